/*
 * Robolectric tests that build the activities reached from the Mine and account pages against the
 * test server. Before each test the stored login is cleared; tests that need an account register a
 * fresh one through MineTestSupport.logIn, so they share no server data. Results are checked three
 * ways: through the server's own API, through the next intent or activity class the app started
 * (nextIntent, nextStarted), and through the last toast shown.
 */
package com.jalvivan.charginganimation.ui.activity;

import static com.jalvivan.charginganimation.ui.MineTestSupport.click;
import static com.jalvivan.charginganimation.ui.MineTestSupport.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestApp.api;
import static testsupport.TestApp.await;
import static testsupport.TestApp.nextIntent;
import static testsupport.TestApp.nextStarted;
import static testsupport.TestApp.toast;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.jalvivan.charginganimation.R;
import com.jalvivan.charginganimation.ui.gallery.GalleryDetailFavorites;
import com.jalvivan.charginganimation.ui.gallery.GalleryDetailScYyds;
import com.jalvivan.libbasecoreui.ui.AboutUsActivity;
import com.jalvivan.libbasecoreui.ui.FeedBackActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;

import testsupport.TestServer;

/**
 * The pages the Mine page and the account page open: favourites, feedback, about, privacy and
 * agreement.
 */
@RunWith(RobolectricTestRunner.class)
public class MinePagesTest {

    @BeforeClass
    public static void server() {
        // Obtains the test server's URL once for the class, before any activity is built.
        TestServer.url();
    }

    @Before
    public void logOut() {
        // Clearing the stored login before each test makes every test start logged out, whatever
        // order they run in.
        UserInfoUtils.getInstance().clearLoginInfo();
    }

    private static <T extends Activity> T open(Class<T> page, Intent intent) {
        // setup() drives the activity through create, start and resume; a null intent gives it a
        // default launch intent.
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    @Test
    public void favouritesListDeleteOpenAndApply() {
        // A fresh non-VIP user starts with no favourites, so the two POSTs that follow leave
        // exactly two entries for the list to show.
        String token = logIn(false);
        api("POST", "res/1/1/", null, token);
        api("POST", "res/2/1/", null, token);
        FavoritessActivity page = open(FavoritessActivity.class, null);
        RecyclerView grid = page.findViewById(R.id.recyclerview_gallery_favorites);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        // The checkbox lives in a bound row, so the wait needs both the data and a holder at
        // position 0.
        await(() -> adapter.getData().size() == 2 && grid.findViewHolderForAdapterPosition(0) != null);

        ((CheckBox) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkBox)).setChecked(true);
        // Checking the first row and pressing delete should drop the list to one item; the
        // server's star-list is then read too, to prove the deletion reached the server and not
        // only the adapter.
        page.findViewById(R.id.ic_delet_facorites_btn).performClick();
        await(() -> adapter.getData().size() == 1);
        assertEquals(1, api("POST", "res-ext/star-list", "{\"param\":{}}", token).getAsJsonArray().size());

        // The remaining row is rebound after the delete, so the holder is awaited again before
        // clicking it.
        await(() -> grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The row click's intent is reused to open the detail page, whose apply button must start
        // the preview page and show the success toast.
        Intent detail = nextIntent();
        assertEquals(GalleryDetailFavorites.class.getName(), detail.getComponent().getClassName());
        open(GalleryDetailFavorites.class, detail).findViewById(R.id.imageButtonSc).performClick();
        assertEquals(GalleryDetailScYyds.class.getName(), nextStarted());
        assertEquals("应用成功！", toast());
    }

    /**
     * Recreated over the list its view model kept, the favourites' end of list loads once more by
     * itself, completes, and then shows the end.
     */
    @Test
    public void recreatedFavouritesLoadOnceMoreThenEnd() {
        // A single favourite keeps the first load short, so the list's end is reached at once.
        api("POST", "res/1/1/", null, logIn(false));
        org.robolectric.android.controller.ActivityController<FavoritessActivity> controller =
                Robolectric.buildActivity(FavoritessActivity.class).setup();
        RecyclerView first = controller.get().findViewById(R.id.recyclerview_gallery_favorites);
        // Waiting for the first load before recreating ensures the view model already holds the
        // list the new activity reuses.
        await(() -> ((BaseQuickAdapter<?, ?>) first.getAdapter()).getData().size() == 1);
        // recreate builds a new activity, grid and adapter; the test passes only when the new
        // adapter's load-more module settles on End.
        controller.recreate();
        RecyclerView grid = controller.get().findViewById(R.id.recyclerview_gallery_favorites);
        BaseLoadMoreModule more = ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getLoadMoreModule();
        await(() -> more.getLoadMoreStatus() == LoadMoreStatus.End);
    }

    @Test
    public void helpSendsFeedbackOnlyWithContentAndCopiesQq() {
        HelpActivity help = open(HelpActivity.class, null);
        // Sending with an empty box must show the prompt toast and keep the page open.
        help.findViewById(R.id.tv_fs).performClick();
        assertEquals("请输入您的问题和意见？", toast());
        assertFalse(help.isFinishing());
        // The copy button puts the contact number on the system clipboard, read back here.
        help.findViewById(R.id.tv_qq_fz).performClick();
        ClipboardManager clipboard = (ClipboardManager) help.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("10001", clipboard.getText().toString());

        ((EditText) help.findViewById(R.id.et_context)).setText("  很好用 ");
        // The counter counts content after trimming: the text has 6 characters with its spaces,
        // but the counter shows 3.
        assertEquals("3", ((TextView) help.findViewById(R.id.tv_input_sum)).getText().toString());
        help.findViewById(R.id.tv_fs).performClick();
        // Submitting is asynchronous, so the test waits for the page to finish before reading the
        // success toast.
        await(help::isFinishing);
        assertEquals("提交成功！", toast());
    }

    @Test
    public void feedBackSendsOnlyWithContent() {
        FeedBackActivity feedBack = open(FeedBackActivity.class, null);
        // The library feedback page follows the same rule: refuse empty content with a toast,
        // finish after sending.
        feedBack.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入您的问题和意见", toast());
        ((EditText) feedBack.findViewById(R.id.et_content)).setText("希望多些提示音");
        feedBack.findViewById(R.id.tv_submit).performClick();
        await(feedBack::isFinishing);
        assertEquals("提交成功！", toast());
    }

    @Test
    public void aboutAndPrivacyPagesLoad() {
        assertEquals("关于我们", ((TextView) open(AboutActivity.class, null).findViewById(R.id.tv_title)).getText().toString());
        // The version line is only checked to be non-empty.
        assertTrue(((TextView) open(AboutUsActivity.class, null).findViewById(R.id.tv_version)).getText().length() > 0);

        // a phone with neither ROM keeps the page blank
        WebView plain = open(PrivacyActivity.class, null).findViewById(R.id.webView);
        // An absence cannot be awaited, so the main looper is idled and the thread yields a fixed
        // 30 times to let any background load run before asserting nothing was loaded.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertNull(shadowOf(plain).getLastLoadDataWithBaseURL());
        // With the ROM property set, the privacy page loads HTML data with a base URL, and that
        // HTML carries the policy title.
        ShadowSystemProperties.override("ro.vivo.os.version", "3.0");
        WebView vivo = open(PrivacyActivity.class, null).findViewById(R.id.webView);
        await(() -> shadowOf(vivo).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(vivo).getLastLoadDataWithBaseURL().data.contains("隐私政策"));
    }

    @Test
    public void accountPageRowsLogoutAndAgreement() {
        // The account page needs a logged-in user for its rows and logout to act.
        logIn(false);
        PersonalActivity personal = open(PersonalActivity.class, null);
        String[][] rows = {
                {"我的收藏", FavoritessActivity.class.getName()},
                {"隐私政策", PrivacyActivity.class.getName()},
                {"关于我们", AboutActivity.class.getName()},
                {"联系客服", HelpActivity.class.getName()},
        };
        for (String[] row : rows) {
            // click finds the label and climbs to the nearest ancestor with a click listener; the
            // label is the assertion message, so a failure names the row.
            click(personal.getWindow().getDecorView(), row[0]);
            assertEquals(row[0], row[1], nextStarted());
        }
        click(personal.getWindow().getDecorView(), "用户协议");
        // The agreement row's intent is read directly to get its url extra, then the agreement
        // activity is opened with that intent and must load exactly that URL.
        Intent agreement = nextIntent();
        assertEquals("file:///android_asset/web/UserLicenseAgreement.html", agreement.getStringExtra("url"));
        WebView web = open(UserAgreementActivity.class, agreement).findViewById(R.id.webView);
        assertEquals(agreement.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());

        // After logout the app signs back in, and the stored user ends up with type "2", the same
        // type the guest login requests.
        click(personal.getWindow().getDecorView(), "退出登录");
        await(() -> UserInfoUtils.getInstance().getUserInfo() != null
                && "2".equals(UserInfoUtils.getInstance().getUserInfo().type));
    }
}
