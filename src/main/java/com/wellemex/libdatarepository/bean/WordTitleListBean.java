package com.wellemex.libdatarepository.bean;

/**
 * 单词章节 (字段暂无读取)
 */
public class WordTitleListBean {
}
