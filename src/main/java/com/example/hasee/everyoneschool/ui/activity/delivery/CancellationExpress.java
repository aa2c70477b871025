/*
 * Screen that cancels one delivery order. onCreate reads the order id from the "Kuaid_id" extra,
 * and the submit button sends a cancel request for it; on success the activity returns result code
 * 1 and closes, otherwise it shows a failure dialog and stays open.
 */
package com.example.hasee.everyoneschool.ui.activity.delivery;

import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.util.StringUtils;

/**
 * 取消订单：extra "Kuaid_id" 是订单id，取消成功后以结果码 1 返回
 */
public class CancellationExpress extends BaseActivity {

    @BindView(R.id.fl_activity_cancellation_express)
    FrameLayout mFlActivityCancellationExpress;
    @BindView(R.id.bt_activity_cancellation_express_submit)
    Button mBtActivityCancellationExpressSubmit;

    private String mKuaidId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancellation_express);
        ButterKnife.bind(this);
        setHead(mFlActivityCancellationExpress, "取消订单");
        // If the extra is absent, mKuaidId is null and is passed on to the cancel request
        // unchanged.
        mKuaidId = getIntent().getStringExtra("Kuaid_id");
    }

    @OnClick(R.id.bt_activity_cancellation_express_submit)
    public void onClick() {
        // The request is asynchronous; the result is handled only in the listener below.
        GetProtocol.getDeliveryProtocol(this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
            @Override
            public void onLodingResponse(String json, int code) {
                // Only a success response closes the screen, so the user can retry after a
                // failure.
                if (StringUtils.isSuccess(json)) {
                    // 结果码 1 让订单列表把这一单标记为已取消
                    setResult(1);
                    // finish runs after setResult so the caller receives code 1.
                    finish();
                } else {
                    showAlertDialogCentral1("取消失败");
                }
            }
        }).cancelIssueDelivery(mKuaidId);
    }
}
