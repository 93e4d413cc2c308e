/*
 * Supports a password-reset screen: getVCode requests a verification code, and findAccountBySms
 * submits the SMS-based account lookup. On success, findAccountBySms discards its response and
 * chains into getUserInfo, so the view learns of success only through returnUserInfo with a fresh
 * profile. Each request is bound to the view's lifecycle owner.
 */
package com.galtalio.module_user.model;

import com.jalvivan.lib_net.observer.ProgressObserver;
import com.galtalio.module_user.view.PwdSetView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Map;

/**
 * @fileName PwdSetModel
 */
public class PwdSetModel extends BaseViewModel<PwdSetView> {

    /**
     * The response object t is ignored. If the lookup fails, no profile request is made and the
     * error goes to ProgressObserver's default handling.
     */
    public void findAccountBySms(Map<String, Object> params) {
        RepositoryManager.getInstance()
                .getUserRepository()
                .findAccountBySms(mView.getLifecycleOwner(), params)
                .subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(Object t) {
                        getUserInfo();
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

    /**
     * Independent of the reset flow: a code request does not trigger any other call.
     */
    public void getVCode(String param) {
        RepositoryManager.getInstance()
                .getUserRepository()
                .getVCode(mView.getLifecycleOwner(), param)
                .subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(Object t) {
                        mView.returnVCode(t);
                    }
                });
    }
}
