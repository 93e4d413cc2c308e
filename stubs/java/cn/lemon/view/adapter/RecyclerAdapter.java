// Working replacement for cn.lemon RefreshRecyclerView (not served): a list adapter over BaseViewHolders
// with a footer row: "load failed, tap to retry" (runs the load-more-error action) or "no more".
package cn.lemon.view.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    private static final int TYPE_FOOTER = -1;
    private static final int FOOTER_NONE = 0;
    private static final int FOOTER_ERROR = 1;
    private static final int FOOTER_NO_MORE = 2;

    protected Context mContext;
    private final List<T> mData = new ArrayList<>();
    private int footer = FOOTER_NONE;
    private Action loadMoreErrorAction;

    public RecyclerAdapter(Context context) {
        mContext = context;
    }

    public abstract BaseViewHolder<T> onCreateBaseViewHolder(ViewGroup parent, int viewType);

    public void addAll(List<T> data) {
        if (footer == FOOTER_ERROR) {
            footer = FOOTER_NONE;
        }
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        mData.clear();
        footer = FOOTER_NONE;
        notifyDataSetChanged();
    }

    public void showLoadMoreError() {
        footer = FOOTER_ERROR;
        notifyDataSetChanged();
    }

    public void showNoMore() {
        footer = FOOTER_NO_MORE;
        notifyDataSetChanged();
    }

    public void setLoadMoreErrorAction(Action action) {
        loadMoreErrorAction = action;
    }

    public boolean isFooter(int position) {
        return footer != FOOTER_NONE && position == mData.size();
    }

    @Override
    public int getItemCount() {
        return mData.size() + (footer == FOOTER_NONE ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        return isFooter(position) ? TYPE_FOOTER : 0;
    }

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            TextView view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            view.setPadding(0, 32, 0, 32);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new BaseViewHolder<>(view);
        }
        return onCreateBaseViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder<T> holder, int position) {
        if (isFooter(position)) {
            TextView view = (TextView) holder.itemView;
            if (footer == FOOTER_ERROR) {
                view.setText("加载失败，点击重试");
                view.setOnClickListener(v -> {
                    footer = FOOTER_NONE;
                    notifyDataSetChanged();
                    if (loadMoreErrorAction != null) {
                        loadMoreErrorAction.onAction();
                    }
                });
            } else {
                view.setText("没有更多了");
                view.setOnClickListener(null);
            }
            return;
        }
        final T item = mData.get(position);
        holder.setData(item);
        holder.itemView.setOnClickListener(v -> holder.onItemViewClick(item));
    }
}
