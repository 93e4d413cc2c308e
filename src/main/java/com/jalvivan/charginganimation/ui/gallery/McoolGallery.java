/*
 * Lists the type-239 results of GalleryViewModel.getMcoolList in a staggered three-column grid.
 * onActivityCreated builds the adapter, attaches one observer to the view model's photos and asks
 * for data only when that LiveData is still empty. The observer is the single place where refresh
 * and load-more finish: it replaces the rows, hides the spinner and closes the footer, whether the
 * post was a new reply or the old list sent again after a failure. currentPage and totalPage live
 * in this fragment and decide when the footer ends.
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

/**
 * Grid screen for the getMcoolList results. It uses the same layout, paging and click handling as
 * LoversPageGallery.
 */
public class McoolGallery extends BaseFragment {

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
     * Page counter kept here; set to the view model's currentPage plus one, which is 1 + 1 = 2,
     * because getMcoolList never changes the view model's value from 1.
     */
    private int currentPage = 1;
    /**
     * Taken from getTotalPage on every reply; the view model only ever holds 1 here.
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
        // Scoped to this fragment, so this screen's photos list is kept apart from
        // LoversPageGallery's and survives the fragment's view being rebuilt.
        mViewModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication()))
                .get(GalleryViewModel.class);
        galleryAdapter = new GalleryAdapter();
        // The observer's setDiffNewData relies on this callback to work out which rows changed.
        galleryAdapter.setDiffCallback(new MyDiffCallback());

        galleryAdapter.setAnimationEnable(true);
        // Item animation runs each time a row comes into view, not only the first time.
        galleryAdapter.setAnimationFirstOnly(false);

        // Placeholder view for the time the adapter is empty, such as before the first reply.
        galleryAdapter.setEmptyView(initEmptyView("正在初始化资源..."));

        loadMore = galleryAdapter.getLoadMoreModule();
        loadMore.isAutoLoadMore();

        recyclerViewGallery.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recyclerViewGallery.setAdapter(galleryAdapter);

        // Observing with the view lifecycle owner removes this observer when the view is
        // destroyed.
        mViewModel.photos.observe(getViewLifecycleOwner(), new Observer<List<PhotoBean.Photos>>() {
            @Override
            public void onChanged(List<PhotoBean.Photos> photos) {
                galleryAdapter.setDiffNewData(photos);
                swipeRefreshLayout.setRefreshing(false);
                // Ends the footer's loading state so the next scroll to the bottom can ask again.
                loadMore.loadMoreComplete();

                totalPage = mViewModel.getTotalPage();
            }
        });
        // A held list is redelivered to the observer by LiveData, so a rebuilt view does not send
        // a second request.
        if (mViewModel.photos.getValue() == null) {
            mViewModel.getMcoolList();
            currentPage = mViewModel.getCurrentPage() + 1;
        }
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Fetches page 1 again and resets the counter to 2.
                mViewModel.getMcoolList();
                currentPage = mViewModel.getCurrentPage() + 1;
                // Leaves the end state set by loadMoreEnd, so a later scroll can load more again.
                loadMore.loadMoreComplete();
            }
        });

        galleryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (PublicFunction.checkCanNext()) {

                    Bundle bundle = new Bundle();
                    // The clicked item must be Parcelable for this cast to succeed.
                    bundle.putParcelable("CHECKED_PHOTO_ID", (Parcelable) adapter.getItem(position));
                    Intent intent = new Intent(getContext(), GalleryDetail.class);
                    intent.putExtras(bundle);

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
        // Both views are found here in onCreateView, before onActivityCreated reads them.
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

        // Example: with currentPage 2 and totalPage 1, 2 > 1, so loadMoreEnd runs and no request
        // is sent. A counter left at 1 gives 1 > 1 false, so page 1 is requested and the counter
        // becomes 2.
        if (currentPage > totalPage) {
            loadMore.loadMoreEnd();
        } else {

            mViewModel.getMcoolList();
            currentPage++;
        }
    }

    //差异比较
    static class MyDiffCallback extends DiffUtil.ItemCallback<PhotoBean.Photos> {

        @Override
        public boolean areItemsTheSame(PhotoBean.Photos oldItem, PhotoBean.Photos newItem) {
            // Same row when ids are equal; the old item's id must not be null.
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(PhotoBean.Photos oldItem, PhotoBean.Photos newItem) {
            // Rows whose items differ by Photos.equals are redrawn.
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
