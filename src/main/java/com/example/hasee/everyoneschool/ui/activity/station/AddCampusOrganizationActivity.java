/*
 * Shows one campus organisation's logo and a single-column list built from its data, fetched
 * through the station protocol for the group id held in MyApplication. onCreate inflates the
 * layout, binds views, sets the header, gives the list a layout manager and then calls initData.
 * The response callback parses the JSON and only then loads the logo and attaches the adapter, so
 * the list has no adapter until data arrives.
 */
package com.example.hasee.everyoneschool.ui.activity.station;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.model.station.OrganizationInofModel;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.adapter.station.AddCampusQrganizationRecyclerViewAdapter;
import com.google.gson.Gson;
import com.hyphenate.easeui.utils.GlideUtil;

/**
 * 加入校园组织页面
 */
public class AddCampusOrganizationActivity extends BaseActivity
{

    @BindView(R.id.fl_activity_add_campus_organization)
    FrameLayout mFlActivityAddCampusOrganization;
    @BindView(R.id.tv_activity_add_campus_organization_name)
    TextView mTvActivityAddCampusOrganizationName;
    @BindView(R.id.rv_activity_add_campus_organization)
    RecyclerView mRvActivityAddCampusOrganization;
    @BindView(R.id.iv_activity_add_campus_organization_logo)
    ImageView mIvActivityAddCampusOrganizationLogo;
    private OrganizationInofModel mModel;
    private AddCampusQrganizationRecyclerViewAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_campus_organization);
        // Binding must follow setContentView, because the lookups search the layout that call
        // inflated.
        ButterKnife.bind(this);
        setHead(mFlActivityAddCampusOrganization, true, "校园组织", true, null, null, 0, 0);
        // A GridLayoutManager with a span count of 1 places one item per row.
        mRvActivityAddCampusOrganization.setLayoutManager(new GridLayoutManager(MyApplication.getmContext(), 1));
        initData();
    }

    @Override
    public void initData()
    {
        GetProtocol.getStationProtocol(this)
                .setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener()
                {
                    @Override
                    public void onLodingResponse(String data, int resultCode)
                    {
                        // The whole response text is parsed into a new model each time the
                        // callback runs, replacing the previous one.
                        mModel = new Gson().fromJson(data, OrganizationInofModel.class);
                        // The image address is Constants.URLS.BASEURL with the model's zzlogo
                        // value appended, so it relies on list having been filled by the parse
                        // above.
                        GlideUtil.setSquareCircleCornerPic(AddCampusOrganizationActivity.this, Constants.URLS.BASEURL + mModel.list.zzlogo, mIvActivityAddCampusOrganizationLogo);
                        mAdapter = new AddCampusQrganizationRecyclerViewAdapter(AddCampusOrganizationActivity.this, mModel);
                        mRvActivityAddCampusOrganization.setAdapter(mAdapter);
                    }
                }).getOrganizationInof(MyApplication.groupId);
    }
}
