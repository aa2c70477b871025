/*
 * Shows a refreshable list of recruitment or job-seeking posts for the user's current city, chosen
 * by the "kind" extra, and opens a posting screen from its submit button. onCreate binds views,
 * configures the RecyclerView and the pull-to-refresh wrapper, then calls initData, and each
 * pull-down calls initData again. initData picks the title, button text and request from mKind.
 * Its response listener parses the JSON into mModel, creates the adapter on the first response or
 * swaps in the new model afterwards, then ends the refresh animation through stopRefresh.
 */
package com.example.hasee.everyoneschool.ui.activity.bar;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.model.bar.RecruitInofModel;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.protocol.bar.BarProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.adapter.myown.MyBarCardFragment2RecyclerViewAdapter;
import com.google.gson.Gson;

public class RecruitActivity extends BaseActivity {
    @BindView(R.id.fl_activity_recruit_title)
    FrameLayout mFlActivityRecruitTitle;
    @BindView(R.id.rv_activity_recruit_inof)
    RecyclerView mRvActivityRecruitInof;
    @BindView(R.id.bt_activity_recruit_submit)
    Button mBtActivityRecruitSubmit;
    @BindView(R.id.xrv_activity_recruit_inof)
    XRefreshView mXrvActivityRecruitInof;
    /**
     * Read once from the launching Intent. "full" and "nofull" select full-time and part-time
     * recruitment; any other value, including null, selects job-seeking posts.
     */
    public String mKind;
    private MyBarCardFragment2RecyclerViewAdapter mAdapter;
    /**
     * Stays null until the first response is parsed, and initData uses that to tell the first load
     * from a refresh.
     */
    public RecruitInofModel mModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit);
        ButterKnife.bind(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        mRvActivityRecruitInof.setHasFixedSize(true);
        mRvActivityRecruitInof.setLayoutManager(manager);
        mRvActivityRecruitInof.setHasFixedSize(true);
        mRvActivityRecruitInof.setNestedScrollingEnabled(false);
        mRvActivityRecruitInof.setLayoutManager(manager);
        Intent in = getIntent();
        mKind = in.getStringExtra("kind");
        mXrvActivityRecruitInof.setPinnedTime(1000);
        mXrvActivityRecruitInof.setMoveForHorizontal(true);
        mXrvActivityRecruitInof.setPullLoadEnable(true);
        mXrvActivityRecruitInof.setAutoLoadMore(false);
        mXrvActivityRecruitInof.enableReleaseToLoadMore(true);
        mXrvActivityRecruitInof.enableRecyclerViewPullUp(true);
        mXrvActivityRecruitInof.enablePullUpWhenLoadCompleted(true);
        mXrvActivityRecruitInof.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                //刷新首次联网
                initData();
            }

            // Pull-up loading fetches nothing more and only ends the loading state, so the list
            // shows just what the last request returned.
            @Override
            public void onLoadMore(boolean isSilence) {
                //加载更多界面
                stopRefresh();
            }

        });
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        // isFirst is true only before any response has been parsed, as on the call from onCreate,
        // and false on pull-down refreshes. It is passed through to the protocol request.
        boolean isFirst = mModel == null ? true : false;
        BarProtocol protocol = GetProtocol.getBarProtocol(this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
            @Override
            public void onLodingResponse(String str, int type) {
                mModel = new Gson().fromJson(str, RecruitInofModel.class);
                // The adapter is built once and then reused, so later refreshes replace its model
                // and redraw instead of setting a new adapter on the RecyclerView.
                if (mAdapter == null) {
                    mAdapter = new MyBarCardFragment2RecyclerViewAdapter(RecruitActivity.this, mKind, mModel);
                    mRvActivityRecruitInof.setAdapter(mAdapter);
                } else {
                    mAdapter.model = mModel;
                    mAdapter.notifyDataSetChanged();
                }
                stopRefresh();
            }
        });
        if ("full".equals(mKind)) {
            setHead(mFlActivityRecruitTitle, "全职招聘");
            mBtActivityRecruitSubmit.setText("发布招聘信息");
            // Full-time requests send "1" and part-time requests send "0" to the same recruitment
            // query, each with the city from the location held in MyApplication.
            protocol.getAluminRecruitInof("1", MyApplication.aMapLocation.getCity(),isFirst);
        } else if ("nofull".equals(mKind)) {
            setHead(mFlActivityRecruitTitle, "兼职招聘");
            mBtActivityRecruitSubmit.setText("发布招聘信息");
            protocol.getAluminRecruitInof("0", MyApplication.aMapLocation.getCity(),isFirst);
        } else {
            setHead(mFlActivityRecruitTitle, "求职信息");
            mBtActivityRecruitSubmit.setText("发布求职信息");
            protocol.getWantedInof(MyApplication.aMapLocation.getCity(),isFirst);
        }
    }

    /**
     * Posts the stop 500 ms later on a Handler created on the calling thread. It then ends both
     * the pull-down refresh and the pull-up loading state, and setLoadComplete(false) marks
     * loading as not finished so another pull-up can start.
     */
    private void stopRefresh() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                //这里是主线程
                // 停止刷新
                mXrvActivityRecruitInof.stopRefresh();
                mXrvActivityRecruitInof.setLoadComplete(false);
            }
        }, 500);
    }

    /**
     * Both recruitment kinds open the posting screen with kind "recruit". Every other kind,
     * matching initData's else branch, opens it with "other".
     */
    @OnClick(R.id.bt_activity_recruit_submit)
    public void onClick() {
        Intent in = new Intent(this, IssueDetailsActivity.class);
        if ("full".equals(mKind) || "nofull".equals(mKind)) {
            in.putExtra("kind", "recruit");
        } else {
            in.putExtra("kind", "other");
        }
        startActivity(in);
    }
}
