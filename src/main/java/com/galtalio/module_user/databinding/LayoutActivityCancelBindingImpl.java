/*
 * Routes six clicks to a DeleteAccountActivity. The constructor makes six listeners numbered 1 to
 * 6 and sets the full-refresh bit, so the first executeBindings attaches them, and every click
 * passes its number to _internalCallbackOnClick, which calls the activity stored at that moment.
 * setView sets only bit 0, which no update tests, so swapping the activity needs no new listeners.
 * The variable drives no displayed value.
 */
package com.galtalio.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;
import com.galtalio.module_user.generated.callback.OnClickListener;

/**
 * Binds layout_activity_cancel: slot 1 is tvVerifyCode, 2 the submit button, 3 ivCheck, 4 and 5 the two
 * agreement links, 6 the back arrow; the two inputs are found by id.
 */
public class LayoutActivityCancelBindingImpl extends LayoutActivityCancelBinding implements com.galtalio.module_user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two id-only inputs sit in slots 7 and 8, after the root and the six click targets in
        // 0 to 6.
        sViewsWithIds.put(R.id.etInputPhone, 7);
        sViewsWithIds.put(R.id.etVerifyCode, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    private final View.OnClickListener mCallback52;
    private final View.OnClickListener mCallback53;
    private final View.OnClickListener mCallback54;
    private final View.OnClickListener mCallback55;
    private final View.OnClickListener mCallback56;
    private final View.OnClickListener mCallback57;

    public LayoutActivityCancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8; adding a tagged or id-only view means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutActivityCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These slot indexes must agree with the mapping above and with the parent constructor's
        // parameter order; swapping the two EditText casts would still compile.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Bound views have their lookup tags cleared once their slot has been read.
        this.ivCheck.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvVerifyCode.setTag(null);
        // Keeps the binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback52 = new OnClickListener(this, 1);
        // Each listener's number is the case it reaches in _internalCallbackOnClick, so
        // renumbering one means changing that case too.
        mCallback53 = new OnClickListener(this, 2);
        mCallback54 = new OnClickListener(this, 3);
        mCallback55 = new OnClickListener(this, 4);
        mCallback56 = new OnClickListener(this, 5);
        mCallback57 = new OnClickListener(this, 6);
        // Starts with bit 1 set so the first pass attaches all the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is needed because it is the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any bit is left, including bit 0 from setView, which no update
            // uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.view, which is 8, is accepted; other ids return false.
        if (BR.view == variableId) {
            setView((com.galtalio.module_user.activity.DeleteAccountActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.galtalio.module_user.activity.DeleteAccountActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0 only keeps hasPendingBindings true until the next pass zeroes the flags; no
            // view update reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this is never asked to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A pass with only bit 0 set just clears the flags; listeners are attached only on a full
        // refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.tvVerifyCode.setOnClickListener(mCallback52);
            this.mboundView2.setOnClickListener(mCallback53);
            this.ivCheck.setOnClickListener(mCallback54);
            this.mboundView4.setOnClickListener(mCallback55);
            this.mboundView5.setOnClickListener(mCallback56);
            this.mboundView6.setOnClickListener(mCallback57);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Unknown numbers match no case, and with a null activity every case does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                com.galtalio.module_user.activity.DeleteAccountActivity view = mView;
                if ((view) != (null)) {
                    // tvVerifyCode's click calls getVerCode.
                    view.getVerCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                com.galtalio.module_user.activity.DeleteAccountActivity view = mView;
                if ((view) != (null)) {
                    // The submit button in slot 2 ends here and calls onDeleteAccount.
                    view.onDeleteAccount();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                com.galtalio.module_user.activity.DeleteAccountActivity view = mView;
                if ((view) != (null)) {
                    // ivCheck's click calls onCheck.
                    view.onCheck();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view != null
                com.galtalio.module_user.activity.DeleteAccountActivity view = mView;
                if ((view) != (null)) {
                    // The two agreement links, slots 4 and 5, reach onYhxy and onYszc in that
                    // order.
                    view.onYhxy();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view != null
                com.galtalio.module_user.activity.DeleteAccountActivity view = mView;
                if ((view) != (null)) {
                    view.onYszc();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // view != null
                com.galtalio.module_user.activity.DeleteAccountActivity view = mView;
                if ((view) != (null)) {
                    // The back arrow closes the activity through finish instead of a dedicated
                    // handler.
                    view.finish();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
