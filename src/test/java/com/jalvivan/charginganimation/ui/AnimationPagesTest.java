/*
 * Checks the main screen's Home page (date, weekday, battery count-up, customize button) and
 * Animation page (two grids, the more list and the banner slot), including the login and VIP
 * gates. Each test starts from newProcess, posts a sticky battery broadcast and builds
 * MainActivity. Screens.page switches to a tab and returns its fragment. As the tests use them,
 * Screens.signIn(0) gives a signed-in user who is turned away at the VIP gate and signIn(9) gives
 * one who passes it. nextStarted returns the class name of the next started activity, or null when
 * there is none.
 */
package com.jalvivan.charginganimation.ui;

import static com.jalvivan.charginganimation.ui.Screens.ids;
import static com.jalvivan.charginganimation.ui.Screens.page;
import static com.jalvivan.charginganimation.ui.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestApp.await;
import static testsupport.TestApp.newProcess;
import static testsupport.TestApp.nextStarted;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.charginganimation.Bean.PhotoBean;
import com.jalvivan.charginganimation.MainActivity;
import com.jalvivan.charginganimation.R;
import com.jalvivan.charginganimation.ui.activity.AnimationActivity;
import com.jalvivan.charginganimation.ui.activity.ApplyGifActivity;
import com.jalvivan.charginganimation.ui.fragment.AnimationFragment;
import com.jalvivan.charginganimation.ui.fragment.HomePageFragment;
import com.jalvivan.charginganimation.ui.gallery.GalleryDetail;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.zenvatro.lib_juhe_ad.AdShowUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * The Home and Animation pages of the main screen, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimationPagesTest {

    /** In the sandbox before the first Application starts, so that it reads app.base.url. */
    @BeforeClass
    public static void server() {
        testsupport.TestServer.url();
    }

    /**
     * Compared as plain names against the class name that nextStarted returns.
     */
    private static final String PHONE_LOGIN = "com.galtalio.module_user.activity.PhoneLoginActivity";
    private static final String VIP = "com.galtalio.module_user.activity.VipActivity";

    private MainActivity main;

    @Before
    public void start() {
        // Fresh app state for each test, so sign-in and ad settings do not carry over.
        newProcess();
        // a phone always has the sticky battery state; the home page reads it as it starts
        RuntimeEnvironment.getApplication().sendStickyBroadcast(Screens.battery(45, 50, 0));
        // The sticky broadcast is posted before setup, so the home page finds it as it starts.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void homeShowsDateWeekdayAndCountsUpToTheBatteryLevel() {
        HomePageFragment home = page(main, 0, HomePageFragment.class);
        // Five seconds of looper time let the count-up animation run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        TextView battery = home.getView().findViewById(R.id.tv_battery);
        // Level 45 on a scale of 50 is 90 percent, the value the count stops at.
        assertEquals("90", battery.getText().toString());
        Date now = new Date();
        // The expected text is built from the current date with the same patterns and
        // Locale.CHINA.
        assertEquals(new SimpleDateFormat("M月d日", Locale.CHINA).format(now),
                ((TextView) home.getView().findViewById(R.id.tv_day)).getText().toString());
        assertEquals(new SimpleDateFormat("EEEE", Locale.CHINA).format(now),
                ((TextView) home.getView().findViewById(R.id.tv_week)).getText().toString());

        Screens.signIn(0);
        home.getView().findViewById(R.id.btn_customize).performClick();
        // A signed-in user without VIP is sent to the VIP screen.
        assertEquals(VIP, nextStarted());
        Screens.signIn(9);
        // After the upgrade, two seconds of looper time pass before the same button is tried
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        home.getView().findViewById(R.id.btn_customize).performClick();
        assertEquals(ApplyGifActivity.class.getName(), nextStarted());
    }

    @Test
    public void gridsFillByTypeAndTapsPassTheLoginAndVipGates() {
        AnimationFragment animation = page(main, 1, AnimationFragment.class);
        RecyclerView choice = animation.getView().findViewById(R.id.recycler_animation);
        RecyclerView anime = animation.getView().findViewById(R.id.recycler_wallpaper);
        // the server seeds six items of each type: 2989 ids 1-6, 2990 ids 7-12
        assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6"), ids(choice, 6));
        assertEquals(Arrays.asList("10", "11", "12", "7", "8", "9"), ids(anime, 6));

        tap(choice, 0);
        // Signed out, a tap goes to phone login before any other gate is checked.
        assertEquals(PHONE_LOGIN, nextStarted());

        Screens.signIn(0);
        tap(choice, 1);
        // The first grid's item opens for a non-VIP user.
        assertEquals(GalleryDetail.class.getName(), nextStarted());
        tap(anime, 2);
        // The second grid's item needs VIP. The null check that follows shows the bounce starts
        // nothing else.
        assertEquals(VIP, nextStarted());
        assertNull(nextStarted());

        Screens.signIn(9);
        tap(anime, 2);
        // The whole intent is taken here so the photo passed along can be checked.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GalleryDetail.class.getName(), detail.getComponent().getClassName());
        PhotoBean.Photos photo = detail.getParcelableExtra("CHECKED_PHOTO_ID");
        // The photo passed in the extra must be the tapped adapter item, compared by id.
        assertEquals(((PhotoBean.Photos) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) anime.getAdapter())
                .getItem(2)).getId(), photo.getId());
    }

    /** With the ad switch on for a user who is not VIP, the Animation page shows a banner in its slot. */
    @Test
    public void animationPageShowsTheBannerWhenAdsAreOn() {
        // The flag and an ad config with a banner id are both set before the page is opened, so it
        // finds them when it builds.
        MmkvUtils.save("KEY_AD_FLAG", true);
        AdShowUtils.getInstance().initAdConfig(RuntimeEnvironment.getApplication(), false,
                new AdShowUtils.AdConfigBuilder().setAdAppId("app").setBannerId("banner").builder());
        FrameLayout slot = page(main, 1, AnimationFragment.class).getView().findViewById(R.id.bannerAd);
        // Passes as soon as any view is in the slot.
        await(() -> slot.getChildCount() > 0);
    }

    @Test
    public void moreListsOneTypeAndAddOtherPassesTheVipGate() {
        AnimationFragment animation = page(main, 1, AnimationFragment.class);
        animation.getView().findViewById(R.id.tv_more1).performClick();
        Intent more = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // tv_more1 opens the list for type 2990.
        assertEquals(2990, more.getIntExtra("Type", 0));
        AnimationActivity list = Robolectric.buildActivity(AnimationActivity.class, more).setup().get();
        // The more list shows the same six ids as the page's 2990 grid.
        assertEquals(Arrays.asList("10", "11", "12", "7", "8", "9"), ids(list.findViewById(R.id.recycler_more), 6));

        Screens.signIn(0);
        animation.getView().findViewById(R.id.iv_add_other).performClick();
        // Adding one's own animation is also behind the VIP gate.
        assertEquals(VIP, nextStarted());
    }
}
