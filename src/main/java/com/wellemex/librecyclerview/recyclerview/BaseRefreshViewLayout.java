/*
 * Sets up a FrameLayout around a data-binding layout chosen by the subclass, pairing a
 * RefreshLayout header and footer with a RecyclerView, and passes load outcomes (start, success,
 * empty, error) on to registered listeners. The constructor inflates and binds the layout, then
 * calls the initView, initData and initEvent hooks in that order, so subclass overrides run before
 * the subclass's own field initializers. Callers pass a RecyclerLoadParams to firstLoad, which
 * applies the refresh and load-more flags and installs the adapter. initPageManager then builds
 * the page-state manager and loading strategy from those same params. The action code and
 * currentPage are shared state that subclasses set when a load begins and read when its result
 * arrives.
 */
package com.wellemex.librecyclerview.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.wellemex.librecyclerview.adapter.BaseDataBindingAdapter;
import com.wellemex.librecyclerview.builder.RecyclerLoadParams;
import com.wellemex.librecyclerview.listener.PageErrorRetryListener;
import com.wellemex.librecyclerview.listener.RecyclerLoadStatusListener;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadActionListener;
import com.wellemex.librecyclerview.listener.RecyclerViewReturnDataListener;
import com.wellemex.librecyclerview.strategy.pagemanagestrategy.LoadingManageStrategy;
import com.wellemex.librecyclerview.strategy.pagemanagestrategy.PageManagerStrategy;
import com.wellemex.librecyclerview.strategy.pagemanagestrategy.RecyclerFootPageManageStrategy;
import com.wellemex.librecyclerview.strategy.pagemanagestrategy.RecyclerPageManger;

import io.reactivex.disposables.Disposable;

import java.util.List;

/***
 *
 * Recycler基类的封装
 */
public abstract class BaseRefreshViewLayout<D extends ViewDataBinding> extends FrameLayout implements PageErrorRetryListener {
    protected int COUNT = 20;//默认显示的条目数

    /**
     * Codes stored in action; the outcome handlers switch on them to decide how the page state,
     * the adapter and currentPage change.
     */
    public static final int ACTION_FIRST_LOAD = 0x001;
    public static final int ACTION_REFRESH = 0x002;
    public static final int ACTION_LOAD_MORE = 0x003;
    public static final int ACTION_TOP_LOAD_MORE = 0x004;
    public static final int ACTION_PAGE_REFRESH = 0x006;
    protected View mRootView;
    /**
     * Set to true in initView; the subclass sets it to false once a first load or page refresh
     * succeeds.
     */
    protected boolean isFirstIn;
    protected boolean isShowErrorToast;
    protected D mBinding;

    /**
     * Set by firstLoad or updateRecyclerParams and cleared by onDestroy; initPageManager and the
     * subclass handlers dereference it, so it must be set before any load.
     */
    protected RecyclerLoadParams recyclerLoadParams;// Recycler 参数

    protected RecyclerViewLoadActionListener mRecyclerViewLoadActionListener;

    protected RecyclerViewReturnDataListener mRecyclerViewReturnDataListener;

    protected RecyclerLoadStatusListener mRecyclerLoadStatusListener;

    /**
     * Pages are counted from 1; the subclass resets this to 1 on full reloads and raises it only
     * after a load-more returns items.
     */
    protected int currentPage = 1;  //页

    /**
     * The kind of load in progress, read by the outcome handlers when the result arrives rather
     * than captured when the request was made.
     */
    protected int action;

    private LoadingManageStrategy mLoadingStrategy;
    protected RecyclerPageManger mRecyclerPageManger;
    /**
     * Subscription of the request in progress; requestNetStart swaps it, so at most one request's
     * subscription is held here.
     */
    private Disposable netDisposable;


    public RecyclerPageManger getRecyclerPageManger() {
        return mRecyclerPageManger;
    }

    protected abstract int getLayoutId();

    protected abstract RecyclerView getRecyclerView();

    protected abstract void onRefresh();

    protected abstract void onLoadMore();

    public BaseRefreshViewLayout(@NonNull Context context) {
        this(context, null);
    }

    public BaseRefreshViewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Called from the constructor, so an override must return a constant layout id that does
        // not depend on subclass fields; 0 is rejected here.
        if (getLayoutId() == 0) throw new NullPointerException("BaseRefreshViewLayout layoutId is null");
        mRootView = View.inflate(context, getLayoutId(), null);
        // Binding happens before initView so subclass hooks can already read mBinding.
        mBinding = DataBindingUtil.bind(mRootView);
        // initView runs before initEvent, so a subclass can set the refresh layout in initView and
        // register its listeners in initEvent.
        initView(context, attrs);
        addView(mRootView);
        initData(context);
        initEvent(context);
    }

    protected void initView(Context context, AttributeSet attrs) {
        isFirstIn = true;
        isShowErrorToast = true;
    }


    public void initData(Context context) {
    }

    public void initEvent(Context context) {
    }


    private RefreshLayout refreshLayout;

    public RefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public void setRefreshLayout(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    protected void finishFootLoadMore() {
        getRefreshLayout().finishLoadMore();
    }

    /**
     * The true argument reports the refresh as successful to the header.
     */
    public void finishHeadRefresh() {
        if (getRefreshLayout() != null)
            getRefreshLayout().finishRefresh(true);
    }

    /**
     * 网络出错处理
     */
    public void requestNetError(String errorInfo, int errorCode) {
        // The action is passed along so the listener can tell which kind of load failed.
        if (mRecyclerLoadStatusListener != null) mRecyclerLoadStatusListener.onError(errorInfo, errorCode, action);
    }

    /**
     * 网络结果为空处理
     */
    public void requestNetEmpty() {
        if (mRecyclerLoadStatusListener != null) mRecyclerLoadStatusListener.onEmpty(action);

    }

    /**
     * 网络开始处理
     */

    public void requestNetStart(Disposable d) {
        // Disposing the earlier subscription stops its late results from reaching the handlers
        // once a newer request has started.
        if (netDisposable != null) {
            netDisposable.dispose();
            netDisposable = null;
        }
        this.netDisposable = d;
        if (mRecyclerLoadStatusListener != null) mRecyclerLoadStatusListener.onStart(action);
    }

    //页面错误
    protected void showPageError() {
        // Relies on mRecyclerPageManger, which exists only after initPageManager has run and is
        // null again after onDestroy.
        mRecyclerPageManger.showPageError();
    }

    //页面为空
    public void showPageEmpty() {
        mRecyclerPageManger.showPageEmpty();
    }

    //显示页面内容
    public void showPageContent() {
        mRecyclerPageManger.showContent();
    }

    //初始化PageManager
    public void initPageManager() {
        // The context and RecyclerView are written into the params before the strategy is built,
        // because the strategy is constructed from those params.
        recyclerLoadParams.setContext(getContext());
        recyclerLoadParams.setRecyclerView(getRecyclerView());
        if (mRecyclerPageManger == null) {
            mRecyclerPageManger = new RecyclerPageManger();
        }
        if (mLoadingStrategy == null) {
            // The strategy type is fixed on the first call by isPageManagerStrategy; later calls
            // only pass new params to the existing strategy, so changing that flag takes effect
            // only after onDestroy clears it.
            if (recyclerLoadParams.isPageManagerStrategy()) {
                mLoadingStrategy = new PageManagerStrategy(recyclerLoadParams);
            } else {
                mLoadingStrategy = new RecyclerFootPageManageStrategy(recyclerLoadParams);
            }
        } else {
            mLoadingStrategy.setRecyclerLoadParams(recyclerLoadParams);
        }

        mRecyclerPageManger.setRecyclerLoadParams(recyclerLoadParams);
        mRecyclerPageManger.setPageManagerStrategy(mLoadingStrategy);
        // Registering this layout as the retry listener routes the retry action on the error page
        // back to onErrorRetry.
        mLoadingStrategy.setPageErrorRetryListener(this);

    }


    /**
     * 网络结果处理
     *
     * @param listInfoPojos 返回数据
     */
    public void requestNetSuccess(List listInfoPojos) {
        if (mRecyclerViewReturnDataListener != null) mRecyclerViewReturnDataListener.onReturnData(listInfoPojos);
    }

    public void setRecyclerViewReturnDataListener(RecyclerViewReturnDataListener recyclerViewReturnDataListener) {
        this.mRecyclerViewReturnDataListener = recyclerViewReturnDataListener;
    }

    /***
     * 首次加载
     */
    public void firstLoad(RecyclerLoadParams params) {
        // Flags are applied before the adapter is installed; if no refresh layout is set yet, the
        // refresh and load-more flags are silently skipped.
        initRecyclerParams(params);
        setAdapter(params.getAdapter(),params.getLayoutManager());
    }


    /***
     * 更新参数
     */
    public void updateRecyclerParams(RecyclerLoadParams params) {
        // Unlike firstLoad, this keeps the current adapter and layout manager and only replaces
        // the params and the two flags.
        initRecyclerParams(params);
    }

    private void initRecyclerParams(RecyclerLoadParams params) {
        recyclerLoadParams = params;
        //是否支持刷新
        setIsRefresh(params.isRefresh());
        setIsLoaderMore(params.isLoadMore());
    }

    public int getAction() {
        return action;
    }


    public void smoothScrollToPosition(int position) {
        getRecyclerView().smoothScrollToPosition(position);
    }

    public void scrollToPosition(int position) {
        getRecyclerView().scrollToPosition(position);
    }

    public void setOnScrollListener(RecyclerView.OnScrollListener onScrollListener) {
        getRecyclerView().addOnScrollListener(onScrollListener);
    }

    public void setRecyclerViewBackgroundRes(@DrawableRes int backgroundRes) {
        getRecyclerView().setBackgroundResource(backgroundRes);
    }

    public void setRootViewBackgroundRes(int backgroundRes) {
        if (getRefreshLayout() != null)
            getRefreshLayout().getLayout().setBackgroundResource(backgroundRes);
    }

    /**
     * 默认动画效果
     *
     * @param changeDuration
     */
    public void setChangeDuration(int changeDuration) {
        RecyclerView.ItemAnimator itemAnimator = getRecyclerView().getItemAnimator();
        // Controls how long item change animations run, for example after a single item is
        // rebound.
        itemAnimator.setChangeDuration(changeDuration);
    }

    /***
     * 设置是否刷新
     */
    private void setIsRefresh(boolean isRefresh) {
        // The refresh layout is supplied by the subclass, so it may still be absent.
        if (getRefreshLayout() != null)
            getRefreshLayout().setEnableRefresh(isRefresh);
    }

    /***
     * 设置是否支持上拉加载
     */
    private void setIsLoaderMore(boolean isLoaderMore) {
        if (getRefreshLayout() != null)
            getRefreshLayout().setEnableLoadMore(isLoaderMore);
    }

    /***
     * 设置Adapter
     */
    private void setAdapter(BaseDataBindingAdapter adapter, RecyclerView.LayoutManager manager) {
        // With no layout manager in the params, a vertical LinearLayoutManager is used.
        if (manager == null) manager = new LinearLayoutManager(getContext());
        getRecyclerView().setLayoutManager(manager);
        getRecyclerView().setAdapter(adapter);
    }

    public void setItemAnimator(RecyclerView.ItemAnimator itemAnimator) {
        getRecyclerView().setItemAnimator(itemAnimator);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        getRecyclerView().addItemDecoration(decoration);
    }

    /**
     * Does nothing here; the subclass overrides it to reload the page.
     */
    public void refresh() {
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setRecyclerViewLoadActionListener(RecyclerViewLoadActionListener recyclerViewLoadActionListener) {
        this.mRecyclerViewLoadActionListener = recyclerViewLoadActionListener;
    }

    @Override
    public void onErrorRetry() {
        // Retrying replays firstLoad with the stored params; in the subclass that restarts at page
        // 1 as a first load, showing the loading page again.
        firstLoad(recyclerLoadParams);
        if (mRecyclerViewLoadActionListener != null) mRecyclerViewLoadActionListener.onRetry();
    }

    public void setRecyclerLoadStatusListener(RecyclerLoadStatusListener loadDataStatusListener) {
        this.mRecyclerLoadStatusListener = loadDataStatusListener;
    }

    /**
     * 销毁处理
     */
    public void onDestroy() {
        // The running request is disposed and references are dropped; after this, firstLoad must be
        // given params again before any load or page-state call.
        recyclerLoadParams = null;
        if (netDisposable != null) netDisposable.dispose();
        netDisposable = null;
        mRecyclerPageManger = null;
        mLoadingStrategy = null;
    }

    /**
     * Enables smooth scrollbars, auto-measuring and a fixed RecyclerView size, and turns off
     * nested scrolling so the list does not take part in a scrolling parent's nested scroll.
     */
    void setManagerConfig(RecyclerView.LayoutManager layoutManager, RecyclerView recyclerView) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            linearLayoutManager.setSmoothScrollbarEnabled(true);
        } else if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSmoothScrollbarEnabled(true);
        }
        layoutManager.setAutoMeasureEnabled(true);
        // Fixed size tells RecyclerView that adapter content changes do not alter its own
        // dimensions, so it can skip a full layout pass.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
    }




}
