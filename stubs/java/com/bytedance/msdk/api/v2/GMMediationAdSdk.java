// Stand-in for the GroMore ad SDK (not served): initialize loads the (local) mediation config at once
// and tells the callbacks registered before it, on the main thread.
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class GMMediationAdSdk {
    private static final List<GMSettingConfigCallback> callbacks = new ArrayList<>();
    private static GMAdConfig config;

    public static synchronized void initialize(Context context, GMAdConfig adConfig) {
        config = adConfig;
        for (GMSettingConfigCallback callback : callbacks) {
            post(callback);
        }
        callbacks.clear();
    }

    public static synchronized boolean configLoadSuccess() {
        return config != null;
    }

    public static synchronized void registerConfigCallback(GMSettingConfigCallback callback) {
        if (config != null) {
            post(callback);
        } else {
            callbacks.add(callback);
        }
    }

    private static void post(final GMSettingConfigCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.configLoad();
            }
        });
    }
}
