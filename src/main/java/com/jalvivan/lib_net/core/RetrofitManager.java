/*
 * Keeps one lazily created instance whose OkHttpClient is shared by every Retrofit it configures.
 * Each builder it returns uses the current BASE_URL, the envelope-unwrapping converter and the
 * AndroidObservable adapter. Every request passes through an interceptor that adds the stored
 * login token.
 */
package com.jalvivan.lib_net.core;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;

/**
 * 用户接口的 Retrofit 配置: 服务器地址, 登录 token 请求头, 回包解壳, AndroidObservable 返回类型
 */
public class RetrofitManager {

    /** 服务器地址, 由 MainApplication 启动时设置 */
    public static String BASE_URL = "https://app.example/api/";

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile RetrofitManager sInstance;

    private final Gson mGson = new Gson();

    private final OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(chain -> {
                Request.Builder builder = chain.request().newBuilder();
                // The token is read at send time, so requests made after login or logout pick up
                // the change without rebuilding the client; an empty token sends no Authorization
                // header.
                String token = UserInfoUtils.getInstance().getToken();
                if (!TextUtils.isEmpty(token)) {
                    builder.header("Authorization", token);
                }
                return chain.proceed(builder.build());
            })
            .build();

    private RetrofitManager() {
    }

    public static RetrofitManager getInstance() {
        if (sInstance == null) {
            synchronized (RetrofitManager.class) {
                if (sInstance == null) {
                    sInstance = new RetrofitManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 每次返回新的 Builder, 地址取调用时的 BASE_URL
     */
    public Retrofit.Builder getRetrofitBuilder() {
        // BASE_URL must be set before this call; a Retrofit built earlier keeps the address it was
        // given.
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(mOkHttpClient)
                .addConverterFactory(ResultConverterFactory.create(mGson))
                .addCallAdapterFactory(AndroidCallAdapterFactory.create());
    }
}
