// Working replacement for cn.lemon RefreshRecyclerView (not served): a row holder; it inflates its layout,
// looks up its views once (onInitializeView) and is given its item (setData) and item taps.
package cn.lemon.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    private T data;

    public BaseViewHolder(ViewGroup parent, int layoutId) {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    public BaseViewHolder(View itemView) {
        super(itemView);
        onInitializeView();
    }

    public void onInitializeView() {
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public <V extends View> V findViewById(int id) {
        return itemView.findViewById(id);
    }

    public void onItemViewClick(T data) {
    }
}
