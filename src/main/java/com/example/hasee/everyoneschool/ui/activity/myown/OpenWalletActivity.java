/*
 * Asks the user to draw their wallet gesture and opens MyWalletActivity when it matches the stored
 * one. onCreate binds the views, reads the saved gesture string from SecretPrefUtil, then calls
 * initView to show the logged-in user's avatar and register the lock callback. The forget link
 * opens ForgetWalletActivity and closes this screen.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.view.GestureLockView;
import com.example.hasee.everyoneschool.util.SecretPrefUtil;
import com.hyphenate.easeui.utils.GlideUtil;

public class OpenWalletActivity extends BaseActivity {
  
  @BindView(R.id.fl_activity_open_wallet)
  FrameLayout mFlActivityOpenWallet;
  @BindView(R.id.tv_activity_open_wallet)
  TextView mTvActivityOpenWallet;
  @BindView(R.id.gv_activity_open_wallet)
  GestureLockView mGvActivityOpenWallet;
  @BindView(R.id.tv_activity_open_wallet_forget)
  TextView mTvActivityOpenWalletForget;
  @BindView(R.id.iv_activity_open_wallet_head)
  ImageView mIvActivityOpenWalletHead;
  private String passwordString;
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_open_wallet);
    ButterKnife.bind(this);
    setHead(mFlActivityOpenWallet, "绘制钱包密码");
    // This is read before initView registers the callback that compares against it. If nothing is
    // stored and this is null, equals returns false, so every drawing is rejected.
    passwordString = SecretPrefUtil.getSecretString(this);
    initView();
  }
  
  private void initView() {
    // The avatar URL is BASEURL followed by head_pic, which needs MyApplication.loginInof to be
    // loaded before this screen opens.
    GlideUtil.setSquareCircleCornerPic(this, Constants.URLS.BASEURL+MyApplication.loginInof.list.head_pic,mIvActivityOpenWalletHead);
    mGvActivityOpenWallet.setCallback(new GestureLockView.GestureLockCallback() {
      @Override
      public void onFinish(String pwdString, GestureLockView.Result result) {
        // On a match the caller gets RESULT_OK with "verify" set to true, the lock view is told
        // the drawing was right, and the wallet opens in place of this screen. On a mismatch an
        // alert is shown and the drawing is marked wrong.
        if (pwdString.equals(passwordString)) {
          Intent intent = getIntent();
          intent.putExtra("verify", true);
          setResult(RESULT_OK, intent);
          result.setRight(true);
          startActivity(new Intent(OpenWalletActivity.this, MyWalletActivity.class));
          finish();
        }
        else {
          showAlertDialogCentral1("提示", "密码错误,请重新输入", "重新绘制");
          result.setRight(false);
        }
      }
    });
  }
  
  @OnClick(R.id.tv_activity_open_wallet_forget)
  public void onClick() {
    startActivity(new Intent(this, ForgetWalletActivity.class));
    finish();
  }
}
