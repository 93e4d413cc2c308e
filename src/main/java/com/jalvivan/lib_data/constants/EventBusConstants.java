package com.jalvivan.lib_data.constants;

/**
 * EventBus 事件码 (EventEntity.getCode())
 */
public class EventBusConstants {

    /** 登录成功 */
    public static final int LOGIN_SUCCESS = 1001;

    /** 退出登录 */
    public static final int LOGIN_OUT = 1002;

    /** 注册成功 */
    public static final int REGISTER_SUCCESS = 1003;

    /** 支付成功 */
    public static final int PAY_SUCCESS = 1004;

    /** 用户信息更新 */
    public static final int UPDATE_USER_INFO = 1005;
}
