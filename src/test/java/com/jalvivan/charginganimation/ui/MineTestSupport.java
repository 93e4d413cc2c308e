package com.jalvivan.charginganimation.ui;

import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestApp.api;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvivan.charginganimation.MainActivity;
import com.jalvivan.charginganimation.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testsupport.TestApp;

/**
 * Opens the main screen, finds views by text, and stores users made on the server stand-in.
 */
public final class MineTestSupport {

    private static int nextPhone = (int) (System.nanoTime() % 10000000);

    private MineTestSupport() {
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
        TestApp.logIn(token);
        return token;
    }

    public static void logInAsGuest() {
        TestApp.logIn(api("POST", "user/login-auth", "{\"param\":{\"type\":\"2\",\"unionInfo\":\"test-device\"}}", null).getAsString());
    }
}
