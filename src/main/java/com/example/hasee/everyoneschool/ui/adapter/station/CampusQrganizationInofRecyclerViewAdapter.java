/*
 * Feeds a RecyclerView four identical rows inflated from item_activity_campus_qrganization_inof,
 * with nothing bound to them, so each row shows only what the layout itself contains.
 */
package com.example.hasee.everyoneschool.ui.adapter.station;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;

public class CampusQrganizationInofRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    BaseActivity activity;


    public CampusQrganizationInofRecyclerViewAdapter(BaseActivity activity) {
        this.activity = activity;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever the viewType, and the holder keeps only the
        // inflated view.
        ViewGroup v = (ViewGroup) LayoutInflater.from(MyApplication.getmContext())
                .inflate(R.layout.item_activity_campus_qrganization_inof, parent, false);
        RecyclerView.ViewHolder vh = new CampusQrganizationInofRecyclerViewAdapter.MessageViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The row count is fixed at four and does not depend on any data.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type means any holder can be reused for any position.
        return 1;
    }


    public class MessageViewHolder extends RecyclerView.ViewHolder {

        public MessageViewHolder(View itemView) {
            super(itemView);

        }


    }


}
