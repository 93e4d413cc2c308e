/*
 * Sits between a host screen and its view model. The host forwards its lifecycle calls here, and
 * the proxy creates the view model lazily from the factory, replays onCreate if creation already
 * happened, attaches the view, and relays the rest of the lifecycle, results and key events. Saved
 * state travels in a nested Bundle under VIEW_MODEL_SAVE_KEY: onSaveInstanceState builds it, and
 * onCreate pulls it out again. Every relay skips silently while no view model exists.
 */
package com.wellemex.libcore.mvvm.proxy;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.wellemex.libcore.mvvm.factory.ViewModelFactory;
import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;

/**
 * 代理 view model 的创建、绑定、生命周期和状态保存
 */
@SuppressWarnings("unchecked")
public class ViewModelProxyImpl<VM extends BaseViewModel> implements BaseViewModelProxy<VM> {

    /** BaseMVVMActivity / BaseMVVMFragment 把 onSaveInstanceState() 的结果存在这个 key 下 */
    private static final String VIEW_MODEL_SAVE_KEY = "view_model_save_key";

    /**
     * Can be swapped later, but a view model that already exists is not rebuilt.
     */
    private ViewModelFactory<VM> mFactory;
    private VM mViewModel;
    /**
     * The nested saved bundle kept until the view model exists, so a late creation still receives
     * it.
     */
    private Bundle mSavedState;
    /**
     * Set once onCreate has run, telling getViewModel to deliver onCreate itself.
     */
    private boolean mIsCreated;
    /**
     * Guards onResume so the view is attached only once per create-destroy cycle.
     */
    private boolean mIsAttachView;

    public ViewModelProxyImpl(ViewModelFactory<VM> factory) {
        this.mFactory = factory;
    }

    @Override
    public void setViewModelFactory(ViewModelFactory<VM> viewModelFactory) {
        this.mFactory = viewModelFactory;
    }

    @Override
    public ViewModelFactory<VM> getViewModelFactory() {
        return mFactory;
    }

    @Override
    public VM getViewModel() {
        // With no factory this keeps returning null, and every relay below then does nothing.
        if (mViewModel == null && mFactory != null) {
            mViewModel = mFactory.createViewModel();
            // If the host's onCreate came first, the new view model gets the stored state now
            // instead of missing its onCreate.
            if (mIsCreated) {
                mViewModel.onCreate(mSavedState);
            }
        }
        return mViewModel;
    }

    /**
     * 可在 getViewModel() 之前或之后调用, view model 的 onCreate 只收到一次
     */
    public void onCreate(Bundle savedInstanceState) {
        // Only the nested bundle is handed on; a null host state or a missing key both reach the
        // view model as null.
        mSavedState = savedInstanceState == null ? null : savedInstanceState.getBundle(VIEW_MODEL_SAVE_KEY);
        mIsCreated = true;
        if (mViewModel != null) {
            mViewModel.onCreate(mSavedState);
        }
    }

    public void onAttachViewModelView(BaseMVVMView view) {
        // Forces lazy creation so attaching works even when nothing has read the view model yet.
        getViewModel();
        if (mViewModel != null) {
            mViewModel.onAttachView(view);
            mIsAttachView = true;
        }
    }

    public void onResume(BaseMVVMView view) {
        // Attaches on the first resume after create or destroy, covering hosts that never called
        // onAttachViewModelView themselves.
        if (!mIsAttachView) {
            onAttachViewModelView(view);
        }
        if (mViewModel != null) {
            mViewModel.onResume();
        }
    }

    public void onStart() {
        if (mViewModel != null) {
            mViewModel.onStart();
        }
    }

    public void onPause() {
        if (mViewModel != null) {
            mViewModel.onPause();
        }
    }

    public void onStop() {
        if (mViewModel != null) {
            mViewModel.onStop();
        }
    }

    public void onDestroy() {
        if (mViewModel != null) {
            // Detaching first clears the view reference before onDestroy runs. The instance is
            // kept, and the reset flag makes a later onResume attach again.
            mViewModel.onDetachView();
            mViewModel.onDestroy();
            mIsAttachView = false;
        }
    }

    public Bundle onSaveInstanceState() {
        // Always gives a Bundle, empty when there is no view model; the host is expected to store
        // it under VIEW_MODEL_SAVE_KEY.
        Bundle bundle = new Bundle();
        if (mViewModel != null) {
            mViewModel.onSaveInstanceState(bundle);
        }
        return bundle;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mViewModel != null) {
            mViewModel.onActivityResult(requestCode, resultCode, data);
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With no view model the key or back event is reported as unhandled.
        return mViewModel != null && mViewModel.onKeyDown(keyCode, event);
    }

    public boolean onBackPressed() {
        return mViewModel != null && mViewModel.onBackPressed();
    }
}
