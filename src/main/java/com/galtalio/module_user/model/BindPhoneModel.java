/*
 * Drives a phone-binding screen. Each public method starts one user-repository request, scoped to
 * the view's lifecycle owner, and passes only a successful result back to BindPhoneView through
 * the matching return callback. The methods share no state beyond the inherited mView, which each
 * of them dereferences, so it must be set before any call. Failures are left to ProgressObserver's
 * own error handling, since only _onNext is overridden.
 */
package com.galtalio.module_user.model;

import com.jalvivan.lib_net.observer.ProgressObserver;
import com.galtalio.module_user.view.BindPhoneView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Map;

public class BindPhoneModel extends BaseViewModel<BindPhoneView> {

    //获取验证码
    public void getVCode(String param) {
        // The param string goes to the repository unchanged, and the raw response object is
        // forwarded to the view untouched.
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

    //绑定手机号
    public void bindPhone(Map<String, Object> params) {
        RepositoryManager.getInstance()
                .getUserRepository()
                .bindPhone(mView.getLifecycleOwner(), params)
                .subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(Object t) {
                        mView.returnBindPhone(t);
                    }
                });
    }


    /**
     * Independent of the other two requests: nothing here calls it, so the view decides when the
     * profile is fetched.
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
