package com.wellemex.libdatarepository.bean;

/**
 * 签到信息 (app/sign-in/list) (字段暂无读取)
 */
public class SignInfoBean {
}
