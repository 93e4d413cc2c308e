/*
 * Load-state callbacks for start, empty and error, each tagged with the caller's action code.
 */
package com.wellemex.librecyclerview.listener;

/***
 *
 * 加载状态监听
 */
public interface RecyclerLoadStatusListener {
    void onStart(int action);

    void onEmpty(int action);

    void onError(String errorInfo, int errorCode, int action);
}
