/*
 * Shows a post's images as square thumbnails, each loaded from the server base URL plus the
 * entry's img_url. Tapping any thumbnail stores the whole image list in the static
 * MyApplication.imgs and then starts ShowPictureActivity; the intent itself carries no extras.
 */
package com.example.hasee.everyoneschool.ui.adapter.bar;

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

import java.util.ArrayList;
import java.util.List;

public class PostbarRecyclerDetailsViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<ImgEntity> entity;
    private final BaseActivity activity;

    public PostbarRecyclerDetailsViewAdapter(BaseActivity activity, List<ImgEntity> entity) {
        this.activity = activity;
        // A null list becomes an empty one, so getItemCount and binding never meet null; a list
        // that is passed in is kept by reference.
        this.entity = entity != null ? entity : new ArrayList<ImgEntity>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = View.inflate(MyApplication.getmContext(), R.layout.item_activity_alumni_circle_content, null);
        MyBaseHolder contentHolder = new MyBaseHolder(inflate);
        return contentHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ImageView iv = (ImageView) holder.itemView.findViewById(R.id.iv_item_activity_alumni_circle_content);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ShowPictureActivity.class);
                // The whole list is stored, not the tapped image, and the position is not passed
                // on.
                MyApplication.imgs = entity;
                activity.startActivity(intent);
            }
        });
        String url = entity.get(position).img_url;
        // For example, img_url a.jpg loads BASEURL followed by a.jpg.
        GlideUtil.setSquarePic(activity, Constants.URLS.BASEURL + url, iv);
    }

    @Override
    public int getItemCount() {
        // One thumbnail per image entry, so an empty list shows nothing.
        int size = entity.size();
        return size;
    }
}
