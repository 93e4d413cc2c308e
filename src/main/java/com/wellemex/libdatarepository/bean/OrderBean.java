package com.wellemex.libdatarepository.bean;

/**
 * 下单结果 (order/)
 */
public class OrderBean {

    /** ALI 支付宝, WX 微信 */
    public String payerType;
    /** 支付宝订单串 */
    public String signOrder;
    /** 微信支付参数 (json, 见 WxSignBean) */
    public String newWxSignOrder;
}
