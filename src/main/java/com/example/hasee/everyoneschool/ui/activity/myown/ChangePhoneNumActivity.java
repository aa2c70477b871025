/*
 * Shows a screen with two password entries and a submit button that checks the entries against
 * each other. Each entry has an icon whose tap is handled by setType. onCreate inflates the
 * layout, binds the views and sets the header, and every tap then lands in onClick(View), which
 * switches on the view id. On submit, two non-empty entries that differ raise a central alert;
 * matching or empty entries produce no dialog.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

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
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;

public class ChangePhoneNumActivity extends BaseActivity {

    @BindView(R.id.fl_chang_password_head)
    FrameLayout mFlChangPasswordHead;
    // 输入第一次密码
    @BindView(R.id.et_chang_password_num)
    EditText mEtChangPasswordNum;
    // 显示第一次密码
    @BindView(R.id.iv_chang_password_num)
    ImageView mIvChangPasswordNum;
    // 第一次输入密码控件的父容器
    @BindView(R.id.ll_chang_password_num)
    LinearLayout mLlChangPasswordNum;
    // 输入第二次密码
    @BindView(R.id.et_chang_password_num_again)
    EditText mEtChangPasswordNumAgain;
    // 显示第二次密码
    @BindView(R.id.iv_chang_password_num_again)
    ImageView mIvChangPasswordNumAgain;
    // 第二次输入密码父容器
    @BindView(R.id.ll_chang_password_num_again)
    LinearLayout mLlChangPasswordNumAgain;
    // 提交修改的密码
    @BindView(R.id.bt_chang_password_submit)
    Button mBtChangPasswordSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chang_password);
        // Binding must come after setContentView and before setHead, which takes the bound header
        // container.
        ButterKnife.bind(this);
        setHead(mFlChangPasswordHead, false, "密码更改", false, null, null, 5, 0);
    }

    // 提交按钮的无参点击回调，暂无操作
    @OnClick(R.id.bt_chang_password_submit)
    public void onClick() {
    }

    @OnClick({R.id.iv_chang_password_num, R.id.iv_chang_password_num_again, R.id.bt_chang_password_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_chang_password_num:
                // The base-class setType receives the entry field together with its icon. The
                // second icon does the same for the second entry.
                setType(mEtChangPasswordNum, mIvChangPasswordNum);
                break;
            case R.id.iv_chang_password_num_again:
                setType(mEtChangPasswordNumAgain, mIvChangPasswordNumAgain);
                break;
            case R.id.bt_chang_password_submit:
                // Both entries are trimmed before comparison, so "abc " and "abc" count as equal.
                String num = mEtChangPasswordNum.getText().toString().trim();
                String numAgain = mEtChangPasswordNumAgain.getText().toString().trim();
                // The dialog needs both entries to be non-empty and different. For example, "abc"
                // and "abd" show it, while "abc" with an empty second entry does not.
                if (!TextUtils.isEmpty(num) && !TextUtils.isEmpty(numAgain)) {
                    if (!num.equals(numAgain)) {
                        showAlertDialogCentral1("提示", "密码输入不一致请重新输入", "确定");
                    }
                }
                break;
            default:
                break;
        }
    }
}
