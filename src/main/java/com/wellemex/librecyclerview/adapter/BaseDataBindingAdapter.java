/*
 * Base RecyclerView adapter that lists the data rows and then the footer rows, binding every row
 * through data binding. Positions below mData.size() are data rows, whose type and layout come
 * from the subclass. The remaining positions map in order onto mFootTypes, and each footer type
 * keys its layout in mFootLayouts and its bound object in mFootData. Every list change ends in
 * notifyDataSetChanged, so all rows rebind.
 */
package com.wellemex.librecyclerview.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellemex.librecyclerview.BR;

import java.util.ArrayList;
import java.util.List;

/***
 *
 * DataBinding Adapter基类: 数据条目之后跟着脚布局条目
 */
public abstract class BaseDataBindingAdapter<T> extends RecyclerView.Adapter<BaseDataBindingAdapter.BindingViewHolder> {

    protected LayoutInflater mLayoutInflater;
    /**
     * The adapter owns this list: the constructor and the add methods copy elements in, so later
     * changes to a caller's list are not seen.
     */
    protected List<T> mData = new ArrayList<>();
    protected BaseBindingItemPresenter mItemPresenter;
    protected BaseDataBindingDecorator mItemDecorator;
    private BaseDataBindingDecorator mFootDecorator;

    //脚布局: 类型顺序, 类型对应的布局与数据
    private final List<Integer> mFootTypes = new ArrayList<>();
    private final SparseIntArray mFootLayouts = new SparseIntArray();
    private final SparseArray<Object> mFootData = new SparseArray<>();

    public BaseDataBindingAdapter(Context context, List<T> data) {
        mLayoutInflater = LayoutInflater.from(context);
        if (data != null) mData.addAll(data);
    }

    //数据条目的类型
    protected abstract int getDataItemViewType(int position);

    //数据条目类型对应的布局
    protected abstract int getDataItemLayout(int viewType);

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A type found in mFootTypes always gets the footer layout, so footer types must differ
        // from every data type or data rows would inflate the footer layout.
        int layoutRes = mFootTypes.contains(viewType) ? mFootLayouts.get(viewType) : getDataItemLayout(viewType);
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutRes, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // Footer rows bind the object registered for their type; with 5 data items, position 6
        // binds mFootData for mFootTypes.get(1).
        Object item = position < mData.size() ? mData.get(position) : mFootData.get(viewType);
        ViewDataBinding binding = holder.binding;
        binding.setVariable(BR.itemData, item);
        binding.setVariable(BR.itemPosition, position);
        // A layout that lacks one of these variables ignores it, since setVariable then just
        // returns false.
        binding.setVariable(BR.presenter, mItemPresenter);
        if (position < mData.size() && mItemDecorator != null) {
            mItemDecorator.decorator(binding, position, viewType, item);
        }
        if (mFootDecorator != null) {
            mFootDecorator.decorator(binding, position, viewType, item);
        }
        // Binds now rather than on the next frame, so the row is measured with its data in place.
        binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mData.size()) return getDataItemViewType(position);
        // The footer index is the position minus the data count; with 3 data rows, position 3 is
        // the first footer type.
        return mFootTypes.get(position - mData.size());
    }

    @Override
    public int getItemCount() {
        return mData.size() + mFootTypes.size();
    }

    public void setItemPresenter(BaseBindingItemPresenter itemPresenter) {
        this.mItemPresenter = itemPresenter;
    }

    public void setItemDecorator(BaseDataBindingDecorator itemDecorator) {
        this.mItemDecorator = itemDecorator;
    }

    public void setFootDecorator(BaseDataBindingDecorator footDecorator) {
        this.mFootDecorator = footDecorator;
    }

    /**
     * 添加一个脚布局条目, 同一类型只有一条
     */
    public void addSingleFootConfig(Integer viewType, int layoutRes, Object data) {
        // Re-adding an existing type keeps its place in the footer order and only replaces its
        // layout and data.
        if (!mFootTypes.contains(viewType)) mFootTypes.add(viewType);
        mFootLayouts.put(viewType, layoutRes);
        mFootData.put(viewType, data);
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void refresh(List<T> data) {
        mData.clear();
        if (data != null) mData.addAll(data);
        notifyDataSetChanged();
    }

    public void addAll(List<T> data) {
        if (data != null) mData.addAll(data);
        notifyDataSetChanged();
    }

    public void addAllTop(List<T> data) {
        // Inserts at index 0, keeping the given list's order ahead of the old items.
        if (data != null) mData.addAll(0, data);
        notifyDataSetChanged();
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
