/*
 * Click callback receiving a row's position and its bound item data.
 */
package com.wellemex.librecyclerview.adapter;

/***
 *
 * 条目点击
 */
public interface BaseBindingItemPresenter<T> {
    void onItemClick(int position, T itemData);
}
