/*
 * Screen that links a phone number to the signed-in user. getVerCode and onBindPhone check the
 * typed fields and hand the request to the view model, whose callbacks drive the rest: a sent code
 * starts a countdown on the code button, a successful bind triggers a user-info fetch, and the
 * fetched user is stored, announced with LOGIN_SUCCESS on EventBus, and the screen closes.
 * Agreement to the user protocol and privacy policy is kept through MmkvUtils under
 * KEY_APPLY_PRIVACY and read afresh at each check.
 */
package com.galtalio.module_user.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_net.observer.CommonObserver;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.jalvivan.libbasecoreui.utils.TimerUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.LayoutActivityBindBinding;
import com.galtalio.module_user.model.BindPhoneModel;
import com.galtalio.module_user.view.BindPhoneView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定手机号
 */
@CreateViewModel(BindPhoneModel.class)
public class BindPhoneActivity extends BaseMVVMActivity<BindPhoneModel, LayoutActivityBindBinding> implements BindPhoneView {

    /**
     * Key of the stored agreement flag; reads default to false, so the box starts unchecked until
     * the user taps it.
     */
    public static final String KEY_APPLY_PRIVACY = "bind_apply_privacy";


    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_bind;
    }


    @Override
    public void initView() {
        super.initView();
        // Hands this activity to the layout as its view variable, which lets the layout call the
        // public handlers below.
        mBinding.setView(this);

        mBinding.ivCheck.setSelected(checkAgree());
    }


    /**
     * 获取验证码
     */
    public void getVerCode() {
        String phone = mBinding.etInputPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        // Accepts any trimmed text of exactly 11 characters that starts with "1", e.g.
        // "13800000000"; a 10-character number or one starting with "2" is rejected. Characters
        // after the first are not checked.
        if (!phone.startsWith("1") || phone.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        mViewModel.getVCode(phone);
    }


    /**
     * 绑定手机号登录
     */
    public void onBindPhone() {
        // Checked first, so with the box unchecked the agreement toast shows even when both fields
        // are empty.
        if (!checkAgree()) {
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }

        String phone = mBinding.etInputPhone.getText().toString().trim();
        String verifyCode = mBinding.etVerifyCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!phone.startsWith("1") ||  phone.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("verifyCode", verifyCode);
        map.put("appId", "YOUR_WECHAT_APP_ID");
        // Takes the id of the user currently held by UserInfoUtils, so the phone is bound to the
        // account already signed in.
        map.put("userId", UserInfoUtils.getInstance().getUserInfo().id);
        mViewModel.bindPhone(map);
    }

    public void onYhxy(){
        PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
    }

    public void onYszc(){
        PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.PRIVACY);
    }

    public void onCheck() {
        // Writes the inverted flag, then reads it back for the icon, so the icon always matches
        // the stored value.
        saveAgreeStatus(!checkAgree());
        mBinding.ivCheck.setSelected(checkAgree());
    }


    public void saveAgreeStatus(boolean isAgreeProtocol){
        MmkvUtils.save(KEY_APPLY_PRIVACY, isAgreeProtocol);
    }

    public boolean checkAgree(){
        return MmkvUtils.get(KEY_APPLY_PRIVACY,false);
    }


    @Override
    public void returnUserInfo(UserInfoBean userInfoBean) {
        // The user is set in memory and saved locally before the event is posted, so code reacting
        // to LOGIN_SUCCESS can already read it from UserInfoUtils.
        UserInfoUtils.getInstance().setUserInfo(userInfoBean);
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfoBean);
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
        finish();

    }

    @Override
    public void returnVCode(Object object) {
        // The countdown starts only after the code request succeeds, so a failed request leaves
        // the button usable.
        startCountDownTime();
    }

    @Override
    public void returnBindPhone(Object object) {
        // The bind reply is not used as user data; a fresh fetch follows, and its result arrives
        // in returnUserInfo.
        mViewModel.getUserInfo();
    }

    private void startCountDownTime(){
        // The button stays disabled from subscription until completion and shows each emitted
        // number as its text; on completion it is enabled again and its label restored.
        TimerUtils.countdown(60).subscribe(new CommonObserver<Integer>(){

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
