/*
 * Shows a confirmation screen whose title and message depend on the "kind" string extra, with one
 * button that closes it. onCreate inflates the layout, binds the views, then takes one of three
 * branches; any kind other than "complain" or "courier", including a missing extra, falls to the
 * last.
 */
package com.example.hasee.everyoneschool.ui.activity.cue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;

public class CueMessageActivity extends BaseActivity {


    @BindView(R.id.fl_activity_cue_message)
    FrameLayout mFlActivityCueMessage;
    @BindView(R.id.iv_activity_cue_message)
    ImageView mIvActivityCueMessage;
    @BindView(R.id.tv_activity_cue_message)
    TextView mTvActivityCueMessage;
    @BindView(R.id.bt_activity_cue_message)
    Button mBtActivityCueMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cue_message);
        // Binding must follow setContentView because the views are looked up in the freshly
        // inflated layout.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // getStringExtra gives null when the extra is absent; the literal-first equals calls below
        // handle that null and send it to the else branch.
        String kind = intent.getStringExtra("kind");
        if ("complain".equals(kind)){
            setHead(mFlActivityCueMessage, "投诉");
            mTvActivityCueMessage.setText("您的投诉已提交后台,工作人员会第一时间处理\n给您带来的不便请谅解,祝您生活愉快");
        }else if ("courier".equals(kind)){
            setHead(mFlActivityCueMessage, "评价");
            mTvActivityCueMessage.setText("评价成功");
        }else {
            // Only the title is set here, so the text view keeps whatever text the layout gives
            // it.
            setHead(mFlActivityCueMessage, "创建组织");
        }
    }

    @OnClick(R.id.bt_activity_cue_message)
    public void onClick() {
        // Closing this activity returns to the screen beneath it in the back stack.
        finish();
    }
}
