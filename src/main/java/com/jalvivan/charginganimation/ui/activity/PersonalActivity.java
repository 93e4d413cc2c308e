/*
 * Runs the personal screen, which can log the user out or start account deletion. Logging out
 * clears the stored session, then logs straight back in with type "2" through login(). That login
 * saves the returned token, then getUserInfo() fetches the profile, stores it in memory and on
 * disk, and posts LOGIN_SUCCESS on the default EventBus. Account deletion first asks for
 * confirmation in a dialog, then, depending on the current account, either shows a message, logs
 * out, or opens the routed delete-account page.
 */
package com.jalvivan.charginganimation.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.charginganimation.R;
import com.jalvivan.charginganimation.databinding.LayoutFragmentPersonalBinding;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.dialog.CloseAccountDialogFragment;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PersonalActivity extends AppCompatActivity {

    private LayoutFragmentPersonalBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and then bound, so the binding's root becomes the
        // content view on the next line.
        binding = DataBindingUtil.bind(LayoutInflater.from(this).inflate(R.layout.layout_fragment_personal, null));
        setContentView(binding.getRoot());
        // Sets this activity as the layout's view variable, so bindings in the layout can call its
        // public methods such as onLogout and onDeleteAccount.
        binding.setView(this);
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The checks run in a fixed order: a logged-out user or a type "2" account stops with a
     * message before anything is cleared. Only type "3" accounts also drop the ShareSDK WeChat
     * authorization and the saved head image.
     */
    public void onLogout() {
        if (!UserInfoUtils.getInstance().isLogin()) {
            ToastUtils.showShort("您还未登录");
            return;
        }
        UserInfoBean userInfoBean = UserInfoUtils.getInstance().getUserInfo();
        // type "2": guest account
        if ("2".equals(userInfoBean.type)) {
            ToastUtils.showShort("您当前是游客,无需退出登录");
            return;
        }
        // type "3": WeChat login
        if ("3".equals(userInfoBean.type)) {
            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            wechat.removeAccount(true);
            MmkvUtils.save("wechat_head", "");
        }
        // Clears the login info, the token and the saved password before login() runs, so the new
        // login does not reuse the old session.
        UserInfoUtils.getInstance().clearLoginInfo();
        UserInfoUtils.getInstance().setToken("");
        MmkvUtils.save("user_pwd", "");
        login();
    }

    /**
     * The dialog callback re-reads the user on confirmation rather than when the dialog opens. A
     * logged-in user with no phone is logged out instead of deleted, unless the type is "2". A
     * user with a phone opens the delete-account route with phone and id as extras.
     */
    public void onDeleteAccount() {
        CloseAccountDialogFragment closeAccountDialogFragment = new CloseAccountDialogFragment();
        closeAccountDialogFragment.setOnCallBack(new CloseAccountDialogFragment.onCallBack() {
            @Override
            public void callBack() {
                if (UserInfoUtils.getInstance().isLogin()) {
                    if (TextUtils.isEmpty(UserInfoUtils.getInstance().getUserInfo().phone)) {
                        if ("2".equals(UserInfoUtils.getInstance().getUserInfo().type)) {
                            ToastUtils.showShort("您当前是游客,无须注销");
                        } else {
                            onLogout();
                        }

                    } else {
                        ARouter.getInstance()
                                .build("/usermodule/route/USER_DELETE_ACCOUNT")
                                .withString("phone", UserInfoUtils.getInstance().getUserInfo().phone)
                                .withString("id", UserInfoUtils.getInstance().getUserInfo().id)
                                .navigation();
                    }
                } else {
                    ToastUtils.showShort("您还未登录");
                }

            }
        });
        closeAccountDialogFragment.show(getSupportFragmentManager());
    }

    /**
     * Posts a login request of type "2", with the app's UNIQUE_ID as both unionInfo and unionId
     * and the channel from ChannelUtils.
     */
    public void login() {
        Map<String, Object> map = new HashMap<>();
        map.put("appId", "YOUR_WECHAT_APP_ID");
        map.put("type", "2");
        map.put("unionInfo", AppConfigInfo.UNIQUE_ID);
        map.put("unionId", AppConfigInfo.UNIQUE_ID);
        map.put("channel", ChannelUtils.getLoginChannel());
        RepositoryManager.getInstance().getUserRepository().getUserLogin(this, map).subscribe(new ProgressObserver<String>(this, true) {
            @Override
            public void _onNext(String s) {
                // The token is saved before getUserInfo() is chained, so the profile request only
                // starts after a login has succeeded.
                UserInfoUtils.getInstance().setToken(s);
                getUserInfo();
            }
        });
    }

    public void getUserInfo() {
        RepositoryManager.getInstance().getUserRepository().getUserInfo(this)
                .subscribe(new ProgressObserver<UserInfoBean>(this, false) {
                    @Override
                    public void _onNext(UserInfoBean userInfoBean) {
                        // Stores the profile both in memory and locally, then posts LOGIN_SUCCESS
                        // so subscribers can refresh for the new account.
                        UserInfoUtils.getInstance().setUserInfo(userInfoBean);
                        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfoBean);
                        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
                    }
                });
    }
}
