package com.jalvivan.charginganimation;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvivan.charginganimation.Data.ApiAddress;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.zenvatro.lib_juhe_ad.AdShowUtils;

import java.lang.reflect.Method;

/**
 * The app's process: keeps itself for getsInstance() and points the server clients at the base
 * URL of the system property app.base.url (default: ApiAddress.BASE_URL).
 */
public class MainApplication extends Application {

    private static MainApplication sInstance;

    /** Set by the splash when the server's ad switch says "CSJ". */
    public boolean isShowAd;

    public static MainApplication getsInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        ApiAddress.BASE_URL = System.getProperty("app.base.url", ApiAddress.BASE_URL);
        com.jalvivan.lib_net.core.RetrofitManager.BASE_URL = ApiAddress.BASE_URL;
        MmkvUtils.init(this);
        initRouter();
        // 同意隐私政策后，每次启动都初始化广告（开屏和Banner都要用到广告配置）
        if (getSharedPreferences("isFirstUse", MODE_PRIVATE).getBoolean("isFirstUse", false)) {
            AdShowUtils.getInstance().initAdConfig(this, false, new AdShowUtils.AdConfigBuilder()
                    .setAdAppId("YOUR_CSJ_APP_ID")
                    .setSplashId("YOUR_SPLASH_CODE_ID")
                    .setInteractionExpressId("YOUR_INTERACTION_CODE_ID")
                    .builder());
        }
    }

    /**
     * 没有 dex 可扫描：先登记 arouter-compiler 生成的路由表（arouter-register 插件注入的同样调用），再初始化
     */
    private void initRouter() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String name : new String[]{"Root$$app", "Providers$$app", "Interceptors$$app",
                    "Root$$arouterapi", "Providers$$arouterapi"}) {
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$" + name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ARouter.init(this);
    }
}
