package com.galtalio.module_user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.galtalio.module_user.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalvivan.libbasecoreui.dialog.PicVerifyCodeDialog;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.Supplier;

import testsupport.TestServer;

/** What the user-module tests share: opening screens as the app does, waiting, the server. */
final class UserScreens {
    static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private UserScreens() {
    }

    /**
     * Each test has a new Application while ARouter, a process singleton, keeps the first one's
     * context: point it at this test's, as one process would have; and start logged out.
     */
    static void newProcess() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        UserInfoUtils.getInstance().clearLoginInfo();
    }

    /** The text of the latest toast (ToastUtils shows it in its own view). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Navigates the route as the app does and starts the activity it asked for. */
    static <T extends Activity> T route(Postcard postcard, Class<T> cls) {
        postcard.navigation();
        return started(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), cls);
    }

    /** Starts the activity that from just asked for. */
    static <T extends Activity> T startedBy(Activity from, Class<T> cls) {
        return started(await(() -> shadowOf(from).getNextStartedActivity()), cls);
    }

    private static <T extends Activity> T started(Intent intent, Class<T> cls) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        OPENED.add(c);
        return c.get();
    }

    static void closeAll() {
        for (ActivityController<?> c : OPENED) {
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
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    /** Runs the main looper (the io threads answer meanwhile) until get() gives a non-null, non-false value. */
    static <T> T await(Supplier<T> get) {
        long end = System.currentTimeMillis() + 10000;
        T value;
        while ((value = get.get()) == null || Boolean.FALSE.equals(value)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return value;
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
        idle(Duration.ofSeconds(2));
        String before = TestServer.server().lastSmsCode(phone);
        click(a, R.id.tvVerifyCode);
        PicVerifyCodeDialog dialog = await(() -> (PicVerifyCodeDialog) a.getSupportFragmentManager().findFragmentByTag("PicVerifyCodeDialog"));
        View view = await(dialog::getView);
        Field code = PicVerifyCodeDialog.class.getDeclaredField("mCode");
        code.setAccessible(true);
        ((EditText) view.findViewById(com.jalvivan.libbasecoreui.R.id.et_pic_code)).setText((String) code.get(dialog));
        view.findViewById(com.jalvivan.libbasecoreui.R.id.tv_confirm).performClick();
        await(() -> !dialog.isAdded());
        String sent = TestServer.server().lastSmsCode(phone);
        assertNotEquals(before, sent);
        return sent;
    }

    /** Calls the server stand-in directly (test set-up and checks); answers its "result" or throws. */
    static String api(String method, String path, String body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.url() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", token);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            JsonObject reply = new Gson().fromJson(s.useDelimiter("\\A").next(), JsonObject.class);
            if (reply.get("code").getAsInt() != 200) {
                throw new IllegalStateException(reply.get("msg").getAsString());
            }
            return reply.get("result").isJsonPrimitive() ? reply.get("result").getAsString() : reply.get("result").toString();
        }
    }

    /** Logs in as the app does after a login screen: token and user stored. */
    static UserInfoBean logIn(String loginBody) throws Exception {
        String token = api("POST", "user/login-auth", loginBody, null);
        UserInfoBean user = new Gson().fromJson(api("GET", "user/me/", null, token), UserInfoBean.class);
        UserInfoUtils.getInstance().setToken(token);
        UserInfoUtils.getInstance().setUserInfo(user);
        UserInfoUtils.getInstance().saveUserInfoToLocal(user);
        return user;
    }

    static UserInfoBean logInByPhone(String phone) throws Exception {
        api("POST", "user/" + phone, null, null);
        return logIn("{\"type\":1,\"account\":\"" + phone + "\",\"verifyCode\":\"" + TestServer.server().lastSmsCode(phone) + "\"}");
    }
}
