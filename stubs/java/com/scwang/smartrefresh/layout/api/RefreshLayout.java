// Working replacement for SmartRefreshLayout 1.x (not served): what a refresh layout offers its users.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {
    void finishRefresh(boolean success);

    void finishLoadMore();

    ViewGroup getLayout();

    void setEnableRefresh(boolean enabled);

    void setEnableLoadMore(boolean enabled);

    void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);
}
