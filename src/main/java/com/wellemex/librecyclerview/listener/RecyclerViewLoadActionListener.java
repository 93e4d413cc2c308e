/*
 * Three no-argument callbacks for retry, refresh and load-more requests.
 */
package com.wellemex.librecyclerview.listener;

/***
 *
 * 刷新、加载更多、重试的回调
 */
public interface RecyclerViewLoadActionListener {
    void onRetry();

    void onRefresh();

    void onLoadMore();
}
