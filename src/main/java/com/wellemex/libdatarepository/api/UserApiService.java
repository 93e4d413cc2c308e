/*
 * Declares the Retrofit contract for the account, word, sign-in, feedback, membership, order and
 * resource endpoints. Retrofit turns each method into an HTTP request. The annotation path has no
 * leading slash, so it is resolved against the base URL's path. Map arguments are serialized as
 * the request body, and @Path arguments are placed into the URL. RepositoryManager builds the
 * implementation with create(), and the repositories call these methods, then bind the returned
 * AndroidObservable to a lifecycle owner through with().
 */
package com.wellemex.libdatarepository.api;

import com.jalvivan.lib_net.observer.AndroidObservable;
import com.wellemex.libdatarepository.bean.AppVersionBean;
import com.wellemex.libdatarepository.bean.GoodsBean;
import com.wellemex.libdatarepository.bean.OrderBean;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.bean.SignInfoBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.bean.WordDetailBean;
import com.wellemex.libdatarepository.bean.WordListBean;
import com.wellemex.libdatarepository.bean.WordTitleListBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface UserApiService {

    /**
     * Both login calls declare a String result, so the payload comes back as a string rather than
     * a bean; UserRepository runs their maps through getNetMap before calling them.
     */
    @POST("user/login-auth")
    AndroidObservable<String> getUserLogin(@Body Map<String,Object> paramMap);

    @POST("user/accountlogin")
    AndroidObservable<String> getAccountLogin(@Body Map<String,Object> paramMap);

    @POST("app-v/check")//版本升级
    AndroidObservable<AppVersionBean> getAppVersion(@Body Map<String,Object> map);

    @POST("res-ext/list")//查询相关视频列表
    AndroidObservable<List<ResExtBean>> getResExtList(@Body Map<String,Object> map);

    @POST("word/catalog/list-pc")//查询vocab首页章节列表
    AndroidObservable<List<WordTitleListBean>> getWordTitleList(@Body Map<String,Object> map);

    @POST("word/list-pcto")//章节单词列表
    AndroidObservable<List<WordListBean>> getWordList(@Body Map<String,Object> map);

    @POST("word/infoto")//单词详情
    AndroidObservable<WordDetailBean> getWordDetail(@Body Map<String,Object> map);

    @POST("word/by-numto")//根据单词排序查询单词详情
    AndroidObservable<WordDetailBean> getWordDetailBySort(@Body Map<String,Object> map);

    @POST("user/word/collect")//添加单词收藏
    AndroidObservable<Object> addCollect(@Body Map<String,Object> map);

    @POST("user/word/cancel/{id}")//取消单词收藏
    AndroidObservable<Object> removeCollect(@Path("id") String id);

    @POST("user/word/collect/list")//单词收藏列表
    AndroidObservable<List<WordListBean>> getWordCollectList(@Body Map<String,Object> map);

    @POST("res-ext/user/star-list")//获取播放收藏列表
    AndroidObservable<List<ResExtBean>> getMyCollectList(@Body Map<String,Object> map);

    @POST("app/sign-in/list")//获取签到列表数据
    AndroidObservable<List<SignInfoBean>> getSignList(@Body Map<String,Object> map);

    @POST("app/sign-in/count")//获取连续签到天数
    AndroidObservable<Object> getKeepSign(@Body Map<String,Object> map);

    @POST("app/sign-in")//添加签到
    AndroidObservable<Object> addSign(@Body Map<String,Object> map);

    @POST("feedback/")//反馈建议
    AndroidObservable<Object> getFeedback(@Body Map<String,Object> map);

    @POST("user/register")//注册
    AndroidObservable<Object> register(@Body Map<String,Object> map);

    /**
     * Takes no arguments, so this method itself sends nothing that names the user.
     */
    @GET("user/me/")//获取用户信息
    AndroidObservable<UserInfoBean> getUserInfo();

    @POST("phone-user/login")//个人中心登录
    AndroidObservable<String> getPhoneLogin(@Body Map<String,Object> map);

    /**
     * The phone string becomes the last path segment, for example "user/123" for phone "123"; no
     * body is sent.
     */
    @POST("user/{phone}")//get验证码
    AndroidObservable<Object> getVCode(@Path("phone") String phone);

    /**
     * PUT, unlike most calls here, with the map as the body; logoff and bindPhone below follow the
     * same pattern.
     */
    @PUT("user/phone/pwd/")//电话忘记密码
    AndroidObservable<Object> findAccountBySms(@Body Map<String,Object> map);

    @PUT("user/phone/logout/")//注销账户
    AndroidObservable<Object> logoff(@Body Map<String,Object> map);

    @GET("member-level/list")//获取会员列表
    AndroidObservable<List<GoodsBean>> memberLevel();

    /**
     * The only call that answers with an OrderBean; UserRepository.addPayOrder passes its map
     * through getNetMap first.
     */
    @POST("order/")
    AndroidObservable<OrderBean> addPayOrder(@Body Map<String,Object> map);

    @PUT("user/phone/account/")//绑定手机号
    AndroidObservable<Object> bindPhone(@Body Map<String,Object> map);

    /**
     * Both path values are substituted, and starType is written as its decimal text: resId "42"
     * with starType 1 gives "res/42/1/", trailing slash included.
     */
    @POST("res/{resId}/{starType}/")
    AndroidObservable<Object> collectionRes(@Path("resId") String resId, @Path("starType") int starType);

}
