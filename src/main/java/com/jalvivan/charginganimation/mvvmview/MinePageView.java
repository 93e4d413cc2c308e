/*
 * View contract with two data callbacks, a token string and a UserInfoBean, plus parameterless
 * on-callbacks the implementing view must supply.
 */
package com.jalvivan.charginganimation.mvvmview;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.UserInfoBean;

public interface MinePageView extends BaseMVVMView {
    void returnToken(String token);

    void returnUserInfo(UserInfoBean userInfoBean);



    void onDeleteAccount();

    void onLogin();

    void onLogout();

    void onAboutAs();

    void onMyCollect();

    void onFeedback();

    void onVip();

    void onYszc();

    void onUserAgreement();

    void onkefu();

    void onSwitch();
}
