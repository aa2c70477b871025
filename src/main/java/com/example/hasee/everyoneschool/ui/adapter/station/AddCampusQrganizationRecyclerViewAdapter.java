/*
 * Lists the departments in inof.list.bumen with one OrganizationDepartmentHolder each, showing the
 * name, the member count with a suffix and a join button. A tap runs joinBumen, which joins the
 * department's group on a background thread. The outcome is then shown in the activity's dialog on
 * the main thread. The model is fixed at construction.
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
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

/**
 * 加入校园组织页的部门列表：每个部门有自己的环信群，点"加入"即加入该部门的群
 */
public class AddCampusQrganizationRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private BaseActivity activity;
    private OrganizationInofModel inof; //组织及其部门

    public AddCampusQrganizationRecyclerViewAdapter(BaseActivity activity, OrganizationInofModel inof) {
        this.activity = activity;
        this.inof = inof;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(MyApplication.getmContext()).inflate(R.layout.item_activity_organization_department, parent, false);
        return new OrganizationDepartmentHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrganizationDepartmentHolder viewHolder = (OrganizationDepartmentHolder) holder;
        final OrganizationInofModel.ListEntity.BumenEntity entity = inof.list.bumen.get(position);
        viewHolder.mTvItemActivityOrganizationDepartmentName.setText(entity.bumen_user);
        // Concatenation makes this a String, so setText never treats num as a resource id; a count
        // of 12 shows as "12人".
        viewHolder.mTvItemActivityOrganizationDepartmentNum.setText(entity.num + "人");
        viewHolder.mBtItemActivityOrganizationDepartment.setText("加入");
        viewHolder.mBtItemActivityOrganizationDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // entity is final, so each button joins the department that was bound to it when
                // the listener was set.
                joinBumen(entity);
            }
        });
    }

    /**
     * 加群是阻塞的网络请求，放在子线程里，结果回到主线程提示
     */
    private void joinBumen(final OrganizationInofModel.ListEntity.BumenEntity entity) {
        new Thread() {
            @Override
            public void run() {
                String result;
                try {
                    // Blocks until the request ends. Only HyphenateException is caught, and it
                    // becomes the failure message.
                    EMClient.getInstance().groupManager().joinGroup(entity.groupid);
                    result = "加入成功";
                } catch (HyphenateException e) {
                    e.printStackTrace();
                    result = "加入失败";
                }
                // A final copy is needed because result is assigned twice, and the anonymous
                // Runnable can capture only effectively final locals.
                final String finalResult = result;
                // The dialog must be shown on the main thread, hence this hand-off from the worker
                // thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.showAlertDialogCentral1(finalResult);
                    }
                });
            }
        }.start();
    }

    @Override
    public int getItemCount() {
        // One row per department, with no header or footer row.
        return inof.list.bumen.size();
    }
}
