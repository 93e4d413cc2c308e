/*
 * Shows a single-column list of PhotoBean entries fetched from a remote service, with
 * pull-to-refresh and a banner ad. onActivityCreated sets the title and calls initList, which
 * creates the adapter and Handler, wires the refresh and load-more-error actions to fetchList, and
 * starts a first fetch after layout. fetchList sends a JSON request on an IO thread and hands each
 * successful result to getData on the main thread. getData applies the result to the adapter one
 * second later through the Handler. The page counter is shared between the load-more-error action
 * and getData, and pending requests live in a CompositeDisposable cleared in onDestroy.
 */
package com.jalvivan.charginganimation.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.zenvatro.lib_juhe_ad.AdShowUtils;
import com.jalvivan.charginganimation.Adapter.CardRecordAdapter;
import com.jalvivan.charginganimation.Base.BaseFragment;
import com.jalvivan.charginganimation.Bean.PhotoBean;
import com.jalvivan.charginganimation.Data.remote.RetrofitManager;
import com.jalvivan.charginganimation.R;
import com.jalvivan.charginganimation.databinding.PromptFragmentBinding;
import com.jalvivan.charginganimation.repository.PixabayService;
import com.jalvivan.charginganimation.utils.UITools;
import com.jalvivan.charginganimation.viewmodel.PromptViewModel;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PromptFragment extends BaseFragment {

    private PromptViewModel mViewModel;
    private CardRecordAdapter mAdapter;
    private Handler mHandler;
    private PromptFragmentBinding binding;
    /**
     * Created when the fragment is constructed, so the RetrofitManager singleton must already be
     * able to build its Retrofit instance at that point.
     */
    private PixabayService service = RetrofitManager.getInstance().getRetrofit().create(PixabayService.class);

    /**
     * Holds every fetchList subscription; clearing it in onDestroy disposes them, so no callback
     * reaches binding after that.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();

    public static PromptFragment newInstance() {
        return new PromptFragment();
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Kept in a field because initList, getData, fetchList and onResume all reach views
        // through it; it has to be set here, before onActivityCreated runs.
        binding = DataBindingUtil.inflate(inflater, R.layout.prompt_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(PromptViewModel.class);
        UITools.fitTitleBar(getActivity(),getView());
        binding.tvTitle.setText("充电提示音");
        initList();
    }

    /**
     * Shared by the load-more-error action, which increments it, and getData, which resets it to 1
     * on refresh and compares it against 10 and 20 otherwise.
     */
    private int page = 1;

    private void initList(){
        // getData posts every result to this Handler, so initList has to run before the first
        // response arrives.
        mHandler = new Handler();
        mAdapter = new CardRecordAdapter(getContext());
        binding.recyclerView.setSwipeRefreshColors(0xff437845, 0xffe44f98, 0xff2fac21);
        // A span count of 1 makes the grid a single column.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        binding.recyclerView.setAdapter(mAdapter);
        // Pull-to-refresh sends the same request as the first load, and the reply replaces the
        // list through getData's refresh branch.
        binding.recyclerView.addRefreshAction(() -> {
                    fetchList();
                }
        );
        // The retry sends the request and bumps page at once, but the reply comes back through the
        // refresh branch and resets page to 1. For example, page goes from 1 to 2 here and returns
        // to 1 about a second after the response.
        binding.recyclerView.addLoadMoreErrorAction(() -> {
            fetchList();
            page++;

        });
        // Posting to the view's queue delays the spinner and the first fetch until the
        // RecyclerView is attached.
        binding.recyclerView.post(() -> {
            binding.recyclerView.showSwipeRefresh();
            fetchList();
        });
    }

    @Override
    protected int initLayout() {
        return 0;
    }

    @Override
    protected void initData(Context mContext) {
    }

    public void onResume() {
        super.onResume();
        // The banner loads only when the stored KEY_AD_FLAG is true (false if absent) and the user
        // is not VIP, and this check repeats on every resume.
        if (MmkvUtils.get("KEY_AD_FLAG",false) && !UserInfoUtils.getInstance().isVip()) {
            AdShowUtils.getInstance().loadBannerAd(getActivity(), "prompt_banner", binding.bannerAd);
        }
    }

    /**
     * 一般只用于初始化数据和下拉刷新
     */
    public void getData(final boolean isRefresh, List<PhotoBean.Photos> photos) {
        // Results are applied one second after they arrive, on the Handler's thread. That is the
        // main thread, because initList builds the Handler from a lifecycle callback.
        mHandler.postDelayed(() -> {
            if (isRefresh) {
                //刷新数据时RecyclerView 回到顶部
                page = 1;
                // Clearing before addAll makes a refresh replace the list instead of appending to
                // it.
                mAdapter.clear();
                mAdapter.addAll(photos);
                binding.recyclerView.dismissSwipeRefresh();
                binding.recyclerView.getRecyclerView().scrollToPosition(0);
            } else {
                //模拟加载网络失败
                if (page ==10) {
                    // When page is exactly 10, the load-more error is shown and the items are
                    // dropped.
                    mAdapter.showLoadMoreError();
                } else {
                    // Any other page appends the items, and page 20 or above also shows the
                    // no-more footer. For example, page 15 only appends, while page 20 appends and
                    // ends paging.
                    mAdapter.addAll(photos);
                    if (page>=20) {
                        binding.recyclerView.showNoMore();
                    }
                }
            }
        }, 1000);
    }

    private void fetchList(){

        // The body nests order, sort and type under a param key and is serialized by Gson.
        Map<String, Object> param = new HashMap<>();
        param.put("order", "desc");
        param.put("sort", "add_time");
        param.put("type", 102);
        Map<String, Object> root = new HashMap<>();
        root.put("param", param);
        RequestBody requestBody = RequestBody.create(MediaType.get("application/json; charset=utf-8"), new Gson().toJson(root));

        // The request runs on the IO scheduler and both callbacks run on the main thread, so they
        // may touch views directly.
        mDisposable.add(
                service.getList(requestBody)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<PhotoBean>() {
                                       @Override
                                       public void accept(PhotoBean photoBean) throws Exception {
                                           // Every success takes getData's refresh path, so each
                                           // response replaces the whole list and resets page.
                                           getData(true,photoBean.getPhotolist());
                                       }
                                   },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // On failure only the spinner is dismissed, and the
                                        // current list stays as it was.
                                        binding.recyclerView.dismissSwipeRefresh();
                                    }
                                }
                        )
        );

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner that onResume loaded under "prompt_banner" before dropping pending
        // requests.
        AdShowUtils.getInstance().destroyBanner("prompt_banner");
        mDisposable.clear();
    }

}
