/*
 * Reports the view type for an item; unless overridden, every item gets the same single normal
 * type.
 */
package com.wellemex.librecyclerview.listener;

import androidx.collection.ArrayMap;

/***
 *
 * 多布局处理
 */
public class MultiTypeItemViewListener<T> {
    public static final int ITEM_VIEW_NORMAL_TYPE =193254768;

   public int getMyItemViewType(int position, ArrayMap<Integer, Integer> map, T model) {
        return ITEM_VIEW_NORMAL_TYPE;
    }
}
