// Stand-in for the GroMore ad SDK (not served): an interstitial, shown as a full-screen placeholder.
package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

public class GMInterstitialAd extends GMBaseAd {
    private GMInterstitialAdListener listener;

    public GMInterstitialAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setAdInterstitialListener(GMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotInterstitial adSlot, GMInterstitialAdLoadCallback callback) {
        // The slot is ignored in this stub; the SDK requests by its settings.
        load(callback::onInterstitialLoad, callback::onInterstitialLoadFail);
    }

    public void showAd(Activity activity) {
        showFullScreen(activity, () -> {
            if (listener != null) {
                listener.onInterstitialShow();
            }
        }, () -> {
            if (listener != null) {
                listener.onInterstitialClosed();
            }
        }, error -> {
            if (listener != null) {
                listener.onInterstitialShowFail(error);
            }
        });
    }
}
