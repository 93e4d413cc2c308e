/*
 * Hook the adapter calls after setting a row's variables and before executing its pending
 * bindings.
 */
package com.wellemex.librecyclerview.adapter;

import androidx.databinding.ViewDataBinding;

/***
 *
 * 绑定数据后对条目的额外处理
 */
public abstract class BaseDataBindingDecorator<T, B extends ViewDataBinding> {
    public abstract void decorator(B binding, int position, int viewType, T data);
}
