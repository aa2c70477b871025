/*
 * Lets the user draw a gesture pattern as the wallet password, which is saved through
 * SecretPrefUtil. If a saved pattern exists, the user must first redraw it correctly, which sets
 * isPast. After that, the new pattern must be drawn twice. A matching pair is saved, the
 * activity's result is set to OK with a "set" extra, and a success dialog is shown. The dialog's
 * button then opens MyWalletActivity. Any drawing shorter than four characters is rejected before
 * any stage logic runs.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.view.GestureLockView;
import com.example.hasee.everyoneschool.util.SecretPrefUtil;

public class SetWalletPasswordActivity extends BaseActivity {

    @BindView(R.id.fl_activity_set_wallet_password)
    FrameLayout mFlActivitySetWalletPassword;
    @BindView(R.id.gv_activity_set_wallet_password)
    GestureLockView mGvActivitySetWalletPassword;
    @BindView(R.id.bt_activity_set_wallet_forget_password)
    Button mBtActivitySetWalletForgetPassword;
    @BindView(R.id.tv_activity_set_wallet_password)
    TextView mTvActivitySetWalletPassword;
    @BindView(R.id.iv_activity_set_wallet_head)
    ImageView mIvActivitySetWalletHead;
    /**
     * first holds the first drawing of the new pattern; passwordString holds the saved pattern
     * read at startup.
     */
    private String first = "", passwordString;
    /**
     * isHasPassword is true when a saved pattern exists; isPast becomes true once that pattern has
     * been redrawn correctly.
     */
    private boolean isHasPassword, isPast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_wallet_password);
        ButterKnife.bind(this);
        setHead(mFlActivitySetWalletPassword, "绘制钱包密码");
        // TextUtils.isEmpty treats both null and "" as having no saved pattern, which skips the
        // old-pattern check.
        passwordString = SecretPrefUtil.getSecretString(this);
        if (!TextUtils.isEmpty(passwordString)) {
            mTvActivitySetWalletPassword.setText("输入原手势密码");
            isHasPassword = true;
        }
        initView();
    }

    /**
     * hasSetFirst records whether the first drawing of the new pair is held; isSuccess is set
     * after a matching pair and is read by show and by the dialog callback.
     */
    boolean hasSetFirst;
    boolean isSuccess;

    private void initView() {

        mGvActivitySetWalletPassword.setCallback(new GestureLockView.GestureLockCallback() {
            @Override
            public void onFinish(String pwdString, GestureLockView.Result result) {
                // Drawings with fewer than four characters only show a dialog and change no state.
                if (pwdString.length() < 4) {
                    showAlertDialogCentral1("密码长度需大于4位");
                    return;
                }
                // A wrong old pattern leaves isPast false, so the next drawing is checked against
                // the saved pattern again.
                if (isHasPassword && !isPast) {
                    if (passwordString.equals(pwdString)) {
                        isPast = true;
                        mTvActivitySetWalletPassword.setText("输入新的手势密码");
                    } else {
                        showAlertDialogCentral1("提示", "密码错误,请重新输入", "重新绘制");
                    }
                } else {
                    if (!hasSetFirst) {
                        first = pwdString;
                        hasSetFirst = true;
                        result.setRight(true);
                    } else {
                        // For example, drawing "1235" twice saves "1235"; drawing "1235" and then
                        // "1236" resets the pair.
                        if (pwdString.equals(first)) {
                            isSuccess = true;
                            show();
                            SecretPrefUtil.saveSecret(first,SetWalletPasswordActivity.this);
                            Intent intent = getIntent();
                            intent.putExtra("set", true);
                            setResult(RESULT_OK, intent);
                        } else {
                            show();
                            result.setRight(false);
                            // Clearing hasSetFirst, together with show clearing first, makes the
                            // next drawing start a new pair.
                            hasSetFirst = false;
                        }
                    }
                }
            }
        });
    }

    /**
     * Chooses the dialog from isSuccess; on failure it also empties first.
     */
    void show() {
        if (isSuccess) {
            showAlertDialogCentral1("提示", "设置成功", "确定");
        } else {
            showAlertDialogCentral1("提示", "两次输入不一致,请重新输入", "重新绘制");
            first = "";
        }
    }

    @OnClick(R.id.bt_activity_set_wallet_forget_password)
    public void onClick() {
        // The forget button only closes this screen.
        finish();
       }

    @Override
    public void onAlertDialogCentralButton1() {
        if (isSuccess) {
            startActivity(new Intent(this, MyWalletActivity.class));
            finish();
        }
    }
}
