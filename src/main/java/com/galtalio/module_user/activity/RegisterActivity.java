/*
 * Creates an account from phone and password. onRegister validates the input and passes a type 0
 * map to the view model's register. returnRegister stores the resulting token and asks the view
 * model for the user profile. returnUserInfo then saves the profile, posts REGISTER_SUCCESS then
 * LOGIN_SUCCESS, and closes. PhoneLoginActivity finishes itself on REGISTER_SUCCESS, so both
 * screens close together. The agreement tick is persisted in MMKV under register_apply_privacy.
 */
package com.galtalio.module_user.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.LayoutActivityRegisterBinding;
import com.galtalio.module_user.model.RegisterModel;
import com.galtalio.module_user.view.RegisterView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@CreateViewModel(RegisterModel.class)
public class RegisterActivity extends BaseMVVMActivity<RegisterModel, LayoutActivityRegisterBinding> implements RegisterView {
    public static final String KEY_APPLY_PRIVACY = "register_apply_privacy";

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_register;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.gray_f8).fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).init();
        mBinding.setView(this);
        mBinding.ivCheck.setSelected(checkAgree());
    }

    public void onRegister() {
        // Input is rejected in order: no agreement, empty phone, phone not eleven characters
        // starting with 1, empty password, password under six characters. Each case stops with its
        // own toast.
        if (!checkAgree()) {
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }

        String phone = mBinding.etInputPhone.getText().toString().trim();
        String pwd = mBinding.etInputPwd.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        } else if (!phone.startsWith("1") || phone.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        if (pwd.length() < 6) {
            ToastUtils.showShort("密码必须大于6位");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("account", phone);
        map.put("password", pwd);
        // Sends type 0 with account and password; the phone login sends type 1 with a verification
        // code instead.
        map.put("type", 0);
        map.put("appId", "YOUR_WECHAT_APP_ID");
        mViewModel.register(map);
    }

    public void onBack() {
        finish();
    }

    public void onYhxy() {
        PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
    }

    public void onYszc() {
        PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.PRIVACY);
    }

    public void onCheck() {
        // Inverts the persisted flag and repaints the icon from what was stored.
        saveAgreeStatus(!checkAgree());
        mBinding.ivCheck.setSelected(checkAgree());
    }

    public void saveAgreeStatus(boolean agree) {
        MmkvUtils.save(KEY_APPLY_PRIVACY, agree);
    }

    public boolean checkAgree() {
        return MmkvUtils.get(KEY_APPLY_PRIVACY, false);
    }

    @Override
    public void returnRegister(Object token) {
        // Stores the token through toString, then requests the profile; the user-info call is only
        // made after the token is set.
        UserInfoUtils.getInstance().setToken(token.toString());
        mViewModel.getUserInfo();
    }

    @Override
    public void returnUserInfo(UserInfoBean userInfoBean) {
        UserInfoUtils.getInstance().setUserInfo(userInfoBean);
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfoBean);
        // REGISTER_SUCCESS is posted first so the phone login screen closes, then LOGIN_SUCCESS as
        // for a normal login.
        EventBus.getDefault().post(new EventEntity(EventBusConstants.REGISTER_SUCCESS));
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
        finish();
    }
}
