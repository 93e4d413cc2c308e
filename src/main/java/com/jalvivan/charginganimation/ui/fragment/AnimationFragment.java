/*
 * Builds the animation tab from two grids backed by a GalleryViewModel that belongs to this
 * fragment. Each grid observes its LiveData list with the view lifecycle and asks for data only
 * when that list has no value yet, so a recreated view reuses loaded lists. Two "more" buttons
 * open AnimationActivity with different Type extras, and the add button opens ApplyGifActivity
 * behind a fast-click guard and checkCanNext. On each resume a banner ad may load into bannerAd,
 * and it is destroyed with the fragment under the same "anima_banner" key.
 */
package com.jalvivan.charginganimation.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.zenvatro.lib_juhe_ad.AdShowUtils;
import com.jalvivan.charginganimation.Adapter.GalleryAdapter;
import com.jalvivan.charginganimation.Bean.PhotoBean;
import com.jalvivan.charginganimation.R;
import com.jalvivan.charginganimation.databinding.LayoutFragmentNewAnimationBinding;
import com.jalvivan.charginganimation.ui.activity.AnimationActivity;
import com.jalvivan.charginganimation.ui.activity.ApplyGifActivity;
import com.jalvivan.charginganimation.ui.gallery.GalleryActivity;
import com.jalvivan.charginganimation.ui.gallery.GalleryDetail;
import com.jalvivan.charginganimation.ui.gallery.GalleryViewModel;
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.QuickClickUtils;

import java.util.List;

/**
 * Animation tab with two 4-column grids, each fed by its own GalleryViewModel list: photos and
 * animePhotos. Opening a detail page requires a login; past the first two items it also requires
 * PublicFunction.checkCanNext().
 */
public class AnimationFragment extends Fragment {

    /**
     * Obtained with the fragment as owner, so it outlives view recreation but not the fragment.
     */
    private GalleryViewModel mViewModel;
    /**
     * Container for the banner ad, found when the view is created and filled in onResume.
     */
    private FrameLayout flBanner;
    private GalleryAdapter galleryAdapter;
    private ViewPager2 viewPager2;
    private TabLayout tabLayout;
    private LayoutFragmentNewAnimationBinding binding;
    /**
     * Adapter for the recyclerWallpaper grid, fed by the ViewModel's animePhotos list.
     */
    private GalleryAdapter galleryAdapter1;

    public static AnimationFragment newInstance() {
        return new AnimationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_fragment_new_animation, container, false);
        flBanner = binding.getRoot().findViewById(R.id.bannerAd);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so binding is already set when initAdapter and the listeners
        // use it.
        super.onActivityCreated(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .init();
        mViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication())).get(GalleryViewModel.class);
        initAdapter();
        binding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AnimationActivity.class);
                // The two more buttons differ only in this Type extra: 2989 here and 2990 on
                // tvMore1.
                intent.putExtra("Type",2989);
                startActivity(intent);
            }
        });
        binding.tvMore1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AnimationActivity.class);
                intent.putExtra("Type",2990);
                startActivity(intent);
            }
        });
        binding.tvGallery.setOnClickListener(v -> startActivity(new Intent(getContext(), GalleryActivity.class)));

        binding.ivAddOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click that isFastClick flags is ignored, and otherwise the screen opens only
                // when checkCanNext passes.
                if (!QuickClickUtils.isFastClick()) {
                    if (PublicFunction.checkCanNext()){
                        Intent intent = new Intent(getContext(), ApplyGifActivity.class);
                        startActivity(intent);
                    }

                }
            }
        });

    }

    private void initAdapter() {
        // Both grids are set up the same way: a DiffUtil callback, item animations on every bind,
        // a 4-column layout and a loading empty view that shows while the list is empty.
        galleryAdapter = new GalleryAdapter();
        galleryAdapter.setDiffCallback(new MyDiffCallback());
        galleryAdapter.setAnimationEnable(true);
        galleryAdapter.setAnimationFirstOnly(false);
        galleryAdapter.setEmptyView(initEmptyView("正在初始化资源..."));
        binding.recyclerAnimation.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        binding.recyclerAnimation.setAdapter(galleryAdapter);

        mViewModel.photos.observe(getViewLifecycleOwner(), new Observer<List<PhotoBean.Photos>>() {
            @Override
            public void onChanged(List<PhotoBean.Photos> photos) {
                // setDiffNewData diffs against the current list with MyDiffCallback, so only
                // changed cells are updated.
                galleryAdapter.setDiffNewData(photos);
            }
        });
        // Fetches only when the LiveData has never been set. When the view is rebuilt with the
        // same fragment, the observer above receives the cached list instead of triggering a
        // second request.
        if (null == mViewModel.photos.getValue()) {
            mViewModel.getChoiceList();
        }

        galleryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Logged-out users are sent to the phone-login route, and no detail page opens.
                if (UserInfoUtils.getInstance().isLogin()) {
                    // the first two items open without the checkCanNext gate
                    if (position == 0 || position == 1) {
                        Bundle bundle = new Bundle();
                        // The item is passed as a Parcelable under CHECKED_PHOTO_ID, which
                        // GalleryDetail is expected to read.
                        bundle.putParcelable("CHECKED_PHOTO_ID", (Parcelable) adapter.getItem(position));
                        Intent intent = new Intent(getContext(), GalleryDetail.class);
                        intent.putExtras(bundle);
                        // The tapped cell is shared with the detail page under the transition name
                        // "detail_img", so the image animates into the new screen.
                        ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                                getActivity(), view, "detail_img");
                        ActivityCompat.startActivity(getActivity(), intent, compat.toBundle());
                    } else {
                        if (PublicFunction.checkCanNext()){
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("CHECKED_PHOTO_ID", (Parcelable) adapter.getItem(position));
                            Intent intent = new Intent(getContext(), GalleryDetail.class);
                            intent.putExtras(bundle);
                            ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                                    getActivity(), view, "detail_img");
                            ActivityCompat.startActivity(getActivity(), intent, compat.toBundle());
                        }

                    }

                } else {
                    ARouter.getInstance().build("/usermodule/route/USER_PHONE_LOGIN")
                            .navigation();
                }


            }
        });

        galleryAdapter1 = new GalleryAdapter();
        galleryAdapter1.setDiffCallback(new MyDiffCallback());
        galleryAdapter1.setAnimationEnable(true);
        galleryAdapter1.setAnimationFirstOnly(false);
        galleryAdapter1.setEmptyView(initEmptyView("正在初始化资源..."));
        binding.recyclerWallpaper.setAdapter(galleryAdapter1);
        binding.recyclerWallpaper.setLayoutManager(new GridLayoutManager(requireContext(), 4));

        // Uses the same login and position rules as the first grid, applied to items from
        // animePhotos.
        galleryAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (UserInfoUtils.getInstance().isLogin()) {
                    if (position == 0 || position == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("CHECKED_PHOTO_ID", (Parcelable) adapter.getItem(position));
                        Intent intent = new Intent(getContext(), GalleryDetail.class);
                        intent.putExtras(bundle);
                        ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                                getActivity(), view, "detail_img");
                        ActivityCompat.startActivity(getActivity(), intent, compat.toBundle());
                    } else {
                        if (PublicFunction.checkCanNext()){
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("CHECKED_PHOTO_ID", (Parcelable) adapter.getItem(position));
                            Intent intent = new Intent(getContext(), GalleryDetail.class);
                            intent.putExtras(bundle);
                            ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                                    getActivity(), view, "detail_img");
                            ActivityCompat.startActivity(getActivity(), intent, compat.toBundle());
                        }

                    }
                } else {
                    ARouter.getInstance().build("/usermodule/route/USER_PHONE_LOGIN")
                            .navigation();
                }
            }
        });
        mViewModel.animePhotos.observe(getViewLifecycleOwner(), new Observer<List<PhotoBean.Photos>>() {
            @Override
            public void onChanged(List<PhotoBean.Photos> photos) {
                // Unlike the first grid, null or empty lists are ignored. Any cells already shown
                // are kept, and the empty view stays until a non-empty list arrives.
                if (photos!=null&&!photos.isEmpty()){
                    galleryAdapter1.setDiffNewData(photos);
                }
            }
        });
        // Same lazy first load as for photos, through getAnimeList.
        if (null == mViewModel.animePhotos.getValue()) {
            mViewModel.getAnimeList();
        }

    }

    /**
     * Inflates a new empty view on every call, because each adapter needs its own instance: a View
     * can have only one parent.
     */
    private View initEmptyView(String content) {
        View v = getLayoutInflater().inflate(R.layout.view_empty, null);
        TextView tvContent = v.findViewById(R.id.emptytextView);
        tvContent.setText(content);
        return v;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The banner loads only when KEY_AD_FLAG is stored as true (false when absent) and the
        // user is not VIP. It is requested again on every resume.
        if (MmkvUtils.get("KEY_AD_FLAG", false)) {
            if (!UserInfoUtils.getInstance().isVip()) {
                AdShowUtils.getInstance().loadBannerAd(getActivity(), "anima_banner", flBanner);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner by the same "anima_banner" key that onResume loads it with.
        AdShowUtils.getInstance().destroyBanner("anima_banner");
    }


    /**
     * Treats items with equal ids as the same item, and uses equals to decide whether that cell's
     * content changed and must be rebound.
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
