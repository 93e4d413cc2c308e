/*
 * Robolectric tests that drive the user module's login, register and password-reset screens
 * against a local test server. Each test starts a new process in @Before and opens screens through
 * ARouter via UserScreens. It then types and clicks as a user would and checks the stored user and
 * token, the toasts and the server's state. @After closes every activity that UserScreens opened.
 */
package com.galtalio.module_user.activity;

import static com.galtalio.module_user.activity.UserScreens.click;
import static com.galtalio.module_user.activity.UserScreens.logIn;
import static com.galtalio.module_user.activity.UserScreens.requestSmsCode;
import static com.galtalio.module_user.activity.UserScreens.route;
import static com.galtalio.module_user.activity.UserScreens.startedBy;
import static com.galtalio.module_user.activity.UserScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testsupport.TestApp.api;
import static testsupport.TestApp.await;
import static testsupport.TestApp.toast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtalio.module_user.R;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.module_route.UserModuleRoute;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.TestApp;
import testsupport.TestServer;

/** Phone + SMS, password and WeChat login, register and password reset, through the screens. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {
    /** Runs in the sandbox before the first Application starts, so that it reads app.base.url. */
    @BeforeClass
    public static void server() {
        TestServer.url();
    }

    /**
     * Toast the screens show when logging in, WeChat login or registering is tried before the
     * consent box is ticked.
     */
    private static final String CONSENT = "请先阅读并同意相关协议";

    @Before
    public void newProcess() throws Exception {
        TestApp.newProcess();
    }

    @After
    public void close() {
        UserScreens.closeAll();
    }

    private static PhoneLoginActivity openPhoneLogin() {
        return route(ARouter.getInstance().build(UserModuleRoute.USER_PHONE_LOGIN), PhoneLoginActivity.class);
    }

    @Test
    public void phoneAndSmsCodeLogIn() throws Exception {
        PhoneLoginActivity screen = openPhoneLogin();
        // Ticks the consent box; without it the login button only shows the consent toast.
        click(screen, R.id.ivCheck);
        type(screen, R.id.etInputPhone, "13800000001");
        String code = requestSmsCode(screen, "13800000001");
        // Once a code has been requested, the code button stays disabled.
        assertFalse(screen.findViewById(R.id.tvVerifyCode).isEnabled());
        type(screen, R.id.etInputCode, code);
        click(screen, R.id.btLogin);
        await(screen::isFinishing);
        assertEquals("13800000001", UserInfoUtils.getInstance().getUserInfo().phone);
        assertFalse(UserInfoUtils.getInstance().getToken().isEmpty());
        // The expected success toast includes a trailing space, matching the screen's text
        // exactly.
        assertEquals("登录成功 ", toast());
    }

    @Test
    public void passwordLogInFromThePhoneLoginScreen() throws Exception {
        // The account is registered straight through the API, so this test only exercises the
        // password login screen.
        api("POST", "user/register", "{\"account\":\"13800000002\",\"password\":\"secret1\"}", null);
        PhoneLoginActivity phoneLogin = openPhoneLogin();
        // containerOther leads from the phone login screen to the password login screen, which
        // startedBy checks.
        click(phoneLogin, R.id.containerOther);
        LoginActivity screen = startedBy(phoneLogin, LoginActivity.class);
        click(screen, R.id.ivCheck);
        type(screen, R.id.etInputPhone, "13800000002");
        type(screen, R.id.etInputPwd, "secret1");
        click(screen, R.id.btLogin);
        await(screen::isFinishing);
        assertEquals("13800000002", UserInfoUtils.getInstance().getUserInfo().account);
        // the password itself is not kept on the phone
        assertEquals("", MmkvUtils.get("user_pwd", ""));
    }

    @Test
    public void registerLogsInAndClosesTheLoginScreen() {
        LoginActivity login = route(ARouter.getInstance().build(UserModuleRoute.USER_LOGIN), LoginActivity.class);
        click(login, R.id.ivCheck);
        click(login, R.id.tvToRegister);
        RegisterActivity screen = startedBy(login, RegisterActivity.class);
        click(screen, R.id.ivCheck);
        type(screen, R.id.etInputPhone, "13800000003");
        type(screen, R.id.etInputPwd, "secret1");
        click(screen, R.id.btRegister);
        await(screen::isFinishing);
        // Registering also finishes the login screen that opened the register screen.
        assertTrue(login.isFinishing());
        UserInfoBean user = UserInfoUtils.getInstance().getUserInfo();
        assertEquals("13800000003", user.phone);
        // the password itself is not kept on the phone
        assertEquals("", MmkvUtils.get("user_pwd", ""));
    }

    @Test
    public void resetPasswordBySmsCode() throws Exception {
        api("POST", "user/register", "{\"account\":\"13800000004\",\"password\":\"secret1\"}", null);
        // Logs in with a type 2 body first, the type the delete-account test expects for a guest.
        logIn("{\"type\":\"2\",\"unionInfo\":\"reset-device\"}");
        LoginActivity login = route(ARouter.getInstance().build(UserModuleRoute.USER_LOGIN), LoginActivity.class);
        click(login, R.id.ivCheck);
        click(login, R.id.tvPwdSet);
        PwdSetActivity screen = startedBy(login, PwdSetActivity.class);
        click(screen, R.id.ivCheck);
        type(screen, R.id.etInputPhone, "13800000004");
        // The SMS code is requested from this screen and typed in as the server sent it.
        type(screen, R.id.etVerifyCode, requestSmsCode(screen, "13800000004"));
        type(screen, R.id.etInputPwd, "newpass");
        click(screen, R.id.btSubmit);
        await(screen::isFinishing);
        assertEquals("修改成功", toast());
        // Ends with a server login that uses the new password.
        api("POST", "user/accountlogin", "{\"account\":\"13800000004\",\"password\":\"newpass\"}", null);
    }

    @Test
    public void weChatLogInStoresTheAvatar() {
        // Registers the WeChat package with the shadow package manager before the WeChat login
        // button is tapped.
        UserScreens.install("com.tencent.mm");
        PhoneLoginActivity screen = openPhoneLogin();
        click(screen, R.id.ivCheck);
        click(screen, R.id.containerWx);
        await(screen::isFinishing);
        UserInfoBean user = UserInfoUtils.getInstance().getUserInfo();
        // Type "3" is what a WeChat login stores here, matching the type 3 login body in
        // VipScreensTest.
        assertEquals("3", user.type);
        // The avatar stored under wechat_head must equal the user icon that ShareSDK keeps for the
        // WeChat platform.
        assertEquals(ShareSDK.getPlatform(Wechat.NAME).getDb().getUserIcon(), MmkvUtils.get("wechat_head", null));
    }

    @Test
    public void theScreensRefuseBadInput() throws Exception {
        PhoneLoginActivity screen = openPhoneLogin();
        // Without consent, the login button and the WeChat button are both refused with the same
        // toast.
        click(screen, R.id.btLogin);
        assertEquals(CONSENT, toast());
        click(screen, R.id.containerWx);
        assertEquals(CONSENT, toast());
        click(screen, R.id.ivCheck);
        click(screen, R.id.btLogin);
        assertEquals("请输入手机号", toast());
        // A number starting with 2 is refused as malformed when the code is requested.
        type(screen, R.id.etInputPhone, "23800000005");
        click(screen, R.id.tvVerifyCode);
        assertEquals("请输入正确的手机号", toast());
        type(screen, R.id.etInputPhone, "13800000005");
        click(screen, R.id.btLogin);
        assertEquals("请输入验证码", toast());
        String code = requestSmsCode(screen, "13800000005");
        // Picks a code sure to differ from the real one: if the server sent 111111 the test types
        // 222222, otherwise it types 111111.
        type(screen, R.id.etInputCode, code.equals("111111") ? "222222" : "111111");
        click(screen, R.id.btLogin);
        // The server's error text reaches the user as a toast; the screen stays open and no login
        // is stored.
        await(() -> "wrong verification code".equals(toast()));
        assertFalse(screen.isFinishing());
        assertFalse(UserInfoUtils.getInstance().isLogin());

        LoginActivity login = route(ARouter.getInstance().build(UserModuleRoute.USER_LOGIN), LoginActivity.class);
        // The login screen also needs consent before it opens the register screen.
        click(login, R.id.tvToRegister);
        assertEquals(CONSENT, toast());
        click(login, R.id.ivCheck);
        click(login, R.id.tvToRegister);
        RegisterActivity register = startedBy(login, RegisterActivity.class);
        click(register, R.id.ivCheck);
        type(register, R.id.etInputPhone, "13800000006");
        type(register, R.id.etInputPwd, "12345");
        click(register, R.id.btRegister);
        // A 5-character password is refused with the length toast, and the register screen stays
        // open.
        assertEquals("密码必须大于6位", toast());
        assertFalse(register.isFinishing());
    }
}
