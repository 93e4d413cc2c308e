/*
 * Collects list-loading settings through chained setters that each store one value and return
 * this. build() passes the builder to RecyclerLoadParams, whose constructor reads the values back
 * through the getters below. Defaults live in the field initializers, so any setter left uncalled
 * contributes its initial value. Setters may be called in any order, and a repeated call replaces
 * the earlier value. build() may run more than once, each time producing a separate params object
 * from the values held at that moment.
 */
package com.wellemex.librecyclerview.builder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.wellemex.librecyclerview.adapter.BaseDataBindingAdapter;

public class RecyclerLoadParamsBuilder {

    /**
     * No method of this class assigns this field, so getContext returns null on every builder;
     * built params can receive a context through RecyclerLoadParams.setContext.
     */
    private Context mContext;

    private BaseDataBindingAdapter adapter;

    private RecyclerView.LayoutManager layoutManager;

    private boolean isShowPageEmpty = true;

    private boolean isShowPageError = true;

    private boolean isHandleData;

    private int emptyImageRes;

    private int errorImageRes;

    /**
     * Passed through unchanged by build(); it stays -1 unless pageManagerBackgroundRes is called.
     */
    private int pageManagerBackgroundRes = -1;

    /**
     * Starts at true here, and because the params constructor copies it, this value replaces the
     * false the params field would otherwise hold.
     */
    private boolean pageManagerStrategy = true;

    private boolean isRefreshCallBack = false;

    private boolean isLoadMoreCallBack = false;

    private boolean isRefresh = true;

    private boolean isLoadMore = true;

    private boolean isShowPageManager = true;

    private String loadingMsg = "";

    private String errorMsg = "";

    private String emptyMsg = "";

    /**
     * No setter in this builder assigns it, and the RecyclerLoadParams constructor does not read
     * it, so it has no effect on built params.
     */
    boolean isShowNoNet = true;

    private RecyclerView recyclerView;


    private int pageManagerTopMargin;


    /**
     * The params class starts this at false, but because the constructor copies this value, built
     * params report true unless isFirstIn(false) is called.
     */
    private boolean isFirstIn = true;

    /**
     * Every setter below has this shape: it assigns with no validation and returns this for
     * chaining, so null, 0 or negative values are stored as given.
     */
    public RecyclerLoadParamsBuilder recyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        return this;
    }

    public RecyclerLoadParamsBuilder loadingMsg(String loadingMsg) {
        this.loadingMsg = loadingMsg;
        return this;
    }

    /**
     * Stored as the error message.
     */
    public RecyclerLoadParamsBuilder errorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    public RecyclerLoadParamsBuilder emptyMsg(String emptyMsg) {
        this.emptyMsg = emptyMsg;
        return this;
    }

    public RecyclerLoadParamsBuilder adapter(BaseDataBindingAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    public RecyclerLoadParamsBuilder isShowPageEmpty(boolean isShowPageEmpty) {
        this.isShowPageEmpty = isShowPageEmpty;
        return this;
    }

    /**
     * The parameter is named differently, but it sets the flag that isShowPageError() and the
     * params' isShowPageError() return.
     */
    public RecyclerLoadParamsBuilder isShowPageError(boolean showErrorStatus) {
        this.isShowPageError = showErrorStatus;
        return this;
    }

    public RecyclerLoadParamsBuilder isRefresh(boolean refresh) {
        isRefresh = refresh;
        return this;
    }

    public RecyclerLoadParamsBuilder isLoadMore(boolean loadMore) {
        isLoadMore = loadMore;
        return this;
    }

    public RecyclerLoadParamsBuilder isShowPageManager(boolean isShowPageManager) {
        this.isShowPageManager = isShowPageManager;
        return this;
    }

    public RecyclerLoadParamsBuilder isRefreshCallBack(boolean isRefreshCallBack) {
        this.isRefreshCallBack = isRefreshCallBack;
        return this;
    }

    public RecyclerLoadParamsBuilder isLoadMoreCallBack(boolean isLoadMoreCallBack) {
        this.isLoadMoreCallBack = isLoadMoreCallBack;
        return this;
    }

    /**
     * Sets the flag read by isHandleData(); the setter and getter names differ, so search for both
     * when tracing this flag.
     */
    public RecyclerLoadParamsBuilder isHandleObject(boolean handleData) {
        isHandleData = handleData;
        return this;
    }

    public RecyclerLoadParamsBuilder errorImageRes(int errorImageRes) {
        this.errorImageRes = errorImageRes;
        return this;
    }

    /**
     * Sets the empty-state image, not the error image.
     */
    public RecyclerLoadParamsBuilder emptyImageRes(int emptyImageRes) {
        this.emptyImageRes = emptyImageRes;
        return this;
    }

    public RecyclerLoadParamsBuilder pageManagerBackgroundRes(int pageManagerBackgroundRes) {
        this.pageManagerBackgroundRes = pageManagerBackgroundRes;
        return this;
    }

    /**
     * Stored with no unit conversion or range check; it is 0 when this setter is never called.
     */
    public RecyclerLoadParamsBuilder pageManagerTopMargin(int pageManagerTopMargin) {
        this.pageManagerTopMargin = pageManagerTopMargin;
        return this;
    }

    public RecyclerLoadParamsBuilder pageManagerStrategy(boolean pageManagerStrategy) {
        this.pageManagerStrategy = pageManagerStrategy;
        return this;
    }

    /**
     * Passing false is the only way built params report isFirstIn as false, since the default here
     * is true.
     */
    public RecyclerLoadParamsBuilder isFirstIn(boolean firstIn) {
        isFirstIn = firstIn;
        return this;
    }

    public RecyclerLoadParamsBuilder layoutManager(RecyclerView.LayoutManager manager) {
        this.layoutManager = manager;
        return this;
    }

    public Context getContext() {
        return mContext;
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

    public int getPageManagerBackgroundRes() {
        return pageManagerBackgroundRes;
    }

    public boolean isPageManagerStrategy() {
        return pageManagerStrategy;
    }

    public int getErrorImageRes() {
        return errorImageRes;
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

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public int getPageManagerTopMargin() {
        return pageManagerTopMargin;
    }

    /**
     * Each call creates a new RecyclerLoadParams. Settings changed on this builder afterwards do
     * not reach params already built, though the adapter, RecyclerView and LayoutManager objects
     * remain shared between them.
     */
    public RecyclerLoadParams build() {
        return new RecyclerLoadParams(this);
    }

    public boolean isFirstIn() {
        return isFirstIn;
    }


    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

}
