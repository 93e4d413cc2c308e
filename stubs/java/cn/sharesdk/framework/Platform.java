// Stand-in for MobTech ShareSDK (not served): a sign-in platform. showUser signs in when needed and
// answers with the account in getDb(), on a worker thread as the real one does; removeAccount signs out.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.UUID;

public abstract class Platform {
    public static final int ACTION_USER_INFOR = 8;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public abstract String getName();

    /** The account the platform's own sign-in gives: user id, name, icon URL, gender. */
    protected abstract String[] signIn();

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void showUser(String account) {
        final PlatformActionListener target = listener;
        new Thread(() -> {
            if (!db.isValid()) {
                String[] user = signIn();
                db.put(UUID.randomUUID().toString(), user[0], user[1], user[2], user[3]);
            }
            HashMap<String, Object> res = new HashMap<>();
            res.put("openid", db.getUserId());
            res.put("nickname", db.getUserName());
            res.put("headimgurl", db.getUserIcon());
            res.put("sex", db.getUserGender());
            if (target != null) {
                target.onComplete(Platform.this, ACTION_USER_INFOR, res);
            }
        }, "ShareSDK-" + getName()).start();
    }

    public void removeAccount(boolean removeCookie) {
        db.clear();
    }
}
