/*
 * Lets a registering user report a wrong school, department or campus. A picker fills the type
 * label, a text field takes the correct value, and submit sends both through the login protocol's
 * error request. The reply only decides which dialog is shown.
 */
package com.example.hasee.everyoneschool.ui.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.util.StringUtils;

import java.util.ArrayList;

/**
 * 注册纠错：列表里找不到自己的学校、院系或校区时，把正确的信息提交给后台
 */
public class RegisterActivity3 extends BaseActivity {
    @BindView(R.id.fl_register3_head)
    FrameLayout mFlRegister3Head;
    @BindView(R.id.tv_register3_topy)
    TextView mTvRegister3Topy;
    @BindView(R.id.et_register3_content)
    EditText mEtRegister3Content;
    @BindView(R.id.bt_register3_submit)
    Button mBtRegister3Submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register3);
        ButterKnife.bind(this);
        setHead(mFlRegister3Head, "纠错");
    }

    @OnClick({R.id.tv_register3_topy, R.id.bt_register3_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_register3_topy:
                // The three choices are built on each tap. setWheelView1 is given the label to
                // fill and a title, and the submit branch later reads that label's text as the
                // type.
                ArrayList<String> topys = new ArrayList<>();
                topys.add("学校");
                topys.add("院系");
                topys.add("校区");
                setWheelView1(topys, mTvRegister3Topy, "选择纠错类型", 0);
                break;
            case R.id.bt_register3_submit:
                // The type sent is the label's displayed text, such as 学校, not an index; it is not
                // trimmed, while the content is.
                String topy = mTvRegister3Topy.getText().toString();
                String content = mEtRegister3Content.getText().toString().trim();
                // Type is checked before content, so with both empty only the type prompt appears.
                if (TextUtils.isEmpty(topy)) {
                    showAlertDialogCentral1("请选择纠错类型");
                } else if (TextUtils.isEmpty(content)) {
                    showAlertDialogCentral1("请填写正确的信息");
                } else {
                    GetProtocol.getLoginProtocol(this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                        @Override
                        public void onLodingResponse(String json, int code) {
                            // StringUtils.isSuccess judges the reply. Any other reply shows the
                            // failure dialog, and the form keeps its input for another try.
                            if (StringUtils.isSuccess(json)) {
                                showAlertDialogCentral1("提交成功，我们会尽快处理");
                            } else {
                                showAlertDialogCentral1("提交失败");
                            }
                        }
                    }).error(topy, content);
                }
                break;
        }
    }
}
