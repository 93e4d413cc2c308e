/*
 * Feeds a membership purchase screen: memberLevel loads the purchasable goods list, addPayOrder
 * creates a payment order from caller-built params, and getUserInfo reloads the profile. Each
 * result is handed unchanged to its VipView callback. None of the methods triggers another, so the
 * view controls the order, for example listing goods, ordering, then refreshing the profile.
 */
package com.galtalio.module_user.model;

import com.jalvivan.lib_net.observer.ProgressObserver;
import com.galtalio.module_user.view.VipView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.GoodsBean;
import com.wellemex.libdatarepository.bean.OrderBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.List;
import java.util.Map;

public class VipModel extends BaseViewModel<VipView> {

    //获取商品
    public void memberLevel( ) {
        // Takes no parameters; the whole GoodsBean list is passed to returnMemberLevel without
        // filtering or sorting.
        RepositoryManager.getInstance()
                .getUserRepository()
                .memberLevel(mView.getLifecycleOwner() )
                .subscribe(new ProgressObserver<List<GoodsBean>>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(List<GoodsBean> t) {
                        mView.returnMemberLevel(t);
                    }
                });
    }
    
    /**
     * Only this request passes true to ProgressObserver; the resulting OrderBean goes straight to
     * returnPayOrder.
     */
    public void addPayOrder(Map<String, Object> params) {
        RepositoryManager.getInstance()
                .getUserRepository()
                .addPayOrder(mView.getLifecycleOwner(), params)
                .subscribe(new ProgressObserver<OrderBean>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(OrderBean t) {
                        mView.returnPayOrder(t);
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
