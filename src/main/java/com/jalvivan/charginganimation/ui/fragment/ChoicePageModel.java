/*
 * Empty ViewModel bound to ChoicePageView, with all behaviour coming from BaseViewModel.
 */
package com.jalvivan.charginganimation.ui.fragment;

import com.jalvivan.charginganimation.mvvmview.ChoicePageView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;

public class ChoicePageModel extends BaseViewModel<ChoicePageView> {
}
