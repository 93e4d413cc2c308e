/*
 * Base Fragment that also serves as a BaseMVVMView, giving view models its lifecycle owner and
 * host Activity. It records the host Activity in onAttach, and registers with EventBus in
 * onViewCreated when isRegisterEvent returns true. Registration lasts until onDestroy rather than
 * onDestroyView, so it spans view re-creations, such as returning from the back stack.
 */
package com.wellemex.libcore.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;

import org.greenrobot.eventbus.EventBus;

/**
 * fragment 基类: 根布局缓存, 初始化钩子, 视图创建后按 isRegisterEvent 注册 EventBus
 */
public abstract class BaseFragment extends Fragment implements BaseMVVMView {

    protected View mRootView;
    protected boolean isInitFragment;
    protected Activity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        mActivity = (Activity) context;
    }

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initData() {
    }

    public void initEvent() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs on every view creation, but registerEvent's isRegistered check prevents double
        // registration.
        registerEvent();
    }

    public void registerEvent() {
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

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        // getActivity returns null before attach and after detach, so callers outside that window
        // get null.
        return getActivity();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
