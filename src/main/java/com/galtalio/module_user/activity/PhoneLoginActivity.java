/*
 * Drives the phone sign-in screen: an SMS code login, a WeChat login through ShareSDK, and links
 * to registration, password reset, the other login route and the two policy pages. The code login,
 * the WeChat login and the register and password-reset links first check the agreement box. Here
 * the box's state lives only in the isCheck field, so each new instance starts unticked. The code
 * login hands its parameter map to the view model. The WeChat route calls getUserLogin instead,
 * which stores the returned token and then chains getUserInfo into returnUserInfo to save the
 * user, broadcast LOGIN_SUCCESS and close. A REGISTER_SUCCESS event from the register screen also
 * closes this one.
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_net.observer.CommonObserver;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.dialog.PicVerifyCodeDialog;
import com.jalvivan.libbasecoreui.mvp.interfaces.DialogButtonListener;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.libbasecoreui.utils.CommonUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.jalvivan.libbasecoreui.utils.QuickClickUtils;
import com.jalvivan.libbasecoreui.utils.TimerUtils;
import com.jalvivan.module_route.UserModuleRoute;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityPhoneLoginBinding;
import com.galtalio.module_user.model.PhoneLoginModel;
import com.galtalio.module_user.view.PhoneLoginView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = UserModuleRoute.USER_PHONE_LOGIN)
@CreateViewModel(PhoneLoginModel.class)
public class PhoneLoginActivity extends BaseMVVMActivity<PhoneLoginModel, ActivityPhoneLoginBinding> implements PhoneLoginView {
    public static final String KEY_APPLY_PRIVACY = "login_apply_privacy";
    /**
     * Agreement flag held only in memory: false until the user taps the check box, and not carried
     * over if the activity is recreated.
     */
    boolean isCheck;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_login;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.gray_f8).fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).init();
        mBinding.setView(this);
        // Syncs the check icon with the flag, which is false for a fresh instance.
        mBinding.ivCheck.setSelected(checkAgree());
    }

    public void onToRegister() {
        if (!checkAgree()) {
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }
        startActivity(new Intent(this,RegisterActivity.class));
    }

    public void toGetCode() {
        // Drops rapid repeat taps so a double tap does not open two verification dialogs.
        if (QuickClickUtils.isFastClick()) {
            return;
        }
        String phone = mBinding.etInputPhone.getText().toString();
        // Validates the raw, untrimmed text as eleven characters starting with 1. "13800000000"
        // passes, while "1380000000" or the same number with a trailing space is rejected.
        if (!phone.startsWith("1") || phone.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        KeyboardUtils.hideSoftInput(this);
        PicVerifyCodeDialog dialog = new PicVerifyCodeDialog();
        dialog.setmPhoneNum(phone);
        dialog.setDialogButtonListener(new DialogButtonListener() {
            @Override
            public void onConfirm() {
                // The countdown only starts once the picture-verification dialog confirms;
                // cancelling leaves the button untouched.
                startCountDownTime();
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Locks the get-code button for the countdown. It is disabled as soon as the subscription
     * starts, shows each emitted number as its text, and is re-enabled with its label restored
     * when the sequence completes.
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
                mBinding.tvVerifyCode.setText("获取");
            }
        });
    }

    public void onLogin() {
        if (!checkAgree()) {
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }

        // Unlike toGetCode, the phone here is trimmed and only checked for emptiness, so a
        // malformed number is passed on as entered.
        String phone = mBinding.etInputPhone.getText().toString().trim();
        String code = mBinding.etInputCode.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("account", phone);
        map.put("verifyCode", code);
        // type is 1 here, 3 on the WeChat path and 0 in RegisterActivity. In this map unionId and
        // unionInfo both carry AppConfigInfo.UNIQUE_ID, whereas the WeChat path puts the WeChat
        // user id in unionInfo.
        map.put("type", 1);
        map.put("appId", "YOUR_WECHAT_APP_ID");
        map.put("unionId",  AppConfigInfo.UNIQUE_ID);
        map.put("unionInfo",  AppConfigInfo.UNIQUE_ID);
        map.put("channel", ChannelUtils.getLoginChannel());
        mViewModel.getUserLogin(map);
    }

    public void onYhxy() {
        PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
    }

    public void onYszc() {
        PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.PRIVACY);
    }

    public void onCheck() {
        saveAgreeStatus(!checkAgree());
        // Repaints the icon from checkAgree after the toggle, so the icon always matches the flag.
        mBinding.ivCheck.setSelected(checkAgree());
    }

    // Toggles the in-memory flag; the argument is not used.
    public void saveAgreeStatus(boolean agree) {
        isCheck = !isCheck;
    }

    public boolean checkAgree() {
       return isCheck;
    }

    public void onPwdSet() {
        if (!checkAgree()) {
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }
        startActivity(new Intent(this,PwdSetActivity.class));
    }

    public void onOtherLogin() {
        // Only the fast-click guard applies here; this route opens without an agreement check.
        if (QuickClickUtils.isFastClick()) {
            return;
        }
        ARouter.getInstance().build(UserModuleRoute.USER_LOGIN).navigation();
    }

    /**
     * Starts WeChat login. It requires agreement and an installed WeChat client, then asks
     * ShareSDK for the user profile with showUser(null). The result arrives in the listener set
     * below.
     */
    public void onWxLogin() {
        if (!checkAgree()) {
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }
        if (!CommonUtils.isWeixinAvilible(this)) {
            ToastUtils.showShort("请先安装微信客户端！");
            return;
        }
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        ShareSDK.setActivity(this);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // Only the user-info action is handled. Other action codes, errors and cancels do
                // nothing, so a failed or cancelled authorisation leaves the screen as it was,
                // with no message.
                if (i == Platform.ACTION_USER_INFOR) {
                    PlatformDb platDB = platform.getDb();
                    platDB.getToken();
                    platDB.getUserGender();
                    final String userIcon = platDB.getUserIcon();
                    final String userId = platDB.getUserId();
                    final String userName = platDB.getUserName();
                    // Builds the request and starts the login on the main thread, because the
                    // ShareSDK listener is not guaranteed to run there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Map<String, Object> map = new HashMap<>();
                            map.put("type", 3);
                            map.put("appId", "YOUR_WECHAT_APP_ID");
                            map.put("unionInfo", userId);
                            map.put("unionId", AppConfigInfo.UNIQUE_ID);
                            map.put("nickName", userName);
                            map.put("headImgUrl", userIcon);
                            map.put("channel", ChannelUtils.getLoginChannel());
                            getUserLogin(map);
                            // Caches the avatar URL under wechat_head right after the request is
                            // fired, before its result is known.
                            MmkvUtils.save("wechat_head", userIcon);
                        }
                    });
                }

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {


            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        wechat.showUser(null);
    }
    /**
     * Posts the login map through the user repository. On success the returned string is stored as
     * the token before getUserInfo is called, so the token is in place when the profile is
     * fetched. A failure shows the server message as a toast.
     */
    public void getUserLogin(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository().getUserLogin(this,map)
                .subscribe(new ProgressObserver<String>(this, true) {
                    @Override
                    public void _onNext(String token) {
                        UserInfoUtils.getInstance().setToken(token);
                        getUserInfo();
                    }

                    @Override
                    public void _onError(String message, int code) {
                        super._onError(message, code);
                        ToastUtils.showShort(message);
                    }
                });
    }
    /**
     * Fetches the profile and hands it to returnUserInfo; no error handler is overridden here.
     */
    public void getUserInfo() {
        RepositoryManager.getInstance().getUserRepository().getUserInfo(this)
                .subscribe(new ProgressObserver<UserInfoBean>(this,false) {
                    @Override
                    public void _onNext(UserInfoBean userInfoBean) {
                        returnUserInfo(userInfoBean);
                    }
                });
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity eventBusEntity) {
        // Closes this screen when RegisterActivity reports a successful registration, so the user
        // is not sent back to it.
        if (eventBusEntity.getCode() == EventBusConstants.REGISTER_SUCCESS) {
            finish();
        }
    }

    @Override
    public void returnUserInfo(UserInfoBean userInfoBean) {
        // Clears any stored user_pwd value and keeps the profile both in memory and locally. It
        // then tells other screens about the login and closes.
        MmkvUtils.save("user_pwd", "");
        UserInfoUtils.getInstance().setUserInfo(userInfoBean);
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfoBean);
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
        ToastUtils.showShort("登录成功 ");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
