/*
 * Lists the user's organizations in a one-column grid under a "send to friend" header. onCreate
 * binds the views, sets the title and layout manager, then calls initData. initData asks the
 * station protocol for the user's organization info and parses the JSON response into a
 * MyOrganizationModel. The first usable response creates and attaches the adapter; later ones
 * replace its model and redraw.
 */
package com.example.hasee.everyoneschool.ui.activity.bar;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.model.station.MyOrganizationModel;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.adapter.station.SendToOrganizationRecyclerViewAdapter;
import com.google.gson.Gson;

public class SendToOrganizationActivity extends BaseActivity {
    @BindView(R.id.fl_send_to_organization)
    FrameLayout mFlSendToOrganization;
    @BindView(R.id.rv_send_to_organization)
    RecyclerView mRvSendToOrganization;
    @BindView(R.id.ll_send_to_organization)
    LinearLayout mLlSendToOrganization;
    @BindView(R.id.rv_send_to_association)
    RecyclerView mRvSendToAssociation;
    @BindView(R.id.ll_send_to_association)
    LinearLayout mLlSendToAssociation;
    @BindView(R.id.ll_send_to_group)
    LinearLayout mLlSendToGroup;
    /**
     * Created by the first usable response, so it stays null if none arrives.
     */
    private SendToOrganizationRecyclerViewAdapter mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_to_organization);
        ButterKnife.bind(this);
        setHead(mFlSendToOrganization,"发送给好友");
        // A GridLayoutManager with a span count of 1 lays items out as a single vertical column.
        mRvSendToOrganization.setLayoutManager(new GridLayoutManager(MyApplication.getmContext(),1));
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        // The response listener is registered on the protocol before the request is issued, both
        // in one chained expression.
        GetProtocol.getStationProtocol(this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
            @Override
            public void onLodingResponse(String str, int type) {
                MyOrganizationModel model = new Gson().fromJson(str,MyOrganizationModel.class);
                // A response whose list is null is ignored, leaving the previous data on screen, as is
                // a null model from an empty response string.
                if(model!=null && model.list!=null){
                    if(mAdapter==null){
                        mAdapter = new SendToOrganizationRecyclerViewAdapter(SendToOrganizationActivity.this);
                        // The model is assigned before setAdapter, so the adapter already has its
                        // data when the RecyclerView first asks for items.
                        mAdapter.inof = model;
                        mRvSendToOrganization.setAdapter(mAdapter);
                    }else{
                        mAdapter.inof = model;
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        }).getMyOrganizationInof();
    }
}
