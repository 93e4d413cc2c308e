/*
 * View contract through which the launcher gets an app version bean, a token string and user info,
 * each by its own callback.
 */
package com.jalvivan.charginganimation.ui;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.AppVersionBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;

public interface LauncherView extends BaseMVVMView {
    void returnAppVersion(AppVersionBean appVersionBean);
    void returnToken(String token);
    void returnUserInfo(UserInfoBean userInfoBean);
}
