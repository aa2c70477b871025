/*
 * Shows one recruitment posting, read from MyApplication.recruitEntiy, on a detail screen.
 * onCreate inflates the layout, binds the views through ButterKnife, sets the header and a
 * three-column grid for the environment images, then calls initData to fill the text fields from
 * the entity. onClick reads the same stored entity: the comment icon opens PersonalDataActivity
 * for the poster's user id, and the praise icon passes the contact phone to toCall.
 */
package com.example.hasee.everyoneschool.ui.activity.bar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

public class DetailsRecruitActivity extends BaseActivity {
    @BindView(R.id.fl_details_recruit)
    FrameLayout mFlDetailsRecruit;
    @BindView(R.id.tv_details_recruit_corporate_name)
    TextView mTvDetailsRecruitCorporateName;
    @BindView(R.id.tv_details_recruit_kind)
    TextView mTvDetailsRecruitKind;
    @BindView(R.id.tv_details_recruit_job)
    TextView mTvDetailsRecruitJob;
    @BindView(R.id.tv_details_recruit_address1)
    TextView mTvDetailsRecruitAddress1;
    @BindView(R.id.tv_details_recruit_address2)
    TextView mTvDetailsRecruitAddress2;
    @BindView(R.id.tv_details_recruit_job_description)
    TextView mTvDetailsRecruitJobDescription;
    @BindView(R.id.tv_details_recruit_equirement)
    TextView mTvDetailsRecruitEquirement;
    @BindView(R.id.tv_details_recruit_contacts)
    TextView mTvDetailsRecruitContacts;
    @BindView(R.id.tv_details_recruit_phone)
    TextView mTvDetailsRecruitPhone;
    @BindView(R.id.tv_details_recruit_postbox)
    TextView mTvDetailsRecruitPostbox;
    @BindView(R.id.tv_details_recruit_salary_kind)
    TextView mTvDetailsRecruitSalaryKind;
    @BindView(R.id.tv_details_recruit_salary)
    TextView mTvDetailsRecruitSalary;
    @BindView(R.id.rv_details_recruit_environment)
    RecyclerView mRvDetailsRecruitEnvironment;
    @BindView(R.id.iv_details_recruit_comment)
    ImageView mIvDetailsRecruitComment;
    @BindView(R.id.iv_details_recruit_praise)
    ImageView mIvDetailsRecruitPraise;
    /**
     * Set only by initData from the shared application field; onClick returns early while it is
     * null.
     */
    private RecruitInofModel.ListEntity mEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in it. bind
        // must run before setHead and the grid setup, because both use bound fields.
        setContentView(R.layout.activity_details_recruit);
        ButterKnife.bind(this);
        setHead(mFlDetailsRecruit,"详情");
        // Vertical grid of 3 columns: for example, 7 images fill rows of 3, 3 and 1.
        mRvDetailsRecruitEnvironment.setLayoutManager(new GridLayoutManager(MyApplication.getmContext(), 3, LinearLayoutManager.VERTICAL, false));

        initData();
    }

    @Override
    public void initData() {
        super.initData();
        // When nothing was handed over, every view keeps its layout text and mEntity is not set,
        // so a tap on either icon does nothing.
        if (MyApplication.recruitEntiy!=null) {
            mEntity = MyApplication.recruitEntiy;
            List<ImgEntity> imgs = mEntity.img;
            // The adapter is attached here, after onCreate has already given the list its layout
            // manager.
            mRvDetailsRecruitEnvironment.setAdapter(new PostbarRecyclerDetailsViewAdapter(this, imgs));
            mTvDetailsRecruitCorporateName.setText(mEntity.title);
            // Comparing from the literal keeps a null kind from throwing; any kind other than
            // "fule", null included, shows the second label.
            if ("fule".equals(mEntity.kind)) {
                mTvDetailsRecruitKind.setText("全职");
            } else {
                mTvDetailsRecruitKind.setText("兼职");
            }
            mTvDetailsRecruitJob.setText(mEntity.job);
            mTvDetailsRecruitAddress2.setText(mEntity.address2);
            // The second address part is appended only if it has at least two characters. With
            // address1 "B", only address is shown; with "BC", the text is address, two spaces,
            // then "BC".
            if (!TextUtils.isEmpty(mEntity.address1) && mEntity.address1.length() > 1) {
                mTvDetailsRecruitAddress1.setText(mEntity.address + "  " + mEntity.address1);
            } else {
                mTvDetailsRecruitAddress1.setText(mEntity.address);
            }
            mTvDetailsRecruitJobDescription.setText(mEntity.content);
            mTvDetailsRecruitEquirement.setText(mEntity.ask);
            mTvDetailsRecruitContacts.setText(mEntity.link_name);
            mTvDetailsRecruitSalary.setText(mEntity.salary + "元");
            // Concatenation with an empty string passes link_tel to setText as text, whatever its
            // declared type.
            mTvDetailsRecruitPhone.setText("" + mEntity.link_tel);
            mTvDetailsRecruitPostbox.setText(mEntity.link_email);
        }
    }

    @OnClick({R.id.iv_details_recruit_comment, R.id.iv_details_recruit_praise})
    public void onClick(View view) {
        if (mEntity == null) {
            return;
        }
        // Both icons share this handler through the listeners set in the ViewBinder; any other id
        // falls to default and does nothing.
        switch (view.getId()) {
            case R.id.iv_details_recruit_comment:
                Intent intent = new Intent(this, PersonalDataActivity.class);
                // user_id is sent as a String extra, so the receiving screen must read it as one.
                intent.putExtra("user_id",mEntity.user_id + "");
                startActivity(intent);
                break;
            case R.id.iv_details_recruit_praise:
                // Passes the contact number, unconverted, to toCall.
                toCall(mEntity.link_tel);
                break;
            default:
                break;
        }
    }
}
