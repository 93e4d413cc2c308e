/*
 * Base fragment that builds a ViewModelProxyImpl in onCreate, attaches it in onCreateView, and
 * inflates its layout only once, reusing mRootView when the view is created again. The first
 * inflation can bind the view through data binding and then runs initView, initData and initEvent
 * before setting isInitFragment. Lifecycle callbacks call super first and then forward to the
 * proxy when isUseProxy returns true. The proxy's saved state is nested under VIEW_MODEL_SAVE_KEY.
 */
package com.wellemex.libcore.mvvm.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellemex.libcore.base.BaseFragment;
import com.wellemex.libcore.mvvm.factory.ViewModelFactory;
import com.wellemex.libcore.mvvm.factory.ViewModelFactoryImpl;
import com.wellemex.libcore.mvvm.proxy.BaseViewModelProxy;
import com.wellemex.libcore.mvvm.proxy.ViewModelProxyImpl;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;

/**
 * 基类fragment
 */

public abstract class BaseMVVMFragment<VM extends BaseViewModel, D extends ViewDataBinding> extends BaseFragment implements BaseViewModelProxy<VM> {
    private final static String VIEW_MODEL_SAVE_KEY = "view_model_save_key";
    /**
     * This field is protected so subclasses can reach the proxy. It stays null until onCreate, and
     * for good when isUseProxy returns false.
     */
    protected ViewModelProxyImpl<VM> mProxy;
    protected D mBinding;
    protected VM mViewModel;

    @Override
    public void setViewModelFactory(ViewModelFactory viewModelFactory) {
        mProxy.setViewModelFactory(viewModelFactory);
    }

    @Override
    public ViewModelFactory getViewModelFactory() {
        return mProxy.getViewModelFactory();
    }

    @Override
    public VM getViewModel() {
        return mProxy.getViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (isUseProxy()) {
            mProxy = new ViewModelProxyImpl<>(ViewModelFactoryImpl.createViewModelFactory(getClass()));
            // Creating the proxy in onCreate, before onCreateView, means getViewModel already
            // works when the view is first requested.
            mProxy.onCreate(savedInstanceState);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A layout id of 0 or below throws before anything is inflated or attached.
        if (getLayoutId() <= 0) {
            throw new NullPointerException("layout is null ");
        }

        if (isUseProxy()) {
            // This runs on every onCreateView call, including when the cached mRootView is
            // returned, so the view model is fetched and attached again each time.
            mViewModel = getViewModel();
            //绑定
            mProxy.onAttachViewModelView(this);
        }

        // When mRootView is already set, the cached root is returned as it is and none of the init
        // hooks run again.
        if (mRootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to
            // container itself.
            mRootView = inflater.inflate(getLayoutId(), container, false);


            if (isUseDataBinding()) {
                // When isUseDataBinding returns false, mBinding stays null, so subclass init hooks
                // must not rely on it.
                mBinding = DataBindingUtil.bind(mRootView);
            }

            //初始化View
            initView();

            //初始化数据
            initData();

            //初始化事件
            initEvent();

            isInitFragment = true;
        }

        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isUseProxy()) {
            //恢复
            mProxy.onResume(this);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (isUseProxy()) {
            //暂停
            mProxy.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (isUseProxy()) {
            //停止
            mProxy.onStop();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (isUseProxy()) {
            //启动
            mProxy.onStart();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (isUseProxy()) {
            //保存现场
            outState.putBundle(VIEW_MODEL_SAVE_KEY, mProxy.onSaveInstanceState());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (isUseProxy()) {
            //释放
            mProxy.onDestroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (isUseProxy()) {
            mProxy.onActivityResult(requestCode, resultCode, data);
        }
    }

    protected boolean isUseDataBinding() {
        return true;
    }

    public boolean isUseProxy() {
        return true;
    }


}
