/*
 * Runs the Mine page's two network calls through RepositoryManager's user repository. Each request
 * is tied to the view's lifecycle owner and observed by a ProgressObserver on the view's activity.
 * The result goes back through the MinePageView callbacks: returnToken after login and
 * returnUserInfo after the info request. mView must be attached before either method is called.
 */
package com.jalvivan.charginganimation.viewmodel;

import com.jalvivan.charginganimation.mvvmview.MinePageView;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Guest login and user info for the Mine page, as PersonalActivity does them.
 */
public class MinePageModel extends BaseViewModel<MinePageView> {

    public void login() {
        // Request body for the login call; the keys are the field names the repository sends.
        Map<String, Object> map = new HashMap<>();
        map.put("appId", "YOUR_WECHAT_APP_ID");
        map.put("type", "2");
        // The same AppConfigInfo.UNIQUE_ID fills both unionInfo and unionId.
        map.put("unionInfo", AppConfigInfo.UNIQUE_ID);
        map.put("unionId", AppConfigInfo.UNIQUE_ID);
        map.put("channel", ChannelUtils.getLoginChannel());
        // getUserLogin is given the lifecycle owner, so the request is bound to the page's
        // lifecycle.
        RepositoryManager.getInstance()
                .getUserRepository()
                .getUserLogin(mView.getLifecycleOwner(), map)
                .subscribe(new ProgressObserver<String>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(String t) {
                        // Only successful results reach _onNext; the returned string is passed to
                        // the view as the token.
                        mView.returnToken(t);
                    }
                });
    }

    public void getUserInfo() {
        // Takes no parameters beyond the lifecycle owner, so the repository identifies the user on
        // its own.
        RepositoryManager.getInstance()
                .getUserRepository()
                .getUserInfo(mView.getLifecycleOwner())
                .subscribe(new ProgressObserver<UserInfoBean>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(UserInfoBean t) {
                        // Passes the fetched UserInfoBean to the view to render.
                        mView.returnUserInfo(t);
                    }
                });
    }
}
