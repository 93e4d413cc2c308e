/*
 * Shows the privacy policy in a WebView. The policy is fetched from the Retrofit-built
 * PixabayService, and the request's subscription is kept in a CompositeDisposable that is cleared
 * in onDestroy. When the response arrives, the HTML section matching the device ROM is loaded,
 * vivo text on vivo and huawei text on EMUI. On any other ROM nothing is loaded, and request
 * errors are only logged.
 */
package com.jalvivan.charginganimation.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalvivan.charginganimation.Base.Baseactivty;
import com.jalvivan.charginganimation.Bean.PrivacyBean;
import com.jalvivan.charginganimation.Data.remote.RetrofitManager;
import com.jalvivan.charginganimation.R;
import com.jalvivan.charginganimation.repository.PixabayService;
import com.jalvivan.charginganimation.utils.RomUtil;
import com.jalvivan.charginganimation.utils.RxUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class PrivacyActivity extends  Baseactivty {
    private static final String TAG = "cimoGallery";
    private TextView tvTitle,tvqx;
    private WebView urlWebView;
    /**
     * Collects the policy request's subscription, cleared when the screen is destroyed.
     */
    private  CompositeDisposable mDisposable = new CompositeDisposable();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById lookups here and in the helper methods.
        setContentView(R.layout.activity_privacy);

        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("隐私政策");
        initViewAndData();
        onclick();
    }

    private void initViewAndData() {

        // Builds the service from the shared Retrofit instance, and RxUtils.schedulersTransformer
        // decides on which threads the request and callback run.
        PixabayService service = RetrofitManager.getInstance().getRetrofit().create(PixabayService.class);
        mDisposable.add(service.getPrivacy()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<PrivacyBean>() {
                    @Override
                    public void accept(PrivacyBean privacyBean) throws Exception {
                        Log.d(TAG, "accept: " + privacyBean);
                        // The WebView is looked up only when a response arrives, so the field
                        // stays null until then.
                        urlWebView = findViewById(R.id.webView);
                        // pick the policy text matching the device ROM
                        if (RomUtil.isVivo()) {
                            // The HTML string is loaded with a null base URL, so it is treated as
                            // standalone content.
                            urlWebView.loadDataWithBaseURL(null,
                                    privacyBean.getResult().getVivo(), "text/html", "UTF-8", null);

                        } else if (RomUtil.isEmui()) {

                            urlWebView.loadDataWithBaseURL(null,
                                    privacyBean.getResult().getHuawei(), "text/html", "UTF-8", null);
                        }

                    }
                }, e -> Log.d(TAG, "loadMore: " + e)));

    }


    /**
     * The tv_qx view closes the screen.
     */
    private void onclick(){
        tvqx = findViewById(R.id.tv_qx);
        tvqx.setOnClickListener(view -> {
             finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes a request that is still pending, so its callback cannot reach the
        // views of a destroyed activity.
        mDisposable.clear();
    }



}
