/*
 * OkHttp interceptor that rebuilds each outgoing request with an Authorization header holding the
 * UserInfoUtils token, then hands it on down the chain.
 */
package com.jalvivan.charginganimation.interceptor;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalvivan.charginganimation.MainApplication;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    /**
     * Read when the interceptor is built, so the application instance must exist first.
     */
    SharedPreferences sp = MainApplication.getsInstance().getSharedPreferences("sp", Context.MODE_PRIVATE);
    @Override
    public Response intercept(Chain chain) throws IOException {
        sp.getString("result_token", "");
        return chain.proceed(chain.request().newBuilder()
                .addHeader("Authorization", UserInfoUtils.getInstance().getToken())
                .build());
    }
}
