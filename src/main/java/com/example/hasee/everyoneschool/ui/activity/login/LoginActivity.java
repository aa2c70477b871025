/*
 * Logs a user in with phone and password, then signs in to the Hyphenate chat client (EMClient)
 * and opens MainActivity. The login button validates the input and calls LodingData, which sends
 * mPhone and mPossword with responseListener. On a reply with status 1, the listener stores the
 * user's data in MyApplication and preferences and starts the chat login. Chat success, or an
 * already-logged-in error, leads to toMain. The same class also starts registration with a fresh
 * shared register bean and opens password retrieval.
 */
package com.example.hasee.everyoneschool.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.model.login.LoginBeanModel;
import com.example.hasee.everyoneschool.model.login.LoginInofModel;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.MainActivity;
import com.example.hasee.everyoneschool.util.Md5Utils;
import com.example.hasee.everyoneschool.util.PrefUtils;
import com.example.hasee.everyoneschool.util.SecretPrefUtil;
import com.example.hasee.everyoneschool.util.StringUtils;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

/**
 * 登录界面：手机号和密码登录，进入注册（在校生/毕业生）和找回密码。
 * RegisterSuccessActivity 继承它，用注册的账号调用 LodingData 登录。
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.fl_login_head)
    FrameLayout mFlLoginHead;
    @BindView(R.id.et_login_phone)
    EditText mEtLoginPhone;
    @BindView(R.id.et_login_password)
    EditText mEtLoginPassword;
    @BindView(R.id.iv_login_eye)
    ImageView mIvLoginEye;
    @BindView(R.id.bt_login)
    Button mBtLogin;
    @BindView(R.id.tv_login_register_student)
    TextView mTvLoginRegisterStudent;
    @BindView(R.id.tv_login_register_graduate)
    TextView mTvLoginRegisterGraduate;
    @BindView(R.id.tv_login_forget)
    TextView mTvLoginForget;

    /**
     * Public so a subclass can set them before calling LodingData; responseListener also reads
     * mPossword and saves it after a successful login.
     */
    public String mPhone;
    public String mPossword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 子类（注册成功页）用自己的布局
        if (getClass() == LoginActivity.class) {
            setContentView(R.layout.activity_login);
            ButterKnife.bind(this);
            setHead(mFlLoginHead, false, "登录", false, null, null, 0, 0);
            // Prefills the phone saved as "name" by the last successful login, or empty text if
            // none was stored.
            mEtLoginPhone.setText(PrefUtils.getString(MyApplication.getmContext(), "name", ""));
        }
    }

    @OnClick({R.id.iv_login_eye, R.id.bt_login, R.id.tv_login_register_student, R.id.tv_login_register_graduate, R.id.tv_login_forget})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_login_eye:
                setType(mEtLoginPassword, mIvLoginEye);
                break;
            case R.id.bt_login:
                mPhone = mEtLoginPhone.getText().toString().trim();
                mPossword = mEtLoginPassword.getText().toString().trim();
                // isPhoneNum receives the activity, and when it returns false the click ends here
                // without a request.
                if (!StringUtils.isPhoneNum(mPhone, this)) {
                    return;
                }
                if (TextUtils.isEmpty(mPossword)) {
                    showAlertDialogCentral1("请输入密码");
                    return;
                }
                LodingData();
                break;
            case R.id.tv_login_register_student://在校生注册
                toRegister("1");
                break;
            case R.id.tv_login_register_graduate://毕业生注册
                toRegister("2");
                break;
            case R.id.tv_login_forget:
                onAlertDialogCentralButton2();
                break;
        }
    }

    /**
     * 注册从第一步开始，注册信息逐步填入 mRegisterBean
     */
    private void toRegister(String isDistribut) {
        // A new bean replaces any left from an earlier attempt, so each registration begins empty
        // apart from is_distribut ("1" for student, "2" for graduate).
        MyApplication.mRegisterBean = new LoginBeanModel();
        MyApplication.mRegisterBean.is_distribut = isDistribut;
        startActivity(new Intent(this, RegisterActivity2.class));
    }

    /**
     * 找回密码
     */
    @Override
    public void onAlertDialogCentralButton2() {
        Intent intent = new Intent(this, RetrievePasswordActivity.class);
        intent.putExtra("kind", "login");
        startActivity(intent);
    }

    BaseProtocol.onLodingResponseListener responseListener = new BaseProtocol.onLodingResponseListener() {
        @Override
        public void onLodingResponse(String json, int requestCode) {
            LoginInofModel loginInofModel = new Gson().fromJson(json, LoginInofModel.class);
            // A reply counts as success only if it is not exactly {"status":0}, parses to
            // non-null, has a list, and list.status equals 1. Any other reply, including an empty
            // one that parses to null, shows the wrong-credentials dialog.
            if (!"{\"status\":0}".equals(json) && loginInofModel != null && loginInofModel.list != null && 1 == loginInofModel.list.status) {
                //保存个人信息
                MyApplication.loginInof = loginInofModel;
                MyApplication.userId = loginInofModel.list.user_id + "";
                MyApplication.userName = loginInofModel.list.name;
                MyApplication.isTie = loginInofModel.list.is_tie;
                MyApplication.phone = loginInofModel.list.mobile;

                // Keys are the MD5 of the mobile number plus a suffix, so the raw login reply and
                // the head picture are stored per account.
                SecretPrefUtil.setStringData(Md5Utils.encode(loginInofModel.list.mobile) + "login", json);
                SecretPrefUtil.setStringData(Md5Utils.encode(loginInofModel.list.mobile) + "head", loginInofModel.list.head_pic);

                // The mobile number from the reply, not the typed text, becomes the prefill for
                // the next visit to this screen.
                PrefUtils.putString(MyApplication.getmContext(), "name", loginInofModel.list.mobile);
                PrefUtils.putString(MyApplication.getmContext(), "password", mPossword);

                //用户登陆成功后登陆环信
                LodingHuanXin(MyApplication.userId, "123456");
            } else {
                // The second button is labeled for password retrieval, which
                // onAlertDialogCentralButton2 below opens.
                showAlertDialogCentral2("提示", "用户名或密码错误", "取消", "找回密码");
            }
        }
    };

    public void LodingData() {
        GetProtocol.getLoginProtocol(this).setOnLodingResponseListener(responseListener).login(mPhone, mPossword);
    }

    /**
     * 登陆聊天服务器，成功后进入主页面
     */
    private void LodingHuanXin(String userName, String psw) {
        EMClient.getInstance().login(userName, psw, new EMCallBack() {
            @Override
            public void onSuccess() {
                // 加载所有群组和会话到内存
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                toMain();
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, String message) {
                // An already-logged-in chat session is treated as success and goes straight to the
                // main screen, skipping the group and conversation loading done in onSuccess.
                if ("User is already login".equals(message)) {
                    toMain();
                } else {
                    // Every other chat login error shows a generic network message and keeps the
                    // user on this screen, even though the server login has already saved the
                    // account data.
                    showAlertDialogCentral1("提示", "网络错误", "确定");
                }
            }
        });
    }

    /**
     * finish removes this screen so pressing back on the main screen does not return to login.
     */
    private void toMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
