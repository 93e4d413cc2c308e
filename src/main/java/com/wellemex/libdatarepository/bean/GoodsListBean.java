package com.wellemex.libdatarepository.bean;

/**
 * 下单商品项 (order/ 的 goodsList)
 */
public class GoodsListBean {

    public String id;
    public int price;
}
