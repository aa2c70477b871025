/*
 * Resets the wallet gesture password once the login password checks out. The submit handler trims
 * the input, sends the signed-in account's phone with that password to the login request, and
 * parses the reply. Only a reply whose list.status is 1 overwrites the stored secret, opens
 * SetWalletPasswordActivity and closes this screen. Any other reply shows an error dialog and
 * keeps the user here.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.model.login.LoginInofModel;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.util.SecretPrefUtil;
import com.google.gson.Gson;

/**
 * 忘记钱包手势密码：用登录密码验证后清除手势密码，再去重新绘制
 */
public class ForgetWalletActivity extends BaseActivity {

    @BindView(R.id.fl_activity_forget_wallet)
    FrameLayout mFlActivityForgetWallet;
    @BindView(R.id.et_activity_forget_wallet_pwd)
    EditText mEtActivityForgetWalletPwd;
    @BindView(R.id.bt_activity_forget_wallet_submit)
    Button mBtActivityForgetWalletSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_wallet);
        ButterKnife.bind(this);
        setHead(mFlActivityForgetWallet, "忘记手势密码");
    }

    @OnClick(R.id.bt_activity_forget_wallet_submit)
    public void onClick() {
        // The input is trimmed first, so whitespace alone is rejected locally without a request.
        String pwd = mEtActivityForgetWalletPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            showAlertDialogCentral1("请输入登录密码");
            return;
        }
        // 用当前账号和输入的密码登录一次来验证密码
        GetProtocol.getLoginProtocol(this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
            @Override
            public void onLodingResponse(String json, int code) {
                // 和登录一样，list.status 为 1 才算密码正确
                LoginInofModel model = new Gson().fromJson(json, LoginInofModel.class);
                // Each link is checked because Gson returns null for an empty body and leaves list
                // null when the JSON lacks it; every such case counts as a wrong password.
                if (model != null && model.list != null && model.list.status == 1) {
                    // The secret is overwritten before the next screen starts, so the old value is
                    // gone even if the user backs out of SetWalletPasswordActivity.
                    SecretPrefUtil.saveSecret("", ForgetWalletActivity.this);
                    startActivity(new Intent(ForgetWalletActivity.this, SetWalletPasswordActivity.class));
                    // finish keeps Back on the new screen from returning to this form.
                    finish();
                } else {
                    showAlertDialogCentral1("密码错误,请重新输入");
                }
            }
        }).login(MyApplication.phone, pwd);
    }
}
