/*
 * Wraps ImmersionBar builder calls so activities and fragments can set up their status and
 * navigation bars through one shared singleton. Each public method starts a fresh
 * ImmersionBar.with(...) chain for the given host. Most of these chains end with init(), which
 * applies the settings, but titleBarMarginTop does not and clearTintManager calls destroy instead.
 * The manager keeps no state of its own, and the existing comments ask for init calls to come
 * after setContentView.
 */
package com.wellemex.libcore.manager;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.wellemex.libcore.R;

/**
 * system bar 管理器
 */
public class SystemBarManager {


    private SystemBarManager() {
    }

    /**
     * The holder class is loaded only on the first call here, and JVM class initialization runs
     * once, so every caller gets the same instance without locking.
     */
    public static SystemBarManager getInstance() {
        return SystemBarManagerSingleton.instance;
    }

    private static class SystemBarManagerSingleton {
        private final static SystemBarManager instance = new SystemBarManager();
    }


    /**
     * Activity 初始化状态栏
     *
     * @param baseActivity
     * @param stateBarColor
     * @param isTransparent
     */
    public void initStateBar(AppCompatActivity baseActivity, int stateBarColor, boolean isTransparent, boolean isFits) {
        // Only the status bar color differs between the two branches, so stateBarColor is ignored
        // when isTransparent is true. The navigation color, the dark status font with 0.2 alpha
        // and the fitsSystemWindows flag are identical in both.
        if (!isTransparent) {
            //初始化时注意在setContentView之后
            ImmersionBar.with(baseActivity)
                    .statusBarColor(stateBarColor)
                    .navigationBarColor(R.color.gray_f8)
                    .statusBarDarkFont(true, 0.2f)
                    .fitsSystemWindows(isFits)
                    .init();
        } else {

            ImmersionBar.with(baseActivity)
                    .statusBarColor(R.color.transparent)
                    .navigationBarColor(R.color.gray_f8)
                    .statusBarDarkFont(true, 0.2f)
                    .fitsSystemWindows(isFits)
                    .init();
        }

    }


    /**
     * Fragment 初始化状态栏
     *
     * @param baseFragment
     * @param stateBarColor
     * @param isTransparent
     */
    public void initStateBar(Fragment baseFragment, int stateBarColor, boolean isTransparent, boolean isFits) {
        // This branches the same way as the activity overload, but the navigation bar uses
        // R.color.navigationColor instead of R.color.gray_f8.
        if (!isTransparent) {
            //初始化时注意在setContentView之后
            ImmersionBar.with(baseFragment)
                    .statusBarColor(stateBarColor)
                    .navigationBarColor(R.color.navigationColor)
                    .statusBarDarkFont(true, 0.2f)
                    .fitsSystemWindows(isFits)
                    .init();
        } else {

            ImmersionBar.with(baseFragment)
                    .statusBarColor(R.color.transparent)
                    .navigationBarColor(R.color.navigationColor)
                    .statusBarDarkFont(true, 0.2f)
                    .fitsSystemWindows(isFits)
                    .init();
        }

    }


    /**
     * 设置系统状态颜色
     */
    public void setStatusBarTintResource(AppCompatActivity baseActivity, boolean fitsSystemWindows, int color) {
        //初始化时注意在setContentView之后
        ImmersionBar.with(baseActivity).
                statusBarColor(color)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(fitsSystemWindows)
                .init();
    }

    /**
     * 设置系统状态颜色透明度
     *
     * @param tintAlpha
     */
    public void setTintAlpha(AppCompatActivity baseActivity, float tintAlpha) {
        // Negative alphas are clamped to 0, so -0.5f becomes 0f; values above 1f pass through
        // unchanged.
        if (tintAlpha < 0f) {
            tintAlpha = 0f;
        }
        ImmersionBar.with(baseActivity).statusBarAlpha(tintAlpha).init();
    }

    /**
     * 退出Activity，清除设置
     */
    public void clearTintManager(AppCompatActivity baseActivity) {
        ImmersionBar.destroy(baseActivity, null);
    }


    /**
     * 流海屏处理
     */
    public void titleBarMarginTop(AppCompatActivity activity, View titleBarView) {
        // No init() follows this call, unlike the other setters here, so only the titleBarView
        // adjustment is requested.
        ImmersionBar.with(activity).titleBarMarginTop(titleBarView);
    }

    public void fitsSystemWindows(AppCompatActivity activity, boolean flag) {
        ImmersionBar.with(activity).fitsSystemWindows(flag).init();
    }


}
