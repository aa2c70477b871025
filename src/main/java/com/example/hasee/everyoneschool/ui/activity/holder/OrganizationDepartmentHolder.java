/*
 * Holds the name label, count label and button of one department row in a RecyclerView, found once
 * when the holder is built so adapters can fill them on each bind.
 */
package com.example.hasee.everyoneschool.ui.activity.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hasee.everyoneschool.R;

/**
 * 组织部门条目：部门名、人数和一个按钮（加入、删除、修改等由各适配器决定）
 */
public class OrganizationDepartmentHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_item_activity_organization_department_name)
    public TextView mTvItemActivityOrganizationDepartmentName;
    @BindView(R.id.tv_item_activity_organization_department_num)
    public TextView mTvItemActivityOrganizationDepartmentNum;
    @BindView(R.id.bt_item_activity_organization_department)
    public Button mBtItemActivityOrganizationDepartment;

    public OrganizationDepartmentHolder(View itemView) {
        super(itemView);
        // Binding in the constructor sets all three fields before any adapter uses the holder, and
        // an item layout missing one of the ids fails here.
        ButterKnife.bind(this, itemView);
    }
}
