/*
 * A text view with no added behaviour; both constructors hand straight to AppCompatTextView, and
 * layout inflation uses the two-argument one.
 */
package com.example.customcontrollibs.bottom.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/***
 *
 * 底部导航条目的文字
 */
public class BadgeTextView extends AppCompatTextView {

    public BadgeTextView(Context context) {
        super(context);
    }

    public BadgeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
