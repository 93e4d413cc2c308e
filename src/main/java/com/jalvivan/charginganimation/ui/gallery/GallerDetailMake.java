/*
 * Shows a charging screen: a full-screen picture loaded from a URL stored in the "ImageZzdh"
 * preferences, covered by a shimmer until it arrives, plus a charging view, a seek bar and a
 * percent label driven by battery broadcasts. onCreate binds the views and registers the receiver.
 * onStart restarts the shimmer and reloads the picture each time the screen becomes visible.
 * onDestroy unregisters the receiver. While a charger is attached, each battery update pushes the
 * level to all three widgets, and unplugging sends the whole task to the background.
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
import android.view.View;
import android.widget.ImageView;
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

public class GallerDetailMake extends AppCompatActivity {
    private ShimmerLayout shimmerLayout;
    /**
     * Set to this instance in onCreate and reset to null in onDestroy.
     */
    static Activity activity;
    private static final String TAG = "GallerDetailMake";
    private GifImageView photoView;
    private ImageView ivBack;
    private HwChargingView mHwChargingView;
    private SeekBar mProgressSb;
    private TextView mProgressTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bottom navigation UI is hidden, before the layout is set, only on devices that
        // report a navigation bar.
        if (VirtualBarUtil.hasNavBar(this)) {
            VirtualBarUtil.hideBottomUIMenu(this);
        }
        setContentView(R.layout.activity_gallery_zzdh);
        ivBack = findViewById(R.id.iv_back);
        shimmerLayout = findViewById(R.id.shimerDetialIMG);
        photoView = findViewById(R.id.photoViews);

        mHwChargingView = findViewById(R.id.hw_charging);
        UITools.makeStatusBarTransparent(this);
        activity = this;

        mProgressTv = findViewById(R.id.seek_tv);
        mProgressSb = findViewById(R.id.seekBar);

        // finishAfterTransition runs the shared-element return transition where one was set up,
        // and otherwise simply finishes.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityCompat.finishAfterTransition(GallerDetailMake.this);
            }
        });

        // The receiver is registered here and unregistered only in onDestroy, so it keeps updating
        // the views while the screen is stopped in the background. ACTION_BATTERY_CHANGED is
        // sticky, so registering for it delivers the latest battery state at once and the widgets
        // fill in without waiting for the next change.
        IntentFilter intentFilter = new IntentFilter();
        // 电池信息改变事件，广播接受者一般都需要实现这个动作
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);

        // 电池电量低提示

        intentFilter.addAction(Intent.ACTION_BATTERY_LOW);
        // 系统正确的检测到电池电量OK
        intentFilter.addAction(Intent.ACTION_BATTERY_OKAY);
        // 用户接通了电源线，注意并不一定是要去充电，你也可以单纯为了给手机供电，边玩边充

        intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);

        // 用户拨开了电源线
        intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        registerReceiver(mBroadcastReceiver, intentFilter);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // 0x55FFFFFF is white with alpha 0x55 (85 of 255), a faint light band, and angle 0 makes
        // it sweep straight across.
        shimmerLayout.setShimmerColor(0x55FFFFFF);
        shimmerLayout.setShimmerAngle(0);
        shimmerLayout.startShimmerAnimation();
        // Called after the shimmer starts so the load listener can stop it; the picture is
        // reloaded on every onStart.
        initGalleryDetailView();
    }


    private void initGalleryDetailView() {

        // If the key is absent, Glide is given the default value. GalleryDetail clears the whole
        // "ImageZzdh" file when a picture is applied there.
        String coverImgUrl = MainApplication.getsInstance().getSharedPreferences("ImageZzdh", Context.MODE_PRIVATE).getString("coverImgUrlZzdh", "");
        Glide.with(getApplicationContext())
                .load(coverImgUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The shimmer stops only on a successful load and keeps running on
                        // failure. Returning false in both callbacks lets Glide still set the
                        // drawable or error state on the view itself.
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
        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver);
        }
        activity = null;
    }


    /**
     * Created with the activity object, so it already exists when onCreate registers it.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case Intent.ACTION_BATTERY_CHANGED: {
                    // EXTRA_PLUGGED is 0 on battery and falls back to -1 when absent; neither
                    // matches the three plug types, so no widget is updated then.
                    int chargingState = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                    boolean acCharge = (chargingState == BatteryManager.BATTERY_PLUGGED_AC);
                    boolean usbCharge = (chargingState == BatteryManager.BATTERY_PLUGGED_USB);
                    boolean wirelessCharging = (chargingState == BatteryManager.BATTERY_PLUGGED_WIRELESS);
                    boolean isCharging = (acCharge || usbCharge || wirelessCharging);
                    if (isCharging) {
                        // 目前电量
                        int current = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                        // 最大电量
                        int total = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                        // 电量比例，例如 0.2
                        float finalRes = (float) current / (float) total;
                        // Example: level 57 of scale 100 gives 0.57 and the label "57%", and the
                        // int cast truncates, so 0.579 also shows 57. The charging view and seek
                        // bar receive the raw level, not the ratio, so with scale 200 and level
                        // 114 the label reads 57% while both widgets get 114.
                        Log.e(TAG, "充电," + current + "-" + finalRes + "-" + total + "AC交流电" + acCharge + "USB" + usbCharge + "无线充电" + wirelessCharging);
                        mHwChargingView.setProgress(current, false);

                        mProgressTv.setText((int) (finalRes * 100) + "%");
                        mProgressSb.setProgress(current);
                    }
                    break;
                }
                case Intent.ACTION_POWER_DISCONNECTED:
                    // moveTaskToBack(true) backgrounds the whole task without finishing this
                    // activity, so it stays alive with its receiver still registered.
                    moveTaskToBack(true);
                    break;
            }
        }
    };
}
