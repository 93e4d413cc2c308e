/*
 * Charging screen that uses the favorite applied in GalleryDetailFavorites as its background and
 * tracks the battery level. The background URL comes from the "ImageYydsSc" preferences and is
 * reloaded by Glide on every onStart, with a shimmer until it is drawn. A broadcast receiver,
 * registered in onCreate and unregistered in onDestroy, updates the charging view, percentage text
 * and seek bar while a charger is plugged in. When power is disconnected it sends the task to the
 * background. The view fields must be bound before registration because the receiver writes to
 * them.
 */
package com.jalvivan.charginganimation.ui.gallery;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jalvivan.charginganimation.MainApplication;
import com.jalvivan.charginganimation.R;
import com.jalvivan.charginganimation.ui.BeiSaiView.HwChargingView;
import com.jalvivan.charginganimation.utils.UITools;

import io.reactivex.disposables.CompositeDisposable;
import io.supercharge.shimmerlayout.ShimmerLayout;

import pl.droidsonroids.gif.GifImageView;

/**
 * 以收藏壁纸为背景的充电动画界面
 */
public class GalleryDetailScYyds extends AppCompatActivity {
    private static final String TAG = "GalleryDetailScYyds";
    private ShimmerLayout shimmerLayout;
    /**
     * Static handle to the current instance, set in onCreate and cleared in onDestroy.
     */
    static Activity activity;
    private GifImageView photoView;
    /**
     * request disposable
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();
    private SeekBar mProgressSb;
    private HwChargingView mHwChargingView;
    private TextView mProgressTv;
    /**
     * Runs on the main thread for every action in the filter built in onCreate; only two actions
     * have a case, the rest fall through the switch and do nothing.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case Intent.ACTION_POWER_DISCONNECTED:
                    // Moves the whole task behind other apps rather than finishing, so the screen
                    // can return when the user comes back to the app.
                    moveTaskToBack(true);
                    break;
                case Intent.ACTION_BATTERY_CHANGED:
                    // -1 is used when the extra is missing; it matches no plug type, so isCharging
                    // is false and nothing is updated.
                    int chargePlug = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                    boolean acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC;
                    boolean usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB;
                    boolean wirelessCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_WIRELESS;
                    // Values other than AC, USB or wireless, such as 0 on battery power, skip the
                    // update and leave the last shown level.
                    boolean isCharging = acCharge || usbCharge || wirelessCharge;
                    if (isCharging) {
                        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                        // Example: level 90 with scale 200 gives 0.45, shown as "45%" after
                        // rounding 45.0, while the charging view and seek bar still receive the
                        // raw 90.
                        float battery = (float) level / scale;
                        Log.e(TAG, "充电," + level + "-" + battery + "-" + scale + "AC交流电" + acCharge + "USB" + usbCharge + "无线充电" + wirelessCharge);
                        mHwChargingView.setProgress(level, false);
                        mProgressTv.setText(Math.round(battery * 100) + "%");

                        // The seek bar gets the raw level, not the scaled percentage, so it
                        // matches the text only when the scale is 100.
                        mProgressSb.setProgress(level);
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_sc_yyds);
        shimmerLayout = findViewById(R.id.shimerDetialIMG_sc);
        photoView = findViewById(R.id.photoViews_sc);
        //手动设置透明通知栏
        UITools.makeStatusBarTransparent(this);
        activity = this;
        mHwChargingView = findViewById(R.id.hw_charging);
        mProgressTv = findViewById(R.id.seek_tv);
        mProgressSb = findViewById(R.id.seekBar);
        //电池状态广播注册
        IntentFilter filter = new IntentFilter();
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the last battery
        // state at once and the views fill without waiting for a change.
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        // These three actions reach onReceive but hit no case in its switch.
        filter.addAction(Intent.ACTION_BATTERY_LOW);
        filter.addAction(Intent.ACTION_BATTERY_OKAY);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        // Registered in onCreate and paired with onDestroy, so updates keep arriving while the
        // screen is stopped in the background.
        registerReceiver(mBroadcastReceiver, filter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Faint white sweep shown until onResourceReady stops it.
        shimmerLayout.setShimmerColor(0x55ffffff);
        shimmerLayout.setShimmerAngle(0);
        shimmerLayout.startShimmerAnimation();
        initGalleryDetailView();
    }

    /**
     * 加载已应用的收藏壁纸
     */
    private void initGalleryDetailView() {
        // Read on every onStart, so a new favorite applied while this screen sat in the back stack
        // shows once it is reordered to the front.
        String coverImgUrl = MainApplication.getsInstance().getSharedPreferences("ImageYydsSc", Context.MODE_PRIVATE).getString("coverImgUrlSc", "");
        // The application context keeps the load from following this activity's start and stop
        // callbacks.
        Glide.with(getApplicationContext())
                .load(coverImgUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide handle the failure; the shimmer is not
                        // stopped in that case.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The shimmer stops only after the drawable is ready.
                        if (shimmerLayout != null) {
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
        // finishAfterTransition plays a return transition when one is set, and otherwise finishes.
        ActivityCompat.finishAfterTransition(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; leaving it registered would leak the receiver
        // after the activity is gone.
        unregisterReceiver(mBroadcastReceiver);
        // Drops the static reference so it does not keep a destroyed activity.
        activity = null;
    }

}
