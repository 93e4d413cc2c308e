/*
 * Public-field holder for one membership item; both price fields are whole int amounts.
 */
package com.wellemex.libdatarepository.bean;

/**
 * 会员商品 (member-level/list), 价格单位为分
 */
public class GoodsBean {

    public String goodId;
    public String name;
    public int price;
    public int originalPrice;
    /** 本地选中状态 */
    public boolean isSelect;
}
