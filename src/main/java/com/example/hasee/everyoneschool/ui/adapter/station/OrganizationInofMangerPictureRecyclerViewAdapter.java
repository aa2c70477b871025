/*
 * Shows the ImgEntity pictures in images as a grid with one extra add cell at the end, where each
 * picture can be deleted. getItemViewType marks the last position as type 1. onBindViewHolder
 * gives picture cells a delete icon and gives the add cell a tap that calls the activity's photo
 * picker. deletePicture removes an entry from images only after the server reports success. The
 * adapter keeps the list it is given rather than a copy, so a removal here also changes the
 * caller's list.
 */
package com.example.hasee.everyoneschool.ui.adapter.station;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.model.ImgEntity;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.holder.MyBaseHolder;
import com.example.hasee.everyoneschool.util.StringUtils;
import com.hyphenate.easeui.utils.GlideUtil;

import java.util.List;

/**
 * 组织管理页的图片：每张图片可删除（请求服务器），最后一个"+"格子上传图片（选图的 kind 为 2）
 */
public class OrganizationInofMangerPictureRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private BaseActivity activity;
    public List<ImgEntity> images; //组织的图片

    public OrganizationInofMangerPictureRecyclerViewAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyBaseHolder(View.inflate(activity, R.layout.item_activity_organization_picture, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView iv = (ImageView) holder.itemView.findViewById(R.id.iv_item_activity_organization_picture);
        ImageView delete = (ImageView) holder.itemView.findViewById(R.id.iv_item_activity_organization_picture_delete);
        if (getItemViewType(position) == 0) {//图片
            final ImgEntity entity = images.get(position);
            GlideUtil.setSquarePic(activity, Constants.URLS.BASEURL + entity.img_url, iv);
            // Cleared because a recycled holder may have been the add cell and would otherwise
            // still open the picker on tap.
            iv.setOnClickListener(null);
            delete.setVisibility(View.VISIBLE);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deletePicture(entity);
                }
            });
        } else {//最后的+号
            iv.setImageResource(R.drawable.shape_station_picture_add);
            // INVISIBLE, unlike GONE, keeps the icon's space in the layout while hiding it on the
            // add cell.
            delete.setVisibility(View.INVISIBLE);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.setPhotoFooter(2, 2);
                }
            });
        }
    }

    /**
     * 删除图片：确认后请求服务器，成功才从列表里去掉
     */
    private void deletePicture(final ImgEntity entity) {
        final BaseActivity.AlertDialogCentral2ViewHolder holder = activity.showAlertDialogCentral2("提示", "是否删除该图片", "取消", "确定");
        holder.mTvItemDialongIRetrieve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.alertDialog.dismiss();
                GetProtocol.getStationProtocol(activity).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                    @Override
                    public void onLodingResponse(String string, int code) {
                        // The removal happens inside the response callback, so the grid changes
                        // only after a successful answer. A failure leaves the picture in place
                        // and shows a dialog instead.
                        if (StringUtils.isSuccess(string)) {
                            images.remove(entity);
                            notifyDataSetChanged();
                        } else {
                            activity.showAlertDialogCentral1("删除失败");
                        }
                    }
                }).deletePicture(entity.img_id + "");
            }
        });
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the add cell, so an empty images list still yields one item, the add cell
        // alone.
        return images.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 pictures, positions 0 to 2 are type 0 and position 3, which equals images.size(),
        // is type 1.
        return position == images.size() ? 1 : 0;
    }
}
