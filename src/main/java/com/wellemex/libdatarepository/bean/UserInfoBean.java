package com.wellemex.libdatarepository.bean;

/**
 * 用户信息 (user/me/)
 */
public class UserInfoBean {

    public String id;
    public String phone;
    /** 1 手机号/账号, 2 游客, 3 微信 */
    public String type;
    public String nickName;
    public String account;
    /** 会员等级: <=0 普通用户, 9 永久会员, 其余为到期时间 dueTime 前有效的会员 */
    public int level;
    /** yyyy-MM-dd HH:mm:ss */
    public String dueTime;
    /** 客服账号 */
    public String huanxinName;
    public String appId;
}
