/*
 * Lists bar posts as cards. The first num rows come from inof.list and the rest from inof.list2
 * when that list is not null. Each card shows a base64-decoded title and content, counts, an
 * avatar and a three-column grid of images, and the kind given to the third constructor hides or
 * shows extra controls. The holder's click handlers like, collect, share, expand or collapse the
 * top rows, or delete the post. Each of them changes an entity, inof.list or num and then calls
 * notifyDataSetChanged. num is state shared by the constructors, getItemCount, onBindViewHolder
 * and onClick, and it must stay within inof.list's size.
 */
package com.example.hasee.everyoneschool.ui.adapter.bar;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.model.bar.BarCardDataEntity;
import com.example.hasee.everyoneschool.model.bar.PostbarFragmentModel;
import com.example.hasee.everyoneschool.model.message.ReportModel;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.bar.BarCardDetails;
import com.example.hasee.everyoneschool.ui.activity.station.PersonalDataActivity;
import com.example.hasee.everyoneschool.util.StringUtils;
import com.hyphenate.easeui.utils.GlideUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PostbarRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType returns this value for every position, and it is the only type
     * onCreateViewHolder builds a holder for.
     */
    private static final int TYPE_ROW = 1;
    private final BaseActivity activity;
    /**
     * list supplies the ranked rows at the top. list2 follows them and may be null, which
     * getItemCount allows for.
     */
    public PostbarFragmentModel inof;
    /**
     * Number of rows taken from inof.list. Positions below num read list and the rest read list2
     * at position - num, so num above list.size() would index past the end of list.
     */
    public int num;
    /**
     * Stays 0 for the first two constructors, and kind 0 matches no branch in onBindViewHolder.
     */
    public int kind;

    /**
     * The two boolean parameters are never read. All entries of list are shown and kind stays 0.
     */
    public PostbarRecyclerViewAdapter(BaseActivity activity, PostbarFragmentModel inof, boolean type, boolean type2) {
        this.activity = activity;
        this.inof = inof;
        num = inof.list.size();
    }

    /**
     * Starts collapsed: num becomes 1 when list has entries and stays 0 otherwise, leaving only
     * list2 rows. For example, a list of 5 shows one top row, which carries the down arrow.
     */
    public PostbarRecyclerViewAdapter(BaseActivity activity, PostbarFragmentModel inof) {
        this.activity = activity;
        this.inof = inof;

        if (inof.list.size() >= 1) {
            num = 1;
        }
    }

    /**
     * Shows every entry of list and records kind, which onBindViewHolder uses to pick which
     * controls appear.
     */
    public PostbarRecyclerViewAdapter(BaseActivity activity, PostbarFragmentModel inof, int kind) {
        this.activity = activity;
        this.inof = inof;
        this.kind = kind;
        num = inof.list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ROW;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // vh would stay null for any other type, but getItemViewType never returns one.
        RecyclerView.ViewHolder vh = null;
        if (viewType == TYPE_ROW) {
            // attachToRoot is false because RecyclerView attaches the item view itself. The parent
            // is still passed so that the layout params are resolved against it.
            ViewGroup v = (ViewGroup) LayoutInflater
                    .from(MyApplication.getmContext())
                    .inflate(R.layout.item_fragment_my_bar_card1, parent, false);
            vh = new MyBarCardFragment1ViewHolder(v);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever creates this holder type.
        MyBarCardFragment1ViewHolder myBarCardFragment1ViewHolder = (MyBarCardFragment1ViewHolder) holder;

        final BarCardDataEntity entity;

        // Example: with num 3 and a list2 of 4, positions 0–2 read list[0..2] and positions 3–6
        // read list2[0..3]. Only rows from list show the rank label.
        if (position < num) {
            entity = inof.list.get(position);
            myBarCardFragment1ViewHolder.mTvFragmentMyBarCadr1Num.setVisibility(View.VISIBLE);
        } else {
            entity = inof.list2.get(position - num);
            myBarCardFragment1ViewHolder.mTvFragmentMyBarCadr1Num.setVisibility(View.GONE);
        }

        final int article_id = entity.article_id;
        int size = inof.list.size();

        // Down arrow: list has more than one post, it is collapsed to one row, and this is that
        // row. Up arrow: the last expanded row, other than row 0. With list size 5 and num 3, row
        // 2 gets the up arrow. Every other row hides both views explicitly, because holders are
        // recycled and may still show an earlier arrow.
        if (size > 1 && num == 1 && position == 0) {
            myBarCardFragment1ViewHolder.mIvItemFragmentMyBarCard1More.setVisibility(View.VISIBLE);
            myBarCardFragment1ViewHolder.mIvItemFragmentMyBarCard1MoreLine.setVisibility(View.VISIBLE);
            myBarCardFragment1ViewHolder.mIvItemFragmentMyBarCard1More.setImageResource(R.drawable.arrow_down);

        } else if (position == num - 1 && position != 0) {
            myBarCardFragment1ViewHolder.mIvItemFragmentMyBarCard1More.setVisibility(View.VISIBLE);
            myBarCardFragment1ViewHolder.mIvItemFragmentMyBarCard1MoreLine.setVisibility(View.VISIBLE);
            myBarCardFragment1ViewHolder.mIvItemFragmentMyBarCard1More.setImageResource(R.drawable.arrow_up);
        } else {
            myBarCardFragment1ViewHolder.mIvItemFragmentMyBarCard1More.setVisibility(View.GONE);
            myBarCardFragment1ViewHolder.mIvItemFragmentMyBarCard1MoreLine.setVisibility(View.GONE);
        }
        // The kind branches run after the arrow logic so that they override it. Kinds 1, 2 and 3
        // all hide the arrow and its line.
        if (kind == 1) {//没有删除
            myBarCardFragment1ViewHolder.mIvItemFragmentMyBarCard1More.setVisibility(View.GONE);
            myBarCardFragment1ViewHolder.mIvItemFragmentMyBarCard1MoreLine.setVisibility(View.GONE);
            myBarCardFragment1ViewHolder.mLlItemFragmentMyBarCard1From.setVisibility(View.VISIBLE);
            myBarCardFragment1ViewHolder.mTvItemFragmentMyBarCard1From.setText("");
        } else if (kind == 2) {//收藏
            myBarCardFragment1ViewHolder.mIvIvItemFragmentMyBarCard1HeadCollections.setVisibility(View.VISIBLE);
            myBarCardFragment1ViewHolder.mTvFragmentMyBarCadr1Laud.setVisibility(View.GONE);
            myBarCardFragment1ViewHolder.mTvFragmentMyBarCadr1Num.setVisibility(View.GONE);
            myBarCardFragment1ViewHolder.mIvFragmentMyBarCadr1Laud.setVisibility(View.GONE);
            myBarCardFragment1ViewHolder.mLlItemFragmentMyBarCard1.setVisibility(View.GONE);
            myBarCardFragment1ViewHolder.mIvItemFragmentMyBarCard1More.setVisibility(View.GONE);
            myBarCardFragment1ViewHolder.mIvItemFragmentMyBarCard1MoreLine.setVisibility(View.GONE);
        } else if (kind == 3) {//删除
            myBarCardFragment1ViewHolder.mTvFragmentMyBarCadr1Num.setVisibility(View.GONE);
            myBarCardFragment1ViewHolder.mIvItemFragmentMyBarCard1More.setVisibility(View.GONE);
            myBarCardFragment1ViewHolder.mIvItemFragmentMyBarCard1MoreLine.setVisibility(View.GONE);
            myBarCardFragment1ViewHolder.mTvItemFragmentMyBarCard1Delete.setVisibility(View.VISIBLE);
        }


        // Title and content are stored base64-encoded and are decoded for display by
        // StringUtils.base64DecodeToString.
        myBarCardFragment1ViewHolder.mTvItemFragmentMyBarCard1Title.setText(StringUtils.base64DecodeToString(entity.title));
        myBarCardFragment1ViewHolder.mTvItemFragmentMyBarCard1Content.setText(StringUtils.base64DecodeToString(entity.content));
        myBarCardFragment1ViewHolder.mTvItemFragmentMyBarCard1Time.setText(entity.add_time);
        myBarCardFragment1ViewHolder.mTvItemFragmentMyBarCard1Praise.setText("" + entity.replynum);
        myBarCardFragment1ViewHolder.mTvItemFragmentMyBarCard1Comment.setText("" + entity.forward);
        myBarCardFragment1ViewHolder.mTvItemFragmentMyBarCard1Name.setText(entity.name);

        // head_pic is a path that is joined to Constants.URLS.BASEURL. The image is loaded into
        // the avatar with square, round-cornered styling.
        GlideUtil.setSquareCircleCornerPic(this.activity, Constants.URLS.BASEURL + entity.head_pic, myBarCardFragment1ViewHolder.mIvItemFragmentMyBarCard1Head);


        myBarCardFragment1ViewHolder.mTvFragmentMyBarCadr1Laud.setText("" + entity.zan);
        // The rank label is 1-based, so position 0 shows "TOP1". It is visible only where the
        // branches above left it visible.
        myBarCardFragment1ViewHolder.mTvFragmentMyBarCadr1Num.setText("TOP" + (1 + position));


        // A new listener replaces the previous one on every bind. It opens BarCardDetails with
        // this post's id as a string extra "id", read from the final local so that each binding
        // keeps its own id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, BarCardDetails.class);
                intent.putExtra("id", "" + article_id);
                PostbarRecyclerViewAdapter.this.activity.startActivity(intent);
            }
        });

        // onClick works on this field, so it must always point at the post most recently bound to
        // this holder.
        myBarCardFragment1ViewHolder.entity = entity;

        // A new three-column layout manager and a new image adapter are created on each bind, so a
        // recycled holder never keeps the previous post's images.
        GridLayoutManager manager = new GridLayoutManager(MyApplication.getmContext(), 3, GridLayoutManager.VERTICAL, false);
        //让列表可以平滑到底
        manager.setSmoothScrollbarEnabled(true);
        //让列表可以自适应内容
        manager.setAutoMeasureEnabled(true);
        myBarCardFragment1ViewHolder.mRvItemFragmentMyBarCard1Content.setLayoutManager(manager);

        //如果知道每个Item的宽高不会变化 通知RecyclerVIew不要在Adapter发生变化时去重新请求layout
        myBarCardFragment1ViewHolder.mRvItemFragmentMyBarCard1Content.setHasFixedSize(true);
        //让RecyclerView 不要交给RecyclerView的父Layout来处理滑动
        myBarCardFragment1ViewHolder.mRvItemFragmentMyBarCard1Content.setNestedScrollingEnabled(false);
        PostbarRecyclerDetailsViewAdapter adapter = new PostbarRecyclerDetailsViewAdapter(activity, entity.img);
        myBarCardFragment1ViewHolder.mRvItemFragmentMyBarCard1Content.setAdapter(adapter);

    }

    @Override
    public int getItemCount() {
        // Example: num 1 and a list2 of 10 gives 11 rows. With list2 null, only the num rows from
        // list are counted.
        return inof.list2 == null ? num : num + inof.list2.size();
    }


    @SuppressWarnings("ALL")
    class MyBarCardFragment1ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_item_fragment_my_bar_card1_from)
        TextView mTvItemFragmentMyBarCard1From;
        @BindView(R.id.ll_item_fragment_my_bar_card1_from)
        LinearLayout mLlItemFragmentMyBarCard1From;
        @BindView(R.id.iv_item_fragment_my_bar_card1_head)
        ImageView mIvItemFragmentMyBarCard1Head;
        @BindView(R.id.tv_item_fragment_my_bar_card1_name)
        TextView mTvItemFragmentMyBarCard1Name;
        @BindView(R.id.iv_iv_item_fragment_my_bar_card1_head_collections)
        ImageView mIvIvItemFragmentMyBarCard1HeadCollections;
        @BindView(R.id.tv_item_fragment_my_bar_card1_time)
        TextView mTvItemFragmentMyBarCard1Time;
        @BindView(R.id.iv_fragment_my_bar_cadr1_laud)
        ImageView mIvFragmentMyBarCadr1Laud;
        @BindView(R.id.tv_fragment_my_bar_cadr1_laud)
        TextView mTvFragmentMyBarCadr1Laud;
        @BindView(R.id.tv_fragment_my_bar_cadr1_num)
        TextView mTvFragmentMyBarCadr1Num;
        @BindView(R.id.tv_item_fragment_my_bar_card1_title)
        TextView mTvItemFragmentMyBarCard1Title;
        @BindView(R.id.tv_item_fragment_my_bar_card1_content)
        TextView mTvItemFragmentMyBarCard1Content;
        @BindView(R.id.rv_item_fragment_my_bar_card1_content)
        RecyclerView mRvItemFragmentMyBarCard1Content;
        @BindView(R.id.iv_item_fragment_my_bar_card1_comment)
        ImageView mIvItemFragmentMyBarCard1Comment;
        @BindView(R.id.tv_item_fragment_my_bar_card1_comment)
        TextView mTvItemFragmentMyBarCard1Comment;
        @BindView(R.id.ll_item_fragment_my_bar_card1_comment)
        LinearLayout mLlItemFragmentMyBarCard1Comment;
        @BindView(R.id.iv_item_fragment_my_bar_card1_praise)
        ImageView mIvItemFragmentMyBarCard1Praise;
        @BindView(R.id.tv_item_fragment_my_bar_card1_praise)
        TextView mTvItemFragmentMyBarCard1Praise;
        @BindView(R.id.ll_item_fragment_my_bar_card1_praise)
        LinearLayout mLlItemFragmentMyBarCard1Praise;
        @BindView(R.id.ll_item_fragment_my_bar_card1)
        LinearLayout mLlItemFragmentMyBarCard1;
        @BindView(R.id.iv_item_fragment_my_bar_card1_more)
        ImageView mIvItemFragmentMyBarCard1More;
        @BindView(R.id.tv_item_fragment_my_bar_card1_delete)
        TextView mTvItemFragmentMyBarCard1Delete;
        @BindView(R.id.iv_item_fragment_my_bar_card1_more_line)
        ImageView mIvItemFragmentMyBarCard1MoreLine;
        /**
         * Stays null until onBindViewHolder sets it. Every onClick case except name and time reads
         * it.
         */
        BarCardDataEntity entity;
        /**
         * Kept in a field so that the delete response can dismiss the confirmation dialog that
         * opened the request.
         */
        private BaseActivity.AlertDialogCentral2ViewHolder mHolder;

        MyBarCardFragment1ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields and routes the @OnClick ids to onClick, so it must run
            // before any field is touched.
            ButterKnife.bind(this, view);
            // Only a starting state. onBindViewHolder sets the rank label's visibility again on
            // every bind.
            mTvFragmentMyBarCadr1Num.setVisibility(View.VISIBLE);
        }

        @OnClick({R.id.iv_item_fragment_my_bar_card1_head, R.id.tv_item_fragment_my_bar_card1_name, R.id.tv_item_fragment_my_bar_card1_time
                , R.id.iv_fragment_my_bar_cadr1_laud, R.id.iv_iv_item_fragment_my_bar_card1_head_collections,
                R.id.ll_item_fragment_my_bar_card1_comment, R.id.iv_item_fragment_my_bar_card1_more
                , R.id.tv_item_fragment_my_bar_card1_delete})
        public void onClick(View view) {
            // Dispatches on the clicked view's id. The name and time cases are registered but do
            // nothing.
            switch (view.getId()) {
                case R.id.iv_item_fragment_my_bar_card1_head:

                    Intent intent = new Intent(PostbarRecyclerViewAdapter.this.activity, PersonalDataActivity.class);
                    intent.putExtra("user_id", "" + entity.author_id);
                    PostbarRecyclerViewAdapter.this.activity.startActivity(intent);

                    break;
                case R.id.tv_item_fragment_my_bar_card1_name:
                    break;
                case R.id.tv_item_fragment_my_bar_card1_time:
                    break;
                case R.id.iv_fragment_my_bar_cadr1_laud:
                    // The count is raised and redrawn before the request returns. If
                    // StringUtils.isSuccess rejects the response, a dialog is shown and the count
                    // is lowered again. For example, zan 4 shows 5 and then falls back to 4.
                    entity.zan++;
                    notifyDataSetChanged();
                    GetProtocol
                            .getBarProtocol(PostbarRecyclerViewAdapter.this.activity)
                            .setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                                @Override
                                public void onLodingResponse(String result, int code) {
                                    if (!StringUtils
                                            .isSuccess(result)) {
                                        PostbarRecyclerViewAdapter.this.activity.showAlertDialogCentral1("您已经赞过了");
                                        entity.zan--;
                                        notifyDataSetChanged();
                                    }
                                }
                            }).praiseDetails("" + entity.article_id);
                    break;
                case R.id.iv_iv_item_fragment_my_bar_card1_head_collections:

                    // The server reply's status decides the outcome. "1" switches to the filled
                    // icon. "2" switches to the empty icon and removes the post from list. Any
                    // other status, or a reply that isn't a JSON object containing status, shows
                    // an error dialog. If the post came from list2, remove finds nothing and list
                    // is unchanged.
                    GetProtocol
                            .getBarProtocol(PostbarRecyclerViewAdapter.this.activity)
                            .setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                                @Override
                                public void onLodingResponse(String result, int code) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(result);
                                        String status = jsonObject.getString("status");
                                        if ("1".equals(status)) {
                                            PostbarRecyclerViewAdapter.this.activity.showAlertDialogCentral1("已收藏");
                                            mIvIvItemFragmentMyBarCard1HeadCollections.setImageResource(R.drawable.my_own_collection_full);
                                        } else if ("2".equals(status)) {
                                            PostbarRecyclerViewAdapter.this.activity.showAlertDialogCentral1("已取消收藏");
                                            mIvIvItemFragmentMyBarCard1HeadCollections.setImageResource(R.drawable.my_own_collection_null);
                                            inof.list.remove(entity);
                                            // num is capped at the new size of list so
                                            // positions below num still point into list.
                                            num = Math.min(num, inof.list.size());
                                            notifyDataSetChanged();
                                        } else {
                                            PostbarRecyclerViewAdapter.this.activity.showAlertDialogCentral1("操作失败");
                                        }
                                    } catch (JSONException e) {
                                        PostbarRecyclerViewAdapter.this.activity.showAlertDialogCentral1("网络错误");
                                    }
                                }
                            }).collectionDetails("" + entity.article_id);
                    break;
                case R.id.ll_item_fragment_my_bar_card1_comment:

                    // The report model is created on first use, then filled with this post's id,
                    // and the post is stored as the share model before showShare is called.
                    if (MyApplication.reportModel == null) {
                        MyApplication.reportModel = new ReportModel();
                    }
                    MyApplication.reportModel.id = entity.article_id + "";
                    MyApplication.shareModel = entity;
                    activity.showShare();
                    break;
                case R.id.iv_item_fragment_my_bar_card1_more:
                    // The target is list.size() capped at 3. If num differs, the rows expand to
                    // the target; if num is already at the target and is not 1, they collapse to
                    // 1. With a list of 5, num goes 1→3 and 3→1. With a list of 1, nothing
                    // changes.
                    int size = PostbarRecyclerViewAdapter.this.inof.list.size();
                    if (size > 3) {
                        size = 3;
                    }
                    if (num != size) {
                        num = size;
                        notifyDataSetChanged();
                    } else if (num == size && num != 1) {
                        num = 1;
                        notifyDataSetChanged();
                    }
                    break;
                case R.id.tv_item_fragment_my_bar_card1_delete:

                    // Only the confirm button of this dialog gets a listener here. On success the
                    // post is removed, num is reset to the whole remaining list, the dialog is
                    // dismissed and the rows are redrawn. On failure a message is shown and the
                    // dialog stays open.
                    mHolder = PostbarRecyclerViewAdapter.this.activity.showAlertDialogCentral2("提示", "是否删除该吧帖", "取消", "确定");
                    mHolder.mTvItemDialongIRetrieve.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GetProtocol
                                    .getBarProtocol(PostbarRecyclerViewAdapter.this.activity)
                                    .setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                                        @Override
                                        public void onLodingResponse(String result,
                                                                     int code) {
                                            if (StringUtils
                                                    .isSuccess(result)) {
                                                PostbarRecyclerViewAdapter.this.activity.showAlertDialogCentral1("删除成功");
                                                inof.list.remove(entity);
                                                num = inof.list.size();
                                                mHolder.alertDialog.dismiss();
                                                notifyDataSetChanged();
                                            } else {
                                                PostbarRecyclerViewAdapter.this.activity.showAlertDialogCentral1("删除失败");
                                            }
                                        }
                                    })
                                    .deleteBar(entity.article_id + "");
                        }
                    });

                    break;
            }
        }
    }
}
