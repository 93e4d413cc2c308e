package com.jalvivan.libbasecoreui.constants;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;

/**
 * 应用配置
 */
public class AppConfigInfo {

    /** 设备唯一标识 */
    public static String UNIQUE_ID = DeviceUtils.getUniqueDeviceId();

    /** 应用名 */
    public static String APP_NAME = AppUtils.getAppName();

    /** 渠道: huawei, xiaomi, oppo, vivo, meizu, sanxing, yingyongbao */
    public static String CHANNEL = "huawei";
}
