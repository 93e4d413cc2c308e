/*
 * Provides a concrete refresh layout that loads pages through an RxJava stream supplied by a
 * RecyclerViewLoadNetConfig. A pull on the header or the footer sets action and then either hands
 * the work to the action listener or sends a request for page 1 or the next page. Each request
 * passes a page map to the config, subscribes, and sends the subscription start, the list, an
 * empty result or an error to the overridden handlers. Those handlers switch on action to update
 * currentPage, the adapter, the page state and the header and footer indicators. The net config
 * must be set before firstLoad, and the params must carry an adapter.
 */
package com.wellemex.librecyclerview.recyclerview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.lib_net.observer.ProgressObserver;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wellemex.librecyclerview.R;
import com.wellemex.librecyclerview.builder.RecyclerLoadParams;
import com.wellemex.librecyclerview.databinding.ViewRecyclerviewRefreshLayoutBinding;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadNetConfig;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 *
 * Recycler完整刷新封装 与Rxjava协助完成
 */
public class RecyclerRefreshViewLayout extends BaseRefreshViewLayout<ViewRecyclerviewRefreshLayoutBinding> {

    public static final Integer REFRESH_RECYCLER_FOOT_KEY = 100000001;
    public static final Integer LOAD_MORE_FOOT_KEY = 100000002;
    //网络获取监听
    private RecyclerViewLoadNetConfig netConfig;

    @Override
    protected int getLayoutId() {
        return R.layout.view_recyclerview_refresh_layout;
    }

    /**
     * Keys of the request map passed to getNetObservable.
     */
    private static final String PAGE_INDEX = "pageNum";

    private static final String PAGE_SIZE = "pageSize";
    /**
     * Every request asks for 20 items per page.
     */
    private static final int PAGE_SIZE_VALUE = 20;

    private Observable observable;


    public RecyclerRefreshViewLayout(@NonNull Context context) {
        super(context);
    }

    public RecyclerRefreshViewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs) {
        super.initView(context, attrs);
        // initView is called from the base constructor before initEvent, so the refresh layout is
        // already set when initEvent attaches its listener.
        setRefreshLayout(mBinding.refreshLayout);
    }


    @Override
    public void initEvent(Context context) {
        super.initEvent(context);
        // A header pull leads to onRefresh and a footer pull to onLoadMore.
        getRefreshLayout().setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                RecyclerRefreshViewLayout.this.onLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                RecyclerRefreshViewLayout.this.onRefresh();
            }
        });
    }


    @Override
    public void requestNetEmpty() {
        // Refresh and page refresh clear the old list on empty and go back to page 1; load more
        // only stops the footer, keeping items and currentPage. The listener is told last, after
        // page state is updated.
        switch (action) {
            case ACTION_FIRST_LOAD:
                showPageEmpty();
                break;
            case ACTION_REFRESH://刷新
                currentPage = 1;
                showPageEmpty();
                finishHeadRefresh();
                if (recyclerLoadParams.getAdapter() != null)
                    recyclerLoadParams.getAdapter().clear();
                break;
            case ACTION_LOAD_MORE://上拉加载
                finishFootLoadMore();
                break;
            case ACTION_PAGE_REFRESH://页面刷新
                currentPage = 1;
                showPageEmpty();
                if (recyclerLoadParams.getAdapter() != null)
                    recyclerLoadParams.getAdapter().clear();
                break;
        }
        super.requestNetEmpty();
    }

    @Override
    public void requestNetError(String errorInfo, int errorCode) {
        super.requestNetError(errorInfo, errorCode);
        // The message is written only when the params hold none yet; an empty server message is
        // replaced by the built-in fallback text.
        if (TextUtils.isEmpty(recyclerLoadParams.getErrorMsg())) {
            errorInfo = TextUtils.isEmpty(errorInfo) ? "页面加载失败,请稍后重试" : errorInfo;
            recyclerLoadParams.updateErrorMsg(errorInfo);
        }
        // Unlike requestNetEmpty, the listener has already been told; page refresh and top
        // load-more have no case here, so their page state is left unchanged.
        switch (action) {
            case ACTION_FIRST_LOAD:
                currentPage = 1;
                // The first load has no content to keep, so the error page is shown; its retry
                // leads back to onErrorRetry.
                showPageError();
                break;
            case ACTION_REFRESH://刷新
                currentPage = 1;
                finishHeadRefresh();
                if (recyclerLoadParams.getAdapter() != null)
                    recyclerLoadParams.getAdapter().clear();
                break;
            case ACTION_LOAD_MORE://上拉加载
                finishFootLoadMore();
                break;
        }
    }

    @Override
    public void requestNetStart(Disposable d) {
        super.requestNetStart(d);
        // Only the first load builds the page manager and shows the full loading page; other
        // actions keep the current list while the header or footer shows progress.
        if (action == ACTION_FIRST_LOAD) {
            initPageManager();
            mRecyclerPageManger.showPageLoading();
        }
    }

    @Override
    public void requestNetSuccess(List listInfoPojos) {
        super.requestNetSuccess(listInfoPojos);
        switch (action) {
            // Both full reloads replace the whole list and return to page 1.
            case ACTION_PAGE_REFRESH:
            case ACTION_FIRST_LOAD:
                isFirstIn = false;
                currentPage = 1;
                recyclerLoadParams.getAdapter().refresh(listInfoPojos);
                showPageContent();
                break;
            case ACTION_REFRESH://刷新
                showPageContent();
                currentPage = 1;
                // Empty lists normally reach requestNetEmpty first; this check covers direct calls
                // with an empty list.
                if (listInfoPojos != null && listInfoPojos.size() != 0) {
                    recyclerLoadParams.getAdapter().refresh(listInfoPojos);
                }
                finishHeadRefresh();
                break;
            case ACTION_LOAD_MORE://上拉加载
                if (listInfoPojos != null && listInfoPojos.size() != 0) {
                    // Example: with currentPage at 2, load-more requests page 3 and sets
                    // currentPage to 3 only if items came back; an empty page leaves it at 2, so
                    // the next pull asks for page 3 again.
                    currentPage += 1;
                    recyclerLoadParams.getAdapter().addAll(listInfoPojos);
                }
                finishFootLoadMore();
                break;
            case ACTION_TOP_LOAD_MORE://顶部加载
                // Unlike bottom load-more, the page count rises here even when the result is
                // empty.
                currentPage += 1;
                if (listInfoPojos != null && listInfoPojos.size() != 0)
                    recyclerLoadParams.getAdapter().addAllTop(listInfoPojos);
                break;
        }
    }

    public void requestNetObjectSuccess(List objects, int action) {
        // A null or empty list counts as an empty result, so the page state and adapter are
        // handled by requestNetEmpty.
        if (objects == null || objects.size() == 0) {
            requestNetEmpty();
        } else {
            requestNetSuccess(objects);
        }
    }

    @Override
    public void onRefresh() {
        action = ACTION_REFRESH;
        // With the callback flag set, no request is made here; the listener is told, and action is
        // already set, so any results later passed to the handlers are treated as a refresh.
        if (recyclerLoadParams.isRefreshCallBack()) {
            mRecyclerViewLoadActionListener.onRefresh();
        } else {
           onRequestRefreshData();
        }
    }

    @Override
    public void onLoadMore() {
        action = ACTION_LOAD_MORE;
        if (recyclerLoadParams.isLoadMoreCallBack()) {
            mRecyclerViewLoadActionListener.onLoadMore();
        } else {
            onRequestLoadMoreData();
        }
    }

    /**
     * 首次加载
     */
    @Override
    public void firstLoad(RecyclerLoadParams recyclerLoadParams) {
        // The adapter is installed first, and action is set before requestNet because
        // getNetObservable receives it and the handlers read it.
        super.firstLoad(recyclerLoadParams);
        action = ACTION_FIRST_LOAD;
        requestNet(1);
    }

    @Override
    public void refresh() {
        super.refresh();
        // Reloads page 1 without the header animation; results replace the list through the
        // page-refresh cases.
        action = ACTION_PAGE_REFRESH;
        requestNet(1);
    }

    public void onRequestRefreshData() {
        requestNet(1);
    }

    public void onRequestLoadMoreData() {
        // Asks for the page after the last one that returned items.
        requestNet(currentPage + 1);
    }


    @Override
    public RecyclerView getRecyclerView() {
        return mBinding.baseRecyclerView;
    }

    private void requestNet(int page) {
        // A fresh map is built for every request, holding the page size and the page number.
        Map<String, Object> networkParams = new HashMap<>();
        networkParams.put(PAGE_SIZE, PAGE_SIZE_VALUE);
        networkParams.put(PAGE_INDEX, page);
        // Without a net config, the error page is shown instead of a request; initPageManager runs
        // first because the manager may not exist yet.
        if (netConfig == null) {
            initPageManager();
            mRecyclerPageManger.showPageError();
            return;
        }
        observable = netConfig.getNetObservable(networkParams, action);
        // When data handling is on, the raw result goes through getNetListData to get the list and
        // a null result counts as empty; otherwise the stream must emit the list itself.
        if (recyclerLoadParams.isHandleData()) {
            observable.subscribe(new ProgressObserver<Object>(null, false) {
                @Override
                public void _onNext(Object o) {
                    if (o == null) {
                        requestNetEmpty();
                        return;
                    }
                    List objects = netConfig.getNetListData(o);
                    requestNetObjectSuccess(objects, action);
                }

                @Override
                public void _onError(String message, int errorCode) {
                    super._onError(message, errorCode);
                    requestNetError(message, errorCode);
                }

                // onSubscribe fires before any item, so the disposable is stored and, for a first
                // load, the loading page is shown before results arrive.
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    requestNetStart(d);
                }

            });
        } else {
            observable.subscribe(new ProgressObserver<List>(null, false) {
                @Override
                public void _onNext(List objects) {
                    requestNetObjectSuccess(objects, action);
                }

                @Override
                public void _onError(String message, int errorCode) {
                    super._onError(message, errorCode);
                    requestNetError(message, errorCode);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    requestNetStart(d);
                }

            });
        }

    }

    public void setRefreshRecyclerNetConfig(RecyclerViewLoadNetConfig netConfig) {
        this.netConfig = netConfig;
    }

    public void initNormalScrollListener() {
    }
}
