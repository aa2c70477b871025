/*
 * Shows a read-only profile of one alumnus, taken from the model that MyApplication holds in a
 * static field. onCreate inflates the layout, binds the view fields, sets the header and then
 * calls initData. initData copies the model into mModelInof and writes its row values into the
 * text views and the avatar image. Tapping the work line opens MyWorkInofActivity for that row's
 * user_id. onClick depends on initData having already stored mModelInof.
 */
package com.example.hasee.everyoneschool.ui.activity.station;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.model.station.AddAlumniInofModel;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.myown.MyWorkInofActivity;
import com.hyphenate.easeui.utils.GlideUtil;

public class MoreDataActivity extends BaseActivity {

    @BindView(R.id.fl_activity_more_data)
    FrameLayout mFlActivityMoreData;

    @BindView(R.id.iv_item_activity_more_data)
    ImageView mIvItemActivityMoreData;

    @BindView(R.id.tv_item_activity_more_data_name)
    TextView mTvItemActivityMoreDataName;

    @BindView(R.id.tv_item_activity_more_data_college)
    TextView mTvItemActivityMoreDataCollege;

    @BindView(R.id.tv_item_activity_more_data_sex )
    TextView mTvItemActivityMoreDataSex ;

    @BindView(R.id.tv_activity_more_data_province)
    TextView mTvActivityMoreDataProvince;

    @BindView(R.id.tv_activity_more_data_college)
    TextView mTvActivityMoreDataCollege;

    @BindView(R.id.tv_activity_more_data_department)
    TextView mTvActivityMoreDataDepartment;//原系

    @BindView(R.id.tv_activity_more_data_section)
    TextView mTvActivityMoreDataSection;

    @BindView(R.id.tv_activity_more_data_time)
    TextView mTvActivityMoreDataTime;

    @BindView(R.id.tv_activity_more_data_work)
    TextView mTvActivityMoreDataWork ;

    /**
     * Filled in by initData. onClick reads user_id from it, so it must be set before the work line
     * can be tapped.
     */
    private AddAlumniInofModel mModelInof;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_data);
        // Binding must come before setHead and initData, because both use the bound fields.
        ButterKnife.bind(this);
        setHead(mFlActivityMoreData, true, "更多资料", false, null, null, 0, 0);
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        // Reads the shared static that an earlier screen is expected to have stored. Both it and
        // row are dereferenced directly below.
        mModelInof = MyApplication.alumniModelInof;
        // The image URL is BASEURL followed by the row's head_pic path.
        GlideUtil.setSquareCircleCornerPic(this, Constants.URLS.BASEURL + mModelInof.row.head_pic, mIvItemActivityMoreData);
        mTvItemActivityMoreDataName.setText(mModelInof.row.name);
        // The two values are joined with no separator. For example, xuexiao "A" and ruxue "2015"
        // display as "A2015".
        mTvItemActivityMoreDataCollege.setText(mModelInof.row.xuexiao + mModelInof.row.ruxue);
        // Putting the constant first means a null sex shows 女 instead of throwing. Only the exact
        // string "1" shows 男.
        if ("1".equals(mModelInof.row.sex)) {
            mTvItemActivityMoreDataSex.setText("男");
        } else {//女
            mTvItemActivityMoreDataSex .setText("女");
        }
        mTvActivityMoreDataProvince.setText(mModelInof.row.place);
        mTvActivityMoreDataCollege.setText(mModelInof.row.xuexiao);
        mTvActivityMoreDataDepartment.setText(mModelInof.row.yuanxi);
        mTvActivityMoreDataSection.setText(mModelInof.row.xuequ);
        mTvActivityMoreDataTime.setText(mModelInof.row.ruxue);
        mTvActivityMoreDataWork.setText(mModelInof.row.work);
    }

    @OnClick(R.id.tv_activity_more_data_work)
    public void onClick() {
        // Adding "" turns user_id into a String extra. kind is always the fixed value
        // PersonalData.
        startActivity(new Intent(this,MyWorkInofActivity.class)
                .putExtra("user_id",mModelInof.row.user_id+"")
                .putExtra("kind","PersonalData"));
    }
}
