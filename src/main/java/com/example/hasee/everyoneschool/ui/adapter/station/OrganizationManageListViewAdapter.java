/*
 * Lists the BumenEntity objects in buMens for organization management, each row with a delete
 * button. The caller sets buMens and inof before binding. deleteBumen asks for confirmation, sends
 * inof.list.id together with the entry's bumen_id, and removes the entry from buMens only when the
 * response reports success. buMens is the caller's own list, so that removal is visible to the
 * caller as well.
 */
package com.example.hasee.everyoneschool.ui.adapter.station;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * 组织管理页的部门列表（RecyclerView适配器）：部门名、人数和删除按钮
 */
public class OrganizationManageListViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private BaseActivity activity;
    public List<OrganizationInofModel.ListEntity.BumenEntity> buMens; //部门集合
    /**
     * Read only when a delete is confirmed, to supply the organization id sent with the request.
     */
    public OrganizationInofModel inof; //所属组织

    public OrganizationManageListViewAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(MyApplication.getmContext()).inflate(R.layout.item_activity_organization_department, parent, false);
        return new OrganizationDepartmentHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrganizationDepartmentHolder viewHolder = (OrganizationDepartmentHolder) holder;
        final OrganizationInofModel.ListEntity.BumenEntity entity = buMens.get(position);
        viewHolder.mTvItemActivityOrganizationDepartmentName.setText(entity.bumen_user);
        viewHolder.mTvItemActivityOrganizationDepartmentNum.setText(entity.num + "人");
        // The label and listener are set on every bind, replacing those left by the entry this
        // recycled holder showed before, so each button acts on its current row.
        viewHolder.mBtItemActivityOrganizationDepartment.setText("删除");
        // entity is captured as final, so a click deletes the object bound here even if positions
        // shift later.
        viewHolder.mBtItemActivityOrganizationDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteBumen(entity);
            }
        });
    }

    /**
     * 删除部门：确认后请求服务器，成功才从列表里去掉
     */
    private void deleteBumen(final OrganizationInofModel.ListEntity.BumenEntity entity) {
        final BaseActivity.AlertDialogCentral2ViewHolder holder = activity.showAlertDialogCentral2("提示", "是否删除" + entity.bumen_user, "取消", "确定");
        holder.mTvItemDialongIRetrieve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.alertDialog.dismiss();
                GetProtocol.getStationProtocol(activity).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                    @Override
                    public void onLodingResponse(String string, int code) {
                        // On success the captured entry is removed and the whole list redrawn. On
                        // failure the list is left as it was and a dialog reports the error.
                        if (StringUtils.isSuccess(string)) {
                            buMens.remove(entity);
                            notifyDataSetChanged();
                        } else {
                            activity.showAlertDialogCentral1("删除失败");
                        }
                    }
                }).DeleteBumen(inof.list.id + "", entity.bumen_id + "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return buMens.size();
    }
}
