/*
 * Position 0 is always the cover row, which is driven by background. Every later position p shows
 * entry p - 1 of inof.list through an AlumniCircleViewHolder. The caller sets the public inof and
 * background fields and then refreshes the adapter; while inof is null, only the cover row is
 * counted. The cover holder is kept in mBackgroundViewHolder so outside code can reach its views,
 * and its clicks call back into the owning AlumniBaseActivity.
 */
package com.example.hasee.everyoneschool.ui.adapter.message;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.model.message.AlumniCircleModel;
import com.example.hasee.everyoneschool.model.message.MyHeadModel;
import com.example.hasee.everyoneschool.ui.activity.AlumniBaseActivity;
import com.example.hasee.everyoneschool.ui.activity.holder.AlumniCircleViewHolder;
import com.example.hasee.everyoneschool.ui.activity.message.AlumniCircleActivity;
import com.example.hasee.everyoneschool.util.DateUtils;
import com.hyphenate.easeui.utils.GlideUtil;

/**
 * 校友圈列表：第一行是封面（背景、头像和名字），后面每行一条动态。
 * inof.showTimes 中的位置显示日期。
 */
public class AlumniCircleRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types: the cover at position 0, and a post at every other position.
     */
    private static final int TYPE_HEAD = 0;
    private static final int TYPE_ITEM = 1;

    public AlumniCircleModel inof;
    public MyHeadModel background;
    /**
     * Replaced each time a cover holder is created, so it refers to the latest one. It stays null
     * until the cover row is first created.
     */
    public BackgroundViewHolder mBackgroundViewHolder;
    private AlumniBaseActivity activity;

    public AlumniCircleRecyclerViewAdapter(AlumniBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEAD : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_activity_alumni_circle_head, parent, false);
            mBackgroundViewHolder = new BackgroundViewHolder(view);
            return mBackgroundViewHolder;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.item_activity_alumni_circle, parent, false);
        return new AlumniCircleViewHolder(view, activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BackgroundViewHolder) {
            ((BackgroundViewHolder) holder).show();
            return;
        }
        AlumniCircleViewHolder viewHolder = (AlumniCircleViewHolder) holder;
        // Shift past the cover row: position 3 reads inof.list.get(2).
        int index = position - 1;
        AlumniCircleModel.ListEntity entity = inof.list.get(index);
        // The holder is given the list index rather than the adapter position, together with the
        // whole model and its kind.
        viewHolder.positionTie = index;
        viewHolder.inof = inof;
        viewHolder.kind = inof.kind;
        // showTimes holds list indexes, not adapter positions, and a null set hides the date on
        // every row. The else branch is needed because a recycled holder may still show a date
        // from an earlier row.
        if (inof.showTimes != null && inof.showTimes.contains(index)) {
            viewHolder.mTvItemActivityAlumniCircleYear.setVisibility(View.VISIBLE);
            viewHolder.mTvItemActivityAlumniCircleYear.setText(DateUtils.times("" + entity.add_time));
        } else {
            viewHolder.mTvItemActivityAlumniCircleYear.setVisibility(View.GONE);
        }
        viewHolder.show(entity);
    }

    @Override
    public int getItemCount() {
        // Adds one for the cover row: three posts give a count of 4.
        return inof == null ? 1 : inof.list.size() + 1;
    }

    /**
     * 封面：点背景换封面，点自己的头像进入我的校友圈
     */
    public class BackgroundViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_activity_alumni_circle_background)
        public ImageView mIvActivityAlumniCircleBackground;
        @BindView(R.id.iv_activity_alumni_circle_head)
        ImageView mIvActivityAlumniCircleHead;
        @BindView(R.id.tv_activity_alumni_circle_name)
        TextView mTvActivityAlumniCircleName;

        BackgroundViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void show() {
            // With no data, the cover keeps what the layout or the last bind left in it.
            if (background == null || background.list == null) {
                return;
            }
            mTvActivityAlumniCircleName.setText(background.list.name);
            GlideUtil.setSquareCircleCornerPic(activity, Constants.URLS.BASEURL + background.list.touxiang, mIvActivityAlumniCircleHead);
            // An empty manbg keeps whatever background image the view already shows.
            if (!TextUtils.isEmpty(background.list.manbg)) {
                GlideUtil.setRectanglePic(activity, Constants.URLS.BASEURL + background.list.manbg, mIvActivityAlumniCircleBackground);
            }
        }

        @OnClick({R.id.iv_activity_alumni_circle_background, R.id.iv_activity_alumni_circle_head})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_activity_alumni_circle_background:
                    activity.setPhotoFooter(0);
                    break;
                case R.id.iv_activity_alumni_circle_head:
                    // When the activity's mkind is already "1", the head click does nothing, so
                    // another AlumniCircleActivity with kind "1" is not stacked on top.
                    if (!"1".equals(activity.mkind)) {
                        activity.startActivity(new Intent(activity, AlumniCircleActivity.class).putExtra("kind", "1"));
                    }
                    break;
            }
        }
    }
}
