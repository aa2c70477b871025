/*
 * Displays one courier entry from a delivery record held in the static
 * MyApplication.deliveryEntity and, when the record's status is "2", offers a complaint action in
 * the header. onCreate binds the views and then calls initData, which selects the kuaidifu item at
 * deliveryEntity.index, copies its fields into the text views and loads the record's avatar with
 * GlideUtil. The right-side header action opens ComplainDeliveryActivity. Another screen must set
 * deliveryEntity and its index before this activity starts.
 */
package com.example.hasee.everyoneschool.ui.activity.delivery;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.model.delivery.MyDeliveryModel;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.hyphenate.easeui.utils.GlideUtil;

public class DetailedDeliveryActivity extends BaseActivity {

    @BindView(R.id.fl_detailed_delivery)
    FrameLayout mFlDetailedDelivery;
    @BindView(R.id.tv_detailed_delivery_head)
    ImageView mTvDetailedDeliveryHead;
    @BindView(R.id.tv_detailed_delivery_name)
    TextView mTvDetailedDeliveryName;
    @BindView(R.id.rl_issue_delivery)
    LinearLayout mRlIssueDelivery;
    @BindView(R.id.tv_detailed_delivery_consignee)
    TextView mTvDetailedDeliveryConsignee;
    @BindView(R.id.tv_detailed_delivery_receiving_phone)
    TextView mTvDetailedDeliveryReceivingPhone;
    @BindView(R.id.tv_detailed_delivery_express_name)
    TextView mTvDetailedDeliveryExpressName;
    @BindView(R.id.tv_detailed_delivery_num)
    TextView mTvDetailedDeliveryNum;
    @BindView(R.id.tv_issue_delivery_collect_address)
    TextView mTvIssueDeliveryCollectAddress;
    @BindView(R.id.tv_issue_delivery_time)
    TextView mTvIssueDeliveryTime;
    @BindView(R.id.tv_detailed_delivery_address)
    TextView mTvDetailedDeliveryAddress;
    @BindView(R.id.tv_issue_delivery_name)
    TextView mTvIssueDeliveryName;
    @BindView(R.id.tv_detailed_delivery_comments)
    TextView mTvDetailedDeliveryComments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailed_delivery);
        ButterKnife.bind(this);
        // initData writes into the bound views, so it has to run after ButterKnife.bind.
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        // The record comes from a shared static field, not from the intent; if it was never set,
        // the next line fails on null.
        MyDeliveryModel.ListEntity deliveryEntity = MyApplication.deliveryEntity;
        // index picks which courier item to show, e.g. index 0 shows the first; it must be a valid
        // position in kuaidifu.
        MyDeliveryModel.ListEntity.KuaidifuEntity kuaidifuEntity = deliveryEntity.kuaidifu.get(deliveryEntity.index);
        // Only status "2" gets a right-side header label reading "投诉" (complaint); any other
        // status, including null, gets none.
        if ("2".equals(deliveryEntity.status)){
            setHead(mFlDetailedDelivery, true, "快递详情", false, "投诉", null, 0, 0);
        }else {
            setHead(mFlDetailedDelivery, true, "快递详情", false, null, null, 0, 0);
        }
        // The name comes from the outer record, while every remaining field below comes from the
        // selected kuaidifu item.
        mTvDetailedDeliveryName.setText(deliveryEntity.name);
        mTvDetailedDeliveryConsignee.setText(kuaidifuEntity.name);
        // Concatenating with "" turns tel into a String; if tel is numeric, passing it directly
        // would pick setText(int), which treats the number as a resource id.
        mTvDetailedDeliveryReceivingPhone.setText(kuaidifuEntity.tel+"");
        mTvDetailedDeliveryExpressName.setText(kuaidifuEntity.kuaidiname);
        mTvDetailedDeliveryNum.setText(kuaidifuEntity.kuaidinumber);
        mTvDetailedDeliveryComments.setText(kuaidifuEntity.note);
        mTvIssueDeliveryCollectAddress.setText(kuaidifuEntity.address1);
        mTvDetailedDeliveryAddress.setText(kuaidifuEntity.address2);
        mTvIssueDeliveryTime.setText(kuaidifuEntity.stime2);

        // BASEURL and head_pic are joined with no separator, so head_pic must be a path relative
        // to that base.
        GlideUtil.setSquareCircleCornerPic(this, Constants.URLS.BASEURL + deliveryEntity.head_pic, mTvDetailedDeliveryHead);
    }

    @Override
    public void onHeadViewHolderTvRight() {
        // Started with no extras, and this activity stays underneath it on the back stack.
        Intent intent = new Intent(this, ComplainDeliveryActivity.class);
        startActivity(intent);
    }
}
