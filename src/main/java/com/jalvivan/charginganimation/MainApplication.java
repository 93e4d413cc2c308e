package com.jalvivan.charginganimation;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvivan.charginganimation.Data.ApiAddress;
import com.jalvivan.charginganimation.receiver.PowerConnectedReceiver;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.wellemex.libdatarepository.manager.RepositoryManager;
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
        RepositoryManager.getInstance().init();
        registerRoutes();
        ARouter.init(this);
        // 同意隐私政策后，每次启动都初始化广告（开屏和Banner都要用到广告配置）
        if (getSharedPreferences("isFirstUse", MODE_PRIVATE).getBoolean("isFirstUse", false)) {
            AdShowUtils.getInstance().initAdConfig(this, false, new AdShowUtils.AdConfigBuilder()
                    .setAdAppId(ApiAddress.CSJ_APP_ID)
                    .setSplashId("YOUR_SPLASH_CODE_ID")
                    .setInteractionExpressId("YOUR_INTERACTION_CODE_ID")
                    .builder());
        }
        // 充电时播放设置的提示音
        registerReceiver(new PowerConnectedReceiver(), new IntentFilter(Intent.ACTION_POWER_CONNECTED));
    }

    /**
     * What ARouter's register plugin adds to LogisticsCenter at build time: the route tables the
     * annotation processor generated, so that init does not look for them in the APK's dex.
     */
    private static void registerRoutes() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : new String[]{"Root$$app", "Providers$$app", "Interceptors$$app",
                    "Root$$arouterapi", "Providers$$arouterapi"}) {
                String name = "com.alibaba.android.arouter.routes.ARouter$$" + table;
                try {
                    Class.forName(name);
                } catch (ClassNotFoundException e) {
                    continue; // the processor makes a table only where there are routes of its kind
                }
                register.invoke(null, name);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
