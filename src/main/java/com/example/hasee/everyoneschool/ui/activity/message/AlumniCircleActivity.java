/*
 * Shows a feed of alumni posts in a RecyclerView under a header, with pull-to-refresh, paging, an
 * option to hide anonymous posts, inline replies and a changeable background image. The intent's
 * "kind" picks the variant: "0" is the paged shared feed, "1" the user's own feed and "2" another
 * user's feed. initData sends two requests, one for the background model and one for the posts,
 * and whichever answer arrives second attaches the adapter. mAlumniCircleModel holds the full post
 * list and mNamedAlumniCircleModel a filtered copy; hideAnonymous decides which one the adapter's
 * inof points to. A local broadcast refreshes the header badge, and the receiver is unregistered
 * in onDestroy.
 */
package com.example.hasee.everyoneschool.ui.activity.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.simplifyspan.other.OnClickableSpanListener;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.model.message.AlumniCircleModel;
import com.example.hasee.everyoneschool.model.message.MyHeadModel;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.protocol.message.MessageProtocol;
import com.example.hasee.everyoneschool.ui.activity.AlumniBaseActivity;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.myown.MyMessageActivity;
import com.example.hasee.everyoneschool.ui.adapter.message.AlumniCircleRecyclerViewAdapter;
import com.example.hasee.everyoneschool.ui.view.EndlessRecyclerOnScrollListener;
import com.example.hasee.everyoneschool.ui.view.refreshlayout.CustomProgressDrawable;
import com.example.hasee.everyoneschool.ui.view.refreshlayout.CustomSwipeRefreshLayout;
import com.example.hasee.everyoneschool.util.StringUtils;
import com.google.gson.Gson;
import com.hyphenate.easeui.utils.GlideUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * 校友圈界面
 */
public class AlumniCircleActivity extends AlumniBaseActivity implements OnClickableSpanListener {


    @BindView(R.id.fl_activity_alumni)
    FrameLayout mFlActivityAlumni;
    @BindView(R.id.rv_activity_alumni_circle)
    RecyclerView mRvActivityAlumniCircle;
    @BindView(R.id.cl_activity_alumni_circle)
    CustomSwipeRefreshLayout mClActivityAlumniCircle;
    /**
     * Height of the header frame, set on each layout pass; while it is still 0, the header's right
     * button does nothing.
     */
    private int mHeight;
    private BaseActivity.AlertDialogRightViewHolder mAlertDialogRightViewHolder;
    /**
     * True while the right-hand dialog is thought to be open; flipped on every accepted header
     * click.
     */
    private boolean isHasShow;
    private LinearLayoutManager mLayoutManager;
    private EndlessRecyclerOnScrollListener mScrollListener;
    /**
     * Read from the intent; only the kind "2" request uses it.
     */
    private String mOtherUser_id;
    /**
     * Holds only posts whose anonymous flag is zero; it is rebuilt from mAlumniCircleModel
     * after each load and shown instead of the full list while hideAnonymous is true.
     */
    private AlumniCircleModel mNamedAlumniCircleModel;
    /**
     * When true the adapter is fed mNamedAlumniCircleModel; every load path checks it before
     * choosing the list.
     */
    public boolean hideAnonymous;
    private HeadViewHolder mHolder;
    /**
     * Result of the myBackground request; the post list is only attached once both this and
     * mAlumniCircleModel are non-null.
     */
    private MyHeadModel mBackgroundModel;
    private BroadcastReceiver mBroadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_alumni_circle);
        super.onCreate(savedInstanceState);
        // Fills the three @BindView fields through the generated binder, so it must run before
        // initView touches them.
        ButterKnife.bind(this);
        // Only "0", "1" and "2" are handled below; any other value leaves mHolder null and sends
        // no post request.
        mkind = getIntent().getStringExtra("kind");
        mOtherUser_id = getIntent().getStringExtra("user_id");
        //订阅广播 提示变更
        registerBroadcastReceiver();
        initView();
        initData();
    }

    public void initView() {
        //隐藏输入框
        if (mInputMenu == null) {
            initKeyboard();
            mInputMenu.setVisibility(View.GONE);
        }
        // Kind "1" passes the header a head image URL (BASEURL plus the stored path) and the
        // message count, kind "0" the count and a send drawable, kind "2" neither.
        if ("1".equals(mkind)) {
            mHolder = setHead(mFlActivityAlumni, true, "我的校友圈", false,
                    null, Constants.URLS.BASEURL + MyApplication.alumniCircleMessageHead, MyApplication.alumniCircleMessageNum, 0);
        } else if ("0".equals(mkind)) {
            mHolder = setHead(mFlActivityAlumni, true, "校友圈", false,
                    null, null, MyApplication.alumniCircleMessageNum, R.drawable.aircraft_send);
        } else if ("2".equals(mkind)) {
            mHolder = setHead(mFlActivityAlumni, true, "(他)她的校友圈", false,
                    null, null, 0, 0);
        }
        //计算头部框体高度
        mFlActivityAlumni.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mHeight = mFlActivityAlumni.getHeight();
            }
        });
        // A one-span vertical GridLayoutManager lays rows out like a list; it is held as a
        // LinearLayoutManager, its superclass, which is what the scroll listener is given.
        mLayoutManager = new GridLayoutManager(MyApplication.getmContext(), 1, GridLayoutManager.VERTICAL, false);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);
        mRvActivityAlumniCircle.setLayoutManager(mLayoutManager);
        mRvActivityAlumniCircle.setHasFixedSize(true);
        mRvActivityAlumniCircle.setNestedScrollingEnabled(false);

        CustomProgressDrawable drawable = new CustomProgressDrawable(this, mClActivityAlumniCircle);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.moments_refresh_icon);
        drawable.setBitmap(bitmap);
        mClActivityAlumniCircle.setProgressView(drawable);
        // 设置背景颜色
        mClActivityAlumniCircle.setBackgroundColor(Color.WHITE);
        // 设置进度圈背景为黄色
        mClActivityAlumniCircle.setProgressBackgroundColorSchemeColor(Color.YELLOW);
        // Refresh resets the scroll listener to page 1 with no pending load before reloading;
        // mScrollListener is assigned further down but before any refresh can fire.
        mClActivityAlumniCircle.setOnRefreshListener(new CustomSwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mScrollListener.loading = false;
                mScrollListener.currentPage = 1;
                mScrollListener.previousTotal = 0;
                initData();
            }
        });
        mScrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                // Requests page currentPage; the first answer becomes the model, and later ones
                // have their list appended to it.
                GetProtocol.getMessageProtocol(AlumniCircleActivity.this)
                        .setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                            @Override
                            public void onLodingResponse(String response, int code) {
                                Gson gson = new Gson();
                                if (mAlumniCircleModel == null) {
                                    mAlumniCircleModel = gson.fromJson(response, AlumniCircleModel.class);
                                    mAlumniCircleModel.kind = mkind;
                                } else {
                                    mAlumniCircleModel2 = gson.fromJson(response, AlumniCircleModel.class);
                                    mAlumniCircleModel.list.addAll(mAlumniCircleModel2.list);
                                }
                                // showTimes and the named subset are rebuilt over the whole merged
                                // list, not just the new page.
                                initTime();
                                initNamedAlumniCircleModel();
                                if (hideAnonymous) {
                                    mAlumniCircleRecyclerViewAdapter.inof = mNamedAlumniCircleModel;
                                    mAlumniCircleRecyclerViewAdapter.notifyDataSetChanged();
                                } else {
                                    // In full-list mode the adapter is only refreshed after the
                                    // initial load has given it both a background and a list.
                                    if (mAlumniCircleRecyclerViewAdapter.background != null
                                            && mAlumniCircleRecyclerViewAdapter.inof != null) {
                                        mAlumniCircleRecyclerViewAdapter.inof = mAlumniCircleModel;
                                        mAlumniCircleRecyclerViewAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }).alumniCircleData(currentPage + "");
            }
        };
        // 只有校友圈分页；我的、(他)她的校友圈一次取全
        if ("0".equals(mkind)) {
            // Only kind "0" is paged, so only it gets the endless scroll listener.
            mRvActivityAlumniCircle.addOnScrollListener(mScrollListener);
        }

    }

    /**
     * Rebuilds the subset without anonymous posts from the full list. showTimes and kind are
     * copied only when the subset is first created, so later changes to them are not picked up.
     * mAlumniCircleModel must be non-null.
     */
    private void initNamedAlumniCircleModel() {
        if (mNamedAlumniCircleModel == null) {
            mNamedAlumniCircleModel = new AlumniCircleModel();
            mNamedAlumniCircleModel.list = new ArrayList<>();
            mNamedAlumniCircleModel.showTimes = mAlumniCircleModel.showTimes;
            mNamedAlumniCircleModel.kind = mAlumniCircleModel.kind;
        } else {
            mNamedAlumniCircleModel.list.clear();
        }
        // Order is kept: anonymous flags [0, 1, 0] leave entries 0 and 2 in the subset.
        for (AlumniCircleModel.ListEntity listEntity : mAlumniCircleModel.list) {
            if (listEntity.anonymous == 0) {
                mNamedAlumniCircleModel.list.add(listEntity);
            }
        }
    }

    /**
     * Fills showTimes with the index of the first post for each distinct add_time, compared with
     * equals. For add_time values [A, A, B, A], showTimes becomes [0, 2]. It does nothing while
     * mAlumniCircleModel is null.
     */
    private void initTime() {
        if (mAlumniCircleModel != null) {
            if (mAlumniCircleModel.showTimes == null) {
                mAlumniCircleModel.showTimes = new ArrayList<>();
            } else {
                mAlumniCircleModel.showTimes.clear();
            }

            ArrayList<Object> seenTimes = new ArrayList<>();
            for (int i = 0; i < mAlumniCircleModel.list.size(); i++) {
                int j = i;
                AlumniCircleModel.ListEntity listEntity = mAlumniCircleModel.list.get(j);
                if (!seenTimes.contains(listEntity.add_time)) {
                    seenTimes.add(listEntity.add_time);
                    mAlumniCircleModel.showTimes.add(j);
                }
            }
        }
    }

    /**
     * Creates a fresh adapter on each call, so a refresh replaces the old one, then sends the
     * background and post requests.
     */
    @Override
    public void initData() {
        super.initData();
        mAlumniCircleRecyclerViewAdapter = new AlumniCircleRecyclerViewAdapter(this);
        GetProtocol.getMessageProtocol(this)
                .setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                    @Override
                    public void onLodingResponse(String response, int code) {
                        Gson gson = new Gson();
                        mBackgroundModel = gson.fromJson(response, MyHeadModel.class);
                        // Covers the case where the posts arrived first and their callback skipped
                        // initTime because the background was still missing.
                        initTime();
                        if (mAlumniCircleModel != null && mBackgroundModel != null) {
                            // If the subset is still null while hiding is on, inof becomes null
                            // and the adapter is not attached here.
                            mAlumniCircleRecyclerViewAdapter.inof = hideAnonymous ? mNamedAlumniCircleModel : mAlumniCircleModel;
                            mAlumniCircleRecyclerViewAdapter.background = mBackgroundModel;
                            if (mAlumniCircleRecyclerViewAdapter.inof != null) {
                                mRvActivityAlumniCircle.setAdapter(mAlumniCircleRecyclerViewAdapter);
                            }
                        }
                    }
                }).myBackground();
        MessageProtocol protocol = new MessageProtocol(this);
        protocol.setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
            @Override
            public void onLodingResponse(String response, int code) {
                Gson gson = new Gson();
                // Each reload replaces the whole model, dropping any pages that onLoadMore
                // appended.
                mAlumniCircleModel = gson.fromJson(response, AlumniCircleModel.class);
                mAlumniCircleModel.kind = mkind;
                if (mAlumniCircleModel != null && mBackgroundModel != null) {
                    initTime();
                    mAlumniCircleRecyclerViewAdapter.inof = mAlumniCircleModel;
                    mAlumniCircleRecyclerViewAdapter.background = mBackgroundModel;
                    mRvActivityAlumniCircle.setAdapter(mAlumniCircleRecyclerViewAdapter);
                }
                // The refresh spinner stops whether or not the adapter could be attached.
                mClActivityAlumniCircle.setRefreshing(false);
                //隐藏匿名动态集合清空
                mNamedAlumniCircleModel = null;
                initNamedAlumniCircleModel();
                // The post callback above always attaches the full list, so when hiding is on the
                // subset is swapped in here.
                if (hideAnonymous && mAlumniCircleRecyclerViewAdapter.inof != null) {
                    mAlumniCircleRecyclerViewAdapter.inof = mNamedAlumniCircleModel;
                    mAlumniCircleRecyclerViewAdapter.notifyDataSetChanged();
                }
            }
        });
        // Kind "1" loads the own feed, "0" page "1" of the shared feed, and "2" the feed of
        // mOtherUser_id.
        if ("1".equals(mkind)) {
            protocol.myAlumniCircleData();
        } else if ("0".equals(mkind)) {
            protocol.alumniCircleData("1");
        } else if ("2".equals(mkind)) {
            //加载(他)她的校友圈数据
            protocol.otherAlumniCircleData(mOtherUser_id);
        }
    }

    /**
     * Ignored for the own feed and until the header height is known; otherwise each click
     * alternately opens and dismisses the right-hand dialog.
     */
    @Override
    public void onHeadViewHolderIvRight() {
        //如果是我的校友圈界面
        if ("1".equals(mkind)) {
            return;
        }
        //头部高度已计算出
        if (mHeight != 0) {
            if (!isHasShow) {
                mAlertDialogRightViewHolder = showAlertDialogRight("发状态", 0, "与我相关", MyApplication.alumniCircleMessageNum, "屏蔽匿名", 0, mHeight, null);
            } else {
                //关闭右侧的弹框
                if (mAlertDialogRightViewHolder != null && mAlertDialogRightViewHolder.alertDialog != null) {
                    mAlertDialogRightViewHolder.alertDialog.dismiss();
                }
            }
            // The flip follows either branch, so the next click does the opposite.
            isHasShow = !isHasShow;
        }
    }

    @Override
    public void onAlertDialogRightViewHolderButton1() {
        Intent intent = new Intent(this, SendMyState.class);
        // The "from" extra tells SendMyState that it was opened from this feed.
        intent.putExtra("from", "AlumniCircle");
        startActivity(intent);
    }

    @Override
    public void onAlertDialogRightViewHolderButton2() {
        //与我相关
        startActivity(new Intent(this, MyMessageActivity.class));
    }

    /**
     * Switches the adapter between the subset and the full list; either may still be null before
     * the first load.
     */
    @Override
    public void onAlertDialogRightViewHolderButton3() {
        //屏蔽匿名
        hideAnonymous = !hideAnonymous;
        if (hideAnonymous) {
            mAlumniCircleRecyclerViewAdapter.inof = mNamedAlumniCircleModel;
            mAlumniCircleRecyclerViewAdapter.notifyDataSetChanged();
        } else {
            mAlumniCircleRecyclerViewAdapter.inof = mAlumniCircleModel;
            mAlumniCircleRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 监听文字高亮点击
     *
     * @param tv
     * @param clickText
     */
    @Override
    public void onClick(TextView tv, final String clickText) {
        // Shows the clicked text in a short toast.
        Toast.makeText(AlumniCircleActivity.this, "Click Text: " + clickText, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the reply text Base64-encoded for article_id, addressed to huifu_id/huifu_name where
     * set. On success it appends a locally built ReplyEntity to the post instead of reloading the
     * feed.
     */
    @Override
    public void onButtonClick(String message) {
        String content = StringUtils.base64EncodeToString(message);
        GetProtocol.getMessageProtocol(AlumniCircleActivity.this)
                .setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                    @Override
                    public void onLodingResponse(String response, int code) {
                        if (StringUtils.isSuccess(response)) {
                            showAlertDialogCentral1("回复成功");
                            AlumniCircleModel.ListEntity.ReplyEntity replyEntity = new AlumniCircleModel.ListEntity.ReplyEntity();
                            replyEntity.name = MyApplication.userName;
                            replyEntity.user_id = Integer.parseInt(MyApplication.userId);
                            // The reply target is filled in only when both id and name are
                            // non-empty; otherwise the reply goes to the post itself.
                            if (!TextUtils.isEmpty(huifu_id) && !TextUtils.isEmpty(huifu_name)) {
                                replyEntity.huifu_id = Integer.parseInt(huifu_id);
                                replyEntity.huifu_name = huifu_name;
                            }
                            replyEntity.article_id = Integer.parseInt(article_id);
                            replyEntity.content = content;
                            //我自己去添加评论显示在评论区
                            AlumniCircleModel.ListEntity listEntity = mAlumniCircleModel.list.get(positionTie);
                            listEntity.reply.add(replyEntity);
                            // replynum is set to the list size, so it matches the replies held
                            // locally.
                            listEntity.replynum = listEntity.reply.size();
                            //刷新recycle
                            mAlumniCircleRecyclerViewAdapter.notifyDataSetChanged();
                        } else {
                            showAlertDialogCentral1("回复失败");
                        }
                    }
                }).alumniCircleReply(MyApplication.userName, article_id + "",
                content, huifu_id + "", huifu_name + "");
    }


    /**
     * 订阅广播 提示变更
     */
    private void registerBroadcastReceiver() {
        // Listens for the local "action_message_changed" broadcast. LocalBroadcastManager delivers
        // on the main thread, so the lazily created Handler posts there.
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_message_changed");
        final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                if (handler == null) {
                    handler = new Handler();
                }
                // The badge is read from MyApplication 200 ms after the broadcast.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mHolder != null && mHolder.badge != null) {
                            //如果是我的校友圈
                            if ("1".equals(mkind)) {
                                mHolder.badge.setBadgeNumber(MyApplication.alumniCircleMessageNum);
                                // The head image is reloaded only when there are pending messages.
                                if (MyApplication.alumniCircleMessageNum != 0) {
                                    GlideUtil.setSquareCircleCornerPic(context, Constants.URLS.BASEURL + MyApplication.alumniCircleMessageHead,
                                            mHolder.mIvHeadRight);
                                }
                            } else if ("0".equals(mkind)) {
                                //如果是校友圈
                                mHolder.badge.setBadgeNumber(MyApplication.alumniCircleMessageNum);
                            }
                        }
                    }
                }, 200);
            }
        };
        // The receiver is kept in a field so it can be unregistered in onDestroy.
        mBroadcastReceiver = broadcastReceiver;
        broadcastManager.registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Unregisters the receiver stored in registerBroadcastReceiver before the base class is torn
     * down.
     */
    @Override
    protected void onDestroy() {
        if (mBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
            mBroadcastReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * Uploads the picked photo as the new feed background and, on success, shows the local file in
     * the adapter's background view. The file is returned immediately while the upload is still
     * running.
     */
    @Override
    public File onActivityResultPhoto(Uri imageUri, int code) {
        final File file = super.onActivityResultPhoto(imageUri, code);
        GetProtocol.getMessageProtocol(AlumniCircleActivity.this)
                .setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                    @Override
                    public void onLodingResponse(String response, int code) {
                        if (StringUtils.isSuccess(response)) {
                            //展示背景
                            GlideUtil.setRectanglePic(AlumniCircleActivity.this, file,
                                    mAlumniCircleRecyclerViewAdapter.mBackgroundViewHolder.mIvActivityAlumniCircleBackground);
                        }
                    }
                }).ChangeBackground(file);
        return file;
    }
}
