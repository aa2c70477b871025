/*
 * Lists the organizations in inof.list, one card per ListEntity, with a type label, logo, name,
 * introduction and a button that opens the group chat. Each bind starts a background thread that
 * fetches the entity's chat group from the server, falling back to the local copy. Back on the UI
 * thread it fills in the member count and sets a row click that stores the group and the entity id
 * in MyApplication, then opens OrganizationInofActivity. The itemView tag holds the entity the row
 * was last bound to, so a late result for a recycled row is dropped.
 */
package com.example.hasee.everyoneschool.ui.adapter.station;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.model.station.MyOrganizationModel;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.message.MyChatActivity;
import com.example.hasee.everyoneschool.ui.activity.station.OrganizationInofActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.utils.GlideUtil;
import com.hyphenate.exceptions.HyphenateException;

public class MyOrganizationRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private BaseActivity activity;

    /**
     * The constructor never sets this. getItemCount and onBindViewHolder read inof.list directly,
     * so inof must be set before the RecyclerView asks for a count.
     */
    public MyOrganizationModel inof;

    public MyOrganizationRecyclerViewAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    class MyOrganizationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_my_oraganization_name)
        TextView mTvItemMyOraganizationName;
        @BindView(R.id.tv_item_my_oraganization_num)
        TextView mTvItemMyOraganizationNum;
        @BindView(R.id.iv_item_my_oraganization_logo)
        ImageView mIvItemMyOraganizationLogo;
        @BindView(R.id.tv_item_my_oraganization_type)
        TextView mTvItemMyOraganizationType;
        @BindView(R.id.bt_item_my_organization_send)
        Button mBtItemMyOrganizationSend;
        @BindView(R.id.tv_item_my_organization_introduction)
        TextView mTvItemMyOrganizationIntroduction;

        MyOrganizationViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // create a new view
        ViewGroup v = (ViewGroup) LayoutInflater.from(MyApplication.getmContext()).inflate(R.layout.item_activity_my_organization, parent, false);

        RecyclerView.ViewHolder vh = new MyOrganizationRecyclerViewAdapter.MyOrganizationViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MyOrganizationViewHolder viewHolder = (MyOrganizationViewHolder) holder;
        final MyOrganizationModel.ListEntity entity = inof.list.get(position);
        // The tag lets the UI-thread callback check by identity, not equality, whether this holder
        // still shows the same entity.
        viewHolder.itemView.setTag(entity);
        // Clearing the count and the row click first stops a recycled row from showing the
        // previous entity's members or opening its group before this entity's group arrives.
        viewHolder.mTvItemMyOraganizationNum.setText("");
        viewHolder.itemView.setOnClickListener(null);
        // The group lookup may contact the server, so it runs off the UI thread; one thread starts
        // on every bind, rebinds after scrolling included.
        new Thread() {
            public void run() {
                try {
                    final EMGroup finalGroup;
                    // fall back to the local group when the server returns none
                    EMGroup group = EMClient.getInstance().groupManager().getGroupFromServer(entity.groupid+"");
                    if (group == null) {
                        group = EMClient.getInstance().groupManager().getGroup(entity.groupid+"");
                    }


                    // With neither a server group nor a local one, the row keeps a blank count and
                    // no click action.
                    if (group == null) {
                        return;
                    }
                    finalGroup = group;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Example: a row is bound to entity A, then rebound to B before A's
                            // group returns. The tag is now B, so A's count and click are
                            // discarded.
                            if (viewHolder.itemView.getTag() != entity) {
                                return;
                            }
                            viewHolder.mTvItemMyOraganizationNum.setText(finalGroup.getMemberCount()+"");

                            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // The group and the entity's id (not its groupid) go into
                                    // static MyApplication fields; the intent itself carries no
                                    // extras.
                                    MyApplication.groupInof = finalGroup;
                                    MyApplication.groupId = entity.id+"";
                                    activity.startActivity(new Intent(activity,OrganizationInofActivity.class));

                                }
                            });
                        }
                    });

                } catch (HyphenateException e) {
                    // An exception from the server call skips the local fallback, so the row keeps
                    // a blank count and no click.
                    e.printStackTrace();
                }

            }
        }.start();
        // Only the exact string "1" picks the first label; null or any other value picks the
        // second.
        if ("1".equals(entity.zhuangtai)){
            viewHolder.mTvItemMyOraganizationType.setText("校友会");
        }else {
            viewHolder.mTvItemMyOraganizationType.setText("校园组织");
        }
        // zzlogo is added after BASEURL, so it is used as a path under the server base.
        GlideUtil.setSquareCircleCornerPic(activity, Constants.URLS.BASEURL + entity.zzlogo, viewHolder.mIvItemMyOraganizationLogo);
        viewHolder.mTvItemMyOraganizationName.setText(entity.name);
        viewHolder.mTvItemMyOrganizationIntroduction.setText(entity.content);


        viewHolder.mBtItemMyOrganizationSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, MyChatActivity.class);
                // group chat
                intent.putExtra("chatType", 2);
                //用户的id就传这个
                intent.putExtra("userId", entity.groupid);
                activity.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        // There are no extra rows here; the count equals the size of inof.list.
        return inof.list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A constant type means every row shares one layout and one recycled pool.
        return 1;
    }
}
