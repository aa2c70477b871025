/*
 * Shows at most three thumbnails of a post's images, each loaded as a square through GlideUtil
 * from the base URL plus the image's relative img_url. Tapping any thumbnail stores the post's
 * whole image list in the static MyApplication.imgs and then starts ShowPictureActivity. The list
 * is held by reference, so changes the caller makes appear after a notify call.
 */
package com.example.hasee.everyoneschool.ui.adapter.message;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.model.ImgEntity;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.bar.ShowPictureActivity;
import com.example.hasee.everyoneschool.ui.activity.holder.MyBaseHolder;
import com.hyphenate.easeui.utils.GlideUtil;

import java.util.List;

public class ShowPhotoRecylerViewAdapter extends RecyclerView.Adapter {
    BaseActivity activity;
    List<ImgEntity> entity;

    public ShowPhotoRecylerViewAdapter(BaseActivity activity, List<ImgEntity> imgs) {
        this.activity = activity;
        this.entity = imgs;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //填充
        View inflate = View.inflate(activity, R.layout.item_activity_alumni_circle_content, null);
        MyBaseHolder contentHolder = new MyBaseHolder(inflate);
        return contentHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.iv_item_activity_alumni_circle_content);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole list is published, not the tapped image, and no position is passed
                // along.
                MyApplication.imgs = entity;
                activity.startActivity(new Intent(activity, ShowPictureActivity.class));
            }
        });
        String url = entity.get(position).img_url;
        // img_url is relative; BASEURL is prefixed to form the address that is loaded.
        GlideUtil.setSquarePic(activity, Constants.URLS.BASEURL + url, imageView);
    }

    @Override
    public int getItemCount() {
        // Capped at three: 5 images give 3 thumbnails, 2 give 2, and an empty list gives none.
        return entity.size() <= 3 ? entity.size() : 3;
    }
}
