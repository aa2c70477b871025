/*
 * Gives a RecyclerView a fixed list of ten alumni rows, each inflated from the same layout into an
 * AddAlumniViewHolder. onBindViewHolder fills nothing in, so every row shows only what the layout
 * itself contains, and the single view type 1 puts all rows in one holder pool.
 */
package com.example.hasee.everyoneschool.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;

/**
 * 设置RecyclerView的itemView
 *
 */
public class AddAlumniRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent but attachToRoot false, so RecyclerView adds the row itself;
        // the cast assumes the layout root is a ViewGroup.
        ViewGroup v = (ViewGroup) LayoutInflater.from(MyApplication.getmContext())
                .inflate(R.layout.item_activity_add_alumni, parent, false);
            RecyclerView.ViewHolder vh = new AddAlumniViewHolder(v);
            return vh;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * The matching ViewBinder fills these fields; the constructor here binds nothing itself.
     */
    class AddAlumniViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_activity_add_alumni)
        ImageView mIvItemActivityAddAlumni;
        @BindView(R.id.tv_item_activity_add_alumni_name)
        TextView mTvItemActivityAddAlumniName;
        @BindView(R.id.tv_item_activity_add_alumni_college)
        TextView mTvItemActivityAddAlumniCollege;
        @BindView(R.id.bt_item_activity_add_alumni_college)
        Button mBtItemActivityAddAlumniCollege;
        public AddAlumniViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Reached through the ViewBinder's debounced listener on the button.
         */
        @OnClick(R.id.bt_item_activity_add_alumni_college)
        public void onClick() {
        }
    }

    @Override
    public int getItemCount() {
        // The count is constant and does not depend on any data.
        return 10;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }
}
