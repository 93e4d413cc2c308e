package com.jalvivan.charginganimation;

/**
 * 此类是触发dataBinding生成xxxBinding类的辅助类,请勿删除
 */
public class DataBindingTriggerClass {
}
