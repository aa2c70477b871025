/*
 * Fills the rows of a list of recommended schoolfellows from the public inof model, which the
 * caller must set before the list is laid out. Each row gets a rounded avatar loaded from the base
 * URL plus the entry's picture path, the entry's name, and a second line that depends on type.
 * Tapping a row opens the personal data screen for that entry's user. Every row uses one layout,
 * and its views are found through the nested holder.
 */
package com.example.hasee.everyoneschool.ui.adapter.station;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.model.station.SchoolfellowModel;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.station.PersonalDataActivity;
import com.hyphenate.easeui.utils.GlideUtil;

public class SchoolfellowRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private BaseActivity activity;
    /**
     * Must be non-null whenever rows are counted or bound; a null list inside it gives zero rows,
     * but positions are read from that list without further checks.
     */
    public SchoolfellowModel inof;
    /**
     * "1" shows school and enrolment year; any other value, null included, shows distance instead.
     */
    private String type;

    public SchoolfellowRecommendAdapter(BaseActivity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        ViewGroup v;
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params while leaving the attaching to the RecyclerView.
        v = (ViewGroup) LayoutInflater.from(MyApplication.getmContext()).inflate(R.layout.item_activity_schoolfellow_recommend, parent, false);
        vh = new SchoolfellowRecommendViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SchoolfellowRecommendViewHolder viewHolder = (SchoolfellowRecommendViewHolder) holder;
        // final so the click listener below can capture this row's entry; a recycled holder gets a
        // new listener on each bind.
        final SchoolfellowModel.ListEntity entity = inof.list.get(position);
        GlideUtil.setSquareCircleCornerPic(activity, Constants.URLS.BASEURL + entity.head_pic, viewHolder.mIvItemActivitySchoolfellowRecommendHead);
        viewHolder.mIvItemActivitySchoolfellowRecommendName.setText(entity.name);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Concatenating with "" turns the id into a String extra, so an id of 42 is sent
                // as "42".
                activity.startActivity(new Intent(activity, PersonalDataActivity.class).putExtra("user_id", "" + entity.user_id));
            }
        });
        // For example, school "A" and year 2015 give "A-2015级", while in the other branch a
        // distance of 300 gives "距离300米".
        if ("1".equals(type)) {
            viewHolder.mIvItemActivitySchoolfellowRecommendCollege.setText(entity.xuexiao + "-" + entity.ruxue + "级");
        } else {
            viewHolder.mIvItemActivitySchoolfellowRecommendCollege.setText("距离" + entity.distance + "米");
        }
    }

    @Override
    public int getItemCount() {
        return inof.list != null ? inof.list.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only one row layout exists, so a constant type lets every holder be reused for any
        // position.
        return 1;
    }

    class SchoolfellowRecommendViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_activity_schoolfellow_recommend_head)
        ImageView mIvItemActivitySchoolfellowRecommendHead;
        @BindView(R.id.iv_item_activity_schoolfellow_recommend_name)
        TextView mIvItemActivitySchoolfellowRecommendName;
        @BindView(R.id.iv_item_activity_schoolfellow_recommend_college)
        TextView mIvItemActivitySchoolfellowRecommendCollege;
        @BindView(R.id.iv_item_activity_schoolfellow_recommend_sex)
        ImageView mIvItemActivitySchoolfellowRecommendSex;

        SchoolfellowRecommendViewHolder(View v) {
            super(v);
            // Assigns the four annotated fields from the inflated row view.
            ButterKnife.bind(this, v);
        }
    }
}
