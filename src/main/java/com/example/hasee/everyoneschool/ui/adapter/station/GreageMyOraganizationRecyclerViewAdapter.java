/*
 * Lists group notices as rows of time and message text, covering members joining or leaving, admin
 * changes, removal of the user and group deletion. Each row shows the first ten characters of the
 * notice time after they pass through MyDateUtils.timedate. It also shows a sentence that show
 * chooses by notice type, built from the administrator name and the group name. All rows share one
 * view type and one holder, whose views come from ButterKnife. The caller supplies the activity
 * and the notice list, and the list is read at each bind and each count.
 */
package com.example.hasee.everyoneschool.ui.adapter.station;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.landanex.db.GrouoMessage;
import com.landanex.db.MyUserInof;
import com.hyphenate.easeui.db.GroupMessageStorehouse;
import com.hyphenate.easeui.utils.MyDateUtils;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

public class GreageMyOraganizationRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private BaseActivity activity;
    private List<GrouoMessage> mGrouoMessages;
    private final QueryBuilder<MyUserInof> mMyUserInofQueryBuilder;

    public GreageMyOraganizationRecyclerViewAdapter(BaseActivity activity, List<GrouoMessage> grouoMessages) {
        this.activity = activity;
        this.mGrouoMessages = grouoMessages;
        // Reads the static myUserInofDao at construction, so that DAO must already be set up
        // before this adapter is created.
        mMyUserInofQueryBuilder = GroupMessageStorehouse.myUserInofDao.queryBuilder();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching lets RecyclerView add the row itself, while
        // the row keeps the parent's layout params; the layout's root must be a ViewGroup for the
        // cast.
        ViewGroup v = (ViewGroup) LayoutInflater.from(MyApplication.getmContext()).inflate(R.layout.item_activity_greate_my_oraganization, parent, false);
        RecyclerView.ViewHolder vh = new GreageMyOraganizationRecyclerViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With no list, the holder keeps whatever it showed from its last bind.
        if (mGrouoMessages == null) return;
        GreageMyOraganizationRecyclerViewHolder viewHolder = (GreageMyOraganizationRecyclerViewHolder) holder;
        GrouoMessage grouoMessage = mGrouoMessages.get(position);
        // getTime must hold at least ten characters, or substring throws.
        viewHolder.mTvItemMyOrganizationCirculationTime.setText(MyDateUtils.timedate(grouoMessage.getTime().substring(0, 10)));
        grouoMessage.getGroupId();
        String groupName = grouoMessage.getGroupName();
        String userName = grouoMessage.getAdministrator();

        show(viewHolder, grouoMessage, groupName, userName);
    }

    private void show(GreageMyOraganizationRecyclerViewHolder viewHolder, GrouoMessage grouoMessage, String groupName) {
        // Uses the notice's administrator as the user name, which is the same value
        // onBindViewHolder passes.
        show(viewHolder, grouoMessage, groupName, grouoMessage.getAdministrator());
    }

    private void show(GreageMyOraganizationRecyclerViewHolder viewHolder, GrouoMessage grouoMessage, String groupName, String userName) {
        // getType must not be null. Each known type hides the comments view and writes one
        // sentence; for example, onMemberJoined with user A and group G gives A已加入 G. An unknown
        // type changes nothing, so a recycled row keeps its previous text and visibility.
        if (grouoMessage.getType().equals("onMemberExited")) {
            viewHolder.mTvItemMyOrganizationCirculationComments.setVisibility(View.GONE);
            viewHolder.mTvItemMyOrganizationCirculationMessage.setText(userName + "已退出 " + groupName);
        } else if (grouoMessage.getType().equals("onMemberJoined")) {
            viewHolder.mTvItemMyOrganizationCirculationComments.setVisibility(View.GONE);
            viewHolder.mTvItemMyOrganizationCirculationMessage.setText(userName + "已加入 " + groupName);
        } else if (grouoMessage.getType().equals("onAdminRemoved")) {
            viewHolder.mTvItemMyOrganizationCirculationComments.setVisibility(View.GONE);
            viewHolder.mTvItemMyOrganizationCirculationMessage.setText(userName + "被取消了 " + groupName + " 的管理员资格");
        } else if (grouoMessage.getType().equals("onAdminAdded")) {
            viewHolder.mTvItemMyOrganizationCirculationComments.setVisibility(View.GONE);
            viewHolder.mTvItemMyOrganizationCirculationMessage.setText(userName + "已被设置为 " + groupName + " 的管理员");
        } else if (grouoMessage.getType().equals("onUserRemoved")) {
            viewHolder.mTvItemMyOrganizationCirculationComments.setVisibility(View.GONE);
            // This sentence is addressed to the current user and leaves out userName.
            viewHolder.mTvItemMyOrganizationCirculationMessage.setText("管理员已经将您移除 " + groupName);
        } else if (grouoMessage.getType().equals("onGroupDestroyed")) {
            viewHolder.mTvItemMyOrganizationCirculationComments.setVisibility(View.GONE);
            // The group id is shown in brackets after the group name.
            viewHolder.mTvItemMyOrganizationCirculationMessage.setText(groupName + "[" + grouoMessage.getGroupId() + "]" + "已被创建者注销");
        }
    }


    @Override
    public int getItemCount() {
        return mGrouoMessages.size();
    }



    @Override
    public int getItemViewType(int position) {
        // Returning the same value for every position means all rows use one holder type.
        return 1;
    }

    class GreageMyOraganizationRecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_my_organization_circulation_time)
        TextView mTvItemMyOrganizationCirculationTime;
        @BindView(R.id.tv_item_my_organization_circulation_message)
        TextView mTvItemMyOrganizationCirculationMessage;
        @BindView(R.id.tv_item_my_organization_circulation_comments)
        TextView mTvItemMyOrganizationCirculationComments;
        @BindView(R.id.bt_item_my_organization_circulation_refuse)
        Button mBtItemMyOrganizationCirculationRefuse;
        @BindView(R.id.bt_item_my_organization_circulation_agree)
        Button mBtItemMyOrganizationCirculationAgree;

        GreageMyOraganizationRecyclerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
