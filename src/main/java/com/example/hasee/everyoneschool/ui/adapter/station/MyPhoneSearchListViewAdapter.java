/*
 * A ListView adapter with two row kinds: positions below mItemInofs.size() show fixed header
 * entries, and later positions show people from persons, offset by the header count.
 * getItemViewType picks the kind, and getView inflates or reuses a row and rebinds it. A person
 * row gets a pinyin index letter, an add button that depends on kind, a profile click and a delete
 * control. Adding stores the person in the local MyUserInof table and opens BecomeAlumniActivity.
 * Deleting asks for confirmation, removes the contact on a worker thread, then updates persons on
 * the UI thread.
 */
package com.example.hasee.everyoneschool.ui.adapter.station;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.model.station.BecomeAlumniModel;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.station.BecomeAlumniActivity;
import com.example.hasee.everyoneschool.ui.activity.station.PersonalDataActivity;
import com.example.hasee.everyoneschool.ui.fragment.AlumniStationFragment;
import com.example.hasee.everyoneschool.util.SearchPinYin;
import com.landanex.db.MyUserInof;
import com.landanex.db.MyUserInofDao;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatuidemo.DemoHelper;
import com.hyphenate.chatuidemo.db.UserDao;
import com.hyphenate.easeui.db.GroupMessageStorehouse;
import com.hyphenate.easeui.utils.GlideUtil;
import com.hyphenate.easeui.utils.UIUtils;


import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.Badge;

/**
 * 本类是点击"通过手机通讯录"点击进入搜索适配器 ListView适配器 包括判断是否删除好友
 */
public class MyPhoneSearchListViewAdapter extends BaseAdapter {

    public BaseActivity activity; //查询活动
    public ArrayList<AlumniStationFragment.ItemInof> mItemInofs; //头部条目集合
    /**
     * Only the values 1 and 3 change behaviour below: both hide the add button, and 3 also hides
     * the index letters.
     */
    public int kind; //判断是那个活动的适配器

    /**
     * An index letter shows wherever a person's first pinyin letter differs from the previous
     * person's, so a list grouped by that letter shows each letter once.
     */
    public ArrayList<SearchPinYin> persons = new ArrayList<>(); //用户集合

    /**
     * Holds the most recently opened dialog; a finished deletion dismisses whatever is stored here
     * at that moment.
     */
    private BaseActivity.AlertDialogCentral2ViewHolder mDeleteHolder; //删除好友对话框

    public MyPhoneSearchListViewAdapter(BaseActivity searchActivity) {
        activity = searchActivity;
        mItemInofs = new ArrayList<>();
        // Resets the shared list of requested ids, so the add button's "already sent" check starts
        // empty for each new adapter.
        MyApplication.hasToAddAlumnilist = new ArrayList<>();
    }

    @Override
    public int getCount() {//包括头部
        // With 2 headers and 5 persons the count is 7: positions 0–1 are headers and 2–6 map to
        // persons 0–4.
        return persons.size() + mItemInofs.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are resolved from the position inside getView, so no item object or stable id is
        // offered.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        View view = null;
        if (type == 0) {
            final ViewHolder1 holder1;
            if (convertView == null) {
                view = View.inflate(activity, R.layout.item_fragment_station, null);
                holder1 = new ViewHolder1(view);
                view.setTag(holder1);
            } else {
                view = convertView;
                holder1 = (ViewHolder1) view.getTag();
            }
            // Header rows occupy positions 0 to mItemInofs.size() - 1, so the position indexes
            // mItemInofs directly.
            final AlumniStationFragment.ItemInof itemInof = mItemInofs.get(position);
            holder1.mTvItemFragmentAlumniSchoolfellow.setText(itemInof.item);
            //第一项显示小红点
            if (position == 0) {
                // The badge is created once per holder and then only has its number updated.
                if (holder1.badge == null) {
                    holder1.badge = MyApplication.initBadge(holder1.mLlItemFragmentAlumniSchoolfellow)
                            .setBadgeNumber(MyApplication.friendsMessageNum)
                            .setBadgeGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                } else {
                    holder1.badge.setBadgeNumber(MyApplication.friendsMessageNum);
                }
                // The first header uses its icon as the background; the others use it as the image
                // over a separate background.
                holder1.mIvItemFragmentAlumniSchoolfellow.setBackgroundResource(itemInof.icon);
                holder1.mIvItemFragmentAlumniSchoolfellowArrow.setVisibility(View.INVISIBLE);
            } else {
                holder1.mIvItemFragmentAlumniSchoolfellowArrow.setVisibility(View.VISIBLE);
                // A recycled holder may come from position 0 and still carry a badge, so its count
                // is zeroed here.
                if (holder1.badge != null) {
                    holder1.badge.setBadgeNumber(0);
                }
                holder1.mIvItemFragmentAlumniSchoolfellow.setImageResource(itemInof.icon);
                holder1.mIvItemFragmentAlumniSchoolfellow.setBackgroundResource(itemInof.background);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(itemInof.intent);
                    // Only the first header's click clears MyApplication.beFriendsMessageNum.
                    if (position == 0) {
                        MyApplication.beFriendsMessageNum = 0;
                    }
                }
            });
        } else if (type == 1) {
            final ViewHolder2 holder2;
            if (convertView == null) {
                //将布局填充，并获取填充出来的view对象
                view = View.inflate(activity, R.layout.item_activity_add_alumni, null);
                //定义一个ViewHolder，为了给节省findViewById的资源消耗省掉它
                holder2 = new ViewHolder2(view);
                //打上标签，当我们用完，以后可以复用时用到
                view.setTag(holder2);
            } else {
                //复用
                view = convertView;
                //拿到标签，绑定控件（但还未设置数据）finByViewId
                holder2 = (ViewHolder2) view.getTag();
            }
            //设置数据(从集合里面获取数据)
            final SearchPinYin search = persons.get(position - mItemInofs.size());
            holder2.mIvItemActivityDeleteAlumni.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteContact(search);
                }
            });
            if (kind != 3) {
                // charAt(0) needs a non-empty pinyin. Example with 2 headers and pinyins li, liu,
                // wang: position 2 shows "l", position 3 hides it because it matches "l", and
                // position 4 shows "w".
                String currentStr = search.getPinyin().charAt(0) + "";
                String header = null;
                if (position == mItemInofs.size()) {
                    header = currentStr;
                } else {
                    String previewStr = persons.get(position - mItemInofs.size() - 1).getPinyin().charAt(0) + "";
                    if (!TextUtils.equals(previewStr, currentStr)) {
                        header = currentStr;
                    }
                }
                holder2.mTvItemActivityAddAlumniIndex.setVisibility(header != null ? View.VISIBLE : View.GONE);
                // The letter is set even when hidden, so a recycled row never keeps another row's
                // text.
                holder2.mTvItemActivityAddAlumniIndex.setText(currentStr);
            } else {
                holder2.mTvItemActivityAddAlumniIndex.setVisibility(View.GONE);
            }
            holder2.search = search;
            if (kind == 1 || kind == 3) {//这两种界面不显示添加按钮
                // INVISIBLE keeps the button's space, so the row layout matches the other kinds.
                holder2.mBtItemActivityAddAlumniCollege.setVisibility(View.INVISIBLE);
            } else {
                holder2.mBtItemActivityAddAlumniCollege.setVisibility(View.VISIBLE);
                holder2.mBtItemActivityAddAlumniCollege.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ids are compared as strings, so only ids already in the shared list in
                        // that form are blocked.
                        if (MyApplication.hasToAddAlumnilist.contains("" + search.id)) {
                            Toast.makeText(activity, "已经发送过好友请求", Toast.LENGTH_SHORT).show();
                        } else {
                            //加入数据库
                            List<MyUserInof> mUserInofs = GroupMessageStorehouse.myUserInofDao.queryBuilder().where(MyUserInofDao.Properties.Id.eq("" + search.id)).list();
                            // The row is upserted: no match inserts, one match updates, and more
                            // than one deletes and then inserts. new Long parses the id, so a
                            // non-numeric id throws here.
                            MyUserInof myUserInof = new MyUserInof(new Long(search.id), null, search.headpic, "", search.getName());
                            if (mUserInofs.size() == 0) {
                                GroupMessageStorehouse.myUserInofDao.insert(myUserInof);
                            } else if (mUserInofs.size() == 1) {
                                GroupMessageStorehouse.myUserInofDao.update(myUserInof);
                            } else {
                                GroupMessageStorehouse.myUserInofDao.delete(myUserInof);
                                GroupMessageStorehouse.myUserInofDao.insert(myUserInof);
                            }
                            Intent intent = new Intent(activity, BecomeAlumniActivity.class);
                            // The person's data reaches BecomeAlumniActivity through this shared
                            // field, not through intent extras.
                            MyApplication.becomeAlumniModel = new BecomeAlumniModel(search.headpic, search.getName(), search.college, "" + search.id);
                            activity.startActivity(intent);
                        }
                    }
                });
            }
            // The label is set on every bind, whatever the kind.
            holder2.mBtItemActivityAddAlumniCollege.setText("添加");
            //校友姓名
            holder2.mTvItemActivityAddAlumniName.setText(search.getName());
            // Example: college "Physics" with ruxue 2015 shows "Physics 2015级".
            holder2.mTvItemActivityAddAlumniCollege.setText(search.college + " " + search.ruxue + "级");
            holder2.mLlItemActivityAddAlumni.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, PersonalDataActivity.class);
                    // The profile screen receives the id as a string under "user_id".
                    intent.putExtra("user_id", "" + search.id);
                    activity.startActivity(intent);
                }
            });
            // The avatar URL is BASEURL with headpic appended.
            GlideUtil.setSquareCircleCornerPic(activity,
                    Constants.URLS.BASEURL + search.headpic, holder2.mIvItemActivityAddAlumni);
        }
        return view;
    }

    @Override
    public int getItemViewType(int position) {
        // The same split as getView, so each position always gets the holder type that matches its
        // layout.
        return position < mItemInofs.size() ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        // Two types let ListView hand getView only a convertView of the matching kind, which makes
        // the holder casts hold.
        return 2;
    }

    /**
     * Views of a person row, plus the person bound to it most recently.
     */
    class ViewHolder2 {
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
        public SearchPinYin search;

        ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of a header row; badge stays null until the row is first shown at position 0.
     */
    public class ViewHolder1 {
        @BindView(R.id.iv_item_fragment_alumni_schoolfellow)
        ImageView mIvItemFragmentAlumniSchoolfellow;
        @BindView(R.id.tv_item_fragment_alumni_schoolfellow)
        TextView mTvItemFragmentAlumniSchoolfellow;
        @BindView(R.id.iv_item_fragment_alumni_schoolfellow_arrow)
        ImageView mIvItemFragmentAlumniSchoolfellowArrow;
        @BindView(R.id.rl_item_fragment_alumni_schoolfellow)
        RelativeLayout mRlItemFragmentAlumniSchoolfellow;
        @BindView(R.id.ll_item_fragment_alumni_schoolfellow)
        LinearLayout mLlItemFragmentAlumniSchoolfellow;
        @BindView(R.id.ll_activity_my_alumni_directory_name)
        LinearLayout mLlActivityMyAlumniDirectoryName;
        public Badge badge;

        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 删除好友
     *
     * @param search
     */
    public void deleteContact(final SearchPinYin search) {
        // The person's id is used as the contact name in both the chat client and local storage.
        final String name = search.id; //要删除的ID
        final ProgressDialog pd = new ProgressDialog(activity);//对话框
        // The dialog opens at once; only its confirm view gets a listener here.
        mDeleteHolder = activity.showAlertDialogCentral2("提示", "是否删除该好友",
                "取消", "确定");
        mDeleteHolder.mTvItemDialongIRetrieve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String st1 = UIUtils.getResources().getString(R.string.deleting);
                final String st2 = UIUtils.getResources().getString(R.string.Delete_failed);
                pd.setMessage(st1);
                pd.setCanceledOnTouchOutside(false);
                pd.show();
                // The chat and database calls run off the UI thread, and every view change is
                // posted back with runOnUiThread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // delete contact
                            EMClient.getInstance().contactManager().deleteContact(name);
                            // remove user from memory and database
                            UserDao dao = new UserDao(activity);
                            // Local removal happens only after the server call returns; if it
                            // throws, nothing local changes.
                            dao.deleteContact(name);
                            DemoHelper.getInstance().getContactList().remove(name);
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    pd.dismiss();
                                    // The person is removed by equals, then the list is redrawn.
                                    persons.remove(search);
                                    notifyDataSetChanged();
                                    mDeleteHolder.alertDialog.dismiss();
                                }
                            });
                        } catch (final Exception e) {
                            // On failure the progress dialog closes, but the confirm dialog stays
                            // open, so the user can try again.
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    pd.dismiss();
                                    Toast.makeText(activity, st2, Toast.LENGTH_LONG).show();
                                }
                            });

                        }
                    }
                }).start();
            }
        });
    }
}
