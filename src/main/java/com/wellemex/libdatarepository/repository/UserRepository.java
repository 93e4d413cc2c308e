/*
 * Lazily created singleton that forwards each request to the UserApiService passed in by
 * RepositoryManager.init, and returns its AndroidObservable bound to the caller's LifecycleOwner
 * via with(). One group of methods first runs the caller's map through getNetMap from
 * BaseRepository. Another group passes maps or path values straight through, so the body that is
 * sent depends on the group a method belongs to. getAppVersion is the only method that builds its
 * own map, from three strings.
 */
package com.wellemex.libdatarepository.repository;

import androidx.lifecycle.LifecycleOwner;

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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserRepository extends BaseRepository {

    private volatile static UserRepository singleton = null;

    private UserRepository() {

    }

    /**
     * Double-checked locking on the class object; the volatile field makes sure other threads see
     * a fully constructed instance.
     */
    public static UserRepository getInstance() {
        if (singleton == null) {
            synchronized (UserRepository.class) {
                if (singleton == null) {
                    singleton = new UserRepository();
                }
            }
        }
        return singleton;
    }

    /**
     * The caller's map is not sent as is; getNetMap's result is the body.
     */
    public AndroidObservable<String> getUserLogin(LifecycleOwner lifecycleOwner, Map<String,Object> param) {
        Map<String,Object> netMap = getNetMap(param);
        return   userApiService.getUserLogin(netMap).with(lifecycleOwner);
    }

    public AndroidObservable<String> getAccountLogin(LifecycleOwner lifecycleOwner, Map<String,Object> paramMap) {
        Map<String,Object> netMap = getNetMap(paramMap);
        return userApiService.getAccountLogin(netMap).with(lifecycleOwner);
    }

    /**
     * The three strings become the body keys, e.g. ("a1", "1.0.0", "store") gives {appId=a1,
     * currentV=1.0.0, channel=store}, which then goes through getNetMap.
     */
    public AndroidObservable<AppVersionBean> getAppVersion(LifecycleOwner lifecycleOwner,String id,String appVersion,String channel) {
        Map<String,Object> map = new HashMap<>();
        map.put("appId",id);
        map.put("currentV",appVersion);
        map.put("channel",channel);
        Map<String,Object> netMap = getNetMap(map);
        return userApiService.getAppVersion(netMap).with(lifecycleOwner);
    }

    /**
     * Uses userApiService's res-ext/list endpoint with the map unchanged; HomeRepository has a
     * method of the same name that goes through homeApiService instead.
     */
    public AndroidObservable<List<ResExtBean>> getResExtList(LifecycleOwner lifecycleOwner, Map<String,Object> map) {
        return userApiService.getResExtList(map).with(lifecycleOwner);
    }

    /**
     * This method and the word, collect and sign-list calls that follow skip getNetMap and send
     * the caller's map exactly as given.
     */
    public AndroidObservable<List<WordTitleListBean>> getWordTitleList(LifecycleOwner lifecycleOwner, Map<String,Object> map) {
        return  userApiService.getWordTitleList(map).with(lifecycleOwner);
    }

    public  AndroidObservable<List<WordListBean>> getWordList(LifecycleOwner lifecycleOwner, Map<String,Object> map){
        return userApiService.getWordList(map).with(lifecycleOwner);
    }

    public  AndroidObservable<WordDetailBean> getWordDetail(LifecycleOwner lifecycleOwner, Map<String,Object> map){
        return userApiService.getWordDetail(map).with(lifecycleOwner);
    }

    public  AndroidObservable<WordDetailBean> getWordDetailBySort(LifecycleOwner lifecycleOwner, Map<String,Object> map){
        return userApiService.getWordDetailBySort(map).with(lifecycleOwner);
    }

    public AndroidObservable<Object> addCollect(LifecycleOwner lifecycleOwner, Map<String,Object> map){
        return userApiService.addCollect(map).with(lifecycleOwner);
    }

    /**
     * The id goes into the URL path; no map is involved.
     */
    public AndroidObservable<Object> removeCollect(LifecycleOwner lifecycleOwner, String id){
        return userApiService.removeCollect(id).with(lifecycleOwner);
    }

    public AndroidObservable<List<WordListBean>> getWordCollectList(LifecycleOwner lifecycleOwner, Map<String,Object> map){
        return userApiService.getWordCollectList(map).with(lifecycleOwner);
    }

    public AndroidObservable<List<ResExtBean>> getMyCollectList(LifecycleOwner lifecycleOwner, Map<String,Object> map){
        return userApiService.getMyCollectList(map).with(lifecycleOwner);
    }

    public AndroidObservable<List<SignInfoBean>> getSignList(LifecycleOwner lifecycleOwner, Map<String,Object> map){
        return userApiService.getSignList(map).with(lifecycleOwner);
    }

    /**
     * Unlike getSignList above, the sign-in count and add-sign calls wrap their maps with
     * getNetMap.
     */
    public AndroidObservable<Object> getKeepSign(LifecycleOwner lifecycleOwner, Map<String,Object> paramMap){
        Map<String,Object> netMap = getNetMap(paramMap);
        return userApiService.getKeepSign(netMap).with(lifecycleOwner);
    }

    public AndroidObservable<Object> addSign(LifecycleOwner lifecycleOwner, Map<String,Object> paramMap){
        Map<String,Object> netMap = getNetMap(paramMap);
        return userApiService.addSign(netMap).with(lifecycleOwner);
    }

    public AndroidObservable<Object> getFeedback(LifecycleOwner lifecycleOwner, Map<String,Object> paramMap){
        Map<String,Object> netMap = getNetMap(paramMap);
        return userApiService.getFeedback(netMap).with(lifecycleOwner);
    }

    public AndroidObservable<Object> register(LifecycleOwner lifecycleOwner, Map<String,Object> paramMap){
        Map<String,Object> netMap = getNetMap(paramMap);
        return userApiService.register(netMap).with(lifecycleOwner);
    }

    /**
     * Only the lifecycle owner is needed, since the endpoint is a parameterless GET.
     */
    public AndroidObservable<UserInfoBean> getUserInfo(LifecycleOwner lifecycleOwner){
        return userApiService.getUserInfo().with(lifecycleOwner);
    }

    public AndroidObservable<String> getPhoneLogin(LifecycleOwner lifecycleOwner, Map<String,Object> paramMap) {
        Map<String,Object> netMap = getNetMap(paramMap);
        return userApiService.getPhoneLogin(netMap).with(lifecycleOwner);
    }

    /**
     * The phone string is placed directly into the URL path, with no body and no getNetMap step.
     */
    public AndroidObservable<Object> getVCode(LifecycleOwner lifecycleOwner, String phone){
        return userApiService.getVCode(phone).with(lifecycleOwner);
    }

    public AndroidObservable<Object> findAccountBySms(LifecycleOwner lifecycleOwner, Map<String,Object> paramMap){
        Map<String,Object> netMap = getNetMap(paramMap);
        return userApiService.findAccountBySms(netMap).with(lifecycleOwner);
    }

    /**
     * Sent as a PUT whose body is the getNetMap result of the caller's map.
     */
    public AndroidObservable<Object> logoff(LifecycleOwner lifecycleOwner, Map<String,Object> paramMap){
        Map<String,Object> netMap = getNetMap(paramMap);
        return userApiService.logoff(netMap).with(lifecycleOwner);
    }

    /**
     * Parameterless GET; the result is the list of GoodsBean the endpoint returns.
     */
    public AndroidObservable<List<GoodsBean>> memberLevel(LifecycleOwner lifecycleOwner){
        return userApiService.memberLevel().with(lifecycleOwner);
    }

    /**
     * The order body is the getNetMap result, and the response is read as an OrderBean.
     */
    public AndroidObservable<OrderBean> addPayOrder(LifecycleOwner lifecycleOwner,Map<String,Object> paramMap){
        Map<String,Object> netMap = getNetMap(paramMap);
        return userApiService.addPayOrder(netMap).with(lifecycleOwner);
    }

    public AndroidObservable<Object> bindPhone(LifecycleOwner lifecycleOwner,Map<String,Object> paramMap){
        Map<String,Object> netMap = getNetMap(paramMap);
        return userApiService.bindPhone(netMap).with(lifecycleOwner);
    }

    /**
     * Both values go into the URL path, e.g. resId "42" and starType 1 request "res/42/1/"; there
     * is no body.
     */
    public AndroidObservable<Object> collectionRes(LifecycleOwner lifecycleOwner,String resId,int starType){
        return userApiService.collectionRes(resId, starType).with(lifecycleOwner);
    }
}
