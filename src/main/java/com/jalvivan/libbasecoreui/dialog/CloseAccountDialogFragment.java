/*
 * Confirmation dialog for deleting the account: it builds an AlertDialog whose positive button
 * runs the callback set through setOnCallBack, while the negative button only closes it.
 */
package com.jalvivan.libbasecoreui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Asks before an account is deleted; confirming calls the callback.
 */
public class CloseAccountDialogFragment extends DialogFragment {

    public interface onCallBack {
        void callBack();
    }

    /**
     * Held only in this instance's field, so an instance the FragmentManager recreates has no
     * callback, and confirming then does nothing.
     */
    private onCallBack mOnCallBack;

    public void setOnCallBack(onCallBack onCallBack) {
        mOnCallBack = onCallBack;
    }

    public void show(FragmentManager manager) {
        // The fixed tag lets callers find the shown dialog with findFragmentByTag.
        show(manager, "CloseAccountDialogFragment");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle("注销账号")
                .setMessage("注销后账号的全部信息将被删除且无法恢复，确定注销吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定注销", (dialog, which) -> {
                    if (mOnCallBack != null) {
                        mOnCallBack.callBack();
                    }
                })
                .create();
    }
}
