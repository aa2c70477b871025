package com.example.hasee.everyoneschool.ui.activity.myown;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.fragment.MyMessageFragment;
import com.example.hasee.everyoneschool.ui.view.NoScrollViewPager;
import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;

import q.rorbin.badgeview.Badge;

/**
 * Single-tab message screen; the badge counts on the two icons come from counters held in
 * MyApplication.
 */
public class MyMessageActivity extends BaseActivity {

    @BindView(R.id.fl_activity_my_message) FrameLayout mFlActivityMyMessage;
    @BindView(R.id.tp_activity_my_message_inof) TabPageIndicator mTpActivityMyMessageInof;
    @BindView(R.id.vp_activity_my_message_inof) NoScrollViewPager mVpActivityMyMessageInof;
    @BindView(R.id.iv_activity_my_message_alumni) ImageView mIvActivityMyMessageAlumni;
    @BindView(R.id.iv_activity_my_message_bar) ImageView mIvActivityMyMessageBar;

    private ArrayList<Fragment> mList;
    private ArrayList<String> mTableList;
    private PagerAdapter mPagerAdapter;
    private String mKind;
    private Badge mAlumniCircleBadge;
    private Badge mBarBadge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message);
        // Views must be bound before setHead and the badge setup below read these fields.
        ButterKnife.bind(this);
        // May be null when the extra is absent; it is only compared via equals on a literal, so
        // null just means no tab selection is made.
        mKind = getIntent().getStringExtra("kind");
        setHead(mFlActivityMyMessage,"与我相关");
        mAlumniCircleBadge = MyApplication.initBadge(mIvActivityMyMessageAlumni).setBadgeGravity(Gravity.END | Gravity.CENTER_VERTICAL).setBadgeNumber(MyApplication.alumniCircleMessageNum);
        mBarBadge = MyApplication.initBadge(mIvActivityMyMessageBar).setBadgeGravity(Gravity.END | Gravity.CENTER_VERTICAL).setBadgeNumber(MyApplication.barMessageNum);
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreate sets the badges only once; re-reading the shared counters here updates them
        // each time the screen returns to the foreground.
        mAlumniCircleBadge.setBadgeNumber(MyApplication.alumniCircleMessageNum);
        mBarBadge.setBadgeNumber(MyApplication.barMessageNum);
    }

    @Override
    public void initData() {
        super.initData();
        MyMessageFragment myMessageFragment = new MyMessageFragment();
        Bundle bundle = new Bundle();
        // The fragment always receives kind "3", independent of the kind extra read in onCreate.
        bundle.putString("kind","3");
        myMessageFragment.setArguments(bundle);
        mList = new ArrayList<>();
        mTableList = new ArrayList<>();
        // getPageTitle uses the same position as getItem, so every page in mList needs a title at
        // the same index here.
        mTableList.add("校友吧");

        // The adapter is created and attached only on the first call; later calls reuse it and
        // only notify it.
        if (mPagerAdapter == null) {
            mList.add(myMessageFragment);

            FragmentManager fm = getSupportFragmentManager();
            mPagerAdapter = new FragmentPagerAdapter(fm) {
                @Override
                public Fragment getItem(int position) {
                    Fragment f = mList.get(position);
                    return f;
                }

                @Override
                public int getCount() {
                    return mList.size();
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return mTableList.get(position);
                }
            };
            mVpActivityMyMessageInof.setAdapter(mPagerAdapter);
            mTpActivityMyMessageInof.setViewPager(mVpActivityMyMessageInof);
        } else {
            mPagerAdapter.notifyDataSetChanged();
        }
        if ("bar".equals(mKind)) {
            mVpActivityMyMessageInof.setCurrentItem(1,false);
        }
    }
}
