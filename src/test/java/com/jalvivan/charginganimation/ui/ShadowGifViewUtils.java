package com.jalvivan.charginganimation.ui;

import android.net.Uri;
import android.widget.ImageView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The GIF library's native decoder is not there in the JVM: its view shows a URI the way it shows any
 * picture it cannot decode as a GIF, through ImageView.setImageURI.
 */
@Implements(className = "pl.droidsonroids.gif.GifViewUtils", isInAndroidSdk = false)
public class ShadowGifViewUtils {

    @Implementation
    protected static boolean setGifImageUri(ImageView view, Uri uri) {
        return false;
    }
}
