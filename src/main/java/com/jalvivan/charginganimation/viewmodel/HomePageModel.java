package com.jalvivan.charginganimation.viewmodel;

import com.jalvivan.charginganimation.mvvmview.HomePageView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;

/**
 * The home page's view model; the page asks nothing of it yet.
 */
public class HomePageModel extends BaseViewModel<HomePageView> {
}
