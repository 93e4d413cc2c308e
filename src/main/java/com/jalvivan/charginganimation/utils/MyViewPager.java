/*
 * A ViewPager subclass that keeps the base behavior and only supplies the two constructors.
 */
package com.jalvivan.charginganimation.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The ViewPager of the dancing_fragment layout.
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    /**
     * The AttributeSet constructor lets the class be inflated from XML.
     */
    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
