/*
 * Shows the phone's battery level as a number that counts up from 1 to the current percentage,
 * along with the date, the weekday, a styled dimple view and an optional banner ad. initData
 * starts the count with addProgress(0). addProgress schedules the next value on the handler 20 ms
 * later, and handleMessage displays it and calls addProgress again while it does not exceed the
 * level, so the two form a loop that ends one step past the level. onDestroy clears the handler's
 * queue, which stops a count still in progress, and releases the banner.
 */
package com.jalvivan.charginganimation.ui.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.zenvatro.lib_juhe_ad.AdShowUtils;
import com.jalvivan.charginganimation.R;
import com.jalvivan.charginganimation.databinding.FragmentHomePageBinding;
import com.jalvivan.charginganimation.mvvmview.HomePageView;
import com.jalvivan.charginganimation.ui.activity.ApplyGifActivity;
import com.jalvivan.charginganimation.utils.CalendarUtils;
import com.jalvivan.charginganimation.viewmodel.HomePageModel;
import com.jalvivan.charginganimation.viewmodel.MinePageModel;
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.QuickClickUtils;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;

@CreateViewModel(HomePageModel.class)
public class HomePageFragment extends BaseMVVMFragment<HomePageModel, FragmentHomePageBinding> implements HomePageView {

    private final Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The level is re-read on every step. At 50%, values 1 through 50 are shown and 51
            // ends the loop, which takes about one second in all.
            if (msg.what <= getPhoneBattery()) {
                mBinding.tvBattery.setText(String.valueOf(msg.what));
                addProgress(msg.what);
            }
        }
    };

    /**
     * 模拟进度动画
     */
    private void addProgress(int value) {
        // A value above the level restarts at 0 instead of advancing.
        if (value > getPhoneBattery()) {
            value = 0;
        }
        else {
            value++;
        }
        // The message's what field carries the next value to display.
        handler.sendEmptyMessageDelayed(value,20L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).fitsSystemWindows(false).init();
        mBinding.setView(this);

        mBinding.tvDay.setText(CalendarUtils.INSTANCE.getMonthDay());
        mBinding.tvWeek.setText(CalendarUtils.INSTANCE.getWeek());

        mBinding.dimple.setStrokeColor(ContextCompat.getColor(getContext(),R.color.green));
        mBinding.dimple.setStrokeOffSet(150);
    }

    @Override
    public void initData() {
        addProgress(0);
    }

    @Override
    public void initEvent() {
        mBinding.btnCustomize.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Repeated taps in quick succession are dropped before the gate check runs.
                if(QuickClickUtils.isFastClick()){
                    return;
                }
                if(PublicFunction.checkCanNext()){
                    startActivity(new Intent(mActivity, ApplyGifActivity.class));
                }
            }
    });

    }


    @Override
    public void onResume() {
        super.onResume();

        // The banner is requested on every resume, but only when the stored ad flag is on and the
        // user is not a VIP.
        if(MmkvUtils.get("KEY_AD_FLAG",false) && !UserInfoUtils.getInstance().isVip()) {
            AdShowUtils.getInstance().loadBannerAd(mActivity, "home_banner", mBinding.bannerAd);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdShowUtils.getInstance().destroyBanner("home_banner");
        handler.removeCallbacksAndMessages(null);
    }

    private int getPhoneBattery() {
        // Passing a null receiver returns the last sticky battery broadcast without registering
        // anything.
        Intent batteryInfoIntent = mActivity.getApplicationContext().registerReceiver(null,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int currentLevel = batteryInfoIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = batteryInfoIntent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Gives an integer percentage rounded down; for example, level 45 on a scale of 50 gives
        // 90.
        return (currentLevel * 100) / scale;

    }

}
