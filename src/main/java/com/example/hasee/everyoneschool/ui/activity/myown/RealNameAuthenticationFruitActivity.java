/*
 * Shows the screen reached after a successful real-name upload, with a header titled for real-name
 * verification, and closes itself when its button is pressed. The view fields are filled by
 * ButterKnife.bind during onCreate.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;

public class RealNameAuthenticationFruitActivity extends BaseActivity {

    @BindView(R.id.fl_activity_real_name_authentication_fruit)
    FrameLayout mFlActivityRealNameAuthenticationFruit;
    @BindView(R.id.iv_activity_real_name_authentication_fruit)
    ImageView mIvActivityRealNameAuthenticationFruit;
    @BindView(R.id.tv_activity_real_name_authentication_fruit)
    TextView mTvActivityRealNameAuthenticationFruit;
    @BindView(R.id.tv_register_success_welcome)
    TextView mTvRegisterSuccessWelcome;
    @BindView(R.id.bt_activity_real_name_authentication_submit)
    Button mBtActivityRealNameAuthenticationSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_authentication_fruit);
        // bind must follow setContentView because its lookups search the layout just set; setHead
        // then relies on the bound frame.
        ButterKnife.bind(this);
        setHead(mFlActivityRealNameAuthenticationFruit,"实名认证");
    }

    @OnClick(R.id.bt_activity_real_name_authentication_submit)
    public void onClick() {
        // The upload screen finished itself before starting this one, so closing here does not
        // return the user to it.
        finish();
    }
}
