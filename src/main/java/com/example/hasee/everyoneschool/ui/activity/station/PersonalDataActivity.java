/*
 * Shows one user's profile: name, avatar, school and enrolment year, a four-column grid of
 * details, and a button that either opens a chat or starts a friend request. initData first fills
 * the name and avatar from the local user table, then asks the server for the full profile. When
 * the response arrives it stores the model in mModel, rebuilds the view and upserts the local user
 * row. onClick works only once mModel is set and passes data to the next screens through static
 * fields on MyApplication. showLetter briefly overlays a text view and hides it after two seconds.
 */
package com.example.hasee.everyoneschool.ui.activity.station;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.model.ImgEntity;
import com.example.hasee.everyoneschool.model.station.AddAlumniInofModel;
import com.example.hasee.everyoneschool.model.station.BecomeAlumniModel;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.protocol.station.StationProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.bar.ShowPictureActivity;
import com.example.hasee.everyoneschool.ui.activity.message.MyChatActivity;
import com.example.hasee.everyoneschool.ui.adapter.station.PersonalDataRecyclerViewAdapter;
import com.google.gson.Gson;
import com.landanex.db.MyUserInof;
import com.landanex.db.MyUserInofDao;
import com.hyphenate.easeui.db.GroupMessageStorehouse;
import com.hyphenate.easeui.utils.GlideUtil;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class PersonalDataActivity extends BaseActivity {

    @BindView(R.id.fl_activity_personal_data)
    FrameLayout mFlActivityPersonalData;
    @BindView(R.id.iv_activity_personal_data_head)
    ImageView mIvActivityPersonalDataHead;
    @BindView(R.id.tv_activity_personal_data_name)
    TextView mTvActivityPersonalDataName;
    @BindView(R.id.fl_activity_personal_data_college)
    TextView mFlActivityPersonalDataCollege;
    @BindView(R.id.rv_activity_personal_data)
    RecyclerView mRvActivityPersonalData;
    @BindView(R.id.ll_activity_personal_data_more)
    LinearLayout mLlActivityPersonalDataMore;
    @BindView(R.id.bt_activity_personal_data_add)
    Button mBtActivityPersonalDataAdd;
    /**
     * Null until the server response arrives, and onClick uses that null to tell whether the data
     * is loaded.
     */
    private AddAlumniInofModel mModel;
    /**
     * Rows from the local table matching mUser_id. The response callback uses their count to
     * choose insert, update or delete-then-insert.
     */
    private List<MyUserInof> mUserInofs;
    private QueryBuilder<MyUserInof> mQueryBuilder;
    @BindView(R.id.tv_activity_personal_data)
    TextView mTvActivityPersonalData;
    /**
     * Created on the UI thread, so the delayed hide in showLetter runs there.
     */
    Handler mHandler = new Handler();
    private String mUser_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_data);
        ButterKnife.bind(this);
        setHead(mFlActivityPersonalData, true, "个人资料", false, null, null, 0, 0);
        // The profile id arrives as a string extra. It is used both for the local query and the
        // server request, so a missing extra leaves it null for both.
        mUser_id = getIntent().getStringExtra("user_id");
        mKind = getIntent().getStringExtra("kind");
        // For NewFriendsMsg the button is hidden right away, before any response arrives.
        if ("NewFriendsMsg".equals(mKind)) {
            mBtActivityPersonalDataAdd.setVisibility(View.INVISIBLE);
        }
        // The layout is already bound at this point, which initData needs because it writes to the
        // views.
        initData();
    }

    private String mKind;

    @Override
    public void initData() {
        super.initData();
        //获取查询构造器
        mQueryBuilder = GroupMessageStorehouse.myUserInofDao.queryBuilder();
        //查询数据库中是否有信息
        mUserInofs = mQueryBuilder.where(MyUserInofDao.Properties.Id.eq(mUser_id)).list();
        // Cached values are shown only when exactly one row matches. With zero or several rows the
        // screen waits for the server.
        if (mUserInofs.size() == 1) {
            MyUserInof myUserInof = mUserInofs.get(0);
            mTvActivityPersonalDataName.setText(myUserInof.getName());
            GlideUtil.setSquareCircleCornerPic(this, Constants.URLS.BASEURL + myUserInof.getHead_pic(), mIvActivityPersonalDataHead);
        }

        //连接服务器查询信息
        StationProtocol getProtocol = GetProtocol.getStationProtocol(this);
        // The listener is registered before getAlumniInof is called below, so the response has
        // somewhere to go.
        getProtocol.setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                                                    @Override
                                                    public void onLodingResponse(String result, int type) {
                                                        // The whole JSON result is parsed into one model.
                                                        // The fields under row drive every view update that
                                                        // follows.
                                                        mModel = new Gson().fromJson(result, AddAlumniInofModel.class);
                                                        // haoyou equal to "1" marks an existing friend. Any
                                                        // other value, including null, gives the add-friend
                                                        // label.
                                                        if ("1".equals(mModel.row.haoyou)) {
                                                            mBtActivityPersonalDataAdd.setText("发消息");
                                                        } else {
                                                            mBtActivityPersonalDataAdd.setText("加为好友");
                                                        }
                                                        // Appending "" turns the logged-in id into a string
                                                        // for comparison, e.g. 42 becomes "42". When it
                                                        // matches, the user is viewing their own profile and
                                                        // the button is hidden.
                                                        if (mUser_id.equals(MyApplication.loginInof.list.user_id + "")) {
                                                            mBtActivityPersonalDataAdd.setVisibility(View.INVISIBLE);
                                                        } else {
                                                            mBtActivityPersonalDataAdd.setVisibility(View.VISIBLE);
                                                        }
                                                        // Joins school and enrolment year, e.g. xuexiao "A"
                                                        // and ruxue "15" give "A-15级".
                                                        mFlActivityPersonalDataCollege.setText(mModel.row.xuexiao + "-" + mModel.row.ruxue + "级");
                                                        mTvActivityPersonalDataName.setText(mModel.row.name);
                                                        GlideUtil.setSquareCircleCornerPic(PersonalDataActivity.this, Constants.URLS.BASEURL + mModel.row.head_pic, mIvActivityPersonalDataHead);
                                                        PersonalDataRecyclerViewAdapter personalDataRecyclerViewAdapter = new PersonalDataRecyclerViewAdapter(PersonalDataActivity.this);
                                                        personalDataRecyclerViewAdapter.inof = mModel;
                                                        // A new adapter and a vertical four-column grid are
                                                        // set on every response.
                                                        mRvActivityPersonalData.setLayoutManager(new GridLayoutManager(MyApplication.getmContext(), 4, GridLayoutManager.VERTICAL, false));
                                                        mRvActivityPersonalData.setAdapter(personalDataRecyclerViewAdapter);

                                                        //更新好友之后，更新数据库
                                                        MyUserInof myUserInof = new MyUserInof(new Long(mModel.row.user_id), null, mModel.row.head_pic, mModel.row.mobile, mModel.row.name);
                                                        // The row built from the response replaces the
                                                        // cached one. With zero matches it is inserted, with
                                                        // one it is updated, and with more it is deleted and
                                                        // reinserted.
                                                        if (mUserInofs.size() == 0) {
                                                            GroupMessageStorehouse.myUserInofDao.insert(myUserInof);
                                                        } else if (mUserInofs.size() == 1) {
                                                            GroupMessageStorehouse.myUserInofDao.update(myUserInof);
                                                        } else {
                                                            GroupMessageStorehouse.myUserInofDao.delete(myUserInof);
                                                            GroupMessageStorehouse.myUserInofDao.insert(myUserInof);
                                                        }
                                                        mQueryBuilder.list().add(myUserInof);
                                                    }
                                                }
        );
        // Sends the request. The result comes back through the listener registered above.
        getProtocol.getAlumniInof(mUser_id);

    }

    /**
     * One handler serves all three clickable views, and the branch is chosen by view id.
     */
    @OnClick({R.id.iv_activity_personal_data_head, R.id.ll_activity_personal_data_more, R.id.bt_activity_personal_data_add})
    public void onClick(View view) {
        // Before the response, every click only shows the "refreshing, please wait" toast.
        if (mModel != null) {
            switch (view.getId()) {
                case R.id.iv_activity_personal_data_head://展示大图
                    if (mModel != null) {
                        // The shared image list is created on first use and cleared otherwise, so
                        // the picture screen receives exactly this one head picture.
                        if (MyApplication.imgs == null) {
                            MyApplication.imgs = new ArrayList<ImgEntity>();
                        } else {
                            MyApplication.imgs.clear();
                        }
                        MyApplication.imgs.add(new ImgEntity(mModel.row.head_pic));
                        startActivity(new Intent(PersonalDataActivity.this, ShowPictureActivity.class).putExtra("kind", "head_pic"));
                    }
                    break;
                case R.id.ll_activity_personal_data_more: //跳到详细资料
                    // The model goes to the detail screen through a static field. Friends open
                    // MoreDataActivity2 and everyone else opens MoreDataActivity.
                    MyApplication.alumniModelInof = mModel;
                    if ("1".equals(mModel.row.haoyou)) {
                        startActivity(new Intent(PersonalDataActivity.this, MoreDataActivity2.class));
                    } else {
                        startActivity(new Intent(PersonalDataActivity.this, MoreDataActivity.class));
                    }
                    break;
                case R.id.bt_activity_personal_data_add:// 发消息或加为好友
                    if (mModel != null) {
                        // The same friend flag used for the button label picks the action: friends
                        // go to chat with the user's id and name.
                        if ("1".equals(mModel.row.haoyou)) {
                            Intent intent = new Intent(PersonalDataActivity.this, MyChatActivity.class);
                            intent.putExtra("userId", mModel.row.user_id);
                            intent.putExtra("userName", mModel.row.name);
                            startActivity(intent);
                        } else {
                            // For non-friends, the head picture, name, school and id are staged in
                            // a static model that BecomeAlumniActivity then uses.
                            MyApplication.becomeAlumniModel = new BecomeAlumniModel(mModel.row.head_pic, mModel.row.name, mModel.row.xuexiao, mModel.row.user_id + "");
                            startActivity(new Intent(PersonalDataActivity.this, BecomeAlumniActivity.class));
                        }
                    }
                    break;
            }
        } else {
            Toast toast = Toast.makeText(PersonalDataActivity.this, "正在刷新数据，请等待", Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    //在屏幕中心短暂显示字母，2秒后隐藏
    public void showLetter(String letter) {
        // Shows the letter at once. Only the hiding is delayed.
        mTvActivityPersonalData.setText(letter);
        mTvActivityPersonalData.setVisibility(View.VISIBLE);

        // Clearing pending callbacks restarts the two-second timer, e.g. calls at 0 s and 1.5 s
        // hide the letter at 3.5 s, not at 2 s.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mTvActivityPersonalData.setVisibility(View.GONE);
            }
        }, 2000);
    }


}
