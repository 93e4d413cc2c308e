package com.jalvivan.charginganimation.Base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common superclass of the app's plain (non-MVVM) screens.
 */
public class Baseactivty extends AppCompatActivity {
}
