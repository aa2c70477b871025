/*
 * Fills one row of the alumni-circle feed from an AlumniCircleModel.ListEntity and handles taps on
 * that row. The constructor binds the views, which must happen before show, because show writes to
 * every bound view. show chooses between the original-post and forwarded-post layouts and between
 * the anonymous and named author header. It shows the delete button based on the activity's mkind
 * and attaches adapters for comments, likers' avatars and photos. onClick sends comment taps to
 * state on the activity and like taps to a network request whose reply updates zannum. The
 * activity object is shared throughout: its fields carry the comment target, and its adapter list
 * is edited when a post is deleted.
 */
package com.example.hasee.everyoneschool.ui.activity.holder;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.other.OnClickableSpanListener;
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.model.message.AlumniCircleModel;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.ui.activity.AlumniBaseActivity;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.bar.BarCardDetails;
import com.example.hasee.everyoneschool.ui.activity.station.PersonalDataActivity;
import com.example.hasee.everyoneschool.ui.adapter.message.CommentRecyclerViewAdapter;
import com.example.hasee.everyoneschool.ui.adapter.message.ShowPhotoRecylerViewAdapter;
import com.example.hasee.everyoneschool.ui.view.MyRecvclerView;
import com.example.hasee.everyoneschool.util.DateUtils;
import com.example.hasee.everyoneschool.util.StringUtils;
import com.hyphenate.easeui.utils.GlideUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class AlumniCircleViewHolder extends MyBaseHolder {
    @BindView(R.id.tv_item_activity_alumni_circle_year)
    public TextView mTvItemActivityAlumniCircleYear;
    @BindView(R.id.iv_item_activity_alumni_circle_head)
    ImageView mIvItemActivityAlumniCircleHead;
    @BindView(R.id.tv_item_activity_alumni_circle_head)
    TextView mTvItemActivityAlumniCircleHead;
    @BindView(R.id.tv_item_activity_alumni_circle_delete)
    ImageView mTvItemActivityAlumniCircleDelete;
    @BindView(R.id.tv_item_activity_alumni_circle_time)
    TextView mTvItemActivityAlumniCircleTime;
    @BindView(R.id.tv_item_activity_alumni_circle_content)
    TextView mTvItemActivityAlumniCircleContent;
    @BindView(R.id.rv_item_activity_alumni_circle_praise_content)
    RecyclerView mRvItemActivityAlumniCirclePraiseContent;
    @BindView(R.id.iv_item_activity_alumni_circle_other_head)
    ImageView mIvItemActivityAlumniCircleOtherHead;
    @BindView(R.id.tv_item_activity_alumni_circle_other_name)
    TextView mTvItemActivityAlumniCircleOtherName;
    @BindView(R.id.tv_item_activity_alumni_circle_other_time)
    TextView mTvItemActivityAlumniCircleOtherTime;
    @BindView(R.id.rl_send_state_retransmission)
    RelativeLayout mRlSendStateRetransmission;
    @BindView(R.id.tv_item_activity_alumni_circle_other_comment)
    TextView mTvItemActivityAlumniCircleOtherComment;
    @BindView(R.id.ll_item_activity_alumni_circle_other_head)
    LinearLayout mLlItemActivityAlumniCircleOtherHead;
    @BindView(R.id.iv_item_activity_alumni_circle_praise)
    ImageView mIvItemActivityAlumniCirclePraise;
    @BindView(R.id.rv_item_activity_alumni_circle_praise_head)
    RecyclerView mRvItemActivityAlumniCirclePraiseHead;
    @BindView(R.id.ll_item_activity_alumni_circle_praise)
    LinearLayout mLlItemActivityAlumniCirclePraise;
    @BindView(R.id.tv_item_activity_alumni_circle_comment)
    TextView mTvItemActivityAlumniCircleComment;
    @BindView(R.id.ll_item_activity_alumni_circle_comment)
    LinearLayout mLlItemActivityAlumniCircleComment;
    @BindView(R.id.tv_item_activity_alumni_circle_praise)
    TextView mTvItemActivityAlumniCirclePraise;
    @BindView(R.id.ll_item_activity_alumni_circle_praise_num)
    LinearLayout mLlItemActivityAlumniCirclePraiseNum;
    @BindView(R.id.rv_item_activity_alumni_circle_praise_message)
    MyRecvclerView mRvItemActivityAlumniCirclePraiseMessage;
    /**
     * Replaced on each show unless kind is "2"; in that case it keeps whatever adapter an earlier
     * show created.
     */
    public CommentRecyclerViewAdapter mAdapter;
    /**
     * Copied into the comment adapter during show, so it must be set before show is called.
     */
    public boolean showAt;
    /**
     * Passed to the comment adapter in show and copied to the activity on a comment tap.
     */
    public int positionTie;
    public AlumniBaseActivity activity;
    /**
     * Holds the most recent delete confirmation dialog; the nested listener reads it when the
     * confirm button is tapped.
     */
    private BaseActivity.AlertDialogCentral2ViewHolder mHolder;

    public AlumniCircleViewHolder(View itemView, AlumniBaseActivity activity) {
        super(itemView);
        this.activity = activity;
        ButterKnife.bind(this, itemView);

    }


    /**
     * Rows are reused, so every branch sets visibility, text and listeners explicitly rather than
     * relying on earlier state. The entity is stored first because the likers' adapter and onClick
     * read it later.
     */
    public void show(final AlumniCircleModel.ListEntity entity) {
        this.entity = entity;
        //显示内容
        SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild();
        // The body is decoded from base64; data starts as the full text and is shortened only
        // where the branches below truncate it.
        String content = StringUtils.base64DecodeToString(this.entity.content);
        String data = content;
        //显示转发还是自己的
        if (this.entity.zhuanfa == 0) {//不是转发的内容
            mRvItemActivityAlumniCirclePraiseContent.setVisibility(View.VISIBLE);
            mLlItemActivityAlumniCircleOtherHead.setVisibility(View.GONE);
            // Long bodies are cut to 41 characters, followed by a blue, clickable "......全文" tail.
            // For example, a 50-character body shows its first 41 characters plus the tail. A body
            // of exactly 41 characters takes the else branch and is shown whole.
            if (content.length() > 41) {
                data = content.substring(0, 41);
                simplifySpanBuild.append(data)
                        .append(new SpecialTextUnit("......全文").setClickableUnit(new SpecialClickableUnit(mTvItemActivityAlumniCircleContent, new OnClickableSpanListener() {
                            @Override
                            public void onClick(TextView tvView, String clickText) {
                                // Tapping the tail replaces the truncated span with the full
                                // decoded body in the same TextView.
                                tvView.setText(content);
                            }
                        }).setPressBgColor(0xFFFF5000)).setTextColor(Color.BLUE));

                mTvItemActivityAlumniCircleContent.setText(simplifySpanBuild.build());
            } else {
                mTvItemActivityAlumniCircleContent.setText(simplifySpanBuild.append("" + data).build());
            }

        } else {//是转发的内容
            // When zhuanfa3 is null on a forwarded post, both the photo grid and the forwarded
            // header are hidden.
            if (entity.zhuanfa3 != null) {
                mRvItemActivityAlumniCirclePraiseContent.setVisibility(View.GONE);
                mLlItemActivityAlumniCircleOtherHead.setVisibility(View.VISIBLE);
                // Image paths from the model are relative and are prefixed with
                // Constants.URLS.BASEURL; the author avatar below is built the same way.
                GlideUtil.setSquareCircleCornerPic(activity, Constants.URLS.BASEURL + this.entity.zhuanfa3.head_pic, mIvItemActivityAlumniCircleOtherHead);
                mTvItemActivityAlumniCircleOtherName.setText(this.entity.zhuanfa3.name);

                mTvItemActivityAlumniCircleOtherTime.setText(DateUtils.time("" + this.entity.zhuanfa3.add_time));
                // The forwarded title is also base64-decoded. The "" + concatenation turns a null
                // title into the text "null" before decoding.
                mTvItemActivityAlumniCircleOtherComment.setText(StringUtils.base64DecodeToString("" + this.entity.zhuanfa3.title));
                //转发的详情
                mLlItemActivityAlumniCircleOtherHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, BarCardDetails.class);
                        intent.putExtra("id", "" + entity.zhuanfa3.article_id);
                        activity.startActivity(intent);
                    }
                });
            } else {
                mRvItemActivityAlumniCirclePraiseContent.setVisibility(View.GONE);
                mLlItemActivityAlumniCircleOtherHead.setVisibility(View.GONE);
            }
            // Forwarded posts are cut to 20 characters with no expand link. For example, a
            // 25-character body shows its first 20 characters.
            if (content.length() > 20) {
                mTvItemActivityAlumniCircleContent.setText(data.substring(0, 20));
            } else {
                mTvItemActivityAlumniCircleContent.setText(data);
            }
        }

        // For anonymous posts, any click listener on the avatar is cleared.
        if (entity.anonymous == 1) {
            mIvItemActivityAlumniCircleHead.setOnClickListener(null);
            mTvItemActivityAlumniCircleHead.setText("匿名");
            // Anonymous rows use a local drawable instead of a URL, so the author's picture is
            // never loaded.
            GlideUtil.setSquareCircleCornerPic(activity, R.drawable.anonymous, mIvItemActivityAlumniCircleHead);
        } else {
            mTvItemActivityAlumniCircleHead.setText(this.entity.name);//姓名
            // touxiang is preferred; head_pic is the fallback when touxiang is null or empty,
            // since TextUtils.isEmpty covers both.
            if (!TextUtils.isEmpty(this.entity.touxiang)) {
                GlideUtil.setSquareCircleCornerPic(activity, Constants.URLS.BASEURL + this.entity.touxiang, mIvItemActivityAlumniCircleHead);
            } else {
                GlideUtil.setSquareCircleCornerPic(activity, Constants.URLS.BASEURL + this.entity.head_pic, mIvItemActivityAlumniCircleHead);
            }
            mIvItemActivityAlumniCircleHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the author's profile with author_id as the "user_id" extra.
                    activity.startActivity(new Intent(activity, PersonalDataActivity.class).putExtra("user_id", entity.author_id));
                }
            });
        }

        // publish_time is shown as-is, whereas the forwarded add_time above is formatted through
        // DateUtils.time.
        mTvItemActivityAlumniCircleTime.setText("" + this.entity.publish_time);
//        删除朋友圈

        if ("1".equals(activity.mkind)) {
            mTvItemActivityAlumniCircleDelete.setVisibility(View.VISIBLE);
            mTvItemActivityAlumniCircleDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //删除的
                    mHolder = activity.showAlertDialogCentral2("提示", "是否删除该状态", "取消", "确定");
                    mHolder.mTvItemDialongIRetrieve.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mHolder.alertDialog.dismiss();
                            // The listener is registered before deleteDetails sends the request,
                            // so the reply is handled by this callback.
                            GetProtocol.getMessageProtocol(activity).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                                @Override
                                public void onLodingResponse(String value, int width) {
                                    if (StringUtils.isSuccess(value)) {
                                        activity.showAlertDialogCentral1("删除成功");
                                        // On success the entity is removed from the activity
                                        // adapter's list, and the whole list is refreshed with
                                        // notifyDataSetChanged.
                                        activity.mAlumniCircleRecyclerViewAdapter.inof.list.remove(entity);
                                        activity.mAlumniCircleRecyclerViewAdapter.notifyDataSetChanged();

                                    } else {
                                        activity.showAlertDialogCentral1("删除失败");
                                    }
                                }
                            }).deleteDetails("" + entity.article_id);
                        }
                    });
                }
            });
        } else {
            mTvItemActivityAlumniCircleDelete.setVisibility(View.INVISIBLE);
        }
        //评论数量
        mTvItemActivityAlumniCircleComment.setText("" + this.entity.replynum);
        mTvItemActivityAlumniCirclePraise.setText("" + this.entity.zannum);
//        评论
        if (!"2".equals(kind)) {
            GridLayoutManager layoutManager = new GridLayoutManager(MyApplication.getmContext(), 1, LinearLayoutManager.VERTICAL, false);
            layoutManager.setSmoothScrollbarEnabled(true);
            layoutManager.setAutoMeasureEnabled(true);
            mRvItemActivityAlumniCirclePraiseMessage.setLayoutManager(layoutManager);
            mRvItemActivityAlumniCirclePraiseMessage.setHasFixedSize(true);
            // Nested scrolling is turned off so that the inner list does not scroll on its own
            // inside the outer feed.
            mRvItemActivityAlumniCirclePraiseMessage.setNestedScrollingEnabled(false);
            mAdapter = new CommentRecyclerViewAdapter(activity, this, positionTie);
            mAdapter.showAt = showAt;
            mRvItemActivityAlumniCirclePraiseMessage.setAdapter(mAdapter);
        }
//        点赞
        if (entity.zan.size() > 0) {
            mLlItemActivityAlumniCirclePraise.setVisibility(View.VISIBLE);
            mRvItemActivityAlumniCirclePraiseHead.setLayoutManager(new GridLayoutManager(MyApplication.getmContext(), 1, LinearLayoutManager.HORIZONTAL, false));
            // The adapter reads AlumniCircleViewHolder.this.entity on every call rather than a
            // captured copy, so its count and avatars follow whichever entity the holder currently
            // shows.
            mRvItemActivityAlumniCirclePraiseHead.setAdapter(new RecyclerView.Adapter() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    View view = View.inflate(MyApplication.getmContext(), R.layout.item_imageview, null);
                    RecyclerView.ViewHolder viewHolder = new RecyclerView.ViewHolder(view) {
                    };
                    return viewHolder;
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.imageview);
                    AlumniCircleModel.ListEntity.ZanEntity zanEntity = AlumniCircleViewHolder.this.entity.zan.get(position);
                    GlideUtil.setSquareCircleCornerPic(activity, Constants.URLS.BASEURL + zanEntity.touxiang, imageView);

                }

                @Override
                public int getItemCount() {
                    return AlumniCircleViewHolder.this.entity.zan.size();
                }

                @Override
                public int getItemViewType(int position) {
                    // All avatar cells share one view type, so they are recycled among themselves.
                    return 1;
                }
            });
        } else {
            mLlItemActivityAlumniCirclePraise.setVisibility(View.GONE);
        }
//        照片
        GridLayoutManager layoutManager = new GridLayoutManager(MyApplication.getmContext(), 3, LinearLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        mRvItemActivityAlumniCirclePraiseContent.setLayoutManager(layoutManager);
        mRvItemActivityAlumniCirclePraiseContent.setHasFixedSize(true);
        mRvItemActivityAlumniCirclePraiseContent.setNestedScrollingEnabled(false);
        ShowPhotoRecylerViewAdapter viewAdapter = new ShowPhotoRecylerViewAdapter(activity, entity.img);
        mRvItemActivityAlumniCirclePraiseContent.setAdapter(viewAdapter);

    }

    /**
     * Besides the annotation, the binder's listeners call this method for the same two ids.
     */
    @OnClick({R.id.ll_item_activity_alumni_circle_comment, R.id.ll_item_activity_alumni_circle_praise_num})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_item_activity_alumni_circle_comment://评论
                // Empties huifu_id and huifu_name, stores this post's article_id and positionTie
                // on the activity, and then calls showKeyboard.
                activity.huifu_id = "";

                activity.huifu_name = "";
                activity.article_id = "" + entity.article_id;
                activity.positionTie = positionTie;
                activity.showKeyboard();
                break;
            case R.id.ll_item_activity_alumni_circle_praise_num://点赞
                // The entity is captured at tap time because the row may be rebound to another
                // post before the reply arrives.
                final AlumniCircleModel.ListEntity likedEntity = entity;
                GetProtocol.getMessageProtocol(activity).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {//点赞
                    @Override
                    public void onLodingResponse(String value, int width) {
                        try {
                            JSONObject object = new JSONObject(value);
                            // A status of "0" means failure and "1" means success. Any other value
                            // is reported as already liked.
                            String status = object.getString("status");
                            if ("0".equals(status)) {
                                if (activity != null)
                                    activity.showAlertDialogCentral1("点赞失败");
                            } else if ("1".equals(status)) {
                                if (activity != null) {
                                    activity.showAlertDialogCentral1("成功点赞");
                                    // The model's count is increased even if the row now shows
                                    // another post. The label is updated only if the row still
                                    // shows the same entity, compared by reference.
                                    likedEntity.zannum = likedEntity.zannum + 1;
                                    if (AlumniCircleViewHolder.this.entity == likedEntity)
                                        mTvItemActivityAlumniCirclePraise.setText("" + likedEntity.zannum);
                                }
                            } else {
                                activity.showAlertDialogCentral1("您已经赞过了");
                            }

                        } catch (JSONException e) {
                            if (activity != null)
                                activity.showAlertDialogCentral1("点赞失败");
                        }

                    }
                }).praiseDetails("" + entity.article_id);

                break;
        }
    }
}
