/*
 * Static about screen that shows the app name and version name in one text view and closes when
 * the back icon is tapped.
 */
package com.jalvivan.libbasecoreui.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.AppUtils;
import com.jalvivan.libbasecoreui.R;

/**
 * About page: the app's name and version.
 */
public class AboutUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        TextView version = findViewById(R.id.tv_version);
        // Both values come from the installed package at runtime.
        version.setText(AppUtils.getAppName() + " " + AppUtils.getAppVersionName());
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
