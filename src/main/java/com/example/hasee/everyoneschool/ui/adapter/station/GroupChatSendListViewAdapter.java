/*
 * Feeds a pinyin-sorted list of people into a ListView whose behaviour depends on kind. With "0",
 * rows show checkboxes for building a group; with "1", "2" and "3", the checkbox is hidden and a
 * single tap acts at once. getView fills each row and shows a letter header wherever the first
 * pinyin letter changes from the row above. In kind "0" it keeps checkbox state in isCheckedArray,
 * indexed by position. Taps go to ViewHolder.onClick, which flips the person's isCheck flag and
 * then opens a chat or returns a card to the hosting activity.
 */
package com.example.hasee.everyoneschool.ui.adapter.station;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.message.MyChatActivity;
import com.example.hasee.everyoneschool.util.SearchPinYin;
import com.hyphenate.easeui.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupChatSendListViewAdapter extends BaseAdapter {

    public ArrayList<SearchPinYin> persons;
    private final BaseActivity activity;
    /**
     * 用来保存checkBox的选中状态
     */
    public boolean[] isCheckedArray;
    public List<String> existMembers;// 群组中已存在的成员
    public String mShareId;//分享的id
    private String kind;//种类参数：1分享，2转发，3分享名片,0是建群
    private int mKeepPosition;
    private int resultCode;

    /**
     * The checked array is sized once from persons, so its length matches the list only while the
     * list keeps that size.
     */
    public GroupChatSendListViewAdapter(ArrayList<SearchPinYin> persons, BaseActivity activity, String kind) {
        this.persons = persons;
        this.activity = activity;
        this.kind = kind;
        /** 初始化数组的大小 */
        isCheckedArray = new boolean[persons.size()];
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
        if (convertView == null) {
            view = View.inflate(activity, R.layout.item_activity_create_group_chat, null);

        } else {
            view = convertView;
        }

        // A new holder is bound on every call, even for a recycled view, and its position is
        // refreshed so that a tap acts on the person now shown.
        final ViewHolder viewHolder = new ViewHolder(view);
        final SearchPinYin search = persons.get(position);

        viewHolder.position = position;

        // Header rule: the letter shows only when it differs from the first letter of the previous
        // row. Row 0 compares against null, so it always shows. For example, "zhao" after "zhang"
        // shares "z" and hides its header. Each pinyin must be non-empty for charAt(0).
        String currentStr = "" + search.getPinyin().charAt(0);
        String previewStr = "";
        if (position == 0) {
            previewStr = null;
        } else {
            previewStr = "" + persons.get(position - 1).getPinyin().charAt(0);
        }
        if (!TextUtils.equals(previewStr, currentStr)) {
            viewHolder.mTvItemActivityCreateGroupChatIndex.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTvItemActivityCreateGroupChatIndex.setVisibility(View.GONE);
        }
        viewHolder.mTvItemActivityCreateGroupChatIndex.setText(currentStr);
        viewHolder.mTvItemActivityCreateGroupChatName.setText(search.getName());
        viewHolder.mTvItemActivityCreateGroupChatCollege.setText(search.college + " " + search.ruxue + "级");
        // The old listener is removed first because this view may be recycled from another row.
        // Without this, the setChecked calls below would fire it and write into isCheckedArray at
        // the previous row's position.
        viewHolder.mCbItemActivityCreateGroupChat.setOnCheckedChangeListener(null);
        if (search.isCheck){
            viewHolder.mCbItemActivityCreateGroupChat.setChecked(true);
        }else {
            viewHolder.mCbItemActivityCreateGroupChat.setChecked(false);
        }
        GlideUtil.setSquareCircleCornerPic(activity, Constants.URLS.BASEURL + search.headpic, viewHolder.mTvItemActivityCreateGroupChatHead);
        // 弹出checkBox选框，并且恢复之前的选中状态
        if ("0".equals(kind)) {
            if (existMembers != null) {
                // Members already in the group get a gray checkbox so they stand apart from people
                // who can still be picked.
                if (existMembers.contains(search.id)) {
                    viewHolder.mCbItemActivityCreateGroupChat.setButtonDrawable(R.drawable.em_checkbox_bg_gray_selector);
                }
            }
            viewHolder.mCbItemActivityCreateGroupChat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // Existing members cannot be unticked: the box is forced back on, which
                    // re-enters this listener with true, so their slot stays true.
                    if (existMembers != null && existMembers.contains(search.id)) {
                        isChecked = true;
                        viewHolder.mCbItemActivityCreateGroupChat.setChecked(true);
                    }
                    isCheckedArray[position] = isChecked;
                }
            });

            // The listener is attached before this setChecked so the restored value also passes
            // through it. Existing members are also stored as true directly.
            if (existMembers != null && existMembers.contains(search.id)) {
                viewHolder.mCbItemActivityCreateGroupChat.setChecked(true);
                isCheckedArray[position] = true;
            } else {
                viewHolder.mCbItemActivityCreateGroupChat.setChecked(isCheckedArray[position]);
            }
        } else if ("1".equals(kind)) {//分享
            viewHolder.mCbItemActivityCreateGroupChat.setVisibility(View.GONE);

        } else if ("2".equals(kind)) {//转发
            viewHolder.mCbItemActivityCreateGroupChat.setVisibility(View.GONE);

        } else if ("3".equals(kind)) {//分享名片
            viewHolder.mCbItemActivityCreateGroupChat.setVisibility(View.GONE);

        }
        return view;
    }

    class ViewHolder {
        @BindView(R.id.tv_item_activity_create_group_chat_index)
        TextView mTvItemActivityCreateGroupChatIndex;
        @BindView(R.id.cb_item_activity_create_group_chat)
        CheckBox mCbItemActivityCreateGroupChat;
        @BindView(R.id.tv_item_activity_create_group_chat_head)
        ImageView mTvItemActivityCreateGroupChatHead;
        @BindView(R.id.tv_item_activity_create_group_chat_name)
        TextView mTvItemActivityCreateGroupChatName;
        @BindView(R.id.tv_item_activity_create_group_chat_college)
        TextView mTvItemActivityCreateGroupChatCollege;
        @BindView(R.id.ll_item_activity_create_group_chat)
        LinearLayout mLlItemActivityCreateGroupChat;
        public int position;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.ll_item_activity_create_group_chat)
        public void onClick() {
            // The new value is the opposite of what the box shows now. In kind "0", setChecked
            // below also fires the row's listener, which updates isCheckedArray.
            boolean b = false;
            if (!mCbItemActivityCreateGroupChat.isChecked()) {
                b = true;
            } else {
                b = false;
            }
            persons.get(position).isCheck = b;
            mCbItemActivityCreateGroupChat.setChecked(b);

            if ("1".equals(kind)) {//分享
                Intent intentList = new Intent(activity, MyChatActivity.class);
                intentList.putExtra("userId", persons.get(position).id);
                intentList.putExtra("userName", persons.get(position).getName());
                intentList.putExtra("share", "1");
                activity.startActivity(intentList);
                // Besides opening the chat, a share reads MyApplication.reportModel.id, so that
                // model must be non-null whenever kind is "1".
                GetProtocol.getStationProtocol(activity).addShareNum(MyApplication.reportModel.id);//增加分享量
            } else if ("2".equals(kind)) {//转发
                Intent intentList = new Intent(activity, MyChatActivity.class);
                intentList.putExtra("userId", persons.get(position).id);
                intentList.putExtra("userName", persons.get(position).getName());
                intentList.putExtra("share", "2");
                activity.startActivity(intentList);
            } else if ("3".equals(kind)) {//分享名片

                final SearchPinYin search = persons.get(position);
                // The card goes back through the intent that launched this activity, carrying the
                // title, cardImage and cardId extras. finish then hands RESULT_OK and that intent
                // to the caller.
                final Intent intent = activity.getIntent();
                intent.putExtra("title", search.getName());
                intent.putExtra("cardImage", search.headpic);
                intent.putExtra("cardId", search.id);
                activity.setResult(Activity.RESULT_OK, intent);


                activity.finish();
            }

        }
    }
}
