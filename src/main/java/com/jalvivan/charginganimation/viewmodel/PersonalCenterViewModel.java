/*
 * An empty Jetpack ViewModel with no state or methods.
 */
package com.jalvivan.charginganimation.viewmodel;

import androidx.lifecycle.ViewModel;

public class PersonalCenterViewModel extends ViewModel {
}
