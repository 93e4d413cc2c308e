package com.wellemex.libdatarepository.bean;

/**
 * 资源 (res-ext/list) (字段暂无读取)
 */
public class ResExtBean {
}
