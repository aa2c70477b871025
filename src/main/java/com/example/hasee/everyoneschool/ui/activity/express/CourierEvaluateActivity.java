/*
 * Shows a courier-rating screen in one of three modes, chosen by the "kind" extra. "to_courier"
 * lets the user pick a star rating and one of eight tags, then submit them. "my_courier" and any
 * other value show received ratings fetched from the server. onCreate binds the views, builds the
 * tag arrays, sets visibility and selection for the mode, then calls initData. In the viewing
 * modes, initData requests the evaluation for the id from the "user_id" extra and fills the
 * counters and tag texts from the parsed reply. In rating mode, onClick tracks the chosen tag in
 * mOurierKind and mEvaluates; submit sends them with the rounded star count, opens
 * CueMessageActivity and finishes.
 */
package com.example.hasee.everyoneschool.ui.activity.express;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.model.express.CourierEvaluateModle;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.cue.CueMessageActivity;
import com.example.hasee.everyoneschool.ui.view.MyRatingBar;
import com.google.gson.Gson;

/**
 * 类作用：快递评价
 */

public class CourierEvaluateActivity extends BaseActivity {
    @BindView(R.id.fl_activity_courier_evaluate_order_quantity)
    TextView mFlActivityCourierEvaluateOrderQuantity;
    @BindView(R.id.fl_activity_courier_evaluate_stars_quantity)
    TextView mFlActivityCourierEvaluateStarsQuantity;
    @BindView(R.id.ll_activity_courier_evaluate_advantage1)
    LinearLayout mLlActivityCourierEvaluateAdvantage1;
    @BindView(R.id.ll_activity_courier_evaluate_advantage2)
    LinearLayout mLlActivityCourierEvaluateAdvantage2;
    @BindView(R.id.ll_activity_courier_evaluate_advantage3)
    LinearLayout mLlActivityCourierEvaluateAdvantage3;
    @BindView(R.id.ll_activity_courier_evaluate_advantage4)
    LinearLayout mLlActivityCourierEvaluateAdvantage4;
    @BindView(R.id.ll_activity_courier_evaluate_advantage5)
    LinearLayout mLlActivityCourierEvaluateAdvantage5;
    @BindView(R.id.ll_activity_courier_evaluate_opinion1)
    LinearLayout mLlActivityCourierEvaluateOpinion1;
    @BindView(R.id.ll_activity_courier_evaluate_opinion2)
    LinearLayout mLlActivityCourierEvaluateOpinion2;
    @BindView(R.id.ll_activity_courier_evaluate_opinion3)
    LinearLayout mLlActivityCourierEvaluateOpinion3;
    @BindView(R.id.bt_activity_courier_evaluate_to_report)
    Button mBtActivityCourierEvaluateToReport;
    @BindView(R.id.tv_activity_courier_evaluate_advantage1)
    TextView mTvActivityCourierEvaluateAdvantage1;
    @BindView(R.id.tv_activity_courier_evaluate_advantage2)
    TextView mTvActivityCourierEvaluateAdvantage2;
    @BindView(R.id.tv_activity_courier_evaluate_advantage3)
    TextView mTvActivityCourierEvaluateAdvantage3;
    @BindView(R.id.tv_activity_courier_evaluate_advantage4)
    TextView mTvActivityCourierEvaluateAdvantage4;
    @BindView(R.id.tv_activity_courier_evaluate_advantage5)
    TextView mTvActivityCourierEvaluateAdvantage5;
    @BindView(R.id.tv_activity_courier_evaluate_opinion1)
    TextView mTvActivityCourierEvaluateOpinion1;
    @BindView(R.id.tv_activity_courier_evaluate_opinion2)
    TextView mTvActivityCourierEvaluateOpinion2;
    @BindView(R.id.tv_activity_courier_evaluate_opinion3)
    TextView mTvActivityCourierEvaluateOpinion3;
    @BindView(R.id.fl_activity_courier_evaluate)
    FrameLayout mFlActivityCourierEvaluate;
    @BindView(R.id.app_detail_info_rb_star)
    MyRatingBar mAppDetailInfoRbStar;
    @BindView(R.id.bt_activity_courier_evaluate_submit)
    Button mBtActivityCourierEvaluateSubmit;
    @BindView(R.id.ll_activity_courier_evaluate)
    LinearLayout mLlActivityCourierEvaluate;
    @BindView(R.id.rb_activity_courier_to_evaluate)
    MyRatingBar mRbActivityCourierToEvaluate;
    @BindView(R.id.ll_activity_courier_to_evaluate)
    LinearLayout mLlActivityCourierToEvaluate;
    /**
     * Mode read from the "kind" extra. Only "to_courier" enables rating; any other value,
     * including null, shows received ratings.
     */
    private String mKind;
    /**
     * Read from the "user_id" extra and passed to both the fetch request and the submit request.
     */
    private String mOrders_id;
    private CourierEvaluateModle mModle;
    /**
     * The five advantage rows here and the three opinion rows below make up the eight tags,
     * indexed 0–4 and 5–7 in mOurierKind and mEvaluates.
     */
    private LinearLayout[] mAdvantages;
    private LinearLayout[] mOpinions;
    /**
     * Eight "0"/"1" flags sent on submit, one per tag, in the order of the zhunshi through
     * xingdongman fields.
     */
    private String[] mEvaluates;
    /**
     * Index of the last chosen tag. It starts at 0 and changes only on tag clicks in rating mode.
     */
    private int mOurierKind;
    /**
     * Last value reported by the rating bar. It stays 0 until the user moves the bar, so an
     * untouched submit sends "0" stars.
     */
    private float mRating;

    /**
     * Starting flag values that are copied into mEvaluates in onCreate.
     */
    String zhunshi = "0";
    String shuai = "0";
    String zhishu = "0";
    String xingdonggao = "0";
    String jinpai = "0";
    String woniu = "0";
    String limao = "0";
    String xingdongman = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_courier_evaluate);
        // Binding must follow setContentView because the required lookups need the layout. The
        // arrays below read the bound fields and would hold nulls if built before this call.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        mKind = intent.getStringExtra("kind");
        mOrders_id = intent.getStringExtra("user_id");
        mAdvantages = new LinearLayout[]{mLlActivityCourierEvaluateAdvantage1, mLlActivityCourierEvaluateAdvantage2, mLlActivityCourierEvaluateAdvantage3, mLlActivityCourierEvaluateAdvantage4, mLlActivityCourierEvaluateAdvantage5};
        mOpinions = new LinearLayout[]{mLlActivityCourierEvaluateOpinion1, mLlActivityCourierEvaluateOpinion2, mLlActivityCourierEvaluateOpinion3};
        // The array copies the current values of the eight string fields. Later writes into
        // mEvaluates do not change those fields, so they stay "0".
        mEvaluates = new String[]{zhunshi, shuai, zhishu, xingdonggao, jinpai, woniu, limao, xingdongman};
        // In rating mode every tag starts deselected, so only the user's pick is highlighted. The
        // viewing modes select all tags instead.
        if ("to_courier".equals(mKind)) {
            setHead(mFlActivityCourierEvaluate, "评价");
            mBtActivityCourierEvaluateToReport.setVisibility(View.VISIBLE);
            mBtActivityCourierEvaluateSubmit.setVisibility(View.VISIBLE);
            mLlActivityCourierToEvaluate.setVisibility(View.VISIBLE);
            mLlActivityCourierEvaluate.setVisibility(View.GONE);
            for (int i = 0; i < mAdvantages.length; i++) {
                LinearLayout layout = mAdvantages[i];
                layout.setSelected(false);
            }
            for (int i = 0; i < mOpinions.length; i++) {
                LinearLayout layout = mOpinions[i];
                layout.setSelected(false);
            }
            // Only rating mode listens to the bar. The other modes never update mRating.
            mRbActivityCourierToEvaluate.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
                @Override
                public void onRatingChange(float RatingCount) {
                    mRating = RatingCount;
                }
            });
        } else if ("my_courier".equals(mKind)) {
            // This mode and the fallback below differ only in the title. Neither changes the
            // report or submit button, so both keep whatever visibility the layout gives them.
            setHead(mFlActivityCourierEvaluate, "我收到的评价");
            mLlActivityCourierToEvaluate.setVisibility(View.GONE);
            mLlActivityCourierEvaluate.setVisibility(View.VISIBLE);
            for (int i = 0; i < mAdvantages.length; i++) {
                LinearLayout layout = mAdvantages[i];
                layout.setSelected(true);
            }
            for (int i = 0; i < mOpinions.length; i++) {
                LinearLayout layout = mOpinions[i];
                layout.setSelected(true);
            }
        } else {
            setHead(mFlActivityCourierEvaluate, "他(她)收到的评价");
            mLlActivityCourierToEvaluate.setVisibility(View.GONE);
            mLlActivityCourierEvaluate.setVisibility(View.VISIBLE);
            for (int i = 0; i < mAdvantages.length; i++) {
                LinearLayout layout = mAdvantages[i];
                layout.setSelected(true);
            }
            for (int i = 0; i < mOpinions.length; i++) {
                LinearLayout layout = mOpinions[i];
                layout.setSelected(true);
            }
        }
        // initData runs last so that mKind is already set when it decides whether to fetch.
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        // Rating mode shows no received data, so it sends no request.
        if (!"to_courier".equals(mKind)) {
            GetProtocol.getDeliveryProtocol(this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                @Override
                public void onLodingResponse(String data, int code) {
                    // The reply is parsed with Gson. Its list object supplies the order count, the
                    // star count and the eight tag texts, which go to the views in the same tag
                    // order used by mEvaluates (advantages then opinions).
                    mModle = new Gson().fromJson(data, CourierEvaluateModle.class);
                    mFlActivityCourierEvaluateOrderQuantity.setText("成功完成 " + mModle.list.kuaidinum + " 单派送");
                    mFlActivityCourierEvaluateStarsQuantity.setText(mModle.list.xings + "颗");
                    mTvActivityCourierEvaluateAdvantage1.setText(mModle.list.zhunshi);
                    mTvActivityCourierEvaluateAdvantage2.setText(mModle.list.shuai);
                    mTvActivityCourierEvaluateAdvantage3.setText(mModle.list.zhishu);
                    mTvActivityCourierEvaluateAdvantage4.setText(mModle.list.xingdonggao);
                    mTvActivityCourierEvaluateAdvantage5.setText(mModle.list.jinpai);
                    mTvActivityCourierEvaluateOpinion1.setText(mModle.list.woniu);
                    mTvActivityCourierEvaluateOpinion2.setText(mModle.list.limao);
                    mTvActivityCourierEvaluateOpinion3.setText(mModle.list.xingdongman);
                }
            }).getCourierEvaluate(mOrders_id);
        }
    }

    @OnClick({R.id.ll_activity_courier_evaluate_advantage1, R.id.ll_activity_courier_evaluate_advantage2, R.id.ll_activity_courier_evaluate_advantage3, R.id.ll_activity_courier_evaluate_advantage4, R.id.ll_activity_courier_evaluate_advantage5, R.id.ll_activity_courier_evaluate_opinion1, R.id.ll_activity_courier_evaluate_opinion2, R.id.ll_activity_courier_evaluate_opinion3, R.id.bt_activity_courier_evaluate_submit, R.id.bt_activity_courier_evaluate_to_report})
    public void onClick(View v) {
        // Clicks in the viewing modes do nothing, so the all-selected tags there cannot be
        // changed.
        if ("to_courier".equals(mKind)) {
            switch (v.getId()) {
                case R.id.bt_activity_courier_evaluate_to_report:

                    break;
                case R.id.bt_activity_courier_evaluate_submit:
                    // Rounds the rating up to a whole star. For 3.5, the cast gives 3, then 3.5 >
                    // 3 raises it to 4; 4.0 stays 4 and 0 stays 0.
                    int stars = (int) mRating;
                    if (mRating > stars) {
                        stars += 1;
                    }
                    // On response, the listener opens the confirmation screen with kind "courier"
                    // and finishes this activity. It does not look at data or code.
                    GetProtocol.getDeliveryProtocol(this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                        @Override
                        public void onLodingResponse(String data, int code) {
                            Intent intent = new Intent(CourierEvaluateActivity.this, CueMessageActivity.class);
                            intent.putExtra("kind", "courier");
                            startActivity(intent);
                            finish();
                        }
                    }).toCourierEvaluate(mEvaluates[0], mEvaluates[1], mEvaluates[2], mEvaluates[3], mEvaluates[4], mEvaluates[5], mEvaluates[6], mEvaluates[7], mOrders_id, stars + "");
                    break;
                // Each tag click records its index (0–4 for advantages, 5–7 for opinions) and
                // highlights only that row through seting.
                case R.id.ll_activity_courier_evaluate_advantage1:
                    mOurierKind = 0;
                    seting(mLlActivityCourierEvaluateAdvantage1);
                    break;
                case R.id.ll_activity_courier_evaluate_advantage2:
                    mOurierKind = 1;
                    seting(mLlActivityCourierEvaluateAdvantage2);
                    break;
                case R.id.ll_activity_courier_evaluate_advantage3:
                    mOurierKind = 2;
                    seting(mLlActivityCourierEvaluateAdvantage3);
                    break;
                case R.id.ll_activity_courier_evaluate_advantage4:
                    mOurierKind = 3;
                    seting(mLlActivityCourierEvaluateAdvantage4);
                    break;
                case R.id.ll_activity_courier_evaluate_advantage5:
                    mOurierKind = 4;
                    seting(mLlActivityCourierEvaluateAdvantage5);
                    break;
                case R.id.ll_activity_courier_evaluate_opinion1:
                    mOurierKind = 5;
                    seting(mLlActivityCourierEvaluateOpinion1);
                    break;
                case R.id.ll_activity_courier_evaluate_opinion2:
                    mOurierKind = 6;
                    seting(mLlActivityCourierEvaluateOpinion2);
                    break;
                case R.id.ll_activity_courier_evaluate_opinion3:
                    mOurierKind = 7;
                    seting(mLlActivityCourierEvaluateOpinion3);
                    break;
            }
            // only the currently chosen tag is marked "1"
            for (int i = 0; i < mEvaluates.length; i++) {
                mEvaluates[i] = 0 + "";
            }
            // Example: choosing opinion2 sets mOurierKind to 6, so after this step mEvaluates
            // holds "1" at index 6 (limao) and "0" elsewhere, and a later submit sends those
            // values. A submit before any tag click sends all "0", because the request goes out
            // before this reset-and-mark step runs.
            if (mOurierKind < mEvaluates.length) {
                mEvaluates[mOurierKind] = 1 + "";
            }
        }
    }

    /**
     * Compares rows by view id and walks both groups, so a pick in one group also deselects every
     * row of the other. When ll is one of the eight rows, exactly that row ends selected.
     */
    private void seting(LinearLayout ll) {
        for (int i = 0; i < mAdvantages.length; i++) {
            LinearLayout layout = mAdvantages[i];
            if (layout.getId() == ll.getId()) {
                layout.setSelected(true);
            } else {
                layout.setSelected(false);
            }
        }
        for (int i = 0; i < mOpinions.length; i++) {
            LinearLayout layout = mOpinions[i];
            if (layout.getId() == ll.getId()) {
                layout.setSelected(true);
            } else {
                layout.setSelected(false);
            }
        }
    }

}
