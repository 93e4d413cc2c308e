/*
 * Connects the personal layout's views to a PersonalActivity. Two RelativeLayouts act as buttons,
 * and their clicks are routed by a numeric source id to the activity's onLogout and
 * onDeleteAccount. Construction maps the view tree into five slots, keeps the three untagged
 * containers as private fields, creates both click listeners and marks everything dirty.
 * mDirtyFlags is a bit set guarded by synchronized(this). Bit 0x1 means the view variable changed
 * and bit 0x2 means a full rebind is needed. executeBindings drains both bits, but only the 0x2
 * path attaches the listeners.
 */
package com.jalvivan.charginganimation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.charginganimation.R;
import com.jalvivan.charginganimation.generated.callback.OnClickListener;

public class LayoutFragmentPersonalBindingImpl extends LayoutFragmentPersonalBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    static {
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }

    public LayoutFragmentPersonalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 5 entries. Slots 0 to 2 hold
        // the tagged layout views, and slots 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutFragmentPersonalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked this view for binding, so the view's tag is free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x2, the bit executeBindings checks before
                // attaching listeners.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 8 is the id of the view variable, the same id setView passes to notifyPropertyChanged.
        // Any other id returns false, so the caller can tell it was not handled.
        if (8 == variableId) {
            setView((com.jalvivan.charginganimation.ui.activity.PersonalActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.jalvivan.charginganimation.ui.activity.PersonalActivity View) {
        this.mView = View;
        synchronized(this) {
                // The OR keeps a pending 0x2 bit. 0x1 on its own does not reattach listeners,
                // because the click handlers read mView at click time.
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made while bindings run sets
            // fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvivan.charginganimation.ui.activity.PersonalActivity View = mView;
        // Example: right after construction the flags are 0x2, so 0x2 & 0x2 is nonzero and both
        // listeners are attached. After setView alone the flags are 0x1, and this block is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {
                    this.mboundView1.setOnClickListener(mCallback1);
                    this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mView at click time, so an activity set after the listeners were
        // attached is still reached. When mView is null, the click is ignored.
        switch(sourceId) {
            case 1: {
                // View != null
                boolean viewJavaLangObjectNull = false;
                // View
                com.jalvivan.charginganimation.ui.activity.PersonalActivity View = mView;

                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {

                    View.onLogout();
                }
                break;
            }
            case 2: {
                // View != null
                boolean viewJavaLangObjectNull = false;
                // View
                com.jalvivan.charginganimation.ui.activity.PersonalActivity View = mView;

                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {

                    View.onDeleteAccount();
                }
                break;
            }
        }
    }
}
