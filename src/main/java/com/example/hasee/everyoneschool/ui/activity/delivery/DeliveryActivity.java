/*
 * Delivery hall that lists orders in a one-column RecyclerView. onCreate binds views, sets the
 * header with a "发布" action and the layout manager; every onResume reloads the list through
 * initData, which asks the server and installs a new DeliveryRecyclerViewAdapter built from the
 * parsed MyDeliveryModel. The header's right action opens IssueDeliveryActivity, and the
 * become-courier text opens ToBeACourierActivity with a "from" extra chosen by the user's courier
 * state.
 */
package com.example.hasee.everyoneschool.ui.activity.delivery;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.model.delivery.MyDeliveryModel;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.express.ToBeACourierActivity;
import com.example.hasee.everyoneschool.ui.adapter.delivery.DeliveryRecyclerViewAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * 快递大厅：等待接单的订单，快递员在这里抢单；右上角发布快递，底部申请成为快递员
 */
public class DeliveryActivity extends BaseActivity {

    @BindView(R.id.fl_delivery)
    FrameLayout mFlDelivery;
    @BindView(R.id.rv_delivery)
    RecyclerView mRvDelivery;
    // 抢单结果提示，由列表适配器显示和隐藏
    @BindView(R.id.bt_delivery_show)
    public Button mBtDeliveryShow;
    @BindView(R.id.tv_delivery_to_be_courier)
    TextView mTvDeliveryToBeCourier;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery);
        ButterKnife.bind(this);
        setHead(mFlDelivery, true, "校园快递", false, "发布", null, 0, 0);
        // A GridLayoutManager with span count 1 lays items out as a single column.
        mRvDelivery.setLayoutManager(new GridLayoutManager(this, 1));
    }

    @Override
    public void onResume() {
        // onResume also runs right after onCreate, so the first load happens here too and not in
        // onCreate.
        super.onResume();
        // 发布或抢单回来后重新加载
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        GetProtocol.getDeliveryProtocol(this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
            @Override
            public void onLodingResponse(String json, int code) {
                // The response is parsed with Gson into MyDeliveryModel before the list is built.
                MyDeliveryModel model = new Gson().fromJson(json, MyDeliveryModel.class);
                // 不是快递员或没有订单时服务器不带 list
                if (model.list == null) {
                    // An empty list lets the adapter be built with no items rather than a null
                    // list.
                    model.list = new ArrayList<>();
                }
                // A new adapter replaces the old one on each load, so nothing from a previous load
                // is kept.
                mRvDelivery.setAdapter(new DeliveryRecyclerViewAdapter(DeliveryActivity.this, model));
            }
        }).deliveryList();
    }

    /**
     * 发布快递
     */
    @Override
    public void onHeadViewHolderTvRight() {
        startActivity(new Intent(this, IssueDeliveryActivity.class));
    }

    /**
     * 成为快递员：申请已经审核过（登录信息里 kuaidiyuan 为 "2"）时看审核结果，否则去申请
     */
    @OnClick(R.id.tv_delivery_to_be_courier)
    public void onClick() {
        // Only kuaidiyuan equal to "2" gives from "Message"; any other value, including null,
        // gives "delivery".
        String from = "2".equals(MyApplication.loginInof.list.kuaidiyuan) ? "Message" : "delivery";
        startActivity(new Intent(this, ToBeACourierActivity.class).putExtra("from", from));
    }
}
