/*
 * Shows one toggle for message reminders and keeps it in step with the stored flag. onCreate loads
 * the "message_remind" value into the button, then saves every later state change back under the
 * same key.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.view.MyToggleButton;
import com.example.hasee.everyoneschool.util.PrefUtils;

/**
 * 设置---消息提醒：新消息提醒的开关，保存在 PrefUtils 的 "message_remind"（默认开启）
 */
public class MySetingMessageActivity extends BaseActivity {

    @BindView(R.id.fl_activity_my_seting_message)
    FrameLayout mFlActivityMySetingMessage;
    @BindView(R.id.tb_activity_my_seting_message)
    MyToggleButton mTbActivityMySetingMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_seting_message);
        ButterKnife.bind(this);
        setHead(mFlActivityMySetingMessage, "消息提醒");
        // The state is set before the listener is attached, so loading the stored value never
        // reaches the save callback.
        mTbActivityMySetingMessage.setState(PrefUtils.getBoolean(MyApplication.getmContext(), "message_remind", true));
        mTbActivityMySetingMessage.setOnStateChangedListener(new MyToggleButton.OnStateChangedListener() {
            @Override
            public void onStateChanged(boolean state) {
                // Each change is saved at once, with no confirm step. Reading and writing both use
                // the application context.
                PrefUtils.putBoolean(MyApplication.getmContext(), "message_remind", state);
            }
        });
    }
}
