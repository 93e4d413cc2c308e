/*
 * Concrete binding for layout_activity_login that maps a fifteen-slot view array, then wires eight
 * views to click callbacks forwarding to LoginActivity methods. Construction fills the base-class
 * fields plus six private view fields, clears the lookup tags, builds one listener per source id 1
 * to 8 and calls invalidateAll. invalidateAll sets flag 0x2 and asks for a rebind; executeBindings
 * then attaches every listener in one pass. setView only stores mView and marks 0x1, because each
 * click handler reads the current mView itself and skips the call when it is null. All access to
 * mDirtyFlags is synchronized on this.
 */
package com.galtalio.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;

public class LayoutActivityLoginBindingImpl extends LayoutActivityLoginBinding implements com.galtalio.module_user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 14 are found by resource id; slots 0 to 8 come from view tags that the
        // constructor clears.
        sViewsWithIds.put(R.id.iv_top_bg, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_welcome, 11);
        sViewsWithIds.put(R.id.etInputPhone, 12);
        sViewsWithIds.put(R.id.etInputPwd, 13);
        sViewsWithIds.put(R.id.containerBtn, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public LayoutActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, 0 to 14; containerBtn at 14 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to base fields as btLogin 3, ivWechat 4, ivCheck 5, ivTopBg 9, tvTitle 10,
        // tvWelcome 11, etInputPhone 12, etInputPwd 13.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Only views that came from tags are cleared; ivTopBg, tvTitle, tvWelcome, containerBtn
        // and the inputs were found by id and keep theirs.
        this.btLogin.setTag(null);
        this.ivCheck.setTag(null);
        this.ivWechat.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        // Records this binding on the root view, so a binding lookup on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback16 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 5);
        mCallback17 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 6);
        mCallback14 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 7);
        mCallback19 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 8);
        // Without this call no listener would be attached; it triggers the first executeBindings
        // with 0x2 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, so a pending 0x1 is lost; executeBindings tests
                // only 0x2, so no view is affected.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so after setView this reports pending work although that pass
            // alters no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.view is accepted; other ids return false without side effects, and a non-null
        // value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.galtalio.module_user.activity.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.galtalio.module_user.activity.LoginActivity View) {
        // Stored outside the lock; the click handlers read the field directly, so the new activity
        // takes effect on the next click even before the rebind runs.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the view property about the change, then queues a rebind through the
        // base class.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can invalidate the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a setView or invalidateAll that
            // lands mid-pass leaves its bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalio.module_user.activity.LoginActivity view = mView;
        // True after construction and after every invalidateAll; a pass triggered only by setView
        // (0x1) skips this block and changes no view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btLogin.setOnClickListener(mCallback14);
            this.ivCheck.setOnClickListener(mCallback16);
            this.ivWechat.setOnClickListener(mCallback15);
            this.mboundView1.setOnClickListener(mCallback12);
            this.mboundView2.setOnClickListener(mCallback13);
            this.mboundView6.setOnClickListener(mCallback17);
            this.mboundView7.setOnClickListener(mCallback18);
            this.mboundView8.setOnClickListener(mCallback19);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case n handles the view in slot n: 1 and 2 the TextViews in slots 1 and 2, 3 btLogin, 4
        // ivWechat, 5 ivCheck, 6 and 7 the TextViews in slots 6 and 7, 8 the ImageView in slot 8.
        // A click with no LoginActivity bound is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.galtalio.module_user.activity.LoginActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onPwdSet();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.galtalio.module_user.activity.LoginActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onToRegister();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.galtalio.module_user.activity.LoginActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Takes no arguments; nothing from etInputPhone or etInputPwd is passed along
                    // here.
                    view.onLogin();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.galtalio.module_user.activity.LoginActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onWxLogin();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.galtalio.module_user.activity.LoginActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onCheck();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.galtalio.module_user.activity.LoginActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onYhxy();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.galtalio.module_user.activity.LoginActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onYszc();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.galtalio.module_user.activity.LoginActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Finishes the bound activity when the slot 8 image is tapped.
                    view.finish();
                }
                break;
            }
        }
    }
}
