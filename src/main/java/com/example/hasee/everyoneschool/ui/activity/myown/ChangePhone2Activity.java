/*
 * Lets the user enter a new phone number and an SMS code, request that code with a resend
 * countdown, and submit the change. onCreate inflates the layout, binds the views and sets the
 * header. Taps then arrive in onClick, which uses the BaseActivity state isGetNum, mTime, handler
 * and runnable to allow one code request per countdown. getTime updates the label on each tick,
 * and onTimeExhaust resets the state so the get-code text works again. The change request goes
 * through the my-own protocol, and its response is passed to StringUtils.isSuccess with a success
 * message and a failure message.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public class ChangePhone2Activity extends BaseActivity {

    @BindView(R.id.fl_activity_change_phone)
    FrameLayout mFlActivityChangePhone;
    // 输入手机号
    @BindView(R.id.et_activity_change_phone_num)
    EditText mEtActivityChangePhoneNum;
    // 输入验证码
    @BindView(R.id.ed_activity_change_phone_code)
    EditText mEdActivityChangePhoneCode;
    // 提交更改
    @BindView(R.id.bt_activity_change_phone_submit)
    Button mBtActivityChangePhoneSubmit;
    @BindView(R.id.tv_activity_change_phone_show)
    TextView mTvActivityChangePhoneShow;
    // 获取新验证码
    @BindView(R.id.tv_activity_change_phone_get_code)
    TextView mTvActivityChangePhoneGetCode;
    // 验证码父类布局
    @BindView(R.id.ll_retriece_password_code)
    LinearLayout mLlRetriecePasswordCode;
    // 手机号父类布局
    @BindView(R.id.ll_retriece_password_num)
    LinearLayout mLlRetriecePasswordNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone2);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout. It must also come before setHead, which receives the bound header container.
        ButterKnife.bind(this);
        setHead(mFlActivityChangePhone, true, "更换手机号码", false, null, null, 5, 0);
        getIntent().getStringExtra("Verification");
    }

    @Override
    public void onHeadViewHolderIvBack() {
        finish();
    }

    /**
     * 实时获取倒计时时间
     *
     * @param minute
     * @param second
     */
    @Override
    public void getTime(String minute, String second) {
        // Only the seconds value is shown, and minute is ignored. For example, second "42" gives
        // "42秒后重新获取".
        mTvActivityChangePhoneGetCode.setText(second + "秒后重新获取");
    }

    /**
     * 时间到
     */
    @Override
    public void onTimeExhaust() {
        // Resetting mTime to 60 and clearing isGetNum is what lets the next tap on the get-code
        // text send a new code.
        mTime = 60;
        isGetNum = false;
        mTvActivityChangePhoneGetCode.setText("重新获取");
    }


    @OnClick({R.id.bt_activity_change_phone_submit, R.id.tv_activity_change_phone_get_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_activity_change_phone_submit://提交更换
                String phone = mEtActivityChangePhoneNum.getText().toString().trim();
                String code = mEdActivityChangePhoneCode.getText().toString().trim();
                // Nothing is sent unless the trimmed phone number passes StringUtils.isPhoneNum.
                if (StringUtils.isPhoneNum(phone, this)) {
                    // The response listener is registered first, and changeMyPhoneNum is then
                    // called on the object that registration returns.
                    GetProtocol.getMyOwnProtocol(this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                        //提交更换手机号 网络请求
                        @Override
                        public void onLodingResponse(String n, int resultCode) {
                            StringUtils.isSuccess(n, ChangePhone2Activity.this, "您的手机号已经更换,下次登录请输入新的手机号码", "更改失败");
                        }
                    }).changeMyPhoneNum(phone, code);
                }
                break;
            case R.id.tv_activity_change_phone_get_code: // 再次获取验证码 获取新的验证码
                // While a countdown runs, isGetNum is true, so control skips this block and
                // reaches the toast below. The break inside the block means the toast shows only
                // in that case.
                if (!isGetNum) {
                    // The Handler is created on the first code request and reused for later ones.
                    if (handler == null) {
                        handler = new Handler();
                    }
                    if (!isGetNum && StringUtils.isPhoneNum(mEtActivityChangePhoneNum.getText().toString().trim(), this)) {
                        // mTime restarts at 60 for each new request. isGetNum is set only after
                        // the phone number passes validation, so a rejected number leaves the
                        // get-code text usable.
                        mTime = 60;
                        GetProtocol.getLoginProtocol(this).sendCode(mEtActivityChangePhoneNum.getText().toString().trim());
                        startNewTimeRunnable();
                        handler.postDelayed(runnable, time);
                        isGetNum = true;
                    }
                    break;
                }
                Toast.makeText(this, "不能重复发送", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
