/*
 * Displays the web page whose address comes in the "url" intent extra, in a WebView with
 * JavaScript enabled. The status bar is made transparent and its text and icon colours are
 * adjusted. Returning false from shouldOverrideUrlLoading keeps links inside this WebView instead
 * of handing them to another app. The tv_qx view closes the screen.
 */
package com.jalvivan.charginganimation.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.jalvivan.charginganimation.Base.Baseactivty;
import com.jalvivan.charginganimation.R;
import com.jalvivan.charginganimation.utils.UITools;

public class UserAgreementActivity extends Baseactivty {
    private TextView tvTitle,tvqx;
    private WebView urlWebView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_agreement);
        UITools.makeStatusBarTransparent(this);//透明状态栏
        UITools.setMIUI(this,true);//修改状态栏的文字和图标颜色

        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("用户协议");
        userAgree();
        onclick();
    }

    private void userAgree() {
        urlWebView=findViewById(R.id.webView);
        urlWebView.getSettings().setJavaScriptEnabled(true);
        Intent intent=getIntent();
        // Reads the "url" extra, which the caller must supply, and loadUrl below uses it as it is.
        String url=intent.getStringExtra("url");
        urlWebView.setWebViewClient(new WebViewClient()
        {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view,String url)
            {
                // False lets the WebView load the clicked link itself.
                return false;

            }
        });
        urlWebView.loadUrl(url);
    }
    private void onclick(){
        tvqx = findViewById(R.id.tv_qx);
        tvqx.setOnClickListener(view -> {
             finish();
        });
    }
}
