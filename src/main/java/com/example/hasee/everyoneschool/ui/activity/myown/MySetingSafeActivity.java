/*
 * Shows the account security screen, with three rows that each open a different password screen.
 * onCreate sets the layout first, binds the annotated fields from it, then passes the bound frame
 * to setHead along with the screen title. Clicks on the three rows arrive at onClick, which starts
 * the matching activity.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.login.RetrievePasswordActivity;

public class MySetingSafeActivity extends BaseActivity {
    @BindView(R.id.iv_activity_seting_about_us)
    ImageView mIvActivitySetingAboutUs;
    @BindView(R.id.iv_activity_seting_message)
    ImageView mIvActivitySetingMessage;
    @BindView(R.id.ll_activity_seting_safe_change_password)
    LinearLayout mLlActivitySetingSafeChangePassword;
    @BindView(R.id.ll_activity_seting_safe_wallet_password)
    LinearLayout mLlActivitySetingSafeWalletPassword;
    @BindView(R.id.ll_activity_seting_safe_payment_password)
    LinearLayout mLlActivitySetingSafePaymentPassword;
    @BindView(R.id.fl_activity_seting_safe)
    FrameLayout mFlActivitySetingSafe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_seting_safe);
        // Binding must come after setContentView, because the lookups search the layout just set;
        // a missing id fails here.
        ButterKnife.bind(this);
        // This relies on mFlActivitySetingSafe already being bound, so it has to stay after bind.
        setHead(mFlActivitySetingSafe,true,"账户安全",false,null,null,0,0);
    }

    /**
     * Only these three ids are wired, so the switch below never sees any other view.
     */
    @OnClick({R.id.ll_activity_seting_safe_change_password, R.id.ll_activity_seting_safe_wallet_password, R.id.ll_activity_seting_safe_payment_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_activity_seting_safe_change_password:
                // This is the only screen opened with an extra: the key "kind" with the value
                // "change".
                startActivity(new Intent(this, RetrievePasswordActivity.class).putExtra("kind","change"));
                break;
            case R.id.ll_activity_seting_safe_wallet_password:
                startActivity(new Intent(this, SetWalletPasswordActivity.class));
                break;
            case R.id.ll_activity_seting_safe_payment_password:
                startActivity(new Intent(this, SetPayPasswordActivity.class));
                break;
        }
    }
}
