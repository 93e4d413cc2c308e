package com.jalvivan.libbasecoreui.baseswitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import com.galtalio.module_user.activity.PhoneLoginActivity;
import com.galtalio.module_user.activity.VipActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The login and VIP gates, worked out from the stored user.
 */
@RunWith(RobolectricTestRunner.class)
public class PublicFunctionTest {

    private static final long DAY = 24L * 3600 * 1000;

    @Before
    public void newProcessLoggedOut() throws Exception {
        // ARouter, a process singleton, keeps the first test's Application
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        UserInfoUtils.getInstance().clearLoginInfo();
    }

    private static void store(String type, int level, String dueTime) {
        UserInfoBean user = new UserInfoBean();
        user.id = "7";
        user.type = type;
        user.level = level;
        user.dueTime = dueTime;
        UserInfoUtils.getInstance().setUserInfo(user);
        UserInfoUtils.getInstance().saveUserInfoToLocal(user);
    }

    private static String inDays(int days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(new Date().getTime() + days * DAY));
    }

    private static String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** ToastUtils shows its text in its own view. */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void loggedOutUserIsSentToLogin() {
        assertFalse(UserInfoUtils.getInstance().isLogin());
        assertFalse(PublicFunction.checkCanNext());
        assertEquals(PhoneLoginActivity.class.getName(), nextStarted());
        assertEquals("请先登录", toast());
    }

    @Test
    public void guestOrdinaryAndExpiredUsersAreSentToTheVipPage() {
        store("2", 0, null);
        assertTrue(UserInfoUtils.getInstance().isLogin());
        assertFalse(PublicFunction.checkCanNext());
        assertEquals(VipActivity.class.getName(), nextStarted());
        assertTrue(toast().contains("会员"));

        store("1", 3, inDays(-1));
        assertFalse(UserInfoUtils.getInstance().isVip());
        assertFalse(PublicFunction.checkCanNext());
        assertEquals(VipActivity.class.getName(), nextStarted());
    }

    @Test
    public void timedAndForeverVipPass() {
        store("1", 3, inDays(30));
        assertTrue(PublicFunction.checkCanNext());
        assertFalse(UserInfoUtils.getInstance().isForeverVip());

        store("3", 9, null);
        assertTrue(PublicFunction.checkCanNext());
        assertTrue(UserInfoUtils.getInstance().isForeverVip());
        assertNull(nextStarted());
    }

    @Test
    public void userAndTokenAreReadBackFromStorage() {
        store("1", 9, null);
        UserInfoUtils.getInstance().setToken("t-1");
        // a new launch starts with no user in memory
        UserInfoUtils.getInstance().setUserInfo(null);
        assertEquals("7", UserInfoUtils.getInstance().getUserInfo().id);
        assertTrue(UserInfoUtils.getInstance().isForeverVip());
        assertEquals("t-1", UserInfoUtils.getInstance().getToken());
    }
}
