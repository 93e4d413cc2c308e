package com.jalvivan.charginganimation;

import android.app.Application;

import com.jalvivan.charginganimation.Data.ApiAddress;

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
    }
}
