/*
 * Concrete binding for layout_activity_forget that maps its views into a twelve-slot array, then
 * wires six of them to click callbacks that forward to the bound PwdSetActivity. The constructor
 * fills the fields from that array, clears the lookup tags, creates one listener per source id and
 * calls invalidateAll, which sets flag 0x2 and schedules executeBindings. executeBindings attaches
 * the listeners only when that flag is set. setView marks 0x1 but does not reattach them, since
 * each click reads mView again in _internalCallbackOnClick. Every access to mDirtyFlags is guarded
 * by synchronized(this).
 */
package com.galtalio.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;

public class LayoutActivityForgetBindingImpl extends LayoutActivityForgetBinding implements com.galtalio.module_user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Views located by resource id, each given its slot in the bindings array; the other
        // slots, 0 to 6, are filled from view tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 7);
        sViewsWithIds.put(R.id.etInputPhone, 8);
        sViewsWithIds.put(R.id.etVerifyCode, 9);
        sViewsWithIds.put(R.id.etInputPwd, 10);
        sViewsWithIds.put(R.id.containerBtn, 11);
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
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback31;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public LayoutActivityForgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11; containerBtn at 11 is the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutActivityForgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices come from the view tags and sViewsWithIds, e.g. containerBtn is slot 11 and
        // ivTopBg slot 7; _localFieldCount is 0 because nothing observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Only views found by tag are cleared here; those located by id in sViewsWithIds keep
        // their tags.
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
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback36 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 6);
        mCallback34 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 4);
        mCallback35 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 5);
        mCallback32 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 2);
        mCallback33 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings with 0x2 set, which attaches all six listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending 0x1; executeBindings only tests
                // 0x2, so the listeners are still attached.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, including right after setView marks 0x1, even though
            // that pass changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.view; any other id returns false without side effects. A
        // non-null variable of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.galtalio.module_user.activity.PwdSetActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.galtalio.module_user.activity.PwdSetActivity View) {
        // The parameter named View shadows android.view.View inside this method. It is stored
        // before the flag is set, so a click after this line already reaches the new activity.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the view property, then asks for a rebind that, with only 0x1 set,
        // changes nothing on screen.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setView or invalidateAll arriving
            // during the pass leaves its bit for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalio.module_user.activity.PwdSetActivity view = mView;
        // 0x2 is set only by invalidateAll and the initial -1, so listeners are attached on a full
        // invalidation, never on setView alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivCheck.setOnClickListener(mCallback33);
            this.mboundView2.setOnClickListener(mCallback32);
            this.mboundView4.setOnClickListener(mCallback34);
            this.mboundView5.setOnClickListener(mCallback35);
            this.mboundView6.setOnClickListener(mCallback36);
            this.tvVerifyCode.setOnClickListener(mCallback31);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case numbers follow slot indices: 1 tvVerifyCode, 2 the Button in slot 2, 3 ivCheck, 4
        // and 5 the TextViews in slots 4 and 5, 6 the ImageView in slot 6. With no activity bound,
        // a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.galtalio.module_user.activity.PwdSetActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.getVerCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.galtalio.module_user.activity.PwdSetActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onLogin();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.galtalio.module_user.activity.PwdSetActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onCheck();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.galtalio.module_user.activity.PwdSetActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onYhxy();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.galtalio.module_user.activity.PwdSetActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onYszc();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.galtalio.module_user.activity.PwdSetActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Calls finish on the bound activity itself when the slot 6 image is clicked.
                    view.finish();
                }
                break;
            }
        }
    }
}
