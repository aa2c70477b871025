/*
 * Lists the current user's own recruitment and job-wanted posts in a one-column grid. onCreateView
 * inflates a layout whose root is the RecyclerView, then calls initData, so a request runs each
 * time the view is created. The response is parsed with Gson into one RecruitInofModel. That model
 * either builds the adapter in "all" mode or is swapped into the existing adapter. The adapter
 * field outlives the view, which is why the update branch must also reattach it.
 */
package com.example.hasee.everyoneschool.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.model.bar.RecruitInofModel;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.adapter.myown.MyBarCardFragment2RecyclerViewAdapter;
import com.google.gson.Gson;

/**
 * 我的吧贴---招聘/求职发布：我发布的招聘和求职信息，"all" 样式的行可以删除
 */
public class MyRecruitmentInformationFragment extends BaseFragment {
    RecyclerView mRvFragmentMyBarCard;
    private BaseActivity mActivity;
    private MyBarCardFragment2RecyclerViewAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout root is cast straight to RecyclerView, so fragment_my_bar_card must have a
        // RecyclerView as its root element.
        mRvFragmentMyBarCard = (RecyclerView) View.inflate(MyApplication.getmContext(), R.layout.fragment_my_bar_card, null);
        mRvFragmentMyBarCard.setLayoutManager(new GridLayoutManager(MyApplication.getmContext(), 1));
        // The activity is read here, before initData, because both the protocol and the adapter
        // take it.
        mActivity = (BaseActivity) getActivity();
        initData();
        return mRvFragmentMyBarCard;
    }

    private void initData() {
        // The listener is attached before getMyJobWantedInof starts the request, so the response
        // has a handler to reach.
        GetProtocol.getMyOwnProtocol(mActivity).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
            @Override
            public void onLodingResponse(String data, int arg1) {
                // 招聘和求职都按招聘的数据类解析，求职没有 title
                RecruitInofModel model = new Gson().fromJson(data, RecruitInofModel.class);
                if (mAdapter == null) {
                    mAdapter = new MyBarCardFragment2RecyclerViewAdapter(mActivity, "all", model);
                    mRvFragmentMyBarCard.setAdapter(mAdapter);
                } else {
                    mAdapter.model = model;
                    // mAdapter survives when the fragment's view is destroyed and recreated, but
                    // the new RecyclerView starts without an adapter; this check reattaches it in
                    // that case before the refresh.
                    if (mRvFragmentMyBarCard.getAdapter() != mAdapter) {
                        mRvFragmentMyBarCard.setAdapter(mAdapter);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        }).getMyJobWantedInof();
    }
}
