/*
 * Parses the text in the box as a CodeDemo, whether the text was typed in or passed as the
 * "result" extra. A personal card opens that person's profile and closes this screen. Anything
 * else leaves the screen open and shows an alert.
 */
package com.example.hasee.everyoneschool.ui.activity.station;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.model.myown.CodeDemo;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * 扫一扫：识别"我的二维码"里的 json（CodeDemo），type 为 "1" 的个人名片打开此人的个人资料。
 * 没有摄像头时，二维码的文字从 Intent 的 "result" 带进来，或在输入框里输入后点"识别"
 */
public class ScanQRCodeGroupActivity extends BaseActivity {

    @BindView(R.id.fl_activity_scan_qr_code_group)
    FrameLayout mFlActivityScanQrCodeGroup;
    @BindView(R.id.ed_activity_scan_qr_code_group)
    EditText mEdActivityScanQrCodeGroup;
    @BindView(R.id.bt_activity_scan_qr_code_group)
    Button mBtActivityScanQrCodeGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qr_code_group);
        // Binding must come before setHead and the extra handling, because both read the bound
        // fields.
        ButterKnife.bind(this);
        setHead(mFlActivityScanQrCodeGroup, "扫一扫");
        String result = getIntent().getStringExtra("result");
        // A non-empty extra is put into the box and parsed at once, exactly as if the button had
        // been tapped.
        if (!TextUtils.isEmpty(result)) {
            mEdActivityScanQrCodeGroup.setText(result);
            onClick();
        }
    }

    @OnClick(R.id.bt_activity_scan_qr_code_group)
    public void onClick() {
        CodeDemo code = null;
        try {
            // Blank text makes Gson return null rather than throw, so blank text and malformed
            // JSON both end in the alert below.
            code = new Gson().fromJson(mEdActivityScanQrCodeGroup.getText().toString().trim(), CodeDemo.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // All three checks must pass. For example, {"type":"1","id":""} parses but is rejected
        // because its id is empty.
        if (code != null && "1".equals(code.type) && !TextUtils.isEmpty(code.id)) {
            //个人名片
            startActivity(new Intent(this, PersonalDataActivity.class).putExtra("user_id", code.id));
            // Finishing after the start means Back from the profile skips this screen.
            finish();
        } else {
            showAlertDialogCentral1("无法识别该二维码");
        }
    }
}
