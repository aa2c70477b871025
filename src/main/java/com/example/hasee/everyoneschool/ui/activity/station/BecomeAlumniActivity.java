/*
 * Shows the person stored in MyApplication.becomeAlumniModel and sends them a contact request with
 * a message attached. initData fills the avatar, the name and the isInSchool text from that shared
 * model, so the model must be set before this screen opens. onClick packs the typed message with
 * the logged-in user's name, head picture and id into one string, then calls the EMClient contact
 * manager on a new thread. A Handler made on the UI thread brings the outcome back to the views.
 */
package com.example.hasee.everyoneschool.ui.activity.station;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.utils.GlideUtil;
import com.hyphenate.exceptions.HyphenateException;

/**
 *         加为好友页面
 */
public class BecomeAlumniActivity extends BaseActivity
{

    @BindView(R.id.fl_activity_become_alumni)
    FrameLayout mFlActivityBecomeAlumni;
    @BindView(R.id.ll_activity_become_alumni_show)
    LinearLayout mLlActivityBecomeAlumniShow;
    @BindView(R.id.iv_activity_become_alumni_head)
    ImageView mIvActivityBecomeAlumniHead;
    @BindView(R.id.tv_activity_become_alumni_name)
    TextView mTvActivityBecomeAlumniName;
    @BindView(R.id.tv_activity_become_alumni_college)
    TextView mTvActivityBecomeAlumniCollege;
    @BindView(R.id.ed_activity_become_alumn_say)
    EditText mEdActivityBecomeAlumnSay;
    @BindView(R.id.bt_activity_become_alumni_submit)
    Button mBtActivityBecomeAlumniSubmit;
    /**
     * Set on the UI thread in onClick just before the worker thread starts, and read by that
     * thread as the request text.
     */
    private String mData;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_become_alumni);
        ButterKnife.bind(this);
        setHead(mFlActivityBecomeAlumni, true, "加为好友", false, null, null, 0, 0);
        initData();
    }

    @Override
    public void initData()
    {
        // The three views below read MyApplication.becomeAlumniModel directly, and the avatar
        // address is Constants.URLS.BASEURL with head_pic appended.
        super.initData();
        // 设置头像
        GlideUtil.setSquareCircleCornerPic(this, Constants.URLS.BASEURL + MyApplication.becomeAlumniModel.head_pic, mIvActivityBecomeAlumniHead);
        // 设置姓名
        mTvActivityBecomeAlumniName.setText(MyApplication.becomeAlumniModel.name);
        // 设置毕业的大学
        mTvActivityBecomeAlumniCollege.setText(MyApplication.becomeAlumniModel.isInSchool);
    }

    @OnClick(R.id.bt_activity_become_alumni_submit)
    public void onClick()
    {
        // Once the request succeeds, shows the confirmation panel for two seconds, then hides it
        // and closes the page; if it fails, the page stays open.
        final Handler handler = new Handler();
        // Four parts joined by the separator ">||<". For a typed " hi " with name n, head picture
        // h.jpg and id 7, the result is "hi>||<n>||<h.jpg>||<7". Only the typed text is trimmed,
        // and an empty message still leaves the leading separator.
        mData = mEdActivityBecomeAlumnSay.getText()
                .toString()
                .trim() + ">||<" + MyApplication.loginInof.list.name + ">||<" + MyApplication.loginInof.list.head_pic + ">||<" + MyApplication.loginInof.list.user_id;
        // addContact blocks until it succeeds or throws, so it runs on a separate thread instead
        // of the UI thread.
        new Thread()
        {
            @Override
            public void run()
            {
                try
                {
                    EMClient.getInstance()
                            .contactManager()
                            .addContact(MyApplication.becomeAlumniModel.id, mData);
                    // The id is added only when the shared list already exists. A null list is
                    // skipped, not created.
                    if (MyApplication.hasToAddAlumnilist != null)
                    {
                        MyApplication.hasToAddAlumnilist.add(MyApplication.becomeAlumniModel.id);
                    }
                    // The handler was created in onClick on the UI thread, so everything posted
                    // through it runs there and may touch views.
                    handler.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            mLlActivityBecomeAlumniShow.setVisibility(View.VISIBLE);
                            // The second runnable is posted from inside the first, so the 2000 ms
                            // count starts only once the panel has been made visible.
                            handler.postDelayed(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    mLlActivityBecomeAlumniShow.setVisibility(View.INVISIBLE);
                                    finish();
                                }
                            }, 2000);
                        }
                    });
                } catch (HyphenateException e)
                {
                    e.printStackTrace();
                    // A failure also goes through the handler to show the toast.
                    // mLlActivityBecomeAlumniShow is left as it was, and tapping submit again
                    // rebuilds mData from the current text.
                    handler.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            Toast.makeText(BecomeAlumniActivity.this, "发送失败，请重试", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }.start();
    }
}
