/*
 * Shows alumni search results in a RecyclerView, one row for each entry in model.row.
 * onCreateViewHolder inflates a row whose holder binds its views through ButterKnife.
 * onBindViewHolder fills those views from the entry at that position, and a tap on the row opens
 * PersonalDataActivity for that entry's user. The activity passed in is the context for inflation,
 * image loading and starting activities.
 */
package com.example.hasee.everyoneschool.ui.adapter.station;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.model.station.DirectoryAlumniSearchModel;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.station.PersonalDataActivity;
import com.hyphenate.easeui.utils.GlideUtil;

public class DirectoryAlumniRecyclerViewSearchAdapter extends RecyclerView.Adapter {
    public BaseActivity activity;
    public DirectoryAlumniSearchModel model;

    public DirectoryAlumniRecyclerViewSearchAdapter(DirectoryAlumniSearchModel model, BaseActivity activity) {
        this.activity=activity;
        this.model=model;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the row's own layout_ attributes are not resolved against the
        // RecyclerView parent.
        View view=View.inflate(activity,R.layout.item_activity_schoolfellow_recommend,null);
        DirectoryAlumniRecyclerViewSearchViewHolder holder=new DirectoryAlumniRecyclerViewSearchViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DirectoryAlumniSearchModel.RowEntity entity=model.row.get(position);
        // The listener captures this position's entity, and each bind sets a new listener, so a
        // recycled holder opens the user it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity, PersonalDataActivity.class);
                // user_id is sent as a string, built by appending it to an empty string, whatever
                // its declared type.
                intent.putExtra("user_id",""+entity.user_id);
                activity.startActivity(intent);
            }
        });
        DirectoryAlumniRecyclerViewSearchViewHolder viewHolder= (DirectoryAlumniRecyclerViewSearchViewHolder) holder;
        // The picture address is the base URL with the entity's head_pic appended.
        GlideUtil.setSquareCircleCornerPic(activity, Constants.URLS.BASEURL+entity.head_pic,viewHolder.mIvItemActivitySchoolfellowRecommendHead);

        viewHolder.mTvItemActivitySchoolfellowRecommendName.setText(entity.name);
        viewHolder.mTvItemActivitySchoolfellowRecommendCollege.setText(entity.xuexiao+" "+entity.ruxue+"级");
        // The sex value is turned into text before the comparison, so only a value whose text is
        // exactly "1" selects sex_nan; any other value, null included, selects sex_nv.
        if ("1".equals(""+entity.sex))
            viewHolder.mIvItemActivitySchoolfellowRecommendSex.setImageResource(R.drawable.sex_nan);
            else
            viewHolder.mIvItemActivitySchoolfellowRecommendSex.setImageResource(R.drawable.sex_nv);
        // Whichever image was chosen, the icon is then set INVISIBLE, so it keeps its space in the
        // row without being shown.
        viewHolder.mIvItemActivitySchoolfellowRecommendSex.setVisibility(View.INVISIBLE);
    }
    @Override
    public int getItemCount() {
        return model.row.size();
    }


    class DirectoryAlumniRecyclerViewSearchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_activity_schoolfellow_recommend_head)
        ImageView mIvItemActivitySchoolfellowRecommendHead;
        @BindView(R.id.iv_item_activity_schoolfellow_recommend_name)
        TextView mTvItemActivitySchoolfellowRecommendName;
        @BindView(R.id.iv_item_activity_schoolfellow_recommend_college)
        TextView mTvItemActivitySchoolfellowRecommendCollege;
        @BindView(R.id.iv_item_activity_schoolfellow_recommend_sex)
        ImageView mIvItemActivitySchoolfellowRecommendSex;

        DirectoryAlumniRecyclerViewSearchViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
