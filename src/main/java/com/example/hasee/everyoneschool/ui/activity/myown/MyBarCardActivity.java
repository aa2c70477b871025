/*
 * Shows two tabbed pages, a MyBarCardFragment and a MyRecruitmentInformationFragment, in a
 * ViewPager driven by a TabPageIndicator. onCreate binds the views, sets the header and calls
 * initData. initData builds the fragment list and the title list, and on first use it creates an
 * adapter that reads both lists by position. getCount uses mList and getPageTitle uses mTableList,
 * so the two lists must keep matching order and length.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.fragment.MyBarCardFragment;
import com.example.hasee.everyoneschool.ui.fragment.MyRecruitmentInformationFragment;
import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;

public class MyBarCardActivity extends BaseActivity {

    @BindView(R.id.fl_activity_my_bar_card)
    FrameLayout mFlActivityMyBarCard;
    @BindView(R.id.vp_activity_my_bar_card_inof)
    ViewPager mVpActivityMyBarCardInof;
    @BindView(R.id.tp_activity_my_bar_card_inof)
    TabPageIndicator mTpActivityMyBarCardInof; // ViewPager的导航条
    /**
     * Null until the first initData call. Whether it is set decides if initData builds the pager
     * or only notifies the existing adapter.
     */
    private PagerAdapter mPagerAdapter;
    private ArrayList<Fragment> mList;
    private ArrayList<String> mTableList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bar_card);
        ButterKnife.bind(this);
        // initData runs after binding because it sets the adapter on the bound ViewPager.
        setHead(mFlActivityMyBarCard, "我的吧贴");
        initData();
    }

    /**
     * 刷新fragment数据
     */
    @Override
    public void initData() {
        MyBarCardFragment myBarCardFragment = new MyBarCardFragment();
        MyRecruitmentInformationFragment myRecruitmentInformationFragment = new MyRecruitmentInformationFragment();
        mList = new ArrayList<>();
        mTableList = new ArrayList<>();
        // Titles are added in the same order as the fragments below. For example, position 1 maps
        // to the recruitment fragment and to the title "招聘/求职发布".
        mTableList.add("我的吧贴");
        mTableList.add("招聘/求职发布");
        if (mPagerAdapter == null) {
            mList.add(myBarCardFragment);
            mList.add(myRecruitmentInformationFragment);
            FragmentManager fm = getSupportFragmentManager();
            // The adapter reads the mList and mTableList fields on every call instead of keeping
            // copies, so it sees whichever lists initData assigned most recently.
            mPagerAdapter = new FragmentPagerAdapter(fm) {
                @Override
                public android.support.v4.app.Fragment getItem(int position) {
                    Fragment fragment = mList.get(position);
                    return fragment;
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
            mVpActivityMyBarCardInof.setAdapter(mPagerAdapter);
            // The indicator is attached only after the adapter is set, because it takes its tabs
            // from the pager's adapter.
            mTpActivityMyBarCardInof.setViewPager(mVpActivityMyBarCardInof);
        } else {
            mPagerAdapter.notifyDataSetChanged();
        }

    }


}
