// Stand-in for the GroMore ad SDK (not served): a rewarded video, shown as a full-screen placeholder;
// closing it completes the "video", grants the slot's reward, then reports closed.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd extends GMBaseAd {
    private GMRewardedAdListener listener;
    private GMAdSlotRewardVideo slot;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, GMRewardedAdLoadCallback callback) {
        this.slot = adSlot;
        load(() -> {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        }, callback::onRewardVideoLoadFail);
    }

    public void showRewardAd(Activity activity) {
        showFullScreen(activity, () -> {
            if (listener != null) {
                listener.onRewardedAdShow();
            }
        }, () -> {
            if (listener != null) {
                listener.onVideoComplete();
                // Here the reward is always verified on close, watched or not; the SDK verifies it
                // only for a video watched as its rules require.
                listener.onRewardVerify(new RewardItem(true, slot.getRewardAmount(), slot.getRewardName()));
                listener.onRewardedAdClosed();
            }
        }, error -> {
            if (listener != null) {
                listener.onRewardedAdShowFail(error);
            }
        });
    }
}
