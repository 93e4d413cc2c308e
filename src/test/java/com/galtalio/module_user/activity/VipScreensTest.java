/*
 * Robolectric tests of the VIP purchase screen, phone binding and account deletion against the
 * local test server. Payment is driven by lambdas assigned to the static PayTask.answer and
 * WXAPIFactory.answer hooks, which call providerPaysLastOrder so the server marks the newest order
 * paid. @After sets both hooks back to CANCELLED. Each test logs in through UserScreens, opens
 * screens by route and checks screen text, toasts, the stored user and the server's view of the
 * account.
 */
package com.galtalio.module_user.activity;

import static com.galtalio.module_user.activity.UserScreens.click;
import static com.galtalio.module_user.activity.UserScreens.logIn;
import static com.galtalio.module_user.activity.UserScreens.logInByPhone;
import static com.galtalio.module_user.activity.UserScreens.requestSmsCode;
import static com.galtalio.module_user.activity.UserScreens.route;
import static com.galtalio.module_user.activity.UserScreens.startedBy;
import static com.galtalio.module_user.activity.UserScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestApp.api;
import static testsupport.TestApp.await;
import static testsupport.TestApp.toast;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.galtalio.module_user.R;
import com.jalvivan.charginganimation.wxapi.WXPayEntryActivity;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.module_route.UserModuleRoute;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import testsupport.TestApp;
import testsupport.TestServer;

/** VIP page (products, order, unpaid and paid), bind phone and delete account, through the screens. */
@RunWith(RobolectricTestRunner.class)
public class VipScreensTest {
    /** Runs in the sandbox before the first Application starts, so that it reads app.base.url. */
    @BeforeClass
    public static void server() {
        TestServer.url();
    }

    @Before
    public void newProcess() throws Exception {
        TestApp.newProcess();
    }

    @After
    public void reset() {
        // Resets the static answers, so the next test starts from a cancelled payment unless it
        // sets its own.
        PayTask.answer = PayTask.CANCELLED;
        WXAPIFactory.answer = WXAPIFactory.CANCELLED;
        UserScreens.closeAll();
    }

    /** The provider's payment callback to the server, as a paid order would bring. */
    private static void providerPaysLastOrder() {
        try {
            // Uses the server's newest order id, so it must run after the screen has placed the
            // order.
            api("POST", "pay/notify", "{\"orderId\":\"" + TestServer.server().lastOrderId() + "\"}", null);
        } catch (Exception e) {
            // Rethrown unchecked so it can be called from inside the payment answer lambdas.
            throw new IllegalStateException(e);
        }
    }

    private static VipActivity openVip() {
        VipActivity vip = route(ARouter.getInstance().build(UserModuleRoute.USER_VIP_ACTIVITY), VipActivity.class);
        RecyclerView list = vip.findViewById(R.id.recyclerView);
        // Returns only once the list shows three product rows, which the tests index as 0 to 2.
        await(() -> list.getChildCount() == 3);
        return vip;
    }

    @Test
    public void productsSelectionAndAnUnpaidOrderLeaveTheUserOrdinary() throws Exception {
        logInByPhone("13900000001");
        // Registers the Alipay package with the shadow package manager before the Alipay option is
        // chosen.
        UserScreens.install("com.eg.android.AlipayGphone");
        VipActivity vip = openVip();
        assertEquals("13900000001", ((TextView) vip.findViewById(R.id.tv_name)).getText().toString());
        // A fresh phone account shows the ordinary-user label.
        assertEquals("普通用户", ((TextView) vip.findViewById(R.id.tv_vip)).getText().toString());
        click(vip, R.id.tv_bar_right);
        WebView terms = startedBy(vip, PrivacyWebActivity.class).findViewById(R.id.webView);
        // The terms link opens PrivacyWebActivity, whose WebView must load the bundled purchase
        // agreement asset.
        assertEquals("file:///android_asset/web/BuyAgreement.html", shadowOf(terms).getLastLoadedUrl());
        RecyclerView list = vip.findViewById(R.id.recyclerView);
        // Row 0 starts selected; clicking row 1 must move the selection, not add to it.
        assertTrue(list.getChildAt(0).isSelected());
        list.getChildAt(1).performClick();
        await(() -> list.getChildAt(1).isSelected() && !list.getChildAt(0).isSelected());

        // A changed id afterwards shows that the order was created even though the payment was
        // cancelled.
        String lastOrder = TestServer.server().lastOrderId();
        click(vip, R.id.ivSelZfb);
        click(vip, R.id.rlBottom);
        // This test sets no payment answer, and it expects the cancelled-payment toast.
        await(() -> "支付取消".equals(toast()));
        assertNotEquals(lastOrder, TestServer.server().lastOrderId());
        assertFalse(UserInfoUtils.getInstance().isVip());
        // The server still reports level 0 for the account.
        assertTrue(api("GET", "user/me/", null, UserInfoUtils.getInstance().getToken()).toString().contains("\"level\":0"));
    }

    @Test
    public void paidByWeChatMakesAForeverVipWhoCannotBuyAgain() throws Exception {
        logInByPhone("13900000002");
        UserScreens.install("com.tencent.mm");
        // The WeChat answer has the server mark the order paid, then reports ERR_OK.
        WXAPIFactory.answer = req -> {
            providerPaysLastOrder();
            return BaseResp.ErrCode.ERR_OK;
        };
        VipActivity vip = openVip();
        RecyclerView list = vip.findViewById(R.id.recyclerView);
        // Row 2 is the product this test expects to give forever VIP.
        list.getChildAt(2).performClick();
        click(vip, R.id.rlBottom);
        // Paying through WeChat opens WXPayEntryActivity, which startedBy launches.
        startedBy(vip, WXPayEntryActivity.class);
        await(() -> UserInfoUtils.getInstance().isForeverVip());

        String paidOrder = TestServer.server().lastOrderId();
        click(vip, R.id.rlBottom);
        // A forever VIP is refused at the buy button, and the unchanged last order id shows that
        // no new order was placed.
        assertEquals("您已经是永久会员了,无需继续购买", toast());
        assertEquals(paidOrder, TestServer.server().lastOrderId());
    }

    @Test
    public void aWeChatUserBindsAPhoneAfterPaying() throws Exception {
        // A type 3 login body with no phone number.
        logIn("{\"type\":3,\"unionInfo\":\"wx-bind\",\"nickName\":\"微信用户\"}");
        UserScreens.install("com.eg.android.AlipayGphone");
        PayTask.answer = orderInfo -> {
            providerPaysLastOrder();
            Map<String, String> paid = new HashMap<>();
            // The Alipay answer returns resultStatus 9000 after the server has been told the order
            // is paid.
            paid.put("resultStatus", "9000");
            return paid;
        };
        VipActivity vip = openVip();
        click(vip, R.id.ivSelZfb);
        click(vip, R.id.rlBottom);
        // After paying, this account is sent to BindPhoneActivity, and the VIP flag is already
        // stored.
        BindPhoneActivity bind = startedBy(vip, BindPhoneActivity.class);
        assertTrue(UserInfoUtils.getInstance().isVip());
        click(bind, R.id.ivCheck);
        type(bind, R.id.etInputPhone, "13900000003");
        click(bind, R.id.tvVerifyCode);
        // The SMS code is read from the server once one exists for the number, not through
        // requestSmsCode.
        type(bind, R.id.etVerifyCode, await(() -> TestServer.server().lastSmsCode("13900000003")));
        click(bind, R.id.btSubmit);
        await(bind::isFinishing);
        assertEquals("13900000003", UserInfoUtils.getInstance().getUserInfo().phone);
    }

    @Test
    public void deleteAccountLogsInAsAGuest() throws Exception {
        UserInfoBean user = logInByPhone("13900000004");
        String oldToken = UserInfoUtils.getInstance().getToken();
        // The phone and id extras carry the account to delete, and the next line checks that the
        // phone shows prefilled.
        DeleteAccountActivity screen = route(ARouter.getInstance().build(UserModuleRoute.USER_DELETE_ACCOUNT)
                .withString("phone", user.phone).withString("id", user.id), DeleteAccountActivity.class);
        assertEquals("13900000004", ((TextView) screen.findViewById(R.id.etInputPhone)).getText().toString());
        click(screen, R.id.ivCheck);
        type(screen, R.id.etVerifyCode, requestSmsCode(screen, "13900000004"));
        click(screen, R.id.btSubmit);
        await(screen::isFinishing);
        String guestToken = UserInfoUtils.getInstance().getToken();
        // Deletion leaves a new token with no stored user, and the server reports that token's
        // account as type "2".
        assertNotEquals(oldToken, guestToken);
        assertNull(UserInfoUtils.getInstance().getUserInfo());
        assertTrue(api("GET", "user/me/", null, guestToken).toString().contains("\"type\":\"2\""));
    }
}
