/*
 * Robolectric tests of the fragment at page 3 of the main screen's pager: its header for
 * logged-out, guest, phone and VIP users, its rows, logout and account deletion. Each test starts
 * from a new process and a freshly opened main screen, and drains the intents started at launch so
 * nextIntent and nextStarted see only what the test causes. The header is not redrawn just because
 * a login is stored: each test posts the login-success event after logging in and idles the main
 * looper so the fragment refreshes.
 */
package com.jalvivan.charginganimation.ui.fragment;

import static com.jalvivan.charginganimation.ui.MineTestSupport.click;
import static com.jalvivan.charginganimation.ui.MineTestSupport.logIn;
import static com.jalvivan.charginganimation.ui.MineTestSupport.logInAsGuest;
import static com.jalvivan.charginganimation.ui.MineTestSupport.openMainPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestApp.await;
import static testsupport.TestApp.newProcess;
import static testsupport.TestApp.nextIntent;
import static testsupport.TestApp.nextStarted;
import static testsupport.TestApp.toast;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.galtalio.module_user.activity.DeleteAccountActivity;
import com.galtalio.module_user.activity.PhoneLoginActivity;
import com.galtalio.module_user.activity.VipActivity;
import com.jalvivan.charginganimation.R;
import com.jalvivan.charginganimation.ui.activity.FavoritessActivity;
import com.jalvivan.charginganimation.ui.activity.PersonalActivity;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.ui.AboutUsActivity;
import com.jalvivan.libbasecoreui.ui.FeedBackActivity;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.TestServer;

/**
 * The Mine page of the main screen: its header for each kind of user, its rows, logout and
 * account deletion.
 */
@RunWith(RobolectricTestRunner.class)
public class MinePageTest {

    @BeforeClass
    public static void server() {
        TestServer.url();
    }

    /**
     * The Mine page fragment, opened anew before each test.
     */
    private Fragment mine;

    @Before
    public void openMinePage() {
        // newProcess resets the app's state so one test's login or saved settings cannot leak into
        // the next.
        newProcess();
        mine = openMainPage(3);
        // nextIntent answers null once no started intents remain, which ends the drain.
        while (nextIntent() != null) {
            // drop what the start opened
        }
    }

    private String text(int id) {
        // Reads the live view each time, so it reflects the latest refresh; it fails if the id is
        // not a TextView.
        return ((TextView) mine.getView().findViewById(id)).getText().toString();
    }

    private void loginEvent() {
        // Posts on the default EventBus and then idles the main looper so work the subscriber
        // queued on the main thread has run before the test reads the header.
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void headerShowsEachUserAndRefreshesOnLogin() {
        // The header moves through each kind of user in turn; the logIn(true) call registers a new
        // user with a paid order, so the level turns to the permanent VIP label.
        assertEquals("未登录", text(R.id.tv_name));
        logInAsGuest();
        loginEvent();
        assertEquals("游客", text(R.id.tv_name));
        logIn(false);
        loginEvent();
        assertEquals(UserInfoUtils.getInstance().getUserInfo().account, text(R.id.tv_name));
        assertEquals("普通用户", text(R.id.tv_level));
        logIn(true);
        loginEvent();
        assertEquals("永久会员", text(R.id.tv_level));
    }

    @Test
    public void rowsOpenTheirPages() {
        View root = mine.getView();
        // Each row pairs a label with the activity class its click must start.
        String[][] rows = {
                {"联系客服", FeedBackActivity.class.getName()},
                {"我的收藏", FavoritessActivity.class.getName()},
                {"意见反馈", FeedBackActivity.class.getName()},
                {"隐私政策", PrivacyWebActivity.class.getName()},
                {"关于我们", AboutUsActivity.class.getName()},
                {"用户协议", PrivacyWebActivity.class.getName()},
        };
        for (String[] row : rows) {
            // nextStarted consumes one started activity per click, so rows must each start exactly
            // one.
            click(root, row[0]);
            assertEquals(row[0], row[1], nextStarted());
        }
        // the VIP block shows where the app's config allows payment
        assertEquals(View.GONE, root.findViewById(R.id.container_vip).getVisibility());
        // The VIP block stays hidden until the saved pay flag is true; the login event makes the
        // fragment re-read it.
        MmkvUtils.save("key_pay", true);
        loginEvent();
        assertEquals(View.VISIBLE, root.findViewById(R.id.container_vip).getVisibility());
        // logged out: the header and the VIP block lead to the login route
        click(root, "未登录");
        click(root, "开通会员");
        assertEquals(PhoneLoginActivity.class.getName(), nextStarted());
        assertEquals(PhoneLoginActivity.class.getName(), nextStarted());
        // As a guest the VIP block opens the VIP page and the header, now showing the guest name,
        // opens the account page.
        logInAsGuest();
        loginEvent();
        click(root, "开通会员");
        assertEquals(VipActivity.class.getName(), nextStarted());
        click(root, "游客");
        assertEquals(PersonalActivity.class.getName(), nextStarted());

        Switch recommend = root.findViewById(R.id.switch_btn);
        // A click toggles the switch on, and the new state is saved under the "gxhtj" key.
        recommend.performClick();
        assertTrue(recommend.isChecked());
        assertTrue(MmkvUtils.get("gxhtj", false));
    }

    @Test
    public void logoutLogsBackInAsGuest() {
        // Logged out, logout only toasts; a phone user is logged out and signed back in as a guest
        // asynchronously, hence the await; a guest then gets a different toast.
        click(mine.getView(), "退出登录");
        assertEquals("您还未登录", toast());
        logIn(false);
        loginEvent();
        click(mine.getView(), "退出登录");
        await(() -> "游客".equals(text(R.id.tv_name)));
        assertEquals("2", UserInfoUtils.getInstance().getUserInfo().type);
        click(mine.getView(), "退出登录");
        assertEquals("您当前是游客,无需退出登录", toast());
    }

    @Test
    public void deleteAccountAsksFirstThenOpensTheDeleteScreen() {
        logIn(false);
        // The click only shows a confirmation dialog, so no intent is started until its positive
        // button is pressed.
        click(mine.getView(), "注销账号");
        assertNull(nextIntent());
        DialogFragment dialog = (DialogFragment) mine.getChildFragmentManager().findFragmentByTag("CloseAccountDialogFragment");
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = nextIntent();
        assertEquals(DeleteAccountActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(UserInfoUtils.getInstance().getUserInfo().phone, intent.getStringExtra("phone"));
        assertEquals(UserInfoUtils.getInstance().getUserInfo().id, intent.getStringExtra("id"));

        // For a guest, confirming shows a toast and starts nothing.
        logInAsGuest();
        click(mine.getView(), "注销账号");
        dialog = (DialogFragment) mine.getChildFragmentManager().findFragmentByTag("CloseAccountDialogFragment");
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您当前是游客,无须注销", toast());
        assertNull(nextIntent());
    }
}
