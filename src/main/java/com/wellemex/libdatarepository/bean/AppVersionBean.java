package com.wellemex.libdatarepository.bean;

/**
 * 版本信息 (app-v/check) (字段暂无读取)
 */
public class AppVersionBean {
}
