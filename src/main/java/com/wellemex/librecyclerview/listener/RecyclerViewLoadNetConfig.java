/*
 * Supplies the request stream for one page of data and, optionally, pulls the item list out of its
 * result.
 */
package com.wellemex.librecyclerview.listener;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/***
 *
 * 核心数据接口的监听
 */
public abstract class RecyclerViewLoadNetConfig<R> {

    //获取Observable
    public abstract Observable<R> getNetObservable(Map<String, Object> map, int action);

    //具体的数据
    public List getNetListData(R r) {
        // The default null is routed by the refresh layout to its empty-result handling.
        return null;
    }
}
