/*
 * Shows a three-column staggered grid of PhotoBean photos from GalleryViewModel, with
 * pull-to-refresh, load-more paging and a shared-element jump to GalleryDetail. onCreateView
 * inflates the layout and calls initView to find the refresh layout and the list, which
 * onActivityCreated then configures. Data moves one way: the first load, refresh and load-more all
 * call getAnimeList on the ViewModel. The animePhotos observer then diffs each published list into
 * the adapter, stops the spinner and copies totalPage. currentPage is kept here and compared with
 * totalPage to decide when paging ends.
 */
package com.jalvivan.charginganimation.ui.gallery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.jalvivan.charginganimation.Adapter.GalleryAdapter;
import com.jalvivan.charginganimation.Base.BaseFragment;
import com.jalvivan.charginganimation.Bean.PhotoBean;
import com.jalvivan.charginganimation.Data.remote.RetrofitManager;
import com.jalvivan.charginganimation.R;
import com.jalvivan.charginganimation.repository.PixabayService;
import com.jalvivan.charginganimation.utils.UITools;
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class AnimePageGallery extends BaseFragment {

    private GalleryViewModel mViewModel;
    private RecyclerView recyclerViewGallery; // 画廊列表
    private GalleryAdapter galleryAdapter; // 画廊适配器
    private CompositeDisposable mDisposable = new CompositeDisposable();
    private PixabayService service = RetrofitManager.getInstance().getRetrofit().create(PixabayService.class);

    MutableLiveData<List<PhotoBean.Photos>> photos = new MutableLiveData<>();

    private static final String TAG = "MenuanimeGallery";

    /**
     * The next page to request. It is set to the ViewModel's counter plus one on first load and
     * refresh, and loadMoreGallery increments it.
     */
    private int currentPage = 1;   // 当前页码
    /**
     * Copied from the ViewModel only in the observer, so it stays 1 until the first list arrives
     * and early load-more calls compare against 1.
     */
    private int totalPage = 1;     // 总页数
    private BaseLoadMoreModule loadMore;    //加载更多的模组

    private SwipeRefreshLayout swipeRefreshLayout; // 下拉刷新 官方库


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");
        View root = inflater.inflate(R.layout.fragment_gallery_chouti, container, false);
        // initView has to run here so swipeRefreshLayout and recyclerViewGallery are set before
        // onActivityCreated uses them.
        initView(root);
        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause()");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d(TAG, "onActivityCreated");

        // Scoped to this fragment, so the ViewModel and its animePhotos value survive a
        // configuration change and the next view reuses them.
        mViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication())).get(GalleryViewModel.class);
        galleryAdapter = new GalleryAdapter();
        // setDiffNewData uses this McoolGallery callback to work out the changes between the old
        // and new lists.
        galleryAdapter.setDiffCallback(new McoolGallery.MyDiffCallback());
        galleryAdapter.setAnimationEnable(true); // 开启动画
        galleryAdapter.setAnimationFirstOnly(false); // 全部动画
        // The adapter shows this view while it holds no items, that is, until the first list
        // arrives.
        galleryAdapter.setEmptyView(initEmptyView("正在初始化资源...")); // 初始化没数据时显示的视图
        loadMore = galleryAdapter.getLoadMoreModule(); // 初始化加载更多
        loadMore.isAutoLoadMore();

        // 初始化列表元素
        recyclerViewGallery.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recyclerViewGallery.setAdapter(galleryAdapter);


        //初始化数据
        mViewModel.animePhotos.observe(getViewLifecycleOwner(), new Observer<List<PhotoBean.Photos>>() {
            @Override
            public void onChanged(List<PhotoBean.Photos> photos) {
                // Because setDiffNewData replaces the adapter's data, the ViewModel has to publish
                // the whole accumulated list rather than only the newest page. Delivery stops once
                // the view lifecycle ends.
                galleryAdapter.setDiffNewData(photos);
                swipeRefreshLayout.setRefreshing(false);
                loadMore.loadMoreComplete();
                // totalPage is updated only here, after data has arrived.
                totalPage = mViewModel.getTotalPage();
            }
        });


        // Fetches only when the ViewModel holds no list yet, so a recreated view reuses the
        // retained list and skips the request.
        if (mViewModel.animePhotos.getValue() == null) {
            mViewModel.getAnimeList();
            // Read right after the request is sent; for example, a ViewModel counter of 1 gives a
            // currentPage of 2.
            currentPage = mViewModel.getCurrentPage() + 1;
        }

        // 下拉刷新数据
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mViewModel.getAnimeList();
                currentPage = mViewModel.getCurrentPage() + 1;
                // Puts the load-more footer back into its complete state, so paging can resume
                // after loadMoreEnd.
                loadMore.loadMoreComplete();
            }
        });

        // 列表元素点击跳转
        galleryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
                                    int position) {
                // The detail screen opens only when PublicFunction.checkCanNext() returns true.
                if (PublicFunction.checkCanNext()) {
                    Bundle bundle = new Bundle();
                    // The item is cast to Parcelable, so adapter items must implement it or a
                    // ClassCastException is thrown.
                    bundle.putParcelable("CHECKED_PHOTO_ID", (Parcelable) adapter.getItem(position));
                    Intent intent = new Intent(getContext(), GalleryDetail.class);
                    intent.putExtras(bundle);
                    // The tapped view becomes the shared element named detail_img, and
                    // GalleryDetail needs a view with the same transition name for the animation
                    // to pair them.
                    ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "detail_img");
                    ActivityCompat.startActivity(getActivity(),intent,activityOptionsCompat.toBundle());
                }
            }
        });

        // 加载更多的回调
        loadMore.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMoreGallery();
            }
        });
    }


    @Override
    public void initView(View view) {
        swipeRefreshLayout = view.findViewById(R.id.swipeGallery);
        recyclerViewGallery = view.findViewById(R.id.recyclerview_gallery);
        // Runs on each onCreateView, because initView is called from there.
        UITools.makeStatusBarTransparent(getActivity());
    }

    @Override
    protected void initData(Context mContext) {

    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_gallery_chouti;
    }


    /**
     * 初始化空数据的视图
     *
     * @param hint 文字描述内容
     */
    private View initEmptyView(String hint) {
        // Inflated with a null parent, so layout_* attributes on the layout's root are not
        // applied.
        View emptyview = getLayoutInflater().inflate(R.layout.view_empty, null);
        TextView emptytextView = emptyview.findViewById(R.id.emptytextView);
        emptytextView.setText(hint);
        return emptyview;
    }


    /**
     * 调用加载更多
     */
    private void loadMoreGallery() {
        Log.d(TAG, "加载更多 -> currentPage：" + currentPage + "\t totalPage：" + totalPage + "\tkey：");
        // Loading continues while currentPage <= totalPage. For example, currentPage 3 with
        // totalPage 2 ends paging. Each load advances currentPage.
        if (currentPage <= totalPage) {
            mViewModel.getAnimeList();
            currentPage++;
        } else {
            loadMore.loadMoreEnd();
        }
    }


    /**
     * Items are matched by id and treated as unchanged when equals holds; a null id on the old
     * item throws NullPointerException.
     */
    static class MyDiffCallback extends DiffUtil.ItemCallback<PhotoBean.Photos> {

        @Override
        public boolean areItemsTheSame(@NonNull PhotoBean.Photos oldItem, @NonNull PhotoBean.Photos newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull PhotoBean.Photos oldItem, @NonNull PhotoBean.Photos newItem) {
            return oldItem.equals(newItem);
        }
    }


}
