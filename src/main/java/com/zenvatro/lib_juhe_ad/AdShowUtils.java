/*
 * Wraps a mediation ad SDK behind one process-wide object that loads and immediately shows splash,
 * banner, interstitial, full-screen interstitial, full-screen video and reward video ads.
 * initAdConfig must run first: it stores the application context and the AdConfig whose ids,
 * sizes, intervals and timeout the short overloads read, opens the preferences file used for
 * show-time throttling, and initializes the SDK. Each public load method checks its gates, then
 * either calls its private loader at once when the SDK reports its config loaded, or registers a
 * config callback that calls the same loader later. Banner and interstitial objects are kept in
 * tag-keyed maps until a destroy method releases them, and the splash flow shares flags with the
 * lifecycle overrides to decide when to call jumpToMainScene.
 */
package com.zenvatro.lib_juhe_ad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * One instance serves every caller, so the splash flags, the two load-success flags, the
 * first-launch flags and the ad maps are shared by all screens and all loads. The lifecycle
 * overrides near the end read and reset the splash flags.
 */
public class AdShowUtils implements ISplashLifecycleImpl {
    /**
     * Key prefixes for the saved show times in the preferences file; the caller's tag is appended,
     * so tag "home" gives key "LOAD_BANNERhome" and every screen tag is throttled on its own.
     */
    private static final String TAG = "AdShowUtils";
    private static final String LOAD_BANNER = "LOAD_BANNER";
    private static final String LOAD_CHAPIN = "LOAD_CHAPIN";

    private static volatile AdShowUtils instance;
    /**
     * Static and null until initAdConfig runs; while it is null the canLoad checks let every load
     * through and the save methods write nothing.
     */
    private static SharedPreferences sharedPreferences;

    /**
     * The application context passed to initAdConfig; the preferences file and showShort depend on
     * it being set.
     */
    private Context context;
    /**
     * Read by every short overload, by the splash slot timeout and by both interval checks, so
     * those throw NullPointerException if called before initAdConfig.
     */
    private AdConfig adConfig;//广告初始化参数配置类

    private boolean mHasShowDownloadActive = false;

    /**
     * 首页第一次进入是否加载插屏
     */
    public boolean isLauncherLoadChaPinAd = true;
    /**
     * 首页第一次进入是否显示Banner
     */
    public boolean isLauncherLoadBannerAd = true;
    /**
     * Loaded ads keyed by the caller's tag so the destroy methods can find and release them; put
     * replaces any earlier entry with the same tag without destroying that earlier ad.
     */
    private final Map<String,GMBannerAd> bannerMap = new HashMap<>();
    private final Map<String,GMInterstitialAd> interactionAdMap = new HashMap<>();
    private final Map<String,GMInterstitialFullAd> interactionFullAdMap = new HashMap<>();

    /**
     * Built with the no-argument constructor, so it binds to the Looper of the thread that first
     * creates the singleton; the delayed interstitial show runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Set true when a full-screen or reward video loads or caches, false when one fails, and
     * checked just before the show call in those two loaders.
     */
    boolean videoLoadSuccess = false;

    /**
     * The listener from the latest loadSplashAd call, kept in a field so onResume can trigger the
     * jump; onDestroy sets it back to null.
     */
    private SplashAdListener splashAdListener = null;
    /**
     * Turned on by onStop; once set, the next onResume jumps to the main scene no matter how the
     * splash ad ended.
     */
    private boolean mForceGoMain;

    /**
     * Set true on full-screen interstitial load or cache and false on failure; loadChaPinFull
     * checks it before showing.
     */
    boolean interstitialFullLoadSuccess = false;

    /**
     * 是否是百度渠道的开屏广告
     */
    private boolean isBaiduSplashAd = false;
    /**
     * 百度渠道的开屏广告是否被点击
     */
    private boolean baiduSplashAdClicked = false;

    /**
     * Turned on by onPause; with isBaiduSplashAd and baiduSplashAdClicked it decides whether
     * dismissal or onResume does the jump.
     */
    private boolean onPaused = false;

    /**
     * Private so the only instance is the one created by the holder class.
     */
    private AdShowUtils() {
    }

    /**
     * The holder class is initialized on the first call, and the JVM runs class initialization
     * once, so every caller gets the same instance without explicit locking.
     */
    public static AdShowUtils getInstance() {
        return AdShowUtilsSingleton.INSTANCE;
    }

    /**
     * Must run after context is assigned; initAdConfig does that ordering. The file is opened in
     * private mode under the name "AD_CONFIG_INFO".
     */
    private void initSharedPreferences() {
        sharedPreferences = context.getSharedPreferences("AD_CONFIG_INFO", Context.MODE_PRIVATE);
    }

    /**
     * Fluent builder for AdConfig: each setter stores one value and returns this so calls can be
     * chained, and builder() hands the whole object to AdConfig. Unset ids stay as empty strings,
     * which loadBannerAd rejects before any request.
     */
    public static class AdConfigBuilder {
        private String adAppId = "";//广告id
        private String splashId = "";//开屏广告tag id
        private String interactionExpressId = "";//插屏广告id
        private String bannerId = "";//banner广告id
        private String fullScreenVideoId = "";//全屏视频广告id
        private String rewardVideoId = "";//激励视频广告id

        /**
         * Passed as the image size of the banner slot by the short loadBannerAd overloads.
         */
        private int bannerWidth = 360;//Banner广告的宽度
        private int bannerHeight = 90;//Banner广告的高度

        /**
         * Used as the interstitial slot image size by the short loadInteractionAd overloads.
         */
        private int interactionAdWidth = 300;//插屏广告的宽度
        private int interactionAdHeight = 450;//插屏广告的高度

        /**
         * Both intervals are in seconds and are compared with whole elapsed seconds in
         * canLoadChaPing and canLoadBanner; 150 means a second interstitial for the same tag is
         * skipped until two and a half minutes have passed.
         */
        private int interactionIntervalTime = 150;//插屏广告展示间隔（秒）
        private int bannerIntervalTime = 180;//Banner广告展示间隔（秒）

        /**
         * Given to setTimeOut of the splash slot in loadSplashAd.
         */
        private int  splashAdTimeOut = 3000;//开屏广告超时时间

        public AdConfigBuilder setAdAppId(String appId) {
            this.adAppId = appId;
            return this;
        }

        public AdConfigBuilder setSplashId(String splashId) {
            this.splashId = splashId;
            return this;
        }

        public AdConfigBuilder setInteractionExpressId(String interactionExpressId) {
            this.interactionExpressId = interactionExpressId;
            return this;
        }

        public AdConfigBuilder setBannerId(String bannerId) {
            this.bannerId = bannerId;
            return this;
        }

        public AdConfigBuilder setFullScreenVideoId(String fullScreenVideoId) {
            this.fullScreenVideoId = fullScreenVideoId;
            return this;
        }

        public AdConfigBuilder setRewardVideoId(String rewardVideoId) {
            this.rewardVideoId = rewardVideoId;
            return this;
        }

        public AdConfigBuilder setBannerHeight(int bannerHeight) {
            this.bannerHeight = bannerHeight;
            return this;
        }

        public AdConfigBuilder setBannerWidth(int bannerWidth) {
            this.bannerWidth = bannerWidth;
            return this;
        }

        public AdConfigBuilder setInteractionAdWidth(int interactionAdWidth) {
            this.interactionAdWidth = interactionAdWidth;
            return this;
        }

        public AdConfigBuilder setInteractionAdHeight(int interactionAdHeight) {
            this.interactionAdHeight = interactionAdHeight;
            return this;
        }

        public AdConfigBuilder setInteractionIntervalTime(int interactIntervalTime) {
            this.interactionIntervalTime = interactIntervalTime;
            return this;
        }

        public AdConfigBuilder setBannerIntervalTime(int bannerIntervalTime) {
            this.bannerIntervalTime = bannerIntervalTime;
            return this;
        }

        public AdConfigBuilder setSplashAdTimeOut(int splashAdTimeOut) {
            this.splashAdTimeOut = splashAdTimeOut;
            return this;
        }

        /**
         * Passes this builder to the AdConfig constructor, which reads the values through the
         * protected getters below.
         */
        public AdConfig builder() {
            return new AdConfig(this);
        }

        /**
         * Protected getters give AdConfig, which is created in this package, read access to the
         * builder's values.
         */
        protected String getAdAppId() {
            return adAppId;
        }

        protected String getSplashId() {
            return splashId;
        }

        protected String getInteractionExpressId() {
            return interactionExpressId;
        }

        protected String getBannerId() {
            return bannerId;
        }

        protected String getFullScreenVideoId() {
            return fullScreenVideoId;
        }

        protected String getRewardVideoId() {
            return rewardVideoId;
        }

        protected int getBannerWidth() {
            return bannerWidth;
        }

        protected int getBannerHeight() {
            return bannerHeight;
        }

        protected int getInteractionAdWidth() {
            return interactionAdWidth;
        }

        protected int getInteractionAdHeight() {
            return interactionAdHeight;
        }

        protected int getInteractionIntervalTime() {
            return interactionIntervalTime;
        }

        protected int getBannerIntervalTime() {
            return bannerIntervalTime;
        }

        protected int getSplashAdTimeOut() {
            return splashAdTimeOut;
        }
    }

    /**
     * Lazy-holder idiom: INSTANCE is built only when this nested class is first touched by
     * getInstance.
     */
    private static class AdShowUtilsSingleton {
        private static final AdShowUtils INSTANCE = new AdShowUtils();
    }

    /**
     * Reads ANDROID_ID through the content resolver; any exception is printed and null is
     * returned, and that value goes to the SDK as the publisher device id.
     */
    public static String getAndroidId(Context context) {
        String androidId = null;
        try {
            androidId = Settings.System.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return androidId;
    }

    /**
     * Order matters: context is stored first, a null adConfig then throws with the given message
     * before this.adConfig is set, the preferences file is opened, and only then is the SDK config
     * built and initialize called.
     */
    public void initAdConfig(Application context, Boolean isDebug, AdConfig adConfig) {
        this.context = context;
        Objects.requireNonNull(adConfig,"adConfig Cannot be empty，please init adConfig");
        this.adConfig = adConfig;

        initSharedPreferences();
        Log.e(TAG, "initAdConfig: " + isDebug);
        // The application info's name field is passed to the SDK as the app name.
        final String appName = context.getApplicationInfo().name;
        // The app id comes from adConfig; debug and test-network modes are off, and the option
        // block configures the SDK's own network-level settings.
        GMAdConfig config = new GMAdConfig.Builder()
                .setAppId(adConfig.getAdAppId())
                .setAppName(appName)
                .setDebug(false)
                .setPublisherDid(AdShowUtils.getAndroidId(context))
                .setOpenAdnTest(false)
                .setPangleOption(new GMPangleOption.Builder()
                        .setIsPaid(false)
                        .setTitleBarTheme(1)
                        .setAllowShowNotify(true)
                        .setAllowShowPageWhenScreenLock(true)
                        .setDirectDownloadNetworkType()
                        .setIsUseTextureView(true)
                        .setNeedClearTaskReset()
                        .setKeywords("")
                        .build())
                .setPrivacyConfig(new GMPrivacyConfig() {
                    @Override
                    public String getMacAddress() {
                        return "";
                    }

                    // Tells the SDK it may use phone state.
                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }
                }).build();

        //initialize SDK
        GMMediationAdSdk.initialize(context, config);
    }

    /**
     * Every load entry point calls this first; when it answers false the splash and reward paths
     * still notify their listeners, while the other paths return silently.
     */
    public boolean isInitSuccess() {
        return true;
    }

    /**
     * Shows a splash ad into mSplashContainer as soon as it loads. A null activity makes the
     * caller jump to the main scene straight away; otherwise the listener is stored for the
     * lifecycle overrides, and load failure, show failure, skip and dismissal all lead to
     * jumpToMainScene.
     */
    public void loadSplashAd(final Activity activity,
                             final FrameLayout mSplashContainer, String splashAdId, SplashAdListener splashAdListener) {
        if (isInitSuccess()) {
            if (activity == null) {
                if (splashAdListener != null) {
                    splashAdListener.jumpToMainScene();
                }
                return;
            }
            // Stored before the load so onResume can still jump after onStop, even when no splash
            // callback fires.
            this.splashAdListener = splashAdListener;
        } else {
            Log.e(TAG, "广告sdk未初始化成功");
            if (splashAdListener != null) {
                splashAdListener.jumpToMainScene();
            }
            return;
        }

        // A new GMSplashAd is made for each call and is referenced only by these callbacks. The
        // callbacks below use the splashAdListener parameter, not the field, so clearing the field
        // in onDestroy does not stop them.
        GMSplashAd mTTSplashAd = new GMSplashAd(activity, splashAdId);
        mTTSplashAd.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdClicked() {
                // Any click sets this flag, but it only changes behavior when isBaiduSplashAd is
                // also true.
                baiduSplashAdClicked = true;
                Log.d(TAG, "onAdClicked");
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");
            }

            @Override
            public void onAdShowFail(AdError adError) {
                Log.d(TAG, "onAdShowFail");
                // A show failure jumps at once so the user is not left on the splash screen.
                if (splashAdListener != null) {
                    splashAdListener.jumpToMainScene();
                }
            }

            @Override
            public void onAdSkip() {
                Log.d(TAG, "onAdSkip");
                // Skipping goes straight to the main scene.
                if (splashAdListener != null) {
                    splashAdListener.jumpToMainScene();
                }
            }

            @Override
            public void onAdDismiss() {
                Log.d(TAG, "onAdDismiss");

                //百度特殊处理：点击后由onResume跳转
                if (isBaiduSplashAd && onPaused && baiduSplashAdClicked) {
                    // All three flags must be true to return here; if any is false, for example
                    // the user was never paused, dismissal jumps directly below.
                    return;
                }

                if (splashAdListener != null) {
                    splashAdListener.jumpToMainScene();
                }
            }
        });

        // The slot asks for a 1080x1920 image, uses the configured timeout, and pairs the app id
        // with this splash id in a PangleNetworkRequestInfo.
        mTTSplashAd.loadAd(new GMAdSlotSplash.Builder()
                .setImageAdSize(1080, 1920)
                .setTimeOut(adConfig.getSplashAdTimeOut())
                .setSplashButtonType(1)
                .setDownloadType(1)
                .build(), new PangleNetworkRequestInfo(adConfig.getAdAppId(),splashAdId), new GMSplashAdLoadCallback() {
            // A load failure logs the error and the SDK's load info, then jumps so startup
            // continues without an ad.
            @Override
            public void onSplashAdLoadFail(AdError adError) {
                Log.d(TAG,adError.message);
                Log.e(TAG, "load splash ad error : " + adError.code + ", " + adError.message);
                if (mTTSplashAd != null) {
                    Log.d(TAG, "ad load infos: " + mTTSplashAd.getAdLoadInfoList());
                }
                if (splashAdListener != null) {
                    splashAdListener.jumpToMainScene();
                }
            }

            @Override
            public void onSplashAdLoadSuccess() {
                // After the bidding lists are logged, the ad is shown and isBaiduSplashAd is set
                // from the serving network's platform id, so the dismiss check and onResume see
                // the correct value.
                if (mTTSplashAd != null) {
                    //multi-level + client bidding info
                    List<GMAdEcpmInfo> ecpmInfos = mTTSplashAd.getMultiBiddingEcpm();
                    if (ecpmInfos != null) {
                        for (GMAdEcpmInfo ecpm : ecpmInfos) {
                            Log.e(TAG, "多阶+client相关信息 AdNetworkPlatformId" + ecpm.getAdNetworkPlatformId()
                                    + "  AdNetworkRitId:" + ecpm.getAdNetworkRitId()
                                    + "  ReqBiddingType:" + ecpm.getReqBiddingType()
                                    + "  PreEcpm:" + ecpm.getPreEcpm()
                                    + "  LevelTag:" + ecpm.getLevelTag()
                                    + "  ErrorMsg:" + ecpm.getErrorMsg());
                        }
                    }

                    //best ecpm of real-time fill / cache pool
                    GMAdEcpmInfo bestEcpm = mTTSplashAd.getBestEcpm();
                    if (bestEcpm != null) {
                        Log.e(TAG, "***实时填充/缓存池中价格最优的代码位信息*** AdNetworkPlatformId" + bestEcpm.getAdNetworkPlatformId()
                                + "  AdNetworkRitId:" + bestEcpm.getAdNetworkRitId()
                                + "  ReqBiddingType:" + bestEcpm.getReqBiddingType()
                                + "  PreEcpm:" + bestEcpm.getPreEcpm()
                                + "  LevelTag:" + bestEcpm.getLevelTag()
                                + "  ErrorMsg:" + bestEcpm.getErrorMsg());
                    }

                    //full information of the cache pool
                    List<GMAdEcpmInfo> ecpmCacheList = mTTSplashAd.getCacheList();
                    if (ecpmCacheList != null) {
                        for (GMAdEcpmInfo ecpm : ecpmCacheList) {
                            Log.e(TAG, "***缓存池的全部信息*** AdNetworkPlatformId" + ecpm.getAdNetworkPlatformId()
                                    + "  AdNetworkRitId:" + ecpm.getAdNetworkRitId()
                                    + "  ReqBiddingType:" + ecpm.getReqBiddingType()
                                    + "  PreEcpm:" + ecpm.getPreEcpm()
                                    + "  LevelTag:" + ecpm.getLevelTag()
                                    + "  ErrorMsg:" + ecpm.getErrorMsg());
                        }

                    }
                    //show splash ad
                    mTTSplashAd.showAd(mSplashContainer);
                    //platform id 6 is Baidu
                    isBaiduSplashAd = (mTTSplashAd.getAdNetworkPlatformId() == 6);
                    Logger.e(TAG, "adNetworkPlatformId: " + mTTSplashAd.getAdNetworkPlatformId() + "   adNetworkRitId：" + mTTSplashAd.getAdNetworkRitId() + "   preEcpm: " + mTTSplashAd.getPreEcpm());
                    if (mTTSplashAd != null) {
                        Log.d(TAG, "ad load infos: " + mTTSplashAd.getAdLoadInfoList());
                    }
                }
                Log.e(TAG, "load splash ad success ");
            }

            @Override
            public void onAdLoadTimeout() {
            }
        });

    }

    /**
     * Uses the splash id from adConfig, so initAdConfig must have run first.
     */
    public void loadSplashAd(Activity activity, FrameLayout mSplashContainer, SplashAdListener splashAdListener) {
        loadSplashAd(activity, mSplashContainer, adConfig.getSplashId(), splashAdListener);
    }

    /**
     * Both log helpers write with TAG so their output can be filtered with the rest of this class.
     */
    private void logD(String e) {
        Log.d(TAG, e);
    }

    private void logE(String e) {
        Log.d(TAG, e);
    }

    /**
     * Uses the configured banner id, width and height, with isCustomSize set to false.
     */
    public void loadBannerAd(boolean isUseInsideJudge, boolean adSwitchStatus, boolean isVip, Activity activity, String bannerTag,
                             FrameLayout mExpressContainer) {
        loadBannerAd(isUseInsideJudge, adSwitchStatus, isVip, activity, bannerTag, adConfig.getBannerId(), false, adConfig.getBannerWidth(), adConfig.getBannerHeight(), mExpressContainer);
    }

    /**
     * All three gate flags are false, so isUseInsideJudge skips the switch, VIP and interval
     * checks and only the null, init and empty-id checks apply.
     */
    public void loadBannerAd(Activity activity, String bannerTag,
                             FrameLayout mExpressContainer) {
        loadBannerAd(false, false, false, activity, bannerTag, adConfig.getBannerId(), false, adConfig.getBannerWidth(), adConfig.getBannerHeight(), mExpressContainer);
    }


    /**
     * Gate order: null activity, init state and empty id return first. With isUseInsideJudge on, a
     * closed switch returns, a VIP user gets the container cleared and returns, and otherwise the
     * interval is checked except on the first judged banner of the process. Example: interval 180
     * and a banner for the same tag saved 100 seconds ago gives 100 < 180, so nothing loads.
     */
    public void loadBannerAd(boolean isUseInsideJudge, boolean adSwitchStatus, boolean isVip, Activity activity, String bannerTag,
                             String bannerAdId, boolean isCustomSize, int width, int height, FrameLayout mExpressContainer) {
        if (activity == null) {
            return;
        }
        if (!isInitSuccess()) {
            return;
        }
        if (TextUtils.isEmpty(bannerAdId)) {
            logD("-----------------必须设置广告的tag且不能为空字符串-------------------");
            return;
        }
        if (isUseInsideJudge) {
            if (adSwitchStatus) {
                if (isVip) {
                    logD("用户是Vip------------>不加载Banner广告");
                    if (mExpressContainer != null) {
                        mExpressContainer.removeAllViews();
                    }
                    return;
                } else {
                    // isLauncherLoadBannerAd is a single flag for all tags, so only the very first
                    // judged banner load after start skips the interval; every later one, for any
                    // tag, goes through canLoadBanner.
                    if (isLauncherLoadBannerAd) {
                        isLauncherLoadBannerAd = false;
                    } else {
                        if (!canLoadBanner(bannerTag)) {
                            Log.d(TAG, "没有达到广告间隔时间------------>不加载Banner广告");
                            return;
                        }
                    }
                }
            } else {
                logD("广告开关没有打开------------>不加载Banner广告");
                return;
            }
        }
        if (TextUtils.isEmpty(bannerAdId)) {
            return;
        }
        if (activity == null || mExpressContainer == null) {
            return;
        }
        // The container is cleared before the request, so an old banner is gone even if the new
        // load fails.
        mExpressContainer.removeAllViews();

        // The callback captures every argument, so a load that waits for the SDK config uses the
        // same activity, tag and container once the config arrives.
        final GMSettingConfigCallback callback = new GMSettingConfigCallback() {
            @Override
            public void configLoad() {
                Log.e(TAG, "load ad 在config 回调中加载广告");
                loadBanner(activity, bannerAdId, bannerTag, isCustomSize, width, height, mExpressContainer);
            }
        };

        //load directly if the config is available, otherwise wait for the config callback
        if (GMMediationAdSdk.configLoadSuccess()) {
            Log.e(TAG, "load ad 当前config配置存在，直接加载广告");
            loadBanner(activity, bannerAdId, bannerTag, isCustomSize, width, height, mExpressContainer);
        } else {
            Log.e(TAG, "load ad 当前config配置不存在，正在请求config配置....");
            GMMediationAdSdk.registerConfigCallback(callback);
        }
    }

    /**
     * Creates a fresh GMBannerAd each call, asks for slot size type 6 at the given image size with
     * a close button, and on success puts the banner view into the container. isCustomSize is
     * accepted but not read here.
     */
    private void loadBanner(Activity activity, String bannerId, String tag, boolean isCustomSize, int width, int height, FrameLayout mExpressContainer) {
        final GMBannerAd mTTBannerViewAd = new GMBannerAd(activity, bannerId);
        mTTBannerViewAd.setAdBannerListener(new GMBannerAdListener() {
            @Override
            public void onAdOpened() {
                Log.d(TAG, "onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                Log.d(TAG, "onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                Log.d(TAG, "onAdClosed");
            }

            @Override
            public void onAdClicked() {
                Log.d(TAG, "onAdClicked");
                // A click releases this tag's banner through destroyBanner and removes it from
                // bannerMap.
                destroyBanner(tag);
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");
            }

            @Override
            public void onAdShowFail(AdError adError) {
                Log.d(TAG, "onAdShowFail");
            }
        });

        Log.e(TAG, "loadBanner: " + width + "," + height);
        GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                .setBannerSize(6)
                .setImageAdSize(width, height)
                .setAllowShowCloseBtn(true)
                .setDownloadType(1)
                .build();

        mTTBannerViewAd.loadAd(adSlot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(AdError adError) {
                Log.e(TAG, "load banner ad error : " + adError.code + ", " + adError.message);
                // A failed load leaves the container empty.
                mExpressContainer.removeAllViews();

                if (mTTBannerViewAd != null) {
                    Log.d(TAG, "banner adLoadInfo:" + mTTBannerViewAd.getAdLoadInfoList().toString());
                }
            }

            // Success logs the bidding lists, swaps the container's content for the new banner
            // view, stores the ad under its tag and saves the show time.
            @Override
            public void onAdLoaded() {
                //multi-level + client bidding info
                List<GMAdEcpmInfo> ecpmInfos = mTTBannerViewAd.getMultiBiddingEcpm();
                if (ecpmInfos != null) {
                    for (GMAdEcpmInfo ecpm : ecpmInfos) {
                        Log.e(TAG, "***多阶+client相关信息*** AdNetworkPlatformId" + ecpm.getAdNetworkPlatformId()
                                + "  AdNetworkRitId:" + ecpm.getAdNetworkRitId()
                                + "  ReqBiddingType:" + ecpm.getReqBiddingType()
                                + "  PreEcpm:" + ecpm.getPreEcpm()
                                + "  LevelTag:" + ecpm.getLevelTag()
                                + "  ErrorMsg:" + ecpm.getErrorMsg());
                    }
                }

                //best ecpm of real-time fill / cache pool
                GMAdEcpmInfo bestEcpm = mTTBannerViewAd.getBestEcpm();
                if (bestEcpm != null) {
                    Log.e(TAG, "***实时填充/缓存池中价格最优的代码位信息*** AdNetworkPlatformId" + bestEcpm.getAdNetworkPlatformId()
                            + "  AdNetworkRitId:" + bestEcpm.getAdNetworkRitId()
                            + "  ReqBiddingType:" + bestEcpm.getReqBiddingType()
                            + "  PreEcpm:" + bestEcpm.getPreEcpm()
                            + "  LevelTag:" + bestEcpm.getLevelTag()
                            + "  ErrorMsg:" + bestEcpm.getErrorMsg());
                }

                //full information of the cache pool
                List<GMAdEcpmInfo> ecpmCacheList = mTTBannerViewAd.getCacheList();
                if (ecpmCacheList != null) {
                    for (GMAdEcpmInfo ecpm : ecpmCacheList) {
                        Log.e(TAG, "***缓存池的全部信息*** AdNetworkPlatformId" + ecpm.getAdNetworkPlatformId()
                                + "  AdNetworkRitId:" + ecpm.getAdNetworkRitId()
                                + "  ReqBiddingType:" + ecpm.getReqBiddingType()
                                + "  PreEcpm:" + ecpm.getPreEcpm()
                                + "  LevelTag:" + ecpm.getLevelTag()
                                + "  ErrorMsg:" + ecpm.getErrorMsg());
                    }
                }
                //clear the container before adding the new banner view
                mExpressContainer.removeAllViews();
                // The throttle clock therefore starts when the banner loads and is added, not when
                // onAdShow fires.
                if (mTTBannerViewAd != null) {
                    View mBannerView = mTTBannerViewAd.getBannerView();
                    if (mBannerView != null) {
                        mExpressContainer.addView(mBannerView);
                    }
                    Logger.e(TAG, "adNetworkPlatformId: " + mTTBannerViewAd.getAdNetworkPlatformId() + "   adNetworkRitId：" + mTTBannerViewAd.getAdNetworkRitId() + "   preEcpm: " + mTTBannerViewAd.getPreEcpm());
                    // Kept by tag for destroyBanner, and the time saved for canLoadBanner.
                    bannerMap.put(tag, mTTBannerViewAd);
                    saveShowBannerTime(tag);
                }
                Log.i(TAG, "banner load success ");
                if (mTTBannerViewAd != null) {
                    Log.d(TAG, "banner adLoadInfo:" + mTTBannerViewAd.getAdLoadInfoList().toString());
                }
            }
        });
    }

    /**
     * Uses the configured interstitial id and size with the caller's gate flags.
     */
    public void loadInteractionAd(boolean isUseInsideJudge, boolean adSwitchStatus,
                                  boolean isVip, Activity activity, String tag) {
        loadInteractionAd(isUseInsideJudge, adSwitchStatus, isVip,
                activity, adConfig.getInteractionExpressId(), tag,
                adConfig.getInteractionAdWidth(), adConfig.getInteractionAdHeight());
    }

    /**
     * Gates off, so only the null-activity and init checks apply before loading.
     */
    public void loadInteractionAd(Activity activity, String tag) {
        loadInteractionAd(false, false, false,
                activity, adConfig.getInteractionExpressId(), tag,
                adConfig.getInteractionAdWidth(), adConfig.getInteractionAdHeight());
    }

    /**
     * Same gate order as loadBannerAd except that a VIP user returns without touching any view and
     * an empty id is not checked. isLauncherLoadChaPinAd is also read by loadInteractionFullAd, so
     * the first judged load from either method uses up the bypass.
     */
    public void loadInteractionAd(boolean isUseInsideJudge, boolean adSwitchStatus,
                                  boolean isVip, Activity activity, String interactionAdId, String tag,
                                  int width, int height) {
        if (activity == null) {
            return;
        }
        if (!isInitSuccess()) {
            return;
        }
        if (isUseInsideJudge) {
            if (adSwitchStatus) {
                if (isVip) {
                    Log.d(TAG, "用户是Vip------------>不加载插屏广告");
                    return;
                } else {
                    if (isLauncherLoadChaPinAd) {
                        isLauncherLoadChaPinAd = false;
                    } else {
                        if (!canLoadChaPing(tag)) {
                            Log.d(TAG, "没有达到广告间隔时间------------>不加载插屏广告");
                            return;
                        }
                    }
                }
            } else {
                Log.d(TAG, "广告开关没有打开------------>不加载插屏广告");
                return;
            }
        }
        final GMSettingConfigCallback callback = new GMSettingConfigCallback() {
            @Override
            public void configLoad() {
                Log.e(TAG, "load ad 在config 回调中加载广告");
                loadChaPin(activity, interactionAdId, tag, width, height);
            }
        };

        //load directly if the config is available, otherwise wait for the config callback
        if (GMMediationAdSdk.configLoadSuccess()) {
            Log.e(TAG, "load ad 当前config配置存在，直接加载广告");
            loadChaPin(activity, interactionAdId, tag, width, height);
        } else {
            Log.e(TAG, "load ad 当前config配置不存在，正在请求config配置....");
            GMMediationAdSdk.registerConfigCallback(callback);
        }

    }

    /**
     * Loads an interstitial and, once loaded, shows it 1.5 seconds later; the show time is saved
     * and the ad is put in interactionAdMap as soon as the load succeeds, before the delayed show
     * runs.
     */
    private void loadChaPin(Activity activity, String interactionExpressId, String tag, int width, int height) {
        final GMInterstitialAd mInterstitialAd = new GMInterstitialAd(activity, interactionExpressId);
        // The slot carries default per-network options from GMAdOptionUtil, the requested image
        // size and half volume.
        GMAdSlotInterstitial adSlot = new GMAdSlotInterstitial.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(width, height)
                .setVolume(0.5f)
                .setDownloadType(1)
                .build();

        //listen to ad
        final GMInterstitialAdListener interstitialListener = new GMInterstitialAdListener() {
            @Override
            public void onInterstitialShow() {
                Log.d(TAG, "onInterstitialShow");
            }

            @Override
            public void onInterstitialShowFail(AdError adError) {
                Log.d(TAG, "onInterstitialShowFail");
            }

            @Override
            public void onInterstitialAdClick() {
                Log.d(TAG, "onInterstitialAdClick");
            }

            @Override
            public void onInterstitialClosed() {
                Log.d(TAG, "onInterstitialClosed");
                // Closing the ad releases it and removes its tag from interactionAdMap.
                destroyInteractionAd(tag);
            }

            @Override
            public void onAdOpened() {
                Log.d(TAG, "onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                Log.d(TAG, "onAdLeftApplication");
            }
        };

        //load ad
        mInterstitialAd.loadAd(adSlot, new GMInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoadFail(AdError adError) {
                Log.e(TAG, "load interaction ad error : " + adError.code + ", " + adError.message);
                if (mInterstitialAd != null) {
                    Log.d(TAG, "ad load infos: " + mInterstitialAd.getAdLoadInfoList());
                }
            }

            @Override
            public void onInterstitialLoad() {
                //multi-level + client bidding info
                List<GMAdEcpmInfo> ecpmInfos = mInterstitialAd.getMultiBiddingEcpm();
                if (ecpmInfos != null) {
                    for (GMAdEcpmInfo ecpm : ecpmInfos) {
                        Log.e(TAG, "多阶+client相关信息 AdNetworkPlatformId" + ecpm.getAdNetworkPlatformId()
                                + "  AdNetworkRitId:" + ecpm.getAdNetworkRitId()
                                + "  ReqBiddingType:" + ecpm.getReqBiddingType()
                                + "  PreEcpm:" + ecpm.getPreEcpm()
                                + "  LevelTag:" + ecpm.getLevelTag()
                                + "  ErrorMsg:" + ecpm.getErrorMsg());
                    }
                }

                //best ecpm of real-time fill / cache pool
                GMAdEcpmInfo bestEcpm = mInterstitialAd.getBestEcpm();
                if (bestEcpm != null) {
                    Log.e(TAG, "***实时填充/缓存池中价格最优的代码位信息*** AdNetworkPlatformId" + bestEcpm.getAdNetworkPlatformId()
                            + "  AdNetworkRitId:" + bestEcpm.getAdNetworkRitId()
                            + "  ReqBiddingType:" + bestEcpm.getReqBiddingType()
                            + "  PreEcpm:" + bestEcpm.getPreEcpm()
                            + "  LevelTag:" + bestEcpm.getLevelTag()
                            + "  ErrorMsg:" + bestEcpm.getErrorMsg());
                }

                //full information of the cache pool
                List<GMAdEcpmInfo> ecpmCacheList = mInterstitialAd.getCacheList();
                if (ecpmCacheList != null) {
                    for (GMAdEcpmInfo ecpm : ecpmCacheList) {
                        Log.e(TAG, "***缓存池的全部信息*** AdNetworkPlatformId" + ecpm.getAdNetworkPlatformId()
                                + "  AdNetworkRitId:" + ecpm.getAdNetworkRitId()
                                + "  ReqBiddingType:" + ecpm.getReqBiddingType()
                                + "  PreEcpm:" + ecpm.getPreEcpm()
                                + "  LevelTag:" + ecpm.getLevelTag()
                                + "  ErrorMsg:" + ecpm.getErrorMsg());
                    }

                }
                if (mInterstitialAd != null) {
                    Log.d(TAG, "ad load infos: " + mInterstitialAd.getAdLoadInfoList());
                    logD("插屏广告加载成功--------------------------》是否准备就绪：" + mInterstitialAd.isReady());
                    //set the interaction ad listener before showing
                    mInterstitialAd.setAdInterstitialListener(interstitialListener);

                    // The show runs 1500 ms later on the handler's thread; it is skipped if the
                    // activity is null or finishing by then, and any exception from showAd is
                    // caught and logged.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (activity != null && !activity.isFinishing()) {
                                    mInterstitialAd.showAd(activity);
                                }
                            } catch (Exception e) {
                                logE("插屏显示异常：" + e.toString());
                            }
                        }
                    }, 1500);
                    // Writes the LOAD_CHAPIN time that canLoadChaPing compares against;
                    // interstitial intervals are measured from load success.
                    saveShowCpTime(tag);
                    interactionAdMap.put(tag, mInterstitialAd);
                }
                Log.e(TAG, "load interaction ad success ! ");
            }
        });
    }

    /**
     * Orientation 1 and the configured full-screen video id, with no listener and no gates.
     */
    public void loadFullScreenVideoAd(Activity activity) {
        loadFullScreenVideoAd(false, false, false,
                activity, adConfig.getFullScreenVideoId(), 1, null);
    }

    public void loadFullScreenVideoAd(Activity activity, FullScreenVideoAdInteractionListener listener) {
        loadFullScreenVideoAd(false, false, false,
                activity, adConfig.getFullScreenVideoId(), 1, listener);
    }

    public void loadFullScreenVideoAd(boolean isUseInsideJudge, boolean adSwitchStatus,
                                      boolean isVip,Activity activity, FullScreenVideoAdInteractionListener listener) {
        loadFullScreenVideoAd(isUseInsideJudge, adSwitchStatus, isVip,activity,
                adConfig.getFullScreenVideoId(), 1, listener);
    }

    /**
     * Unlike the banner and interstitial paths there is no interval check and no first-launch
     * flag: with isUseInsideJudge on, only a closed switch or a VIP user stops the load.
     */
    public void loadFullScreenVideoAd(boolean isUseInsideJudge, boolean adSwitchStatus,
                                      boolean isVip, Activity activity, String fullAdId, final int orientation,
                                      FullScreenVideoAdInteractionListener listener) {
        if (activity == null) {
            return;
        }
        if (!isInitSuccess()) {//广告sdk是否初始化成功
            return;
        }
        if (isUseInsideJudge) {
            if (adSwitchStatus) {
                if (isVip) {
                    Log.d(TAG, "用户是Vip------------>不加载全屏视频广告");
                    return;
                }
            } else {
                Log.d(TAG, "广告开关没有打开------------>不加载全屏视频广告");
                return;
            }
        }
        final GMSettingConfigCallback callback = new GMSettingConfigCallback() {
            @Override
            public void configLoad() {
                Log.e(TAG, "load ad 在config 回调中加载广告");
                loadFullVideo(activity, fullAdId, orientation, listener);
            }
        };

        //load directly if the config is available, otherwise wait for the config callback
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadFullVideo(activity, fullAdId, orientation, listener);
        } else {
            GMMediationAdSdk.registerConfigCallback(callback);
        }
    }

    /**
     * Loads a full-screen video and shows it as soon as it is ready, forwarding SDK events to the
     * caller's listener. Show failure, video error and load failure all reach the caller as
     * onAdLoadError.
     */
    private void loadFullVideo(Activity activity, String codeId, int orientation,
                               FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener) {
        GMFullVideoAd mTTFullVideoAd = new GMFullVideoAd(activity, codeId);
        GMFullVideoAdListener mTTFullVideoAdListener = new GMFullVideoAdListener() {
            @Override
            public void onFullVideoAdShow() {
                Log.d(TAG, "onFullVideoAdShow");
                if (null != fullScreenVideoAdInteractionListener) {
                    fullScreenVideoAdInteractionListener.onAdShow();
                }
            }

            @Override
            public void onFullVideoAdShowFail(AdError adError) {
                Log.d(TAG, "onFullVideoAdShowFail");
                if (null != fullScreenVideoAdInteractionListener) {
                    fullScreenVideoAdInteractionListener.onAdLoadError();
                }
            }

            @Override
            public void onFullVideoAdClick() {
                Log.d(TAG, "onFullVideoAdClick");
                if (null != fullScreenVideoAdInteractionListener) {
                    fullScreenVideoAdInteractionListener.onAdVideoClick();
                }
            }

            @Override
            public void onFullVideoAdClosed() {
                Log.d(TAG, "onFullVideoAdClosed");
                if (null != fullScreenVideoAdInteractionListener) {
                    fullScreenVideoAdInteractionListener.onAdClose();
                }
            }

            @Override
            public void onVideoComplete() {
                Log.d(TAG, "onVideoComplete");
                if (null != fullScreenVideoAdInteractionListener) {
                    fullScreenVideoAdInteractionListener.onVideoComplete();
                }
            }

            @Override
            public void onVideoError() {
                Log.d(TAG, "onVideoError");
                if (null != fullScreenVideoAdInteractionListener) {
                    fullScreenVideoAdInteractionListener.onAdLoadError();
                }
            }

            @Override
            public void onSkippedVideo() {
                Log.d(TAG, "onSkippedVideo");
                if (null != fullScreenVideoAdInteractionListener) {
                    fullScreenVideoAdInteractionListener.onSkippedVideo();
                }
            }

            // Full-screen video passes no reward result on; the caller's interface has no reward
            // method.
            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                //not used
            }
        };

        //full-screen video ad parameters
        GMAdSlotFullVideo adSlot = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setUserID("")
                .setOrientation(orientation)
                .setDownloadType(1)
                .build();

        //request full-screen video ad
        mTTFullVideoAd.loadAd(adSlot, new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // videoLoadSuccess is shared by the full-screen video and reward paths on the
                // singleton. Concurrent loads of either kind overwrite it.
                videoLoadSuccess = false;
                Log.e(TAG, "onFullVideoLoadFail....全屏加载失败！");
                if (mTTFullVideoAd != null) {
                    Log.e(TAG, "ad load infos: " + mTTFullVideoAd.getAdLoadInfoList());
                }

                if (fullScreenVideoAdInteractionListener != null) {
                    fullScreenVideoAdInteractionListener.onAdLoadError();
                }
            }

            @Override
            public void onFullVideoAdLoad() {
                videoLoadSuccess = true;

                //multi-level + client bidding info
                List<GMAdEcpmInfo> ecpmInfos = mTTFullVideoAd.getMultiBiddingEcpm();
                if (ecpmInfos != null) {
                    for (GMAdEcpmInfo ecpm : ecpmInfos) {
                        Log.e(TAG, "***多阶+client相关信息*** AdNetworkPlatformId" + ecpm.getAdNetworkPlatformId()
                                + "  AdNetworkRitId:" + ecpm.getAdNetworkRitId()
                                + "  ReqBiddingType:" + ecpm.getReqBiddingType()
                                + "  PreEcpm:" + ecpm.getPreEcpm()
                                + "  LevelTag:" + ecpm.getLevelTag()
                                + "  ErrorMsg:" + ecpm.getErrorMsg());
                    }
                }

                //best ecpm of real-time fill / cache pool
                GMAdEcpmInfo bestEcpm = mTTFullVideoAd.getBestEcpm();
                if (bestEcpm != null) {
                    Log.e(TAG, "***实时填充/缓存池中价格最优的代码位信息*** AdNetworkPlatformId" + bestEcpm.getAdNetworkPlatformId()
                            + "  AdNetworkRitId:" + bestEcpm.getAdNetworkRitId()
                            + "  ReqBiddingType:" + bestEcpm.getReqBiddingType()
                            + "  PreEcpm:" + bestEcpm.getPreEcpm()
                            + "  LevelTag:" + bestEcpm.getLevelTag()
                            + "  ErrorMsg:" + bestEcpm.getErrorMsg());
                }

                //full information of the cache pool
                List<GMAdEcpmInfo> ecpmCacheList = mTTFullVideoAd.getCacheList();
                if (ecpmCacheList != null) {
                    for (GMAdEcpmInfo ecpm : ecpmCacheList) {
                        Log.e(TAG, "***缓存池的全部信息*** AdNetworkPlatformId" + ecpm.getAdNetworkPlatformId()
                                + "  AdNetworkRitId:" + ecpm.getAdNetworkRitId()
                                + "  ReqBiddingType:" + ecpm.getReqBiddingType()
                                + "  PreEcpm:" + ecpm.getPreEcpm()
                                + "  LevelTag:" + ecpm.getLevelTag()
                                + "  ErrorMsg:" + ecpm.getErrorMsg());
                    }
                }

                Log.d(TAG, "onFullVideoAdLoad....加载成功！");
                // If the ad is not ready, the caller receives onAdClose in place of a show, so it
                // can move on as if the ad had finished.
                if (videoLoadSuccess && mTTFullVideoAd != null && mTTFullVideoAd.isReady()) {
                    //set the listener before showing
                    mTTFullVideoAd.setFullVideoAdListener(mTTFullVideoAdListener);
                    mTTFullVideoAd.showFullAd(activity);
                } else {
                    if (fullScreenVideoAdInteractionListener != null) {
                        fullScreenVideoAdInteractionListener.onAdClose();
                    }
                }
                if (mTTFullVideoAd != null) {
                    Log.d(TAG, "ad load infos: " + mTTFullVideoAd.getAdLoadInfoList());
                }

            }

            @Override
            public void onFullVideoCached() {
                // Caching only updates the shared flag; the show decision is made in
                // onFullVideoAdLoad.
                videoLoadSuccess = true;
                Log.d(TAG, "onFullVideoCached....缓存成功！");
            }
        });
    }

    /**
     * Empty user id, extra data and reward name, a reward count of 0 and orientation 1 are passed.
     */
    public void loadRewardVideoAd(Activity activity, RewardAdInteractionListener listener) {
        loadRewardVideoAd(activity, adConfig.getRewardVideoId(), 1, "", "", "", 0, listener);
    }

    /**
     * Unlike the other loaders this one reports early exits: a null activity or a false
     * isInitSuccess calls onAdLoadError on the listener.
     */
    public void loadRewardVideoAd(final Activity activity, String rewardAdId, final int orientation,
                                  String userId, String media_extra, String rewardName, int count,
                                  final RewardAdInteractionListener listener) {
        if (activity == null) {
            if (listener != null) {
                listener.onAdLoadError();
            }
            return;
        }
        if (!isInitSuccess()) {
            if (listener != null) {
                listener.onAdLoadError();
            }
            return;
        }
        final GMSettingConfigCallback callback = new GMSettingConfigCallback() {
            @Override
            public void configLoad() {
                Log.e(TAG, "load ad 在config 回调中加载广告");
                loadRewardVideo(activity, rewardAdId, orientation, userId, media_extra, rewardName, count, listener);
            }
        };

        //load directly if the config is available, otherwise wait for the config callback
        if (GMMediationAdSdk.configLoadSuccess()) {
            Log.e(TAG, "load ad 当前config配置存在，直接加载广告");
            loadRewardVideo(activity, rewardAdId, orientation, userId, media_extra, rewardName, count, listener);
        } else {
            Log.e(TAG, "load ad 当前config配置不存在，正在请求config配置....");
            GMMediationAdSdk.registerConfigCallback(callback);
        }
    }

    /**
     * Loads a reward video muted and shows it once loaded and ready; the listener is attached only
     * then, so reward and close events come only from a shown ad.
     */
    private void loadRewardVideo(final Activity activity, String codeId, final int orientation,
                                 String userId, String media_extra, String rewardName, int rewardCount,
                                 final RewardAdInteractionListener rewardAdInteractionListener) {
        final GMRewardAd mttRewardAd = new GMRewardAd(activity, codeId);
        final GMRewardedAdListener mTTRewardedAdListener = new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                Log.d(TAG, "onRewardedAdShow");
                if (rewardAdInteractionListener != null) {
                    rewardAdInteractionListener.onAdShow();
                }
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                // A show failure is logged and passed to the listener as onAdLoadError. The code
                // defaults to 0 and the message to an empty string when adError is null.
                int errCodeCsj = 0;
                String errMsg = "";
                if (adError != null) {
                    errCodeCsj = adError.thirdSdkErrorCode;
                    errMsg = adError.thirdSdkErrorMessage;
                }
                Log.d(TAG, "onRewardedAdShowFail, errCode: " + errCodeCsj + ", errMsg: " + errMsg);
                if (rewardAdInteractionListener != null) {
                    rewardAdInteractionListener.onAdLoadError();
                }

            }

            @Override
            public void onRewardClick() {
                Log.d(TAG, "onRewardClick");
                if (rewardAdInteractionListener != null) {
                    rewardAdInteractionListener.onAdVideoClick();
                }
            }

            @Override
            public void onRewardedAdClosed() {
                Log.d(TAG, "onRewardedAdClosed");

                if (rewardAdInteractionListener != null) {
                    rewardAdInteractionListener.onAdClose();
                }
            }


            @Override
            public void onVideoComplete() {
                Log.d(TAG, "onVideoComplete");
                if (rewardAdInteractionListener != null) {
                    rewardAdInteractionListener.onVideoComplete();
                }
            }

            @Override
            public void onVideoError() {
                Log.d(TAG, "onVideoError");

                if (rewardAdInteractionListener != null) {
                    rewardAdInteractionListener.onVideoError();
                }
            }

            /**
             * passes the reward result on to the listener
             * @param rewardItem reward information
             */
            @Override
            public void onRewardVerify(RewardItem rewardItem) {

                if (rewardAdInteractionListener != null) {
                    // The amount is cast to int, which drops any fractional part; code is always 0
                    // and msg always empty here.
                    rewardAdInteractionListener.onRewardVerify(rewardItem.rewardVerify(), (int) rewardItem.getAmount(), rewardItem.getRewardName(), 0, "");
                }
                Log.d(TAG, "onRewardVerify");
            }

            @Override
            public void onSkippedVideo() {

                if (rewardAdInteractionListener != null) {
                    rewardAdInteractionListener.onSkippedVideo();
                }
            }
        };

        // The same media_extra string is sent under three keys, "pangle", "gdt" and "ks".
        Map<String, String> customData = new HashMap<String, String>();
        customData.put("pangle", media_extra);
        customData.put("gdt", media_extra);
        customData.put("ks", media_extra);
        // The slot also carries the caller's reward name, amount and user id, a surface view for
        // playback and the caller's orientation.
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0.5f)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setCustomData(customData)
                .setRewardName(rewardName)
                .setRewardAmount(rewardCount)
                .setUserID(userId)
                .setUseSurfaceView(true)
                .setOrientation(orientation)
                .setDownloadType(1)
                .build();

        mttRewardAd.loadAd(adSlot, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                // A load failure is logged and passed to the listener as onAdLoadError.
                videoLoadSuccess = false;
                Log.e(TAG, "load RewardVideo ad error : " + adError.code + ", " + adError.message);
                if (mttRewardAd != null) {
                    Log.d(TAG, "reward ad loadinfos: " + mttRewardAd.getAdLoadInfoList());
                }
                // The caller hears about load failure, show failure and the early exits all
                // through onAdLoadError.
                if (rewardAdInteractionListener != null) {
                    rewardAdInteractionListener.onAdLoadError();
                }
            }

            @Override
            public void onRewardVideoAdLoad() {
                videoLoadSuccess = true;

                //multi-level + client bidding info
                List<GMAdEcpmInfo> ecpmInfos = mttRewardAd.getMultiBiddingEcpm();
                if (ecpmInfos != null) {
                    for (GMAdEcpmInfo ecpm : ecpmInfos) {
                        Log.e(TAG, "***多阶+client相关信息*** AdNetworkPlatformId" + ecpm.getAdNetworkPlatformId()
                                + "  AdNetworkRitId:" + ecpm.getAdNetworkRitId()
                                + "  ReqBiddingType:" + ecpm.getReqBiddingType()
                                + "  PreEcpm:" + ecpm.getPreEcpm()
                                + "  LevelTag:" + ecpm.getLevelTag()
                                + "  ErrorMsg:" + ecpm.getErrorMsg());
                    }
                }

                //best ecpm of real-time fill / cache pool
                GMAdEcpmInfo bestEcpm = mttRewardAd.getBestEcpm();
                if (bestEcpm != null) {
                    Log.e(TAG, "***实时填充/缓存池中价格最优的代码位信息*** AdNetworkPlatformId" + bestEcpm.getAdNetworkPlatformId()
                            + "  AdNetworkRitId:" + bestEcpm.getAdNetworkRitId()
                            + "  ReqBiddingType:" + bestEcpm.getReqBiddingType()
                            + "  PreEcpm:" + bestEcpm.getPreEcpm()
                            + "  LevelTag:" + bestEcpm.getLevelTag()
                            + "  ErrorMsg:" + bestEcpm.getErrorMsg());
                }

                //full information of the cache pool
                List<GMAdEcpmInfo> ecpmCacheList = mttRewardAd.getCacheList();
                if (ecpmCacheList != null) {
                    for (GMAdEcpmInfo ecpm : ecpmCacheList) {
                        Log.e(TAG, "***缓存池的全部信息*** AdNetworkPlatformId" + ecpm.getAdNetworkPlatformId()
                                + "  AdNetworkRitId:" + ecpm.getAdNetworkRitId()
                                + "  ReqBiddingType:" + ecpm.getReqBiddingType()
                                + "  PreEcpm:" + ecpm.getPreEcpm()
                                + "  LevelTag:" + ecpm.getLevelTag()
                                + "  ErrorMsg:" + ecpm.getErrorMsg());
                    }
                }

                Log.e(TAG, "load RewardVideo ad success !" + mttRewardAd.isReady());
                if (mttRewardAd != null) {
                    Log.d(TAG, "reward ad loadinfos: " + mttRewardAd.getAdLoadInfoList());
                }
                // A loaded but not-ready ad is logged with its state and reported to the caller as
                // onAdClose.
                if (videoLoadSuccess && mttRewardAd != null && mttRewardAd.isReady()) {
                    mttRewardAd.setRewardAdListener(mTTRewardedAdListener);
                    mttRewardAd.showRewardAd(activity);
                } else {
                    Log.d(TAG, "loadSuccess=" + videoLoadSuccess + ",mttRewardAd=" + mttRewardAd + ", mttRewardAd.isReady():" + (mttRewardAd != null && mttRewardAd.isReady()));
                    if (rewardAdInteractionListener != null) {
                        rewardAdInteractionListener.onAdClose();
                    }
                }
            }

            @Override
            public void onRewardVideoCached() {
                // Caching only logs; videoLoadSuccess is set by load and failure in this path.
                Log.d(TAG, "onRewardVideoCached....缓存成功" + mttRewardAd.isReady());
            }
        });
    }

    /**
     * @param tag 显示插屏广告的界面
     */
    public void loadInteractionFullAd(Activity activity, String interactionFullId, String tag, SplashAdListener listener) {
        // Fixed 600x600 image size, no gates.
        loadInteractionFullAd(false, false, activity, interactionFullId, tag, 600, 600, listener);

    }

    /**
     * There is no VIP check on this path. The interval check uses canLoadChaPing, which reads the
     * LOAD_CHAPIN time written by saveShowCpTime in the plain interstitial loader, and the
     * first-launch flag is the one shared with loadInteractionAd.
     */
    public void loadInteractionFullAd(boolean isUseInsideJudge, boolean adSwitchStatus,
                                      Activity activity, String interactionFullId, String tag, int width, int height, SplashAdListener listener) {
        if (activity == null) {
            return;
        }
        if (!isInitSuccess()) {
            return;
        }
        if (isUseInsideJudge) {
            if (adSwitchStatus) {
                if (isLauncherLoadChaPinAd) {
                    isLauncherLoadChaPinAd = false;
                } else {
                    if (!canLoadChaPing(tag)) {
                        Log.d(TAG, "没有达到广告间隔时间------------>不加载插屏广告");
                        return;
                    }
                }
            } else {
                Log.d(TAG, "广告开关没有打开------------>不加载插屏广告");
                return;
            }
        }
        final GMSettingConfigCallback callback = new GMSettingConfigCallback() {
            @Override
            public void configLoad() {
                Log.e(TAG, "load ad 在config 回调中加载广告");
                loadChaPinFull(activity, interactionFullId, "", tag, width, height, listener);
            }
        };

        //load directly if the config is available, otherwise wait for the config callback
        if (GMMediationAdSdk.configLoadSuccess()) {
            Log.e(TAG, "load ad 当前config配置存在，直接加载广告");
            loadChaPinFull(activity, interactionFullId, "", tag, width, height, listener);
        } else {
            Log.e(TAG, "load ad 当前config配置不存在，正在请求config配置....");
            GMMediationAdSdk.registerConfigCallback(callback);
        }
    }

    /**
     * Loads a full-screen interstitial and shows it as soon as it is ready. The SplashAdListener
     * works as a continuation: load failure, a not-ready ad, show failure, video error and closing
     * each call jumpToMainScene.
     */
    private void loadChaPinFull(Activity activity, String interactionFullAdId, String userID, String tag, int width, int height, SplashAdListener splashAdListener) {
        //create interaction full ad
        GMInterstitialFullAd mInterstitialFullAd = new GMInterstitialFullAd(activity, interactionFullAdId);
        // Orientation 2, half volume and the caller's image size; both callers pass an empty user
        // id.
        GMAdSlotInterstitialFull adSlot = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(width, height)
                .setVolume(0.5f)
                .setUserID(userID)
                .setOrientation(2)
                .setDownloadType(1)
                .build();

        final GMInterstitialFullAdListener interstitialFullListener = new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                Log.d(TAG, "onInterstitialFullShow");
            }

            @Override
            public void onInterstitialFullShowFail(AdError adError) {
                Log.d(TAG, "onInterstitialFullShowFail");
                if (splashAdListener != null) {
                    splashAdListener.jumpToMainScene();
                }
            }

            @Override
            public void onInterstitialFullClick() {
                Log.d(TAG, "onInterstitialFullClick");
            }

            @Override
            public void onInterstitialFullClosed() {
                Log.d(TAG, "onInterstitialFullClosed");
                if (splashAdListener != null) {
                    splashAdListener.jumpToMainScene();
                }
            }

            @Override
            public void onVideoComplete() {
                //视频播放完成
                Log.d(TAG, "onVideoComplete");
            }

            @Override
            public void onVideoError() {
                //视频播放失败
                Log.d(TAG, "onVideoError");
                if (splashAdListener != null) {
                    splashAdListener.jumpToMainScene();
                }
            }

            @Override
            public void onSkippedVideo() {
                //视频播放跳过
                Log.d(TAG, "onSkippedVideo");
            }

            @Override
            public void onAdOpened() {
                Log.d(TAG, "onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                Log.d(TAG, "onAdLeftApplication");
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                //不使用
            }
        };
        //load ad
        mInterstitialFullAd.loadAd(adSlot, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(AdError adError) {
                // interstitialFullLoadSuccess is one field shared by every full-screen interstitial
                // load on the singleton. Loads that overlap overwrite each other's value.
                interstitialFullLoadSuccess = false;
                Log.e(TAG, "load interaction ad error : " + adError.code + ", " + adError.message);
                if (mInterstitialFullAd != null) {
                    Log.d(TAG, "ad load infos: " + mInterstitialFullAd.getAdLoadInfoList());
                }

                if (splashAdListener != null) {
                    splashAdListener.jumpToMainScene();
                }
            }

            @Override
            public void onInterstitialFullAdLoad() {
                //multi-level + client bidding info
                List<GMAdEcpmInfo> ecpmInfos = mInterstitialFullAd.getMultiBiddingEcpm();
                if (ecpmInfos != null) {
                    for (GMAdEcpmInfo ecpm : ecpmInfos) {
                        Log.e(TAG, "多阶+client相关信息 AdNetworkPlatformId" + ecpm.getAdNetworkPlatformId()
                                + "  AdNetworkRitId:" + ecpm.getAdNetworkRitId()
                                + "  ReqBiddingType:" + ecpm.getReqBiddingType()
                                + "  PreEcpm:" + ecpm.getPreEcpm()
                                + "  LevelTag:" + ecpm.getLevelTag()
                                + "  ErrorMsg:" + ecpm.getErrorMsg());
                    }
                }

                //best ecpm of real-time fill / cache pool
                GMAdEcpmInfo bestEcpm = mInterstitialFullAd.getBestEcpm();
                if (bestEcpm != null) {
                    Log.e(TAG, "***实时填充/缓存池中价格最优的代码位信息*** AdNetworkPlatformId" + bestEcpm.getAdNetworkPlatformId()
                            + "  AdNetworkRitId:" + bestEcpm.getAdNetworkRitId()
                            + "  ReqBiddingType:" + bestEcpm.getReqBiddingType()
                            + "  PreEcpm:" + bestEcpm.getPreEcpm()
                            + "  LevelTag:" + bestEcpm.getLevelTag()
                            + "  ErrorMsg:" + bestEcpm.getErrorMsg());
                }

                //full information of the cache pool
                List<GMAdEcpmInfo> ecpmCacheList = mInterstitialFullAd.getCacheList();
                if (ecpmCacheList != null) {
                    for (GMAdEcpmInfo ecpm : ecpmCacheList) {
                        Log.e(TAG, "***缓存池的全部信息*** AdNetworkPlatformId" + ecpm.getAdNetworkPlatformId()
                                + "  AdNetworkRitId:" + ecpm.getAdNetworkRitId()
                                + "  ReqBiddingType:" + ecpm.getReqBiddingType()
                                + "  PreEcpm:" + ecpm.getPreEcpm()
                                + "  LevelTag:" + ecpm.getLevelTag()
                                + "  ErrorMsg:" + ecpm.getErrorMsg());
                    }
                }
                // Set after logging so the readiness check below sees a successful load even if no
                // cache callback came first.
                interstitialFullLoadSuccess = true;
                Log.e(TAG, "load interaction ad success ! ");
                if (mInterstitialFullAd != null) {
                    Log.d(TAG, "ad load infos: " + mInterstitialFullAd.getAdLoadInfoList());
                }

                Log.e(TAG, "插全屏:" + interstitialFullLoadSuccess + "--" + mInterstitialFullAd + "--" + mInterstitialFullAd.isReady());
                if (interstitialFullLoadSuccess && mInterstitialFullAd != null && mInterstitialFullAd.isReady()) {
                    //set the interaction ad listener before showing
                    mInterstitialFullAd.setAdInterstitialFullListener(interstitialFullListener);
                    mInterstitialFullAd.showAd(activity);
                    Logger.e(TAG, "adNetworkPlatformId: " + mInterstitialFullAd.getAdNetworkPlatformId() + "   adNetworkRitId：" + mInterstitialFullAd.getAdNetworkRitId() + "   preEcpm: " + mInterstitialFullAd.getPreEcpm());
                    // No listener removes this entry; the caller releases it with
                    // destroyInteractionFullAd.
                    interactionFullAdMap.put(tag, mInterstitialFullAd);
                } else {
                    if (splashAdListener != null) {
                        splashAdListener.jumpToMainScene();
                    }
                }

            }

            @Override
            public void onInterstitialFullCached() {
                interstitialFullLoadSuccess = true;
                Log.d(TAG, "onFullVideoCached....缓存成功！");
            }

        });
    }

    /**
     * Null or empty tags are ignored; a stored banner is destroyed, its entry removed, and any
     * exception is printed rather than thrown.
     */
    public void destroyBanner(String tag) {
        try {
            if (TextUtils.isEmpty(tag)) {
                return;
            }
            if (bannerMap.containsKey(tag)) {
                final GMBannerAd gmBannerAd = bannerMap.get(tag);
                if (gmBannerAd != null) {
                    gmBannerAd.destroy();
                }
                bannerMap.remove(tag);
                Log.d(TAG, "--------------------移除TAG为" + tag + "的banner广告了--------------------");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Also called from the interstitial's close callback, so an ad closed by the user is already
     * gone when the caller calls this.
     */
    public void destroyInteractionAd(String tag) {
        try {
            if (TextUtils.isEmpty(tag)) {
                return;
            }
            if (interactionAdMap.containsKey(tag)) {
                final GMInterstitialAd interactionAd = interactionAdMap.get(tag);
                if (interactionAd != null) {
                    interactionAd.destroy();
                }
                interactionAdMap.remove(tag);
                Log.d(TAG, "--------------------移除TAG为" + tag + "的插屏广告了--------------------");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern for full-screen interstitials, which only this method removes from their map.
     */
    public void destroyInteractionFullAd(String tag) {
        try {
            if (TextUtils.isEmpty(tag)) {
                return;
            }
            if (interactionFullAdMap.containsKey(tag)) {
                final GMInterstitialFullAd interactionFullAd = interactionFullAdMap.get(tag);
                if (interactionFullAd != null) {
                    interactionFullAd.destroy();
                }
                interactionFullAdMap.remove(tag);
                Log.d(TAG, "--------------------移除TAG为" + tag + "的插全屏广告了--------------------");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Elapsed time is whole seconds, truncated: saved at 1,000,000 ms and now 1,120,000 ms gives
     * 120 seconds, under a 150-second interval, so false. A tag never saved reads 0, giving a huge
     * difference and true.
     */
    private boolean canLoadChaPing(String tag) {
        if (sharedPreferences == null) {
            return true;
        }

        long locShowTime = sharedPreferences.getLong(LOAD_CHAPIN + tag, 0L);
        long currentTime = System.currentTimeMillis();
        long differTime = (currentTime - locShowTime) / 1000;
        long intervalTime = adConfig.getInteractionIntervalTime();
        if (differTime >= intervalTime) {
            logD("当前的时间差值大于" + intervalTime + "秒钟显示tag为：" + tag + "插屏广告------》" + differTime);
            return true;
        } else {
            logD("当前的时间差值小于" + intervalTime + "秒钟不显示tag为：" + tag + "插屏广告------》" + differTime);
            return false;
        }
    }

    /**
     * Same arithmetic with the banner interval: 179,999 ms since the saved time truncates to 179
     * seconds, still under 180, so the banner is skipped.
     */
    private boolean canLoadBanner(String tag) {
        if (sharedPreferences == null) {
            return true;
        }
        long locShowTime = sharedPreferences.getLong(LOAD_BANNER + tag, 0L);
        long currentTime = System.currentTimeMillis();
        long differTime = (currentTime - locShowTime) / 1000;
        long intervalTime = adConfig.getBannerIntervalTime();
        if (differTime >= intervalTime) {
            logD("当前的时间差值大于" + intervalTime + "秒钟显示tag为：" + tag + "Banner广告------》" + differTime);
            return true;
        } else {
            logD("当前的时间差值小于" + intervalTime + "秒钟不显示tag为：" + tag + "Banner广告------》" + differTime);
            return false;
        }
    }

    /**
     * commit writes synchronously on the calling thread, so the time is stored before the next
     * canLoadBanner reads it.
     */
    private void saveShowBannerTime(String tag) {
        if (sharedPreferences != null) {
            final SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putLong(LOAD_BANNER + tag, System.currentTimeMillis());
            edit.commit();
        }
    }

    /**
     * Saves the interstitial time under LOAD_CHAPIN plus tag.
     */
    private void saveShowCpTime(String tag) {
        if (sharedPreferences != null) {
            final SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putLong(LOAD_CHAPIN + tag, System.currentTimeMillis());
            edit.commit();
        }
    }

    /**
     * Uses the stored application context, which is null before initAdConfig.
     */
    private void showShort(String txt) {
        Toast.makeText(context, txt, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(LifecycleOwner owner) {

    }

    @Override
    public void onStart(LifecycleOwner owner) {

    }

    /**
     * mForceGoMain is checked first: once onStop has run, any resume jumps. Otherwise the jump
     * happens only in the clicked, paused isBaiduSplashAd case that onAdDismiss left to this
     * method.
     */
    @Override
    public void onResume(LifecycleOwner owner) {
        if (mForceGoMain) {
            if (splashAdListener != null) {
                splashAdListener.jumpToMainScene();
            }
            return;
        }
        if (isBaiduSplashAd && onPaused && baiduSplashAdClicked) {
            if (splashAdListener != null) {
                splashAdListener.jumpToMainScene();
            }
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        // Pausing is needed for the clicked case above; a click without a pause is handled by
        // onAdDismiss.
        onPaused = true;
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        // Leaving the screen, such as after an ad click, makes the next resume go to the main
        // scene.
        mForceGoMain = true;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Resets every splash flag so the next splash on this shared instance starts fresh instead
        // of inheriting a pause, click or forced jump.
        splashAdListener = null;
        isBaiduSplashAd = false;
        baiduSplashAdClicked = false;
        mForceGoMain = false;
        onPaused = false;
    }

    /**
     * Called by the splash and full-screen interstitial flows whenever the app should leave the ad
     * and continue.
     */
    public interface SplashAdListener {
        /**
         * 跳转到主场景
         */
        void jumpToMainScene();
    }

    /**
     * onAdLoadError covers load failure, show failure and video error; onAdClose is also called
     * when an ad loads but is not ready.
     */
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();

        void onAdLoadError();
    }

    /**
     * onAdLoadError covers the early exits, load failure and show failure, while playback problems
     * come through onVideoError.
     */
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        /**
         * 奖励结果
         */
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);

        void onSkippedVideo();

        void onAdLoadError();
    }

}
