/*
 * Lists people sorted by pinyin for inviting alumni, showing each person's name and a letter
 * header at the start of each group of initials. getView reuses the holder stored in the row's
 * tag, so ButterKnife binding runs only when a row is first inflated. Taps on the avatar start
 * MoreDataActivity2 through a listener set in getView.
 */
package com.example.hasee.everyoneschool.ui.adapter.station;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.station.MoreDataActivity2;
import com.example.hasee.everyoneschool.ui.activity.station.PersonalDataActivity;
import com.example.hasee.everyoneschool.util.SearchPinYin;

import java.util.ArrayList;

public class InviteAlumniListViewAdapter extends BaseAdapter {

    public BaseActivity activity;
    /**
     * The empty default is replaced by the constructor's argument, and the adapter then reads that
     * same list reference.
     */
    private ArrayList<SearchPinYin> persons = new ArrayList<SearchPinYin>();

    public InviteAlumniListViewAdapter(ArrayList<SearchPinYin> persons, BaseActivity activity) {
        this.persons = persons;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return persons.size();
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

        View view;
        ViewHolder viewHolder;
        if (convertView == null) {
            view = View.inflate(activity, R.layout.item_activity_add_alumni, null);
            viewHolder = new ViewHolder(view);
            // The holder is stored in the tag so that recycled rows skip the view lookups.
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        // Set on every bind, this listener replaces the one ButterKnife attached to the avatar. A
        // tap therefore opens MoreDataActivity2, and the holder's PersonalDataActivity case is not
        // reached from the avatar.
        viewHolder.mIvItemActivityAddAlumni.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               activity.startActivity(new Intent(activity,MoreDataActivity2.class));
            }
        });
        SearchPinYin search = persons.get(position);
        // Same header rule as the group-chat list: row 0 always shows its letter, and a row hides
        // it when its first pinyin letter matches the row above, for example "li" after "liu".
        // Each pinyin must be non-empty.
        String currentStr = "" + search.getPinyin().charAt(0);
        String previewStr = "";
        if (position == 0) {
            previewStr = null;
        } else {
            previewStr = "" + persons.get(position - 1).getPinyin().charAt(0);
        }
        if (!TextUtils.equals(previewStr, currentStr)) {
            viewHolder.mTvItemActivityAddAlumniIndex.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTvItemActivityAddAlumniIndex.setVisibility(View.GONE);
        }
        viewHolder.mTvItemActivityAddAlumniIndex.setText(currentStr);
        viewHolder.mTvItemActivityAddAlumniName.setText(search.getName());
        return view;
    }

    class ViewHolder {
        @BindView(R.id.tv_item_activity_add_alumni_index)
        TextView mTvItemActivityAddAlumniIndex;
        @BindView(R.id.iv_item_activity_add_alumni)
        ImageView mIvItemActivityAddAlumni;
        @BindView(R.id.tv_item_activity_add_alumni_name)
        TextView mTvItemActivityAddAlumniName;
        @BindView(R.id.tv_item_activity_add_alumni_college)
        TextView mTvItemActivityAddAlumniCollege;
        @BindView(R.id.bt_item_activity_add_alumni_college)
        Button mBtItemActivityAddAlumniCollege;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.iv_item_activity_add_alumni, R.id.bt_item_activity_add_alumni_college})
        public void onClick(View view) {
            // One handler serves both bound views and tells them apart by view id.
            switch (view.getId()) {
                case R.id.iv_item_activity_add_alumni:
                    activity.startActivity(new Intent(activity,PersonalDataActivity.class));
                    break;
                case R.id.bt_item_activity_add_alumni_college:
                    break;
            }
        }
    }
}
