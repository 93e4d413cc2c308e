package testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.QuickClickUtils;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.Supplier;

/**
 * What the app's tests share: waiting on the main looper, a new process, toasts and started screens,
 * calls to the server stand-in and users stored as the app stores them.
 */
public final class TestApp {

    private TestApp() {
    }

    /**
     * Runs the main looper (its clock too; the io threads answer meanwhile) until get() gives a non-null,
     * non-false value, for about 10 s at most.
     */
    public static <T> T await(Supplier<T> get) {
        long end = System.currentTimeMillis() + 10000;
        T value;
        do {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while ((value = get.get()) == null || Boolean.FALSE.equals(value));
        return value;
    }

    /**
     * A new process, logged out: each test has a new Application while process statics stay: ARouter
     * keeps the first one's context (point it at this test's), the fast-click guard its last click.
     */
    public static void newProcess() {
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
            Field lastClick = QuickClickUtils.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.set(null, -1000L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        UserInfoUtils.getInstance().clearLoginInfo();
        UserInfoUtils.getInstance().setToken("");
    }

    /** A pull on the refresh control, as its gesture ends; waits until the control stops. */
    public static void pull(SwipeRefreshLayout swipe) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        await(() -> !swipe.isRefreshing());
    }

    /** The latest toast's text (ToastUtils shows it in its own view). */
    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    public static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The class of the next activity started, or null. */
    public static String nextStarted() {
        Intent intent = nextIntent();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** One call to the server stand-in (test set-up and checks); answers the reply's result. */
    public static JsonElement api(String method, String path, String json, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TestServer.url() + path).openConnection();
            c.setRequestMethod(method);
            if (token != null) {
                c.setRequestProperty("Authorization", token);
            }
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            JsonObject reply = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
            return reply.get("result");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Stores the token and the server's user as the app does after a login; answers the user. */
    public static UserInfoBean logIn(String token) {
        UserInfoBean user = new Gson().fromJson(api("GET", "user/me/", null, token), UserInfoBean.class);
        UserInfoUtils.getInstance().setToken(token);
        UserInfoUtils.getInstance().setUserInfo(user);
        UserInfoUtils.getInstance().saveUserInfoToLocal(user);
        return user;
    }
}
