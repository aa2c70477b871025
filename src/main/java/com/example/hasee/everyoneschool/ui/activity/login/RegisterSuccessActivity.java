/*
 * Shows the screen after registration succeeds: a header, a welcome text and a coupon item. Its
 * login button signs in with the new account. Because it extends LoginActivity, the button copies
 * the mobile number and password from MyApplication.mRegisterBean into the inherited mPhone and
 * mPossword, then calls the inherited LodingData.
 */
package com.example.hasee.everyoneschool.ui.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;

public class RegisterSuccessActivity extends LoginActivity {
    @BindView(R.id.fl_register_success_welcome_title)
    FrameLayout mFlRegisterSuccessWelcomeTitle;
    @BindView(R.id.tv_activity_real_name_authentication_fruit)
    TextView mTvActivityRealNameAuthenticationFruit;
    @BindView(R.id.tv_register_success_welcome)
    TextView mTvRegisterSuccessWelcome;
    @BindView(R.id.fl_register_success_welcome_coupon)
    RelativeLayout mFlRegisterSuccessWelcomeCoupon;
    @BindView(R.id.bt_register_success_login)
    Button mBtRegisterSuccessLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_success);
        ButterKnife.bind(this);
        // Puts the inherited header inside the title FrameLayout, with the title 注册.
        setHead(mFlRegisterSuccessWelcomeTitle,"注册");

        // The coupon item is inflated with no parent and then added to the coupon container, so
        // that container's layout rules apply to it.
        View inflateFruit = View.inflate(this, R.layout.item_activity_my_coupon,null);
        mFlRegisterSuccessWelcomeCoupon.addView(inflateFruit);

    }

    @OnClick(R.id.bt_register_success_login)
    public void onClick() {
        // The inherited login fields are filled from the registration bean before LodingData runs,
        // which reuses the normal login path.
        mPhone = MyApplication.mRegisterBean.mobile;
        mPossword = MyApplication.mRegisterBean.password;
        LodingData();

    }
}
