/*
 * Shows one row per campus organization from the public inof model, which must be set before the
 * RecyclerView asks for its count. Each bind fills the logo, name, description and a three-column
 * grid of the entry's images at once. It then starts a background thread that loads the chat group
 * for entity.groupid and posts the member count and the row click back to the main thread. Both
 * the join button and the row click store the organization's id, not its groupid, in
 * MyApplication.groupId before starting their activity, and the row tag marks which entry a holder
 * currently shows so late results for a recycled holder are discarded.
 */
package com.example.hasee.everyoneschool.ui.adapter.station;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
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
import com.example.hasee.everyoneschool.model.station.CampusOrganizationModel;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.station.AddCampusOrganizationActivity;
import com.example.hasee.everyoneschool.ui.activity.station.CampusOrganizationInofActivity;
import com.example.hasee.everyoneschool.ui.adapter.message.ShowPhotoRecylerViewAdapter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.utils.GlideUtil;
import com.hyphenate.exceptions.HyphenateException;

public class CampusQrganizationRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    BaseActivity activity;
    public CampusOrganizationModel inof;

    public CampusQrganizationRecyclerViewAdapter(BaseActivity activity) {
        this.activity = activity;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup v = (ViewGroup) LayoutInflater.from(MyApplication.getmContext())
                .inflate(R.layout.item_activity_campus_qrganization, parent, false);
        CampusQrganizationViewHolder vh = new CampusQrganizationViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only this holder type.
        final CampusOrganizationModel.ListEntity entity = inof.list.get(position);
        final CampusQrganizationViewHolder viewHolder = (CampusQrganizationViewHolder) holder;
        // The logo URL is the server base URL followed by zzlogo.
        GlideUtil.setSquareCircleCornerPic(
                activity,Constants.URLS.BASEURL + entity.zzlogo,
                viewHolder.mIvItemActivityCampusQrganizationHead);
        viewHolder.mTvItemActivityCampusQrganizationName.setText(entity.name);
        viewHolder.mTvItemActivityCampusQrganizationContent.setText(entity.content);
        //显示Item为一行显示三个
        LinearLayoutManager layoutManager = new GridLayoutManager(MyApplication.getmContext(), 3,
                GridLayoutManager.VERTICAL, false);
        // A new layout manager and image adapter are created on every bind, so a recycled row
        // never keeps the previous entry's images.
        viewHolder.mRvItemActivityCampusQrganization.setLayoutManager(layoutManager);
        ShowPhotoRecylerViewAdapter viewAdapter = new ShowPhotoRecylerViewAdapter(activity, entity.img);
        viewHolder.mRvItemActivityCampusQrganization.setAdapter(viewAdapter
        );
        viewHolder.mBtItemActivityCampusQrganization.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The organization id is passed through shared application state rather than the
                // Intent.
                MyApplication.groupId = "" + entity.id;
                activity.startActivity(new Intent(activity, AddCampusOrganizationActivity.class));
            }
        });

        // The tag is set before the thread starts so the callback below can tell whether this
        // holder has since been rebound; the count and row click are reset so a recycled row shows
        // neither of the old entry's values while loading.
        viewHolder.itemView.setTag(entity);
        viewHolder.mTvItemActivityCampusQrganizationNum.setText("");
        viewHolder.itemView.setOnClickListener(null);
        // One thread is started per bind and is not cancelled when the holder is rebound; the tag
        // check below is what keeps its result off the wrong row.
        new Thread() {
            @Override
            public void run() {
                    EMGroup myGroup = null;
                    try {
                        // The server copy comes first. If it is null or fails, the locally cached
                        // group with that id is used instead.
                        myGroup = EMClient.getInstance().groupManager().getGroupFromServer("" + entity.groupid);
                    } catch (HyphenateException e) {
                        // A server failure is only logged; the local lookup below still runs.
                        e.printStackTrace();
                    }
                    if (myGroup != null) {
                    } else {
                        myGroup = EMClient.getInstance().groupManager().getGroup("" + entity.groupid);
                    }
                    final EMGroup finalMyGroup = myGroup;
                    // Views may only be changed on the main thread. The row's own click listener
                    // is only set after the group fetch finishes, so the row does not respond to
                    // taps until then.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Example: a holder bound to row 2 starts a fetch, is scrolled away
                            // and rebound to row 7 before the fetch ends; its tag is now row 7's
                            // entity, so row 2's count and click are dropped.
                            if (viewHolder.itemView.getTag() != entity) {
                                return;
                            }
                            // A group with 12 members shows "12人"; if neither the server nor the
                            // local cache gave a group the text stays empty, but the row still
                            // becomes clickable.
                            viewHolder.mTvItemActivityCampusQrganizationNum.setText(finalMyGroup != null ? finalMyGroup.getMemberCount() + "人" : "");
                            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MyApplication.groupId = entity.id + "";
                                    activity.startActivity(new Intent(activity, CampusOrganizationInofActivity.class));
                                }
                            });
                        }
                    });
            }
        }.start();
    }

    @Override
    public int getItemCount() {
        // Throws if inof or its list is null.
        return inof.list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Always the same type, so onCreateViewHolder never needs to branch.
        return 1;
    }

    class CampusQrganizationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_activity_campus_qrganization_head)
        ImageView mIvItemActivityCampusQrganizationHead;
        @BindView(R.id.tv_item_activity_campus_qrganization_name)
        TextView mTvItemActivityCampusQrganizationName;
        @BindView(R.id.tv_item_activity_campus_qrganization_num)
        TextView mTvItemActivityCampusQrganizationNum;
        @BindView(R.id.tv_item_activity_campus_qrganization_content)
        TextView mTvItemActivityCampusQrganizationContent;
        @BindView(R.id.rv_item_activity_campus_qrganization)
        RecyclerView mRvItemActivityCampusQrganization;
        @BindView(R.id.bt_item_activity_campus_qrganization)
        Button mBtItemActivityCampusQrganization;

        /**
         * Binding happens in the constructor, so every holder has all six views set before
         * onBindViewHolder sees it.
         */
        CampusQrganizationViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
