/*
 * Drives the "mine" page: it shows the user's name, avatar and membership level, and routes taps
 * to login, VIP, customer service, feedback, favorites, policy pages, logout and account deletion.
 * initUserInfo fills the header from the stored user info and runs again whenever an event reports
 * login, logout, payment or a user info update. Logout clears the local session and then calls the
 * view model's login. returnToken stores a token and asks for user info, and returnUserInfo saves
 * that info and posts LOGIN_SUCCESS, which this fragment's own subscriber turns into a header
 * refresh. Customer service chat shares one lazily built progress dialog and the progressShow flag
 * across its login callbacks.
 */
package com.jalvivan.charginganimation.ui.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.zenvatro.lib_juhe_ad.AdShowUtils;
import com.jalvivan.charginganimation.R;
import com.jalvivan.charginganimation.databinding.FragmentMinePageBinding;
import com.jalvivan.charginganimation.mvvmview.MinePageView;
import com.jalvivan.charginganimation.ui.activity.FavoritessActivity;
import com.jalvivan.charginganimation.ui.activity.PersonalActivity;
import com.jalvivan.charginganimation.viewmodel.MinePageModel;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.dialog.CloseAccountDialogFragment;
import com.jalvivan.libbasecoreui.ui.AboutUsActivity;
import com.jalvivan.libbasecoreui.ui.FeedBackActivity;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreateViewModel(MinePageModel.class)
public class MinePageFragment extends BaseMVVMFragment<MinePageModel, FragmentMinePageBinding> implements MinePageView {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_page;
    }

    /**
     * 进度框未被取消时为 true
     */
    private boolean progressShow;
    /**
     * Created once by getProgressDialog and reused by both chat paths.
     */
    private ProgressDialog progressDialog;
    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).fitsSystemWindows(false).init();
        mBinding.setView(this);
        initUserInfo();

        // Restores the saved "gxhtj" toggle, which is off when nothing has been saved.
        mBinding.switchBtn.setChecked(MmkvUtils.get("gxhtj",false));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected boolean isRegisterEvent() {
        // Returning true opts this fragment into event registration, which the @Subscribe method
        // below depends on.
        return true;
    }

    @Override
    public void onLogin() {
        // Logged-in users open their personal page; everyone else is sent to phone login.
        if (UserInfoUtils.getInstance().isLogin()){
            startActivity(new Intent(getContext(), PersonalActivity.class));
        }else {
            ARouter.getInstance().build("/usermodule/route/USER_PHONE_LOGIN").navigation();
        }

    }

    @Override
    public void onVip() {
        // The VIP page also needs a login first.
        if (UserInfoUtils.getInstance().isLogin()){
            ARouter.getInstance().build("/usermodule/route/USER_VIP_ACTIVITY").navigation();
        }else {
            ARouter.getInstance().build("/usermodule/route/USER_PHONE_LOGIN").navigation();
        }
    }

    @Override
    public void onkefu() {
        // A stored KEY_KEFU of 1 selects live chat, which needs a login. Any other value,
        // including the default 0, opens the feedback page instead.
        if(MmkvUtils.get("KEY_KEFU",0) == 1) {
            if (UserInfoUtils.getInstance().isLogin()) {
                customerService();
            } else {
                ARouter.getInstance().build("/usermodule/route/USER_PHONE_LOGIN").navigation();
            }
        }else {
            startActivity(new Intent(mActivity, FeedBackActivity.class));
        }
    }

    @Override
    public void onMyCollect() {
        startActivity(new Intent(getContext(), FavoritessActivity.class));
    }

    @Override
    public void onFeedback() {
        startActivity(new Intent(mActivity, FeedBackActivity.class));
    }

    @Override
    public void onYszc() {
        PrivacyWebActivity.start(getContext(), PrivacyConstantsUtils.ProtocolType.PRIVACY);
    }

    @Override
    public void onAboutAs() {
        startActivity(new Intent(mActivity, AboutUsActivity.class));
    }

    @Override
    public void onUserAgreement() {
        PrivacyWebActivity.start(getContext(), PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
    }

    @Override
    public void onLogout() {
        if (!UserInfoUtils.getInstance().isLogin()){
            ToastUtils.showShort("您还未登录");
            return;
        }
        UserInfoBean userInfo = UserInfoUtils.getInstance().getUserInfo();
        // Guests (type "2") have nothing to log out of. WeChat accounts (type "3") also drop the
        // ShareSDK authorization, the saved WeChat avatar URL and the avatar on screen.
        if ("2".equals(userInfo.type)) {//游客
            ToastUtils.showShort("您当前是游客,无需退出登录");
            return;
        }else if ("3".equals(userInfo.type)) {//wxfangshi
            Platform plat = ShareSDK.getPlatform(Wechat.NAME);
            plat.removeAccount(true);
            MmkvUtils.save("wechat_head","");
            Glide.with(this).load(R.drawable.ic_bgicom).into(mBinding.ivAvatar);
        }
        // The login info, token and saved password are all cleared before the view model's login
        // is called.
        UserInfoUtils.getInstance().clearLoginInfo();
        UserInfoUtils.getInstance().setToken("");
        MmkvUtils.save("user_pwd","");
        mViewModel.login();
    }

    @Override
    public void onDeleteAccount() {
        CloseAccountDialogFragment dialogFragment = new CloseAccountDialogFragment();
        // Runs only after the user confirms in the dialog.
        dialogFragment.setOnCallBack(new CloseAccountDialogFragment.onCallBack() {
            @Override
            public void callBack() {
                if (UserInfoUtils.getInstance().isLogin()){
                    // Without a phone number there is no deletion route: guests are refused and
                    // other accounts are simply logged out. With a phone number, the deletion page
                    // receives the phone and the user id.
                    if (TextUtils.isEmpty(UserInfoUtils.getInstance().getUserInfo().phone)){
                        if ("2".equals(UserInfoUtils.getInstance().getUserInfo().type)) {//游客
                            ToastUtils.showShort("您当前是游客,无须注销");
                            return;
                        }else {
                            onLogout();
                        }
                    }else {
                        ARouter.getInstance().build("/usermodule/route/USER_DELETE_ACCOUNT")
                                .withString("phone", UserInfoUtils.getInstance().getUserInfo().phone)
                                .withString("id", UserInfoUtils.getInstance().getUserInfo().id)
                                .navigation();
                    }
                }else {
                    ToastUtils.showShort("您还未登录");
                }

            }
        });

        dialogFragment.show(getChildFragmentManager());
    }

    @Override
    public void returnToken(String token) {
        // The token is stored before user info is requested, so the follow-up request can use it.
        UserInfoUtils.getInstance().setToken(token);
        mViewModel.getUserInfo();
    }

    @Override
    public void returnUserInfo(UserInfoBean userInfoBean) {
        UserInfoUtils.getInstance().setUserInfo(userInfoBean);
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfoBean);
        // This LOGIN_SUCCESS also reaches event() here, which redraws the header.
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
    }

    @Override
    public void onSwitch() {
        // Flips the stored flag, then reads it back so the switch shows exactly what was saved.
        MmkvUtils.save("gxhtj", !MmkvUtils.get("gxhtj",false));
        mBinding.switchBtn.setChecked(MmkvUtils.get("gxhtj",false));
    }

    private void initUserInfo() {
        // key_pay decides whether membership UI appears at all. When it is hidden, the level label
        // becomes INVISIBLE rather than GONE, so it keeps its space in the layout.
        if(MmkvUtils.get("key_pay",false)) {
            mBinding.containerVip.setVisibility(View.VISIBLE);
            mBinding.tvLevel.setVisibility(View.VISIBLE);
        }else {
            mBinding.containerVip.setVisibility(View.GONE);
            mBinding.tvLevel.setVisibility(View.INVISIBLE);
        }
        UserInfoBean userInfo = UserInfoUtils.getInstance().getUserInfo();

        if(userInfo == null){
            mBinding.tvName.setText("未登录");
        }else {
            // Guests get a fixed label and keep whatever avatar is already shown. Other users show
            // their nickname, or their account when the nickname is empty.
            if ("2".equals(userInfo.type)) {//游客
                mBinding.tvName.setText("游客");
            }else {
                if (TextUtils.isEmpty(userInfo.nickName)){
                    mBinding.tvName.setText(userInfo.account);
                }else {
                    mBinding.tvName.setText(userInfo.nickName);
                }
                // A saved WeChat avatar URL takes priority over the default drawable; logging out
                // a WeChat user resets it to "".
                if(!MmkvUtils.get("wechat_head","").equals("")){
                    Glide.with(this).load(MmkvUtils.get("wechat_head","")).into(mBinding.ivAvatar);
                }else {
                    Glide.with(this).load(R.drawable.ic_bgicom).into(mBinding.ivAvatar);
                }
            }
            // The level is checked even for guests: 0 or below means a regular user, 9 means a
            // permanent member, and any other value, such as 3, shows the expiry time from
            // dueTime.
            if (userInfo.level<=0){
                mBinding.tvLevel.setText("普通用户");
            }else if (userInfo.level==9){
                mBinding.tvLevel.setText("永久会员");
            }else {
                mBinding.tvLevel.setText("会员到期时间: "+userInfo.dueTime);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // As on the home page, the banner is requested on each resume only when the ad flag is on
        // and the user is not a VIP.
        if(MmkvUtils.get("KEY_AD_FLAG",false) && !UserInfoUtils.getInstance().isVip()) {
            AdShowUtils.getInstance().loadBannerAd(mActivity, "mine_banner", mBinding.bannerAd);
        }
    }

    // 打开客服
    private void customerService() {
        // If a chat session already exists, the chat screen opens straight away behind the
        // progress dialog; otherwise loginHuanxin signs in first.
        if (ChatClient.getInstance().isLoggedInBefore()) {
            progressDialog = getProgressDialog();
            progressDialog.setMessage("正在联系客服，请稍等…");
            progressDialog.show();
            toChatActivity();
        } else {
            loginHuanxin();
        }
    }
    private void loginHuanxin(){
        UserInfoBean userInfo = UserInfoUtils.getInstance().getUserInfo();
        if (userInfo == null) {
            ToastUtils.showShort("请先登录");
            return;
        }
        // Chat login needs both the user's huanxinName and appId.
        if (TextUtils.isEmpty(userInfo.huanxinName) || TextUtils.isEmpty(userInfo.appId)) {
            ToastUtils.showShort("联系客服失败");
            return;
        }
        progressShow = true;
        progressDialog = getProgressDialog();
        progressDialog.setMessage("正在联系客服，请稍等…");
        // The dialog is shown only if it is not already up, and not at all once the activity is
        // finishing.
        if (!progressDialog.isShowing()) {
            if(getActivity().isFinishing()){
                return;
            }
            progressDialog.show();
        }

        // If the dialog was cancelled in the meantime, both result callbacks return early, so a
        // cancelled request opens nothing and shows no error.
        ChatClient.getInstance().login(userInfo.huanxinName, userInfo.appId, new Callback() {
            @Override
            public void onSuccess() {
                // A fragment detached meanwhile has no activity to go on from.
                if (!progressShow || getActivity() == null) {
                    return;
                }
                toChatActivity();
            }

            @Override
            public void onError(int i, String s) {
                // Same guard as onSuccess; the dismiss and the toast are posted to the UI thread.
                if (!progressShow || getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        ToastUtils.showShort("联系客服失败");
                    }
                });
            }
            // Progress updates are ignored.
            @Override
            public void onProgress(int i, String s) {
            }
        });
    }
    private void toChatActivity() {
        // Posting to the UI thread lets this be called from a login callback. The dialog is
        // dismissed only while the activity is alive, and then the chat screen opens with the
        // user's nickname shown.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(!getActivity().isFinishing()){
                    progressDialog.dismiss();
                }
                Intent intent = new IntentBuilder(getContext())
                        .setServiceIMNumber("YOUR_SERVICE_IM_NUMBER")
                        .setTitleName("客服")
                        .setShowUserNick(true)
                        .build();
                startActivity(intent);
            }
        });
    }
    // progressdialog
    private ProgressDialog getProgressDialog() {
        // Built on first use with outside touches disabled, so only a cancel such as back can hide
        // it early, and that cancel clears progressShow.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    progressShow = false;
                }
            });
        }
        return progressDialog;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity eventBusEntity){
        // All four codes lead to the same refresh; events with any other code are ignored.
        if (eventBusEntity.getCode() == EventBusConstants.LOGIN_SUCCESS){
            initUserInfo();
        }
        if (eventBusEntity.getCode() == EventBusConstants.LOGIN_OUT){
            initUserInfo();
        }
        if (eventBusEntity.getCode() == EventBusConstants.PAY_SUCCESS){
            initUserInfo();
        }
        if (eventBusEntity.getCode() == EventBusConstants.UPDATE_USER_INFO){
            initUserInfo();
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner loaded in onResume.
        AdShowUtils.getInstance().destroyBanner("mine_banner");
    }
}
