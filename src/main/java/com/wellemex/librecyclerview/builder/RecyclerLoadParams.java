/*
 * Holds the settings for a RecyclerView list's loading, refresh, load-more and page-state
 * behaviour, taken as a snapshot from a RecyclerLoadParamsBuilder. The constructor copies each
 * builder value into its own field, except isShowNoNet. The field initializers here therefore only
 * hold until the constructor assigns. After construction the object is read through getters, and
 * only the context, RecyclerView, LayoutManager and error message can be changed.
 */
package com.wellemex.librecyclerview.builder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.wellemex.librecyclerview.adapter.BaseDataBindingAdapter;

public class RecyclerLoadParams {

    private Context mContext;

    private BaseDataBindingAdapter adapter;

    private RecyclerView recyclerView;

    private RecyclerView.LayoutManager layoutManager;

    private boolean isShowPageEmpty = true;

    private boolean isShowPageError = true;

    private boolean isHandleData;

    private int emptyImageRes;

    private int errorImageRes;

    /**
     * The constructor overwrites this, but the builder starts from the same -1, so it stays -1
     * unless pageManagerBackgroundRes(int) was called on the builder.
     */
    private int pageManagerBackgroundRes = -1;

    /**
     * The builder starts this flag at true, so built params report true unless
     * pageManagerStrategy(false) was called, even though the implicit default here is false.
     */
    private boolean pageManagerStrategy;

    private boolean isRefreshCallBack = false;

    private boolean isLoadMoreCallBack = false;

    private boolean isRefresh = true;

    private boolean isLoadMore = true;

    /**
     * The builder defaults to true, so built params report true unless isShowPageManager(false)
     * was called.
     */
    private boolean isShowPageManager;

    private String loadingMsg = "";

    private String errorMsg = "";

    private String emptyMsg = "";

    /**
     * The constructor does not copy this flag from the builder and it is package-private, so it is
     * true on each new instance until code in this package assigns it.
     */
    boolean isShowNoNet = true;

    private int pageManagerTopMargin;

    /**
     * This false is always replaced: the builder defaults to true, so params built without
     * isFirstIn(false) report true.
     */
    private boolean isFirstIn = false;


    /**
     * Copies the builder's current values field by field. Strings, ints and booleans are fixed at
     * this moment. The adapter, RecyclerView and LayoutManager references point at the same
     * objects the builder holds, so later builder calls do not alter this instance. A null string
     * given to the builder, e.g. loadingMsg(null), arrives here as null rather than the ""
     * default.
     */
    public RecyclerLoadParams(RecyclerLoadParamsBuilder recyclerLoadParamsBuilder) {
        this.mContext = recyclerLoadParamsBuilder.getContext();
        this.adapter = recyclerLoadParamsBuilder.getAdapter();
        this.recyclerView = recyclerLoadParamsBuilder.getRecyclerView();
        this.layoutManager = recyclerLoadParamsBuilder.getLayoutManager();
        this.isShowPageEmpty = recyclerLoadParamsBuilder.isShowPageEmpty();
        this.isShowPageError = recyclerLoadParamsBuilder.isShowPageError();
        this.isHandleData = recyclerLoadParamsBuilder.isHandleData();
        this.emptyImageRes = recyclerLoadParamsBuilder.getEmptyImageRes();
        this.errorImageRes = recyclerLoadParamsBuilder.getErrorImageRes();
        this.pageManagerBackgroundRes = recyclerLoadParamsBuilder.getPageManagerBackgroundRes();
        this.pageManagerStrategy = recyclerLoadParamsBuilder.isPageManagerStrategy();
        this.isRefreshCallBack = recyclerLoadParamsBuilder.isRefreshCallBack();
        this.isLoadMoreCallBack = recyclerLoadParamsBuilder.isLoadMoreCallBack();
        this.isShowPageManager = recyclerLoadParamsBuilder.isShowPageManager();
        this.isRefresh = recyclerLoadParamsBuilder.isRefresh();
        this.isLoadMore = recyclerLoadParamsBuilder.isLoadMore();
        this.loadingMsg = recyclerLoadParamsBuilder.getLoadingMsg();
        this.errorMsg = recyclerLoadParamsBuilder.getErrorMsg();
        this.emptyMsg = recyclerLoadParamsBuilder.getEmptyMsg();
        this.isFirstIn = recyclerLoadParamsBuilder.isFirstIn();
        this.pageManagerTopMargin = recyclerLoadParamsBuilder.getPageManagerTopMargin();

    }

    public Context getContext() {
        return mContext;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public BaseDataBindingAdapter getAdapter() {
        return adapter;
    }

    public boolean isShowPageEmpty() {
        return isShowPageEmpty;
    }

    public boolean isShowPageError() {
        return isShowPageError;
    }

    public boolean isHandleData() {
        return isHandleData;
    }

    public int getEmptyImageRes() {
        return emptyImageRes;
    }

    public int getErrorImageRes() {
        return errorImageRes;
    }

    public int getPageManagerBackgroundRes() {
        return pageManagerBackgroundRes;
    }

    public boolean isPageManagerStrategy() {
        return pageManagerStrategy;
    }

    public boolean isRefreshCallBack() {
        return isRefreshCallBack;
    }

    public boolean isLoadMoreCallBack() {
        return isLoadMoreCallBack;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    public boolean isShowPageManager() {
        return isShowPageManager;
    }

    public String getLoadingMsg() {
        return loadingMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getEmptyMsg() {
        return emptyMsg;
    }

    public boolean isShowNoNet() {
        return isShowNoNet;
    }

    public int getPageManagerTopMargin() {
        return pageManagerTopMargin;
    }

    /**
     * This and setRecyclerView, setLayoutManager and updateErrorMsg are the only values changeable
     * after construction; every other setting is fixed by the constructor.
     */
    public void setContext(Context context) {
        this.mContext = context;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public boolean isFirstIn() {
        return isFirstIn;
    }

    /**
     * Replaces the value getErrorMsg returns from now on; the builder that produced this object
     * keeps its own errorMsg.
     */
    public void updateErrorMsg(String errorInfo) {
        this.errorMsg = errorInfo;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }
}
