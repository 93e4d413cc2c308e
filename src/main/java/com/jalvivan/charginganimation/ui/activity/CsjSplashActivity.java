/*
 * Splash screen that first asks the server whether a startup ad should run, then shows a one-time
 * consent dialog, then either plays a splash ad or opens MainActivity. Once the ad-switch reply
 * arrives, success or failure, showPrivacyDialog runs. Agreeing saves a preference flag, starts a
 * guest login whose token goes into shared preferences, configures the ad SDK and calls showAd.
 * showAd reads the application-wide isShowAd switch, which initViewAndData may have turned on, and
 * hands over to MainActivity either directly or when the ad SDK calls back.
 */
package com.jalvivan.charginganimation.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.google.gson.Gson;
import com.zenvatro.lib_juhe_ad.AdConfig;
import com.zenvatro.lib_juhe_ad.AdShowUtils;
import com.jalvivan.charginganimation.Bean.BaseBean;
import com.jalvivan.charginganimation.Data.ApiAddress;
import com.jalvivan.charginganimation.Data.remote.RetrofitManager;
import com.jalvivan.charginganimation.MainActivity;
import com.jalvivan.charginganimation.MainApplication;
import com.jalvivan.charginganimation.R;
import com.jalvivan.charginganimation.repository.PixabayService;
import com.jalvivan.charginganimation.utils.DeviceIdUtil;
import com.jalvivan.charginganimation.utils.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 开屏广告
 */
public class CsjSplashActivity extends ComponentActivity {
    private static final String TAG = "SplashActivity";
    private static final int AD_TIME_OUT = 5000;
    private String mCodeId = "YOUR_SPLASH_CODE_ID";
    private boolean mIsExpress = false; //是否请求模板广告
    private boolean mForceGoMain; //是否强制跳转到主页面
    private FrameLayout mSplashContainer;
    private CompositeDisposable mDisposable = new CompositeDisposable();
    /**
     * Kept apart from mDisposable so onDestroy can cancel just the ad-switch request.
     */
    private Disposable mAdSwitch;
    /**
     * Holds the stored consent flag, which is true once the user has tapped agree, since only
     * bt_sure writes it.
     */
    private boolean isFirstUse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_splash);
        super.onCreate(savedInstanceState);
        mSplashContainer = findViewById(R.id.fl_ad);

        // The ad-switch request runs first, and its handler opens the privacy dialog, which leads
        // on to the ad or the main screen. If that request fails, the switch stays as it was and
        // the dialog opens all the same.
        initViewAndData();

    }

    private void showPrivacyDialog() {
        // The preference file and key are both named isFirstUse, and the default false means a
        // fresh install shows the dialog; going by the code, true marks that consent was already
        // given.
        SharedPreferences sp = getSharedPreferences("isFirstUse", MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        isFirstUse = sp.getBoolean("isFirstUse", false);
        // With consent on record the dialog is skipped and ThirdPartySdk is not called from this
        // path; in this class only the agree button below calls it.
        if (isFirstUse){
            showAd();
        }else {
            //弹窗
            LinearLayout view_dialog = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_agree, null);
            Button bt_cancel = view_dialog.findViewById(R.id.bt_cancle);
            Button bt_sure = view_dialog.findViewById(R.id.bt_sure);
            TextView tv_message = view_dialog.findViewById(R.id.tv_message);
            //处理文字
            String str = "本公司非常重视您的隐私保护和个人信息保护，在您使用产品前，请务必认真阅读并了解" +
                    "《" + "用户协议" + "》" + "和" + "《" + "隐私政策" + "》" +
                    "全部条款，您同意并接受全部协议条款后方可使用我们提供的服务";
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            //添加整个字符串
            ssb.append(str);
            //设置点击事件
            ClickableSpan agreementSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(CsjSplashActivity.this, UserAgreementActivity.class);
                    intent.putExtra("url","file:///android_asset/web/UserLicenseAgreement.html");
                    startActivity(intent);
                }
            };
            ClickableSpan privacySpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(CsjSplashActivity.this, UserAgreementActivity.class);
                    intent.putExtra("url","file:///android_asset/web/PrivacyPolicys.html");
                    startActivity(intent);
                }
            };

            // Offsets are char indices into str, with the end exclusive, so they must be recounted
            // whenever the wording before or inside the titles changes.
            ssb.setSpan(agreementSpan, 39, 44, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(privacySpan, 47, 52, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
//        搭配超链接使用
            tv_message.setMovementMethod(LinkMovementMethod.getInstance());
            tv_message.setText(ssb);
            // Not cancelable, so back and outside taps can't dismiss it and the user must press
            // one of the two buttons.
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setView(view_dialog)
                    .setCancelable(false).create();
            // Sets the view again with zero spacing around it so the custom layout fills the
            // dialog.
            dialog.setView(view_dialog, 0, 0, 0, 0);
            dialog.show();
            Window dialogWindow = dialog.getWindow();
            Display d =getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高

            WindowManager.LayoutParams p = dialogWindow.getAttributes(); //获取对话框当前的参数值

            // Example: on a display 1080 pixels wide this gives (int)(1080 * 0.95) = 1026.
            p.width = (int) (d.getWidth() * 0.95); //宽度设置为屏幕的0.95

            p.gravity=Gravity.CENTER;
            dialogWindow.setAttributes(p); //设置生效

            // Declining closes the splash without saving the flag, so the dialog returns on the
            // next launch.
            bt_cancel.setOnClickListener(v -> {
                dialog.dismiss();
                finish();
            });

            // Order matters here. The flag is saved first, and the login is only started and
            // finishes on its own. The ad SDK is configured before showAd asks it to load a splash
            // ad.
            bt_sure.setOnClickListener(v -> {
                edit.putBoolean("isFirstUse",true).apply();
                Requestlogin();
                dialog.dismiss();
                ThirdPartySdk();
                showAd();
            });
        }
    }

    /**
     * 第三方SDK
     */
    public void ThirdPartySdk(){
        // Builds an ad config from the app id and the splash and interaction slot ids and passes
        // it to the AdShowUtils singleton with the application instance, so later loadSplashAd
        // calls run on this setup, with debug output off.
        String appId = ApiAddress.CSJ_APP_ID;
        String splashId = "YOUR_SPLASH_CODE_ID";
        String interactionId = "YOUR_INTERACTION_CODE_ID";
        AdShowUtils.AdConfigBuilder builder = new AdShowUtils.AdConfigBuilder()
                .setAdAppId(appId)
                .setSplashId(splashId)
                .setInteractionExpressId(interactionId);
        AdConfig adConfig = builder.builder();
        AdShowUtils adShowUtils = AdShowUtils.getInstance();
        boolean isOpenDebug = false;
        adShowUtils.initAdConfig(MainApplication.getsInstance(), isOpenDebug, adConfig);
    }

    /**
     * 显示
     */
    private void showAd() {
        //只有在开关打开的情况下才进行广告的展示
        if (MainApplication.getsInstance().isShowAd) {
            // Goes full screen before the ad loads so the ad can use the whole display.
            hideBottomUIMenu();
            // The ad is placed in mSplashContainer, and when the SDK calls jumpToMainScene the
            // splash hands over to MainActivity.
            AdShowUtils.getInstance().loadSplashAd(this, mSplashContainer, new AdShowUtils.SplashAdListener() {
                @Override
                public void jumpToMainScene() {
                    goToMainActivity();
                }
            });
            // Passes this activity's lifecycle events to AdShowUtils.
            getLifecycle().addObserver(AdShowUtils.getInstance());
        }else {
            // With the switch off the splash goes straight to the main screen.
            goToMainActivity();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mForceGoMain = true;
    }

    private void initViewAndData() {
        PixabayService service = RetrofitManager.getInstance()
                .getRetrofit()
                .create(PixabayService.class);
        // The reply decides the ad switch. Only "CSJ" turns isShowAd on, while "NONE", "SYS", null
        // or any other flag leave it unchanged. Example: a reply whose result is null makes
        // getResult().getStartAdFlag() throw, RxJava passes that to the error handler, and the
        // dialog still opens.
        mDisposable.add(mAdSwitch = service.getAppIdAdvertise("YOUR_APP_ID")
                .compose(RxUtils.schedulersTransformer())
                .subscribe(data -> {
                    Log.d(TAG, "accept: " + data);
                    String adFlag = data.getResult().getStartAdFlag();
                    if (!"NONE".equals(adFlag)) {
                        if ("CSJ".equals(adFlag)) {
                            //需要显示穿山甲广告
                            MainApplication.getsInstance().isShowAd = true;
                        } else if ("SYS".equals(adFlag)) {

                        }
                    }
                    showPrivacyDialog();
                }, e -> {
                    Log.d(TAG, "loadMore: " + e);
                    showPrivacyDialog();
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A pending ad-switch reply would open the dialog on this destroyed screen. The guest
        // login sent on consent is left to store its token.
        mAdSwitch.dispose();
    }


    /**
     * 跳转到主页面
     */
    private void goToMainActivity() {
        // finish() removes the splash from the back stack, so back from the main screen does not
        // return here.
        Intent intent = new Intent(CsjSplashActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }


    /**
     * Sends a guest login tied to this device's UUID as {"param":{"appId","type":2,"unionInfo"}}
     * and stores the reply's result string as result_token in the "sp" preferences. A failed
     * request is only logged and leaves any earlier token in place.
     */
    private void Requestlogin() {
        PixabayService service = RetrofitManager
                .getInstance()
                .getRetrofit()
                .create(PixabayService.class);

        //  login
        Map<String, Object> param = new HashMap<>();
        param.put("appId", "YOUR_APP_ID");
        param.put("type", 2);
        param.put("unionInfo", DeviceIdUtil.getDeviceUUID());

        Map<String, Object> root = new HashMap<>();
        root.put("param", param);

        RequestBody body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), new Gson().toJson(root));

        // The request runs on the io scheduler and the reply on the main thread. The callback uses
        // the application context, because the splash may already have finished when the reply
        // arrives.
        mDisposable.add(service.login(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                               @Override
                               public void accept(BaseBean baseBean) throws Exception {
                                   Log.e(TAG, "onResponse" + new Gson().toJson(baseBean));
                                   SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("sp", MODE_PRIVATE);// 实例化SharedPreferences对象
                                   SharedPreferences.Editor editor = sharedPreferences.edit();// 实例化SharedPreferences.Editor对象
                                   editor.putString("result_token", baseBean.getResult()).apply();
                               }
                           },
                        error -> Log.e(TAG, "onFailure" + error.getMessage())));
    }

    /**
     * 隐藏虚拟按键
     */
    protected void hideBottomUIMenu() {
        //隐藏虚拟按键，并且全屏
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            // Below KitKat only the navigation bar is hidden, and without an immersive flag a
            // touch brings it back.
            View v = getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            // From KitKat on the status bar is hidden too, and IMMERSIVE_STICKY keeps both hidden:
            // an edge swipe shows them briefly and they hide again.
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

}
