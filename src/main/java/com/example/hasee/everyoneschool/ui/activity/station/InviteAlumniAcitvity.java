/*
 * Shows the invite-friends screen: a list built locally with no server request, an index bar, and
 * a submit button. onCreate fills the list through fillAndSortData and hands the list, the letter
 * overlay and the index bar to showFirstItem. Submit opens department selection only when
 * MyApplication.groupId is set.
 */
package com.example.hasee.everyoneschool.ui.activity.station;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.adapter.station.InviteAlumniListViewAdapter;
import com.example.hasee.everyoneschool.ui.view.QuickIndexBar;
import com.example.hasee.everyoneschool.util.SearchPinYin;

import java.util.ArrayList;

/**
 * 邀请好友的界面
 */

public class InviteAlumniAcitvity extends BaseActivity {

    @BindView(R.id.fl_activity_invite_alumni)
    FrameLayout mFlActivityInviteAlumni;
    @BindView(R.id.tv_activity_invite_alumni_name)
    TextView mTvActivityInviteAlumniName;
    @BindView(R.id.lv_activity_invite_alumni)
    ListView mLvActivityInviteAlumni;
    @BindView(R.id.tv_activity_invite_alumni_show)
    TextView mTvActivityInviteAlumniShow;
    @BindView(R.id.qb_activity_invite_alumni)
    QuickIndexBar mQbActivityInviteAlumni;
    @BindView(R.id.bt_activity_invite_alumni_submit)
    Button mBtActivityInviteAlumniSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inviter_alumni);
        // The @BindView fields stay null until this call, so everything that uses them comes after
        // it.
        ButterKnife.bind(this);
        setHead(mFlActivityInviteAlumni,true,"邀请好友",false,null,null,0,0);
        //没有请求服务器数据

        //填充数据  拼音的模块化处理
        ArrayList<SearchPinYin> persons = new ArrayList<>();
        // The same persons list goes to fillAndSortData and then to the adapter and showFirstItem.
        // All three therefore see whatever fillAndSortData leaves in it.
        fillAndSortData(persons);
        InviteAlumniListViewAdapter adapter = new InviteAlumniListViewAdapter(persons,
                this);
        //给ListView设置adapter
        mLvActivityInviteAlumni.setAdapter(adapter);
       showFirstItem( mLvActivityInviteAlumni,persons,mTvActivityInviteAlumniShow,mQbActivityInviteAlumni);



    }

    /**
     * 邀请进最近打开的组织：选择部门
     */
    @OnClick(R.id.bt_activity_invite_alumni_submit)
    public void onClick() {
        // When no groupId is set, the click does nothing and gives no feedback.
        if (MyApplication.groupId != null) {
            startActivity(new Intent(this, CampusOrganizationSelectionDepartmentActivity.class));
        }
    }
}
