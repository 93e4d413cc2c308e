/*
 * Single retry callback; PageManagerStrategy calls onErrorRetry when its error or empty page is
 * tapped.
 */
package com.wellemex.librecyclerview.listener;

/***
 *
 * 错误页面点击重试
 */
public interface PageErrorRetryListener {
    void onErrorRetry();
}
