/*
 * Shows the page states as one footer row of the list adapter. The first state call adds a footer
 * item backed by a status bean and registers a footer decorator; later calls only change the
 * bean's numeric status and ask the adapter to redraw. When the footer binds, the decorator fills
 * the empty and error views from the load parameters, wires both views to the retry listener, and
 * can pin the state layouts to a top margin.
 */
package com.wellemex.librecyclerview.strategy.pagemanagestrategy;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.wellemex.librecyclerview.R;
import com.wellemex.librecyclerview.adapter.BaseDataBindingDecorator;
import com.wellemex.librecyclerview.bean.RecyclerViewFootRefreshBean;
import com.wellemex.librecyclerview.builder.RecyclerLoadParams;
import com.wellemex.librecyclerview.databinding.FootRefreshRecyclerviewBinding;
import com.wellemex.librecyclerview.recyclerview.RecyclerRefreshViewLayout;

/**
 * Description: RecyclerView脚布局加载管理策略
 */
public class RecyclerFootPageManageStrategy extends LoadingManageStrategy {
    /**
     * 底部刷新bean
     */
    private RecyclerViewFootRefreshBean footLoadMoreBean;

    /**
     * Nothing is added to the adapter yet; the footer appears on the first show call.
     */
    public RecyclerFootPageManageStrategy(RecyclerLoadParams recyclerLoadParams) {
        super(recyclerLoadParams);
    }

    /**
     * RecyclerView有下拉刷新和上拉加载更多的功能
     * 显示内容
     */
    @Override
    public void showPageContent() {
        addFootRefreshView();
        // Content is status 4; the footer item stays in the adapter and only its status changes.
        footLoadMoreBean.setStatus(4);
        recyclerLoadParams.getAdapter().notifyDataSetChanged();
    }

    /**
     * 显示加载进度
     *
     * @param loadingMsg 加载提示消息
     */
    @Override
    public void showPageLoading(String loadingMsg) {
        // Loading status 0 replaces an earlier empty or error status, e.g. on retry.
        addFootRefreshView();
        footLoadMoreBean.setStatus(0);
        // The full refresh makes the adapter rebind the footer, so the decorator and layout see
        // the new status.
        recyclerLoadParams.getAdapter().notifyDataSetChanged();
    }

    /**
     * 空视图
     *
     * @param emptyMsg 空视图提示消息
     */
    @Override
    public void showPageEmpty(String emptyMsg) {
        addFootRefreshView();
        // Empty is status 1; the text shown comes from recyclerLoadParams.getEmptyMsg(), read by
        // the decorator when the footer binds.
        footLoadMoreBean.setStatus(1);
        recyclerLoadParams.getAdapter().notifyDataSetChanged();
    }

    /**
     * 空视图元素展示，以及自定义样式 设置
     *
     * @param emptyMsg      空视图提示消息
     * @param binding       layoutview View
     */
    private void onHandlerEmptyView(String emptyMsg, FootRefreshRecyclerviewBinding binding) {
        //空视图资源图片
        if (recyclerLoadParams.getEmptyImageRes() != 0) {
            // A zero resource id means none was configured, so the layout's own image is kept.
            binding.pageEmpty.ivImage.setImageResource(recyclerLoadParams.getEmptyImageRes());
        }
        //空视图资源文字
        if (!TextUtils.isEmpty(emptyMsg)) {
            binding.pageEmpty.tvEmptyMsg.setText(emptyMsg);
        }
    }

    /**
     * 错误显示
     *
     * @param errorMsg 错误视图提示消息
     */
    @Override
    public void showPageError(String errorMsg) {
        addFootRefreshView();
        // Error is status 2; the error image and text are read from the load parameters at bind
        // time.
        footLoadMoreBean.setStatus(2);
        recyclerLoadParams.getAdapter().notifyDataSetChanged();
    }

    /**
     * 错误视图元素展示，以及自定义样式 设置
     *
     * @param binding      layoutview View
     */
    private void onHandlerErrorView(FootRefreshRecyclerviewBinding binding) {
        //错误视图资源图片
        if (recyclerLoadParams.getErrorImageRes() == 0) {
            // Unlike the empty view, the error view always gets an image and text, falling back to
            // a built-in icon and a fixed message when none is configured.
            binding.pageError.ivErrorImage.setImageResource(R.drawable.ic_page_net_error);
        } else {
            binding.pageError.ivErrorImage.setImageResource(recyclerLoadParams.getErrorImageRes());
        }
        //错误视图资源文字
        if (!TextUtils.isEmpty(recyclerLoadParams.getErrorMsg())) {
            binding.pageError.tvErrorMsg.setText(recyclerLoadParams.getErrorMsg());
        } else {
            binding.pageError.tvErrorMsg.setText("错误,请稍后重试");
        }
    }

    /**
     * 添加底部刷新布局
     */
    private void addFootRefreshView() {
        // The bean acts as an added-once flag, so repeated state calls never add a second footer
        // or decorator.
        if (footLoadMoreBean != null) {
            return;
        }
        footLoadMoreBean = new RecyclerViewFootRefreshBean();
        //状态改为正在加载
        footLoadMoreBean.setStatus(0);
        //底部添加一条数据，以达到添加底部刷新
        recyclerLoadParams.getAdapter().addSingleFootConfig(RecyclerRefreshViewLayout.REFRESH_RECYCLER_FOOT_KEY, R.layout.foot_refresh_recyclerview, footLoadMoreBean);
        // The decorator runs on every footer bind and reads recyclerLoadParams and the listener
        // then, so later changes apply on the next rebind.
        recyclerLoadParams.getAdapter().setFootDecorator(new BaseDataBindingDecorator<Object, ViewDataBinding>() {
            @Override
            public void decorator(ViewDataBinding itemBinding, int position, int viewType, Object data) {

                // Only the key passed to addSingleFootConfig gets this handling, which is what
                // makes the cast below hold.
                if (viewType == RecyclerRefreshViewLayout.REFRESH_RECYCLER_FOOT_KEY) {
                    FootRefreshRecyclerviewBinding binding = (FootRefreshRecyclerviewBinding) itemBinding;
                    onHandlerEmptyView(recyclerLoadParams.getEmptyMsg(), binding);
                    onHandlerErrorView(binding);
                    // The listener is looked up at click time, so one set after the footer was
                    // added is still called.
                    binding.pageError.pageError.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mPageErrorRetryListener != null) {
                                mPageErrorRetryListener.onErrorRetry();
                            }
                        }
                    });
                    // Tapping the empty view also calls onErrorRetry, so one callback retries both
                    // states.
                    binding.pageEmpty.pageEmpty.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mPageErrorRetryListener != null) {
                                mPageErrorRetryListener.onErrorRetry();
                            }
                        }
                    });
                    int pageManagerTopMargin = recyclerLoadParams.getPageManagerTopMargin();
                    // Zero or less keeps the XML params; e.g. 120 puts each state block 120 pixels
                    // below the parent's top, centered horizontally.
                    if (pageManagerTopMargin > 0) {
                        setLayoutParams(binding.pageLoading.llContent, pageManagerTopMargin);
                        setLayoutParams(binding.pageEmpty.llContent, pageManagerTopMargin);
                        setLayoutParams(binding.pageError.llContent, pageManagerTopMargin);
                    }
                }
            }
        });
    }

    /**
     * 设置布局属性
     *
     * @param viewGroup            需要设置的布局
     * @param pageManagerTopMargin 顶部外边距
     */
    private void setLayoutParams(ViewGroup viewGroup, int pageManagerTopMargin) {
        // New params replace the view's own, so width becomes match parent and height wrap content
        // regardless of the XML.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.topMargin = pageManagerTopMargin;
        viewGroup.setLayoutParams(layoutParams);
    }
}
