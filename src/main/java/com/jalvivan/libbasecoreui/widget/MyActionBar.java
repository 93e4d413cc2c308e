/*
 * Custom title bar view that inflates its own layout, fills the title and right-hand text from XML
 * attributes, and wires the back icon to close the hosting Activity. The title can be changed
 * later, and callers can attach a click callback to the right-hand text.
 */
package com.jalvivan.libbasecoreui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.listener.OnBaseClick;

/**
 * Title bar: back arrow (finishes the activity), title (barTitle) and a right text (barRightText).
 */
public class MyActionBar extends RelativeLayout {
    private final TextView tvTitle;
    private final TextView tvRight;

    public MyActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true puts the layout's views inside this RelativeLayout, so
        // the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_my_action_bar, this, true);
        tvTitle = findViewById(R.id.tv_bar_title);
        tvRight = findViewById(R.id.tv_bar_right);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyActionBar);
        // getString gives null for an attribute left out of the XML, which leaves the text empty.
        tvTitle.setText(a.getString(R.styleable.MyActionBar_barTitle));
        tvRight.setText(a.getString(R.styleable.MyActionBar_barRightText));
        // The TypedArray must be recycled after the last read; reading it afterwards is not
        // allowed.
        a.recycle();
        findViewById(R.id.iv_bar_back).setOnClickListener(v -> {
            // When the view's context is not an Activity, for example a wrapped context, tapping
            // back does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    public void setRightTextClick(OnBaseClick<Integer> click) {
        // The callback receives the clicked view's id, which is always the right text view's id
        // here.
        tvRight.setOnClickListener(v -> click.onClick(v.getId()));
    }
}
