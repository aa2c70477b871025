/*
 * Lets the user send feedback text. onCreate binds the views and sets the header. A submit tap
 * trims the input and shows a prompt if it is empty. Otherwise it posts the text and closes the
 * page when the response counts as success.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.util.StringUtils;

/**
 * 设置---意见反馈
 */
public class MySetingFeedbackActivity extends BaseActivity {

    @BindView(R.id.fl_activity_my_seting_feedback)
    FrameLayout mFlActivityMySetingFeedback;
    @BindView(R.id.et_activity_my_seting_feedback)
    EditText mEtActivityMySetingFeedback;
    @BindView(R.id.bt_activity_my_seting_feedback_submit)
    Button mBtActivityMySetingFeedbackSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_seting_feedback);
        ButterKnife.bind(this);
        setHead(mFlActivityMySetingFeedback, "意见反馈");
    }

    @OnClick(R.id.bt_activity_my_seting_feedback_submit)
    public void onClick() {
        // Trimming makes input of only spaces count as empty, so it is never sent.
        String content = mEtActivityMySetingFeedback.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showAlertDialogCentral1("您还没有填写反馈内容");
            return;
        }
        // The listener is attached before setingFeedback starts the request.
        GetProtocol.getMyOwnProtocol(this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
            @Override
            public void onLodingResponse(String json, int code) {
                // The four-argument call is given the activity and both message texts. The
                // one-argument call below decides whether to finish, so json is checked twice.
                StringUtils.isSuccess(json, MySetingFeedbackActivity.this, "感谢您的反馈", "提交失败");
                if (StringUtils.isSuccess(json)) {
                    finish();
                }
            }
        }).setingFeedback(content);
    }
}
