/*
 * Shows one organization's logo under a "部门选择" header, with a single-column list below it.
 * onCreate inflates the layout, binds the views, sets the header and layout manager, then calls
 * initData. initData asks the station protocol for the organization info of MyApplication.groupId.
 * When the response arrives, the listener parses it with Gson, loads the logo from the base URL,
 * and installs an adapter that reports zero items. All view work happens inside that callback, so
 * the screen stays without a logo until the request answers.
 */
package com.example.hasee.everyoneschool.ui.activity.station;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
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
import com.example.hasee.everyoneschool.ui.activity.ShowTopBaseActivity;
import com.google.gson.Gson;
import com.hyphenate.easeui.utils.GlideUtil;

public class CampusOrganizationSelectionDepartmentActivity extends ShowTopBaseActivity {

    @BindView(R.id.fl_activity_campus_organization)
    FrameLayout mFlActivityCampusOrganization;
    @BindView(R.id.tv_activity_campus_organization_logo)
    ImageView mTvActivityCampusOrganizationLogo;
    @BindView(R.id.tv_activity_campus_organization_name)
    TextView   mTvActivityCampusOrganizationName;
    @BindView(R.id.rv_activity_campus_organization)
    RecyclerView mRvActivityCampusOrganization;

    /**
     * Null until the first response is parsed, and replaced on each later one.
     */
    private OrganizationInofModel mModel;
    int page=1;
    private String mKind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campus_organization);
        // Binding must come before setHead and setLayoutManager, since both use fields that are
        // null until this call fills them.
        ButterKnife.bind(this);
        setHead(mFlActivityCampusOrganization,true,"部门选择",true,null,null, 0,0);
        // A grid with a span count of 1 lays items out as one vertical column.
        GridLayoutManager manager = new GridLayoutManager(MyApplication.getmContext(),1);
        mRvActivityCampusOrganization.setLayoutManager(manager);
        initData();
    }

    @Override
    public void initData() {
        GetProtocol.getStationProtocol(this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
            @Override
            public void onLodingResponse(String json, int state) {
               // The response must parse to a model with a non-null list, because the next line
               // reads mModel.list.zzlogo directly.
               mModel=new Gson().fromJson(json,OrganizationInofModel.class);
                // The full logo URL is Constants.URLS.BASEURL with the zzlogo path appended.
                GlideUtil.setSquareCircleCornerPic(CampusOrganizationSelectionDepartmentActivity.this, Constants.URLS.BASEURL+mModel.list.zzlogo,mTvActivityCampusOrganizationLogo);
                // Placeholder adapter without any items
                mRvActivityCampusOrganization.setAdapter(new RecyclerView.Adapter() {
                    @Override
                    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        return null;
                    }

                    @Override
                    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    }

                    @Override
                    public int getItemCount() {
                        return 0;
                    }
                });
            }
        }).getOrganizationInof(MyApplication.groupId);


    }

    /**
     * A tap on the header's middle text opens the base class's top dialog.
     */
    @Override
    public void onHeadViewHolderTvMiddle() {
        showAlertDialogTop();
    }
}
