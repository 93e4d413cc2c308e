/*
 * Stores the login token and the current UserInfoBean through MmkvUtils, also keeping the user
 * info in a lazily filled memory field. The token is read from storage on every call, while
 * getUserInfo loads the stored JSON only when the field is null. Login state and membership checks
 * are derived from that user info.
 */
package com.jalvivan.libbasecoreui.user;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 登录 token 和用户信息: 内存一份, 本地 (MmkvUtils) 一份, 下次启动从本地读回
 */
public class UserInfoUtils {

    private static final String KEY_TOKEN = "user_token";
    private static final String KEY_USER_INFO = "user_info";
    /** 永久会员等级 */
    private static final int LEVEL_FOREVER = 9;

    private static volatile UserInfoUtils sInstance;

    private final Gson mGson = new Gson();
    private UserInfoBean mUserInfo;

    private UserInfoUtils() {
    }

    public static UserInfoUtils getInstance() {
        if (sInstance == null) {
            synchronized (UserInfoUtils.class) {
                if (sInstance == null) {
                    sInstance = new UserInfoUtils();
                }
            }
        }
        return sInstance;
    }

    public void setToken(String token) {
        MmkvUtils.save(KEY_TOKEN, token);
    }

    /**
     * 未登录时为 ""
     */
    public String getToken() {
        return MmkvUtils.get(KEY_TOKEN, "");
    }

    /**
     * Updates memory only; call saveUserInfoToLocal too if the info must survive a restart.
     */
    public void setUserInfo(UserInfoBean userInfo) {
        mUserInfo = userInfo;
    }

    public void saveUserInfoToLocal(UserInfoBean userInfo) {
        // Writes storage only; the memory field is unchanged until setUserInfo or a getUserInfo
        // load while it is null.
        MmkvUtils.save(KEY_USER_INFO, mGson.toJson(userInfo));
    }

    /**
     * 未登录时为 null
     */
    public UserInfoBean getUserInfo() {
        if (mUserInfo == null) {
            String json = MmkvUtils.get(KEY_USER_INFO, "");
            if (!TextUtils.isEmpty(json)) {
                mUserInfo = mGson.fromJson(json, UserInfoBean.class);
            }
        }
        return mUserInfo;
    }

    public void clearLoginInfo() {
        // Clears both copies, so isLogin turns false; the stored token is not touched here.
        mUserInfo = null;
        MmkvUtils.remove(KEY_USER_INFO);
    }

    /**
     * 有用户信息即为已登录 (游客也算)
     */
    public boolean isLogin() {
        return getUserInfo() != null;
    }

    /**
     * 永久会员, 或到期时间未到的会员
     */
    public boolean isVip() {
        UserInfoBean userInfo = getUserInfo();
        // Level 0 or below is never a member, level 9 always is whatever dueTime holds, and any
        // other level needs a parseable dueTime later than now.
        if (userInfo == null || userInfo.level <= 0) {
            return false;
        }
        if (userInfo.level == LEVEL_FOREVER) {
            return true;
        }
        if (TextUtils.isEmpty(userInfo.dueTime)) {
            return false;
        }
        try {
            Date dueTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(userInfo.dueTime);
            return dueTime != null && dueTime.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }

    public boolean isForeverVip() {
        UserInfoBean userInfo = getUserInfo();
        return userInfo != null && userInfo.level == LEVEL_FOREVER;
    }
}
