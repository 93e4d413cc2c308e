/*
 * Base activity that binds a data-binding layout and, when isUseProxy returns true, reaches its
 * view model through a ViewModelProxyImpl built from the subclass's class. onCreate sets the
 * content view, builds the proxy, caches the view model and attaches the activity. It then runs
 * initView, initData, initEvent and registerEvent in that order. Each later lifecycle callback
 * calls super first and then forwards to the proxy. Key and back presses go to the proxy first and
 * fall back to super only when it does not consume them.
 */
package com.wellemex.libcore.mvvm.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellemex.libcore.base.BaseActivity;
import com.wellemex.libcore.mvvm.ActivityLiftCycle;
import com.wellemex.libcore.mvvm.factory.ViewModelFactory;
import com.wellemex.libcore.mvvm.factory.ViewModelFactoryImpl;
import com.wellemex.libcore.mvvm.proxy.BaseViewModelProxy;
import com.wellemex.libcore.mvvm.proxy.ViewModelProxyImpl;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;

/**
 * activity 基类
 */
public abstract class BaseMVVMActivity<VM extends BaseViewModel, D extends ViewDataBinding> extends BaseActivity implements BaseViewModelProxy<VM>, ActivityLiftCycle, BaseMVVMView {

    private final static String VIEW_MODEL_SAVE_KEY = "view_model_save_key";
    private ViewModelProxyImpl<VM> mProxy;
    protected D mBinding;
    protected VM mViewModel;

    /**
     * These three delegates need mProxy, which exists only after onCreate has run with isUseProxy
     * true; called earlier or with the proxy disabled, they dereference null.
     */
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
        //layout Id 不为0
        if (getLayoutId() <= 0) {
            // A layout id of 0 or below stops onCreate here, before any content view is set.
            throw new NullPointerException("layout Id is null ");
        }

        // The binding is created before the proxy and the init hooks, so subclasses already find
        // mBinding set when initView and the others run.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());

        if (isUseProxy()) {
            //初始化
            mProxy = new ViewModelProxyImpl<VM>(ViewModelFactoryImpl.createViewModelFactory(getClass()));
            // mViewModel is cached before the proxy's onCreate and attach steps, so subclasses can
            // use the field instead of calling getViewModel.
            mViewModel = getViewModel();
            mProxy.onCreate(savedInstanceState);
            //绑定
            mProxy.onAttachViewModelView(this);
        }


        //初始化View
        initView();

        //初始化数据
        initData();

        //初始化事件
        initEvent();

        //注册
        registerEvent();

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isUseProxy()) {
            //恢复
            mProxy.onResume(this);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isUseProxy()) {
            //暂停
            mProxy.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isUseProxy()) {
            //停止
            mProxy.onStop();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (isUseProxy()) {
            //启动
            mProxy.onStart();
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The proxy's own bundle is nested under VIEW_MODEL_SAVE_KEY inside outState rather than
        // merged into it.
        if (isUseProxy()) {
            //保存现场
            outState.putBundle(VIEW_MODEL_SAVE_KEY, mProxy.onSaveInstanceState());
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (isUseProxy()) {
            //释放
            mProxy.onDestroy();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (isUseProxy()) {
            mProxy.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The proxy sees the key first; if it returns true the event counts as handled and super
        // is skipped.
        if (isUseProxy() && mProxy.onKeyDown(keyCode, event)) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses follow the same rule: a true result from the proxy swallows the press,
        // otherwise the default handling runs.
        if (isUseProxy() && mProxy.onBackPressed()) {
            return;
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Overriding this to return false skips proxy creation and all forwarding, which leaves mProxy
     * and mViewModel null.
     */
    public boolean isUseProxy() {
        return true;
    }

}
