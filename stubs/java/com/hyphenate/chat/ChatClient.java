// Stand-in for the Easemob customer-service SDK (not served): keeps who is logged in to the chat; a login
// with a user name and password succeeds, one without fails; callbacks come on a worker thread.
package com.hyphenate.chat;

import android.text.TextUtils;

import com.hyphenate.helpdesk.callback.Callback;

public class ChatClient {
    public static final int ERROR_INVALID_USER = 202;

    private static final ChatClient instance = new ChatClient();
    private volatile String currentUser;

    public static ChatClient getInstance() {
        return instance;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public String currentUserName() {
        return currentUser;
    }

    public void login(final String userName, final String password, final Callback callback) {
        new Thread(() -> {
            if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
                callback.onError(ERROR_INVALID_USER, "invalid user name or password");
                return;
            }
            currentUser = userName;
            callback.onSuccess();
        }, "ChatClient-login").start();
    }
}
