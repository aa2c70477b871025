/*
 * Lists the user's organizations as tappable rows for forwarding content into one of their group
 * chats. The caller sets the public inof model, and rows are counted and filled from its list.
 * Each row reuses a group-chat creation layout: it hides the index, checkbox and college views,
 * then shows the organization's logo and name. Tapping a row opens the chat screen as a group chat
 * for that organization's group, passing a flag that marks the visit as a forward.
 */
package com.example.hasee.everyoneschool.ui.adapter.station;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.model.station.MyOrganizationModel;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.message.MyChatActivity;
import com.hyphenate.easeui.utils.GlideUtil;

public class SendToOrganizationRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private BaseActivity activity;
    /**
     * getItemCount calls size on its list directly, so both inof and inof.list must be non-null
     * before the list is laid out.
     */
    public MyOrganizationModel inof;

    public SendToOrganizationRecyclerViewAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        ViewGroup v;
        // The row comes from the group-chat creation layout, which is why the bind step has to
        // hide the views this list does not use.
        v = (ViewGroup) LayoutInflater.from(MyApplication.getmContext()).inflate(R.layout.item_activity_create_group_chat, parent, false);
        vh = new SendToOrganizationViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SendToOrganizationViewHolder viewHolder = (SendToOrganizationViewHolder) holder;
        // Hiding these on every bind keeps recycled rows consistent, and GONE also removes the
        // space the views would take.
        viewHolder.mTvItemActivityCreateGroupChatIndex.setVisibility(View.GONE);
        viewHolder.mCbItemActivityCreateGroupChat.setVisibility(View.GONE);
        viewHolder.mTvItemActivityCreateGroupChatCollege.setVisibility(View.GONE);
        final MyOrganizationModel.ListEntity entity = inof.list.get(position);
        // The logo path is appended to the base URL, and the image is drawn with rounded corners
        // into the head view.
        GlideUtil.setSquareCircleCornerPic(activity, Constants.URLS.BASEURL + entity.zzlogo, viewHolder.mTvItemActivityCreateGroupChatHead);
        viewHolder.mTvItemActivityCreateGroupChatName.setText(entity.name);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, MyChatActivity.class);
                // The chat screen reads the group id under the key "userId" and the group name
                // under "userName"; chat type 2 makes it a group chat.
                intent.putExtra("chatType", 2);
                intent.putExtra("userId", entity.groupid);
                intent.putExtra("userName", entity.name);
                intent.putExtra("share", "1");//转发标识
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Unlike the schoolfellow adapter, a null list here fails instead of giving zero rows.
        return inof.list.size();
    }

    class SendToOrganizationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_activity_create_group_chat_index)
        TextView mTvItemActivityCreateGroupChatIndex;
        @BindView(R.id.cb_item_activity_create_group_chat)
        CheckBox mCbItemActivityCreateGroupChat;
        @BindView(R.id.tv_item_activity_create_group_chat_head)
        ImageView mTvItemActivityCreateGroupChatHead;
        @BindView(R.id.tv_item_activity_create_group_chat_name)
        TextView mTvItemActivityCreateGroupChatName;
        @BindView(R.id.tv_item_activity_create_group_chat_college)
        TextView mTvItemActivityCreateGroupChatCollege;
        @BindView(R.id.ll_item_activity_create_group_chat)
        LinearLayout mLlItemActivityCreateGroupChat;

        SendToOrganizationViewHolder(View v) {
            super(v);
            // Assigns all six annotated fields from the inflated row view.
            ButterKnife.bind(this, v);
        }
    }
}
