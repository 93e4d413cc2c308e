/*
 * Base for data repositories, holding the API service interfaces they call. Services come in
 * through one of two initService overloads, and getNetMap copies a parameter map before it becomes
 * a request body.
 */
package com.wellemex.libdatarepository.repository;

import com.wellemex.libdatarepository.api.HomeApiService;
import com.wellemex.libdatarepository.api.SystemApiService;
import com.wellemex.libdatarepository.api.UserApiService;

import java.util.HashMap;
import java.util.Map;

/**
 * 仓库基类, 持有 RepositoryManager.init 交来的接口服务
 */
public class BaseRepository {

    protected UserApiService userApiService;
    protected HomeApiService homeApiService;
    protected SystemApiService systemApiService;

    public void initService(UserApiService userApiService) {
        // This overload sets only the user service; the home and system services stay null unless
        // set elsewhere.
        this.userApiService = userApiService;
    }

    public void initService(UserApiService userApiService, HomeApiService homeApiService, SystemApiService systemApiService) {
        this.userApiService = userApiService;
        this.homeApiService = homeApiService;
        this.systemApiService = systemApiService;
    }

    /**
     * 请求体参数, 复制一份后发送
     */
    protected Map<String, Object> getNetMap(Map<String, Object> paramMap) {
        // Copying keeps later sends from changing the caller's map, and the reverse; a null map
        // throws NullPointerException.
        return new HashMap<>(paramMap);
    }
}
