/*
 * Populates McoolFragmentBinding's fields from the mcool_fragment tree and keeps one extra
 * container as a private field. The constructor maps nine slots: slot 0 is the root DrawerLayout,
 * slot 1 is a ConstraintLayout kept as mboundView1, and slots 2 to 8 come from ids listed in
 * sViewsWithIds. It then clears the tags on slots 0 and 1, stores itself on the root and marks
 * itself dirty. With no variables or expressions, executeBindings only resets mDirtyFlags under
 * the object's lock.
 */
package com.jalvivan.charginganimation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.charginganimation.R;

public class McoolFragmentBindingImpl extends McoolFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;
    /**
     * This container has no public field, so only this class holds it. Its one use is to have its
     * tag cleared during construction.
     */
    @NonNull
    private final ConstraintLayout mboundView1;

    static {
        // Slots begin at 2 because 0 and 1 are taken by the tagged DrawerLayout and
        // ConstraintLayout.
        sViewsWithIds.put(R.id.viewpager_in, 2);
        sViewsWithIds.put(R.id.leftLinearLayout, 3);
        sViewsWithIds.put(R.id.menucool, 4);
        sViewsWithIds.put(R.id.menudancing, 5);
        sViewsWithIds.put(R.id.menuanime, 6);
        sViewsWithIds.put(R.id.menuchristmas, 7);
        sViewsWithIds.put(R.id.menurock, 8);
    }

    public McoolFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must cover the highest slot, 8, because the constructor reads bindings[8].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private McoolFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[2]
            );
        this.drawerLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag this class uses, so hasPendingBindings reports true until the
                // next executeBindings.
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
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing here is the entire binding pass. After it, hasPendingBindings returns false
            // until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
