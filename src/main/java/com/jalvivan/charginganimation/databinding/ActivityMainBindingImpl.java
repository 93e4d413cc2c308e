/*
 * Generated concrete binding of the main layout that maps the root, the included pager binding and
 * the tab bar into slots. It forwards invalidation, pending checks, the lifecycle owner and
 * execution to the included binding, so the two always update together. The layout has no
 * variables or expressions of its own.
 */
package com.jalvivan.charginganimation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvivan.charginganimation.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 the included viewpager_home, slot 2 the tab bar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Declares the include inside slot 0 with layout viewpager_home in slot 1, so mapBindings
        // creates a ViewpagerHomeBinding there instead of storing a bare view.
        sIncludes.setIncludes(0,
            new String[] {"viewpager_home"},
            new int[] {1},
            new int[] {R.layout.viewpager_home});
        sViewsWithIds = new android.util.SparseIntArray();
        // The tab bar has an id but no expression, so it is mapped through sViewsWithIds.
        sViewsWithIds.put(R.id.tabLayout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots run from 0 to 2, as listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.jalvivan.charginganimation.databinding.ViewpagerHomeBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once the views are mapped.
        this.mboundView0.setTag(null);
        // Registers the include as a child of this binding, so its state belongs to this one.
        setContainedBinding(this.viewpagerHome);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the child as well, so its bindings rerun together with this one.
        viewpagerHome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding too.
        if (viewpagerHome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that any LiveData in the include follows the same lifecycle.
        viewpagerHome.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the only work left is to run the include's pending
        // bindings.
        executeBindingsOn(viewpagerHome);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
