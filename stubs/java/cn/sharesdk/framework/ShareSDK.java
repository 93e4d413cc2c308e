// Stand-in for MobTech ShareSDK (not served): hands out the sign-in platforms (only WeChat is used).
package cn.sharesdk.framework;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.wechat.friends.Wechat;

public class ShareSDK {
    private static final Map<String, Platform> platforms = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null && Wechat.NAME.equals(name)) {
            platform = new Wechat();
            platforms.put(name, platform);
        }
        return platform;
    }

    /** The activity a sign-in page would be shown over: the stand-in shows none. */
    public static void setActivity(Activity activity) {
    }
}
