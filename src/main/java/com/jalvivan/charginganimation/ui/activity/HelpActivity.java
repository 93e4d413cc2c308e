/*
 * Contact-support screen where the user types a question and a contact, sees a live character
 * count and submits it as JSON feedback to the server, or copies the text after the colon in tv_qq
 * to the clipboard. inits binds the views and routes clicks to onClick, and initData attaches the
 * counter. httpGetHelp sends the request, closes the screen on success and shows an error line on
 * failure.
 */
package com.jalvivan.charginganimation.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalvivan.charginganimation.Base.Baseactivty;
import com.jalvivan.charginganimation.Data.remote.RetrofitManager;
import com.jalvivan.charginganimation.R;
import com.jalvivan.charginganimation.repository.PixabayService;
import com.jalvivan.charginganimation.utils.RxUtils;
import com.jalvivan.charginganimation.utils.ToastUtil;
import com.jalvivan.charginganimation.utils.UITools;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HelpActivity extends Baseactivty implements View.OnClickListener {
    private TextView tvTitle;
    private ImageView imageView;
    private EditText et_context;
    private EditText et_lxfs;
    private TextView tv_input_sum;
    private TextView tv_fs;
    private TextView tv_qq_fz;
    private TextView tv_qq;
    private static final String TAG = "HelpModel";
    private CompositeDisposable mDisposable = new CompositeDisposable();
    private TextView tv_fs_erro;


    /**
     * 帮助界面
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        UITools.makeStatusBarTransparent(this);
        UITools.setMIUI(this, true);

        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("联系客服");

        inits();
        initData();
    }

    /**
     * 输入字数统计
     */
    private void initData() {
        et_context.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the trimmed text, so "  ab  " shows 2, matching the trimmed check done
                // before sending.
                String content = et_context.getText().toString().trim();
                tv_input_sum.setText(String.valueOf(content.length()));
            }
        });
    }

    /**
     * 初始化控件
     */
    private void inits() {
        imageView = findViewById(R.id.image_back_guanyu);
        et_context = findViewById(R.id.et_context);
        et_lxfs = findViewById(R.id.et_lxfs);
        tv_input_sum = findViewById(R.id.tv_input_sum);
        tv_fs = findViewById(R.id.tv_fs);
        tv_qq_fz = findViewById(R.id.tv_qq_fz);
        tv_qq = findViewById(R.id.tv_qq);
        tv_fs_erro = findViewById(R.id.tv_fs_erro);
        // The two edit texts get this listener too, but onClick has no case for them, so their
        // clicks do nothing here.
        et_lxfs.setOnClickListener(this);
        et_context.setOnClickListener(this);
        imageView.setOnClickListener(this);
        tv_fs.setOnClickListener(this);
        tv_qq_fz.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_back_guanyu:
                finish();
                break;
            case R.id.tv_fs:
                // Blank or whitespace-only content is refused with a toast. The contact field is
                // not checked and may be empty.
                if (TextUtils.isEmpty(et_context.getText().toString().trim())) {
                    ToastUtil.showLongToast(HelpActivity.this, "请输入您的问题和意见？");
                } else {
                    httpGetHelp();
                }
                break;
            case R.id.tv_qq_fz:
                // tv_qq's text must contain the full-width colon '：'. split keeps the piece after
                // the first one, so "QQ：12345" copies "12345".
                String qq = tv_qq.getText().toString().split("：")[1];

                //获取剪贴板管理器
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                //写入剪贴板
                cm.setText(qq);
                ToastUtil.showToast(HelpActivity.this, "复制成功！");
                break;
        }
    }

    /**
     * http请求联系客服
     */
    private void httpGetHelp() {
        String content = et_context.getText().toString().trim();
        // Content is trimmed as in the check in onClick, while contact is sent exactly as typed.
        String contact = et_lxfs.getText().toString();

        PixabayService service = RetrofitManager
                .getInstance()
                .getRetrofit()
                .create(PixabayService.class);

        Map<String, Object> param = new HashMap<>();
        param.put("contact",contact);
        param.put("content", content);
        param.put("appId", "YOUR_APP_ID");

        Map<String, Object> root = new HashMap<>();
        root.put("param", param);

        RequestBody body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), new Gson().toJson(root));
        // Sends {"param":{"contact","content","appId"}}. The success toast uses the application
        // context because finish() closes this screen straight after.
        mDisposable.add(service.getfeedBack(body)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(data -> {
                    Log.d(TAG, "loadMore: " + data);
                    ToastUtil.showToast(getApplication(),"提交成功！");
                    finish();
                },e ->{
                    Log.d(TAG, "loadMore: " + e);
                    // The error line is shown and left visible, so it stays during a retry until a
                    // success closes the screen.
                    tv_fs_erro.setVisibility(View.VISIBLE);
                    ToastUtil.showToast(getApplication(), getResources().getString(R.string.erro));
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
