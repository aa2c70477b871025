/*
 * Privacy screen that lets the user choose between two visibility states, "all" and "own", using a
 * pair of check boxes that behave like radio buttons. MyApplication.loginInof.list.visit holds the
 * current state: 0 means all and 1 means own. That value picks the checked box at start, and a
 * change is sent to the server only when it differs from visit. A successful response updates
 * visit; a failed one puts both boxes back the way they were.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.util.StringUtils;

/**
 * 个人---设置---隐私设置
 */
public class MySetingPrivacyActivity extends BaseActivity {


    /**
     * These fields are assigned directly by MySetingPrivacyActivity$$ViewBinder, so they stay
     * non-private.
     */
    @BindView(R.id.cb_my_seting_privacy_all)
    CheckBox mCbMySetingPrivacyAll;
    @BindView(R.id.cb_my_seting_privacy_friend)
    CheckBox mCbMySetingPrivacyFriend;
    @BindView(R.id.cb_my_seting_privacy_own)
    CheckBox mCbMySetingPrivacyOwn;
    @BindView(R.id.fl_activity_seting_privacy)
    FrameLayout mFlActivitySetingPrivacy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_seting_privacy);
        ButterKnife.bind(this);
        setHead(mFlActivitySetingPrivacy, true, "隐私设置", false, null, null, 0, 0);
        // The initial check is set before any listener is attached, so it sends no request. The
        // checked box is made non-clickable so the user cannot untick the current choice.
        if (MyApplication.loginInof.list.visit == 0) {
            mCbMySetingPrivacyAll.setChecked(true);
            mCbMySetingPrivacyAll.setClickable(false);
        } else {
            mCbMySetingPrivacyOwn.setChecked(true);
            mCbMySetingPrivacyOwn.setClickable(false);
        }
        //允许所有人查看，点击其他人
        mCbMySetingPrivacyAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unticking the other box from inside a listener fires that box's listener with
                // isChecked false, and this guard makes that call do nothing.
                if (isChecked) {
                    // Acts only when the state really changes. The revert path relies on this:
                    // re-ticking a box while visit is unchanged triggers no second request.
                    if (MyApplication.loginInof.list.visit == 1) {
                        mCbMySetingPrivacyAll.setClickable(false);
                        mCbMySetingPrivacyOwn.setChecked(false);
                        GetProtocol.getMyOwnProtocol(MySetingPrivacyActivity.this)
                                .setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                                    @Override
                                    public void onLodingResponse(String response, int Code) {
                                        // StringUtils.isSuccess decides the outcome from the raw
                                        // response text; the Code argument is not consulted.
                                        if (StringUtils.isSuccess(response)) {
                                            MyApplication.loginInof.list.visit = 0;
                                            mCbMySetingPrivacyOwn.setClickable(true);
                                        } else {
                                            // Reverting re-ticks "own" while visit is still 1, so
                                            // the "own" listener sees visit != 0 and sends
                                            // nothing. "all" is then unticked and made clickable
                                            // again.
                                            mCbMySetingPrivacyOwn.setChecked(true);
                                            mCbMySetingPrivacyAll.setChecked(false);
                                            mCbMySetingPrivacyAll.setClickable(true);
                                        }
                                    }
                                })
                                .setingPrivacyStatus();
                    }
                }
            }
        });
        //只允许己方查看，点击己方
        mCbMySetingPrivacyOwn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (MyApplication.loginInof.list.visit == 0) {
                        mCbMySetingPrivacyOwn.setClickable(false);
                        mCbMySetingPrivacyAll.setChecked(false);
                        GetProtocol.getMyOwnProtocol(MySetingPrivacyActivity.this)
                                .setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                                    @Override
                                    public void onLodingResponse(String response, int Code) {
                                        if (StringUtils.isSuccess(response)) {
                                            MyApplication.loginInof.list.visit = 1;
                                            mCbMySetingPrivacyAll.setClickable(true);

                                        } else {
                                            // Re-ticking "all" while visit is still 0 fails the
                                            // "all" listener's visit == 1 test, so this rollback
                                            // sends no further request.
                                            mCbMySetingPrivacyAll.setChecked(true);
                                            mCbMySetingPrivacyOwn.setChecked(false);
                                            mCbMySetingPrivacyOwn.setClickable(true);
                                        }
                                    }
                                })
                                .setingPrivacyStatus();
                    }
                }
            }
        });


    }


}
