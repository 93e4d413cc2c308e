/*
 * Shows the type-238 list that GalleryViewModel fetches, in a three-column staggered grid with
 * pull-to-refresh, a load-more footer and a shared-element jump to GalleryDetail.
 * onActivityCreated wires it all: it gets a fragment-scoped view model, builds the adapter,
 * observes photos and sends the first request only when no list is held yet. Every reply,
 * including the list the view model posts again after a failure, reaches one observer, which swaps
 * the data, stops the spinner and closes the footer. Paging is counted here, while getLoversList
 * itself always asks for page 1.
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

public class LoversPageGallery extends BaseFragment {

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerViewGallery;
    private GalleryAdapter galleryAdapter;
    private BaseLoadMoreModule loadMore;
    private GalleryViewModel mViewModel;
    private static final String TAG = "McoolGallery";
    private CompositeDisposable mDisposable = new CompositeDisposable();
    private PixabayService service = RetrofitManager.getInstance()
            .getRetrofit()
            .create(PixabayService.class);
    MutableLiveData<List<PhotoBean.Photos>> photos = new MutableLiveData<>();
    /**
     * Next page to ask for; after a fresh load it becomes the view model's currentPage plus one,
     * and the view model only ever sets that value to 1, so this is 2.
     */
    private int currentPage = 1;
    /**
     * Copied from the view model on each reply; the view model only assigns 1 to it, so the footer
     * ends after one page.
     */
    private int totalPage = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");
        View root = inflater.inflate(R.layout.fragment_gallery_chouti, container, false);
        initView(root);
        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause()");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d(TAG, "onActivityCreated");
        // This fragment is passed as owner, so the view model and its photos list belong to this
        // screen alone and outlive its view.
        mViewModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication()))
                .get(GalleryViewModel.class);
        galleryAdapter = new GalleryAdapter();
        // setDiffNewData in the observer compares each new list with the shown one through this
        // callback.
        galleryAdapter.setDiffCallback(new MyDiffCallback());

        galleryAdapter.setAnimationEnable(true);
        galleryAdapter.setAnimationFirstOnly(false);

        // Shown while the adapter holds no items, as before the first reply arrives.
        galleryAdapter.setEmptyView(initEmptyView("正在初始化资源..."));

        loadMore = galleryAdapter.getLoadMoreModule();
        loadMore.isAutoLoadMore();

        recyclerViewGallery.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recyclerViewGallery.setAdapter(galleryAdapter);

        // Bound to the view's lifecycle, so the observer is dropped with the view and a re-created
        // view does not stack a second one.
        mViewModel.photos.observe(getViewLifecycleOwner(), new Observer<List<PhotoBean.Photos>>() {
            @Override
            public void onChanged(List<PhotoBean.Photos> photos) {
                galleryAdapter.setDiffNewData(photos);
                swipeRefreshLayout.setRefreshing(false);
                loadMore.loadMoreComplete();

                totalPage = mViewModel.getTotalPage();
            }
        });
        // If a list is already held, LiveData hands it to the new observer once the view is
        // started, so no request is sent.
        if (mViewModel.photos.getValue() == null) {
            mViewModel.getLoversList();
            currentPage = mViewModel.getCurrentPage() + 1;
        }
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mViewModel.getLoversList();
                // getCurrentPage() returns 1, so currentPage becomes 2.
                currentPage = mViewModel.getCurrentPage() + 1;
                // Puts the footer back into its complete state, so after an earlier loadMoreEnd a
                // later scroll can fire onLoadMore again.
                loadMore.loadMoreComplete();
            }
        });

        galleryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The detail screen opens only when checkCanNext returns true.
                if (PublicFunction.checkCanNext()) {

                    Bundle bundle = new Bundle();
                    // Each item is cast to Parcelable, so a Photos item that did not implement it
                    // would throw here.
                    bundle.putParcelable("CHECKED_PHOTO_ID", (Parcelable) adapter.getItem(position));
                    Intent intent = new Intent(getContext(), GalleryDetail.class);
                    intent.putExtras(bundle);

                    // The clicked view is paired with the view named detail_img in the launched
                    // activity for the shared-element transition.
                    ActivityOptionsCompat activityOptions =
                            ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "detail_img");
                    ActivityCompat.startActivity(getActivity(), intent, activityOptions.toBundle());
                }

            }
        });
        loadMore.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMoreGallery();
            }
        });
    }

    @Override
    public void initView(View root) {
        swipeRefreshLayout = root.findViewById(R.id.swipeGallery);
        // initView runs from onCreateView, before onActivityCreated, so both views are set before
        // they are used.
        recyclerViewGallery = root.findViewById(R.id.recyclerview_gallery);
        //全屏
        UITools.makeStatusBarTransparent(getActivity());
    }

    private View initEmptyView(String text) {
        // 给 RecyclerView 添加空布局
        View emptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
        TextView textView = emptyView.findViewById(R.id.emptytextView);
        textView.setText(text);

        return emptyView;
    }

    private void loadMoreGallery() {
        Log.d(TAG, "加载更多 -> currentPage：" + currentPage + "\t totalPage：" + totalPage + "\tkey：");

        // After a first load, currentPage 2 > totalPage 1, so the footer ends. If the first
        // request was skipped because a list was held, currentPage is still 1, so page 1 is
        // fetched again and the counter moves to 2.
        if (currentPage > totalPage) {
            loadMore.loadMoreEnd();
        } else {

            mViewModel.getLoversList();
            currentPage++;
        }
    }

    //差异比较
    static class MyDiffCallback extends DiffUtil.ItemCallback<PhotoBean.Photos> {

        @Override
        public boolean areItemsTheSame(PhotoBean.Photos oldItem, PhotoBean.Photos newItem) {
            // Rows match by id; getId() must be non-null on the old item, since equals is called
            // on it.
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(PhotoBean.Photos oldItem, PhotoBean.Photos newItem) {
            // Uses Photos.equals; a false result makes the adapter rebind that row.
            return oldItem.equals(newItem);
        }
    }

    @Override
    protected void initData(Context mContext) {

    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_gallery_chouti;
    }
}
