/*
 * Charging screen that shows the wallpaper stored under the "ImageYyds" preferences with the
 * battery level over it. onCreate hides the navigation bar when the device has one and binds the
 * views. It then shows the current capacity at once through BatteryManager and registers a
 * receiver that keeps the charging view, text and seek bar current while plugged in and moves the
 * task back on disconnect. onStart restarts the shimmer and reloads the wallpaper with Glide; the
 * shimmer stops once the image is ready. onDestroy unregisters the receiver and clears the static
 * activity reference.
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
import com.jalvivan.charginganimation.utils.VirtualBarUtil;

import io.supercharge.shimmerlayout.ShimmerLayout;

import pl.droidsonroids.gif.GifImageView;

/**
 * 充电动画界面，显示当前电量与所选壁纸
 */
public class GalleryDetailYyds extends AppCompatActivity {
    private static final String TAG = "GalleryDetailYyds";
    private ShimmerLayout shimmerLayout;
    /**
     * Static handle to the current instance, set in onCreate and cleared in onDestroy.
     */
    static Activity activity;
    private GifImageView photoView;
    private SeekBar mProgressSb;
    private HwChargingView mHwChargingView;
    private TextView mProgressTv;
    /**
     * Runs on the main thread for every action in the filter; only power-disconnected and
     * battery-changed have a case.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case Intent.ACTION_POWER_DISCONNECTED:
                    // Sends the whole task behind other apps rather than finishing this activity.
                    moveTaskToBack(true);
                    break;
                case Intent.ACTION_BATTERY_CHANGED:
                    // A missing extra yields -1, which matches no plug type, so the update below
                    // is skipped.
                    int chargePlug = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                    boolean acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC;
                    boolean usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB;
                    boolean wirelessCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_WIRELESS;
                    // Unplugged states leave the last values on screen; only AC, USB or wireless
                    // charging refreshes them.
                    boolean isCharging = acCharge || usbCharge || wirelessCharge;
                    if (isCharging) {
                        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                        // Example: level 57 with scale 100 gives 0.57, which rounds to "57%".
                        float battery = (float) level / scale;
                        Log.e(TAG, "充电," + level + "-" + battery + "-" + scale + "AC交流电" + acCharge + "USB" + usbCharge + "无线充电" + wirelessCharge);
                        mHwChargingView.setProgress(level, false);
                        mProgressTv.setText(Math.round(battery * 100) + "%");

                        // The seek bar takes the raw level, which equals the percentage only when
                        // the scale is 100.
                        mProgressSb.setProgress(level);
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done before setContentView so the layout is first drawn with the navigation bar already
        // hidden.
        if (VirtualBarUtil.hasNavBar(GalleryDetailYyds.this)) {
            //隐藏虚拟按键
            VirtualBarUtil.hideBottomUIMenu(GalleryDetailYyds.this);
        }
        setContentView(R.layout.activity_gallery_yyds);
        shimmerLayout = findViewById(R.id.shimerDetialIMG);
        photoView = findViewById(R.id.photoViews);
        mHwChargingView = findViewById(R.id.hw_charging);
        //手动设置透明通知栏
        UITools.makeStatusBarTransparent(this);
        activity = this;
        // The text and charging views must be bound before getSystemBattery, which writes to both.
        mProgressTv = findViewById(R.id.seek_tv);
        mProgressSb = findViewById(R.id.seekBar);
        //立即获取电池当前电量
        getSystemBattery();
        //电池状态广播注册
        IntentFilter filter = new IntentFilter();
        // ACTION_BATTERY_CHANGED is sticky, so registering also delivers the last battery state
        // right after the immediate reading above.
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_BATTERY_LOW);
        filter.addAction(Intent.ACTION_BATTERY_OKAY);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        registerReceiver(mBroadcastReceiver, filter);
    }

    /**
     * Reads the charge percentage straight from BatteryManager so the screen shows a level before
     * the first broadcast arrives.
     */
    private void getSystemBattery() {
        BatteryManager batteryManager = (BatteryManager) this.getSystemService(Context.BATTERY_SERVICE);//BATTERY_SERVICE为"batterymanager"
        // BATTERY_PROPERTY_CAPACITY is already a percentage from 0 to 100, so no scaling is
        // needed, unlike the level and scale pair in the receiver.
        int currentLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);//当前电量
        mProgressTv.setText(currentLevel + "%");
        // Passes true here, while the receiver passes false for the same call.
        mHwChargingView.setProgress(currentLevel, true);
        Log.i("Battery", "手机当前电量------" + currentLevel);
    }

    @Override
    protected void onStart() {
        super.onStart();
        shimmerLayout.setShimmerColor(0x55ffffff);
        shimmerLayout.setShimmerAngle(0);
        shimmerLayout.startShimmerAnimation();
        // Runs on each onStart, so the wallpaper is read from preferences again whenever the
        // screen becomes visible.
        initGalleryDetailView();
    }

    /**
     * 加载已应用的壁纸
     */
    private void initGalleryDetailView() {
        // GalleryDetailFavorites clears the "ImageYyds" preferences when a favorite is applied.
        // After that, the empty default is loaded here.
        String coverImgUrl = MainApplication.getsInstance().getSharedPreferences("ImageYyds", Context.MODE_PRIVATE).getString("coverImgUrl", "");
        // The application context keeps the request from following this activity's start and stop
        // callbacks.
        Glide.with(getApplicationContext())
                .load(coverImgUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves the failure to Glide; the shimmer keeps running.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The shimmer stops only when a drawable has been delivered.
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
        //注销注册
        if (mBroadcastReceiver != null) {
            // Removes the receiver registered in onCreate so it stops receiving after the activity
            // is gone.
            unregisterReceiver(mBroadcastReceiver);
        }
        // Drops the static reference so it does not keep a destroyed activity.
        activity = null;
    }

}
