/*
 * Feedback screen: submit validates the trimmed content, packs it with the contact into a map and
 * sends it through the user repository. The screen closes once the request succeeds.
 */
package com.jalvivan.libbasecoreui.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.R;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Feedback page: sends the content and an optional contact to the user API's feedback/.
 */
public class FeedBackActivity extends AppCompatActivity {

    private EditText etContent;
    private EditText etContact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        etContent = findViewById(R.id.et_content);
        etContact = findViewById(R.id.et_contact);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String content = etContent.getText().toString().trim();
        // Whitespace-only content counts as empty and is rejected before any request is made.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入您的问题和意见");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        // The contact is optional and is sent as an empty string when left blank.
        map.put("contact", etContact.getText().toString().trim());
        RepositoryManager.getInstance().getUserRepository().getFeedback(this, map)
                .subscribe(new ProgressObserver<Object>(this, true) {
                    @Override
                    public void _onNext(Object o) {
                        ToastUtils.showShort("提交成功！");
                        finish();
                    }
                });
    }
}
