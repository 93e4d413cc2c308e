/*
 * Stores strings, booleans and ints by key in one private SharedPreferences file. Each call
 * resolves the preferences through sp(), which prefers the context given to init and otherwise
 * falls back to Utils.getApp(), so calls made before init still work. Writes use apply, so they
 * land in memory at once and reach disk in the background.
 */
package com.jalvivan.libbasecoreui.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * 键值存储. MMKV 的 native 库在宿主里加载不了, 同样的调用存在 SharedPreferences 里.
 */
public class MmkvUtils {

    private static final String NAME = "mmkv_default";

    private static Context sContext;

    /**
     * Application.onCreate 中调用; 未调用时用 Utils.getApp()
     */
    public static void init(Context context) {
        // The application context is kept so that holding it in a static field does not pin an
        // Activity.
        sContext = context.getApplicationContext();
    }

    private static SharedPreferences sp() {
        Context context = sContext != null ? sContext : Utils.getApp();
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void save(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static void save(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static void save(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static String get(String key, String defaultValue) {
        // SharedPreferences throws ClassCastException if the key was stored with a different type,
        // so read each key with the same overload used to save it.
        return sp().getString(key, defaultValue);
    }

    public static boolean get(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }

    public static int get(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
