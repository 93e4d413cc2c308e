/*
 * Shows photos from GalleryViewModel's starPhotos LiveData in a three-column staggered grid, with
 * pull-to-refresh, load-more paging and a tap that opens GalleryDetail. onCreateView binds the
 * refresh layout and RecyclerView through initView before onActivityCreated configures them. Every
 * fetch calls onStarList with 1, whether it is the first load, a refresh or a load-more. Each
 * starPhotos emission diffs the list into the adapter, stops both loading indicators and copies
 * the ViewModel's total page count. currentPage is advanced locally and compared with totalPage to
 * decide when to stop paging.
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

public class StarPageGallery extends BaseFragment {

    private static final String TAG = "McoolGallery";

    private GalleryViewModel mViewModel;
    private RecyclerView recyclerViewGallery;
    private GalleryAdapter galleryAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private BaseLoadMoreModule loadMore;

    private CompositeDisposable mDisposable = new CompositeDisposable();
    private PixabayService service = RetrofitManager.getInstance().getRetrofit().create(PixabayService.class);

    MutableLiveData<List<PhotoBean.Photos>> photos = new MutableLiveData<>();

    /***
     * Pixabay API pagination
     */
    private int currentPage = 1;
    /**
     * currentPage is reset from the ViewModel on first load and refresh. totalPage is replaced on
     * every starPhotos emission, so both defaults of 1 only matter before the first response.
     */
    private int totalPage = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");
        View view = inflater.inflate(R.layout.fragment_gallery_chouti, container, false);
        // initView must run before onActivityCreated, since that method uses the views it binds
        // without checking them.
        initView(view);
        return view;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_gallery_chouti;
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
        ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication());

        // The ViewModel is scoped to this fragment and survives configuration changes, which lets
        // the starPhotos null check below skip a second fetch.
        mViewModel = new ViewModelProvider(this, factory).get(GalleryViewModel.class);

        galleryAdapter = new GalleryAdapter();
        // Set a DiffUtil callback
        galleryAdapter.setDiffCallback(new McoolGallery.MyDiffCallback());
        // Use on Item loading animation
        galleryAdapter.setAnimationEnable(true);
        // Always execute loading animation
        galleryAdapter.setAnimationFirstOnly(false);
        // Set empty view during loading
        galleryAdapter.setEmptyView(initEmptyView("正在初始化资源..."));

        loadMore = galleryAdapter.getLoadMoreModule();
        loadMore.isAutoLoadMore();

        recyclerViewGallery.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recyclerViewGallery.setAdapter(galleryAdapter);

        // Observed through the view lifecycle owner, so a recreated view gets a fresh observer and
        // the old one stops receiving updates.
        mViewModel.starPhotos.observe(getViewLifecycleOwner(), new Observer<List<PhotoBean.Photos>>() {
            @Override
            public void onChanged(List<PhotoBean.Photos> photos) {
                // The diff callback set above compares old and new rows, so only changed or moved
                // photos are redrawn.
                galleryAdapter.setDiffNewData(photos);
                swipeRefreshLayout.setRefreshing(false);
                // Returns the load-more footer from loading to idle, which allows the next
                // end-of-list scroll to fire onLoadMore again.
                loadMore.loadMoreComplete();
                // Kept current on every emission, because loadMoreGallery compares currentPage
                // against this value.
                totalPage = mViewModel.getTotalPage();
            }
        });

        // Limit to only refresh on the first time
        if (mViewModel.starPhotos.getValue() == null) {
            // Runs only while starPhotos is still empty, for example on first creation but not
            // after a rotation that kept the ViewModel.
            mViewModel.onStarList(1);
            // If getCurrentPage returns 1 right after the call, currentPage becomes 2. That is the
            // first value loadMoreGallery checks against totalPage.
            currentPage = mViewModel.getCurrentPage()+1;
        }

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mViewModel.onStarList(1);
                currentPage = mViewModel.getCurrentPage()+1;
                // Resets the load-more footer alongside the refresh, so it does not keep spinning
                // while the list is replaced.
                loadMore.loadMoreComplete();
            }
        });

        galleryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (PublicFunction.checkCanNext()) {
                    Bundle bundle = new Bundle();
                    // Assumes every adapter item is Parcelable; any other type throws
                    // ClassCastException here.
                    // The detail screen must read the item back under this same key.
                    bundle.putParcelable("CHECKED_PHOTO_ID", (Parcelable) adapter.getItem(position));
                    Intent intent = new Intent(getContext(), GalleryDetail.class);
                    intent.putExtras(bundle);
                    // The tapped view is shared under the name detail_img. The detail screen must
                    // give its image the same transition name for the animation to play.
                    ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "detail_img");
                    ActivityCompat.startActivity(getActivity(), intent, activityOptionsCompat.toBundle());
                }
            }
        });

        /***
         * Load the next set of images
         */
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
        UITools.makeStatusBarTransparent(getActivity());
    }

    @Override
    protected void initData(Context mContext) {

    }

    private View initEmptyView(String hint) {
        // No parent is passed, so layout attributes on the root of view_empty are not applied when
        // it is inflated.
        View emptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
        TextView emptyTextView = emptyView.findViewById(R.id.emptytextView);
        emptyTextView.setText(hint);
        return emptyView;
    }

    /**
     * 加载更多
     */
    private void loadMoreGallery() {
        Log.d(TAG,
                "加载更多 -> currentPage：" + currentPage + "\t totalPage：" + totalPage + "\tkey：");
        // With totalPage 2: the call at currentPage 2 requests and moves to 3. The next call finds
        // 3 > 2, shows the end footer through loadMoreEnd, and sends nothing.
        if (currentPage > totalPage) {
            loadMore.loadMoreEnd();
        } else {
            // The page argument is always 1 here, as on first load and refresh. currentPage only
            // counts requests against totalPage.
            mViewModel.onStarList(1);
            currentPage++;
        }
    }


    /**
     * Identity is the photo id and content equality is Photos.equals. The old item's id must not
     * be null, or areItemsTheSame throws.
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
