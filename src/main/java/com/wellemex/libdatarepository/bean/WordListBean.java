package com.wellemex.libdatarepository.bean;

/**
 * 单词列表项 (字段暂无读取)
 */
public class WordListBean {
}
