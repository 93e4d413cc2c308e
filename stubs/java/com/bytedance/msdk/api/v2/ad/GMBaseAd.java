// Stand-in for the GroMore ad SDK (not served): what every ad object shares. A load answers on the main
// thread: it fails while the SDK is not initialized, the ad unit id is empty or the activity is finishing,
// else it succeeds; a shown ad is a plain placeholder marked "AD" (full-screen ads: a dialog, tap closes).
package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public abstract class GMBaseAd {
    protected static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The network id the stand-in reports (6 would be Baidu). */
    private static final int PLATFORM_ID = 1;

    protected final Activity activity;
    protected final String adUnitId;
    private final List<String> loadInfo = new ArrayList<>();
    private boolean ready;
    private Dialog dialog;

    protected GMBaseAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    protected void load(final Runnable onLoaded, final Consumer<AdError> onFailed) {
        MAIN.post(() -> {
            AdError error = null;
            if (!GMMediationAdSdk.configLoadSuccess()) {
                error = new AdError(40001, "sdk not initialized");
            } else if (TextUtils.isEmpty(adUnitId)) {
                error = new AdError(40002, "ad unit id is empty");
            } else if (activity == null || activity.isFinishing()) {
                error = new AdError(40003, "activity is finishing");
            }
            loadInfo.add(adUnitId + ": " + (error == null ? "loaded" : error.message));
            if (error == null) {
                ready = true;
                onLoaded.run();
            } else {
                onFailed.accept(error);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** A shown ad is used up. */
    protected void used() {
        ready = false;
    }

    protected TextView placeholder(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.parseColor("#FFD54F"));
        view.setTextSize(18);
        return view;
    }

    /** Shows a full-screen placeholder ad over the activity; closing it (tap or back) runs onClosed. */
    protected void showFullScreen(Activity target, Runnable onShow, final Runnable onClosed, Consumer<AdError> onShowFail) {
        if (!ready || target == null || target.isFinishing()) {
            onShowFail.accept(new AdError(40004, ready ? "activity is finishing" : "ad not ready"));
            return;
        }
        used();
        final Dialog shown = new Dialog(target, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView view = placeholder(target, "AD\n\n点击关闭");
        view.setOnClickListener(v -> shown.dismiss());
        shown.setContentView(view);
        shown.setOnDismissListener(d -> {
            dialog = null;
            onClosed.run();
        });
        dialog = shown;
        shown.show();
        onShow.run();
    }

    public void destroy() {
        ready = false;
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            dialog = null;
        }
    }

    public int getAdNetworkPlatformId() {
        return PLATFORM_ID;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public String getPreEcpm() {
        return "0";
    }

    public List<String> getAdLoadInfoList() {
        return new ArrayList<>(loadInfo);
    }

    public List<GMAdEcpmInfo> getMultiBiddingEcpm() {
        return new ArrayList<>();
    }

    public GMAdEcpmInfo getBestEcpm() {
        return ready ? new GMAdEcpmInfo(PLATFORM_ID, adUnitId, getPreEcpm()) : null;
    }

    public List<GMAdEcpmInfo> getCacheList() {
        return new ArrayList<>();
    }
}
