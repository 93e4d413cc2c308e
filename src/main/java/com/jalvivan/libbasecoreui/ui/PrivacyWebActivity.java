/*
 * Web page activity for the app's agreements. start maps a protocol type to a title and a bundled
 * asset page and passes both as extras. onCreate shows the title in the action bar and loads the
 * page.
 */
package com.jalvivan.libbasecoreui.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.jalvivan.libbasecoreui.widget.MyActionBar;

/**
 * Shows the user agreement, the privacy policy or the purchase agreement (asset pages).
 */
public class PrivacyWebActivity extends AppCompatActivity {

    public static void start(Context context, PrivacyConstantsUtils.ProtocolType type) {
        // The privacy policy is the default, used for any type other than the user or purchase
        // protocol, including null.
        String title = "隐私政策";
        String url = "file:///android_asset/web/PrivacyPolicys.html";
        if (type == PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL) {
            title = "用户协议";
            url = "file:///android_asset/web/UserLicenseAgreement.html";
        } else if (type == PrivacyConstantsUtils.ProtocolType.BUY_PROTOCOL) {
            title = "购买协议";
            url = "file:///android_asset/web/BuyAgreement.html";
        }
        Intent intent = new Intent(context, PrivacyWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_web);
        MyActionBar actionBar = findViewById(R.id.myActionBar);
        actionBar.setTitle(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.webView);
        // A plain WebViewClient keeps clicked links loading inside this WebView instead of handing
        // them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
