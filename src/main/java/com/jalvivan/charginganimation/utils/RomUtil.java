/*
 * Detects Vivo and EMUI systems by reading vendor system properties through reflection.
 */
package com.jalvivan.charginganimation.utils;

import android.text.TextUtils;

/**
 * Tells the phone's ROM from the system properties it sets.
 */
public class RomUtil {

    public static boolean isVivo() {
        // An empty or null property value means the system is not Vivo.
        return !TextUtils.isEmpty(getProp("ro.vivo.os.version"));
    }

    public static boolean isEmui() {
        return !TextUtils.isEmpty(getProp("ro.build.version.emui"));
    }

    private static String getProp(String name) {
        try {
            // SystemProperties is not public API, so it is reached by reflection; any failure
            // yields null, which the callers treat as absent.
            Class<?> c = Class.forName("android.os.SystemProperties");
            return (String) c.getMethod("get", String.class).invoke(null, name);
        } catch (Exception e) {
            return null;
        }
    }
}
