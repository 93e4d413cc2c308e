/*
 * Callback handing back a loaded list, typed as a raw List.
 */
package com.wellemex.librecyclerview.listener;

import java.util.List;

/***
 *
 * 返回数据监听
 */
public interface RecyclerViewReturnDataListener {
    void onReturnData(List list);
}
