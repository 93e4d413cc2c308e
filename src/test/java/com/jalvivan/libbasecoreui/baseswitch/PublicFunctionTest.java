/*
 * Checks PublicFunction.checkCanNext against users written into UserInfoUtils. Logged-out users go
 * to PhoneLoginActivity; guests, ordinary members and lapsed members go to VipActivity; timed and
 * forever VIPs pass and no activity is started. Each test begins from TestApp.newProcess, logged
 * out. store puts the user both in memory and in local storage, and nextStarted and toast read
 * back what the gate did.
 */
package com.jalvivan.libbasecoreui.baseswitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testsupport.TestApp.nextStarted;
import static testsupport.TestApp.toast;

import com.galtalio.module_user.activity.PhoneLoginActivity;
import com.galtalio.module_user.activity.VipActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import testsupport.TestApp;

/**
 * The login and VIP gates, worked out from the stored user.
 */
@RunWith(RobolectricTestRunner.class)
public class PublicFunctionTest {

    /**
     * A long, so days * DAY is computed in long arithmetic: 30 days is 2,592,000,000 ms, which is
     * past int's range.
     */
    private static final long DAY = 24L * 3600 * 1000;

    @Before
    public void newProcessLoggedOut() {
        TestApp.newProcess();
    }

    private static void store(String type, int level, String dueTime) {
        UserInfoBean user = new UserInfoBean();
        user.type = type;
        user.level = level;
        user.dueTime = dueTime;
        UserInfoUtils.getInstance().setUserInfo(user);
        UserInfoUtils.getInstance().saveUserInfoToLocal(user);
    }

    private static String inDays(int days) {
        // Now plus the offset, formatted as yyyy-MM-dd HH:mm:ss; inDays(-1) gives a due time one
        // day in the past.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(new Date().getTime() + days * DAY));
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
        // Type "2", level 0 and no due time: logged in but not a member.
        store("2", 0, null);
        assertTrue(UserInfoUtils.getInstance().isLogin());
        assertFalse(PublicFunction.checkCanNext());
        assertEquals(VipActivity.class.getName(), nextStarted());
        assertTrue(toast().contains("会员"));

        // Level 3 with yesterday as due time counts as not VIP.
        store("1", 3, inDays(-1));
        assertFalse(UserInfoUtils.getInstance().isVip());
        assertFalse(PublicFunction.checkCanNext());
        assertEquals(VipActivity.class.getName(), nextStarted());
    }

    @Test
    public void timedAndForeverVipPass() {
        // A due time 30 days ahead passes the gate, but only as a timed VIP.
        store("1", 3, inDays(30));
        assertTrue(PublicFunction.checkCanNext());
        assertFalse(UserInfoUtils.getInstance().isForeverVip());

        // Type "3" with no due time passes as a forever VIP.
        store("3", 9, null);
        assertTrue(PublicFunction.checkCanNext());
        assertTrue(UserInfoUtils.getInstance().isForeverVip());
        // Neither passing user caused another screen to open.
        assertNull(nextStarted());
    }
}
