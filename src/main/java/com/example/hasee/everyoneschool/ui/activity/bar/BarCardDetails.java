/*
 * Shows one bar post in detail. onCreate inflates and binds the layout, reads the post id from the
 * intent extra "id" and prepares the reply list. initData then requests the post and, in its
 * response handler, fills the header, title, body, counts, a three-column image grid and the reply
 * list. onButtonClick sends a reply string and either reloads everything or appends the reply
 * locally. onClick routes taps on the header views, favorite icon, comment row, praise row and
 * new-post button, using the shared fields article_id, ping_id, huifu_id and huifu_name. Handlers
 * that read mBarCardDetailsModel depend on a response having already filled it.
 */
package com.example.hasee.everyoneschool.ui.activity.bar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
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
import com.example.hasee.everyoneschool.model.bar.BarCardDetailsModel;
import com.example.hasee.everyoneschool.model.message.ReportModel;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.ui.activity.AlumniBaseActivity;
import com.example.hasee.everyoneschool.ui.activity.message.SendMyState;
import com.example.hasee.everyoneschool.ui.activity.station.PersonalDataActivity;
import com.example.hasee.everyoneschool.ui.adapter.bar.BarCardDetailsRecyclerViewAdapter;
import com.example.hasee.everyoneschool.ui.adapter.bar.PostbarRecyclerDetailsViewAdapter;
import com.example.hasee.everyoneschool.ui.view.RecycleViewDivider;
import com.example.hasee.everyoneschool.util.StringUtils;
import com.google.gson.Gson;
import com.hyphenate.easeui.utils.GlideUtil;
import com.hyphenate.easeui.widget.EaseChatInputMenu;

import org.json.JSONException;
import org.json.JSONObject;

public class BarCardDetails extends AlumniBaseActivity {


    /**
     * Each annotated field is filled by the generated view binder during ButterKnife.bind and
     * cleared on unbind; the ids and types must match the layout or binding throws.
     */
    @BindView(R.id.iv_activity_bar_card_details_head)
    ImageView mIvActivityBarCardDetailsHead;
    @BindView(R.id.tv_activity_bar_card_details_head)
    TextView mTvActivityBarCardDetailsHead;
    @BindView(R.id.tv_activity_bar_card_details_time)
    TextView mTvActivityBarCardDetailsTime;
    @BindView(R.id.tv_activity_bar_card_details_name)
    TextView mTvActivityBarCardDetailsName;
    @BindView(R.id.tv_activity_bar_card_details_content)
    TextView mTvActivityBarCardDetailsContent;
    @BindView(R.id.iv_activity_bar_card_details_comment)
    ImageView mIvActivityBarCardDetailsComment;
    @BindView(R.id.tv_activity_bar_card_details_comment)
    TextView mTvActivityBarCardDetailsComment;
    @BindView(R.id.ll_activity_bar_card_details_comment)
    LinearLayout mLlActivityBarCardDetailsComment;
    @BindView(R.id.iv_item_fragment_my_bar_card1_praise)
    ImageView mIvItemFragmentMyBarCard1Praise;
    @BindView(R.id.tv_item_activity_alumni_circle_praise)
    TextView mTvItemActivityAlumniCirclePraise;
    @BindView(R.id.ll_activity_bar_card_details_praise)
    LinearLayout mLlActivityBarCardDetailsPraise;
    @BindView(R.id.rv_activity_bar_card_details_praise_message)
    RecyclerView mRvActivityBarCardDetailsPraiseMessage;
    @BindView(R.id.fl_activity_bar_card_details)
    FrameLayout mFlActivityBarCardDetails;
    @BindView(R.id.ll_activity_bar_card_details)
    LinearLayout mLlActivityBarCardDetails;
    @BindView(R.id.ll_activity_bar_card_details_praise_send)
    ImageView mLlActivityBarCardDetailsPraiseSend;
    @BindView(R.id.iv_activity_bar_card_details_head_collections)
    ImageView mIvActivityBarCardDetailsHeadCollections;
    @BindView(R.id.rv_activity_bar_card_details)
    RecyclerView mRvActivityBarCardDetails;
    @BindView(R.id.tv_activity_bar_card_details_address)
    TextView mTvActivityBarCardDetailsAddress;
    @BindView(R.id.tv_activity_bar_card_details_at)
    TextView mTvActivityBarCardDetailsAt;
    @BindView(R.id.input_menu)
    EaseChatInputMenu mInputMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bar_card_details);
        // setContentView must come before ButterKnife.bind, because binding looks the views up in
        // the inflated layout.
        ButterKnife.bind(this);
        // The intent extra "id" seeds article_id for the first request; initData appends an empty
        // string to it, so an absent extra is sent as the text "null".
        article_id = getIntent().getStringExtra("id");
        // The reply list gets a divider drawn in colorTextGray and a one-column vertical grid,
        // which lays out like a plain vertical list.
        mRvActivityBarCardDetailsPraiseMessage.addItemDecoration(new RecycleViewDivider(
                MyApplication.getmContext(), LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.colorTextGray)));
        GridLayoutManager manager = new GridLayoutManager(MyApplication.getmContext(), 1, GridLayoutManager.VERTICAL, false);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        mRvActivityBarCardDetailsPraiseMessage.setLayoutManager(manager);
        mRvActivityBarCardDetailsPraiseMessage.setHasFixedSize(true);
        // With nested scrolling off and auto-measure on, the list measures its full height and
        // does not scroll on its own inside its parent.
        mRvActivityBarCardDetailsPraiseMessage.setNestedScrollingEnabled(false);
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        setHead(mFlActivityBarCardDetails, "吧贴详情");
        // Registers the response handler before certainAluminBarItemInof sends the request for
        // article_id; the handler rebuilds the whole screen from the JSON response.
        GetProtocol.getBarProtocol(this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
            @Override
            public void onLodingResponse(String response, int code) {
                Gson gson = new Gson();
                // The parsed model replaces any earlier one and is what the click handlers and
                // onButtonClick read later. Title and content arrive base64-encoded and are
                // decoded for display, matching how onButtonClick encodes replies.
                mBarCardDetailsModel = gson.fromJson(response, BarCardDetailsModel.class);
                //头像
                GlideUtil.setSquareCircleCornerPic(BarCardDetails.this, Constants.URLS.BASEURL + mBarCardDetailsModel.data.head_pic, mIvActivityBarCardDetailsHead);
                //名字
                mTvActivityBarCardDetailsHead.setText(mBarCardDetailsModel.data.name);
                //设置头像
                GlideUtil.setSquareCircleCornerPic(BarCardDetails.this, Constants.URLS.BASEURL + mBarCardDetailsModel.data.head_pic, mIvActivityBarCardDetailsHead);
                //名字
                mTvActivityBarCardDetailsHead.setText(mBarCardDetailsModel.data.name);
                //时间
                mTvActivityBarCardDetailsTime.setText("" + mBarCardDetailsModel.data.add_time);
                //标题
                mTvActivityBarCardDetailsName.setText(StringUtils.base64DecodeToString(mBarCardDetailsModel.data.title));
                //内容
                mTvActivityBarCardDetailsContent.setText(StringUtils.base64DecodeToString(mBarCardDetailsModel.data.content));
                //赞
                mTvItemActivityAlumniCirclePraise.setText("" + mBarCardDetailsModel.data.zan);
                // 评论数量
                mTvActivityBarCardDetailsComment.setText("" + mBarCardDetailsModel.data.forward);
                //来路
                from = "bar";
                // article_id is overwritten with the id from the response, so later reply, praise
                // and favorite requests use the server's id rather than the intent extra.
                article_id = mBarCardDetailsModel.data.article_id + "";

                // Post images go in a three-column grid; a new image adapter is created on every
                // response, unlike the reply adapter below.
                GridLayoutManager manager1 = new GridLayoutManager(MyApplication.getmContext(), 3, GridLayoutManager.VERTICAL, false);
                manager1.setSmoothScrollbarEnabled(true);
                manager1.setAutoMeasureEnabled(true);
                mRvActivityBarCardDetails.setLayoutManager(manager1);
                mRvActivityBarCardDetails.setHasFixedSize(true);
                mRvActivityBarCardDetails.setNestedScrollingEnabled(false);
                mRvActivityBarCardDetails.setAdapter(new PostbarRecyclerDetailsViewAdapter(BarCardDetails.this, mBarCardDetailsModel.data.img));

                // The reply adapter is created once and then reused: later responses swap in the
                // new model through inof and call notifyDataSetChanged, so the RecyclerView keeps
                // the same adapter instance.
                if (mBarCardDetailsRecyclerViewAdapter == null) {
                    mBarCardDetailsRecyclerViewAdapter = new BarCardDetailsRecyclerViewAdapter(BarCardDetails.this, mBarCardDetailsModel);
                    mRvActivityBarCardDetailsPraiseMessage.setAdapter(mBarCardDetailsRecyclerViewAdapter);
                } else {
                    mBarCardDetailsRecyclerViewAdapter.inof=mBarCardDetailsModel;
                    mBarCardDetailsRecyclerViewAdapter.notifyDataSetChanged();
                }

            }
        }).certainAluminBarItemInof(article_id + "");
        // initKeyboard runs only when the input menu field is null; showKeyboard runs on every
        // initData, including the reloads triggered after a reply.
        if (mInputMenu == null) {
            initKeyboard();
        }
        showKeyboard();
    }


    @Override
    public void onButtonClick(String s) {
        // Reply text is base64-encoded before sending, and the encoded form is also what a locally
        // appended reply stores as its content.
        final String content = StringUtils.base64EncodeToString(s);
        // The request carries the user's name, the post id, the encoded text and the reply targets
        // huifu_id, huifu_name and ping_id; appending "" turns a null field into the string
        // "null".
        GetProtocol.getBarProtocol(this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
            @Override
            public void onLodingResponse(String response, int code) {
                if (StringUtils.isSuccess(response)) {
                    showAlertDialogCentral1("回复成功");
                    // An empty or null ping_id, as set by tapping the header texts, reloads the
                    // whole post. Otherwise the reply is added under an existing comment in
                    // memory, without a reload.
                    if (TextUtils.isEmpty(ping_id)) {
                        initData();
                    } else {
                        // The new entity needs article_id to parse as an integer. The huifu fields
                        // are set only when both are non-empty, and then huifu_id must parse too,
                        // or Integer.parseInt throws.
                        BarCardDataEntity.ListEntity.ListEntityX entity = new BarCardDataEntity.ListEntity.ListEntityX();
                        entity.article_id = Integer.parseInt(article_id);
                        entity.content = content;
                        if (!TextUtils.isEmpty(huifu_id) && !TextUtils.isEmpty(huifu_name)) {
                            entity.huifu_id = Integer.parseInt(huifu_id);
                            entity.huifu_name = huifu_name;
                        }
                        entity.name = MyApplication.loginInof.list.name;
                        entity.user_id = MyApplication.loginInof.list.user_id;
                        entity.article_id = Integer.parseInt(article_id);
                        entity.content = content;
                        // positionComment must index an existing comment in
                        // mBarCardDetailsModel.data.list, otherwise get throws;
                        // notifyDataSetChanged then asks the reply adapter to redraw.
                        mBarCardDetailsModel.data.list.get(positionComment).list.add(entity);
                        mBarCardDetailsRecyclerViewAdapter.notifyDataSetChanged();
                    }

                } else {
                    showAlertDialogCentral1("回复失败");
                    Log.e("-----------", response);
                }
            }
        }).alumniCircleReply(MyApplication.loginInof.list.name, article_id + "", content, huifu_id + "", huifu_name + "", ping_id + "");
    }


    /**
     * One handler serves every listed id; the generated binder attaches it through debounced
     * listeners, and the switch picks the action by id.
     */
    @OnClick({R.id.tv_activity_bar_card_details_content, R.id.tv_activity_bar_card_details_name, R.id.tv_activity_bar_card_details_time,
            R.id.tv_activity_bar_card_details_head, R.id.iv_activity_bar_card_details_head,
            R.id.iv_activity_bar_card_details_head_collections,
            R.id.ll_activity_bar_card_details_praise_send,
            R.id.ll_activity_bar_card_details_comment, R.id.ll_activity_bar_card_details_praise})
    public void onClick(View view) {
        switch (view.getId()) {

            // Tapping any header text clears all three reply targets, so the next reply takes the
            // reload branch in onButtonClick, then opens the keyboard.
            case R.id.tv_activity_bar_card_details_content:
            case R.id.tv_activity_bar_card_details_name:
            case R.id.tv_activity_bar_card_details_time:
            case R.id.tv_activity_bar_card_details_head:
                huifu_id = "";
                huifu_name = "";
                ping_id = "";
                showKeyboard();
                break;
            case R.id.iv_activity_bar_card_details_head:
                // Opens the author's profile, passing author_id as the string extra "user_id".
                Intent intent = new Intent(this, PersonalDataActivity.class);
                intent.putExtra("user_id", "" + mBarCardDetailsModel.data.author_id);
                startActivity(intent);
                break;
            case R.id.iv_activity_bar_card_details_head_collections:
                // Favorite toggle: the server's status field picks the icon, "1" filled and "2"
                // empty, and any other value shows a failure message. Unparsable JSON or a missing
                // status throws JSONException and shows the network error message.
                GetProtocol.getBarProtocol(this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                    @Override
                    public void onLodingResponse(String response, int code) {
                        try {
                            JSONObject object = new JSONObject(response);
                            String status = object.getString("status");
                            if ("1".equals(status)) {
                                showAlertDialogCentral1("已收藏");
                                mIvActivityBarCardDetailsHeadCollections.setImageResource(R.drawable.my_own_collection_full);
                            } else if ("2".equals(status)) {
                                showAlertDialogCentral1("已取消收藏");
                                mIvActivityBarCardDetailsHeadCollections.setImageResource(R.drawable.my_own_collection_null);
                            } else {
                                showAlertDialogCentral1("操作失败");
                            }
                        } catch (JSONException e) {
                            showAlertDialogCentral1("网络错误");
                        }
                    }
                }).collectionDetails(article_id);
                break;


            case R.id.ll_activity_bar_card_details_praise_send:
                // Starts SendMyState with the extra from=bar; no data about this post is passed.
                Intent sendMyState = new Intent(this, SendMyState.class);
                sendMyState.putExtra("from", "bar");
                startActivity(sendMyState);
                break;


            case R.id.ll_activity_bar_card_details_comment:
                // The shared report model is created on first use and given this post's id. The
                // post data is stored in MyApplication.shareModel, and both are set before
                // showShare is called.
                if(MyApplication.reportModel  == null){
                    MyApplication.reportModel = new ReportModel();
                }
                MyApplication.reportModel.id = mBarCardDetailsModel.data.article_id + "";
                MyApplication.shareModel=mBarCardDetailsModel.data;
                showShare();
                break;


            case R.id.ll_activity_bar_card_details_praise:
                // On success the praise count is raised in memory and redrawn without a reload;
                // any other response is shown as already praised.
                GetProtocol.getBarProtocol(this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                    @Override
                    public void onLodingResponse(String response, int code) {
                        if (StringUtils.isSuccess(response)) {
                            showAlertDialogCentral1("成功点赞");
                            mBarCardDetailsModel.data.zan++;
                            mTvItemActivityAlumniCirclePraise.setText(mBarCardDetailsModel.data.zan + "");
                        } else {
                            showAlertDialogCentral1("您已经赞过了");
                        }
                    }
                }).praiseDetails(article_id + "");
                break;

        }
    }

}
