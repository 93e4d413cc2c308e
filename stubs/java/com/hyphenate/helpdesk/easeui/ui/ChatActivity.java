// Stand-in for the Easemob customer-service SDK (not served): its chat screen, a plain text saying
// which service and user the chat is between.
package com.hyphenate.helpdesk.easeui.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.hyphenate.chat.ChatClient;

public class ChatActivity extends Activity {
    public static final String EXTRA_SERVICE_IM_NUMBER = "serviceIMNumber";
    public static final String EXTRA_TITLE_NAME = "titleName";
    public static final String EXTRA_SHOW_USER_NICK = "showUserNick";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(EXTRA_TITLE_NAME);
        setTitle(title);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(18);
        String user = getIntent().getBooleanExtra(EXTRA_SHOW_USER_NICK, false)
                ? "\n" + ChatClient.getInstance().currentUserName() : "";
        text.setText(title + "\n" + getIntent().getStringExtra(EXTRA_SERVICE_IM_NUMBER) + user);
        setContentView(text);
    }
}
