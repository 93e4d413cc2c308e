/*
 * Contract for an object that owns a view model factory and hands out the view model it builds.
 */
package com.wellemex.libcore.mvvm.proxy;

import com.wellemex.libcore.mvvm.factory.ViewModelFactory;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;

/**
 * 持有 view model 工厂与实例
 */
public interface BaseViewModelProxy<VM extends BaseViewModel> {

    void setViewModelFactory(ViewModelFactory<VM> viewModelFactory);

    ViewModelFactory<VM> getViewModelFactory();

    VM getViewModel();
}
