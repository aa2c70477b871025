/*
 * Shows one row per AboutMyMessage in the public inof list, which the caller sets. Each row has an
 * avatar, a name line, the decoded content and the time. The kind given to the constructor is
 * fixed for the adapter's life and decides only what a row click does. A null list counts as
 * empty.
 */
package com.example.hasee.everyoneschool.ui.adapter.myown;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.bar.BarCardDetails;
import com.example.hasee.everyoneschool.util.StringUtils;
import com.hyphenate.easeui.utils.GlideUtil;
import com.landanex.db.AboutMyMessage;

import java.util.List;

/**
 * 与我相关的消息：本地数据库 AboutMyMessage 的行，kind "2" 与群聊有关，"3" 与吧相关（点开对应的吧帖）
 */
public class MyMessageRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private BaseActivity activity;
    /**
     * Compared against "2" in the click handler; any other value, including null, makes rows open
     * a post.
     */
    private String kind;
    public List<AboutMyMessage> inof;

    public MyMessageRecyclerViewAdapter(BaseActivity activity, String kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false, so the row gets the parent's layout
        // params without being added to the parent twice.
        View v = LayoutInflater.from(MyApplication.getmContext()).inflate(R.layout.item_fragment_my_message, parent, false);
        return new MyMessageViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyMessageViewHolder viewHolder = (MyMessageViewHolder) holder;
        // message is final so that the listener created below captures this row's entry. When the
        // holder is recycled, a new listener replaces the old one.
        final AboutMyMessage message = inof.get(position);
        GlideUtil.setSquareCircleCornerPic(activity, Constants.URLS.BASEURL + message.getHead_pic(), viewHolder.mIvItemFragmentMyMessageHead);
        // 回复别人时显示 "A 回复 B"
        if (TextUtils.isEmpty(message.getHuifu_name())) {
            viewHolder.mTvItemFragmentMyMessageName.setText(message.getName());
        } else {
            viewHolder.mTvItemFragmentMyMessageName.setText(message.getName() + " 回复 " + message.getHuifu_name());
        }
        // 内容和吧帖评论一样是 base64
        viewHolder.mTvItemFragmentMyMessageContent.setText(StringUtils.base64DecodeToString(message.getContent()));
        viewHolder.mTvItemFragmentMyMessageTime.setText(message.getMytime());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With kind "2" the row still takes clicks but does nothing. Otherwise the
                // message's article id opens BarCardDetails.
                if (!"2".equals(kind)) {
                    Intent intent = new Intent(activity, BarCardDetails.class);
                    intent.putExtra("id", message.getArticle_id());
                    activity.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return inof == null ? 0 : inof.size();
    }

    class MyMessageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_fragment_my_message_head)
        ImageView mIvItemFragmentMyMessageHead;
        @BindView(R.id.tv_item_fragment_my_message_name)
        TextView mTvItemFragmentMyMessageName;
        @BindView(R.id.tv_item_fragment_my_message_content)
        TextView mTvItemFragmentMyMessageContent;
        @BindView(R.id.tv_item_fragment_my_message_time)
        TextView mTvItemFragmentMyMessageTime;

        MyMessageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
