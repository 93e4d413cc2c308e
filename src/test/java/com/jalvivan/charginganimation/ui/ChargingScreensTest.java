/*
 * Exercises the photo detail screen (star, unstar, apply) and the two charging screens that it and
 * the custom-image flow lead to; a signed-in VIP user is set up before each test. starred and item
 * query the test server directly through Screens.service and block on the first emission, so the
 * UI's effects can be checked against what the server holds. The charging screens take their first
 * reading from the shadow BatteryManager's capacity. After that they are fed broadcasts built by
 * Screens.battery(level, scale, plugged). ShadowGifViewUtils replaces GIF rendering, and the gif
 * package is instrumented so that its classes can be shadowed.
 */
package com.jalvivan.charginganimation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestApp.await;
import static testsupport.TestApp.newProcess;
import static testsupport.TestApp.nextStarted;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jalvivan.charginganimation.Bean.FavoritesListBean;
import com.jalvivan.charginganimation.Bean.PhotoBean;
import com.jalvivan.charginganimation.R;
import com.jalvivan.charginganimation.ui.activity.ApplyGifActivity;
import com.jalvivan.charginganimation.ui.gallery.GallerDetailMake;
import com.jalvivan.charginganimation.ui.gallery.GalleryDetail;
import com.jalvivan.charginganimation.ui.gallery.GalleryDetailYyds;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Detail (star, unstar, apply) and the charging screens, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGifViewUtils.class, instrumentedPackages = "pl.droidsonroids.gif")
public class ChargingScreensTest {

    /** In the sandbox before the first Application starts, so that it reads app.base.url. */
    @BeforeClass
    public static void server() {
        testsupport.TestServer.url();
    }

    @Before
    public void vip() {
        // A fresh process state for each test.
        newProcess();
        // signIn(9) gives a user who passes the VIP gate.
        Screens.signIn(9);
    }

    /**
     * Returns the ids of the current user's favourites, newest first by add_time.
     */
    private static List<String> starred() {
        Map<String, Object> param = new HashMap<>();
        // The request body nests the query options under "param", as the app's own requests do.
        param.put("order", "desc");
        param.put("sort", "add_time");
        List<String> ids = new ArrayList<>();
        for (FavoritesListBean.Favorites f : Screens.service()
                .favoritesListBean(Screens.json(Collections.singletonMap("param", param))).blockingFirst().getFavorites()) {
            ids.add(f.getId());
        }
        return ids;
    }

    /**
     * Fetches the list of the given type and returns the item at index; an index past the end of
     * the list throws.
     */
    private static PhotoBean.Photos item(int type, int index) {
        Map<String, Object> param = new HashMap<>();
        param.put("type", type);
        return Screens.service().getList(Screens.json(Collections.singletonMap("param", param))).blockingFirst()
                .getPhotolist().get(index);
    }

    @Test
    public void starUnstarAndApplyOpenTheChargingScreenThatFollowsTheBattery() {
        // The fourth seeded item of type 2989.
        PhotoBean.Photos photo = item(2989, 3);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GalleryDetail.class).putExtra("CHECKED_PHOTO_ID", photo);
        GalleryDetail detail = Robolectric.buildActivity(GalleryDetail.class, open).setup().get();

        detail.findViewById(R.id.favorites_btn).performClick();
        // Waits for the star toast before asking the server.
        await(() -> "收藏成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one favourite, the photo just starred.
        assertEquals(Collections.singletonList(photo.getId()), starred());
        // Starring swaps in the unstar button.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.favorites_btn_delet).getVisibility());
        detail.findViewById(R.id.favorites_btn_delet).performClick();
        await(() -> "取消收藏！".equals(ShadowToast.getTextOfLatestToast()));
        // After unstarring, the server's list is empty again.
        assertTrue(starred().isEmpty());

        detail.findViewById(R.id.imageButton_yydh).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GalleryDetailYyds.class.getName(), started.getComponent().getClassName());
        // Applying stores the cover URL in the ImageYyds preferences and opens the charging
        // screen.
        assertEquals(photo.getCoverImgUrl(), RuntimeEnvironment.getApplication()
                .getSharedPreferences("ImageYyds", Context.MODE_PRIVATE).getString("coverImgUrl", null));

        BatteryManager batteryManager = RuntimeEnvironment.getApplication().getSystemService(BatteryManager.class);
        // The screen's first reading comes from the capacity property, not from a broadcast: 37
        // shows as 37%.
        shadowOf(batteryManager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 37);
        GalleryDetailYyds charging = Robolectric.buildActivity(GalleryDetailYyds.class, started).setup().get();
        TextView level = charging.findViewById(R.id.seek_tv);
        SeekBar seekBar = charging.findViewById(R.id.seekBar);
        assertEquals("37%", level.getText().toString());

        // on battery nothing moves; on USB the level follows
        charging.sendBroadcast(Screens.battery(60, 100, 0));
        // The condition is always true; the call is here for the pending main-looper work it runs,
        // which delivers the broadcast.
        await(() -> true);
        // Unplugged (plugged 0), the text stays at 37% even though the broadcast says 60 of 100.
        assertEquals("37%", level.getText().toString());
        charging.sendBroadcast(Screens.battery(76, 100, BatteryManager.BATTERY_PLUGGED_USB));
        await(() -> true);
        // On USB, 76 of 100 sets both the text and the seek bar.
        assertEquals("76%", level.getText().toString());
        assertEquals(76, seekBar.getProgress());

        // Power disconnect sends the task to the back instead of finishing the screen.
        assertFalse(shadowOf(charging).isTaskMovedToBack());
        charging.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        await(() -> shadowOf(charging).isTaskMovedToBack());
    }

    @Test
    public void customImageIsPickedPreviewedAndAppliedToItsChargingScreen() {
        // the system's media documents provider, which the picker's answer comes from
        ResolveInfo provider = new ResolveInfo();
        // Registers a documents provider for the media authority so that DocumentsContract treats
        // the picked URI as a document URI.
        provider.providerInfo = new ProviderInfo();
        provider.providerInfo.authority = "com.android.providers.media.documents";
        provider.providerInfo.packageName = "com.android.providers.media";
        provider.providerInfo.name = "MediaDocumentsProvider";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), provider);
        // With read already granted, creating the screen goes straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        ApplyGifActivity apply = Robolectric.buildActivity(ApplyGifActivity.class).setup().get();
        // The for-result record keeps the request, so receiveResult can route the answer back to
        // it.
        Intent picker = shadowOf(apply).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        // Apply stays hidden until an image has been chosen.
        assertEquals(View.GONE, apply.findViewById(R.id.btn_apply).getVisibility());

        // an image in the phone's media store, picked through the media documents provider
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "own.png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // Inserting into the shadow media store yields a content URI whose last path segment is
        // the new row id.
        Uri image = RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        String id = image.getLastPathSegment();
        // Document id "image:" plus the row id under the media documents authority, the form a
        // picked media image takes.
        Uri picked = DocumentsContract.buildDocumentUri("com.android.providers.media.documents", "image:" + id);
        shadowOf(apply).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(View.VISIBLE, apply.findViewById(R.id.btn_apply).getVisibility());
        // The screen turns the document back into its media-store URI and saves that in the
        // ImageZzdh preferences.
        assertEquals("content://media/external/images/media/" + id, RuntimeEnvironment.getApplication()
                .getSharedPreferences("ImageZzdh", Context.MODE_PRIVATE).getString("coverImgUrlZzdh", null));

        apply.findViewById(R.id.btn_apply).performClick();
        // The success toast shows at once; then GallerDetailMake is started.
        assertEquals("应用成功！", ShadowToast.getTextOfLatestToast());
        Intent started = shadowOf(apply).getNextStartedActivity();
        assertEquals(GallerDetailMake.class.getName(), started.getComponent().getClassName());

        GallerDetailMake charging = Robolectric.buildActivity(GallerDetailMake.class, started).setup().get();
        // 1 of 3 while on AC is 33.3 percent, shown as 33%.
        charging.sendBroadcast(Screens.battery(1, 3, BatteryManager.BATTERY_PLUGGED_AC));
        await(() -> "33%".equals(((TextView) charging.findViewById(R.id.seek_tv)).getText().toString()));
        charging.findViewById(R.id.iv_back).performClick();
        assertTrue(charging.isFinishing());
    }

    /** Asked for storage, the user grants reading only (write is never granted on newer systems). */
    @Test
    public void readOnlyGrantOpensThePickerAndCancellingItClosesTheScreen() {
        org.robolectric.android.controller.ActivityController<ApplyGifActivity> controller =
                Robolectric.buildActivity(ApplyGifActivity.class).setup();
        ApplyGifActivity apply = controller.get();
        // The permissions the screen actually asked for are answered back in order, so the grant
        // array lines up with them.
        String[] asked = shadowOf(apply).getLastRequestedPermission().requestedPermissions;
        // Request code 1, with the first entry denied and the second granted; the screen must
        // still go on to the picker.
        apply.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertFalse(apply.isFinishing());
        Intent picker = shadowOf(apply).getNextStartedActivityForResult().intent;
        controller.pause();
        // The result arrives between pause and resume, as it would on a device; a cancel with no
        // data makes the screen finish.
        shadowOf(apply).receiveResult(picker, Activity.RESULT_CANCELED, null);
        controller.resume();
        assertTrue(apply.isFinishing());
    }
}
