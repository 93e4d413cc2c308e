/*
 * Runs the phone and user login flows with the same token-then-profile chain as LoginModel. A
 * successful login stores the returned token in UserInfoUtils and then requests the profile, and
 * only the profile reaches PhoneLoginView. The difference is error handling: both login observers
 * override _onError to keep the base behaviour via super and then show the server message as a
 * short toast. The profile request keeps the default error path, so its failures show no extra
 * toast.
 */
package com.galtalio.module_user.model;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.galtalio.module_user.view.PhoneLoginView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Map;

public class PhoneLoginModel extends BaseViewModel<PhoneLoginView> {

    public void login(Map<String, Object> params) {
        RepositoryManager.getInstance()
                .getUserRepository()
                .getPhoneLogin(mView.getLifecycleOwner(), params)
                .subscribe(new ProgressObserver<String>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(String t) {
                        UserInfoUtils.getInstance().setToken(t);
                        getUserInfo();
                    }

                    @Override
                    public void _onError(String errorMessage, int errorCode) {
                        // Calling super first keeps ProgressObserver's own error handling;
                        // showShort then displays errorMessage as received, and errorCode is not
                        // used here.
                        super._onError(errorMessage, errorCode);
                        ToastUtils.showShort(errorMessage);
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
                        // Same order as login: the token is saved before getUserInfo, so a failed
                        // profile fetch still leaves the token stored.
                        UserInfoUtils.getInstance().setToken(t);
                        getUserInfo();

                    }

                    @Override
                    public void _onError(String errorMessage, int errorCode) {
                        super._onError(errorMessage, errorCode);
                        ToastUtils.showShort(errorMessage);
                    }
                });
    }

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
