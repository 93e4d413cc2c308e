/*
 * Dialog that draws a random four-character code into an ImageView, checks the user's typed answer
 * and, on a match, requests an SMS code for mPhoneNum. refreshCode regenerates mCode and its
 * picture together, so the stored answer always matches the image shown. Tapping the image, a
 * wrong answer and view creation all call it. The listener hears onCancel from the cancel button,
 * and onConfirm only after the SMS request succeeds.
 */
package com.jalvivan.libbasecoreui.dialog;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.mvp.interfaces.DialogButtonListener;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Random;

/**
 * Picture code dialog: the user types the code drawn in the picture, then the SMS code is
 * requested for mPhoneNum and the listener's onConfirm is called.
 */
public class PicVerifyCodeDialog extends DialogFragment {
    /**
     * Codes are drawn uniformly from these 32 characters.
     */
    private static final String CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ";
    private final Random random = new Random();
    private String mPhoneNum;
    private String mCode;
    private DialogButtonListener mListener;
    private ImageView ivCode;

    /**
     * Must be set before confirming, because sendSmsCode passes it unchecked to getVCode.
     */
    public void setmPhoneNum(String phoneNum) {
        mPhoneNum = phoneNum;
    }

    public void setDialogButtonListener(DialogButtonListener listener) {
        mListener = listener;
    }

    public void show(FragmentManager manager) {
        show(manager, "PicVerifyCodeDialog");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pic_verify_code, container, false);
        ivCode = view.findViewById(R.id.iv_pic_code);
        EditText etCode = view.findViewById(R.id.et_pic_code);
        // Runs after ivCode is assigned, since refreshCode draws into it; mCode is therefore set
        // before any confirm click.
        refreshCode();
        ivCode.setOnClickListener(v -> refreshCode());
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCancel();
            }
            dismiss();
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // The comparison ignores case and surrounding spaces, so "ab3k" matches a drawn
            // "AB3K"; a miss clears the input and shows a new code.
            if (!mCode.equalsIgnoreCase(etCode.getText().toString().trim())) {
                ToastUtils.showShort("图形验证码错误");
                etCode.setText("");
                refreshCode();
                return;
            }
            sendSmsCode();
        });
        return view;
    }

    private void sendSmsCode() {
        RepositoryManager.getInstance().getUserRepository().getVCode(this, mPhoneNum)
                .subscribe(new ProgressObserver<Object>(getActivity(), true) {
                    @Override
                    public void _onNext(Object o) {
                        ToastUtils.showShort("验证码已发送");
                        if (mListener != null) {
                            mListener.onConfirm();
                        }
                        dismiss();
                    }

                    @Override
                    public void _onError(String message, int code) {
                        super._onError(message, code);
                        ToastUtils.showShort(message);
                    }
                });
    }

    /** Draws a new 4-character code with a few noise lines. */
    private void refreshCode() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        mCode = sb.toString();
        // On the 240x80 bitmap, character i is drawn at x = 24 + 52i, giving 24, 76, 128 and 180.
        // Its baseline is 56 shifted by -6 to +5, so it falls between 50 and 61.
        Bitmap bitmap = Bitmap.createBitmap(240, 80, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(48);
        paint.setFakeBoldText(true);
        for (int i = 0; i < mCode.length(); i++) {
            // Channel values below 120 keep the characters dark against the light gray background.
            paint.setColor(Color.rgb(random.nextInt(120), random.nextInt(120), random.nextInt(120)));
            canvas.drawText(String.valueOf(mCode.charAt(i)), 24 + i * 52, 56 + random.nextInt(12) - 6, paint);
        }
        paint.setStrokeWidth(2);
        for (int i = 0; i < 4; i++) {
            // Four noise lines with channels below 200, each joining two random points inside the
            // bitmap.
            paint.setColor(Color.rgb(random.nextInt(200), random.nextInt(200), random.nextInt(200)));
            canvas.drawLine(random.nextInt(240), random.nextInt(80), random.nextInt(240), random.nextInt(80), paint);
        }
        ivCode.setImageBitmap(bitmap);
    }
}
