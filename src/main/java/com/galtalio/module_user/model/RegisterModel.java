/*
 * Backs a registration screen with two independent repository requests, each scoped to the view's
 * lifecycle owner and reporting success to RegisterView. register does not chain into getUserInfo,
 * and no token is stored here, so any follow-up profile load must be started by the view.
 */
package com.galtalio.module_user.model;

import com.jalvivan.lib_net.observer.ProgressObserver;
import com.galtalio.module_user.view.RegisterView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Map;

public class RegisterModel extends BaseViewModel<RegisterView> {

    /**
     * The server response is forwarded untouched to returnRegister; failures get only
     * ProgressObserver's default handling.
     */
    public void register(Map<String, Object> params) {
        RepositoryManager.getInstance()
                .getUserRepository()
                .register(mView.getLifecycleOwner(), params)
                .subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(Object t) {
                        mView.returnRegister(t);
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
