/*
 * Gates member-only features on the stored user info, redirecting through ARouter when the user is
 * not a member.
 */
package com.jalvivan.libbasecoreui.baseswitch;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.module_route.UserModuleRoute;

/**
 * 会员功能开关
 */
public class PublicFunction {

    /**
     * 会员功能门槛: 会员返回 true; 否则提示并打开开通会员页 (未登录时先去登录), 返回 false
     */
    public static boolean checkCanNext() {
        if (UserInfoUtils.getInstance().isVip()) {
            return true;
        }
        // Membership is checked first, so only non-members reach here: a logged-in non-member goes
        // to the membership page, and anyone else goes to phone login.
        if (UserInfoUtils.getInstance().isLogin()) {
            ToastUtils.showShort("该功能为会员专享, 请先开通会员");
            ARouter.getInstance().build(UserModuleRoute.USER_VIP_ACTIVITY).navigation();
        } else {
            ToastUtils.showShort("请先登录");
            ARouter.getInstance().build(UserModuleRoute.USER_PHONE_LOGIN).navigation();
        }
        return false;
    }
}
