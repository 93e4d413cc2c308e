package com.jalvivan.charginganimation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvivan.charginganimation.MainActivity;
import com.jalvivan.charginganimation.R;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import testsupport.TestServer;

/**
 * Waits on the app's requests, finds views by text, and stores users made on the server stand-in.
 */
public final class MineTestSupport {

    private static int nextPhone = (int) (System.nanoTime() % 10000000);

    private MineTestSupport() {
    }

    /** Runs the main looper (its clock too) until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Opens the main screen as the launcher leads to it, on page; answers that page's fragment. */
    public static Fragment openMainPage(int page) {
        // the home page reads the sticky battery broadcast the system always holds
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 50).putExtra(BatteryManager.EXTRA_SCALE, 100));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager2) activity.findViewById(R.id.viewpagerHome)).setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag("f" + page);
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

    /** ARouter keeps the context of the first test's application; give it this test's. */
    public static void routeInThisApp() {
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static View byText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view showing text, or the bound row around it. */
    public static void click(View root, String text) {
        View view = byText(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static String nextStartedClass() {
        Intent intent = nextStarted();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** One call to the server stand-in; answers the reply's result. */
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
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Registers a phone user on the server (a forever VIP after a paid order when vip) and stores
     * its token and user info as the app does after a login; answers the token.
     */
    public static String logIn(boolean vip) {
        String phone = "139" + String.format("%08d", nextPhone++ % 100000000);
        String token = api("POST", "user/register", "{\"param\":{\"account\":\"" + phone + "\",\"password\":\"secret1\"}}", null).getAsString();
        if (vip) {
            String orderId = api("POST", "order/", "{\"param\":{\"recAccount\":\"188\",\"amount\":9800,\"goodsList\":[{\"id\":\"3\"}]}}", token)
                    .getAsJsonObject().get("orderId").getAsString();
            api("POST", "pay/notify", "{\"orderId\":\"" + orderId + "\"}", null);
        }
        store(token);
        return token;
    }

    public static void logInAsGuest() {
        store(api("POST", "user/login-auth", "{\"param\":{\"type\":\"2\",\"unionInfo\":\"test-device\"}}", null).getAsString());
    }

    private static void store(String token) {
        UserInfoBean user = new Gson().fromJson(api("GET", "user/me/", null, token), UserInfoBean.class);
        UserInfoUtils.getInstance().setToken(token);
        UserInfoUtils.getInstance().setUserInfo(user);
        UserInfoUtils.getInstance().saveUserInfoToLocal(user);
    }
}
