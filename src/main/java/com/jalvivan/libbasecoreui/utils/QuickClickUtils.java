/*
 * Debounces clicks with one shared timestamp, so a fast click on any caller blocks clicks on all
 * others within the window.
 */
package com.jalvivan.libbasecoreui.utils;

import android.os.SystemClock;

/**
 * 防止连续点击
 */
public class QuickClickUtils {

    private static final long MIN_CLICK_DELAY_TIME = 1000;

    /**
     * Starting one window in the past makes the very first call, at any elapsed time of zero or
     * more, count as not fast.
     */
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    /**
     * 距上次点击不足 1 秒返回 true (应忽略这次点击)
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now > lastClickTime && now - lastClickTime < MIN_CLICK_DELAY_TIME;
        if (!fast) {
            // Only accepted clicks move the timestamp: with a last click at 5000 ms, a call at
            // 5400 is rejected and one at 6000 passes.
            lastClickTime = now;
        }
        return fast;
    }
}
