package com.jalvivan.libbasecoreui.utils;

/**
 * 协议页常量
 */
public class PrivacyConstantsUtils {

    /**
     * 协议类型: 用户协议, 隐私政策, 购买协议
     */
    public enum ProtocolType {
        USER_PROTOCOL,
        PRIVACY,
        BUY_PROTOCOL
    }
}
