package com.wellemex.libdatarepository.api;

/**
 * 系统接口 (暂无调用)
 */
public interface SystemApiService {
}
