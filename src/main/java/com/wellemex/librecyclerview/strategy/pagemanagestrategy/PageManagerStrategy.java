/*
 * Shows a loading, empty or error page over the list, or none of them when content should show.
 * The first loading, empty or error call inflates all three pages and adds them to the list's
 * parent. From then on, each show call makes only its own page VISIBLE and the others GONE through
 * showPage. Images, texts, background and top margin come from recyclerLoadParams, and taps on the
 * error or empty page go to the inherited retry listener.
 */
package com.wellemex.librecyclerview.strategy.pagemanagestrategy;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.wellemex.librecyclerview.R;
import com.wellemex.librecyclerview.builder.RecyclerLoadParams;
import com.wellemex.libpagemanager.databinding.PagerEmptyBinding;
import com.wellemex.libpagemanager.databinding.PagerErrorBinding;
import com.wellemex.libpagemanager.databinding.PagerLoadingBinding;

/**
 * Description: 整页加载管理策略, 加载/空/错误页面盖在列表(或其刷新布局)之上
 */
public class PageManagerStrategy extends LoadingManageStrategy {
    private PagerLoadingBinding loadingBinding;
    private PagerEmptyBinding emptyBinding;
    private PagerErrorBinding errorBinding;

    public PageManagerStrategy(RecyclerLoadParams recyclerLoadParams) {
        super(recyclerLoadParams);
    }

    @Override
    public void showPageContent() {
        // Before any page exists this does nothing, because showPage returns early.
        showPage(null);
    }

    @Override
    public void showPageLoading(String loadingMsg) {
        addPages();
        if (!TextUtils.isEmpty(loadingMsg)) {
            // An empty or null message keeps whatever text the layout or an earlier call left.
            loadingBinding.tvLoading.setText(loadingMsg);
        }
        showPage(loadingBinding.getRoot());
    }

    @Override
    public void showPageEmpty(String emptyMsg) {
        addPages();
        // 0 means no image was given, so the layout's own image stays; unlike the error page,
        // there is no fallback drawable.
        if (recyclerLoadParams.getEmptyImageRes() != 0) {
            emptyBinding.ivImage.setImageResource(recyclerLoadParams.getEmptyImageRes());
        }
        if (!TextUtils.isEmpty(emptyMsg)) {
            emptyBinding.tvEmptyMsg.setText(emptyMsg);
        }
        showPage(emptyBinding.getRoot());
    }

    @Override
    public void showPageError(String errorMsg) {
        addPages();
        int errorImageRes = recyclerLoadParams.getErrorImageRes();
        // 0 falls back to ic_page_net_error, so the error page always gets an image set.
        errorBinding.ivErrorImage.setImageResource(errorImageRes == 0 ? R.drawable.ic_page_net_error : errorImageRes);
        if (!TextUtils.isEmpty(errorMsg)) {
            errorBinding.tvErrorMsg.setText(errorMsg);
        }
        showPage(errorBinding.getRoot());
    }

    /**
     * 三个页面只添加一次, 加在列表外层(有刷新布局时为刷新布局)的父布局里
     */
    private void addPages() {
        // One null check covers all three pages, since they are created together.
        if (loadingBinding != null) {
            return;
        }
        View content = recyclerLoadParams.getRecyclerView();
        // When the list sits directly in a RefreshLayout, the pages go beside that layout rather
        // than inside it.
        if (content.getParent() instanceof RefreshLayout) {
            content = (View) content.getParent();
        }
        ViewGroup parent = (ViewGroup) content.getParent();
        LayoutInflater inflater = LayoutInflater.from(recyclerLoadParams.getContext());
        loadingBinding = PagerLoadingBinding.inflate(inflater, parent, false);
        emptyBinding = PagerEmptyBinding.inflate(inflater, parent, false);
        errorBinding = PagerErrorBinding.inflate(inflater, parent, false);
        addPage(parent, loadingBinding.getRoot(), loadingBinding.llContent);
        addPage(parent, emptyBinding.getRoot(), emptyBinding.llContent);
        addPage(parent, errorBinding.getRoot(), errorBinding.llContent);
        //点击错误页或空页面重试
        View.OnClickListener retry = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after the pages exist still
                // receives the taps.
                if (mPageErrorRetryListener != null) {
                    mPageErrorRetryListener.onErrorRetry();
                }
            }
        };
        errorBinding.pageError.setOnClickListener(retry);
        emptyBinding.pageEmpty.setOnClickListener(retry);
    }

    private void addPage(ViewGroup parent, View page, ViewGroup llContent) {
        // -1 keeps the page's own background.
        if (recyclerLoadParams.getPageManagerBackgroundRes() != -1) {
            page.setBackgroundResource(recyclerLoadParams.getPageManagerBackgroundRes());
        }
        if (recyclerLoadParams.getPageManagerTopMargin() > 0) {
            // A top margin above 0 pins the content to the top of its parent; these RelativeLayout
            // rules only take effect when llContent's parent is a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.topMargin = recyclerLoadParams.getPageManagerTopMargin();
            llContent.setLayoutParams(layoutParams);
        }
        // Added hidden, so nothing covers the list until a show call picks a page.
        page.setVisibility(View.GONE);
        parent.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    //只显示传入的页面, null时只显示列表
    private void showPage(View page) {
        if (loadingBinding == null) {
            return;
        }
        // Pages are compared by reference, so a null page hides all three; passing the empty
        // page's root shows it and hides loading and error.
        loadingBinding.getRoot().setVisibility(page == loadingBinding.getRoot() ? View.VISIBLE : View.GONE);
        emptyBinding.getRoot().setVisibility(page == emptyBinding.getRoot() ? View.VISIBLE : View.GONE);
        errorBinding.getRoot().setVisibility(page == errorBinding.getRoot() ? View.VISIBLE : View.GONE);
    }
}
