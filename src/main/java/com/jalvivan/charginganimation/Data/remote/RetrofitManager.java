/*
 * Lazily builds one process-wide Retrofit with Gson conversion, RxJava2 call adapters and an
 * OkHttp client that adds headers through HeaderInterceptor and then logs traffic. Callers reach
 * it through getInstance().getRetrofit(). Building it reads the application's debuggable flag, so
 * MainApplication's instance must exist before the first call.
 */
package com.jalvivan.charginganimation.Data.remote;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.jalvivan.charginganimation.Data.ApiAddress;
import com.jalvivan.charginganimation.MainApplication;
import com.jalvivan.charginganimation.interceptor.HeaderInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {

    private final static String TAG = "RetrofitManager";

    /**
     * In a debuggable build, logs full request and response bodies at error level; a release build
     * logs nothing. As a network interceptor it sees the headers that HeaderInterceptor added.
     */
    private HttpLoggingInterceptor mLoggingInterceptor = new HttpLoggingInterceptor(message ->
            Log.e(TAG, "Content：" + message)
    ).setLevel((MainApplication.getsInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
            ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
    private OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
            .addInterceptor(new HeaderInterceptor())
            .addNetworkInterceptor(mLoggingInterceptor)
            .build();

    /**
     * Field initializers run in declaration order, so the interceptor and client above are already
     * built here; BASE_URL is read only at this point.
     */
    private Retrofit mRetrofit = new Retrofit.Builder()
            .baseUrl(ApiAddress.BASE_URL)
            .client(mOkHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();

    /**
     * volatile makes the fully built instance visible to threads that pass the first, unlocked
     * null check.
     */
    private static volatile RetrofitManager sInstance;

    private RetrofitManager() {
    }

    public static RetrofitManager getInstance() {
        if (sInstance == null) {
            synchronized (RetrofitManager.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (sInstance == null) {
                    sInstance = new RetrofitManager();
                }
            }
        }
        return sInstance;
    }

    public Retrofit getRetrofit() {

        // Returns the same Retrofit on every call, so all services made from it share one client
        // and its interceptors.
        return mRetrofit;
    }

}
