/*
 * Base Activity for the app's screens. onCreate injects ARouter @Autowired fields, and the class
 * declares empty initView, initData and initEvent hooks plus a layout id for subclasses. EventBus
 * registration is opt-in: onCreate does not call registerEvent, so it takes effect only when
 * invoked and isRegisterEvent returns true. onDestroy removes any registration.
 */
package com.wellemex.libcore.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

/**
 * activity 基类: 注入路由参数, 提供初始化钩子和 EventBus 注册
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs after super.onCreate, so the route parameters are in place before
        // subclass code that follows its super call.
        super.onCreate(savedInstanceState);
        //路由参数注入(@Autowired)
        ARouter.getInstance().inject(this);
    }

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initData() {
    }

    public void initEvent() {
    }

    public void registerEvent() {
        // The isRegistered check keeps repeated calls from registering the same Activity twice.
        if (isRegisterEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 返回 true 时注册 EventBus, 子类需有 @Subscribe 方法
     */
    protected boolean isRegisterEvent() {
        return false;
    }

    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    public FragmentActivity getFragmentActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            // Unregistering before super.onDestroy stops events from reaching a destroyed
            // Activity.
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
