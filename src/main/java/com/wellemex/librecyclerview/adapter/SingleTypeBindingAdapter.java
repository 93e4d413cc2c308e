/*
 * Adapter in which every data row uses the one layout given at construction; all data rows report
 * ITEM_VIEW_NORMAL_TYPE, so a footer registered under that same type would take over the data
 * rows' layout.
 */
package com.wellemex.librecyclerview.adapter;

import android.content.Context;

import com.wellemex.librecyclerview.listener.MultiTypeItemViewListener;

import java.util.List;

/***
 *
 * 单一布局的DataBinding Adapter
 */
public class SingleTypeBindingAdapter<T> extends BaseDataBindingAdapter<T> {

    private final int mLayoutRes;

    public SingleTypeBindingAdapter(Context context, List<T> data, int layoutRes) {
        super(context, data);
        mLayoutRes = layoutRes;
    }

    @Override
    protected int getDataItemViewType(int position) {
        return MultiTypeItemViewListener.ITEM_VIEW_NORMAL_TYPE;
    }

    @Override
    protected int getDataItemLayout(int viewType) {
        return mLayoutRes;
    }
}
