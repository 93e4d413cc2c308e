/*
 * Maps sixteen views of fragment_mine_page, owns eleven click listeners and tracks work in a
 * two-bit dirty mask. The constructor maps the views and builds one listener per clickable view,
 * each with its own source id. It then calls invalidateAll, which sets bit 0x2 and schedules
 * executeBindings, and that pass attaches the listeners once. setView only stores mView and sets
 * bit 0x1, which executeBindings ignores. This works because each click looks up mView at the
 * moment it happens and dispatches by source id in _internalCallbackOnClick.
 */
package com.jalvivan.charginganimation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.charginganimation.R;
import com.jalvivan.charginganimation.generated.callback.OnClickListener;

/**
 * Sends the clicks of the header, the VIP block, the eight rows and the switch to the bound
 * MinePageView.
 */
public class FragmentMinePageBindingImpl extends FragmentMinePageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 10 to 15 of the bindings array are the views found by id. Slot 0 is the root, and
     * slots 1 to 9 are the views without ids, found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 0x1 means a new MinePageView was set and bit 0x2 means a full rebind. The constructor
     * replaces this starting value through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Each callback carries the source id given to it in the constructor; a click on its view
     * calls back into _internalCallbackOnClick with that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    static {
        sViewsWithIds.put(R.id.iv_avatar, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.tv_level, 12);
        sViewsWithIds.put(R.id.container_vip, 13);
        sViewsWithIds.put(R.id.switch_btn, 14);
        sViewsWithIds.put(R.id.bannerAd, 15);
    }

    public FragmentMinePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen is the slot count: the root, nine views without ids, and the six ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMinePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable is watched; the views that carry ids go to the
        // base fields in the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.Switch) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view; the same is done for every
        // slot from 0 to 9.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        mCallback9 = new OnClickListener(this, 9);
        mCallback10 = new OnClickListener(this, 10);
        mCallback11 = new OnClickListener(this, 11);
        // Must come after the listeners are assigned, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setView is dropped; nothing is
                // lost, because 0x1 alone triggers no work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, that is, from a change or invalidation until the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is handled, and it is routed to setView with a cast; an object that
        // is not a MinePageView fails that cast. Any other id leaves state untouched and returns
        // false.
        if (8 == variableId) {
            setView((com.jalvivan.charginganimation.mvvmview.MinePageView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.jalvivan.charginganimation.mvvmview.MinePageView View) {
        // The value is stored before the flag and the notification, so anything reacting to the
        // change, and any click, already sees the new value.
        this.mView = View;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id that setVariable accepts.
        notifyPropertyChanged(8);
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
        // Copies and clears the mask under the lock, so a setView that lands during this pass sets
        // a bit that is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches listeners. After setView alone the mask is 0x1 and
        // this test fails, but the listeners already in place keep working because they read mView
        // on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.containerVip.setOnClickListener(mCallback2);
            // From mboundView2 onward, view N gets callback N+1: for example, mboundView4 gets
            // mCallback5.
            this.mboundView2.setOnClickListener(mCallback3);
            this.mboundView3.setOnClickListener(mCallback4);
            this.mboundView4.setOnClickListener(mCallback5);
            this.mboundView5.setOnClickListener(mCallback6);
            this.mboundView6.setOnClickListener(mCallback7);
            this.mboundView7.setOnClickListener(mCallback8);
            this.mboundView8.setOnClickListener(mCallback9);
            this.mboundView9.setOnClickListener(mCallback10);
            this.switchBtn.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on mboundView4 arrives with sourceId 5 and calls onFeedback. An id
        // outside 1 to 11 matches no case, and the click is ignored.
        switch(sourceId) {
            case 1: {
                // View != null
                com.jalvivan.charginganimation.mvvmview.MinePageView View = mView;
                if ((View) != (null)) {
                    View.onLogin();
                }
                break;
            }
            case 2: {
                // View != null
                com.jalvivan.charginganimation.mvvmview.MinePageView View = mView;
                if ((View) != (null)) {
                    View.onVip();
                }
                break;
            }
            case 3: {
                // View != null
                com.jalvivan.charginganimation.mvvmview.MinePageView View = mView;
                if ((View) != (null)) {
                    View.onkefu();
                }
                break;
            }
            case 4: {
                // View != null
                com.jalvivan.charginganimation.mvvmview.MinePageView View = mView;
                if ((View) != (null)) {
                    View.onMyCollect();
                }
                break;
            }
            case 5: {
                // View != null
                com.jalvivan.charginganimation.mvvmview.MinePageView View = mView;
                if ((View) != (null)) {
                    View.onFeedback();
                }
                break;
            }
            case 6: {
                // View != null
                com.jalvivan.charginganimation.mvvmview.MinePageView View = mView;
                if ((View) != (null)) {
                    View.onYszc();
                }
                break;
            }
            case 7: {
                // View != null
                com.jalvivan.charginganimation.mvvmview.MinePageView View = mView;
                if ((View) != (null)) {
                    View.onAboutAs();
                }
                break;
            }
            case 8: {
                // View != null
                com.jalvivan.charginganimation.mvvmview.MinePageView View = mView;
                if ((View) != (null)) {
                    View.onUserAgreement();
                }
                break;
            }
            case 9: {
                // View != null
                com.jalvivan.charginganimation.mvvmview.MinePageView View = mView;
                if ((View) != (null)) {
                    View.onLogout();
                }
                break;
            }
            case 10: {
                // View != null
                com.jalvivan.charginganimation.mvvmview.MinePageView View = mView;
                if ((View) != (null)) {
                    View.onDeleteAccount();
                }
                break;
            }
            case 11: {
                // View != null
                com.jalvivan.charginganimation.mvvmview.MinePageView View = mView;
                if ((View) != (null)) {
                    // Reached through switchBtn's click listener, not a checked-change listener,
                    // so a programmatic setChecked does not call it.
                    View.onSwitch();
                }
                break;
            }
        }
    }
}
