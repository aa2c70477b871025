/*
 * Loads the user's bar list from the network and shows it in a single-column RecyclerView.
 * onCreateView inflates the list, stores the hosting activity, then calls initData, which sends
 * the myBarList request. The response listener parses the JSON into a PostbarFragmentModel and
 * publishes it on MyApplication.postbarFragmentModel for other code. It then either creates the
 * adapter or swaps the adapter's data and refreshes it.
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
import com.example.hasee.everyoneschool.model.bar.PostbarFragmentModel;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.adapter.bar.PostbarRecyclerViewAdapter;
import com.google.gson.Gson;

public class MyBarCardFragment extends BaseFragment{
    RecyclerView mRvFragmentMyBarCard;
    private BaseActivity mActivity;
    private PostbarFragmentModel mModel;
    private PostbarRecyclerViewAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is cast straight to RecyclerView, so fragment_my_bar_card must have a
        // RecyclerView as its root element.
        mRvFragmentMyBarCard = (RecyclerView) View.inflate(MyApplication.getmContext(), R.layout.fragment_my_bar_card, null);
        // A GridLayoutManager with span count 1 lays the items out as a plain vertical list.
        mRvFragmentMyBarCard.setLayoutManager(new GridLayoutManager(MyApplication.getmContext(), 1));
        // mActivity must be set before initData, because both the request and the adapter use it.
        mActivity = (BaseActivity) getActivity();
        initData();
        return mRvFragmentMyBarCard;
    }
    private void initData() {
        //加载我的吧列表
        GetProtocol.getBarProtocol(mActivity).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
            @Override
            public void onLodingResponse(String data, int arg1) {
                mModel = new Gson().fromJson(data, PostbarFragmentModel.class);
                MyApplication.postbarFragmentModel = mModel;
                // The first response builds the adapter with mode 3. Later responses reuse it,
                // replacing inof and calling notifyDataSetChanged so the list rebinds without
                // setting a new adapter.
                if (mAdapter == null){
                    mAdapter = new PostbarRecyclerViewAdapter(mActivity, mModel,3);
                    mRvFragmentMyBarCard.setAdapter(mAdapter);
                } else {
                    mAdapter.inof = mModel;
                    mAdapter.notifyDataSetChanged();
                }
            }
        }).myBarList();
    }
}
