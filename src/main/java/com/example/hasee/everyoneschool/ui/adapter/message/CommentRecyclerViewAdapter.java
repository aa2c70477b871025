/*
 * Lists the replies under one post in a nested RecyclerView. Row 0 is a "more comments" toggle,
 * and every later row shows reply position-1 as clickable blue name spans followed by
 * base64-decoded content with emoji rendered. The row count is read from the shared entity's
 * replySize: the constructor seeds it, and the toggle flips it between 3 and all replies plus one.
 * Tapping another user's reply fills the activity's reply target fields and opens the keyboard.
 * Tapping a name span goes through onClick(TextView, String), which uses the row's molde tag to
 * open that user's profile.
 */
package com.example.hasee.everyoneschool.ui.adapter.message;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.other.OnClickableSpanListener;
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.model.message.AlumniCircleModel;
import com.example.hasee.everyoneschool.ui.activity.AlumniBaseActivity;
import com.example.hasee.everyoneschool.ui.activity.holder.MyBaseHolder;
import com.example.hasee.everyoneschool.ui.activity.station.PersonalDataActivity;
import com.example.hasee.everyoneschool.util.StringUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;

public class CommentRecyclerViewAdapter extends RecyclerView.Adapter implements OnClickableSpanListener {
    /**
     * Index of the post in the outer list, copied to the activity when a reply is tapped.
     */
    private int positionTie;
    /**
     * Controls the header row's linearlayout. It is read only during binding, so a change needs a
     * notify call to show.
     */
    public boolean showAt;

    public CommentRecyclerViewAdapter(AlumniBaseActivity activity, MyBaseHolder superHolder, int positionTie) {
        if (superHolder != null) {
            this.activity = activity;
            this.superHolder = superHolder;
            this.positionTie = positionTie;
            int size = this.superHolder.entity.reply.size();
            // Header plus at most two replies: 1 reply gives 2 rows, 5 replies give 3.
            if (size <= 2) {
                itemCount = size + 1;
            } else {
                itemCount = 3;
            }

        }else {
            itemCount=1;
        }
        // An expanded state survives a new adapter. With 5 replies and a replySize of 6, it stays
        // at 6. A replySize of 3 or less falls back to the collapsed count.
        if (this.superHolder.entity.replySize > 3) {
            this.superHolder.entity.replySize=this.superHolder.entity.reply.size()+1;
        } else {
            this.superHolder.entity.replySize=itemCount;
        }
    }

    private AlumniBaseActivity activity;
    public MyBaseHolder superHolder;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; only the header row touches textview2 and linearlayout.
        View view = View.inflate(MyApplication.getmContext(), R.layout.item_textview, null);
        RecyclerView.ViewHolder viewHolder = new RecyclerView.ViewHolder(view) {
            @Override
            public String toString() {
                return super.toString();
            }
        };
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView textView = (TextView) holder.itemView.findViewById(R.id.textview);
        final SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild();
        if (position == 0) {
            TextView view = (TextView) holder.itemView.findViewById(R.id.textview2);
            LinearLayout linearLayout = (LinearLayout) holder.itemView.findViewById(R.id.linearlayout);
            if(showAt){
                linearLayout.setVisibility(View.VISIBLE);
            }else {
                linearLayout.setVisibility(View.GONE);
            }
            textView.setText("更多评论");
            textView.setTextColor(Color.GRAY);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toggle acts only with three or more replies. A replySize of 3 means
                    // collapsed, so with 5 replies it switches 3 to 6 and back, then rebinds every
                    // row.
                    if (superHolder.entity.reply != null && superHolder.entity.reply.size() > 2) {
                        if (superHolder.entity.replySize == 3) {
                            superHolder.entity.replySize=superHolder.entity.reply.size() + 1;
                        } else {
                            superHolder.entity.replySize=3;
                        }
                        CommentRecyclerViewAdapter.this.notifyDataSetChanged();
                    }
                }
            });
        } else {
            // Subtract one because row 0 is the header.
            final AlumniCircleModel.ListEntity.ReplyEntity replyEntity = superHolder.entity.reply.get(position - 1);
            //回复了
            if (TextUtils.isEmpty(replyEntity.huifu_name) || TextUtils.isEmpty("" + replyEntity.huifu_id) || "null".equals(replyEntity.huifu_name)) {
                //A: xxxxxx
                simplifySpanBuild.append(new SpecialTextUnit(replyEntity.name).
                        setClickableUnit(new SpecialClickableUnit(textView, this)).
                        setTextColor(Color.BLUE));
            } else {
                //A回复了B: xxxxxx
                simplifySpanBuild.
                        append(new SpecialTextUnit(replyEntity.name)
                                .setClickableUnit(new SpecialClickableUnit(textView, this))
                                .setTextColor(Color.BLUE)).
                        append("回复了").
                        append(new SpecialTextUnit(replyEntity.huifu_name)
                                .setClickableUnit(new SpecialClickableUnit(textView, this))
                                .setTextColor(Color.BLUE));
            }
            Spannable text = null;
            // Reply content is stored base64-encoded; it is decoded first, then emoji codes become
            // image spans.
            text = EaseSmileUtils.getSmiledText(activity, StringUtils.base64DecodeToString(replyEntity.content));
            // Name spans come first and the content follows, for example "A回复了B" plus the text.
            textView.setText(simplifySpanBuild.build().append(text));
            // Tapping your own reply does nothing; others' replies prefill the reply target and
            // open the keyboard. A listener left by an earlier row on a recycled view is cleared.
            if (!MyApplication.userId.equals(""+replyEntity.user_id)) {
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.huifu_id="" + replyEntity.user_id;
                        activity.huifu_name=replyEntity.name;
                        activity.article_id=""+replyEntity.article_id;
                        // This is the adapter position, which counts the header row, so the first
                        // reply is 1.
                        activity.positionComment=position;
                        activity.positionTie=CommentRecyclerViewAdapter.this.positionTie;
                        activity.showKeyboard();
                    }
                });
            } else {
                textView.setOnClickListener(null);
            }
            // The span callback receives only the tapped text, so the names and ids are kept on
            // the view for onClick to match against.
            textView.setTag(new molde(replyEntity.name, "" + replyEntity.user_id, replyEntity.huifu_name, "" + replyEntity.huifu_id));
        }
    }

    @Override
    public int getItemCount() {
        // Rows follow the shared replySize, not itemCount, so the toggle in another bind can
        // change the count.
        return superHolder.entity.replySize;
    }

    /**
     * Set only in the constructor, where it seeds replySize.
     */
    public int itemCount;

    @Override
    public void onClick(TextView textView, String text) {
        // The tapped text is checked against the author first, then the reply target. If both have
        // the same name, the author's profile opens. A tap on the current user's own name does
        // nothing.
        molde tag = (molde) textView.getTag();
        if (!TextUtils.isEmpty(text)) {
            if (text.equals(tag.name) && !MyApplication.userId.equals(tag.id)) {
                activity.startActivity(new Intent(activity, PersonalDataActivity.class)
                        .putExtra("user_id", tag.id));
            } else if (text.equals(tag.huifu_name) && !MyApplication.userId.equals(tag.huifu_id)) {
                activity.startActivity(new Intent(activity, PersonalDataActivity.class)
                        .putExtra("user_id", tag.huifu_id));
            } else {
                return;
            }
        }
    }

    /**
     * Per-row tag holding the author and target names and ids as strings.
     */
    public class molde {
        public molde(String name, String id, String huifu_name, String huifu_id) {
            this.name = name;
            this.id = id;
            this.huifu_name = huifu_name;
            this.huifu_id = huifu_id;
        }

        public String name;
        public String id;
        public String huifu_name;
        public String huifu_id;
    }
}
