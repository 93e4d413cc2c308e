/*
 * Supplies the login request's channel value, read straight from the AppConfigInfo.CHANNEL
 * constant.
 */
package com.jalvivan.libbasecoreui.utils;

import com.jalvivan.libbasecoreui.constants.AppConfigInfo;

/**
 * 渠道
 */
public class ChannelUtils {

    /**
     * 登录接口的 channel 参数
     */
    public static String getLoginChannel() {
        return AppConfigInfo.CHANNEL;
    }
}
