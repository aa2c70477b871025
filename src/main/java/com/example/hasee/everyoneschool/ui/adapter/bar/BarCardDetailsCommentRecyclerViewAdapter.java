/*
 * Renders one comment thread. Row 0 is the top-level comment with avatar, name, time and text, and
 * each later row is one reply from entity.list, drawn as a single gray TextView. Content arrives
 * base64-encoded and is decoded, then run through the emoji converter before it is shown. Tapping
 * the comment or a reply writes the reply target into the shared activity fields ping_id,
 * huifu_id, huifu_name and positionComment and then opens the keyboard. Tapping a name inside a
 * reply opens that user's profile through onClick, which reads the names and ids kept in the row's
 * molde tag.
 */
package com.example.hasee.everyoneschool.ui.adapter.bar;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.other.OnClickableSpanListener;
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.model.bar.BarCardDataEntity;
import com.example.hasee.everyoneschool.ui.activity.AlumniBaseActivity;
import com.example.hasee.everyoneschool.ui.activity.station.PersonalDataActivity;
import com.example.hasee.everyoneschool.util.StringUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.utils.GlideUtil;

public class BarCardDetailsCommentRecyclerViewAdapter extends RecyclerView.Adapter implements OnClickableSpanListener {

    /**
     * The comment whose replies fill rows 1 onward.
     */
    BarCardDataEntity.ListEntity entity;
    /**
     * Index of this comment in the outer list; the parent adapter sets it after construction, and
     * it is copied to the activity when a reply starts.
     */
    public int positionComment;

    private AlumniBaseActivity activity;

    public BarCardDetailsCommentRecyclerViewAdapter(AlumniBaseActivity activity, BarCardDataEntity.ListEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // Type 1 is the comment row and type 2 a reply row; any other type leaves view null.
        switch (viewType) {
            case 1:
                view = View.inflate(MyApplication.getmContext(), R.layout.item_bar_card_details_comment, null);
                break;
            case 2:
                view = View.inflate(MyApplication.getmContext(), R.layout.item_textview, null);
                break;

        }
        RecyclerView.ViewHolder vh = new RecyclerView.ViewHolder(view) {
            @Override
            public String toString() {
                return super.toString();
            }
        };
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on position instead of view type, which matches getItemViewType's rule that
        // only position 0 is the comment.
        if (position == 0) {
            ImageView head = (ImageView) holder.itemView.findViewById(R.id.iv_item_bar_card_details_comment_head);
            head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, PersonalDataActivity.class);
                    // user_id is concatenated into a string because the extra is put as a String.
                    intent.putExtra("user_id", "" + entity.user_id);
                    activity.startActivity(intent);
                }
            });
            TextView name = (TextView) holder.itemView.findViewById(R.id.tv_item_bar_card_details_comment_name);
            TextView time = (TextView) holder.itemView.findViewById(R.id.tv_item_bar_card_details_comment_time);
            TextView comment = (TextView) holder.itemView.findViewById(R.id.tv_item_bar_card_details_comment);
            LinearLayout lomment = (LinearLayout) holder.itemView.findViewById(R.id.ll_item_bar_card_details_comment);
            GlideUtil.setSquareCircleCornerPic(activity, Constants.URLS.BASEURL + entity.head_pic, head);
            name.setText(entity.name);
            time.setText(entity.add_time);
            String string = StringUtils.base64DecodeToString(entity.content);
            comment.setText(EaseSmileUtils.getSmiledText(activity, string));
            lomment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Replying to the top comment: ping_id is this comment's id and huifu_id is
                    // cleared, so no single reply is targeted.
                    activity.ping_id = "" + entity.id;
                    activity.huifu_id = "";
                    activity.huifu_name = entity.name;
                    activity.positionComment = positionComment;
                    activity.showKeyboard();
                }
            });
        } else {
            final TextView textView = (TextView) holder.itemView.findViewById(R.id.textview);
            SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild();
            textView.setTextColor(Color.GRAY);
            // Reply rows are offset by one for the comment row, so row 1 reads list index 0.
            final BarCardDataEntity.ListEntity.ListEntityX listEntity = entity.list.get(position - 1);
            // Without a usable reply-target name the row shows only the author; the literal "null"
            // string counts as missing too.
            if (TextUtils.isEmpty(listEntity.huifu_name) || TextUtils.isEmpty("" + listEntity.huifu_id) || ("null").equals(listEntity.huifu_name)) {
                simplifySpanBuild.append(new SpecialTextUnit(listEntity.name)
                        .setClickableUnit(new SpecialClickableUnit(textView, this))
                        .setTextColor(Color.BLUE));
            } else {
                // Builds author, then 回复了, then target, with both names blue and clickable through
                // this adapter's onClick.
                simplifySpanBuild.append(new SpecialTextUnit(listEntity.name)
                        .setClickableUnit(new SpecialClickableUnit(textView, this))
                        .setTextColor(Color.BLUE))
                        .append("回复了")
                        .append(new SpecialTextUnit(listEntity.huifu_name)
                                .setClickableUnit(new SpecialClickableUnit(textView, this))
                                .setTextColor(Color.BLUE));
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /*
                    * 两种情况
                    * */
                    if (!MyApplication.userId.equals("" + listEntity.user_id)) {
                        activity.huifu_id = "" + listEntity.user_id;
                        activity.huifu_name = listEntity.name;
                        activity.ping_id = "" + listEntity.ping_id;
                        activity.showKeyboard();
                        activity.positionComment = positionComment;
                    } else {
                        activity.huifu_id = "";
                        activity.huifu_name = "";
                        activity.ping_id = "";
                        activity.showKeyboard();
                    }


                }
            });
            String string = StringUtils.base64DecodeToString(listEntity.content);
            Spannable text = EaseSmileUtils.getSmiledText(activity, string);
            // The final text is the names, a colon, then the decoded content with emoji, such as
            // A回复了B:hi.
            textView.setText(simplifySpanBuild.build().append(":").append(text));
            // The tag keeps both names and both ids so onClick can map the tapped text back to a
            // user id.
            textView.setTag(new molde(listEntity.name, listEntity.user_id + "", listEntity.huifu_name, listEntity.huifu_id + ""));
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gives type 1 and reply positions give type 2.
        return (position == 0) ? 1 : (position == getItemCount() + 1) ? 3 : 2;
    }

    @Override
    public int getItemCount() {
        // One comment row plus one row per reply.
        return entity.list.size() + 1;
    }

    @Override
    public void onClick(TextView tv, String clickText) {
        molde tag = (molde) tv.getTag();
        if (!TextUtils.isEmpty(clickText)) {
            // No profile is opened for the current user's own name.
            if (clickText.equals(tag.name) && !MyApplication.userId.equals(tag.id)) {
                activity.startActivity(new Intent(activity, PersonalDataActivity.class).putExtra("user_id", tag.id));
            } else if (clickText.equals(tag.huifu_name) && !MyApplication.userId.equals(tag.huifu_id)) {
                activity.startActivity(new Intent(activity, PersonalDataActivity.class).putExtra("user_id", tag.huifu_id));
            }
        }
    }

    private void onReplyResponse() {
        notifyDataSetChanged();
    }


    /**
     * Per-row tag holding author name and id and reply-target name and id, all as strings.
     */
    public class molde {
        public String name;
        public String id;
        public String huifu_name;
        public String huifu_id;

        public molde(String name, String id, String huifu_name, String huifu_id) {
            this.name = name;
            this.id = id;
            this.huifu_name = huifu_name;
            this.huifu_id = huifu_id;
        }
    }
}
