/*
 * Shows one campus organisation's name, description, logo, member count and pictures, fetched
 * through the station protocol for MyApplication.groupId, with a button that leads to the
 * add-organisation screen. onCreate binds views, sets up a three-column grid with a placeholder
 * adapter and calls initData. The response callback parses the JSON into an OrganizationInofModel,
 * swaps in a picture adapter and fills the text views and logo. It also starts a worker thread
 * that looks up the chat group named by the model to show its member count.
 */
package com.example.hasee.everyoneschool.ui.activity.station;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.example.hasee.everyoneschool.model.station.OrganizationInofModel;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.adapter.station.CampusQrganizationInofRecyclerViewAdapter;
import com.example.hasee.everyoneschool.ui.adapter.station.OrganizationInofPictureRecyclerViewAdapter;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.utils.GlideUtil;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;

/**
 *         校园组织信息页面
 */
public class CampusOrganizationInofActivity extends BaseActivity
{

    @BindView(R.id.fl_activity_campus_organization_inof)
    FrameLayout mFlActivityCampusOrganizationInof;
    @BindView(R.id.iv_item_activity_campus_organization_inof_head)
    ImageView mIvItemActivityCampusOrganizationInofHead;
    @BindView(R.id.tv_item_activity_campus_organization_inof_name)
    TextView mTvItemActivityCampusOrganizationInofName;
    @BindView(R.id.tv_item_activity_campus_organization_inof_num)
    TextView mTvItemActivityCampusOrganizationInofNum;
    @BindView(R.id.tv_item_activity_campus_organization_inof_content)
    TextView mTvItemActivityCampusOrganizationInofContent;
    @BindView(R.id.rv_activity_campus_organization_inof)
    RecyclerView mRvActivityCampusOrganizationInof;
    @BindView(R.id.bt_activity_campus_organization_inof_add)
    Button mBtActivityCampusOrganizationInofAdd;
    @BindView(R.id.textView2)
    TextView mTextView2;
    /**
     * Written once per response in the callback, and read by the worker thread started from that
     * same callback.
     */
    private OrganizationInofModel mModel;
    /**
     * Set on the worker thread and read in the runOnUiThread runnable, which is posted only after
     * the assignment.
     */
    private EMGroup mGroup;
    private BaseActivity.AlertDialogCentraTextViewHolder mMTextViewHolder;
    private String mAddInof;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campus_organization_inof);
        ButterKnife.bind(this);
        setHead(mFlActivityCampusOrganizationInof, "校园组织");
        // Three columns, filled row by row from top to bottom.
        mRvActivityCampusOrganizationInof.setLayoutManager(new GridLayoutManager(MyApplication.getmContext(), 3, LinearLayoutManager.VERTICAL, false));
        // This adapter is only shown until the response arrives; the callback then replaces it
        // with a picture adapter.
        mRvActivityCampusOrganizationInof.setAdapter(new CampusQrganizationInofRecyclerViewAdapter(this));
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
                        mModel = new Gson().fromJson(data, OrganizationInofModel.class);
                        // A new picture adapter is built for each response. It gets the whole
                        // model through images and a fresh empty imgs list before it is attached.
                        OrganizationInofPictureRecyclerViewAdapter mPictureAdapter = new OrganizationInofPictureRecyclerViewAdapter(CampusOrganizationInofActivity.this);
                        mPictureAdapter.images = mModel;
                        mPictureAdapter.imgs = new ArrayList<String>();
                        mRvActivityCampusOrganizationInof.setAdapter(mPictureAdapter);
                        // 校园组织名字
                        mTvItemActivityCampusOrganizationInofName.setText(mModel.list.name);
                        // 校园组织内容
                        mTvItemActivityCampusOrganizationInofContent.setText(mModel.list.content);
                        // 加入人数
                        new Thread()
                        {
                            @Override
                            public void run()
                            {
                                try
                                {
                                    // Asks the server first and falls back to the locally cached
                                    // group if that returns null; with neither, no count is shown.
                                    mGroup = EMClient.getInstance()
                                            .groupManager()
                                            .getGroupFromServer(mModel.list.groupid);
                                    // If getGroupFromServer throws rather than returning null,
                                    // control goes straight to the catch. Then neither the
                                    // fallback nor the count update runs, and the count view keeps
                                    // its earlier text.
                                    if (mGroup == null)
                                    {
                                        mGroup = EMClient.getInstance()
                                                .groupManager()
                                                .getGroup(mModel.list.groupid);

                                    }
                                    // Views may only be changed on the UI thread, so the count is
                                    // posted there from the worker thread.
                                    runOnUiThread(new Runnable()
                                    {
                                        @Override
                                        public void run()
                                        {
                                            // A group with 25 members shows "25人". When no group
                                            // is found, the text is set to empty.
                                            mTvItemActivityCampusOrganizationInofNum.setText(mGroup != null ? mGroup.getMemberCount() + "人" : "");
                                        }
                                    });
                                } catch (HyphenateException e)
                                {
                                    e.printStackTrace();
                                }
                            }
                        }.start();
                        // 设置校园组织头像
                        GlideUtil.setSquareCircleCornerPic(CampusOrganizationInofActivity.this, Constants.URLS.BASEURL + mModel.list.zzlogo, mIvItemActivityCampusOrganizationInofHead);
                    }
                }).getOrganizationInof(MyApplication.groupId);
    }

    @OnClick(R.id.bt_activity_campus_organization_inof_add)
    public void onClick()
    {

        // Opens the add screen without extras; that screen fetches the same organisation again
        // itself.
        startActivity(new Intent(CampusOrganizationInofActivity.this, AddCampusOrganizationActivity.class));
    }
}
