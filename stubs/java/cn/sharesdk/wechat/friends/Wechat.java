// Stand-in for MobTech ShareSDK's WeChat platform (not served): signs in one stand-in WeChat user.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected String[] signIn() {
        return new String[]{"wx_standin_user", "微信用户", "", "m"};
    }
}
