/*
 * Defines how a paged list shows its content, loading, empty and error states, each left to a
 * subclass. It holds the load parameters and an optional retry listener for subclasses to use.
 */
package com.wellemex.librecyclerview.strategy.pagemanagestrategy;

import com.wellemex.librecyclerview.builder.RecyclerLoadParams;
import com.wellemex.librecyclerview.listener.PageErrorRetryListener;

/**
 * Description: 加载管理策略
 */
public abstract class LoadingManageStrategy {
    /**
     * May stay null; the footer subclass checks it before each call.
     */
    protected PageErrorRetryListener mPageErrorRetryListener;
    /**
     * Subclasses read this each time they need the adapter or page settings.
     */
    protected  RecyclerLoadParams recyclerLoadParams;

    public LoadingManageStrategy(RecyclerLoadParams recyclerLoadParams) {
        this.recyclerLoadParams = recyclerLoadParams;
    }

    public void setRecyclerLoadParams(RecyclerLoadParams recyclerLoadParams) {
        this.recyclerLoadParams = recyclerLoadParams;
    }

    public void setPageErrorRetryListener(PageErrorRetryListener listener) {
        mPageErrorRetryListener = listener;
    }

    public abstract void showPageContent();

    public abstract void showPageLoading(String loadingMsg);

    public abstract void showPageEmpty(String emptyMsg);

    public abstract void showPageError(String errorMsg);
}
