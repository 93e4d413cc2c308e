/*
 * Shows one favorited wallpaper full screen and lets the user apply it as the charging-screen
 * background. The favorite arrives as a Parcelable extra and is read in initGalleryDetailView each
 * time onStart runs. Its id is stored in the "sp" preferences for deleFavoritesImage, and Glide
 * loads its cover URL while a shimmer plays until the image is ready. The apply button writes the
 * cover URL to the "ImageYydsSc" preferences, which GalleryDetailScYyds reads, empties two other
 * wallpaper sets and opens that screen. favorites is assigned only in initGalleryDetailView, so
 * that method must run before the button handler or the delete call uses it.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jalvivan.charginganimation.Bean.FavoritesBean;
import com.jalvivan.charginganimation.Bean.FavoritesListBean;
import com.jalvivan.charginganimation.Data.remote.RetrofitManager;
import com.jalvivan.charginganimation.MainApplication;
import com.jalvivan.charginganimation.R;
import com.jalvivan.charginganimation.repository.PixabayService;
import com.jalvivan.charginganimation.utils.RxUtils;
import com.jalvivan.charginganimation.utils.ToastUtil;
import com.jalvivan.charginganimation.utils.UITools;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.supercharge.shimmerlayout.ShimmerLayout;

import java.io.File;

import pl.droidsonroids.gif.GifImageView;

/**
 * 收藏壁纸详情界面，可将当前收藏的壁纸设置为充电动画背景
 */
public class GalleryDetailFavorites extends AppCompatActivity {
    private static final String TAG = "GalleryDetailFavorites";
    private ShimmerLayout shimmerLayout;
    /**
     * Static handle to the live instance, set in onCreate and reset to null in onDestroy, so it
     * refers to a running screen only between those two calls.
     */
    static Activity activity;
    private GifImageView photoView;
    private Button imageButtonSc;
    /**
     * request disposable
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();
    /**
     * 当前选中页面图标对象
     */
    private FavoritesListBean.Favorites favorites;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_favorites_detail);
        shimmerLayout = findViewById(R.id.shimerDetialIMG);
        photoView = findViewById(R.id.photoView);
        imageButtonSc = findViewById(R.id.imageButtonSc);
        //手动设置透明通知栏
        UITools.makeStatusBarTransparent(this);
        activity = this;
        // Only the listener is attached here; favorites is read when the click happens, after
        // onStart has loaded it.
        onClick();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // ARGB white with alpha 0x55, so the sweep is a faint highlight over the placeholder.
        shimmerLayout.setShimmerColor(0x55ffffff);
        shimmerLayout.setShimmerAngle(0);
        shimmerLayout.startShimmerAnimation();
        // Loading here rather than in onCreate re-reads the extra, restarts the shimmer and
        // reloads the image each time the screen becomes visible again.
        initGalleryDetailView();
    }

    public void onClick() {
        imageButtonSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so GalleryDetailScYyds, started below, already reads the new URL.
                getApplication().getSharedPreferences("ImageYydsSc", Context.MODE_PRIVATE).edit().putString("coverImgUrlSc", favorites.getCoverImgUrl()).apply();
                // Clears the "ImageYyds" and "ImageZzdh" preference sets, in memory and on disk, so
                // the applied favorite is the only stored wallpaper left.
                // GalleryDetailYyds reads "ImageYyds".
                File f = new File("/data/data/" + getPackageName() + "/shared_prefs", "ImageYyds.xml");
                // The test looks at the preferences file on disk; if that file was never written,
                // this set is left as it is.
                if (f.exists()) {
                    getSharedPreferences("ImageYyds", Context.MODE_PRIVATE).edit().clear().apply();
                }
                File f1 = new File("/data/data/" + getPackageName() + "/shared_prefs", "ImageZzdh.xml");
                if (f1.exists()) {
                    getSharedPreferences("ImageZzdh", Context.MODE_PRIVATE).edit().clear().apply();
                }
                ToastUtil.showToast(MainApplication.getsInstance(), "应用成功！");
                Intent intent = new Intent(GalleryDetailFavorites.this, GalleryDetailScYyds.class);
                // REORDER_TO_FRONT brings an existing GalleryDetailScYyds instance in this task to
                // the front instead of creating a new one; its onStart then reloads the URL
                // written above.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }
        });
    }

    private void deleFavoritesImage() {
        // resId is the id written by initGalleryDetailView; before that has run, the empty default
        // is sent.
        String resId = getApplication().getSharedPreferences("sp", Context.MODE_PRIVATE).getString("resId", "");
        PixabayService service = RetrofitManager.getInstance().getRetrofit().create(PixabayService.class);
        // The subscription is held in mDisposable; the reply and any error are only logged, so the
        // screen does not change whatever the outcome.
        mDisposable.add(
                service.deleFavoritesImages(resId, 2).compose(RxUtils.schedulersTransformer())
                        .subscribe(new Consumer<FavoritesBean>() {
                            @Override
                            public void accept(FavoritesBean favoritesBean) throws Exception {
                                Log.d(TAG, "favoritesBean: " + favoritesBean);
                            }
                        }, e -> Log.d(TAG, "loadMore: " + e)));

    }

    /**
     * 加载当前收藏壁纸的详情图片
     */
    private void initGalleryDetailView() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            favorites = extras.getParcelable("CHECKED_PHOTO_ID");
        }
        // Stores the current favorite's id so deleFavoritesImage can send it later without holding
        // the bean.
        getApplication().getSharedPreferences("sp", Context.MODE_PRIVATE).edit().putString("resId", favorites.getId()).apply();
        // The application context ties the request to the app's lifetime rather than to this
        // activity's start and stop callbacks.
        Glide.with(getApplicationContext())
                .load(favorites.getCoverImgUrl())
                .placeholder(R.drawable.ic_crop_original_black_24dp)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide, so the placeholder
                        // stays and the shimmer keeps running.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (shimmerLayout != null) {
                            // The shimmer stops only once a drawable is ready, so it marks the
                            // whole wait for the image.
                            shimmerLayout.stopShimmerAnimation();
                        }
                        return false;
                    }
                })
                .into(photoView);
    }

    /**
     * 返回按钮
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAfterTransition plays a shared-element return transition when one is set, and
        // otherwise just finishes.
        ActivityCompat.finishAfterTransition(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static reference stops it from holding a destroyed activity.
        activity = null;
    }

}
