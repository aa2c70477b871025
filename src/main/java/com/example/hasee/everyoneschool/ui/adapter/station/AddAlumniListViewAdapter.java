/*
 * Shows one row per entry of the public inof model, which the caller must set before the list asks
 * for its count, with avatar, name and school/year, and lets the user open that person's profile
 * or start a friend request. Tapping the add button checks, in order, whether the entry is the
 * logged-in user, whether haoyou is "0", and whether the id is already in
 * MyApplication.hasToAddAlumnilist. Only when it is not the user, haoyou is "0" and the id is not
 * listed is the person's record written to the local MyUserInof table and BecomeAlumniActivity
 * started, with the person's details left in MyApplication.becomeAlumniModel.
 */
package com.example.hasee.everyoneschool.ui.adapter.station;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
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
import com.example.hasee.everyoneschool.model.station.AddAlumniModel;
import com.example.hasee.everyoneschool.model.station.BecomeAlumniModel;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.station.BecomeAlumniActivity;
import com.example.hasee.everyoneschool.ui.activity.station.PersonalDataActivity;
import com.landanex.db.MyUserInof;
import com.landanex.db.MyUserInofDao;
import com.hyphenate.easeui.db.GroupMessageStorehouse;
import com.hyphenate.easeui.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class AddAlumniListViewAdapter extends BaseAdapter {

    public AddAlumniModel inof;
    private BaseActivity activity;

    public AddAlumniListViewAdapter(BaseActivity activity) {
        this.activity = activity;
        // Each new adapter replaces the shared list of already-requested user ids with an empty
        // one, so the duplicate check in getView starts empty for this screen.
        MyApplication.hasToAddAlumnilist=new ArrayList<>();
    }

    @Override
    public int getCount() {
        // Throws if inof or its list is still null; the row count is exactly the list size.
        return inof.list.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are addressed only by position; getItem and getItemId carry no data, so anything
        // needing an entry must read inof.list directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Recycled rows reuse the holder stored as the view tag; new rows inflate the layout and
        // bind a holder once.
        if (convertView == null) {
            convertView = LayoutInflater.from(MyApplication.getmContext()).inflate(R.layout.item_activity_add_alumni, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The delete icon is hidden on every bind, whereas the index text is hidden only once, in
        // the ViewHolder constructor.
        viewHolder.mIvItemActivityDeleteAlumni.setVisibility(View.GONE);
        final AddAlumniModel.ListEntity entity = inof.list.get(position);
        // Listeners are set again on each bind so they capture this position's entity rather than
        // one from a recycled row's earlier use.
        viewHolder.mLlItemActivityAddAlumni.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PersonalDataActivity.class);
                intent.putExtra("user_id", entity.user_id + "");
                activity.startActivity(intent);
            }
        });
        viewHolder.mTvItemActivityAddAlumniName.setText(entity.name);
        // The avatar URL is the server base URL followed by head_pic.
        GlideUtil.setSquareCircleCornerPic(activity,Constants.URLS.BASEURL + entity.head_pic,viewHolder.mIvItemActivityAddAlumni);
        // Shows the school name, a space, the ruxue value and the suffix 级; for example xuexiao
        // "A" and ruxue "15" give "A 15级".
        viewHolder.mTvItemActivityAddAlumniCollege.setText(entity.xuexiao + " " + entity.ruxue + "级");
        // This replaces the debouncing listener the binder attached, so ViewHolder.onClick is not
        // reached from this button once a row has been bound.
        viewHolder.mBtItemActivityAddAlumniCollege.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (entity.user_id == MyApplication.loginInof.list.user_id) {
                    Toast.makeText(activity, "不能添加自己为好友", Toast.LENGTH_SHORT).show();
                } else if ("0".equals(entity.haoyou)) {
                    Intent intent = new Intent(activity, BecomeAlumniActivity.class);
                    // The model is stored before the duplicate check, so it is overwritten even
                    // when the request is then refused with a toast.
                    MyApplication.becomeAlumniModel = new BecomeAlumniModel(entity.head_pic, entity.name, entity.xuexiao, entity.user_id+"");
                    // The shared list holds user ids as strings, so the id is turned into a string
                    // before the lookup.
                    if(MyApplication.hasToAddAlumnilist.contains(""+entity.user_id)){
                        Toast.makeText(activity, "已经发送过好友请求", Toast.LENGTH_SHORT).show();
                    }else {
                        // Looks up local records whose Id equals this user id, then writes a
                        // record holding the id, head_pic, mobile and name with a null second
                        // field: insert when none exist, update when exactly one does, and delete
                        // then insert when the query returns more than one.
                        List<MyUserInof> mUserInofs=GroupMessageStorehouse.myUserInofDao.queryBuilder().where(MyUserInofDao.Properties.Id.eq(entity.user_id + "")).list();
                        MyUserInof myUserInof=new MyUserInof(new Long(entity.user_id),null,entity.head_pic,entity.mobile,entity.name);
                        if(mUserInofs.size()==0){
                            GroupMessageStorehouse.myUserInofDao.insert(myUserInof);
                        }else if (mUserInofs.size()==1){
                            GroupMessageStorehouse.myUserInofDao.update(myUserInof);
                        }else {
                            GroupMessageStorehouse.myUserInofDao.delete(myUserInof);
                            GroupMessageStorehouse.myUserInofDao.insert(myUserInof);
                        }

                        // The activity is started only after the local record has been written.
                        activity.startActivity(intent);
                    }
                } else {
                    // Any haoyou value other than "0" is treated as already being friends.
                    Toast.makeText(activity, "该用户和您已经是好友", Toast.LENGTH_SHORT).show();

                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_item_activity_add_alumni_index)
        TextView mTvItemActivityAddAlumniIndex;
        @BindView(R.id.iv_item_activity_delete_alumni)
        TextView mIvItemActivityDeleteAlumni;
        @BindView(R.id.iv_item_activity_add_alumni)
        ImageView mIvItemActivityAddAlumni;
        @BindView(R.id.tv_item_activity_add_alumni_name)
        TextView mTvItemActivityAddAlumniName;
        @BindView(R.id.tv_item_activity_add_alumni_college)
        TextView mTvItemActivityAddAlumniCollege;
        @BindView(R.id.bt_item_activity_add_alumni_college)
        Button mBtItemActivityAddAlumniCollege;
        @BindView(R.id.ll_item_activity_add_alumni)
        LinearLayout mLlItemActivityAddAlumni;

        /**
         * ButterKnife.bind must run before any field is touched; the index text is hidden here and
         * is never shown again by this adapter.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            mTvItemActivityAddAlumniIndex.setVisibility(View.GONE);
        }

        @OnClick(R.id.bt_item_activity_add_alumni_college)
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.bt_item_activity_add_alumni_college:
                    break;
            }
        }
    }
    private ProgressDialog mProgressDialog;
}
