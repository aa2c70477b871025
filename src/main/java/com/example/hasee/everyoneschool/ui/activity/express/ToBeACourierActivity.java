/*
 * Shows a screen where a user applies to become a courier or sees the outcome of an application,
 * with the mode chosen by the "from" extra read in onCreate. onCreate binds the views through
 * ButterKnife before calling initData, so initData and onClick can use the bound fields. initData
 * fills in the header and result text for "delivery", does nothing for "SchoolModel", and for
 * "Message" asks the delivery protocol for the application result and shows an approved or
 * rejected message and image. onClick opens the agreement screen, or uses the main button to
 * submit the application or to close the screen.
 */
package com.example.hasee.everyoneschool.ui.activity.express;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.login.AgreementActivity;
import com.example.hasee.everyoneschool.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ToBeACourierActivity extends BaseActivity {


    @BindView(R.id.cb_activity_to_be_a_courier_agreement)
    CheckBox mCbActivityToBeACourierAgreement;
    @BindView(R.id.tv_activity_to_be_a_courier_agreement)
    TextView mTvActivityToBeACourierAgreement;
    @BindView(R.id.tv_activity_to_be_a_courier_method)
    TextView mTvActivityToBeACourierMethod;
    @BindView(R.id.tv_activity_to_be_a_courier_reason)
    TextView mTvActivityToBeACourierReason;
    @BindView(R.id.tv_activity_to_be_a_courier_result)
    TextView mTvActivityToBeACourierResult;
    @BindView(R.id.fl_activity_activity_to_be_a_courier)
    FrameLayout mFlActivityActivityToBeACourier;
    @BindView(R.id.bt_activity_to_be_a_courier)
    Button mBtActivityToBeACourier;
    @BindView(R.id.iv_activity_activity_to_be_a_courier)
    ImageView mIvActivityActivityToBeACourier;
    @BindView(R.id.ll_activity_to_be_a_courier_agreement)
    LinearLayout mLlActivityToBeACourierAgreement;

    /**
     * Holds the launching intent's "from" extra. It is set in onCreate before initData runs, and
     * initData compares it to pick the screen mode.
     */
    private String mFrom;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_be_a_courier);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        mFrom = intent.getStringExtra("from");

        initData();
    }

    @Override
    public void initData() {
        super.initData();
        // Putting the constant first lets this first test tolerate a missing "from" extra without
        // throwing.
        if ("delivery".equals(mFrom)) {
            setHead(mFlActivityActivityToBeACourier, "成为快递员");
            // INVISIBLE hides the reason line but, unlike GONE, keeps its space in the layout.
            mTvActivityToBeACourierReason.setVisibility(View.INVISIBLE);
            mTvActivityToBeACourierResult.setText("你呢申请一经确认将提交后台审核!审核通过后您将成为顺丰快递员!");
        } else if (mFrom.equals("SchoolModel")) {
            // nothing to load when opened from the school module
        } else if (mFrom.equals("Message")) {
            // The listener is set on the protocol object before deliveryList() is called on it.
            // Whenever StringUtils.isSuccess returns false for the result, the rejected state is
            // shown.
            GetProtocol.getDeliveryProtocol(this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                @Override
                public void onLodingResponse(String result, int requestCode) {
                    if (StringUtils.isSuccess(result)) {
                        mTvActivityToBeACourierResult.setText("恭喜你成为本平台签约快递员!快去抢单吧");
                        mIvActivityActivityToBeACourier.setImageResource(R.drawable.has_become_courier);
                    } else {
                        mTvActivityToBeACourierResult.setText("很遗憾您未通过快递员申请\n过段时间再来看看吧");
                        // The rejection reason is a fixed text set here, not read from the
                        // response.
                        mTvActivityToBeACourierReason.setText("未通过原因: 资料不完整");
                        mIvActivityActivityToBeACourier.setImageResource(R.drawable.not_to_be_courier);
                    }
                }
            }).deliveryList();
        }
    }

    @OnClick({R.id.tv_activity_to_be_a_courier_agreement, R.id.cb_activity_to_be_a_courier_agreement, R.id.bt_activity_to_be_a_courier})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_activity_to_be_a_courier_agreement:
            case R.id.cb_activity_to_be_a_courier_agreement:
                // The checkbox and its label share this branch, so tapping either opens
                // AgreementActivity with kind "courier". A CheckBox still toggles its checked
                // state on the same tap.
                Intent intent1 = new Intent(this, AgreementActivity.class);
                intent1.putExtra("kind", "courier");
                startActivity(intent1);
                break;
            case R.id.bt_activity_to_be_a_courier:
                // The agreement row's visibility acts as the state flag. Once a submission returns
                // status "1" the row is hidden, so later taps on this button close the screen
                // instead of submitting again.
                if (mLlActivityToBeACourierAgreement.getVisibility() == View.VISIBLE) {
                    if (mCbActivityToBeACourierAgreement.isChecked()) {
                        // The response's "status" field decides the outcome: "0" asks for
                        // real-name verification first, "1" records the submission, and any other
                        // value is reported as the server being busy.
                        GetProtocol.getDeliveryProtocol(this).toBeCourier().setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                            @Override
                            public void onLodingResponse(String result, int requestCode) {
                                try {
                                    // A result that is not valid JSON makes this constructor
                                    // throw, which lands in the same catch as a missing status.
                                    JSONObject jsonObject = new JSONObject(result);
                                    // getString throws JSONException when "status" is missing. The
                                    // catch below treats that as the server being busy.
                                    String status = jsonObject.getString("status");
                                    if ("0".equals(status)) {
                                        showAlertDialogCentral1("提示", "请先实名认证到\"我的-实名认证\"完成实名认证后才可成为快递员", "我知道了");
                                    } else if ("1".equals(status)) {
                                        mLlActivityToBeACourierAgreement.setVisibility(View.INVISIBLE);
                                        mTvActivityToBeACourierResult.setText("你申请已经提交,我们的工作人员将会在24小时内审核完成,请耐心等待");
                                    } else {
                                        showAlertDialogCentral1("提示", "后台繁忙请稍后再试", "我知道了");

                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    showAlertDialogCentral1("提示", "后台繁忙请稍后再试", "我知道了");
                                }
                            }
                        });
                    } else {
                        // An unchecked agreement box stops the submission: only a dialog is shown
                        // and no request is sent.
                        showAlertDialogCentral1("您拒绝了顺丰快递协议,无法成为快递员");
                    }
                } else {
                    finish();
                }

                break;
        }

    }
}
