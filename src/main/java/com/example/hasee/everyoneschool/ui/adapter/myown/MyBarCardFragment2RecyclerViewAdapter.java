/*
 * Shows recruitment or job-seeking posts from model.list as cards, with the mode string kind
 * choosing which fields show, what a tap opens and whether a delete button appears.
 * onCreateViewHolder inflates one card layout for every row, and the holder binds its views;
 * onBindViewHolder then fills each card and attaches click listeners that hand the tapped entry to
 * detail screens through the shared MyApplication.recruitEntiy and start them from the host
 * activity. In "all" mode the name and avatar come from the logged-in user, and each card can be
 * deleted after a confirm dialog; the server call removes the entry and redraws the list on
 * success.
 */
package com.example.hasee.everyoneschool.ui.adapter.myown;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.example.hasee.everyoneschool.model.bar.RecruitInofModel;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.bar.DetailsJobWantedActivity;
import com.example.hasee.everyoneschool.ui.activity.bar.DetailsRecruitActivity;
import com.example.hasee.everyoneschool.ui.activity.station.PersonalDataActivity;
import com.example.hasee.everyoneschool.util.StringUtils;
import com.hyphenate.easeui.utils.GlideUtil;

public class MyBarCardFragment2RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Source of every row: getItemCount reads model.list, and deletes remove from the same list,
     * so anyone else holding this model sees the removal.
     */
    public RecruitInofModel model;
    /**
     * Besides full and nofull, the code also checks for "all", which shows the user's own posts
     * with delete; any other value, null included, falls to the default branches.
     */
    public String kind;//  判断招聘和求职   full    全职招聘   nofull   兼职招聘

    /**
     * The activity is kept for starting screens, showing the confirm dialog and placing calls.
     */
    public MyBarCardFragment2RecyclerViewAdapter(BaseActivity activity, String kind, RecruitInofModel model) {

        this.activity = activity;
        this.model = model;
        this.kind = kind;
    }

    BaseActivity activity;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup v;
        MyBarCardFragment2ViewHolder vh;
        // Inflates with the application context rather than the parent's; attachToRoot is false so
        // the RecyclerView adds the view itself.
        v = (ViewGroup) LayoutInflater.from(MyApplication.getmContext()).inflate(R.layout.item_fragment_my_bar_card2, parent, false);
        vh = new MyBarCardFragment2ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyBarCardFragment2ViewHolder viewHolder = (MyBarCardFragment2ViewHolder) holder;
        // position indexes model.list directly, so the list must not change without a notify call,
        // or this get can go out of range.
        final RecruitInofModel.ListEntity entity = model.list.get(position);
        if ("all".equals(kind)) {
            // Every card shows the logged-in user's name, written into the entry itself so later
            // reads of entity.name see it too.
            entity.name = MyApplication.loginInof.list.name;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intents below carry no extras, so the tapped entry reaches the next screen
                // only through this shared static field.
                MyApplication.recruitEntiy = model.list.get(position);
                if ("full".equals(kind)) {
                    Intent intent = new Intent(activity, DetailsRecruitActivity.class);
                    // kind is set on the shared entry before the screen is started.
                    MyApplication.recruitEntiy.kind = "fule";
                    activity.startActivity(intent);
                } else if ("nofull".equals(kind)) {
                    Intent intent = new Intent(activity, DetailsRecruitActivity.class);
                    MyApplication.recruitEntiy.kind = "nofull";
                    activity.startActivity(intent);

                } else if ("all".equals(kind)) {
                    // In "all" mode the entry's own type picks the label: 全职 (full-time) gives
                    // "fule", 兼职 (part-time) gives "nofull", anything else including null gives
                    // "other"; all three open the job-wanted screen.
                    if ("全职".equals(entity.type)) {
                        Intent intent = new Intent(activity, DetailsJobWantedActivity.class);
                        MyApplication.recruitEntiy.kind = "fule";
                        activity.startActivity(intent);

                    } else if ("兼职".equals(entity.type)) {

                        Intent intent = new Intent(activity, DetailsJobWantedActivity.class);
                        MyApplication.recruitEntiy.kind = "nofull";
                        activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, DetailsJobWantedActivity.class);
                        MyApplication.recruitEntiy.kind = "other";

                        activity.startActivity(intent);
                    }
                } else {

                    // Unknown kinds, null included, open the job-wanted screen labelled "other".
                    Intent intent = new Intent(activity, DetailsJobWantedActivity.class);
                    MyApplication.recruitEntiy.kind = "other";

                    activity.startActivity(intent);
                }

            }
        });
        String url;
        // The avatar path is the logged-in user's in "all" mode and the poster's otherwise; either
        // is appended to BASEURL, e.g. head_pic "/a.png" gives BASEURL + "/a.png".
        if ("all".equals(kind)) {
            url = Constants.URLS.BASEURL + MyApplication.loginInof.list.head_pic;
        } else {
            url = Constants.URLS.BASEURL + entity.head_pic;
        }
        GlideUtil.setSquareCircleCornerPic(activity, url, viewHolder.mIvItemFragmentMyBarCard2Head);
        // Hidden first because holders are reused: a row last bound in "all" mode would otherwise
        // keep its delete bar visible in another mode.
        viewHolder.mLlItemFragmentMyBarCard2Delete.setVisibility(View.GONE);

        if ("full".equals(kind)) {
            viewHolder.mLlItemFragmentMyBarCard2Company.setVisibility(View.VISIBLE);


        } else if ("nofull".equals(kind)) {
            viewHolder.mLlItemFragmentMyBarCard2Company.setVisibility(View.VISIBLE);
        } else if ("all".equals(kind)) {
            // An entry with no title hides the company block; the same emptiness test later sends
            // delete type "2" instead of "1".
            if (TextUtils.isEmpty(entity.title)) {
                viewHolder.mLlItemFragmentMyBarCard2Company.setVisibility(View.GONE);
            } else {
                viewHolder.mLlItemFragmentMyBarCard2Company.setVisibility(View.VISIBLE);

            }
            // Hides the message and call bar and shows the delete bar in its place.
            viewHolder.mLlItemFragmentMyBarCard2.setVisibility(View.GONE);
            viewHolder.mLlItemFragmentMyBarCard2Delete.setVisibility(View.VISIBLE);
            viewHolder.mLlItemFragmentMyBarCard2Delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog holder is stored in a field shared by all rows, so the confirm
                    // listener and the response callback act on whichever dialog was opened last.
                    mHolder = activity.showAlertDialogCentral2("提示", "是否删除该信息", "取消", "确定");
                    mHolder.mTvItemDialongIRetrieve.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the confirm button is wired here; the result arrives through
                            // this listener, and the dialog is dismissed on both success and
                            // failure.
                            GetProtocol.getBarProtocol(activity).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                                @Override
                                public void onLodingResponse(String result, int state) {

                                    if (StringUtils.isSuccess(result)) {
                                        // Removes by object rather than by position, so the bound
                                        // entry is the one removed; notifyDataSetChanged then
                                        // rebinds every row with fresh positions.
                                        model.list.remove(entity);

                                        notifyDataSetChanged();
                                        mHolder.alertDialog.dismiss();
                                    } else {
                                        Toast.makeText(activity, "删除失败", Toast.LENGTH_SHORT).show();
                                        mHolder.alertDialog.dismiss();

                                    }
                                }
                            }).deleteMyIssue(entity.id + "", TextUtils.isEmpty(entity.title) ? "2" : "1");

                        }
                    });
                }
            });

        } else {
            // Any kind other than full, nofull and all hides the company block.
            viewHolder.mLlItemFragmentMyBarCard2Company.setVisibility(View.GONE);
        }
        // These texts are set in every mode so a reused row never shows values from its previous
        // entry.
        viewHolder.mTvItemFragmentMyBarCard2Name.setText(entity.name);
        viewHolder.mTvItemFragmentMyBarCard2Time.setText(entity.add_time);
        viewHolder.mTvItemFragmentMyBarCardCompany.setText(entity.title);
        viewHolder.mTvItemFragmentMyBarCard2CompanyMessage.setText(entity.job);
        // The unit is always appended, e.g. a salary of 3000 shows as "3000 元/月".
        viewHolder.mTvItemFragmentMyBarCard2Salary.setText(entity.salary + " 元/月");
        viewHolder.mIvItemFragmentMyBarCard2Call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials the entry's contact number through the host activity.
                activity.toCall(entity.link_tel);
            }
        });
        viewHolder.mIvItemFragmentMyBarCard2Message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(activity, PersonalDataActivity.class);
                // user_id is passed as a String via + "", so the receiving screen has to read it
                // as a string extra.
                intent.putExtra("user_id", entity.user_id + "");
                activity.startActivity(intent);
            }
        });
        // Tapping the avatar opens the same profile screen as the message icon, with the same
        // extra.
        viewHolder.mIvItemFragmentMyBarCard2Head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PersonalDataActivity.class);
                intent.putExtra("user_id", entity.user_id + "");
                activity.startActivity(intent);
            }
        });
        // Also keeps the number on the holder; the call listener above reads it from entity
        // instead.
        viewHolder.phone=entity.link_tel;

    }

    @Override
    public int getItemCount() {
        // Treats a null list as zero rows; model itself must be non-null.
        return model.list != null ? model.list.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {

        // Every row uses the same layout, so a constant type is enough.
        return 1;
    }

    /**
     * Its fields are filled in the constructor by ButterKnife from the row view; each field type
     * must match the view in the layout.
     */
    class MyBarCardFragment2ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_fragment_my_bar_card2_name)
        TextView mTvItemFragmentMyBarCard2Name;
        @BindView(R.id.tv_item_fragment_my_bar_card2_time)
        TextView mTvItemFragmentMyBarCard2Time;
        @BindView(R.id.iv_item_fragment_my_bar_card2_head)
        ImageView mIvItemFragmentMyBarCard2Head;
        @BindView(R.id.iv_item_fragment_my_bar_card2_company)
        ImageView mIvItemFragmentMyBarCard2Company;
        @BindView(R.id.tv_item_fragment_my_bar_card_company)
        TextView mTvItemFragmentMyBarCardCompany;
        @BindView(R.id.ll_item_fragment_my_bar_card2_company)
        RelativeLayout mLlItemFragmentMyBarCard2Company;
        @BindView(R.id.iv_item_fragment_my_bar_card2_company_message)
        ImageView mIvItemFragmentMyBarCard2CompanyMessage;
        @BindView(R.id.tv_item_fragment_my_bar_card2_company_message)
        TextView mTvItemFragmentMyBarCard2CompanyMessage;
        @BindView(R.id.iv_item_fragment_my_bar_card2_salary)
        ImageView mIvItemFragmentMyBarCard2Salary;
        @BindView(R.id.tv_item_fragment_my_bar_card2_salary)
        TextView mTvItemFragmentMyBarCard2Salary;
        @BindView(R.id.imageView3)
        ImageView mImageView3;
        @BindView(R.id.iv_item_fragment_my_bar_card2_message)
        ImageView mIvItemFragmentMyBarCard2Message;
        @BindView(R.id.iv_item_fragment_my_bar_card2_call)
        ImageView mIvItemFragmentMyBarCard2Call;
        @BindView(R.id.ll_item_fragment_my_bar_card2)
        LinearLayout mLlItemFragmentMyBarCard2;
        @BindView(R.id.iv_item_fragment_my_bar_card2_delete)
        TextView mIvItemFragmentMyBarCard2Delete;
        @BindView(R.id.ll_item_fragment_my_bar_card2_delete)
        LinearLayout mLlItemFragmentMyBarCard2Delete;
        /**
         * Holds the contact number of the entry most recently bound to this holder.
         */
        public String phone;

        MyBarCardFragment2ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the confirm dialog most recently opened from any row; it is null until the first
     * delete tap.
     */
    private BaseActivity.AlertDialogCentral2ViewHolder mHolder;
}
