/*
 * Shows one text page whose header and request depend on the "kind" intent extra, then fills a
 * title and body from the server's reply. The reply listener is attached before the request is
 * sent, and each branch sends exactly one request. The reply's "list" object is read into Model,
 * and its title and content go into the two text views.
 */
package com.example.hasee.everyoneschool.ui.activity.login;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.model.login.Model;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.protocol.login.LoginProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 说明文字页面：kind 为 "seting_serve" 用户协议，"seting_about_us" 关于我们，"courier" 如何成为快递员
 */
public class AgreementActivity extends BaseActivity {
    @BindView(R.id.fl_agreement_head)
    FrameLayout mFlAgreementHead;
    @BindView(R.id.tv_agreement_title)
    TextView mTvAgreementTitle;
    @BindView(R.id.tv_agreement_content)
    TextView mTvAgreementContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        ButterKnife.bind(this);
        // kind is null when the extra is missing; the comparisons below put the constant first, so
        // null simply falls to the last branch.
        String kind = getIntent().getStringExtra("kind");

        LoginProtocol protocol = GetProtocol.getLoginProtocol(this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
            @Override
            public void onLodingResponse(String json, int code) {
                try {
                    // Only the "list" object is passed to Gson; if the reply has no such object,
                    // the JSONException is printed and the views keep their current text.
                    Model model = new Gson().fromJson(new JSONObject(json).getJSONObject("list").toString(), Model.class);
                    mTvAgreementTitle.setText(model.title);
                    mTvAgreementContent.setText(model.content);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        if ("seting_about_us".equals(kind)) {
            setHead(mFlAgreementHead, "关于我们");
            protocol.getData1(Constants.KYWM);
        } else if ("courier".equals(kind)) {
            setHead(mFlAgreementHead, "快递员协议");
            protocol.getData1(Constants.RHCWSFKDY);
        } else {
            setHead(mFlAgreementHead, "用户协议");
            protocol.agreement();
        }
    }
}
