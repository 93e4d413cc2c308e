/*
 * The view side of the MVVM split, through which a view model reaches lifecycle scoping and the
 * host Activity.
 */
package com.wellemex.libcore.mvvm.view;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

/**
 * 视图层接口, view model 通过它拿到生命周期和宿主 activity
 */
public interface BaseMVVMView {

    LifecycleOwner getLifecycleOwner();

    FragmentActivity getFragmentActivity();
}
