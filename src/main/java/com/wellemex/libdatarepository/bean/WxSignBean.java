/*
 * Gson-mapped holder for the parameters a client payment request needs, parsed from the order's
 * JSON string.
 */
package com.wellemex.libdatarepository.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付参数
 */
public class WxSignBean {

    public String appid;
    public String noncestr;
    public String partnerid;
    public String prepayid;
    public String sign;
    /**
     * package is a Java keyword, so the JSON key is mapped onto a field with a different name.
     */
    @SerializedName("package")
    public String wxPackage;
    public String timestamp;
}
