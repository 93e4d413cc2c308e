package com.wellemex.libdatarepository.bean;

/**
 * 单词详情 (字段暂无读取)
 */
public class WordDetailBean {
}
