/*
 * Screen for posting parcel-delivery requests, either one at a time from the form or as a batch
 * collected in a list. onCreate binds the views, refills the form fields from stored values, and
 * fills the courier-name list from a cached JSON string or, if there is none, from a network
 * request. onClick handles five actions: picking a delivery time, picking a courier, adding the
 * current form as an entry, and publishing. mName is filled during loading and read by the courier
 * picker. mModle is created on the first successful add, and whether it exists decides which
 * publish path runs.
 */
package com.example.hasee.everyoneschool.ui.activity.delivery;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.model.delivery.DeliveryNameListModel;
import com.example.hasee.everyoneschool.model.express.IsseuDeliveryModle;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.protocol.delivery.DeliveryProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.adapter.delivery.IssueDeliveryRecyclerViewAdapter;
import com.example.hasee.everyoneschool.ui.view.Marquee_TextView;
import com.example.hasee.everyoneschool.util.DateUtils;
import com.example.hasee.everyoneschool.util.SecretPrefUtil;
import com.example.hasee.everyoneschool.util.StringUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class IssueDeliveryActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.fl_issue_delivery)
    FrameLayout mFlIssueDelivery;
    @BindView(R.id.rv_issue_delivery)
    RecyclerView mRvIssueDelivery;
    @BindView(R.id.tv_issue_delivery_money_inof)
    TextView mTvIssueDeliveryMoneyInof;
    @BindView(R.id.tv_issue_delivery_money)
    TextView mTvIssueDeliveryMoney;
    @BindView(R.id.tv_issue_delivery_kind)
    TextView mTvIssueDeliveryKind;
    @BindView(R.id.ed_issue_delivery_money)
    TextView mEdIssueDeliveryMoney;
    @BindView(R.id.rl_issue_delivery)
    RelativeLayout mRlIssueDelivery;
    @BindView(R.id.et_issue_delivery_consignee)
    EditText mEtIssueDeliveryConsignee;
    @BindView(R.id.et_issue_delivery_receiving_phone)
    EditText mEtIssueDeliveryReceivingPhone;
    @BindView(R.id.et_issue_delivery_express_name)
    TextView mEtIssueDeliveryExpressName;
    @BindView(R.id.et_issue_delivery_num)
    EditText mEtIssueDeliveryNum;
    @BindView(R.id.tv_issue_delivery_collect_address)
    EditText mTvIssueDeliveryCollectAddress;
    @BindView(R.id.tv_issue_delivery_time)
    TextView mTvIssueDeliveryTime;
    @BindView(R.id.et_issue_delivery_address)
    EditText mEtIssueDeliveryAddress;
    @BindView(R.id.tv_issue_delivery_name)
    TextView mTvIssueDeliveryName;
    @BindView(R.id.et_issue_delivery_comments)
    EditText mEtIssueDeliveryComments;
    @BindView(R.id.tv_issue_delivery_comment_num)
    TextView mTvIssueDeliveryCommentNum;
    @BindView(R.id.ll_issue_delivery_add_more)
    LinearLayout mLlIssueDeliveryAddMore;
    @BindView(R.id.bt_issue_delivery_issue)
    Button mBtIssueDeliveryIssue;
    @BindView(R.id.iv_issue_delivery_express_name)
    ImageView mIvIssueDeliveryExpressName;
    @BindView(R.id.tv_issue_delivery_tishi)
    Marquee_TextView mTvIssueDeliveryTishi;
    @BindView(R.id.tv_issue_delivery_time_data)
    TextView mTvIssueDeliveryTimeData;

    /**
     * Created the first time an entry is shown, and created again whenever the list is back to one
     * entry; otherwise the same adapter is reused.
     */
    private  IssueDeliveryRecyclerViewAdapter mAdapter;
    /**
     * Courier names in list order; empty until loading finishes, and the courier picker refuses to
     * open while it is empty.
     */
    private ArrayList<String> mName;
    /**
     * Holds the parsed courier list, either from the cache or from the latest network response.
     */
    private DeliveryNameListModel mNameListModel;

    /**
     * Stays null until the first entry is added. Once it is non-null, the publish button sends the
     * whole list instead of the form fields.
     */
    private IsseuDeliveryModle mModle;

    /**
     * 快递公司名称列表
     */
    private String mKuaidiname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and bind must run before any view field
        // is used below.
        setContentView(R.layout.activity_issue_delivery);
        ButterKnife.bind(this);
        setHead(mFlIssueDelivery, "发布快递");
        // A marquee TextView scrolls only while it is focused or selected, so the hint line is
        // made focusable.
        mTvIssueDeliveryTishi.setFocusable(true);
        //操作在备注信息输入时的字符计数
        editTextLengthLimit(100, mTvIssueDeliveryCommentNum, mEtIssueDeliveryComments);
        //初始化快递列表
        mRvIssueDelivery.setLayoutManager(new GridLayoutManager(MyApplication.getmContext(),1));

        //初始化信息
        SecretPrefUtil.getData(mEtIssueDeliveryComments);
        // These seven views are the same ones passed to SecretPrefUtil.saveData on the
        // single-publish path, so this pairs with those saves.
        SecretPrefUtil.getData(mEtIssueDeliveryAddress);
        SecretPrefUtil.getData(mTvIssueDeliveryTime);
        SecretPrefUtil.getData(mTvIssueDeliveryCollectAddress);
        SecretPrefUtil.getData(mEtIssueDeliveryExpressName);
        SecretPrefUtil.getData(mEtIssueDeliveryReceivingPhone);
        SecretPrefUtil.getData(mEtIssueDeliveryConsignee);

        // The cached JSON of the courier list; a null or empty value sends the code down the
        // network branch.
        mKuaidiname = SecretPrefUtil.getStringData("kuaidiname");
        mName = new ArrayList<>();
        if(!TextUtils.isEmpty(mKuaidiname)){
             // The cached string was stored only after a response parsed with a non-null list, so
             // the loop reads the list without a null check.
             mNameListModel = new Gson().fromJson(mKuaidiname, DeliveryNameListModel.class);
             for (DeliveryNameListModel.ListEntity entity : mNameListModel.list) {
                 mName.add(entity.kuaidi);
             }
        }else {
            // The listener runs when the response arrives, after onCreate has returned, so a
            // courier tap before then finds mName empty.
            BaseProtocol.onLodingResponseListener listener = new BaseProtocol.onLodingResponseListener() {
                @Override
                public void onLodingResponse(String response, int operate) {
                    mNameListModel = new Gson().fromJson(response, DeliveryNameListModel.class);
                    if (mNameListModel == null || mNameListModel.list == null) {
                        return;
                    }
                    // The raw response is cached only when it holds a list, so later launches skip
                    // the request.
                    SecretPrefUtil.setStringData("kuaidiname", response);
                    for (DeliveryNameListModel.ListEntity entity : mNameListModel.list) {
                        mName.add(entity.kuaidi);
                    }
                }
            };
            //http请求快递公司列表
            GetProtocol.getDeliveryProtocol(this).setOnLodingResponseListener(listener).deliveryExpressList();
        }


    }




    /**
     * One handler serves all five clickable ids; each case is selected by the clicked view's id.
     */
    @OnClick({R.id.tv_issue_delivery_time, R.id.et_issue_delivery_express_name, R.id.iv_issue_delivery_express_name, R.id.ll_issue_delivery_add_more, R.id.bt_issue_delivery_issue})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_issue_delivery_time:
                //时间的点击
                LinkedHashMap<String, ArrayList<String>> TimeDatas = new LinkedHashMap<>();

                // The hour is taken from the two characters that sit five to three places from the
                // end of the time string. For example, "…09:45" gives "09", and trim plus parseInt
                // give 9.
                String time = DateUtils.getCurrentTime();
                String s = time.substring(time.length() - 5, time.length() - 3);
                Integer hour = Integer.parseInt(s.trim());

                ArrayList<String> list2 = new ArrayList<>();

                // Today's slots depend on the hour. Before 12, both slots are offered. From 12 up
                // to 19, only the evening slot is offered. At 20 or later, the today entry is left
                // out entirely.
                if (hour < 12) {
                    list2.add("11:00-13:00");
                }
                if (hour < 20) {
                    list2.add("17:00-21:00");
                    TimeDatas.put("今天", list2);
                }

                hour = Integer.parseInt(s.trim());
                ArrayList<String> list1 = new ArrayList<>();

                // Tomorrow always offers both slots. LinkedHashMap keeps today ahead of tomorrow
                // in the picker.
                list1.add("11:00-13:00");
                list1.add("17:00-21:00");
                TimeDatas.put("明天",list1);


                //设置时间选项框
                setWheelView2(TimeDatas, mTvIssueDeliveryTimeData, mTvIssueDeliveryTime,"选择送件时间",  0);
                break;

            case R.id.et_issue_delivery_express_name:
            case R.id.iv_issue_delivery_express_name:

                // If loading failed or has not finished, an error dialog is shown instead of an
                // empty picker.
                if(mName.size()>0){
                    setWheelView1(mName, mEtIssueDeliveryExpressName, "选择快递名称",   1);
                }else{
                    showAlertDialogCentral1("获取快递失败,请稍后再试");
                }


                break;

            case R.id.ll_issue_delivery_add_more:

                // Adding an entry reads the whole form, checks the phone number and then
                // completeness, rejects a repeated tracking number, and appends the entry to
                // mModle.
                final String money = mEdIssueDeliveryMoney.getText().toString().trim();
                String consignee = mEtIssueDeliveryConsignee.getText().toString();
                String number = mEtIssueDeliveryReceivingPhone.getText().toString();
                // The phone format check runs before the completeness check, so a bad number is
                // reported first.
                boolean phoneNum = StringUtils.isPhoneNum(number);
                if(!phoneNum){
                    showAlertDialogCentral1("提示","电话号码格式不正确,请重新输入","确定");
                    return;
                }
                String kuaidiname = mEtIssueDeliveryExpressName.getText().toString();
                String kuaidinumber = mEtIssueDeliveryNum.getText().toString();
                String phonecode = mTvIssueDeliveryCollectAddress.getText().toString();

                String timekind = mTvIssueDeliveryTime.getText().toString();

                String timekindTime = mTvIssueDeliveryTimeData.getText().toString();

                // The picked day label becomes the code "0" or "1". Any other text passes through
                // unchanged; for example, an empty label stays empty and fails the check below.
                if("今天".equals(timekindTime)){
                    timekindTime = "0";
                }else if("明天".equals(timekindTime)){
                    timekindTime = "1";
                }

                String postposition = mEtIssueDeliveryAddress.getText().toString();

                String postpositionAlternate = mEtIssueDeliveryComments.getText().toString();
                // The comment text is optional. The price is required here but is not read on the
                // single-publish path.
                if(TextUtils.isEmpty(money) || TextUtils.isEmpty(consignee) || TextUtils.isEmpty(number) || TextUtils.isEmpty(phonecode)
                        || TextUtils.isEmpty(kuaidiname) || TextUtils.isEmpty(kuaidinumber) || TextUtils.isEmpty(timekindTime)
                        || TextUtils.isEmpty(timekind) || TextUtils.isEmpty(postposition)){
                    showAlertDialogCentral1("信息不完整无法添加");
                    return;
                }


                //封装到实体类中
                IsseuDeliveryModle.KuaidifuEntity entity = new IsseuDeliveryModle.KuaidifuEntity(money, consignee, number, kuaidiname, kuaidinumber, MyApplication.userId, phonecode, timekindTime, timekind, postposition, postpositionAlternate+" ");

                // Created lazily, so mModle is non-null only after at least one add has passed
                // validation.
                if(mModle == null){
                    ArrayList<IsseuDeliveryModle.KuaidifuEntity> list = new ArrayList<>();
                     mModle = new IsseuDeliveryModle(list);
                }

                // Duplicates are detected only by an exact string match on the tracking number;
                // the other fields are not compared.
                for (IsseuDeliveryModle.KuaidifuEntity kuaidifuEntity : mModle.kuaidifu) {
                    String kuaidinumber1 = kuaidifuEntity.kuaidinumber;
                    if(kuaidinumber1.equals(kuaidinumber)){
                        showAlertDialogCentral1("不能重复添加同一订单");
                        return ;
                    }
                }

                // The entry is appended before the refresh, so showDelivery sees the new size.
                mModle.kuaidifu.add(entity);

                showDelivery(mModle);
                break;

            case R.id.bt_issue_delivery_issue:

                // No entries have been added, so the form itself is published. Each field is saved
                // as it is read, which means values are stored even if the completeness check
                // later fails; the phone number is saved only after it passes the format check.
                if (mModle == null){
                    String consignee1 = mEtIssueDeliveryConsignee.getText().toString();
                    SecretPrefUtil.saveData(mEtIssueDeliveryConsignee);

                    String number1 = mEtIssueDeliveryReceivingPhone.getText().toString();
                    boolean phoneNum1 = StringUtils.isPhoneNum(number1);
                    if (!phoneNum1) {
                        showAlertDialogCentral1("手机号码错误");
                        return;
                    }else{
                        SecretPrefUtil.saveData(mEtIssueDeliveryReceivingPhone);
                    }

                    String kuaidiname1 = mEtIssueDeliveryExpressName.getText().toString();
                    SecretPrefUtil.saveData(mEtIssueDeliveryExpressName);

                    String kuaidinumber1 = mEtIssueDeliveryNum.getText().toString();

                    String phonecode1 = mTvIssueDeliveryCollectAddress.getText().toString();
                    SecretPrefUtil.saveData(mTvIssueDeliveryCollectAddress);

                    String timekind1 = mTvIssueDeliveryTime.getText().toString();

                    String timekindTime1 = mTvIssueDeliveryTimeData.getText().toString();

                    // Same day-label-to-code mapping as on the add path.
                    if("今天".equals(timekindTime1)){
                        timekindTime1 = "0";
                    }else if("明天".equals(timekindTime1)){
                        timekindTime1 = "1";
                    }
                    SecretPrefUtil.saveData(mTvIssueDeliveryTime);

                    String postposition1 = mEtIssueDeliveryAddress.getText().toString();
                    SecretPrefUtil.saveData(mEtIssueDeliveryAddress);

                    String postpositionAlternate1 = mEtIssueDeliveryComments.getText().toString();
                    SecretPrefUtil.saveData(mEtIssueDeliveryComments);

                    // Unlike the add path, this check has no price field.
                    if (TextUtils.isEmpty(consignee1) || TextUtils.isEmpty(number1) || TextUtils.isEmpty(phonecode1)
                            || TextUtils.isEmpty(kuaidiname1) || TextUtils.isEmpty(kuaidinumber1) || TextUtils.isEmpty(timekindTime1)
                            || TextUtils.isEmpty(timekind1) || TextUtils.isEmpty(postposition1)) {
                        showAlertDialogCentral1("信息不完整无法提交");
                        return;
                    }
                    BaseProtocol.onLodingResponseListener lodingResponseListener = new BaseProtocol.onLodingResponseListener() {
                        @Override
                        public void onLodingResponse(String response, int operate) {
                            if (StringUtils.isSuccess(response)) {
                                showAlertDialogCentral1("发布成功");
                            } else {
                                showAlertDialogCentral1("发布失败");
                            }
                        }
                    };
                    // As on the add path, a space is appended to the comment text before it is
                    // sent.
                    new DeliveryProtocol(this).setOnLodingResponseListener(lodingResponseListener).issueDelivery(consignee1,number1,kuaidiname1,kuaidinumber1,phonecode1,timekindTime1,timekind1,postposition1,postpositionAlternate1+" ");

                }else{
                    // The whole list is serialized as it stands; the form is not read here, so
                    // values typed but not added are not sent.
                    String json = new Gson().toJson(mModle);
                    BaseProtocol.onLodingResponseListener lodingResponseListener = new BaseProtocol.onLodingResponseListener() {
                        @Override
                        public void onLodingResponse(String response, int operate) {
                            // Both publish listeners only show a result dialog; the form and the
                            // list are left as they are.
                            if (StringUtils.isSuccess(response)) {
                                showAlertDialogCentral1("发布成功");
                            } else {
                                showAlertDialogCentral1("发布失败");
                            }
                        }
                    };
                    new DeliveryProtocol(this).setOnLodingResponseListener(lodingResponseListener).issueMoreDelivery(json);
                }



                break;
        }
    }



    /**
     * 动态添加RecyclerView的快递条目
     */
    private void showDelivery(IsseuDeliveryModle entity) {

        // The heading depends on the entry count: one text for a single entry, another for two or
        // more.
        if (entity.kuaidifu.size() == 1) {
            mTvIssueDeliveryMoneyInof.setText("快递信息");
        } else {
            mTvIssueDeliveryMoneyInof.setText("发布快递");
        }


        // A new adapter is built when none exists or when the list holds one entry. For example,
        // the first add creates the adapter and the second add reuses it, swapping in the entity
        // and calling notifyDataSetChanged.
        if (mAdapter == null || entity.kuaidifu.size() == 1) {

            mRvIssueDelivery.setVisibility(View.VISIBLE);
            mAdapter = new IssueDeliveryRecyclerViewAdapter(entity);
            mRvIssueDelivery.setAdapter(mAdapter);
        } else {
            mRvIssueDelivery.setVisibility(View.VISIBLE);
            mAdapter.entity = entity;
            mAdapter.notifyDataSetChanged();
        }

    }


}
