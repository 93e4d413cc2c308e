/*
 * Retrofit interface whose methods each return an RxJava Observable of a response bean, so a
 * request is sent only once that Observable is subscribed. POST bodies arrive as ready-built
 * RequestBody objects from callers, while path variables are filled from method arguments.
 */
package com.jalvivan.charginganimation.repository;

import com.jalvivan.charginganimation.Bean.AppIdBean;
import com.jalvivan.charginganimation.Bean.BaseBean;
import com.jalvivan.charginganimation.Bean.FavoritesBean;
import com.jalvivan.charginganimation.Bean.FavoritesListBean;
import com.jalvivan.charginganimation.Bean.HelpResponseBean;
import com.jalvivan.charginganimation.Bean.PhotoBean;
import com.jalvivan.charginganimation.Bean.PrivacyBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PixabayService {

    @POST("user/login")
    Observable<BaseBean> login(@Body RequestBody body);


    @POST("res-ext/list")
    Observable<PhotoBean> getList(@Body RequestBody body);

    /**
     * Retrofit URL-encodes appId before putting it in the path.
     */
    @GET("app/appid/{appId}")
    Observable<AppIdBean> getAppIdAdvertise(@Path("appId") String appId);

    /**
     * Shares its path with deleFavoritesImages, so only the starType value sent tells the two
     * requests apart.
     */
    @POST("res/{resId}/{starType}/")//收藏
    Observable<FavoritesBean> favoritesImages(@Path("resId") String resId, @Path("starType") int starType);

    @POST("res/{resId}/{starType}/")//取消收藏
    Observable<FavoritesBean> deleFavoritesImages(@Path("resId") String resId, @Path("starType") int starType);

    @POST("res-ext/star-list")
    Observable<FavoritesListBean> favoritesListBean(@Body RequestBody body);

    @POST("res/star/batch")
    Observable<BaseBean> deleteFavoritesList(@Body RequestBody body);

    @POST("feedback/")
    Observable<HelpResponseBean> getfeedBack(@Body RequestBody body);

    /**
     * Takes no arguments and sends no body.
     */
    @GET("app/last-v")
    Observable<PrivacyBean> getPrivacy();


}
