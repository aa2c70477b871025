/*
 * Lets a user set a new password for the phone number passed in the Phone extra. onClick toggles
 * how each of the two password boxes shows its text. On submit it checks both entries, then sends
 * the phone and new password through LoginProtocol. The response's status string is kept in mCode
 * and reported in a dialog. onAlertDialogCentralButton1 then reads mMismatch and mCode to decide
 * whether to stay, close, or move on to RetrievePasswordActivity.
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
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.login.LoginProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc:修改密码
 */
public class ChangePasswordActivity extends BaseActivity {


    @BindView(R.id.fl_chang_password_head)
    FrameLayout mFlChangPasswordHead;
    @BindView(R.id.et_chang_password_num)
    EditText mEtChangPasswordNum;
    @BindView(R.id.iv_chang_password_num)
    ImageView mIvChangPasswordNum;
    @BindView(R.id.ll_chang_password_num)
    LinearLayout mLlChangPasswordNum;
    @BindView(R.id.et_chang_password_num_again)
    EditText mEtChangPasswordNumAgain;
    @BindView(R.id.iv_chang_password_num_again)
    ImageView mIvChangPasswordNumAgain;
    @BindView(R.id.ll_chang_password_num_again)
    LinearLayout mLlChangPasswordNumAgain;
    @BindView(R.id.bt_chang_password_submit)
    Button mBtChangPasswordSubmit;

    /**
     * Null when the Phone extra is absent; submit checks it before any request is made.
     */
    private String mPhone;
    /**
     * Last status string from the server; null until a response with a status field has been
     * parsed.
     */
    private String mCode;
    private String mMsg;
    /**
     * True only while the mismatch dialog is up, so its button can be told apart from the result
     * dialogs.
     */
    private boolean mMismatch;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chang_password);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        mPhone = intent.getStringExtra("Phone");

        setHead(mFlChangPasswordHead, false, "设置新密码", false, null, null, 5, 0);
    }

    @OnClick({R.id.iv_chang_password_num, R.id.iv_chang_password_num_again, R.id.bt_chang_password_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_chang_password_num://点击小眼睛--第一个输入框改变密码显示状态
                setType(mEtChangPasswordNum, mIvChangPasswordNum);
                break;
            case R.id.iv_chang_password_num_again://点击小眼睛--第二个输入框改变密码显示状态
                setType(mEtChangPasswordNumAgain, mIvChangPasswordNumAgain);
                break;
            case R.id.bt_chang_password_submit://提交修改的密码
                // Both entries are trimmed, so a password made only of spaces counts as empty and
                // surrounding spaces are never sent.
                String num = mEtChangPasswordNum.getText().toString().trim();
                String numAgain = mEtChangPasswordNumAgain.getText().toString().trim();
                if (TextUtils.isEmpty(num)) {
                    // 密码为空时不提交
                } else if (TextUtils.isEmpty(numAgain)) {
                    // 确认密码为空时不提交
                } else if (num.equals(numAgain)) {
                    // Cleared here so a mismatch dialog shown earlier cannot make the result
                    // dialog's button keep the screen open.
                    mMismatch = false;
                    if (TextUtils.isEmpty(mPhone)) {
                        showAlertDialogCentral1("提示", "获取手机号失败","确定");
                        return;
                    }

                    // The listener is set before changPassword runs, so the server's reply is
                    // handled in onLodingResponse below.
                    LoginProtocol loginprotocol = new LoginProtocol(this);
                    loginprotocol.setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                        @Override
                        public void onLodingResponse(String response, int requestcode) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // getString throws if status is missing, which lands in the catch
                                // with mCode unchanged; for example {"status":"1"} reports
                                // success, while {"status":"0"} reports failure and the dialog
                                // button then opens RetrievePasswordActivity.
                                mCode = jsonObject.getString("status");//返回的状态码
                                if ("1".equals(mCode)) {
                                    showAlertDialogCentral1("提示", "更改成功","确定");
                                } else {
                                    showAlertDialogCentral1("提示", "更改失败","确定");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                showAlertDialogCentral1("提示", "更改失败","确定");
                            }
                        }
                    }).changPassword(mPhone, num);
                } else {
                    // Set before the dialog is shown, so its button returns without finishing;
                    // entering a and then b shows this dialog and leaves both boxes as typed.
                    mMismatch = true;
                    showAlertDialogCentral1("提示", "密码输入不一致请重新输入","确定");
                }
                break;
        }
    }




    @Override
    public void onAlertDialogCentralButton1() {
        // The mismatch dialog keeps the screen open so the passwords can be re-entered.
        if (mMismatch) {
            mMismatch = false;
            return;
        }
        // mCode stays null until a response arrives, so the missing-phone dialog
        // also goes to RetrievePasswordActivity; only status "1" just closes the screen.
        if (!"1".equals(mCode)){
            Intent intent = new Intent(this,RetrievePasswordActivity.class);
            // The kind extra this screen received is passed on unchanged to the retrieve screen.
            intent.putExtra("kind", getIntent().getStringExtra("kind"));
            startActivity(intent);
        }
        // Reached for every outcome except the mismatch, including right after the retrieve screen
        // is started.
        finish();
    }
}
