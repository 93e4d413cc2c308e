/*
 * Holds the ad settings as read-only values: the app id, the unit ids for splash, interaction,
 * banner, full-screen video and reward video ads, the banner and interaction ad sizes, two
 * interval times and the splash timeout. The only constructor copies every value from an
 * AdShowUtils.AdConfigBuilder, and there are no setters, so the getters return exactly what the
 * builder held.
 */
package com.zenvatro.lib_juhe_ad;

public class AdConfig {
    private String adAppId = "";
    private String splashId = "";
    private String interactionExpressId = "";
    private String bannerId = "";
    private String fullScreenVideoId = "";
    private String rewardVideoId = "";
    /**
     * Sizes are plain ints with no range check, so zero or negative values from the builder pass
     * through unchanged.
     */
    private int bannerWidth = 360;
    private int bannerHeight = 100;
    private int interactionAdWidth = 400;
    private int interactionAdHeight = 400;
    private int interactionIntervalTime = 150;
    private int bannerIntervalTime = 180;
    private int splashAdTimeOut = 3 * 1000;


    /**
     * The builder must be non-null, since its getters are called directly. Later changes to the
     * builder are not seen, because every copied value is a String or an int.
     */
    public AdConfig(AdShowUtils.AdConfigBuilder adConfigBuilder) {

        this.adAppId = adConfigBuilder.getAdAppId();
        this.splashId = adConfigBuilder.getSplashId();
        this.interactionExpressId = adConfigBuilder.getInteractionExpressId();
        this.bannerId = adConfigBuilder.getBannerId();
        this.fullScreenVideoId = adConfigBuilder.getFullScreenVideoId();
        this.rewardVideoId = adConfigBuilder.getRewardVideoId();

        this.bannerHeight = adConfigBuilder.getBannerHeight();
        this.bannerWidth = adConfigBuilder.getBannerWidth();
        this.interactionAdWidth = adConfigBuilder.getInteractionAdWidth();
        this.interactionAdHeight = adConfigBuilder.getInteractionAdHeight();
        this.interactionIntervalTime = adConfigBuilder.getInteractionIntervalTime();
        this.bannerIntervalTime = adConfigBuilder.getBannerIntervalTime();
        this.splashAdTimeOut = adConfigBuilder.getSplashAdTimeOut();
    }


    /**
     * 获取广告应用id
     *
     * @return string
     */
    public String getAdAppId() {
        return adAppId;
    }

    /**
     * 获取 splash id
     *
     * @return string类型
     */
    public String getSplashId() {
        return splashId;
    }

    /**
     * 获取 插页广告
     *
     * @return string类型
     */
    public String getInteractionExpressId() {
        return interactionExpressId;
    }

    /**
     * 获取横幅广告ID
     *
     * @return String类型
     */
    public String getBannerId() {
        return bannerId;
    }

    /**
     * 获取全屏视频 id
     *
     * @return String类型
     */
    public String getFullScreenVideoId() {
        return fullScreenVideoId;
    }

    /**
     * 获取激励视频 id
     *
     * @return String类型
     */
    public String getRewardVideoId() {
        return rewardVideoId;
    }

    /**
     * 获取BannerWidth
     */
    public int getBannerWidth() {
        return bannerWidth;
    }

    /**
     * 获取bannerHeight
     */
    public int getBannerHeight() {
        return bannerHeight;
    }

    /**
     * 获取插屏广告宽度
     */
    public int getInteractionAdWidth() {
        return interactionAdWidth;
    }

    /**
     * 获取插屏广告高度
     */
    public int getInteractionAdHeight() {
        return interactionAdHeight;
    }

    /**
     * No unit is recorded for either interval time; each is returned exactly as the builder
     * supplied it.
     */
    public int getInteractionIntervalTime() {
        return interactionIntervalTime;
    }

    public int getBannerIntervalTime() {
        return bannerIntervalTime;
    }

    public int getSplashAdTimeOut() {
        return splashAdTimeOut;
    }

}
