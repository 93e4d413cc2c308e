package com.jalvivan.charginganimation.ui.gallery;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.jalvivan.charginganimation.Bean.FavoritesListBean;
import com.jalvivan.charginganimation.Bean.PhotoBean;
import com.jalvivan.charginganimation.Data.remote.RetrofitManager;
import com.jalvivan.charginganimation.repository.PixabayService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Holds the gallery lists fetched from the server and exposes them as LiveData. Each request
 * builds a JSON body and adds its subscription to mDisposable, so onCleared can cancel every
 * request that is still running.
 */
public class GalleryViewModel extends AndroidViewModel {
    private static final String TAG = "cimoGallery";
    /**
     * This is static, so its value is shared by every GalleryViewModel instance rather than kept
     * per screen. Only favoritesList and getChoiceList reset it to false.
     */
    static boolean ISEND=false;
    private PixabayService service;
    private CompositeDisposable mDisposable;
    private int currentPage = 1;
    private int totalPage = 1;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }



    /**
     * photos is fed by getChoiceList, getTextList, getMcoolList, getLoversList and getRockList. animePhotos
     * is fed by getAnimeList and starPhotos by onStarList. Because several methods post to photos,
     * the reply that arrives last replaces the list, whichever method sent it.
     */
    public MutableLiveData<List<PhotoBean.Photos>> photos;
    public MutableLiveData<List<PhotoBean.Photos>> animePhotos;
    public MutableLiveData<List<PhotoBean.Photos>> starPhotos;
    public MutableLiveData<List<FavoritesListBean.Favorites>> favorites;

    public GalleryViewModel(Application application) {
        super(application);
        photos = new MutableLiveData<>();
        animePhotos = new MutableLiveData<>();
        starPhotos = new MutableLiveData<>();
        favorites = new MutableLiveData<>();
        mDisposable = new CompositeDisposable();
        // The service is created once per ViewModel, and every request below goes through it.
        service = RetrofitManager.getInstance().getRetrofit().create(PixabayService.class);

    }

    public void favoritesList() {
        currentPage = 1;
        totalPage=1;
        ISEND=false;
        // Here the paging and sort fields go inside "param", giving
        // {"param":{"order":"desc","pageNum":1,"pageSize":10,"sort":"add_time"}}. Because HashMap
        // is used, the key order in the JSON is not fixed.
        Map<String,Object> para=new HashMap<String,Object>();
        para.put("order", "desc");
        para.put("pageNum", 1);
        para.put("pageSize", 10);
        para.put("sort", "add_time");
        Map<String,Object> data=new HashMap<String,Object>();
        data.put("param", para);
        MediaType mediaType = MediaType.get("application/json; charset=utf-8");
        String json=new Gson().toJson(data);
        RequestBody body = RequestBody.create(mediaType, json);
        // The call runs on the io scheduler and its result is delivered on the main thread.
        // postValue still hands the value to observers on a later main-loop pass.
        mDisposable.add(service.favoritesListBean(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FavoritesListBean>() {
                    @Override
                    public void accept(FavoritesListBean bean) throws Exception {
                        Log.d(TAG, "loadMore: " + bean);
                        favorites.postValue(bean.getFavorites());
                    }
                }, e -> {
                    Log.d(TAG, "loadMore: " + e);
                    // A failed request posts the list already held again, so the refresh spinner
                    // stops; a null one is not posted, as its observers would ask again at once.
                    if (favorites.getValue() != null) favorites.postValue(favorites.getValue());
                }));
    }

    public void getChoiceList() {
        currentPage = 1;
        totalPage=1;
        ISEND=false;
        // Unlike favoritesList, only "type" sits inside "param" here, while the paging fields are
        // top-level:
        // {"param":{"type":2989},"order":"desc","pageNum":1,"pageSize":16,"sort":"add_time"}.
        Map<String,Object> para=new HashMap<String,Object>();
        para.put("type", 2989);
        Map<String,Object> data=new HashMap<String,Object>();
        data.put("param", para);
        data.put("order", "desc");
        data.put("pageNum", 1);
        data.put("pageSize", 16);
        data.put("sort", "add_time");

        MediaType mediaType = MediaType.get("application/json; charset=utf-8");
        String json=new Gson().toJson(data);
        RequestBody body = RequestBody.create(mediaType, json);
        mDisposable.add(service.getList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    photos.postValue(bean.getPhotolist());
                }, e -> {
                    Log.d(TAG, "loadMore: " + e);
                }));
    }

    /**
     * This sends the same body shape as getMcoolList, getLoversList and getRockList, with only "type"
     * different. Unlike favoritesList and getChoiceList, it leaves currentPage, totalPage and
     * ISEND untouched.
     */
    void getTextList() {

        Map<String,Object> para=new HashMap<String,Object>();
        para.put("order", "desc");
        para.put("pageNum", 1);
        para.put("pageSize", 10);
        para.put("sort", "add_time");
        para.put("type", 687);

        Map<String,Object> data=new HashMap<String,Object>();
        data.put("param", para);

        MediaType mediaType = MediaType.get("application/json; charset=utf-8");
        String json=new Gson().toJson(data);
        RequestBody body = RequestBody.create(mediaType, json);
        mDisposable.add(service.getList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    photos.postValue(bean.getPhotolist());
                }, e -> {
                    Log.d(TAG, "loadMore: " + e);
                    // A failed request posts the list already held again, so the refresh spinner stops.
                    photos.postValue(photos.getValue());
                }));
    }

    void getMcoolList() {

        Map<String,Object> para=new HashMap<String,Object>();
        para.put("order", "desc");
        para.put("pageNum", 1);
        para.put("pageSize", 10);
        para.put("sort", "add_time");
        para.put("type", 239);

        Map<String,Object> data=new HashMap<String,Object>();
        data.put("param", para);

        MediaType mediaType = MediaType.get("application/json; charset=utf-8");
        String json=new Gson().toJson(data);
        RequestBody body = RequestBody.create(mediaType, json);
        mDisposable.add(service.getList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    photos.postValue(bean.getPhotolist());
                }, e -> {
                    Log.d(TAG, "loadMore: " + e);
                    // A failed request posts the list already held again, so the refresh spinner stops.
                    photos.postValue(photos.getValue());
                }));
    }

    /**
     * No pageSize is sent, so the server decides how many items come back. Results go to starPhotos,
     * which keeps them apart from the other lists.
     */
    public void onStarList(int type) {
        Map<String,Object> para=new HashMap<String,Object>();
        para.put("type", type);

        Map<String,Object> data=new HashMap<String,Object>();
        data.put("param", para);
        data.put("order", "desc");
        data.put("pageNum",1);
        data.put("sort", "add_time");

        MediaType mediaType = MediaType.get("application/json; charset=utf-8");
        String json = new Gson().toJson(data);

        RequestBody body = RequestBody.create(mediaType, json);

        mDisposable.add(service.getList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    starPhotos.postValue(bean.getPhotolist());
                }, e -> {
                    Log.d(TAG, "loadMore: " + e);
                    // A failed request posts the list already held again, so the refresh spinner
                    // stops; a null one is not posted, as its observers would ask again at once.
                    if (starPhotos.getValue() != null) starPhotos.postValue(starPhotos.getValue());
                }));
    }

    /**
     * This uses the same body shape as getChoiceList with a different type. Results go to animePhotos,
     * so they never replace photos.
     */
    public void getAnimeList() {

        Map<String,Object> para=new HashMap<String,Object>();
        para.put("type", 2990);

        Map<String,Object> data=new HashMap<String,Object>();
        data.put("param", para);
        data.put("order", "desc");
        data.put("pageNum", 1);
        data.put("pageSize", 16);
        data.put("sort", "add_time");

        MediaType mediaType = MediaType.get("application/json; charset=utf-8");
        String json=new Gson().toJson(data);

        RequestBody body = RequestBody.create(mediaType, json);
        mDisposable.add(service.getList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    animePhotos.postValue(bean.getPhotolist());
                }, e -> {
                    Log.d(TAG, "loadMore: " + e);
                    // A failed request posts the list already held again, so the refresh spinner stops.
                    animePhotos.postValue(animePhotos.getValue());
                }));
    }
    void getLoversList() {

        Map<String,Object> para=new HashMap<String,Object>();
        para.put("order", "desc");
        para.put("pageNum", 1);
        para.put("pageSize", 10);
        para.put("sort", "add_time");
        para.put("type", 238);
        Map<String,Object> data=new HashMap<String,Object>();
        data.put("param", para);

        MediaType mediaType = MediaType.get("application/json; charset=utf-8");
        String json=new Gson().toJson(data);
        RequestBody body = RequestBody.create(mediaType, json);
        mDisposable.add(service.getList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    photos.postValue(bean.getPhotolist());
                }, e -> {
                    Log.d(TAG, "loadMore: " + e);
                    // A failed request posts the list already held again, so the refresh spinner stops.
                    photos.postValue(photos.getValue());
                }));
    }

    void getRockList() {

        Map<String,Object> para=new HashMap<String,Object>();
        para.put("order", "desc");
        para.put("pageNum", 1);
        para.put("pageSize", 10);
        para.put("sort", "add_time");
        para.put("type", 243);
        Map<String,Object> data=new HashMap<String,Object>();
        data.put("param", para);

        MediaType mediaType = MediaType.get("application/json; charset=utf-8");
        String json=new Gson().toJson(data);
        RequestBody body = RequestBody.create(mediaType, json);
        mDisposable.add(service.getList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    photos.postValue(bean.getPhotolist());
                }, e -> {
                    Log.d(TAG, "loadMore: " + e);
                    // A failed request posts the list already held again, so the refresh spinner stops.
                    photos.postValue(photos.getValue());
                }));
    }

    /**
     * Disposing cancels requests still in flight, so their callbacks cannot post into LiveData
     * after the ViewModel is cleared.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        mDisposable.dispose();
    }
}
