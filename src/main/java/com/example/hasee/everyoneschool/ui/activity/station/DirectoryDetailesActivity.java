/*
 * Shows the directory entry stored in MyApplication.xueyuanEntity in a list, and lets the user
 * search alumni by name. onCreate takes the header title from that shared entity's yuanxi, so the
 * entity must be set before this screen starts. initData then hands the same entity to a ListView
 * adapter. Submitting or tapping the search view sends the trimmed query to searchAlumni. Its
 * response hides the ListView and shows a RecyclerView of results. Back first restores the list,
 * and only leaves the screen when the list is already showing.
 */
package com.example.hasee.everyoneschool.ui.activity.station;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SearchView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.model.station.DirectoryAlumniModel;
import com.example.hasee.everyoneschool.model.station.DirectoryAlumniSearchModel;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.adapter.station.DirectoryAlumniRecyclerViewSearchAdapter;
import com.example.hasee.everyoneschool.ui.adapter.station.DirectoryDetailesListViewAdapter;
import com.google.gson.Gson;

public class DirectoryDetailesActivity extends BaseActivity {

    @BindView(R.id.fl_activity_add_alumni)
    FrameLayout mFlActivityAddAlumni;
    @BindView(R.id.sv_activity_add_alumni)
    SearchView mSvActivityAddAlumni;
    @BindView(R.id.lv_activity_my_alumni_directory_search)
    ListView mLvActivityMyAlumniDirectorySearch;
    @BindView(R.id.lv_activity)
    ListView mLvActivity;
    @BindView(R.id.rv_activity_directory_alumni_search)
    RecyclerView mRvActivityDirectoryAlumniSearch;

    /**
     * This holds the shared entity itself, not a copy, so each initData picks up whatever
     * MyApplication.xueyuanEntity holds at that moment.
     */
    private DirectoryAlumniModel.ListEntity.XueyuanEntity mModel;
    private DirectoryDetailesListViewAdapter mAlumniListViewAdapter;

    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_directory_detailes);
        ButterKnife.bind(this);
        setHead(mFlActivityAddAlumni, true, MyApplication.xueyuanEntity.yuanxi, false, null, null, 0, R.drawable.shape_station_scan);
        GridLayoutManager manager = new GridLayoutManager(MyApplication.getmContext(), 1);
        mRvActivityDirectoryAlumniSearch.setLayoutManager(manager);

        // SetingSearch runs before initData, so the clearFocus at the end of initData acts on a
        // search view whose hint and listener are already set.
        SetingSearch();
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        mModel = MyApplication.xueyuanEntity;
        // The adapter is created once; a later initData reuses it, swapping inof and calling
        // notifyDataSetChanged.
        if (mAlumniListViewAdapter == null) {
            mAlumniListViewAdapter = new DirectoryDetailesListViewAdapter(this);
            mAlumniListViewAdapter.inof = mModel;
            mLvActivity.setAdapter(mAlumniListViewAdapter);
        } else {
            mAlumniListViewAdapter.inof = mModel;
            mAlumniListViewAdapter.notifyDataSetChanged();
        }

        mLvActivity.setAdapter(mAlumniListViewAdapter);
        // Clearing focus keeps the search view from holding input focus when the screen first
        // shows.
        mSvActivityAddAlumni.clearFocus();

    }

    public void SetingSearch() {
        setSearchView(mSvActivityAddAlumni, null, null, null);

        mSvActivityAddAlumni.setQueryHint("请输入好友的姓名");

        mSvActivityAddAlumni.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                DirectoryDetailesActivity.this.onClick();
                // Returning false tells the SearchView the submit was not consumed, so it can
                // still perform its own default action after the search starts.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone never starts a search; only a submit or a click on the view does.
                return false;
            }
        });

    }

    @Override
    public void onHeadViewHolderIvRight() {
        startActivity(new Intent(this, ScanQRCodeGroupActivity.class));
    }

    @OnClick(R.id.sv_activity_add_alumni)
    public void onClick() {
        // An empty box gives an empty name, which is still passed to searchAlumni.
        String name = mSvActivityAddAlumni.getQuery().toString().trim();
        GetProtocol.getStationProtocol(this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
            @Override
            public void onLodingResponse(String json, int state) {
                DirectoryAlumniSearchModel model = new Gson().fromJson(json, DirectoryAlumniSearchModel.class);
                // Hiding mLvActivity is the signal onBackPressed later checks to tell that results
                // are on screen.
                mLvActivity.setVisibility(View.GONE);
                mRvActivityDirectoryAlumniSearch.setVisibility(View.VISIBLE);
                // Each response builds a new adapter, so results from an earlier search are
                // replaced, not merged.
                mRvActivityDirectoryAlumniSearch.setAdapter(new DirectoryAlumniRecyclerViewSearchAdapter(model, DirectoryDetailesActivity.this));
            }
        }).searchAlumni(name, null);
    }

    @Override
    public void onBackPressed() {
        // Example: after a search the list is GONE, so the first back press brings it back; the
        // second press, with the list VISIBLE, leaves the screen.
        if (mLvActivity.getVisibility() == View.GONE) {
            mLvActivity.setVisibility(View.VISIBLE);
            mRvActivityDirectoryAlumniSearch.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }
}
