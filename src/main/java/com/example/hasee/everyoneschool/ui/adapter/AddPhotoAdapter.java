/*
 * Shows picked photo files as square thumbnails, followed by one trailing add tile, all backed by
 * the shared images list. getItemViewType marks the last position as the add tile, and
 * onBindViewHolder picks delete or add behaviour by that type. The add tile asks the activity to
 * open the photo footer only while fewer than nine images are held. Deleting a photo edits images
 * directly and refreshes the whole list.
 */
package com.example.hasee.everyoneschool.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.holder.AddPhotoAdapterHolder;
import com.hyphenate.easeui.utils.GlideUtil;

import java.io.File;
import java.util.ArrayList;

public class AddPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private BaseActivity activity;
    /**
     * Public and mutable; callers add files here and must then notify the adapter themselves.
     */
    public ArrayList<File> images;
    public AddPhotoAdapter(BaseActivity activity){
        this.activity=activity;
        images=new ArrayList<File>();
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout params of the item root are not applied.
        View inflate = View.inflate(MyApplication.getmContext(), R.layout.item_activity_add_photo_adapter, null);
        AddPhotoAdapterHolder holder = new AddPhotoAdapterHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // With 3 images, positions 0 to 2 are type 0 and position 3 is type 1, the add tile.
        int itemViewType = getItemViewType(position);
        ImageView iv= (ImageView) holder.itemView.findViewById(R.id.iv_item_activity_add_photo_adapter_add);
        ImageView deleta= (ImageView) holder.itemView.findViewById(R.id.iv_item_activity_add_photo_adapter_delete);
    switch (itemViewType){
        case 0://如果等于0 则说明是图片
            //设置正方形图片
            GlideUtil.setSquarePic(activity,images.get(position),iv);
            //删除按钮显示
            deleta.setVisibility(View.VISIBLE);
            //设置删除监听
            deleta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured at bind time; notifyDataSetChanged rebinds
                    // every row, so each row gets a listener with its new position.
                    images.remove(position);
                    notifyDataSetChanged();
                }
            });

            break;
        case 1://如果等于1 则说明是最后的+号
        //设置删除按钮不可见
            deleta.setVisibility(View.INVISIBLE);
            //设置添加按钮的监听
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With 8 images a tap still opens the footer; at 9 the dialog is shown
                    // instead.
                    if (images.size() < 9) {
                        activity.setPhotoFooter(2);
                    } else {
                        activity.showAlertDialogCentral1("上传图片不能多于9张");
                    }
                }
            });
            break;
    }
    }

    @Override
    public int getItemCount() {

        // One extra for the add tile, so an empty list still shows a single row.
        return images.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        if(position==images.size()){
            return 1;
        }
        return 0;
    }


}
