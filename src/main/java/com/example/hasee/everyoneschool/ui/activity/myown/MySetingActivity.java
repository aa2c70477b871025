/*
 * Settings screen for the user's own account. It shows the current cache size and opens
 * sub-screens for account safety, privacy, message alerts, help, feedback, the service agreement
 * and about-us. It can clear the cache after a confirmation dialog. Its button logs the user out:
 * it wipes stored credentials, cache and invite messages, signs out of the chat client, opens the
 * login screen and finishes every activity registered in MyApplication.mActivities.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.login.AgreementActivity;
import com.example.hasee.everyoneschool.ui.activity.login.LoginActivity;
import com.example.hasee.everyoneschool.util.DataCleanManager;
import com.example.hasee.everyoneschool.util.PrefUtils;
import com.example.hasee.everyoneschool.util.SecretPrefUtil;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatuidemo.db.InviteMessgeDao;

/**
 * 个人---设置
 */
public class MySetingActivity extends BaseActivity {

    /**
     * These fields are filled by MySetingActivity$$ViewBinder, which writes them directly, so they
     * cannot be private.
     */
    @BindView(R.id.iv_activity_seting_safe_state)
    ImageView mIvActivitySetingSafeState;
    @BindView(R.id.tv_activity_seting_safe)
    TextView mTvActivitySetingSafe;
    @BindView(R.id.iv_activity_seting_change_safe)
    ImageView mIvActivitySetingChangeSafe;
    @BindView(R.id.ll_activity_seting_change_safe)
    LinearLayout mLlActivitySetingChangeSafe;
    @BindView(R.id.iv_activity_seting_privacy)
    ImageView mIvActivitySetingPrivacy;
    @BindView(R.id.ll_activity_seting_privacy)
    LinearLayout mLlActivitySetingPrivacy;
    @BindView(R.id.iv_activity_seting_message)
    ImageView mIvActivitySetingMessage;
    @BindView(R.id.ll_activity_seting_message)
    LinearLayout mLlActivitySetingMessage;
    @BindView(R.id.iv_activity_seting_memory)
    ImageView mIvActivitySetingMemory;
    @BindView(R.id.ll_activity_seting_memory)
    LinearLayout mLlActivitySetingMemory;
    @BindView(R.id.iv_activity_seting_help)
    ImageView mIvActivitySetingHelp;
    @BindView(R.id.ll_activity_seting_help)
    LinearLayout mLlActivitySetingHelp;
    @BindView(R.id.iv_activity_seting_feedback)
    ImageView mIvActivitySetingFeedback;
    @BindView(R.id.ll_activity_seting_feedback)
    LinearLayout mLlActivitySetingFeedback;
    @BindView(R.id.iv_activity_seting_serve)
    ImageView mIvActivitySetingServe;
    @BindView(R.id.ll_activity_seting_serve)
    LinearLayout mLlActivitySetingServe;
    @BindView(R.id.iv_activity_seting_about_us)
    ImageView mIvActivitySetingAboutUs;
    @BindView(R.id.ll_activity_seting_about_us)
    LinearLayout mLlActivitySetingAboutUs;
    @BindView(R.id.bt_activity_seting_submit)
    Button mBtActivitySetingSubmit;
    @BindView(R.id.fl_activity_seting)
    FrameLayout mFlActivitySeting;
    @BindView(R.id.tv_activity_seting_memory)
    TextView mTvActivitySetingMemory;
    /**
     * The confirm listener is an anonymous class and dismisses the dialog through this field, so
     * the holder has to outlive the onClick call that created it.
     */
    private AlertDialogCentral2ViewHolder mHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);//隐藏键盘
        setContentView(R.layout.activity_my_seting);
        // Must follow setContentView, because the binder looks up views in the layout that is set
        // there.
        ButterKnife.bind(this);
        // Registering here lets the logout path finish this activity together with every other one
        // in the list.
        MyApplication.mActivities.add(this);
        setHead(mFlActivitySeting, true, "设置", false, null, null, 0, 0);
        // Fills the cache-size label once, at creation; it is not refreshed when the screen is
        // shown again.
        setMemory();
    }

    /**
     * DataCleanManager returns the size as ready-to-show text. If it throws, the exception is only
     * printed and the label keeps whatever text the layout gave it.
     */
    private void setMemory() {
        try {
            String totalCacheSize = DataCleanManager.getTotalCacheSize(this);
            mTvActivitySetingMemory.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The nine ids match the views the binder wires up, and each case starts a screen or an action
     * for one of them.
     */
    @OnClick({R.id.bt_activity_seting_submit, R.id.ll_activity_seting_change_safe, R.id.ll_activity_seting_privacy, R.id.ll_activity_seting_message, R.id.ll_activity_seting_memory, R.id.ll_activity_seting_help, R.id.ll_activity_seting_feedback, R.id.ll_activity_seting_serve, R.id.ll_activity_seting_about_us})
    public void onClick(View view) {
        switch (view.getId()) {
            //退出登录
            case R.id.bt_activity_seting_submit:
                //清楚数据
                SecretPrefUtil.setStringData("login", "");
                // Credentials are cleared by overwriting them with empty strings, both in
                // SecretPrefUtil and in PrefUtils, rather than by removing the keys.
                SecretPrefUtil.setStringData("wassword", "");
                PrefUtils.putString(MyApplication.getmContext(), "name", "");
                PrefUtils.putString(MyApplication.getmContext(), "password", "");
                DataCleanManager.clearAllCache(this);
                // Uses a fresh DAO instance just to delete all stored invite messages.
                InviteMessgeDao inviteMessgeDao = new InviteMessgeDao(this);
                inviteMessgeDao.deleteMessageAll();//删除邀请信息
                EMClient.getInstance().logout(true);
                // The login screen is started before the loop below finishes the registered
                // activities, so the app still has a screen to show once they close.
                startActivity(new Intent(this, LoginActivity.class));
                //关闭所有Activity
                for (Activity activity : MyApplication.mActivities) {
                    activity.finish();
                }
                finish();
                //退出登录环信
                EMClient.getInstance().logout(true);
                break;
            //账号安全
            case R.id.ll_activity_seting_change_safe:
                startActivity(new Intent(this, MySetingSafeActivity.class));
                break;
            //隐私设置
            case R.id.ll_activity_seting_privacy:
                startActivity(new Intent(this, MySetingPrivacyActivity.class));
                break;
            //消息提醒
            case R.id.ll_activity_seting_message:
                startActivity(new Intent(this, MySetingMessageActivity.class));
                break;
            //清除缓存
            case R.id.ll_activity_seting_memory:
                // showAlertDialogCentral2 returns a holder for the dialog's views; only the view
                // stored in mTvItemDialongIRetrieve gets a listener here, and it is the one that
                // clears the cache.
                mHolder = showAlertDialogCentral2("提示", "是否清楚缓存",
                        "取消", "确定");
                mHolder.mTvItemDialongIRetrieve.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DataCleanManager.clearAllCache(MySetingActivity.this);
                        // The label is set to the literal "0M" instead of being recomputed through
                        // setMemory().
                        mTvActivitySetingMemory.setText("0M");
                        mHolder.alertDialog.dismiss();
                    }
                });

                break;
            //使用帮助
            case R.id.ll_activity_seting_help:
                startActivity(new Intent(this, MySetingHelpActivity.class));

                break;
            //意见反馈
            case R.id.ll_activity_seting_feedback:
                startActivity(new Intent(this, MySetingFeedbackActivity.class));

                break;
            //服务协议
            case R.id.ll_activity_seting_serve:
                // This entry and the about-us entry open the same AgreementActivity and differ
                // only in the "kind" extra they pass.
                startActivity(new Intent(this, AgreementActivity.class).putExtra("kind", "seting_serve"));

                break;
            //关于我们
            case R.id.ll_activity_seting_about_us:
                startActivity(new Intent(this, AgreementActivity.class).putExtra("kind", "seting_about_us"));

                break;
        }
    }
}
