// Stand-in for the GroMore ad SDK (not served): a splash ad. Shown, it fills the container with a
// placeholder "AD" and a skip button; it dismisses itself after SHOW_MILLIS unless skipped or taken off
// the screen first.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd extends GMBaseAd {
    public static final long SHOW_MILLIS = 3000;

    private GMSplashAdListener listener;
    private final Runnable dismiss = () -> {
        if (listener != null) {
            listener.onAdDismiss();
        }
    };

    public GMSplashAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotSplash adSlot, PangleNetworkRequestInfo requestInfo, GMSplashAdLoadCallback callback) {
        // Both adSlot and requestInfo are ignored in this stub, and onAdLoadTimeout is never
        // called; the SDK uses them in the request and reports a load that runs past its timeout.
        load(callback::onSplashAdLoadSuccess, callback::onSplashAdLoadFail);
    }

    public void showAd(ViewGroup container) {
        if (!isReady() || container == null) {
            if (listener != null) {
                listener.onAdShowFail(new AdError(40004, "ad not ready"));
            }
            return;
        }
        used();
        FrameLayout ad = new FrameLayout(container.getContext());
        TextView body = placeholder(container.getContext(), "AD");
        body.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        TextView skip = placeholder(container.getContext(), "跳过");
        skip.setPadding(24, 12, 24, 12);
        skip.setTextColor(Color.WHITE);
        skip.setBackgroundColor(Color.DKGRAY);
        skip.setOnClickListener(v -> {
            MAIN.removeCallbacks(dismiss);
            v.setEnabled(false);
            if (listener != null) {
                listener.onAdSkip();
            }
        });
        ad.addView(body, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        ad.addView(skip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        ad.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                MAIN.removeCallbacks(dismiss);
            }
        });
        container.removeAllViews();
        container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onAdShow();
        }
        MAIN.postDelayed(dismiss, SHOW_MILLIS);
    }

    @Override
    public void destroy() {
        super.destroy();
        MAIN.removeCallbacks(dismiss);
    }
}
