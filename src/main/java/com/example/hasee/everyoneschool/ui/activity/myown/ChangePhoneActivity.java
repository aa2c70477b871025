/*
 * Checks the user's login password before a phone number change. onCreate shows the current number
 * from the "phone" extra. The next button sends that number and the trimmed password to the
 * verification request. A successful reply opens the second step with the old number and closes
 * this screen; any other reply leaves the user here with an error dialog.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.util.StringUtils;

/**
 * 更换手机号第一步：用当前手机号和登录密码验证身份，通过后进入 ChangePhone2Activity 填写新号码
 */
public class ChangePhoneActivity extends BaseActivity {

    @BindView(R.id.fl_activity_change_phone)
    FrameLayout mFlActivityChangePhone;
    // 当前绑定的手机号
    @BindView(R.id.tv_activity_change_phone_num)
    TextView mTvActivityChangePhoneNum;
    // 登录密码
    @BindView(R.id.et_activity_change_phone_pwd)
    EditText mEtActivityChangePhonePwd;
    @BindView(R.id.bt_activity_change_phone_next)
    Button mBtActivityChangePhoneNext;

    /**
     * The current number from the intent; it is shown on screen, sent for verification and
     * forwarded to the next step.
     */
    private String mPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        ButterKnife.bind(this);
        setHead(mFlActivityChangePhone, "更换手机号码");
        mPhone = getIntent().getStringExtra("phone");
        // If the extra is missing, string concatenation shows the text "null" after the label.
        mTvActivityChangePhoneNum.setText("当前手机号: " + mPhone);
    }

    @OnClick(R.id.bt_activity_change_phone_next)
    public void onClick() {
        // The input is trimmed, so a password of only spaces counts as empty and never reaches the
        // request.
        String pwd = mEtActivityChangePhonePwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            showAlertDialogCentral1("请输入登录密码");
            return;
        }
        GetProtocol.getMyOwnProtocol(this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
            @Override
            public void onLodingResponse(String json, int code) {
                // The reply code is ignored; success is decided from the JSON body alone.
                if (StringUtils.isSuccess(json)) {
                    Intent intent = new Intent(ChangePhoneActivity.this, ChangePhone2Activity.class);
                    // The next step reads the old number under the key "Verification".
                    intent.putExtra("Verification", mPhone);
                    startActivity(intent);
                    // finish removes this step from the back stack, so pressing Back in step two
                    // does not return to the password form.
                    finish();
                } else {
                    showAlertDialogCentral1("密码错误,请重新输入");
                }
            }
        }).changeMyPhoneNumVerification(mPhone, pwd);
    }
}
