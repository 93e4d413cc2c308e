/*
 * Handles three ways of logging in, and all end in the same two-step chain. The login request
 * returns a token string, the token is stored in the shared UserInfoUtils instance, and
 * getUserInfo is then issued to load the profile. Only the profile reaches LoginView, through
 * returnUserInfo; the token itself is never passed to the view. If a login request fails,
 * getUserInfo is not reached and the error goes to ProgressObserver's default handling.
 */
package com.galtalio.module_user.model;

import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.galtalio.module_user.view.LoginView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Map;

public class LoginModel extends BaseViewModel<LoginView> {

    /**
     * Phone-number login; params are passed to getPhoneLogin as given.
     */
    public void login(Map<String, Object> params) {
        RepositoryManager.getInstance()
                .getUserRepository()
                .getPhoneLogin(mView.getLifecycleOwner(), params)
                .subscribe(new ProgressObserver<String>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(String t) {
                        // setToken runs before getUserInfo, so the new token is already stored
                        // when the profile request is built.
                        UserInfoUtils.getInstance().setToken(t);
                        getUserInfo();
                    }
                });
    }

    public void accountLogin(Map<String, Object> params) {
        RepositoryManager.getInstance()
                .getUserRepository()
                .getAccountLogin(mView.getLifecycleOwner(), params)
                .subscribe(new ProgressObserver<String>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(String t) {
                        UserInfoUtils.getInstance().setToken(t);
                        getUserInfo();
                    }
                });
    }

    public void getUserLogin(Map<String, Object> params) {
        RepositoryManager.getInstance()
                .getUserRepository()
                .getUserLogin(mView.getLifecycleOwner(), params)
                .subscribe(new ProgressObserver<String>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(String t) {
                        UserInfoUtils.getInstance().setToken(t);
                        getUserInfo();

                    }
                });
    }

    /**
     * Passes false to ProgressObserver, whereas the three login requests pass true.
     */
    public void getUserInfo() {
        RepositoryManager.getInstance()
                .getUserRepository()
                .getUserInfo(mView.getLifecycleOwner())
                .subscribe(new ProgressObserver<UserInfoBean>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(UserInfoBean t) {
                        mView.returnUserInfo(t);
                    }
                });
    }
}
