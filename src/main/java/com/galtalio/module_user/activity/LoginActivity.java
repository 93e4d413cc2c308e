/*
 * Signs a user in with account and password or through ShareSDK's Wechat authorization, and links
 * to registration, password setup and the two agreement pages. The register, login, password-set
 * and Wechat actions first check an agreement flag stored in MMKV, which onCheck toggles. Password
 * login calls accountLogin on the view model, and Wechat login calls getUserLogin. returnUserInfo,
 * the view callback carrying a UserInfoBean, saves that user, posts LOGIN_SUCCESS and closes the
 * screen. The activity also closes when a REGISTER_SUCCESS event arrives on EventBus.
 */
package com.galtalio.module_user.activity;

import android.content.Intent;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.libbasecoreui.utils.CommonUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.jalvivan.module_route.UserModuleRoute;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.LayoutActivityLoginBinding;
import com.galtalio.module_user.model.LoginModel;
import com.galtalio.module_user.view.LoginView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = UserModuleRoute.USER_LOGIN)
@CreateViewModel(LoginModel.class)
public class LoginActivity extends BaseMVVMActivity<LoginModel, LayoutActivityLoginBinding> implements LoginView {

    /**
     * This key is separate from DeleteAccountActivity's, so each screen keeps its own agreement
     * state, unticked by default.
     */
    public static final String KEY_APPLY_PRIVACY = "login_apply_privacy";

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_login;
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        // Sets a white status bar with dark icons and fits content inside the system bars.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
        mBinding.setView(this);
        mBinding.ivCheck.setSelected(checkAgree());
    }

    public void onToRegister(){
        // Agreement gate shared by the register, login, password-set and Wechat actions. A failed
        // check only shows a toast and stays on this screen.
        if (!checkAgree()) {
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }
        startActivity(new Intent(this,RegisterActivity.class));
    }
    public void onLogin(){
        if (!checkAgree()) {
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }
        String phoneNum = mBinding.etInputPhone.getText().toString().trim();
        String pwd = mBinding.etInputPwd.getText().toString().trim();
        // Only emptiness is checked here, unlike the 11-character rule on the delete-account
        // screen, so any non-empty account string is sent.
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        //请求接口
        Map<String, Object> map = new HashMap<>();
        map.put("account", phoneNum);
        map.put("password", pwd);
        // type is the integer 0 here and 3 in the Wechat request. unionId and unionInfo both carry
        // AppConfigInfo.UNIQUE_ID.
        map.put("type", 0);
        map.put("appId", "YOUR_APP_ID");
        map.put("unionId", AppConfigInfo.UNIQUE_ID);
        map.put("unionInfo", AppConfigInfo.UNIQUE_ID);
        map.put("channel", ChannelUtils.getLoginChannel());
        mViewModel.accountLogin(map);
    }

    public void onYhxy(){
        PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
    }

    public void onYszc(){
        PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.PRIVACY);
    }

    public void onCheck(){
        // Same toggle as on the delete-account screen: save the inverse of the stored flag, then
        // re-read storage to set ivCheck.
        saveAgreeStatus(!checkAgree());
        mBinding.ivCheck.setSelected(checkAgree());
    }

    public void saveAgreeStatus(boolean isAgree) {
        MmkvUtils.save(KEY_APPLY_PRIVACY, isAgree);
    }

    public boolean checkAgree(){
        return MmkvUtils.get(KEY_APPLY_PRIVACY, false);
    }

    public void onPwdSet(){
        if (!checkAgree()) {
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }
        startActivity(new Intent(this, PwdSetActivity.class));
    }

    public void onWxLogin(){
        if (!checkAgree()) {
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }
        // Runs after the agreement check, so a missing agreement is reported before a missing
        // Wechat client.
        if (!CommonUtils.isWeixinAvilible(this)) {
            ToastUtils.showShort("请先安装微信客户端！");
            return;
        }
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        ShareSDK.setActivity(this);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // Only the user-info action is handled; other action codes are ignored.
                if (i == Platform.ACTION_USER_INFOR) {
                    PlatformDb platformDb = platform.getDb();//获取数平台数据DB
                    //通过PlatformDb获取授权的数据
                    platformDb.getToken();//获取授权token
                    platformDb.getUserGender(); //获取用户性别
                    String icon = platformDb.getUserIcon(); //获取用户头像
                    platformDb.getUserId(); //获取用户ID
                    String userName = platformDb.getUserName(); //获取用户名字
                    // The listener callback is not assumed to be on the main thread, so the
                    // request and the MMKV save run through runOnUiThread. icon and userName are
                    // captured as effectively final locals.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            Map<String, Object> map = new HashMap<>();
                            // Unlike password login, no unionId is sent; nickName and headImgUrl
                            // come from the Wechat profile.
                            map.put("type", 3);
                            map.put("appId", "YOUR_APP_ID");
                            map.put("unionInfo", AppConfigInfo.UNIQUE_ID);
                            map.put("nickName", userName);
                            map.put("headImgUrl", icon);
                            map.put("channel", ChannelUtils.getLoginChannel());
                            mViewModel.getUserLogin(map);

                            // Saved right after the request is issued, so the avatar URL is stored
                            // whether or not the login later succeeds.
                            MmkvUtils.save("wechat_head", icon);
                        }
                    });


                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                //错误回调
            }

            @Override
            public void onCancel(Platform platform, int i) {
                //取消
            }
        });
        // showUser(null) asks for the authorized user's own profile, and the result is delivered
        // to onComplete with ACTION_USER_INFOR.
        wechat.showUser(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity eventBusEntity) {
        // Other event codes are ignored; only REGISTER_SUCCESS closes this screen.
        if (eventBusEntity.getCode() == EventBusConstants.REGISTER_SUCCESS) {
            finish();
        }
    }

    @Override
    public void returnUserInfo(UserInfoBean userInfoBean) {
        // setUserInfo and saveUserInfoToLocal run before the LOGIN_SUCCESS post, so subscribers
        // reacting to it can read the new user.
        UserInfoUtils.getInstance().setUserInfo(userInfoBean);
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfoBean);
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
