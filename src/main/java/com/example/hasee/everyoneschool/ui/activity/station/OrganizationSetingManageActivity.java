/*
 * Lists an organization's departments with each name and head count, and a 修改 button that opens a
 * text dialog to rename that department. initData reads the shared MyApplication.bumenEntity list
 * and serves it through an anonymous adapter. A successful rename writes the new name into that
 * same entity, refreshes this list and asks OrganizationManageActivity.getInstance to reload. The
 * list must be set before this page opens, because the adapter calls size() and get() on it.
 */
package com.example.hasee.everyoneschool.ui.activity.station;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.model.station.OrganizationInofModel;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.holder.OrganizationDepartmentHolder;
import com.example.hasee.everyoneschool.util.StringUtils;

import java.util.List;

/**
 * 部门设置：修改组织各部门的名字。部门列表由组织管理页放在 MyApplication.bumenEntity
 */
public class OrganizationSetingManageActivity extends BaseActivity {

    @BindView(R.id.fl_activity_organization_seting_manage)
    FrameLayout mFlActivityOrganizationSetingManage;
    @BindView(R.id.rv_activity_organization_seting_manage)
    RecyclerView mRvActivityOrganizationSetingManage;

    /**
     * The same list object as MyApplication.bumenEntity, not a copy, so a rename here also changes
     * the shared entity.
     */
    private List<OrganizationInofModel.ListEntity.BumenEntity> mBumens; //部门集合
    /**
     * Kept so a successful rename can call notifyDataSetChanged.
     */
    private RecyclerView.Adapter mAdapter;
    /**
     * Holds only the latest rename dialog. The confirm listener reads this field when it is
     * tapped.
     */
    private AlertDialogCentraTextViewHolder mTextViewHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organization_seting_manage);
        ButterKnife.bind(this);
        setHead(mFlActivityOrganizationSetingManage, "部门设置");
        // A one-column grid gives a vertical list.
        mRvActivityOrganizationSetingManage.setLayoutManager(new GridLayoutManager(MyApplication.getmContext(), 1));
        initData();
    }

    @Override
    public void initData() {
        // super.initData runs first, then the list is read and a new adapter is set. Calling
        // initData again rebuilds the adapter from the current bumenEntity.
        super.initData();
        mBumens = MyApplication.bumenEntity;
        mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(MyApplication.getmContext()).inflate(R.layout.item_activity_organization_department, parent, false);
                return new OrganizationDepartmentHolder(v);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                OrganizationDepartmentHolder viewHolder = (OrganizationDepartmentHolder) holder;
                // position comes from getItemCount, so it stays inside mBumens.
                final OrganizationInofModel.ListEntity.BumenEntity entity = mBumens.get(position);
                viewHolder.mTvItemActivityOrganizationDepartmentName.setText(entity.bumen_user);
                // Example: num 5 shows "5人".
                viewHolder.mTvItemActivityOrganizationDepartmentNum.setText(entity.num + "人");
                viewHolder.mBtItemActivityOrganizationDepartment.setText("修改");
                // A new listener is set on each bind and captures this row's entity, so a recycled
                // holder renames the entity it currently shows.
                viewHolder.mBtItemActivityOrganizationDepartment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        changeName(entity);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mBumens.size();
            }
        };
        mRvActivityOrganizationSetingManage.setAdapter(mAdapter);
    }

    /**
     * 修改部门名：名字为空不请求，成功后刷新本页和组织管理页
     */
    private void changeName(final OrganizationInofModel.ListEntity.BumenEntity entity) {
        // This only shows the dialog; nothing is sent until the confirm view is tapped.
        mTextViewHolder = showAlertDialogCentralText("请输入部门名", "在此输入", "取消", "确定");
        mTextViewHolder.mTvItemDialongTextRetrieve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is trimmed, so a name of only spaces counts as empty. An empty name
                // sends nothing and leaves the dialog open.
                final String s = mTextViewHolder.mEdListDialogTextDescribe.getText().toString().trim();
                if (!TextUtils.isEmpty(s)) {
                    // The ids are joined with "" to make strings; for example, zuzhi_id 3 becomes
                    // "3".
                    GetProtocol.getStationProtocol(OrganizationSetingManageActivity.this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                        @Override
                        public void onLodingResponse(String string, int code) {
                            // The entity changes only after a success response. On failure the old
                            // name stays, the dialog stays open and an error is shown.
                            if (StringUtils.isSuccess(string)) {
                                entity.bumen_user = s;
                                mAdapter.notifyDataSetChanged();
                                mTextViewHolder.alertDialog.dismiss();
                                // Also reloads the organization page through
                                // OrganizationManageActivity.getInstance, so it shows the new name
                                // too.
                                OrganizationManageActivity.getInstance.loadingData();
                            } else {
                                showAlertDialogCentral1("修改失败");
                            }
                        }
                    }).changeOrganizationDepartmentName(entity.zuzhi_id + "", entity.bumen_id + "", s);
                }
            }
        });
    }
}
