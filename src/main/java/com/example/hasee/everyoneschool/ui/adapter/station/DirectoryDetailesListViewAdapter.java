/*
 * ListView adapter over inof.ren, the people of the department the caller puts in the public inof
 * field. getView reuses rows through a ViewHolder kept in the view's tag. It fills the avatar, the
 * name, the school-and-year text and the sex icon, and makes the row open PersonalDataActivity for
 * that user_id. getItem and getItemId return null and 0 for every position, so the row's own
 * listener is what carries the person's id.
 */
package com.example.hasee.everyoneschool.ui.adapter.station;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.model.station.DirectoryAlumniModel;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.station.PersonalDataActivity;
import com.hyphenate.easeui.utils.GlideUtil;

/**
 * 通讯录详情 ListView适配器：一个院系(inof)里的全部校友，点击进入个人资料
 */
public class DirectoryDetailesListViewAdapter extends BaseAdapter {

    private BaseActivity activity;
    public DirectoryAlumniModel.ListEntity.XueyuanEntity inof; //院系及其校友

    public DirectoryDetailesListViewAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // 院系里没有人时 ren 可能为 null
        return inof.ren == null ? 0 : inof.ren.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a new row is inflated and bound; a recycled convertView already carries its holder
        // in the tag, which saves the view lookups.
        if (convertView == null) {
            // 与搜索结果同一个条目布局
            convertView = View.inflate(activity, R.layout.item_activity_schoolfellow_recommend, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final DirectoryAlumniModel.ListEntity.XueyuanEntity.RenEntity entity = inof.ren.get(position);
        GlideUtil.setSquareCircleCornerPic(activity, Constants.URLS.BASEURL + entity.head_pic, viewHolder.mIvItemActivitySchoolfellowRecommendHead);
        viewHolder.mTvItemActivitySchoolfellowRecommendName.setText(entity.name);
        // For example, xuexiao "X" with ruxue 2015 shows as "X 2015级".
        viewHolder.mTvItemActivitySchoolfellowRecommendCollege.setText(entity.xuexiao + " " + entity.ruxue + "级");
        // Only sex == 1 picks the male icon; any other value, 0 included, shows the female one.
        viewHolder.mIvItemActivitySchoolfellowRecommendSex.setImageResource(entity.sex == 1 ? R.drawable.sex_nan : R.drawable.sex_nv);
        // A new listener is set on every bind, so a recycled row opens the person it now shows,
        // not the one it first held.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PersonalDataActivity.class);
                intent.putExtra("user_id", entity.user_id);
                activity.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Holds the looked-up views. One is created per inflated row and stored in that row's tag.
     */
    static class ViewHolder {
        @BindView(R.id.iv_item_activity_schoolfellow_recommend_head)
        ImageView mIvItemActivitySchoolfellowRecommendHead;
        @BindView(R.id.iv_item_activity_schoolfellow_recommend_name)
        TextView mTvItemActivitySchoolfellowRecommendName;
        @BindView(R.id.iv_item_activity_schoolfellow_recommend_college)
        TextView mTvItemActivitySchoolfellowRecommendCollege;
        @BindView(R.id.iv_item_activity_schoolfellow_recommend_sex)
        ImageView mIvItemActivitySchoolfellowRecommendSex;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
