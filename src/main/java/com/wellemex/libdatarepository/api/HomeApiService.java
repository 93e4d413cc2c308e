/*
 * Retrofit interface for home-screen resources; each call posts its parameter map as the JSON
 * body.
 */
package com.wellemex.libdatarepository.api;

import com.jalvivan.lib_net.observer.AndroidObservable;
import com.wellemex.libdatarepository.bean.ResExtBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 首页资源接口
 */
public interface HomeApiService {

    /**
     * The relative path joins the Retrofit base URL, and the response arrives wrapped in
     * AndroidObservable.
     */
    @POST("res-ext/list")//资源列表
    AndroidObservable<List<ResExtBean>> getResExtList(@Body Map<String,Object> map);
}
