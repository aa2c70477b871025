/*
 * Shows an alumnus profile read from MyApplication's static model. It covers more fields than the
 * sibling screen, including major and class. onCreate binds the views before setHead and initData,
 * because both of those use the bound fields. initData saves the shared model in mModelInof and
 * writes the row's values into the text views and the avatar. A click on the work line opens
 * MyWorkInofActivity for the row's user_id, but only once mModelInof has been set.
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
import com.suke.widget.SwitchButton;

public class MoreDataActivity2 extends BaseActivity {

    @BindView(R.id.fl_activity_more_data2)
    FrameLayout mFlActivityMoreData2;

    @BindView(R.id.iv_item_activity_more_data2)
    ImageView mIvItemActivityMoreData2;

    @BindView(R.id.tv_item_activity_more_data2_name)
    TextView mTvItemActivityMoreData2Name;

    @BindView(R.id.tv_item_activity_more_data2_college)
    TextView mTvItemActivityMoreData2College;

    @BindView(R.id.tv_item_activity_more_data2_sex)
    TextView mTvItemActivityMoreData2Sex;

    /**
     * This switch is bound, but nothing in this class sets or reads it.
     */
    @BindView(R.id.sb_activity_more_data2_visible)
    SwitchButton mSbActivityMoreData2Visible;

    @BindView(R.id.tv_activity_more_data2_province)
    TextView mTvActivityMoreData2Province;

    @BindView(R.id.tv_activity_more_data2_college)
    TextView mTvActivityMoreData2College;

    @BindView(R.id.tv_activity_more_data2_department)
    TextView mTvActivityMoreData2Department;

    @BindView(R.id.tv_activity_more_data2_section)
    TextView mTvActivityMoreData2Section;

    @BindView(R.id.tv_activity_more_data2_time)
    TextView mTvActivityMoreData2Time;

    @BindView(R.id.tv_activity_more_data2_major)
    TextView mTvActivityMoreData2Major;//专业

    @BindView(R.id.tv_activity_more_data2_class)
    TextView mTvActivityMoreData2Class;

    @BindView(R.id.tv_activity_more_data2_work)
    TextView mTvActivityMoreData2Work ;

    /**
     * Set by initData from the shared static. onClick checks it for null before using row.user_id.
     */
    private AddAlumniInofModel mModelInof;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_data2);
        // Must run before setHead and initData, which read the bound fields.
        ButterKnife.bind(this);
        setHead(mFlActivityMoreData2, true, "更多资料", false, null, null, 0, 0);
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        // Expects an earlier screen to have stored the model in this static. row is dereferenced
        // without a check.
        mModelInof = MyApplication.alumniModelInof;
        // The avatar URL is formed as BASEURL plus the relative head_pic.
        GlideUtil.setSquareCircleCornerPic(this, Constants.URLS.BASEURL + mModelInof.row.head_pic, mIvItemActivityMoreData2);
        mTvItemActivityMoreData2Name.setText(mModelInof.row.name);
        // No separator is added between the two values. For example, "A", "2015" and the suffix 级
        // give "A2015级".
        mTvItemActivityMoreData2College.setText(mModelInof.row.xuexiao + mModelInof.row.ruxue+"级");
        // Comparing from the constant side means null falls to the else branch. Only "1" shows 男,
        // and every other value shows 女.
        if ("1".equals(mModelInof.row.sex)) {
            mTvItemActivityMoreData2Sex.setText("男");
        } else {//女
            mTvItemActivityMoreData2Sex.setText("女");
        }
        mTvActivityMoreData2Province.setText(mModelInof.row.place);
        mTvActivityMoreData2College.setText(mModelInof.row.xuexiao);
        mTvActivityMoreData2Department.setText(mModelInof.row.yuanxi);
        mTvActivityMoreData2Section.setText(mModelInof.row.xuequ);
        mTvActivityMoreData2Time.setText(mModelInof.row.ruxue);
        mTvActivityMoreData2Work .setText(mModelInof.row.work);
        // The class line shows row.the_class.
        mTvActivityMoreData2Class.setText(mModelInof.row.the_class);
        // The major view is filled from row.zhiye.
        mTvActivityMoreData2Major.setText(mModelInof.row.zhiye);
    }


    @OnClick(R.id.tv_activity_more_data2_work )
    public void onClick() {
        // Skips the navigation if initData has not stored the model yet. row itself is not
        // checked.
        if(mModelInof!=null){
            // user_id is sent as a String via +"", together with the fixed kind PersonalData.
            startActivity(new Intent(this, MyWorkInofActivity.class)
                    .putExtra("user_id",mModelInof.row.user_id+"")
                    .putExtra("kind","PersonalData"));
        }
    }
}
