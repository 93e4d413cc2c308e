/*
 * Shows one photo handed over in the launching intent and lets the user favorite it, unfavorite
 * it, or apply it as the chosen picture. On each onStart the photo is read from the extras, its id
 * is saved to the "sp" preferences under "resId", and its cover is loaded with Glide under a
 * shimmer. The favorite requests later read that saved id rather than the field. The two favorite
 * buttons swap at once on click and are set again by the result of an RxJava subscription to a
 * Retrofit call. Applying stores the cover URL in "ImageYyds", clears the other two picture
 * preference files and opens GalleryDetailYyds.
 */
package com.jalvivan.charginganimation.ui.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jalvivan.charginganimation.Base.Baseactivty;
import com.jalvivan.charginganimation.Bean.PhotoBean;
import com.jalvivan.charginganimation.Data.remote.RetrofitManager;
import com.jalvivan.charginganimation.MainApplication;
import com.jalvivan.charginganimation.R;
import com.jalvivan.charginganimation.repository.PixabayService;
import com.jalvivan.charginganimation.utils.RxUtils;
import com.jalvivan.charginganimation.utils.ToastUtil;
import com.jalvivan.charginganimation.utils.UITools;

import io.reactivex.disposables.CompositeDisposable;
import io.supercharge.shimmerlayout.ShimmerLayout;

import java.io.File;

import pl.droidsonroids.gif.GifImageView;

public class GalleryDetail extends Baseactivty {
    private static final String TAG = "CIMO galleryDetail";
    /**
     * Holds the favorite and unfavorite subscriptions so they can be disposed together.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();
    private ShimmerLayout shimmerLayout;
    static Activity activity;
    private Button imageButtonYydh;
    /**
     * Only one of the pair is shown at a time: favorites_btn adds the photo, and
     * favorites_btn_delet removes it.
     */
    private ImageButton favorites_btn, favorites_btn_delet;
    /**
     * Filled in initGalleryDetailView from the intent extras. The apply button reads it on click,
     * which can only happen after onStart has run.
     */
    private PhotoBean.Photos photos;
    private GifImageView photoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_detail);
        shimmerLayout = findViewById(R.id.shimerDetialIMG);
        photoView = findViewById(R.id.photoView);
        UITools.makeStatusBarTransparent(this);
        init();
        activity = this;


    }

    /**
     * Starts with the add button showing, whatever the photo's current favorite state, then wires
     * the click handlers.
     */
    private void init() {
        favorites_btn = findViewById(R.id.favorites_btn);
        favorites_btn.setVisibility(View.VISIBLE);

        favorites_btn_delet = findViewById(R.id.favorites_btn_delet);
        favorites_btn_delet.setVisibility(View.GONE);

        imageButtonYydh = findViewById(R.id.imageButton_yydh);

        initEvent();
    }

    private void initEvent() {

        favorites_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The buttons swap before the request answers. A failed request swaps them back.
                favorites_btn.setVisibility(View.GONE);
                favorites_btn_delet.setVisibility(View.VISIBLE);
                favoritesImage();
            }
        });

        favorites_btn_delet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This mirrors the add button: the add button shows again at once,
                // deleFavoritesImage sets it again on success, and on failure the remove button
                // comes back.
                favorites_btn.setVisibility(View.VISIBLE);
                favorites_btn_delet.setVisibility(View.GONE);
                deleFavoritesImage();
            }
        });


        imageButtonYydh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // apply() updates the in-memory preferences at once and writes the file later. The
                // key here is "coverImgUrl", while GallerDetailMake reads "coverImgUrlZzdh" from
                // the "ImageZzdh" file cleared below.
                getApplication().getSharedPreferences("ImageYyds", Context.MODE_PRIVATE).edit().putString("coverImgUrl", photos.getCoverImgUrl()).apply();
                ToastUtil.showToast(MainApplication.getsInstance(),"应用成功！");
                // Clears the other two preference files, in memory and on disk, so that only this
                // selection remains.
                File sharedPreferencesFile1 = new File(
                        "/data/data/" + getPackageName() + "/shared_prefs",
                        "ImageYydsSc.xml");
                // Each file is cleared only when it already exists on disk.
                if (sharedPreferencesFile1.exists()) {
                    getSharedPreferences("ImageYydsSc", Context.MODE_PRIVATE).edit().clear().apply();
                }
                File sharedPreferencesFile2 = new File(
                        "/data/data/" + getPackageName() + "/shared_prefs",
                        "ImageZzdh.xml");
                if (sharedPreferencesFile2.exists()) {
                    getSharedPreferences("ImageZzdh", Context.MODE_PRIVATE).edit().clear().apply();
                }

                // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing GalleryDetailYyds in this task
                // forward instead of creating a second one.
                Intent intent = new Intent(GalleryDetail.this, GalleryDetailYyds.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The shimmer restarts on every onStart and stops only when the cover finishes loading.
        shimmerLayout.setShimmerColor(0x55FFFFFF);
        shimmerLayout.setShimmerAngle(0);
        shimmerLayout.startShimmerAnimation();
        initGalleryDetailView();

    }

    private void favoritesImage() {
        // Reads the id saved by initGalleryDetailView, not the photos field, and passes 1 as the
        // second argument where the removal passes 2.
        String resId = getApplication().getSharedPreferences("sp", Context.MODE_PRIVATE).getString("resId", "");

        PixabayService pixabayService = RetrofitManager.getInstance().getRetrofit().create(PixabayService.class);
        // On success the buttons keep the state the click set, and the response is only logged and
        // acknowledged with a toast.
        mDisposable.add(pixabayService.favoritesImages(resId, 1)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(favoritesBean -> {
                    Log.d(TAG, "favoritesBean: " + favoritesBean);
                    ToastUtil.showToast(getApplication(),"收藏成功！");
                }, throwable -> {
                    Log.d(TAG, "loadMore: " + throwable);
                    favorites_btn.setVisibility(View.VISIBLE);
                    favorites_btn_delet.setVisibility(View.GONE);
                }));
    }

    private void deleFavoritesImage() {
        // The request has the same shape as favoritesImage, with 2 in place of 1.
        String resId = getApplication().getSharedPreferences("sp", Context.MODE_PRIVATE).getString("resId", null);

        PixabayService pixabayService = RetrofitManager.getInstance().getRetrofit().create(PixabayService.class);
        mDisposable.add(pixabayService.deleFavoritesImages(resId, 2)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(favoritesBean -> {
                    Log.d(TAG, "favoritesBean: " + favoritesBean);
                    ToastUtil.showToast(getApplication(),"取消收藏！");
                    // Success sets the add button again, which the click already showed, while the
                    // error handler brings the remove button back.
                    favorites_btn.setVisibility(View.VISIBLE);
                    favorites_btn_delet.setVisibility(View.GONE);
                }, throwable -> {
                    Log.d(TAG, "loadMore: " + throwable);
                    favorites_btn.setVisibility(View.GONE);
                    favorites_btn_delet.setVisibility(View.VISIBLE);
                }));
    }

    private void initGalleryDetailView() {
        // Without extras, photos keeps whatever an earlier start assigned; with them, the parcel
        // under "CHECKED_PHOTO_ID" replaces it on every start.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            photos = bundle.getParcelable("CHECKED_PHOTO_ID");
        }
        // The id is saved before the image loads, so both favorite requests can read it from
        // preferences.
        getApplication().getSharedPreferences("sp", Context.MODE_PRIVATE).edit().putString("resId", photos.getId()).apply();
        // The placeholder shows until the cover arrives. The listener stops the shimmer only on
        // success and returns false so Glide still sets the result on photoView.
        Glide.with(getApplicationContext())
                .load(photos.getCoverImgUrl())

                .placeholder(R.drawable.ic_crop_original_black_24dp)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (shimmerLayout != null) {
                            shimmerLayout.stopShimmerAnimation();
                        }
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(photoView);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityCompat.finishAfterTransition(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the static reference set in onCreate.
        activity = null;
    }
}
