/*
 * Path constants for the user module's screens and its provider, each the shared
 * /usermodule/route/ prefix plus a name, e.g. /usermodule/route/USER_BIND_PHONE.
 */
package com.jalvivan.module_route;

public class UserModuleRoute {

    /** 前缀 */
    private static final String PREFIX = "/usermodule/route/";

    /** 登陆页面 */
    public static final String USER_LOGIN = PREFIX + "USER_LOGIN";

    /** 手机号登录页面 */
    public static final String USER_PHONE_LOGIN = PREFIX + "USER_PHONE_LOGIN";

    /** 绑定手机号页面 */
    public static final String USER_BIND_PHONE = PREFIX + "USER_BIND_PHONE";

    /** 忘记密码页面 */
    public static final String USER_FORGET_PASSWORD = PREFIX + "USER_FORGET_PASSWORD";

    /** 注册页面 */
    public static final String USER_REGISTER = PREFIX + "USER_REGISTER";

    /** 开通VIP页面 */
    public static final String USER_VIP_ACTIVITY = PREFIX + "USER_VIP_ACTIVITY";

    /** 注销账号页面 */
    public static final String USER_DELETE_ACCOUNT = PREFIX + "USER_DELETE_ACCOUNT";

    /** module内服务提供者 */
    public static final String USER_EXPORT_PROVIDER = PREFIX + "USER_EXPORT_PROVIDER";

}
