/*
 * Declares no members, so implementers need only BaseMVVMView's contract.
 */
package com.jalvivan.charginganimation.mvvmview;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;

public interface HomePageView extends BaseMVVMView{
}
