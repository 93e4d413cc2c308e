/*
 * Shows the user's favorites in a three-column staggered grid fed by GalleryViewModel's favorites
 * LiveData, with pull-to-refresh, load-more, a delete button and a detail screen per item. Every
 * list load goes through mViewModel.favoritesList(). The observer pushes each emission into the
 * adapter through MyDiffCallback, stops both loading indicators and copies the view model's total
 * page count. currentPage, counted here, is compared with that total to decide when load-more
 * ends. Delete posts the ids from the adapter's getListId to the server and reloads the list on
 * success.
 */
package com.jalvivan.charginganimation.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.google.gson.Gson;
import com.jalvivan.charginganimation.Adapter.FavoritesGalleryAdapter;
import com.jalvivan.charginganimation.Base.Baseactivty;
import com.jalvivan.charginganimation.Bean.FavoritesListBean;
import com.jalvivan.charginganimation.Data.remote.RetrofitManager;
import com.jalvivan.charginganimation.R;
import com.jalvivan.charginganimation.repository.PixabayService;
import com.jalvivan.charginganimation.ui.gallery.GalleryDetailFavorites;
import com.jalvivan.charginganimation.ui.gallery.GalleryViewModel;
import com.jalvivan.charginganimation.utils.RxUtils;
import com.jalvivan.charginganimation.utils.UITools;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 *  收藏页面
 */
public class FavoritessActivity extends Baseactivty {

    private String TAG = "FeaturedFragment";
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private GalleryViewModel mViewModel;
    private FavoritesGalleryAdapter galleryAdapter;
    private Context mContext;
    private BaseLoadMoreModule loadMore;
    private CompositeDisposable mDisposable = new CompositeDisposable();
    /**
     * These two drive load-more. currentPage is set to the view model's page plus one on create
     * and on refresh and advances with each load, and totalPage is read from each list emission.
     */
    private int currentPage = 1;
    private int totalPage = 1;
    private ImageButton deletFavorites;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favoritess);
        // Scoped to this activity, so the view model and its favorites LiveData survive recreation
        // such as rotation.
        mViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(GalleryViewModel.class);
        UITools.makeStatusBarTransparent(this);
        UITools.setMIUI(this,true);

        recyclerView = findViewById(R.id.recyclerview_gallery_favorites);
        swipeRefreshLayout = findViewById(R.id.swipeGallery_favorites);

        // setDiffNewData in the observer relies on the diff callback set here, so later reloads
        // animate only the items that changed.
        galleryAdapter = new FavoritesGalleryAdapter();
        //手动赋值
        galleryAdapter.setDiffCallback(new MyDiffCallback());
        galleryAdapter.setAnimationEnable(true);
        galleryAdapter.setAnimationFirstOnly(false);
        //设置无数据的布局
        galleryAdapter.setEmptyView(initEmptyView("没有更多数据..."));
        //BaseQuickAdapter提供了LoadMoreModule，实现了上拉加载更多的功能
        loadMore = galleryAdapter.getLoadMoreModule();
        loadMore.isAutoLoadMore();

        //瀑布流式布局，3列
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        //将adapter添加进recycleview
        recyclerView.setAdapter(galleryAdapter);
        //liveData更新数据
        mViewModel.favorites.observe(this, photos -> {
            // A null emission triggers another request before the adapter is updated.
            if (mViewModel.favorites.getValue() == null) {
                mViewModel.favoritesList();
            }
            //更新和刷新数据
            galleryAdapter.setDiffNewData(photos);
            //加载完了关闭刷新控件
            swipeRefreshLayout.setRefreshing(false);
            // Resets the load-more footer after each emission so the next scroll to the bottom can
            // call loadMoreGallery again.
            loadMore.loadMoreComplete();
            // The total is read from the view model on each emission, so loadMoreGallery compares
            // against the latest count.
            totalPage = mViewModel.getTotalPage();
        });
        //拿到数据
        if (mViewModel.favorites.getValue() == null) {
            mViewModel.favoritesList();
            currentPage = mViewModel.getCurrentPage() + 1;
        }

        //下拉刷新监听
        swipeRefreshLayout.setOnRefreshListener(() -> {
            mViewModel.favoritesList();
            currentPage = mViewModel.getCurrentPage() + 1;
            //不影响下次加载
            loadMore.loadMoreComplete();
        });
        //adapter点击事件
        galleryAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The clicked item is cast to Parcelable for the detail screen. The item view becomes
            // the shared element named detail_img, and the detail layout must use the same name
            // for the transition to match.
            bundle.putParcelable("CHECKED_PHOTO_ID", (Parcelable) adapter.getItem(position));
            Intent intent = new Intent(this, GalleryDetailFavorites.class);
            intent.putExtras(bundle);
            // 界面转换
            ActivityCompat.startActivity(this, intent,
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                            view, "detail_img").toBundle());
        });

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //加载更多
        loadMore.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMoreGallery();
            }
        });

        //删除图片
        deleteImages();
    }

    /**
     * 加载更多
     */
    private void loadMoreGallery() {
        Log.d(TAG, "加载更多 -> currentPage：" + currentPage + "\t totalPage：" + totalPage + "\tkey：");
        // Example: with getCurrentPage() giving 1 and totalPage 3, currentPage starts at 2. Two
        // loads raise it to 4, and the third call ends load-more instead of sending a request.
        if (currentPage > totalPage) {//如果当前页数大于总页数
            loadMore.loadMoreEnd();
            return;
        }
        // favoritesList takes no page argument, so which page comes back is up to the view model;
        // currentPage only counts the loads asked for here.
        mViewModel.favoritesList();
        currentPage++;
    }

    /**
     * 布局为空的时候显示的布局
     */
    private View initEmptyView(String tip) {
        // Inflated with no parent; the adapter shows it while the list is empty.
        View view = getLayoutInflater().inflate(R.layout.view_pray, null);
        TextView textView = view.findViewById(R.id.emptytextView);
        textView.setText(tip);
        return view;
    }

    /**
     * 删除的方法实现
     */
    private void deleteImages() {
        deletFavorites = findViewById(R.id.ic_delet_facorites_btn);
        deletFavorites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds {"param":{"starType":2,"resIdList":...}} from whatever ids the adapter's
                // getListId returns at the moment of the click.
                PixabayService service = RetrofitManager.getInstance()
                        .getRetrofit()
                        .create(PixabayService.class);

                Map<String,Object> param = new HashMap<>();
                param.put("starType",2);
                param.put("resIdList",galleryAdapter.getListId());
                Map<String,Object> root = new HashMap<>();
                root.put("param",param);

                RequestBody body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), new Gson().toJson(root));

                // On success the list is reloaded through the view model so the observer redraws
                // it. A failure is only logged and the grid stays as it was.
                mDisposable.add(service.deleteFavoritesList(body)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(data -> {
                            //更新删除之后的数据
                            mViewModel.favoritesList();
                            Log.d(TAG, "accept: " + new Gson().toJson(data));
                        },e ->{
                            Log.d(TAG, "loadMore: " + e);
                        }));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear() disposes pending delete requests so their callbacks don't touch this destroyed
        // activity.
        mDisposable.clear();
    }


    /**
     * 刷新列表数据，Diff是可以优化列表后续的刷新动画
     */
    static class MyDiffCallback extends DiffUtil.ItemCallback<FavoritesListBean.Favorites> {

        /**
         * Items count as the same when their ids are equal. For those, areContentsTheSame uses the
         * bean's equals to decide whether the row is rebound.
         */
        public boolean areItemsTheSame(FavoritesListBean.Favorites oldItem, FavoritesListBean.Favorites newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        public boolean areContentsTheSame(FavoritesListBean.Favorites oldItem, FavoritesListBean.Favorites newItem) {
            return oldItem.equals(newItem);
        }
    }
}
