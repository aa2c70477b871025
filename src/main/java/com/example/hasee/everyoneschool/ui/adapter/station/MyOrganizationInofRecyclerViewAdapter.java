/*
 * Binds the BumenEntity objects in buMens into OrganizationDepartmentHolder rows, one row per
 * entry in list order, as a read-only list. The caller assigns buMens after construction, and the
 * adapter reads that same list on every call, so later changes to it show after a notify call.
 */
package com.example.hasee.everyoneschool.ui.adapter.station;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.model.station.OrganizationInofModel;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.holder.OrganizationDepartmentHolder;

import java.util.List;

/**
 * 组织信息页的部门列表（只读）：部门名和人数
 */
public class MyOrganizationInofRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private BaseActivity activity;
    /**
     * Must be assigned before the RecyclerView first asks for a count, because getItemCount reads
     * its size directly.
     */
    public List<OrganizationInofModel.ListEntity.BumenEntity> buMens; //部门集合

    public MyOrganizationInofRecyclerViewAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching to RecyclerView.
        View v = LayoutInflater.from(MyApplication.getmContext()).inflate(R.layout.item_activity_organization_department, parent, false);
        return new OrganizationDepartmentHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrganizationDepartmentHolder viewHolder = (OrganizationDepartmentHolder) holder;
        OrganizationInofModel.ListEntity.BumenEntity entity = buMens.get(position);
        viewHolder.mTvItemActivityOrganizationDepartmentName.setText(entity.bumen_user);
        // num is joined to the suffix as text, so a num of 12 shows as "12人".
        viewHolder.mTvItemActivityOrganizationDepartmentNum.setText(entity.num + "人");
        // 只读，不显示按钮
        viewHolder.mBtItemActivityOrganizationDepartment.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return buMens.size();
    }
}
