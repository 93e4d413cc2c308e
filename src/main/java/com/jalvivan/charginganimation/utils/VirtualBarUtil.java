/*
 * Checks whether the system reports an on-screen navigation bar, and hides the system bars.
 */
package com.jalvivan.charginganimation.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

/**
 * The on-screen navigation bar: whether the device has one, and hiding it.
 */
public class VirtualBarUtil {

    public static boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        // getIdentifier returns 0 when the framework has no such resource, and that case is
        // treated as no bar.
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        return id != 0 && res.getBoolean(id);
    }

    public static void hideBottomUIMenu(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // Replaces the whole visibility value instead of OR-ing it, so flags set earlier, such as
        // those from UITools, are dropped; sticky immersive mode lets bars reappear briefly on a
        // swipe.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
