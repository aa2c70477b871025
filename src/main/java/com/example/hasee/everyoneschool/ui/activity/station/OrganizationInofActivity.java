/*
 * Shows one group's information screen: name, description, round-cornered logo, a department list
 * and a picture grid, with actions to leave or dissolve, share a card, open the group chat and add
 * a picture. onCreate reads the current group from MyApplication.groupInof and picks the leave or
 * dissolve wording from whether the user is the owner. initData2 then sets up both lists and
 * requests the organization details. The response builds both adapters, loads the logo and stores
 * the model and a share-card entity in MyApplication fields. Until that response arrives mModel is
 * null, and the management, share and chat actions do nothing.
 */
package com.example.hasee.everyoneschool.ui.activity.station;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import com.example.hasee.everyoneschool.model.station.OrganizationInofModel;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.message.MyChatActivity;
import com.example.hasee.everyoneschool.ui.adapter.station.MyOrganizationInofRecyclerViewAdapter;
import com.example.hasee.everyoneschool.ui.adapter.station.OrganizationInofPictureRecyclerViewAdapter;
import com.example.hasee.everyoneschool.util.StringUtils;
import com.google.gson.Gson;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.utils.GlideUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * 组织信息页
 */

public class OrganizationInofActivity extends BaseActivity {

    @BindView(R.id.fl_activity_organization_info)
    FrameLayout mFlActivityOrganizationInfo;
    @BindView(R.id.iv_activity_organization_logo)
    ImageView mIvActivityOrganizationLogo;
    @BindView(R.id.tv_activity_organization_name)
    TextView mTvActivityOrganizationName;
    @BindView(R.id.tv_activity_organization_bow_out)
    TextView mTvActivityOrganizationBowOut;
    @BindView(R.id.iv_activity_organization_inof)
    TextView mIvActivityOrganizationInof;
    @BindView(R.id.rv_activity_organization_picture)
    RecyclerView mRvActivityOrganizationPicture;
    @BindView(R.id.tv_item_activity_my_organization_title)
    TextView mTvItemActivityMyOrganizationTitle;
    @BindView(R.id.rv_activity_organization_department)
    RecyclerView mRvActivityOrganizationDepartment;
    @BindView(R.id.bt_activity_organization_share)
    Button mBtActivityOrganizationShare;
    @BindView(R.id.bt_activity_organization_send)
    Button mBtActivityOrganizationSend;

    private EMGroup mGroupInof;              //当前组织信息
    private OrganizationInofModel mModel;   //模型
    private MyOrganizationInofRecyclerViewAdapter mOrganizationInofAdapter;   //部门Adapter
    /**
     * Set once in onCreate and reused for the confirmation prompt and for the success or failure
     * message.
     */
    private String mKind;   // 解散与退出
    /**
     * Null until the first details response arrives, and a new adapter replaces it on each
     * successful response.
     */
    private OrganizationInofPictureRecyclerViewAdapter mPictureAdapter;
    /**
     * Points at the latest created instance, and onDestroy clears it only while it still points at
     * that instance.
     */
    public static OrganizationInofActivity getInstance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organization_inof);
        ButterKnife.bind(this);
        // A static handle that other screens use to reach this instance. It is cleared when the
        // activity is destroyed.
        getInstance = this;
        // MyApplication.groupInof must already be set when this screen starts, because it is
        // dereferenced right below.
        mGroupInof = MyApplication.groupInof;
        // 如果是创建者,kind显示"解散",如果不是创建者,kind显示"退出"
        //如果是创建者,隐藏该按钮
        mKind = "";
        if(MyApplication.userId.equals(mGroupInof.getOwner())){
            mKind = "解散";
            // For the owner the text becomes "解散" but the view is hidden with INVISIBLE, which
            // keeps its layout space.
            mTvActivityOrganizationBowOut.setVisibility(View.INVISIBLE);
        }else{
            mKind = "退出";
        }
        mTvActivityOrganizationBowOut.setText(mKind);
        initData2();   // 初始数据
    }

    @Override
    protected void onDestroy() {
        // If an older instance is destroyed after a newer one has started, this check stops it
        // from wiping the newer instance's handle.
        if(getInstance == this){
            getInstance = null;
        }
        super.onDestroy();
    }

    @Override
    public File onActivityResultPhoto(Uri imageUri, int requestCode) {
        // The base class turns the picked image into a File; when the result is null or missing,
        // nothing is uploaded and the value is returned unchanged.
        final File selectFile = super.onActivityResultPhoto(imageUri, requestCode);
        if(selectFile != null && selectFile.exists()){
            // The file is added to the grid before the upload. On failure it is removed again, and
            // on success initData2 rebuilds the adapter with a new empty list.
            mPictureAdapter.imgs.add(selectFile);
            GetProtocol.getStationProtocol(this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                @Override
                public void onLodingResponse(String js, int requestCode) {
                    if(StringUtils.isSuccess(js)){
                        initData2();
                    }else {
                        mPictureAdapter.imgs.remove(selectFile);
                        mPictureAdapter.notifyDataSetChanged();
                        showAlertDialogCentral1("操作失败");
                    }
                }
            }).addPicture(""+mModel.list.id, selectFile);
        }
        return selectFile;
    }

    // 初始数据
    public void initData2(){
        // 初始部门条目栏(RecyclerView)
        mRvActivityOrganizationDepartment.setLayoutManager(new GridLayoutManager(MyApplication.getmContext(),1,GridLayoutManager.VERTICAL,false));
        // The picture grid has four columns, while the department list above uses one column and
        // so reads as a plain vertical list.
        mRvActivityOrganizationPicture.setLayoutManager(new GridLayoutManager(MyApplication.getmContext(),4,GridLayoutManager.VERTICAL,false));
        mTvActivityOrganizationName.setText(mGroupInof.getGroupName());     //组织名称
        mIvActivityOrganizationInof.setText(mGroupInof.getDescription());   //组织简介

        // 初始模型数据
        GetProtocol.getStationProtocol(this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
            @Override
            public void onLodingResponse(String js, int requestCode) {
                // If the response parses to null or has no list, the method returns early and
                // keeps the previous model and adapters.
                OrganizationInofModel model = new Gson().fromJson(js, OrganizationInofModel.class);
                if(model == null || model.list == null){
                    return;
                }
                mModel = model;
                // 设置部门Adapter
                mOrganizationInofAdapter = new MyOrganizationInofRecyclerViewAdapter(OrganizationInofActivity.this);
                mOrganizationInofAdapter.buMens = mModel.list.bumen;
                mRvActivityOrganizationDepartment.setAdapter(mOrganizationInofAdapter);
                //设置图片
                mPictureAdapter = new OrganizationInofPictureRecyclerViewAdapter(OrganizationInofActivity.this);
                mPictureAdapter.images = mModel;
                // A fresh empty list for locally added files, while the server's images come from
                // the model set on the line above.
                mPictureAdapter.imgs = new ArrayList<>();
                mRvActivityOrganizationPicture.setAdapter(mPictureAdapter);

                //设置圆角logo
                GlideUtil.setSquareCircleCornerPic(OrganizationInofActivity.this, Constants.URLS.BASEURL + mModel.list.zzlogo, mIvActivityOrganizationLogo);
                // Stored globally, and if the manage screen is alive its initData2 is called at
                // once so it picks up the new data.
                MyApplication.organizationInofModel = mModel;
                if(OrganizationManageActivity.getInstance != null){
                    OrganizationManageActivity.getInstance.initData2();
                }
                // Only the logo comes from the model; the name and description come from the chat
                // group and the id from MyApplication.groupId.
                OrganizationInofModel.ListEntity shareCardModel = new OrganizationInofModel.ListEntity();
                shareCardModel.zzlogo = mModel.list.zzlogo;
                shareCardModel.name = mGroupInof.getGroupName();
                shareCardModel.content = mGroupInof.getDescription();
                shareCardModel.groupid = MyApplication.groupId;
                MyApplication.shareCardModel = shareCardModel;

            }
        }).getOrganizationInof(MyApplication.groupId);    // 数据
        // 标题为组织名称,右侧显示"管理"
        setHead(mFlActivityOrganizationInfo, true, mGroupInof.getGroupName(), false, "管理", null, 0, 0);
    }

    // 标题栏右侧按钮
    @Override
    public void onHeadViewHolderTvRight() {
        // 如果是创建者就进入OrganizationManageActivity
        if(MyApplication.userId.equals(mGroupInof.getOwner())){
            // Only the owner can open the manage screen, and only after the details have loaded;
            // non-owners see a notice instead.
            if(mModel != null){
                Intent intent = new Intent(OrganizationInofActivity.this, OrganizationManageActivity.class);
                startActivity(intent);
            }
        }else {
            showAlertDialogCentral1("提示","您不是创建者或管理员","确定");
        }
    }

    @OnClick({R.id.tv_activity_organization_bow_out, R.id.bt_activity_organization_share, R.id.bt_activity_organization_send})
    public void onClick(View view) {
        // One handler serves all three views that the binder wires to onClick.
        switch (view.getId()) {
            // This click only opens a confirmation; the request itself is sent from
            // onAlertDialogCentralButton2 when the confirm button is pressed.
            case R.id.tv_activity_organization_bow_out:
                // 弹框
                showAlertDialogCentral2("提示", "是否"+mKind+"该组织", "取消", "确定");
                break;
                //分享
            case R.id.bt_activity_organization_share:
                if(mModel != null){
                    Intent intent = new Intent(this, GroupChatSendActivity.class);
                    intent.putExtra("kind", "share_card");
                    startActivity(intent);
                }
                break;
                //进入群聊
            case R.id.bt_activity_organization_send:
                if(mModel != null){
                    Intent intentU = new Intent(this, MyChatActivity.class);
                    // The group id is passed under the "userId" extra together with chatType 2.
                    intentU.putExtra("chatType", 2);
                    intentU.putExtra("userId", mGroupInof.getGroupId());
                    startActivity(intentU);
                }
                break;
        }
    }
    // 弹框的确定按钮
    @Override
    public void onAlertDialogCentralButton2() {
        // DeleteOrganization is sent for both wordings, and only the message text changes with
        // mKind.
        GetProtocol.getStationProtocol(OrganizationInofActivity.this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
            @Override
            public void onLodingResponse(String js, int requestCode) {
                if (StringUtils.isSuccess(js)) {
                    showAlertDialogCentral1(mKind+"成功");
                    // Closing the screen on success also lets onDestroy clear getInstance.
                    finish();
                } else {
                    showAlertDialogCentral1(mKind+"失败");
                }
            }
        }).DeleteOrganization(MyApplication.groupId);
    }


}
