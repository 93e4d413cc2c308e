/*
 * Shows the about screen with a transparent status bar and its title text, and closes itself when
 * the back image is tapped.
 */
package com.jalvivan.charginganimation.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivan.charginganimation.Base.Baseactivty;
import com.jalvivan.charginganimation.R;
import com.jalvivan.charginganimation.utils.UITools;

public class AboutActivity extends Baseactivty {


    private ImageView imageView;
    private TextView tvTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Window styling runs right after setContentView and before the views are looked up.
        UITools.makeStatusBarTransparent(this);
        UITools.setMIUI(this,true);

        tvTitle=findViewById(R.id.tv_title);
        tvTitle.setText("关于我们");
        imageView=findViewById(R.id.image_back_guanyu);
        // The back image only finishes this activity, returning to whatever screen opened it.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
