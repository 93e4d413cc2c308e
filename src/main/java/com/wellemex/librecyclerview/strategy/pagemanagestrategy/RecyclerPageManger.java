/*
 * Decides from recyclerLoadParams whether each state change reaches the strategy as a loading,
 * empty or error page, or falls back to showing content. Both setters must run before any show
 * call, or the null field throws a NullPointerException.
 */
package com.wellemex.librecyclerview.strategy.pagemanagestrategy;

import com.wellemex.librecyclerview.builder.RecyclerLoadParams;

/**
 * Description: 页面状态管理, 按参数把状态交给加载管理策略
 */
public class RecyclerPageManger {
    private RecyclerLoadParams recyclerLoadParams;
    private LoadingManageStrategy mPageManagerStrategy;

    public void setRecyclerLoadParams(RecyclerLoadParams recyclerLoadParams) {
        this.recyclerLoadParams = recyclerLoadParams;
    }

    public void setPageManagerStrategy(LoadingManageStrategy pageManagerStrategy) {
        this.mPageManagerStrategy = pageManagerStrategy;
    }

    public void showPageLoading() {
        // With the page manager off, loading does nothing and leaves whatever was showing.
        if (recyclerLoadParams.isShowPageManager()) {
            mPageManagerStrategy.showPageLoading(recyclerLoadParams.getLoadingMsg());
        }
    }

    //不显示空页面时显示内容
    public void showPageEmpty() {
        if (recyclerLoadParams.isShowPageManager() && recyclerLoadParams.isShowPageEmpty()) {
            mPageManagerStrategy.showPageEmpty(recyclerLoadParams.getEmptyMsg());
        } else {
            showContent();
        }
    }

    //不显示错误页面时显示内容
    public void showPageError() {
        if (recyclerLoadParams.isShowPageManager() && recyclerLoadParams.isShowPageError()) {
            mPageManagerStrategy.showPageError(recyclerLoadParams.getErrorMsg());
        } else {
            showContent();
        }
    }

    public void showContent() {
        // Goes straight to the strategy without checking isShowPageManager, so content shows even
        // with the page manager off.
        mPageManagerStrategy.showPageContent();
    }
}
