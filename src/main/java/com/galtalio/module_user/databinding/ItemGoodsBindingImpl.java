/*
 * Keeps one dirty bit per variable plus one for a full refresh; setters set their bit and request
 * a rebind, and executeBindings later takes and clears the bits under the lock and updates only
 * what those bits cover. Only itemData feeds the row's views; itemPosition and presenter are read
 * when the row is clicked, so changing them updates no view. The click listener is attached once,
 * on the full-refresh bit that the constructor sets.
 */
package com.galtalio.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;
import com.galtalio.module_user.generated.callback.OnClickListener;

/**
 * Binds one item_goods row: name, price and selection from itemData; a click on the row calls
 * presenter.onItemClick(itemPosition, itemData).
 */
public class ItemGoodsBindingImpl extends ItemGoodsBinding implements com.galtalio.module_user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get slots 3 to 6, after the three bound views
        // in slots 0 to 2; the constructor reads each slot by these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clPrice, 3);
        sViewsWithIds.put(R.id.ivRecommended, 4);
        sViewsWithIds.put(R.id.tvOriginalPrice, 5);
        sViewsWithIds.put(R.id.tvRmb, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final View.OnClickListener mCallback45;

    public ItemGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, hence 0; the casts must follow the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout set for binding lookup, which frees the view's tag for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new OnClickListener(this, 1);
        // Sets the full-refresh bit so the first binding pass fills the texts and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because bit 3 alone already selects every update in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is still set, including one for a variable that affects
            // no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, and a non-null variable of the wrong type throws
        // ClassCastException at the cast.
        if (BR.itemData == variableId) {
            setItemData((com.wellemex.libdatarepository.bean.GoodsBean) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.galtalio.module_user.activity.VipActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.wellemex.libdatarepository.bean.GoodsBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    @Override
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.galtalio.module_user.activity.VipActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during the pass
        // sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wellemex.libdatarepository.bean.GoodsBean itemData = mItemData;
        java.lang.String itemDataName = null;
        java.lang.String itemDataPrice = null;
        boolean itemDataIsSelect = false;

        // Mask 0x9 is itemData's bit or the full-refresh bit; with a null itemData the row shows
        // null texts and is unselected.
        if ((dirtyFlags & 0x9L) != 0) {
                if (itemData != null) {
                    // read itemData.name, itemData.price / 100D, itemData.isSelect
                    itemDataName = itemData.name;
                    // Price is divided by 100 as a double: 1999 gives "19.99" and 100 gives "1.0".
                    itemDataPrice = java.lang.String.valueOf(itemData.price / 100D);
                    itemDataIsSelect = itemData.isSelect;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.mboundView0.setSelected(itemDataIsSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemDataPrice);
        }
        // The listener reads the variables at click time, so it only needs attaching once.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback45);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        com.galtalio.module_user.activity.VipActivity presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;
        com.wellemex.libdatarepository.bean.GoodsBean itemData = mItemData;
        // A click before a presenter is set does nothing; position and item are passed as
        // currently stored, and either may be null.
        if ((presenter) != (null)) {
            presenter.onItemClick(itemPosition, itemData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): itemPosition
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
