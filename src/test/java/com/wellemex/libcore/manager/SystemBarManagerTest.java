/*
 * Checks that SystemBarManager.initStateBar colors the status bar with the given color resource
 * and the navigation bar with gray_f8, and that it leaves the status bar transparent when its
 * third argument is true. Also checks that setTintAlpha turns a fraction into the status bar's
 * alpha.
 */
package com.wellemex.libcore.manager;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import androidx.appcompat.app.AppCompatActivity;

import com.wellemex.libcore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SystemBarManagerTest {

    @Test
    public void colorsTheStatusBarOrMakesItTransparent() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SystemBarManager.getInstance().initStateBar(activity, R.color.navigationColor, false, true);
        assertEquals(activity.getColor(R.color.navigationColor), activity.getWindow().getStatusBarColor());
        assertEquals(activity.getColor(R.color.gray_f8), activity.getWindow().getNavigationBarColor());

        // The same activity is reused, so this call has to override the color set above.
        SystemBarManager.getInstance().initStateBar(activity, R.color.navigationColor, true, false);
        assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
    }

    @Test
    public void tintAlphaDarkensTheStatusBarByThatShare() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SystemBarManager.getInstance().setTintAlpha(activity, 0.5f);
        // 0.5 of 255 is 127.5; the expected 127 means the fraction is truncated, not rounded.
        assertEquals(127, Color.alpha(activity.getWindow().getStatusBarColor()));
    }
}
