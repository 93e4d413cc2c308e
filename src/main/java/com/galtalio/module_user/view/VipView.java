/*
 * Result callbacks a screen implements: a list of GoodsBean entries, an OrderBean through
 * returnPayOrder and a UserInfoBean; each arrives through its own method, and nothing here fixes
 * their order.
 */
package com.galtalio.module_user.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.GoodsBean;
import com.wellemex.libdatarepository.bean.OrderBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.util.List;

public interface VipView extends BaseMVVMView {
    void returnMemberLevel(List<GoodsBean> goodsBeans);

    void returnPayOrder(OrderBean orderBean);

    void returnUserInfo(UserInfoBean userInfoBean);
}
