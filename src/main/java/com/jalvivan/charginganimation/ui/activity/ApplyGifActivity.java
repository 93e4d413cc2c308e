/*
 * Lets the user pick an image from the system picker, previews it and stores its media URI, then
 * on apply clears two other image preference sets and brings GallerDetailMake forward. onCreate
 * styles the status bar, binds the views, wires the button and then checks storage permissions, so
 * the picker opens either at once or after the permission callback. The picker result decides what
 * happens next: a media-provider document is previewed, saved under "coverImgUrlZzdh" in
 * "ImageZzdh" and reveals the apply button, while a cancelled pick sets isCancel so onResume
 * closes the screen.
 */
package com.jalvivan.charginganimation.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.charginganimation.MainApplication;
import com.jalvivan.charginganimation.R;
import com.jalvivan.charginganimation.ui.gallery.GallerDetailMake;
import com.jalvivan.charginganimation.utils.ToastUtil;
import com.jalvivan.libbasecoreui.utils.QuickClickUtils;

import java.io.File;

import pl.droidsonroids.gif.GifImageView;

public class ApplyGifActivity extends AppCompatActivity {

    private Button btnApply;//点击应用
    private GifImageView givImage;
    /**
     * Set when the picker returns without RESULT_OK; onActivityResult runs before onResume on
     * return, so onResume sees the flag and finishes.
     */
    private boolean isCancel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_gif);
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .init();

        initView();
        initEvent();
        initPermission();
    }

    private void initPermission() {
        // Request code 1 used below is the one onRequestPermissionsResult checks.
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        int writePermission = ContextCompat.checkSelfPermission(ApplyGifActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission = ContextCompat.checkSelfPermission(ApplyGifActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Either permission being granted is enough to open the picker without asking.
        if (writePermission == PackageManager.PERMISSION_GRANTED || readPermission == PackageManager.PERMISSION_GRANTED) {
            openAlbum();
        } else{
            ActivityCompat.requestPermissions(ApplyGifActivity.this, permissions, 1);
        }
    }

    private void initView() {
        btnApply=findViewById(R.id.btn_apply);
        givImage=findViewById(R.id.giv_image);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // As in initPermission, either storage permission (write first, read second) opens the
        // picker. Both denied, an empty result or another request code shows the toast and closes
        // the screen.
        if (requestCode == 1 && grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED
                || grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
            openAlbum();
        } else {
            ToastUtil.showLongToast(ApplyGifActivity.this, "你拒绝了打开相册的权限");
            finish();
        }
    }

    private void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Request code 123 routes the picked result to the matching case in onActivityResult.
        startActivityForResult(intent, 123);
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (isCancel){

            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 123:
                if (resultCode == RESULT_OK) {
                    Uri uri = null;
                    if (data != null) {
                        uri = data.getData();
                    }
                    // Only document URIs are handled; any other URI leaves the preview, the button
                    // and the stored value unchanged.
                    if (DocumentsContract.isDocumentUri(ApplyGifActivity.this, uri)) {
                        String docId = DocumentsContract.getDocumentId(uri);
                        if ("com.android.providers.media.documents".equals(uri != null ? uri.getAuthority() : null)) {
                            String id = docId.split(":")[1];
                            Uri imagesUri = Uri.parse("content://media/external/images/media");
                            this.givImage.setImageURI(Uri.withAppendedPath(imagesUri, id));
                            btnApply.setVisibility(View.VISIBLE);
                            // The URI is saved as its string form, overwriting any earlier cover
                            // stored under the same key.
                            MainApplication.getsInstance().getSharedPreferences("ImageZzdh", Context.MODE_PRIVATE).edit().putString("coverImgUrlZzdh", Uri.withAppendedPath(imagesUri, id) + "").apply();

                        }
                    }
                }else {
                    //在这里设置一个标志
                    isCancel=true;
                }
                break;
            default:
                break;
        }
    }


    private void initEvent() {
        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is handled only when QuickClickUtils.isFastClick returns false;
                // otherwise nothing happens.
                if (!QuickClickUtils.isFastClick()){
                    ToastUtil.showToast(MainApplication.getsInstance(), "应用成功！");
                    // Each of the two preference sets is cleared only when its XML file already
                    // exists in the package's shared_prefs folder.
                    File file = new File("/data/data/" + getPackageName() + "/shared_prefs", "ImageYydsSc.xml");
                    if (file.exists()) {
                        getSharedPreferences("ImageYydsSc", Context.MODE_PRIVATE).edit().clear().apply();
                    }
                    File files = new File("/data/data/" + getPackageName() + "/shared_prefs", "ImageYyds.xml");
                    if (files.exists()) {
                        getSharedPreferences("ImageYyds", Context.MODE_PRIVATE).edit().clear().apply();
                    }
                    Intent intent = new Intent(ApplyGifActivity.this, GallerDetailMake.class);
                    // REORDER_TO_FRONT brings an existing GallerDetailMake in the task forward
                    // instead of starting another; this activity is not finished and stays
                    // underneath.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);

                }



            }
        });

    }
}
