/*
 * Backs an account-deletion screen with three independent repository requests. Each is bound to
 * the view's lifecycle owner and reports success through its own DeleteAccountView callback.
 * Unlike BindPhoneModel's code request, getVCode and logoff construct their ProgressObserver with
 * true, while getUserLogin passes false. None of the methods chains into another, so any sequence,
 * such as requesting a code before logging off, is left to the view.
 */
package com.galtalio.module_user.model;

import com.jalvivan.lib_net.observer.ProgressObserver;
import com.galtalio.module_user.view.DeleteAccountView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Map;

public class DeleteAccountModel extends BaseViewModel<DeleteAccountView> {

    public void getVCode(String param) {
        RepositoryManager.getInstance()
                .getUserRepository()
                .getVCode(mView.getLifecycleOwner(), param)
                .subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(Object t) {
                        mView.returnVCode(t);
                    }
                });
    }


    public void logoff(Map<String, Object> params) {
        RepositoryManager.getInstance()
                .getUserRepository()
                .logoff(mView.getLifecycleOwner(), params)
                .subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(Object t) {
                        mView.returnLogoff(t);
                    }
                });
    }

    /**
     * The login result string is only forwarded to returnLogin; unlike LoginModel, it is not
     * stored as a token.
     */
    public void getUserLogin(Map<String, Object> params) {
        RepositoryManager.getInstance()
                .getUserRepository()
                .getUserLogin(mView.getLifecycleOwner(), params)
                .subscribe(new ProgressObserver<String>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(String t) {
                        mView.returnLogin(t);
                    }
                });
    }
}
