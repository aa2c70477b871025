/*
 * First registration screen: it collects name, sex, phone, SMS code and a repeated password, and
 * checks them locally. It then chains server calls, each started from the previous reply.
 * Requesting a code checks that the number is unregistered, then sends the code and starts a
 * 60-second resend countdown. Next verifies the code, registers, logs in and signs in to the chat
 * server, then opens MainActivity. Each protocol object gets its response listener before its
 * request method is called. Entered values collect in the shared MyApplication.mRegisterBean,
 * which register reads together with fields filled elsewhere.
 */
package com.example.hasee.everyoneschool.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.model.login.LoginInofModel;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.protocol.login.LoginProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.MainActivity;
import com.example.hasee.everyoneschool.util.Md5Utils;
import com.example.hasee.everyoneschool.util.PrefUtils;
import com.example.hasee.everyoneschool.util.SecretPrefUtil;
import com.example.hasee.everyoneschool.util.StringUtils;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册  第一个界面
 */
public class RegisterActivity1 extends BaseActivity {
    /**
     * Filled by RegisterActivity1$$ViewBinder during ButterKnife.bind, and nulled again by its
     * unbinder.
     */
    @BindView(R.id.et_register_name)
    EditText mEtRegisterName;
    @BindView(R.id.tv_register_sex)
    TextView mTvRegisterSex;
    @BindView(R.id.iv_register_sex)
    ImageView mIvRegisterSex;
    @BindView(R.id.et_register_phone)
    EditText mEtRegisterPhone;
    @BindView(R.id.et_register_num)
    EditText mEtRegisterNum;
    @BindView(R.id.tv_register_getnum)
    TextView mTvRegisterGetnum;
    @BindView(R.id.et_register_password1)
    EditText mEtRegisterPassword1;
    @BindView(R.id.iv_register_eye1)
    ImageView mIvRegisterEye1;
    @BindView(R.id.et_register_password2)
    EditText mEtRegisterPassword2;
    @BindView(R.id.iv_register_eye2)
    ImageView mIvRegisterEye2;
    @BindView(R.id.bt_register_next)
    Button mBtRegisterNext;

    /**
     * Captured when a code is requested. Code verification and login later use this value, not a
     * fresh read of the phone field. If the number is edited after requesting a code, the earlier
     * number is the one used.
     */
    private String mPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register1);
        // Must follow setContentView, because the binder looks up every view immediately.
        ButterKnife.bind(this);
    }

    /**
     * One handler for all six clickable views, dispatched on the id of the clicked view.
     */
    @OnClick({R.id.tv_register_sex, R.id.iv_register_sex, R.id.tv_register_getnum, R.id.iv_register_eye1, R.id.iv_register_eye2, R.id.bt_register_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_register_sex:
            case R.id.iv_register_sex:
                //选择性别
                ArrayList<String> strings = new ArrayList<>();
                // The choice is written into mTvRegisterSex. The Next branch later reads that text
                // and maps these two values to codes.
                strings.add("男");
                strings.add("女");
                setWheelView1(strings, mTvRegisterSex, "选择性别", 0);
                break;
            // isGetNum is true while a countdown runs. It blocks a second request until
            // onTimeExhaust or a failed send clears it.
            case R.id.tv_register_getnum:
                //发送验证码
                if (isGetNum) {
                    Toast.makeText(this, "不能重复发送", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Trimmed and stored in mPhone, so that later steps reuse exactly this number.
                mPhone = mEtRegisterPhone.getText().toString().trim();

                boolean phoneNum = StringUtils.isPhoneNum(mPhone);
                if (!phoneNum) {
                    showAlertDialogCentral1("提示", "电话号码格式不正确,请重新输入", "确定");
                    return;
                }
                if (TextUtils.isEmpty(mPhone)) {
                    showAlertDialogCentral1("提示", "请填写手机号码", "确定");
                    return;
                }

                // 判断手机号码是否被注册
                LoginProtocol loginProtocol = new LoginProtocol(this);
                // Two-step request: phoneIsExist runs first, and the send-code request is only
                // issued from inside its reply.
                loginProtocol.setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                    @Override
                    public void onLodingResponse(String json, int requestCode) {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            String status = jsonObject.getString("status");
                            // Status "0" from the existence check means the number is already
                            // registered, so no code is sent.
                            if ("0".equals(status)) {
                                showAlertDialogCentral1("提示", "该手机号已经注册,请输入新的手机号码", "确定");
                            } else {
                                //发送验证码
                                GetProtocol.getLoginProtocol(RegisterActivity1.this)
                                        .setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                                            @Override
                                            public void onLodingResponse(String json, int requestCode) {
                                                try {
                                                    JSONObject jsonObject = new JSONObject(json);
                                                    String status = jsonObject.getString("status");
                                                    // Status "1" means the code was sent and needs no
                                                    // further action. Otherwise the server's msg is
                                                    // shown and isGetNum is cleared so the user can
                                                    // request again.
                                                    if ("1".equals(status)) {

                                                    } else {
                                                        String msg = jsonObject.getString("msg");

                                                        showAlertDialogCentral1("提示", msg, "确定");
                                                        isGetNum = false;
                                                    }

                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        })
                                        .sendCode(mPhone);

                                // Created lazily and reused across requests, so later countdowns
                                // post to the same handler.
                                if (handler == null)
                                    handler = new Handler();
                                // The countdown starts as soon as the send request is issued,
                                // without waiting for its reply. mTime is reset to 60 seconds each
                                // time.
                                if (!isGetNum) {
                                    mTime = 60;
                                    //开始计时器
                                    startNewTimeRunnable();
                                    handler.postDelayed(runnable, time);
                                    isGetNum = true;
                                }
                            }

                        } catch (JSONException e) {
                            // An existence-check reply that isn't JSON with a status field is
                            // reported as a network error.
                            e.printStackTrace();
                            showAlertDialogCentral1("提示", "网络错误", "确定");
                        }
                    }
                });

                loginProtocol.phoneIsExist(mPhone);
                break;
            case R.id.iv_register_eye1:
                // Each eye icon is paired with its own password field.
                setType(mEtRegisterPassword1, mIvRegisterEye1);
                break;
            case R.id.iv_register_eye2:
                setType(mEtRegisterPassword2, mIvRegisterEye2);
                break;
            case R.id.bt_register_next:

                String name = mEtRegisterName.getText().toString().trim();
                String num = mEtRegisterNum.getText().toString().trim();
                String password1 = mEtRegisterPassword1.getText().toString().trim();
                String password2 = mEtRegisterPassword2.getText().toString().trim();
                String sex = mTvRegisterSex.getText().toString().trim();
                // Maps the shown text to a code: male to "1", female to "2". Any other text, such
                // as a field that was never chosen, becomes empty and fails the next check.
                if ("男".equals(sex)) sex = "1";
                else if ("女".equals(sex)) sex = "2";
                else sex = "";
                // Local checks run in this order: all fields filled, password length, name length,
                // name characters, passwords equal. The first failure shows its dialog and stops.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(num) || TextUtils.isEmpty(password1) || TextUtils.isEmpty(password2) || TextUtils.isEmpty(sex)) {
                    showAlertDialogCentral1("提示", "信息不完整,请补全", "确定");
                    return;
                }

                if(password1.length()<6){
                    showAlertDialogCentral1("提示", "密码不足6位", "确定");
                    return;
                }

                // Length is counted in chars, so a nine-character name passes and ten fails,
                // whatever script it uses.
                if(name.length()>9){
                    showAlertDialogCentral1("提示", "姓名长度需小于9个字", "确定");
                    return;
                }
                // Accepts one or more CJK ideographs in U+4E00–U+9FA5, ASCII letters, digits or
                // underscores. For example, "张三_01" passes, while "Ann Lee" fails because of the
                // space.
                Pattern nameMatch = Pattern.compile("^[\\u4E00-\\u9FA5A-Za-z0-9_]+$", Pattern.CASE_INSENSITIVE);
                Matcher nameMatcher = nameMatch.matcher(name);
                if (!nameMatcher.matches())
                {
                    showAlertDialogCentral1("提示", "姓名格式不正确", "确定");
                    return;
                }

                if (!password1.equals(password2)) {
                    showAlertDialogCentral1("提示", "密码不一致,请重新填写", "确定");

                    return;

                }else if(password1.length()<6){
                    showAlertDialogCentral1("提示", "密码不足6位", "确定");
                    return;
                }

                // Writes this screen's values into the shared bean that toRegister and the login
                // reply read later. password2 equals password1 by this point.
                MyApplication.mRegisterBean.name = name;
                MyApplication.mRegisterBean.sex = sex;
                MyApplication.mRegisterBean.password = password2;

                MyApplication.mRegisterBean.mobile = mPhone;

                // The bean's own completeness check must also pass before the code is sent for
                // verification.
                boolean complete = MyApplication.mRegisterBean.isComplete();
                if (!complete) {
                    showAlertDialogCentral1("提示", "信息不完整,请补全", "确定");
                    return;
                }
                // Verification is the first server call of the Next chain. Registration only
                // follows its success reply.
                verificationCode(num);
                break;
        }
    }

    /**
     * 验证验证码
     *
     * @param num 验证码
     */
    private void verificationCode(String num) {
        // Status "1" moves on to registration. Any other status shows the server's msg and clears
        // isGetNum, so a new code can be requested.
        GetProtocol.getLoginProtocol(this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
            @Override
            public void onLodingResponse(String json, int requestCode) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String status = jsonObject.getString("status");
                    if ("1".equals(status)) {
                        toRegister();
                    } else {
                        String msg = jsonObject.getString("msg");

                        showAlertDialogCentral1("提示", msg, "确定");
                        isGetNum = false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        })
                .verificationCode(mPhone, num);
    }

    /**
     * 注册
     */
    private void toRegister() {
        // Sends every mRegisterBean field, including those this screen never sets. Success is
        // judged by StringUtils.isSuccess on the raw reply.
        LoginProtocol loginProtocol = new LoginProtocol(this);
        loginProtocol.setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
            @Override
            public void onLodingResponse(String json, int requestCode) {
                if (StringUtils.isSuccess(json)) {
                    // The success dialog is closed after 3000 ms by its own Handler. Meanwhile
                    // LodingData starts the login at once, without waiting for the dialog.
                    final AlertDialogCentral1ViewHolder holder = showAlertDialogCentral1("提示", "注册成功,正在登陆", "确定");

                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.alertDialog.dismiss();
                        }
                    }, 3000);
                    LodingData();
                } else {
                    showAlertDialogCentral1("提示", "注册失败请重新注册", "确定");
                }
            }
        }).register(MyApplication.mRegisterBean.is_distribut, MyApplication.mRegisterBean.school_id, MyApplication.mRegisterBean.yuanxi,
                MyApplication.mRegisterBean.xiaoqu, MyApplication.mRegisterBean.ruxue, MyApplication.mRegisterBean.xueli, MyApplication.mRegisterBean.name, MyApplication.mRegisterBean.sex,
                MyApplication.mRegisterBean.mobile, MyApplication.mRegisterBean.password, MyApplication.mRegisterBean.token);


    }


    /**
     * Handles the login reply. Status "0" means bad credentials, and unparsable JSON means a
     * network error. Otherwise the reply is parsed with Gson into LoginInofModel.
     */
    BaseProtocol.onLodingResponseListener responseListener = new BaseProtocol.onLodingResponseListener() {
        @Override
        public void onLodingResponse(String json, int requestCode) {

            try {
                JSONObject jsonObject = new JSONObject(json);
                String status = jsonObject.getString("status");
                if ("0".equals(status)) {
                    showAlertDialogCentral2("提示", "用户名或密码错误", "取消", "找回密码");
                    return;
                }

            } catch (JSONException e) {
                e.printStackTrace();
                showAlertDialogCentral1("提示", "网络错误", "确定");
                return;
            }
            Gson gson = new Gson();
            LoginInofModel loginInofModel = gson.fromJson(json, LoginInofModel.class);


            // Also requires that the raw reply isn't exactly {"status":0} and that the nested
            // list.status equals 1. Anything else shows the credentials dialog.
            if (!"{\"status\":0}".equals(json) && loginInofModel != null && 1 == loginInofModel.list.status) {


                //保存个人信息
                MyApplication.loginInof = loginInofModel;
                // Stores the logged-in user in MyApplication statics, where other screens can read
                // them.
                MyApplication.userId = loginInofModel.list.user_id + "";
                MyApplication.userName = loginInofModel.list.name;
                MyApplication.isTie = loginInofModel.list.is_tie;
                MyApplication.phone = loginInofModel.list.mobile;

                // Keys are the MD5 of the mobile number plus "login" or "head". The whole login
                // JSON and the avatar path are stored under them.
                SecretPrefUtil.setStringData(Md5Utils.encode(loginInofModel.list.mobile) + "login", json);
                SecretPrefUtil.setStringData(Md5Utils.encode(loginInofModel.list.mobile) + "head", loginInofModel.list.head_pic);

                // Saves the mobile number under "name" and the registration password under
                // "password", then signs in to the chat server using the user id as the account
                // name.
                PrefUtils.putString(MyApplication.getmContext(), "name", loginInofModel.list.mobile);
                PrefUtils.putString(MyApplication.getmContext(), "password", MyApplication.mRegisterBean.password);


                //用户登陆成功后登陆环信
                LodingHuanXin(MyApplication.userId, "123456");
            } else {
                showAlertDialogCentral2("提示", "用户名或密码错误", "取消", "找回密码");
            }
        }
    };


    /**
     * Logs in with mPhone and the password just registered. The reply goes to responseListener.
     */
    public void LodingData() {

        GetProtocol.getLoginProtocol(this).setOnLodingResponseListener(responseListener)
                .login(mPhone, MyApplication.mRegisterBean.password);


    }

    /**
     * 登陆聊天服务器
     *
     * @param userName 用户名
     * @param psw      密码
     */
    private void LodingHuanXin(final String userName, final String psw) {

        // 调用sdk登陆方法登陆聊天服务器
        EMClient.getInstance().login(userName, psw, new EMCallBack() {

            // Runs when the chat SDK's asynchronous login succeeds.
            @Override
            public void onSuccess() {

                // 加载所有群组和会话到内存
                EMClient.getInstance().groupManager().loadAllGroups();
                // Groups and conversations are loaded into memory before MainActivity opens.
                EMClient.getInstance().chatManager().loadAllConversations();

                System.out.println("登录聊天服务器成功");

                // 进入主页面
                Intent intent = new Intent(RegisterActivity1.this, MainActivity.class);
                // Clearing the task removes the registration screens, so Back from MainActivity
                // doesn't return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK); //登录页不留在主页面下面
                startActivity(intent);
                finish();
            }

            @Override
            public void onProgress(int progress, String status) {


            }

            @Override
            public void onError(int code, String message) {

                System.out.println("登录聊天服务器失败");
                // This error message is treated like success, since the account is already signed
                // in to the chat server.
                if ("User is already login".equals(message)) {
                    // 进入主页面
                    Intent intent = new Intent(RegisterActivity1.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK); //登录页不留在主页面下面
                    startActivity(intent);
                    finish();
                } else {
                    // Any other chat login error stays on this screen with a network-error dialog.
                    showAlertDialogCentral1("提示", "网络错误", "确定");
                }
            }
        });


    }

    @Override
    public void getTime(String strMinutes, String strSeconds) {
        // Grey background while counting down. Only the seconds part is shown, e.g. "45秒后重新获取".
        mTvRegisterGetnum.setBackgroundResource(R.drawable.shape_separatel_light_gray);
        mTvRegisterGetnum.setText(strSeconds + "秒后重新获取");
    }

    @Override
    public void onTimeExhaust() {
        // Ends the countdown: resets mTime to 60, clears isGetNum so a new code can be requested,
        // and restores the button's text and blue background.
        mTime = 60;
        isGetNum = false;
        mTvRegisterGetnum.setText("重新获取");
        mTvRegisterGetnum.setBackgroundResource(R.drawable.shape_separatel_light_blue);
    }
}
