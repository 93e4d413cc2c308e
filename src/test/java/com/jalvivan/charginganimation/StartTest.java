/*
 * Drives the app's launch flow under Robolectric: the splash activity, its first-launch consent
 * dialog and policy links, the splash ad on later launches, and the main screen's tab pages. The
 * class hook fixes the test server URL before any Application starts. setUp turns the ad flag off
 * and clears the AdShowUtils singleton, so no ad config carries from one test into the next.
 * Later-launch tests first call relaunchAfterConsent, which stores consent and reruns the
 * Application's onCreate, and only then build the splash. The idle helper advances the main
 * looper's clock so that delayed callbacks fire.
 */
package com.jalvivan.charginganimation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestApp.await;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalvivan.charginganimation.ui.activity.CsjSplashActivity;
import com.jalvivan.charginganimation.ui.activity.UserAgreementActivity;
import com.jalvivan.charginganimation.ui.fragment.AnimationFragment;
import com.jalvivan.charginganimation.ui.fragment.HomePageFragment;
import com.jalvivan.charginganimation.ui.fragment.MinePageFragment;
import com.jalvivan.charginganimation.ui.fragment.NewPromptFragment;
import com.zenvatro.lib_juhe_ad.AdShowUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;

import testsupport.TestServer;

/** Start: splash, consent, splash ad and the main screen's four pages. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** Runs in the sandbox before the first Application starts, so that it reads app.base.url. */
    @BeforeClass
    public static void server() {
        // Only the call's effect is needed here; nothing from it is kept.
        TestServer.url();
    }

    /**
     * The Application Robolectric built for this test; preferences read through it are the same
     * ones the activities write.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Every test starts with ads off; the CSJ tests turn the flag on themselves before the
        // splash is built.
        TestServer.server().setAdFlag("NONE");
        // AdShowUtils is a process singleton: start each test, like a new process, without a config
        Field instance = AdShowUtils.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The target is null because the field is static.
        instance.set(null, null);
    }

    @Test
    public void firstLaunch_agreeStoresGuestTokenAndOpensMain() {
        // setup() runs create, start and resume, so on a first launch the consent dialog is
        // already on its way when setup returns.
        CsjSplashActivity splash = Robolectric.buildActivity(CsjSplashActivity.class).setup().get();
        await(ShadowDialog::getLatestDialog).findViewById(R.id.bt_sure).performClick();
        // The shadow's queue is consumed, so a second call would not return this intent again.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The default of false in the read means a missing key fails this check as surely as a
        // stored false.
        assertTrue(app.getSharedPreferences("isFirstUse", 0).getBoolean("isFirstUse", false));
        // The guest token needs a round trip to the server, so it is awaited rather than read
        // right after the click.
        String token = await(() -> app.getSharedPreferences("sp", 0).getString("result_token", null));
        assertFalse(token.isEmpty());
        // a release build writes no request, header or body to the log
        assertTrue(ShadowLog.getLogsForTag("RetrofitManager").isEmpty());
    }

    /** The server is down: the ad switch gives no answer and the consent dialog opens all the same. */
    @Test
    public void firstLaunch_adSwitchFailureStillAsksForConsent() {
        // Restored in finally, so a failing assertion cannot leave the server down for the tests
        // that follow.
        TestServer.server().setDown(true);
        try {
            Robolectric.buildActivity(CsjSplashActivity.class).setup();
            assertNotNull(await(ShadowDialog::getLatestDialog).findViewById(R.id.bt_sure));
        } finally {
            TestServer.server().setDown(false);
        }
    }

    @Test
    public void consentDialog_policyLinksOpenTheirAssetPages() throws Exception {
        CsjSplashActivity splash = Robolectric.buildActivity(CsjSplashActivity.class).setup().get();
        TextView message = await(ShadowDialog::getLatestDialog).findViewById(R.id.tv_message);
        // The loop relies on the spans coming back in the same order as pages: the agreement
        // first, then the privacy policy.
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        String[] pages = {"web/UserLicenseAgreement.html", "web/PrivacyPolicys.html"};
        for (int i = 0; i < pages.length; i++) {
            // Passing the message view as the widget, as a real tap on the link would.
            links[i].onClick(message);
            Intent page = shadowOf(splash).getNextStartedActivity();
            assertEquals("file:///android_asset/" + pages[i], page.getStringExtra("url"));
            // The captured intent is replayed into a fresh UserAgreementActivity to check that its
            // WebView loads exactly the URL it was given.
            UserAgreementActivity shown = Robolectric.buildActivity(UserAgreementActivity.class, page).setup().get();
            WebView web = shown.findViewById(R.id.webView);
            assertEquals(page.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
            // Opening the asset proves the linked page ships with the app; a missing file throws
            // and fails the test.
            app.getAssets().open(pages[i]).close();
        }
    }

    @Test
    public void firstLaunch_declineClosesWithoutConsent() {
        CsjSplashActivity splash = Robolectric.buildActivity(CsjSplashActivity.class).setup().get();
        // Declining must finish the splash, start nothing, and leave the consent key unwritten,
        // not even set to false.
        await(ShadowDialog::getLatestDialog).findViewById(R.id.bt_cancle).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(app.getSharedPreferences("isFirstUse", 0).contains("isFirstUse"));
    }

    @Test
    public void laterLaunch_goesStraightOn() {
        relaunchAfterConsent();
        CsjSplashActivity splash = Robolectric.buildActivity(CsjSplashActivity.class).setup().get();
        // Awaited rather than read straight after setup, so the test does not assume the hand-off
        // happens during setup.
        Intent next = await(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Ad switch CSJ on a later launch: the config is there, the splash ad shows and leads on once. */
    @Test
    public void laterLaunch_csjSplashAdLeadsOnExactlyOnce() {
        TestServer.server().setAdFlag("CSJ");
        relaunchAfterConsent();
        CsjSplashActivity splash = Robolectric.buildActivity(CsjSplashActivity.class).setup().get();
        FrameLayout container = splash.findViewById(R.id.fl_ad);
        // Yields the container once it holds a child, and null before, so the wait ends when the
        // ad view is attached.
        await(() -> container.getChildCount() > 0 ? container : null);
        assertTrue(MainApplication.getsInstance().isShowAd);
        // While the ad is showing, nothing has been started yet.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // A second wait, this time for the ad to end and the splash to lead on.
        Intent next = await(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Five more seconds of delayed callbacks must not start a second MainActivity.
        idle(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /** The user leaves while the splash ad shows and comes back: the splash leads on then, once. */
    @Test
    public void laterLaunch_csjSplashAdLeftAndResumedLeadsOnOnce() {
        TestServer.server().setAdFlag("CSJ");
        relaunchAfterConsent();
        ActivityController<CsjSplashActivity> controller = Robolectric.buildActivity(CsjSplashActivity.class).setup();
        CsjSplashActivity splash = controller.get();
        FrameLayout container = splash.findViewById(R.id.fl_ad);
        await(() -> container.getChildCount() > 0 ? container : null);
        // Pausing and stopping stands in for the user leaving while the ad shows; no hand-off may
        // happen in the background.
        controller.pause().stop();
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The start is read directly after resume, with no wait, so leading on must happen as the
        // screen comes back.
        controller.restart().resume();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Destroying and then idling checks that no pending callback survives to start
        // MainActivity again.
        controller.pause().stop().destroy();
        idle(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void mainScreen_fourPagesSwitchByTab() {
        // a device always has the battery's sticky broadcast (the home page reads it)
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 50));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        ViewPager2 pager = main.findViewById(R.id.viewpagerHome);
        assertEquals(4, tabs.getTabCount());
        Class<?>[] pages = {HomePageFragment.class, AnimationFragment.class, NewPromptFragment.class, MinePageFragment.class};
        for (int i = 0; i < pages.length; i++) {
            tabs.getTabAt(i).select();
            // Half a second of looper time lets the page change settle before the checks.
            idle(Duration.ofMillis(500));
            assertEquals(i, pager.getCurrentItem());
            // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, which for a
            // default adapter is the position.
            Fragment page = main.getSupportFragmentManager().findFragmentByTag("f" + i);
            assertTrue(pages[i].isInstance(page));
            // isResumed confirms that the selected page reached RESUMED, not merely that it was
            // created.
            assertTrue(page.isResumed());
        }
    }

    /** A new process start after consent was given earlier. */
    private void relaunchAfterConsent() {
        // commit writes synchronously, so the flag is stored before onCreate runs.
        app.getSharedPreferences("isFirstUse", 0).edit().putBoolean("isFirstUse", true).commit();
        // Reruns startup on the same Application object in place of a fresh process.
        MainApplication.getsInstance().onCreate();
    }

    private static void idle(Duration d) {
        // Advances the main looper's clock by d and runs every task posted or due within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }
}
