/*
 * Base observer for requests. onSubscribe may show a cancelable loading dialog, onNext passes
 * results to the abstract _onNext, and onError turns the failure into a message and code for
 * _onError. The dialog closes on onError or onComplete, not after onNext, so it stays up until the
 * stream ends.
 */
package com.jalvivan.lib_net.observer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.jalvivan.lib_net.core.ApiException;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * 请求回调: 可选加载框, 成功走 _onNext, 失败走 _onError(信息, code)
 */
public abstract class ProgressObserver<T> implements Observer<T> {

    private static final String TAG = "ProgressObserver";

    private final Context mContext;
    private final boolean mShowProgress;
    private ProgressDialog mDialog;

    /**
     * @param context      显示加载框的 activity, 可为 null
     * @param showProgress 是否显示加载框
     */
    public ProgressObserver(Context context, boolean showProgress) {
        this.mContext = context;
        this.mShowProgress = showProgress;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The dialog needs an Activity that is not finishing; a null or non-Activity context, or
        // showProgress false, skips it without notice.
        if (mShowProgress && mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            mDialog = new ProgressDialog(mContext);
            mDialog.setMessage("加载中...");
            // 取消加载框即取消请求
            mDialog.setOnCancelListener(dialog -> d.dispose());
            mDialog.show();
        }
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        dismissProgress();
        // ApiException keeps the server's code, HttpException passes the HTTP status, and an
        // IOException or any other error gets -1.
        if (e instanceof ApiException) {
            _onError(e.getMessage(), ((ApiException) e).getCode());
        } else if (e instanceof HttpException) {
            _onError("服务器错误(" + ((HttpException) e).code() + ")", ((HttpException) e).code());
        } else if (e instanceof IOException) {
            _onError("网络连接失败, 请稍后重试", -1);
        } else {
            // String.valueOf turns a null message into "null" rather than passing null on.
            _onError(String.valueOf(e.getMessage()), -1);
        }
    }

    @Override
    public void onComplete() {
        dismissProgress();
    }

    public abstract void _onNext(T t);

    public void _onError(String message, int code) {
        Log.e(TAG, "code: " + code + ", message: " + message);
    }

    private void dismissProgress() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // Cleared so that a later dismiss call does nothing.
        mDialog = null;
    }
}
