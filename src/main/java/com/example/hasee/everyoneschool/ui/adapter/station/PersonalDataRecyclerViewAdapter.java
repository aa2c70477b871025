/*
 * Shows the pictures in inof.row.img as square images. A tap on any cell opens
 * AlumniCircleActivity for inof.row.user_id with kind "2". inof must be assigned before the list
 * is shown.
 */
package com.example.hasee.everyoneschool.ui.adapter.station;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.model.station.AddAlumniInofModel;
import com.example.hasee.everyoneschool.ui.activity.holder.MyBaseHolder;
import com.example.hasee.everyoneschool.ui.activity.message.AlumniCircleActivity;
import com.example.hasee.everyoneschool.ui.activity.station.PersonalDataActivity;
import com.hyphenate.easeui.utils.GlideUtil;

/**
 * 个人资料页的照片：他（她）校友圈里的图片，点击进入他（她）的校友圈
 */
public class PersonalDataRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public AddAlumniInofModel inof;
    private PersonalDataActivity activity;

    public PersonalDataRecyclerViewAdapter(PersonalDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyBaseHolder(View.inflate(activity, R.layout.item_activity_alumni_circle_content, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.iv_item_activity_alumni_circle_content);
        GlideUtil.setSquarePic(activity, Constants.URLS.BASEURL + inof.row.img.get(position).img_url, imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every cell opens the same screen for the same user; the position only decides
                // which image is loaded.
                activity.startActivity(new Intent(activity, AlumniCircleActivity.class)
                        .putExtra("kind", "2").putExtra("user_id", inof.row.user_id));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The null check keeps the count at 0 when the model has no img list, so onBindViewHolder
        // is never asked for a position in that case.
        return inof.row.img == null ? 0 : inof.row.img.size();
    }
}
