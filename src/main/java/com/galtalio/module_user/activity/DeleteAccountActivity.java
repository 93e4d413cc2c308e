/*
 * Lets a user close their account with a phone number and verification code, then requests a new
 * login. getVerCode and onDeleteAccount both read the phone field and apply the same format rule.
 * getVerCode opens a picture-verification dialog; its confirm, like returnVCode, starts the resend
 * countdown. onDeleteAccount sends logoff through the view model. returnLogoff wipes local
 * credentials and calls getUserLogin, and returnLogin stores a token, posts two events and closes
 * the screen. The agreement flag is kept in MMKV under its own key and gates only deletion.
 */
package com.galtalio.module_user.activity;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_net.observer.CommonObserver;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.dialog.PicVerifyCodeDialog;
import com.jalvivan.libbasecoreui.mvp.interfaces.DialogButtonListener;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.jalvivan.libbasecoreui.utils.TimerUtils;
import com.jalvivan.module_route.UserModuleRoute;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.LayoutActivityCancelBinding;
import com.galtalio.module_user.model.DeleteAccountModel;
import com.galtalio.module_user.view.DeleteAccountView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = UserModuleRoute.USER_DELETE_ACCOUNT)
@CreateViewModel(DeleteAccountModel.class)
public class DeleteAccountActivity extends BaseMVVMActivity<DeleteAccountModel, LayoutActivityCancelBinding> implements DeleteAccountView {

    /**
     * Package-private so the generated ARouter injector in this package can assign it from the
     * "phone" extra. initView uses it to prefill the phone field, and a null value shows an empty
     * field.
     */
    String phone;

    /**
     * Set from the "id" extra by the same injector and sent unchanged as userId in the logoff
     * request. It stays null if the extra is absent.
     */
    String userId;

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_cancel;
    }

    /**
     * This key differs from LoginActivity's, so agreeing on the login screen does not tick the box
     * here. The stored value defaults to false.
     */
    public static final String KEY_APPLY_PRIVACY = "delet_apply_privacy";

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);
        mBinding.etInputPhone.setText(phone);
        mBinding.ivCheck.setSelected(checkAgree());
    }

    public void onDeleteAccount(){
        // Agreement is checked first, so no field validation toasts appear until the box is
        // ticked.
        if (!checkAgree()){
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }
        String phoneNum = mBinding.etInputPhone.getText().toString().trim();
        String verCode = mBinding.etVerifyCode.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        // Accepts exactly 11 characters starting with "1". For example, "10000000000" passes,
        // while "1000000000" (10 chars) and "20000000000" fail. The remaining characters are not
        // checked to be digits.
        if (!phoneNum.startsWith("1") || phoneNum.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(verCode)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        //请求接口
        Map<String, Object> map = new HashMap<>();
        // The phone sent is the field's trimmed text, which may differ from the injected phone if
        // the user edited it.
        map.put("phone", phoneNum);
        map.put("verifyCode", verCode);
        map.put("appId", "YOUR_APP_ID");
        map.put("userId", userId);
        mViewModel.logoff(map);
    }

    public void getVerCode() {
        String phoneNum = mBinding.etInputPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!phoneNum.startsWith("1") || phoneNum.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        KeyboardUtils.hideSoftInput(DeleteAccountActivity.this);

        PicVerifyCodeDialog dialog = new PicVerifyCodeDialog();
        // The dialog gets the already validated number. The countdown starts only on confirm;
        // cancel leaves the resend button as it was.
        dialog.setmPhoneNum(phoneNum);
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

    public void onCheck(){
        // Toggles by reading the stored flag and saving its inverse, then re-reads storage so
        // ivCheck shows what was actually saved. On the first tap false becomes true, and the next
        // tap turns it back to false.
        saveAgreeStatus(!checkAgree());
        mBinding.ivCheck.setSelected(checkAgree());
    }

    public void saveAgreeStatus(boolean isAgree) {
        MmkvUtils.save(KEY_APPLY_PRIVACY, isAgree);
    }

    public boolean checkAgree(){
        return MmkvUtils.get(KEY_APPLY_PRIVACY, false);
    }

    @Override
    public void returnVCode(Object o) {
        startCountDownTime();
    }

    @Override
    public void returnLogoff(Object o) {
        // Clears session data first: the login info, the token and the saved "user_pwd" entry.
        UserInfoUtils.getInstance().clearLoginInfo();
        UserInfoUtils.getInstance().setToken("");
        MmkvUtils.save("user_pwd", "");

        // Then requests a new login with type "2", AppConfigInfo.UNIQUE_ID as both unionInfo and
        // unionId, and the login channel. No phone or password is sent.
        Map<String, Object> map = new HashMap<>();
        map.put("appId", "YOUR_APP_ID");
        map.put("type", "2");
        map.put("unionInfo", AppConfigInfo.UNIQUE_ID);
        map.put("unionId", AppConfigInfo.UNIQUE_ID);
        map.put("channel", ChannelUtils.getLoginChannel());
        mViewModel.getUserLogin(map);

    }

    @Override
    public void returnLogin(String token) {
        // The token is stored before the 1008 and LOGIN_OUT events are posted, so any subscriber
        // that reads the token sees the new one. The screen then closes.
        UserInfoUtils.getInstance().setToken(token);
        EventBus.getDefault().post(new EventEntity(1008));
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_OUT));
        finish();
    }

    /**
     * 开始倒计时
     */
    private void startCountDownTime() {
        // onSubscribe disables tvVerifyCode so no new code can be requested while counting. Each
        // onNext shows the current number. onComplete re-enables the view and restores its label.
        TimerUtils.countdown(60)
                .subscribe(new CommonObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mBinding.tvVerifyCode.setEnabled(false);
                    }

                    @Override
                    public void onNext(Integer num) {
                        super.onNext(num);
                        mBinding.tvVerifyCode.setText(String.valueOf(num));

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
