/*
 * Sets up the AdShowUtils singleton before each test with an app id and a banner id, then checks
 * two rules. A banner loaded twice under the same tag keeps its first view in the container, and
 * destroyBanner with that tag empties it. A rewarded video with no unit id reports onAdLoadError
 * to its listener. Loads complete asynchronously, so results are read through TestApp.await.
 */
package com.zenvatro.lib_juhe_ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestApp.await;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Banner and rewarded-video rules of the ad wrapper, through the ad SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdShowUtilsTest {

    /**
     * Singleton; setUp calls initAdConfig on it before every test.
     */
    private final AdShowUtils ads = AdShowUtils.getInstance();
    private Activity activity;

    @Before
    public void setUp() {
        ads.initAdConfig(RuntimeEnvironment.getApplication(), false,
                new AdShowUtils.AdConfigBuilder().setAdAppId("app").setBannerId("banner").builder());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** A gated banner keeps its interval under its tag, and destroying the tag takes it down. */
    @Test
    public void bannerKeepsItsIntervalAndIsDestroyedByTag() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        // Same flags, activity, tag and container on both calls; the second follows the first at
        // once.
        ads.loadBannerAd(true, true, false, activity, "home", container);
        View shown = await(() -> container.getChildAt(0));
        ads.loadBannerAd(true, true, false, activity, "home", container);
        // Lets any work posted by the second load run before the child is compared.
        shadowOf(Looper.getMainLooper()).idle();
        // Same view, so the second load did not replace the banner already shown.
        assertSame(shown, container.getChildAt(0));

        ads.destroyBanner("home");
        assertEquals(0, container.getChildCount());
    }

    /** A rewarded video that fails to load (no ad unit id here) tells its listener. */
    @Test
    public void rewardVideoLoadFailureReachesTheListener() {
        // An array so the anonymous listener can set it; await polls it until it is true.
        boolean[] failed = {false};
        ads.loadRewardVideoAd(activity, new AdShowUtils.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdVideoClick() {
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdLoadError() {
                failed[0] = true;
            }
        });
        // Only onAdLoadError matters here; the other callbacks are left empty.
        await(() -> failed[0]);
    }
}
