/*
 * Fills MakeFragmentBinding's view fields from the make_fragment view tree and has no bindings to
 * run. The constructor maps the tree into seven slots, with slot 0 the root ConstraintLayout and
 * slots 1 to 6 taken from sViewsWithIds. It then stores this binding on the root and marks it
 * dirty. mDirtyFlags is guarded by synchronized(this). Because the layout has no expressions or
 * variables, executeBindings only clears it.
 */
package com.jalvivan.charginganimation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.charginganimation.R;

public class MakeFragmentBindingImpl extends MakeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    static {
        // Slot numbers index the array from mapBindings. The constructor casts each slot to its
        // field's type, so the two must agree; for example, slot 3 must hold the
        // AppCompatImageView.
        sViewsWithIds.put(R.id.linearLayout4, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.app_image_view_delet, 3);
        sViewsWithIds.put(R.id.tupianxuanz_imv, 4);
        sViewsWithIds.put(R.id.cddhzz_image_btn, 5);
        sViewsWithIds.put(R.id.imageButton_zzcd, 6);
    }

    public MakeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers slots 0 to 6. Slot 0 is the root, and the rest come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MakeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (pl.droidsonroids.gif.GifImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the binding tag on the root ConstraintLayout, which here is also the lyTvTitle
        // field.
        this.lyTvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full rebind. It keeps hasPendingBindings true
                // until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags under the lock is all a pass does. After it,
        // hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
