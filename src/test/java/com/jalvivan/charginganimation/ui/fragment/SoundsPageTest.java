/*
 * Robolectric tests of the sounds page at page 2 of the main screen: its three tabs, refresh with
 * the server down, VIP-only preview, and applying a sound that then plays when power is connected.
 * Every media player the app creates is recorded through Robolectric's create listener, and every
 * data source gets the same media info, so tests can find whichever player has started. The tab
 * helper switches the inner ViewPager2 and waits until the server's six sounds are bound before
 * tests touch the first row.
 */
package com.jalvivan.charginganimation.ui.fragment;

import static com.jalvivan.charginganimation.ui.MineTestSupport.logIn;
import static com.jalvivan.charginganimation.ui.MineTestSupport.openMainPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestApp.await;
import static testsupport.TestApp.newProcess;
import static testsupport.TestApp.pull;
import static testsupport.TestApp.toast;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import cn.lemon.view.RefreshRecyclerView;

import com.jalvivan.charginganimation.R;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import testsupport.TestServer;

/**
 * The sounds page of the main screen: its three tabs, preview, apply, and the applied sound on
 * the next charge.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundsPageTest {

    @BeforeClass
    public static void server() {
        TestServer.url();
    }

    /**
     * JUnit makes a new instance per test, so this list only holds the players created during one
     * test.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private Fragment prompt;

    @Before
    public void setUp() {
        newProcess();
        // MediaInfo(1000, 0) gives each source a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Page 2 of the main screen's pager holds the sounds page.
        prompt = openMainPage(2);
    }

    /** Shows tab i and answers its list once the server's sounds are in. */
    private RecyclerView tab(int i) {
        ((ViewPager2) prompt.getView().findViewById(R.id.viewpage)).setCurrentItem(i, false);
        // Idling lets ViewPager2 attach the tab's fragment, which it tags "f" followed by the
        // position.
        shadowOf(Looper.getMainLooper()).idle();
        View page = prompt.getChildFragmentManager().findFragmentByTag("f" + i).getView();
        // The third tab uses a different layout, whose list has a different id from the first two.
        RefreshRecyclerView list = page.findViewById(i == 2 ? R.id.recyclerView : R.id.recycler);
        RecyclerView recycler = list.getRecyclerView();
        // Six is the number of sounds the server sends per tab; a laid-out child is also needed so
        // that row can find position 0's holder.
        await(() -> recycler.getAdapter().getItemCount() == 6 && recycler.getChildCount() > 0);
        return recycler;
    }

    private static View row(RecyclerView recycler, int id) {
        // Reads a view from the first row only; it relies on tab having waited for that row to be
        // bound.
        return recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    private ShadowMediaPlayer playing() {
        ShadowMediaPlayer found = null;
        // The assert inside the loop fails if two players are started at once, so the result is
        // the only playing player, or null.
        for (ShadowMediaPlayer p : players) {
            if (p.getState() == State.STARTED) {
                assertEquals(null, found);
                found = p;
            }
        }
        return found;
    }

    @Test
    public void theThreeTabsListTheirSounds() {
        // Labels are in tab order and matched with startsWith, since row text may run on after the
        // name.
        String[] names = {"充电提示音", "断开提示音", "充满提示音"};
        for (int i = 0; i < 3; i++) {
            RecyclerView recycler = tab(i);
            assertTrue(((android.widget.TextView) row(recycler, R.id.tv_tsy)).getText().toString().startsWith(names[i]));
        }
        // the full tab is PromptFragment, with its banner slot
        assertNotNull(prompt.getChildFragmentManager().findFragmentByTag("f2").getView().findViewById(R.id.bannerAd));
    }

    /** With the server down, a pull on either kind of list stops its spinner and keeps the sounds. */
    @Test
    public void failedRefreshStopsTheSpinner() throws Exception {
        // Tabs 0 and 2 cover the two list layouts; the server is brought back up in finally so a
        // failing pull cannot leave it down for other tests.
        for (int i : new int[]{0, 2}) {
            RecyclerView recycler = tab(i);
            TestServer.server().setDown(true);
            try {
                pull((SwipeRefreshLayout) recycler.getParent());
            } finally {
                TestServer.server().setDown(false);
            }
            // The failed refresh must keep the six sounds already shown.
            assertEquals(6, recycler.getAdapter().getItemCount());
        }
    }

    @Test
    public void previewIsForVipsAndPlaysAndPauses() {
        RecyclerView recycler = tab(0);
        // Without a login, preview starts no player and asks the user to log in first.
        row(recycler, R.id.imageButton_qd).performClick();
        assertEquals(null, playing());
        assertEquals("请先登录", toast());

        // A VIP preview starts a player and shows the pause button; pausing moves that player to
        // PAUSED and hides the button again.
        logIn(true);
        row(recycler, R.id.imageButton_qd).performClick();
        ShadowMediaPlayer player = playing();
        assertNotNull(player);
        assertEquals(View.VISIBLE, row(recycler, R.id.imageButton_zt).getVisibility());
        row(recycler, R.id.imageButton_zt).performClick();
        assertEquals(State.PAUSED, player.getState());
        assertEquals(View.GONE, row(recycler, R.id.imageButton_zt).getVisibility());
    }

    @Test
    public void appliedSoundPlaysWhenPowerIsConnected() {
        RecyclerView recycler = tab(1);
        Intent power = new Intent(Intent.ACTION_POWER_CONNECTED);
        // Logged out, apply saves nothing under "chong_dian" and a power-connected broadcast plays
        // nothing.
        row(recycler, R.id.imageButton2).performClick();
        assertEquals("", MmkvUtils.get("chong_dian", ""));
        RuntimeEnvironment.getApplication().sendBroadcast(power);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, playing());

        logIn(true);
        // As a VIP, apply saves a .wav path and shows the success toast.
        row(recycler, R.id.imageButton2).performClick();
        String sound = MmkvUtils.get("chong_dian", "");
        assertTrue(sound.endsWith(".wav"));
        assertEquals("应用成功,请退出重新充电", toast());
        RuntimeEnvironment.getApplication().sendBroadcast(power);
        shadowOf(Looper.getMainLooper()).idle();
        // The next power-connected broadcast must play exactly the saved path, compared as the
        // data source the shadow records.
        assertEquals(DataSource.toDataSource(sound), playing().getDataSource());
    }
}
