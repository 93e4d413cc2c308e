/*
 * Helpers shared by the user-module screen tests: starting activities the way routes and screens
 * ask for them, tapping, typing, answering the picture-code dialog and logging in through the test
 * server's API. Every activity started here goes into OPENED, and closeAll takes them all down
 * after each test. Each click idles the main looper for 100 ms, so work posted by the click runs
 * before the test continues.
 */
package com.galtalio.module_user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestApp.api;
import static testsupport.TestApp.await;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.galtalio.module_user.R;
import com.jalvivan.libbasecoreui.dialog.PicVerifyCodeDialog;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import testsupport.TestApp;
import testsupport.TestServer;

/** What the user-module tests share: opening screens as the app does, logging in. */
final class UserScreens {
    /**
     * The list is static, so it spans tests until closeAll clears it.
     */
    static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private UserScreens() {
    }

    /** Navigates the route as the app does and starts the activity it asked for. */
    static <T extends Activity> T route(Postcard postcard, Class<T> cls) {
        postcard.navigation();
        // The intent is taken from TestApp after navigation, then checked and launched like any
        // other.
        return started(TestApp.nextIntent(), cls);
    }

    /** Starts the activity that from just asked for. */
    static <T extends Activity> T startedBy(Activity from, Class<T> cls) {
        return started(await(() -> shadowOf(from).getNextStartedActivity()), cls);
    }

    private static <T extends Activity> T started(Intent intent, Class<T> cls) {
        // Fails with both class names when the intent targets a different screen.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // setup() drives the activity through create, start and resume, so its views are ready
        // when the call returns.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        OPENED.add(c);
        return c.get();
    }

    static void closeAll() {
        for (ActivityController<?> c : OPENED) {
            // Each activity is wound down in the order the activities were opened.
            c.pause().stop().destroy();
        }
        OPENED.clear();
    }

    static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    static void idle(Duration d) {
        // Advances the main looper's clock by d, running the tasks that fall due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle(Duration.ofMillis(100));
    }

    /** Clicks the code button, answers the picture code and returns the SMS code the server sent. */
    static String requestSmsCode(FragmentActivity a, String phone) throws Exception {
        // Lets main-looper work queued within the next 2 s run before the baseline code is read.
        idle(Duration.ofSeconds(2));
        String before = TestServer.server().lastSmsCode(phone);
        click(a, R.id.tvVerifyCode);
        PicVerifyCodeDialog dialog = await(() -> (PicVerifyCodeDialog) a.getSupportFragmentManager().findFragmentByTag("PicVerifyCodeDialog"));
        View view = await(dialog::getView);
        // The expected picture code is read from the dialog's private mCode field and typed in.
        Field code = PicVerifyCodeDialog.class.getDeclaredField("mCode");
        code.setAccessible(true);
        ((EditText) view.findViewById(com.jalvivan.libbasecoreui.R.id.et_pic_code)).setText((String) code.get(dialog));
        view.findViewById(com.jalvivan.libbasecoreui.R.id.tv_confirm).performClick();
        await(() -> !dialog.isAdded());
        String sent = TestServer.server().lastSmsCode(phone);
        // A changed code proves that this request made the server send a new one.
        assertNotEquals(before, sent);
        return sent;
    }

    /** Logs in as the app does after a login screen: token and user stored. */
    static UserInfoBean logIn(String loginBody) {
        return TestApp.logIn(api("POST", "user/login-auth", loginBody, null).getAsString());
    }

    static UserInfoBean logInByPhone(String phone) throws Exception {
        api("POST", "user/" + phone, null, null);
        // The POST to user/<phone> comes before the server's last SMS code for that phone is read,
        // and that code goes into a type 1 login body.
        return logIn("{\"type\":1,\"account\":\"" + phone + "\",\"verifyCode\":\"" + TestServer.server().lastSmsCode(phone) + "\"}");
    }
}
