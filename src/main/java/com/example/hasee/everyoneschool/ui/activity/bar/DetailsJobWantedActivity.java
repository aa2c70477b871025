/*
 * Shows the details of one job posting read from MyApplication.recruitEntiy. onCreate inflates the
 * layout, binds views through ButterKnife, sets the header and a grid for the posting's images,
 * then calls initData to fill the text views. The two bound image buttons go to onClick. One opens
 * PersonalDataActivity for the poster's user_id, and the other passes link_tel to toCall.
 */
package com.example.hasee.everyoneschool.ui.activity.bar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.model.ImgEntity;
import com.example.hasee.everyoneschool.model.bar.RecruitInofModel;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.station.PersonalDataActivity;
import com.example.hasee.everyoneschool.ui.adapter.bar.PostbarRecyclerDetailsViewAdapter;

import java.util.List;

public class DetailsJobWantedActivity extends BaseActivity {

    @BindView(R.id.fl_details_job_wanted)
    FrameLayout mFlDetailsJobWanted;
    @BindView(R.id.tv_details_job_wanted_job)
    TextView mTvDetailsJobWantedJob;
    @BindView(R.id.tv_details_job_wanted_kind)
    TextView mTvDetailsJobWantedKind;
    @BindView(R.id.tv_details_job_wanted_address1)
    TextView mTvDetailsJobWantedAddress1;
    @BindView(R.id.tv_details_job_wanted_address2)
    TextView mTvDetailsJobWantedAddress2;
    @BindView(R.id.tv_details_job_wanted_curriculum_vitae)
    TextView mTvDetailsJobWantedCurriculumVitae;
    @BindView(R.id.tv_details_job_wanted_contacts)
    TextView mTvDetailsJobWantedContacts;
    @BindView(R.id.tv_details_job_wanted_phone)
    TextView mTvDetailsJobWantedPhone;
    @BindView(R.id.tv_details_job_wanted_postbox)
    TextView mTvDetailsJobWantedPostbox;
    @BindView(R.id.tv_details_job_wanted_salary_kind)
    TextView mTvDetailsJobWantedSalaryKind;
    @BindView(R.id.tv_details_job_wanted_salary)
    TextView mTvDetailsJobWantedSalary;
    @BindView(R.id.rv_details_job_wanted_environment)
    RecyclerView mRvDetailsJobWantedEnvironment;
    @BindView(R.id.iv_details_job_wanted_comment)
    ImageView mIvDetailsJobWantedComment;
    @BindView(R.id.iv_details_job_wanted_praise)
    ImageView mIvDetailsJobWantedPraise;
    private RecruitInofModel.ListEntity mEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_job_wanted);
        ButterKnife.bind(this);

        setHead(mFlDetailsJobWanted, "详情");

        // Lays out the posting's images in three columns, scrolling vertically.
        mRvDetailsJobWantedEnvironment.setLayoutManager(new GridLayoutManager(MyApplication.getmContext(), 3, GridLayoutManager.VERTICAL, false));

        // Called after ButterKnife.bind because it writes into the bound views.
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        // When recruitEntiy is null nothing is filled and mEntity stays null.
        if(MyApplication.recruitEntiy!=null){
            mEntity = MyApplication.recruitEntiy;
            List<ImgEntity> imgs = mEntity.img;
            // The adapter gets the posting's own image list for the environment grid.
            mRvDetailsJobWantedEnvironment.setAdapter(new PostbarRecyclerDetailsViewAdapter(this, imgs));

            //职位类别
            mTvDetailsJobWantedKind.setText(mEntity.type);
            //职位名称
            mTvDetailsJobWantedJob.setText(mEntity.job);
            //工作地点
            mTvDetailsJobWantedAddress1.setText(mEntity.address + mEntity.address1);
            mTvDetailsJobWantedAddress2.setText(mEntity.address2);
            //职位要求
            mTvDetailsJobWantedCurriculumVitae.setText(mEntity.ask);
            //职位描述
            mTvDetailsJobWantedCurriculumVitae.setText(mEntity.content);
            //报名联系人
            mTvDetailsJobWantedContacts.setText(mEntity.link_name);
            //工资
            mTvDetailsJobWantedSalary.setText(mEntity.salary + "元");
            //电话
            mTvDetailsJobWantedPhone.setText(mEntity.link_tel + "");
            //邮箱
            mTvDetailsJobWantedPostbox.setText(mEntity.link_email);

        }
    }

    /**
     * Handles only the two ids bound by the view binder. The user id is sent as a String extra
     * named "user_id", and the phone goes to toCall as it is.
     */
    @OnClick({R.id.iv_details_job_wanted_comment, R.id.iv_details_job_wanted_praise})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_details_job_wanted_comment://详细资料
                Intent intent = new Intent(this, PersonalDataActivity.class);
                intent.putExtra("user_id",mEntity.user_id+"");
                startActivity(intent);
                break;
            case R.id.iv_details_job_wanted_praise://联系他
                toCall(mEntity.link_tel);
                break;
        }
    }


}
