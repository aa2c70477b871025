/*
 * Shows the second step of creating an organization: the logo, name and creation time held in the
 * shared MyApplication.mGreateMyOrganizationModel. The earlier step must set that model before
 * starting this screen, because it is read only once, in onCreate. When the model is null, the
 * logo, name and time views keep their layout defaults. The submit button opens CueMessageActivity
 * and closes this screen.
 */
package com.example.hasee.everyoneschool.ui.activity.station;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.model.station.GreateMyOrganizationModel;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.cue.CueMessageActivity;
import com.example.hasee.everyoneschool.ui.adapter.station.MyOrganizationCirculationRecyclerViewAdapter;
import com.hyphenate.easeui.utils.GlideUtil;

public class GreateMyOrganizationInofActivity extends BaseActivity {
    @BindView(R.id.fl_activity_greate_my_organization_info)
    FrameLayout mFlActivityGreateMyOrganizationInfo;
    @BindView(R.id.fl_activity_greate_my_organization_info_logo)
    ImageView mFlActivityGreateMyOrganizationInfoLogo;
    @BindView(R.id.fl_activity_greate_my_organization_info_name)
    TextView mFlActivityGreateMyOrganizationInfoName;
    @BindView(R.id.fl_activity_greate_my_organization_info_time)
    TextView mFlActivityGreateMyOrganizationInfoTime;
    @BindView(R.id.rv_activity_greate_my_organization_info)
    RecyclerView mRvActivityGreateMyOrganizationInfo;
    @BindView(R.id.bu_activity_greate_my_organization_info_sunmit)
    Button mBuActivityGreateMyOrganizationInfoSunmit;
    /**
     * The list sits in a one-column vertical grid set up in onCreate.
     */
    private MyOrganizationCirculationRecyclerViewAdapter mAdapter;
    /**
     * Holds the same model object that MyApplication keeps, not a separate copy.
     */
    private GreateMyOrganizationModel mModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gradte_my_organization_inof);
        ButterKnife.bind(this);
        setHead(mFlActivityGreateMyOrganizationInfo,"创建组织");
        mAdapter = new MyOrganizationCirculationRecyclerViewAdapter(this);
        // A grid of one column lays the items out as a single vertical list.
        mRvActivityGreateMyOrganizationInfo.setLayoutManager(new GridLayoutManager(MyApplication.getmContext(),1, LinearLayoutManager.VERTICAL, false));
        mRvActivityGreateMyOrganizationInfo.setAdapter(mAdapter);
        mModel= MyApplication.mGreateMyOrganizationModel;
        if(mModel!=null){
            // The logo is the local file picked on the first step.
            GlideUtil.setSquarePic(this, mModel.logo, mFlActivityGreateMyOrganizationInfoLogo);
            // The labels are fixed prefixes followed by the model's name and time fields as the
            // first step stored them.
            mFlActivityGreateMyOrganizationInfoName.setText("组织名称:"+mModel.name);
            mFlActivityGreateMyOrganizationInfoTime.setText("创建时间:"+ mModel.time);
        }

    }
    @Override
    public void initData() {
        // Nothing is loaded here beyond what the base class does; all display setup happens in
        // onCreate.
        super.initData();

    }
    @OnClick({R.id.bu_activity_greate_my_organization_info_sunmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bu_activity_greate_my_organization_info_sunmit:
                Intent intent=new Intent(this, CueMessageActivity.class);
                startActivity(intent);
                // Finishing after starting the next screen keeps back navigation from returning to
                // this summary.
                finish();
                break;
        }
    }
}
