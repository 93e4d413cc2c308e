/*
 * Base class for view models. Every lifecycle hook is an empty default that subclasses override as
 * needed, and the event hooks report false, meaning not handled. The only state is the attached
 * view, which is set and cleared around the lifecycle.
 */
package com.wellemex.libcore.mvvm.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;

/**
 * view model 基类, 生命周期由 ViewModelProxyImpl 转发
 */
public abstract class BaseViewModel<V extends BaseMVVMView> {

    /**
     * Null before onAttachView and after onDetachView, so code running outside that window must
     * check it.
     */
    protected V mView;

    /**
     * @param savedState 上次 onSaveInstanceState 保存的状态, 首次创建为 null
     */
    public void onCreate(Bundle savedState) {
    }

    public void onAttachView(V view) {
        // Subclasses that override this should call super, or mView stays unset.
        mView = view;
    }

    public void onDetachView() {
        mView = null;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true tells ViewModelProxyImpl, and so the host, that the key was consumed.
        return false;
    }

    public boolean onBackPressed() {
        return false;
    }
}
