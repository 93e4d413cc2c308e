/*
 * Opens the gallery screen from the Animation page and walks its seven ViewPager2 tabs: six grids,
 * one per type, and a favourites grid for a signed-in VIP user. Each grid's ids are checked after
 * the first load and again after a pull to refresh. On the first tab a tap opens the detail. The
 * second test takes the test server down during a pull to check that the list is kept. It then
 * recreates the activity and waits for each list's load-more to report End. gallery() selects a
 * tab and waits for its fragment view, and idsFrom builds the six ids a tab expects.
 */
package com.jalvivan.charginganimation.ui;

import static com.jalvivan.charginganimation.ui.Screens.ids;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestApp.await;
import static testsupport.TestApp.newProcess;
import static testsupport.TestApp.nextStarted;
import static testsupport.TestApp.pull;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.jalvivan.charginganimation.MainActivity;
import com.jalvivan.charginganimation.R;
import com.jalvivan.charginganimation.ui.fragment.AnimationFragment;
import com.jalvivan.charginganimation.ui.gallery.GalleryActivity;
import com.jalvivan.charginganimation.ui.gallery.GalleryDetail;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import testsupport.TestServer;

/**
 * The wallpaper galleries, opened from the Animation page, each filled by its type and refreshed.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleriesTest {

    /** In the sandbox before the first Application starts, so that it reads app.base.url. */
    @BeforeClass
    public static void server() {
        testsupport.TestServer.url();
    }

    /** The server seeds six items a type, ids in seeding order: 2989, 2990, 1, 687, 239, 238, 243. */
    private static List<String> idsFrom(int first) {
        // Six consecutive ids starting at first, as strings sorted lexically to match ids(): first
        // = 7 gives 10, 11, 12, 7, 8, 9.
        String[] ids = new String[6];
        for (int i = 0; i < 6; i++) {
            ids[i] = String.valueOf(first + i);
        }
        Arrays.sort(ids);
        return Arrays.asList(ids);
    }

    @Test
    public void eachGalleryFillsByTypeRefreshesAndOpensTheDetail() throws Exception {
        newProcess();
        // Level 50 of 100, unplugged; the main screen's home page reads this sticky state as it
        // starts.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(Screens.battery(50, 100, 0));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.page(main, 1, AnimationFragment.class).getView().findViewById(R.id.tv_gallery).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The gallery is opened from the Animation page's tv_gallery, and the captured intent is
        // reused below.
        assertEquals(GalleryActivity.class.getName(), open.getComponent().getClassName());
        Screens.signIn(9);
        String starred = "25";
        // Item 25 is starred on the server before the galleries open, so the favourites tab starts
        // with one entry.
        Screens.service().favoritesImages(starred, 1).blockingFirst();
        ActivityController<GalleryActivity> controller = Robolectric.buildActivity(GalleryActivity.class, open).setup();
        GalleryActivity galleries = controller.get();

        // tabs: cool 239, lovers 238, rock 243, text 687, anime 2990, star 1, favourites
        int[] firstIds = {25, 31, 37, 19, 7, 13};
        // Each type's first id is six times its seeding position plus one: 239 is fifth, so it
        // starts at 25, and 2990 is second, so it starts at 7.
        for (int tab = 0; tab < firstIds.length; tab++) {
            Fragment gallery = gallery(galleries, tab);
            RecyclerView grid = gallery.getView().findViewById(R.id.recyclerview_gallery);
            // The message names the tab that failed.
            assertEquals("tab " + tab, idsFrom(firstIds[tab]), ids(grid, 6));
            pull(gallery.getView().findViewById(R.id.swipeGallery));
            // A refresh must bring back the same six ids, with no duplicates and no empty list.
            assertEquals(idsFrom(firstIds[tab]), ids(grid, 6));
            if (tab == 0) {
                Screens.tap(grid, 4);
                // Item 4 of the first grid opens the detail; the lifecycle round trip after it
                // brings the gallery back to the front before the next tab.
                assertEquals(GalleryDetail.class.getName(), nextStarted());
                // back from the detail
                controller.pause().stop().restart().start().resume();
            }
        }

        Fragment favourites = gallery(galleries, 6);
        RecyclerView grid = favourites.getView().findViewById(R.id.recyclerview_gallery_favorites);
        // Tab 6 shows only starred ids.
        assertEquals(Arrays.asList(starred), ids(grid, 1));
        Screens.service().favoritesImages("26", 1).blockingFirst();
        pull(favourites.getView().findViewById(R.id.swipeGallery_favorites));
        // A second star on the server appears after a pull, in the order 25 then 26.
        assertEquals(Arrays.asList("25", "26"), ids(grid, 2));
    }

    /** The gallery on the given tab, once its view is there. */
    private static Fragment gallery(GalleryActivity galleries, int tab) {
        ((ViewPager2) galleries.findViewById(R.id.vp2)).setCurrentItem(tab, false);
        // Waits for both the fragment and its view, since setCurrentItem creates the page on a
        // later layout pass rather than at once.
        await(() -> galleries.getSupportFragmentManager().findFragmentByTag("f" + tab) != null
                && galleries.getSupportFragmentManager().findFragmentByTag("f" + tab).getView() != null);
        return galleries.getSupportFragmentManager().findFragmentByTag("f" + tab);
    }

    /**
     * Each gallery: with the server down a pull stops its spinner and keeps the list; recreated over
     * the list its view model kept, load more asks once more, completes, and then shows the end.
     */
    @Test
    public void failedRefreshStopsAndLoadMoreCompletesThenEnds() throws Exception {
        newProcess();
        Screens.signIn(9);
        Screens.service().favoritesImages("25", 1).blockingFirst();
        // Built without an intent, straight on the gallery screen.
        ActivityController<GalleryActivity> controller = Robolectric.buildActivity(GalleryActivity.class).setup();
        // All seven tabs, favourites included.
        for (int tab = 0; tab < 7; tab++) {
            View page = gallery(controller.get(), tab).getView();
            // Screens.find locates the list and the refresh layout by type, so one loop covers
            // both kinds of grid layout.
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) Screens.find(page, RecyclerView.class).getAdapter();
            // The list must hold items before the failing pull, or keeping them would prove
            // nothing.
            await(() -> !adapter.getData().isEmpty());
            int shown = adapter.getData().size();
            // Down only for the pull; finally brings the server back even if the pull throws.
            TestServer.server().setDown(true);
            try {
                pull(Screens.find(page, SwipeRefreshLayout.class));
            } finally {
                TestServer.server().setDown(false);
            }
            // The failed refresh leaves the items already shown untouched.
            assertEquals("tab " + tab, shown, adapter.getData().size());

            // the end of the list shows at once and loads more by itself
            controller.recreate();
            // After recreate, the tab's fragment is rebuilt over the list its view model kept.
            View again = gallery(controller.get(), tab).getView();
            BaseLoadMoreModule more = ((BaseQuickAdapter<?, ?>) Screens.find(again, RecyclerView.class).getAdapter()).getLoadMoreModule();
            // Load more then runs without further input and ends in End.
            await(() -> more.getLoadMoreStatus() == LoadMoreStatus.End);
        }
    }
}
