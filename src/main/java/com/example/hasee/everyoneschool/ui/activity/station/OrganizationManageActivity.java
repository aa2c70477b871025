/*
 * Shows one organization's logo, name, introduction, picture grid and department list, and lets
 * the user change the logo, add pictures and departments, edit the chat group description, open
 * settings and delete the organization. The data lives in MyApplication.organizationInofModel:
 * initData2 copies it into the views, and loadingData refetches it from the server, stores it back
 * there and calls initData2 again. Clicks arrive through onClick, which opens dialogs, pickers or
 * other screens. Their outcomes come back later through protocol response listeners,
 * onActivityResultPhoto and onActivityResult. Each server call sets its listener on the protocol
 * object before calling the request method.
 */
package com.example.hasee.everyoneschool.ui.activity.station;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.example.hasee.everyoneschool.ui.adapter.station.OrganizationInofMangerPictureRecyclerViewAdapter;
import com.example.hasee.everyoneschool.ui.adapter.station.OrganizationManageListViewAdapter;
import com.example.hasee.everyoneschool.util.StringUtils;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatuidemo.ui.EditActivity;
import com.hyphenate.easeui.utils.GlideUtil;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;

public class OrganizationManageActivity extends BaseActivity {

    /**
     * Assigned in onCreate to the newest instance; nothing in this class resets it.
     */
    public static OrganizationManageActivity getInstance;
    @BindView(R.id.fl_activity_organization_manage)
    FrameLayout mFlActivityOrganizationManage;
    @BindView(R.id.iv_activity_organization_manage_logo)
    ImageView mIvActivityOrganizationManageLogo;
    @BindView(R.id.tv_activity_organization_manage_name)
    TextView mTvActivityOrganizationManageName;
    @BindView(R.id.tv_activity_organization_manage_introduction)
    TextView mTvActivityOrganizationManageIntroduction;
    @BindView(R.id.rv_activity_organization_manage_picture)
    RecyclerView mRvActivityOrganizationManagePicture;
    @BindView(R.id.rv_activity_organization_manage_department)
    RecyclerView mRvActivityOrganizationManageDepartment;
    @BindView(R.id.tv_activity_organization_manage_seting)
    TextView mTvActivityOrganizationManageSeting;
    @BindView(R.id.bt_activity_organization_manage_delete)
    Button mBtActivityOrganizationManageDelete;
    @BindView(R.id.tv_activity_organization_manage_show)
    TextView mTvActivityOrganizationManageShow;
    @BindView(R.id.ll_activity_organization_manage_add_department)
    LinearLayout mLlActivityOrganizationManageAddDepartment;
    private OrganizationInofMangerPictureRecyclerViewAdapter mPictureAdapter;
    /**
     * Copy of the shared model taken by initData2; the click handlers read the organization id,
     * name and departments from it, so it is only as current as the latest initData2 call.
     */
    private OrganizationInofModel mModel;
    /**
     * Kept as a field so the confirm listener and the later response callback both reach the same
     * dialog, to read its text and to dismiss it.
     */
    private AlertDialogCentraTextViewHolder mTextViewHolder;
    /**
     * Raised when the delete button is clicked and lowered again by either central dialog button
     * callback.
     */
    boolean isDelete;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInstance = this;
        setContentView(R.layout.activity_organization_manage);
        // Binding must follow setContentView, since the lookups search the layout just inflated;
        // before this line all bound fields are null.
        ButterKnife.bind(this);
        setHead(mFlActivityOrganizationManage, "组织管理");
        // Span count 5 gives a five-column picture grid, while span count 1 below turns the
        // department grid into a single-column list.
        mRvActivityOrganizationManagePicture.setLayoutManager(new GridLayoutManager(MyApplication.getmContext(), 5, LinearLayoutManager.VERTICAL, false));
        mRvActivityOrganizationManageDepartment.setLayoutManager(new GridLayoutManager(MyApplication.getmContext(), 1, LinearLayoutManager.VERTICAL, false));

        initData2();
    }

    /**
     * Re-reads MyApplication.organizationInofModel on every call, so it shows whatever was last
     * stored there, and builds new adapters each time instead of updating the old ones. The model
     * and its list must be non-null.
     */
    public void initData2() {
        super.initData();
        mModel = MyApplication.organizationInofModel;
        GlideUtil.setSquareCircleCornerPic(this, Constants.URLS.BASEURL + mModel.list.zzlogo, mIvActivityOrganizationManageLogo);

        mTvActivityOrganizationManageName.setText(mModel.list.name);
        mTvActivityOrganizationManageIntroduction.setText(mModel.list.content);

        mPictureAdapter = new OrganizationInofMangerPictureRecyclerViewAdapter(this);
        // The image list is assigned as a field, not passed to the constructor, and
        // notifyDataSetChanged below makes the grid draw it.
        mPictureAdapter.images = mModel.list.img;
        mRvActivityOrganizationManagePicture.setAdapter(mPictureAdapter);
        GlideUtil.setSquareCircleCornerPic(this, Constants.URLS.BASEURL + mModel.list.zzlogo, mIvActivityOrganizationManageLogo);


        mPictureAdapter.notifyDataSetChanged();

        OrganizationManageListViewAdapter mAdapter = new OrganizationManageListViewAdapter(this);
        // The department adapter gets both the department list and the whole model.
        mAdapter.buMens = mModel.list.bumen;
        mAdapter.inof = mModel;
        mRvActivityOrganizationManageDepartment.setAdapter(mAdapter);

        mAdapter.notifyDataSetChanged();


    }

    /**
     * The base class turns the picked photo into a file; the upload runs only when that file
     * exists. Kind 2 adds it as an organization picture and, on success, reloads the whole model
     * so the grid shows it; any other kind, such as the 1 passed by the logo click, replaces the
     * logo and only reports the outcome. The file is returned either way.
     */
    @Override
    public File onActivityResultPhoto(Uri uri, int kind_photo) {
        File attachment = super.onActivityResultPhoto(uri, kind_photo);
        if (attachment != null && attachment.exists()) {
            if (kind_photo == 2) {
                GetProtocol.getStationProtocol(this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                    @Override
                    public void onLodingResponse(String string, int code) {
                        if (StringUtils.isSuccess(string)) {
                            loadingData();
                        } else {
                            showAlertDialogCentral1("操作失败");
                        }
                    }
                }).addPicture(mModel.list.id + "", attachment);
            } else {
                GetProtocol.getStationProtocol(this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                    @Override
                    public void onLodingResponse(String string, int code) {
                        if (StringUtils.isSuccess(string)) {
                            showAlertDialogCentral1("更改成功");
                        } else {
                            showAlertDialogCentral1("更改失败");
                        }
                    }
                }).changeOrganizationLogo(mModel.list.id + "", attachment);
            }
        }
        if (attachment != null && attachment.exists()) {
        }
        return attachment;
    }

    /**
     * Fetches the organization by MyApplication.groupId, parses the response with Gson into
     * OrganizationInofModel, stores it in the shared field that initData2 reads, then redraws.
     */
    public void loadingData() {
        GetProtocol.getStationProtocol(this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
            @Override
            public void onLodingResponse(String string, int code) {
                Gson gson = new Gson();
                MyApplication.organizationInofModel = gson.fromJson(string, OrganizationInofModel.class);
                initData2();
            }
        }).getOrganizationInof(MyApplication.groupId);

    }

    /**
     * One handler for all five bound views, chosen by view id; the ids in the annotation must
     * match the cases below.
     */
    @OnClick({R.id.iv_activity_organization_manage_logo, R.id.tv_activity_organization_manage_introduction, R.id.tv_activity_organization_manage_seting, R.id.bt_activity_organization_manage_delete, R.id.ll_activity_organization_manage_add_department})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_activity_organization_manage_logo:
                // Passes 1 as the photo kind, which later routes the chosen file into the logo
                // branch of onActivityResultPhoto.
                setPhotoFooter(1);
                break;
            case R.id.tv_activity_organization_manage_introduction:
                // Request code 1 * 111 = 111, which onActivityResult accepts because 111 % 1000 is
                // 111. The editor is prefilled from the chat group's description, not from the
                // introduction text shown on screen.
                startActivityForResult(new Intent(this, EditActivity.class).putExtra("data", MyApplication.groupInof.getDescription()).putExtra("title", getString(R.string.change_the_group_description)).putExtra("editable", true), 1 * 111);
                break;
            case R.id.tv_activity_organization_manage_seting:
                Intent intent = new Intent(this, OrganizationSetingManageActivity.class);
                // The department list is handed over through a static field of MyApplication, set
                // before the start, rather than through the Intent.
                MyApplication.bumenEntity = mModel.list.bumen;
                startActivity(intent);
                break;
            case R.id.bt_activity_organization_manage_delete:
                isDelete = true;
                AlertDialogCentral2ViewHolder alertDialogCentral2ViewHolder = showAlertDialogCentral2("提示", "您是否注销该组织", "我再看看", "确定注销");
                // Only the confirm view of the two-button dialog sends the deletion request, keyed
                // by MyApplication.groupId rather than the organization id.
                alertDialogCentral2ViewHolder.mTvItemDialongIRetrieve.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GetProtocol.getStationProtocol(OrganizationManageActivity.this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                            @Override
                            public void onLodingResponse(String string, int code) {
                                if (StringUtils.isSuccess(string)) {
                                    AlertDialogCentral1ViewHolder alertDialogCentral1ViewHolder = showAlertDialogCentral1("注销成功");
                                    // The activity closes only when the success dialog's button is
                                    // tapped, not as soon as deletion succeeds.
                                    alertDialogCentral1ViewHolder.mTvItemDialongICancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            OrganizationManageActivity.this.finish();
                                        }
                                    });
                                } else {
                                    showAlertDialogCentral1("注销失败");
                                }
                            }
                        }).DeleteOrganization(MyApplication.groupId);
                    }
                });
                break;
            case R.id.ll_activity_organization_manage_add_department:
                mTextViewHolder = showAlertDialogCentralText("请输入部门名", "在此输入", "取消", "确定");
                mTextViewHolder.mTvItemDialongTextRetrieve.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The input is trimmed, so a name of only spaces counts as empty; then no
                        // request is sent and the dialog stays open.
                        String s = mTextViewHolder.mEdListDialogTextDescribe.getText().toString().trim();
                        if (!TextUtils.isEmpty(s)) {
                            GetProtocol.getStationProtocol(OrganizationManageActivity.this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                                @Override
                                public void onLodingResponse(String string, int code) {
                                    if (StringUtils.isSuccess(string)) {
                                        // On success the refresh goes to
                                        // OrganizationInofActivity's static instance, not to this
                                        // screen, while that screen exists. On failure the dialog
                                        // is left open with no message.
                                        if (OrganizationInofActivity.getInstance != null)
                                            OrganizationInofActivity.getInstance.initData2();
                                        mTextViewHolder.alertDialog.dismiss();
                                    }
                                }
                            }).addOrganizationDepartmentOnAfter(mModel.list.id + "", s, mModel.list.name);
                        }
                    }
                });
                break;
        }
    }


    /**
     * Both dialog callbacks only reset isDelete, so the flag never carries over to a later dialog.
     */
    @Override
    public void onAlertDialogCentralButton1() {
        if (isDelete) {

        }
        isDelete = false;
    }

    @Override
    public void onAlertDialogCentralButton2() {
        if (isDelete) {
        }
        isDelete = false;

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            final String returnData1 = data.getStringExtra("data");
            if (requestCode % 1000 == 1 * 111) {
                if (!TextUtils.isEmpty(returnData1)) {
                    // changeGroupDescription is a blocking Hyphenate call that throws
                    // HyphenateException on failure, so it runs on a new thread, and each outcome
                    // toast is posted back with runOnUiThread. Only the chat group description
                    // changes; the introduction view is not updated here.
                    new Thread(new Runnable() {
                        public void run() {
                            try {
                                EMClient.getInstance().groupManager().changeGroupDescription(MyApplication.groupInof.getGroupId(), returnData1);
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        Toast.makeText(getApplicationContext(), "修改通知成功", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            } catch (HyphenateException e) {
                                e.printStackTrace();
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        Toast.makeText(getApplicationContext(), "修改通知失败", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }

                        }
                    }).start();

                }
            }
        }
    }


}
