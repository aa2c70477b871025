package com.example.hasee.everyoneschool.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RetrievePasswordActivity extends BaseActivity {

    @BindView(R.id.et_retriece_phone)
    EditText mEtRetriecePhone;//手机号码
    @BindView(R.id.ll_retriece_password_num)
    LinearLayout mLlRetriecePasswordNum;
    @BindView(R.id.et_retriece_num)
    EditText mEtRetrieceNum;//验证码
    @BindView(R.id.tv_retriece_getnum)
    TextView mTvRetrieceGetnum;//获取验证码
    @BindView(R.id.ll_retriece_password_code)
    LinearLayout mLlRetriecePasswordCode;
    @BindView(R.id.bt_retriece_submit)
    Button mBtRetrieceSubmit;//确定
    @BindView(R.id.tv_retriece_hassent)
    TextView mTvRetrieceHassent;//短信已发送提示
    @BindView(R.id.fl_retriece_password_head)
    FrameLayout mFlRetriecePasswordHead;
    @BindView(R.id.et_retriece_clean)
    ImageView mEtRetrieceClean;
    private String mKind;//判断是修改密码还是找回密码
    private String mCode;
    private String mMsg;
    private String mPhone;
    private String mNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retriece_password);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        mKind = intent.getStringExtra("kind");//获取加载那种类型的activity

        if ("login".equals(mKind)) {
            setHead(mFlRetriecePasswordHead, true, "找回密码", false, null, null, 5, 0);
        } else if ("change".equals(mKind)) {
            setHead(mFlRetriecePasswordHead, true, "更改密码", false, null, null, 0, 0);
        } else if ("clearPayPassword".equals(mKind)) {
            setHead(mFlRetriecePasswordHead, true, "忘记支付密码", false, null, null, 0, 0);
        }


    }

    @Override
    public void onHeadViewHolderIvBack() {
        finish();
    }

    @Override
    public void getTime(String time1, String time2) {
        mTvRetrieceGetnum.setBackgroundResource(R.drawable.shape_separatel_light_gray);
        mTvRetrieceGetnum.setText(time2 + "秒后重新获取");
    }

    @Override
    public void onTimeExhaust() {
        mTime = 60;
        isGetNum = false;
        mTvRetrieceGetnum.setText("重新获取");
        mTvRetrieceGetnum.setBackgroundResource(R.drawable.shape_separatel_light_blue);
    }

    @OnClick({R.id.et_retriece_clean, R.id.bt_retriece_submit, R.id.tv_retriece_getnum})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_retriece_clean://清空手机号码
                mEtRetriecePhone.setText("");
                break;
            case R.id.bt_retriece_submit://点击确定，进行验证
                mNum = mEtRetrieceNum.getText().toString().trim();
                if (!StringUtils.isNum(mNum)) {
                    showAlertDialogCentral1("验证码格式错误");
                    return;
                }
                if (TextUtils.isEmpty(mPhone)) {
                    showAlertDialogCentral1("请先获取验证码");
                    return;
                }
                if (!StringUtils.isPhoneNum(mPhone)) {
                    showAlertDialogCentral1("手机号码格式错误");
                    return;
                }
                //开始请求验证验证码
                GetProtocol.getLoginProtocol(RetrievePasswordActivity.this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                    @Override
                    public void onLodingResponse(String json, int kind) {//请求成功
                        boolean success = StringUtils.isSuccess(json);
                        if (success) {
                            if ("login".equals(mKind) || "change".equals(mKind)) {//找回或更改密码
                                Intent intent = new Intent(RetrievePasswordActivity.this, ChangePasswordActivity.class);
                                intent.putExtra("Phone", mPhone);
                                intent.putExtra("kind", mKind);
                                startActivity(intent);
                                finish();
                            } else if ("clearPayPassword".equals(mKind)) {//忘记支付密码
                                GetProtocol.getMyOwnProtocol(RetrievePasswordActivity.this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                                    @Override
                                    public void onLodingResponse(String json, int kind) {
                                        boolean success = StringUtils.isSuccess(json);
                                        if (success) {
                                            Intent intent = new Intent(RetrievePasswordActivity.this, ChangePasswordActivity.class);
                                            intent.putExtra("Phone", mPhone);//传递手机号码
                                            startActivity(intent);
                                            finish();
                                        }
                                    }
                                }).clearPayPasswprd(mNum);
                            }
                        } else {
                            showAlertDialogCentral1("验证码错误");
                        }
                    }
                }).verificationCode(mPhone, mNum);
                break;
            case R.id.tv_retriece_getnum://点击获取验证码
                mPhone = mEtRetriecePhone.getText().toString().trim();
                if (!StringUtils.isPhoneNum(mPhone)) {
                    showAlertDialogCentral1("手机号码格式错误");
                    return;
                }
                if (!isGetNum) {//是否发送验证码
                    if (handler == null) {
                        handler = new Handler();
                    }
                    if (!isGetNum) {//如果没被获取验证码则开始倒计时60s
                        mTime = 60;
                        startNewTimeRunnable();
                        //延时执行倒计时
                        handler.postDelayed(runnable, time);
                        //设置为已获取验证码
                        isGetNum = true;
                    }
                    //请求发送验证码
                    GetProtocol.getLoginProtocol(RetrievePasswordActivity.this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                        @Override
                        public void onLodingResponse(String json, int kind) {//请求成功
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                mCode = jsonObject.getString("status");
                                mMsg = jsonObject.getString("msg");
                                showAlertDialogCentral1("提示", mMsg, "确定");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }).sendCode(mPhone);
                } else {
                    Toast.makeText(this, "不能重复发送", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
