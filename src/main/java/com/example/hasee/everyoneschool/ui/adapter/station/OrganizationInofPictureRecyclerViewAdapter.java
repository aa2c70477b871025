/*
 * Lists organization pictures in three bands: server pictures from images.list.img first, then
 * local entries from imgs, then an add cell only when the host activity is
 * OrganizationInofActivity. onBindViewHolder and getItemCount both derive the band edges from the
 * current sizes, so images and imgs must both be set before the list is bound. Tapping a server
 * picture hands the whole server list to MyApplication.imgs and opens ShowPictureActivity.
 */
package com.example.hasee.everyoneschool.ui.adapter.station;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.model.station.OrganizationInofModel;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.bar.ShowPictureActivity;
import com.example.hasee.everyoneschool.ui.activity.holder.MyBaseHolder;
import com.example.hasee.everyoneschool.ui.activity.station.OrganizationInofActivity;
import com.hyphenate.easeui.utils.GlideUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * 组织图片：先显示服务器上的图片(images.list.img)，再显示本地刚选的图片(imgs)；
 * 在我的组织信息页(OrganizationInofActivity)最后多一个"+"格子，用来上传图片
 */
public class OrganizationInofPictureRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private BaseActivity activity;
    public OrganizationInofModel images; //组织信息，图片在 list.img
    /**
     * Entries are read by position after the server pictures, and any entry that is not a File is
     * turned into a URL by joining it to BASEURL as text.
     */
    public ArrayList imgs; //本地图片：File（刚上传的）或图片路径 String

    public OrganizationInofPictureRecyclerViewAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyBaseHolder(View.inflate(activity, R.layout.item_activity_organization_picture, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView iv = (ImageView) holder.itemView.findViewById(R.id.iv_item_activity_organization_picture);
        // Hidden in every band, because this adapter offers no removal.
        holder.itemView.findViewById(R.id.iv_item_activity_organization_picture_delete).setVisibility(View.GONE);
        int serverNum = images.list.img.size();
        // Cleared first so a recycled cell does not keep a viewer or picker listener from its
        // earlier position; local pictures depend on this to have no tap action.
        iv.setOnClickListener(null);
        if (position < serverNum) {
            GlideUtil.setSquarePic(activity, Constants.URLS.BASEURL + images.list.img.get(position).img_url, iv);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 看大图的页面从 MyApplication.imgs 取图片
                    MyApplication.imgs = images.list.img;
                    activity.startActivity(new Intent(activity, ShowPictureActivity.class));
                }
            });
        } else if (position < serverNum + imgs.size()) {
            // The local index is offset by the server count. With 4 server pictures and 2 local
            // ones, position 5 reads imgs.get(1).
            Object img = imgs.get(position - serverNum);
            if (img instanceof File) {
                GlideUtil.setSquarePic(activity, (File) img, iv);
            } else {
                GlideUtil.setSquarePic(activity, Constants.URLS.BASEURL + img, iv);
            }
        } else {
            //最后的+号
            iv.setImageResource(R.drawable.shape_station_picture_add);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.setPhotoFooter(2);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // 只有我的组织信息页能上传图片（它处理选图的结果）
        int add = activity instanceof OrganizationInofActivity ? 1 : 0;
        // With 4 server and 2 local pictures this gives 7 inside OrganizationInofActivity, where
        // position 6 is the add cell, and 6 in any other activity.
        return images.list.img.size() + imgs.size() + add;
    }
}
