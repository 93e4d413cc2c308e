/*
 * Resets an account password by SMS: the user enters phone, code and new password, and onLogin
 * sends them to the view model's findAccountBySms. Codes are requested through the
 * picture-verification dialog. The button countdown starts either when that dialog confirms or
 * when returnVCode is called. Agreement to the policies is persisted in MMKV under
 * forget_apply_privacy, so it survives restarts. returnUserInfo signals success with a toast and
 * closes the screen.
 */
package com.galtalio.module_user.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.lib_net.observer.CommonObserver;
import com.jalvivan.libbasecoreui.dialog.PicVerifyCodeDialog;
import com.jalvivan.libbasecoreui.mvp.interfaces.DialogButtonListener;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.jalvivan.libbasecoreui.utils.TimerUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.LayoutActivityForgetBinding;
import com.galtalio.module_user.model.PwdSetModel;
import com.galtalio.module_user.view.PwdSetView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

@CreateViewModel(PwdSetModel.class)
public class PwdSetActivity extends BaseMVVMActivity<PwdSetModel, LayoutActivityForgetBinding> implements PwdSetView {
    public static final String KEY_APPLY_PRIVACY = "forget_apply_privacy";

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_forget;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.gray_f8).fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).init();
        mBinding.setView(this);
        mBinding.ivCheck.setSelected(checkAgree());
    }

    /**
     * Submits the password reset. Checks run in order: agreement, phone present, phone format,
     * code, password present, password length. Each stops at the first failure with its own toast.
     */
    public void onLogin() {
        if (!checkAgree()) {
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }

        String phone = mBinding.etInputPhone.getText().toString().trim();
        String code = mBinding.etVerifyCode.getText().toString().trim();
        String pwd = mBinding.etInputPwd.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        } else if (!phone.startsWith("1") || phone.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请输入密码");
            return;
        }

        // Rejects five or fewer characters: "12345" fails, "123456" passes.
        if (pwd.length() < 6) {
            ToastUtils.showShort("密码必须大于6位");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", pwd);
        map.put("verifyCode", code);
        map.put("appId", "YOUR_WECHAT_APP_ID");

        // The map carries phone, password and verifyCode with appId; it has no type field, unlike
        // the login and register maps.
        mViewModel.findAccountBySms(map);
    }
    public void getVerCode(){
        // Trims the phone before the eleven-character, leading-1 check, so a trailing space is not
        // rejected and the dialog receives the trimmed number.
        String phone = mBinding.etInputPhone.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }else if(!phone.startsWith("1")||phone.length()!=11){
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        KeyboardUtils.hideSoftInput(this);
        PicVerifyCodeDialog dialog=new PicVerifyCodeDialog();
        dialog.setmPhoneNum(phone);
        dialog.setDialogButtonListener(new DialogButtonListener() {
            @Override
            public void onConfirm() {
                startCountDownTime();
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show(getSupportFragmentManager());
    }
    public void onYhxy() {
        PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
    }

    public void onYszc() {
        PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.PRIVACY);
    }

    public void onCheck() {
        // Inverts the persisted flag, then repaints the icon from the stored value.
        saveAgreeStatus(!checkAgree());
        mBinding.ivCheck.setSelected(checkAgree());
    }

    public void saveAgreeStatus(boolean agree) {
        // Persists the value; checkAgree reads it back with false as the default when the key was
        // never set.
        MmkvUtils.save(KEY_APPLY_PRIVACY, agree);
    }

    public boolean checkAgree() {
        return MmkvUtils.get(KEY_APPLY_PRIVACY, false);
    }

    @Override
    public void returnUserInfo(UserInfoBean userInfoBean) {
        ToastUtils.showShort("修改成功");
        finish();
    }
    @Override
    public void returnVCode(Object value) {
        startCountDownTime();
    }
    /**
     * Same countdown as on the login screen, except that completion restores a different label
     * text.
     */
    private void startCountDownTime() {
        TimerUtils.countdown(60).subscribe(new CommonObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                mBinding.tvVerifyCode.setEnabled(false);
            }

            @Override
            public void onNext(Integer integer) {
                super.onNext(integer);
                mBinding.tvVerifyCode.setText(String.valueOf(integer));
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mBinding.tvVerifyCode.setEnabled(true);
                mBinding.tvVerifyCode.setText("获取验证码");
            }
        });
    }
}
