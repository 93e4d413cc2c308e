/*
 * Concrete binding for dancing_fragment. mapBindings fills a twelve-slot array: slot 0 is the
 * DrawerLayout root, slot 1 is an id-less ConstraintLayout kept privately, and slots 2 to 11 come
 * from the ids in sViewsWithIds. The constructor casts each slot and passes it in the parent's
 * field order. The layout has no variables, so executeBindings only clears the dirty flag.
 */
package com.jalvivan.charginganimation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvivan.charginganimation.R;

public class DancingFragmentBindingImpl extends DancingFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-to-slot map; for example, R.id.menurock maps to slot 11, which the constructor casts
        // to LinearLayout and passes as the menurock argument.
        sViewsWithIds.put(R.id.include, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.imageButton_more_btn, 4);
        sViewsWithIds.put(R.id.viewpage_mcool, 5);
        sViewsWithIds.put(R.id.leftLinearLayout, 6);
        sViewsWithIds.put(R.id.menucools, 7);
        sViewsWithIds.put(R.id.menudancing, 8);
        sViewsWithIds.put(R.id.menuanime, 9);
        sViewsWithIds.put(R.id.menuchristmas, 10);
        sViewsWithIds.put(R.id.menurock, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public DancingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: root, the id-less ConstraintLayout, and ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DancingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of numeric order to match the parent's field-name parameter order.
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageButton) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.jalvivan.charginganimation.utils.MyViewPager) bindings[5]
            );
        // The root is itself a bound view in slot 0, so its tag is cleared just like
        // mboundView1's.
        this.drawerLayoutDancing.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial value of mDirtyFlags with 0x1, so hasPendingBindings
        // stays true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit; requestRebind schedules executeBindings, which resets it to 0.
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
        // Reports success for any id but keeps nothing, so calls here never change the views.
        return true;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
