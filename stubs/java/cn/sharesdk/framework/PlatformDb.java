// Stand-in for MobTech ShareSDK (not served): the signed-in account of a platform.
package cn.sharesdk.framework;

/**
 * One account, read and written under its lock; clear nulls every field, so isValid turns false.
 */
public class PlatformDb {
    private String token;
    private String userId;
    private String userName;
    private String userIcon;
    private String userGender;

    synchronized void put(String token, String userId, String userName, String userIcon, String userGender) {
        this.token = token;
        this.userId = userId;
        this.userName = userName;
        this.userIcon = userIcon;
        this.userGender = userGender;
    }

    synchronized void clear() {
        put(null, null, null, null, null);
    }

    public synchronized boolean isValid() {
        return token != null;
    }

    public synchronized String getToken() {
        return token;
    }

    public synchronized String getUserId() {
        return userId;
    }

    public synchronized String getUserName() {
        return userName;
    }

    public synchronized String getUserIcon() {
        return userIcon;
    }

    public synchronized String getUserGender() {
        return userGender;
    }
}
