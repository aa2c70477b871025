/*
 * Screen for filing a complaint about the order held in MyApplication.deliveryEntity. Clicking
 * submit checks that the trimmed text is not empty, picks the complaint type by comparing the
 * current user with the order's publisher, and sends the report; on success it opens
 * CueMessageActivity with kind "complain" and closes, otherwise it shows a failure dialog. The
 * order must be set in MyApplication.deliveryEntity before this screen opens.
 */
package com.example.hasee.everyoneschool.ui.activity.delivery;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.model.delivery.MyDeliveryModel;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.cue.CueMessageActivity;
import com.example.hasee.everyoneschool.util.StringUtils;

/**
 * 投诉：投诉详情页正在显示的订单（MyApplication.deliveryEntity），
 * 发布人投诉快递员时 type 为 "1"，快递员投诉发布人时为 "2"
 */
public class ComplainDeliveryActivity extends BaseActivity {

    @BindView(R.id.fl_activity_complain_delivery)
    FrameLayout mFlActivityComplainDelivery;
    @BindView(R.id.et_activity_complain_delivery)
    EditText mEtActivityComplainDelivery;
    @BindView(R.id.bt_activity_complain_delivery_submit)
    Button mBtActivityComplainDeliverySubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_delivery);
        ButterKnife.bind(this);
        setHead(mFlActivityComplainDelivery, "投诉");
    }

    @OnClick(R.id.bt_activity_complain_delivery_submit)
    public void onClick() {
        // Trimming means text made only of spaces counts as empty.
        String content = mEtActivityComplainDelivery.getText().toString().trim();
        // An empty complaint is stopped here with a dialog and no request is sent.
        if (TextUtils.isEmpty(content)) {
            showAlertDialogCentral1("您还没有填写投诉内容");
            return;
        }
        // The entity is read at click time, so it reflects whatever order was stored last.
        MyDeliveryModel.ListEntity entity = MyApplication.deliveryEntity;
        // If the current user published the order the type is "1", otherwise "2"; e.g. userId "15"
        // with entity.user_id "15" gives "1".
        String type = MyApplication.userId.equals(entity.user_id) ? "1" : "2";
        GetProtocol.getDeliveryProtocol(this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
            @Override
            public void onLodingResponse(String json, int code) {
                if (StringUtils.isSuccess(json)) {
                    // The confirmation screen opens before finish, so the user lands there rather
                    // than back on the order.
                    startActivity(new Intent(ComplainDeliveryActivity.this, CueMessageActivity.class).putExtra("kind", "complain"));
                    finish();
                } else {
                    // On failure the screen stays open with the text kept, so the user can
                    // resubmit.
                    showAlertDialogCentral1("投诉失败");
                }
            }
        }).reportDelivery("" + entity.id, content, type, entity.status);
    }
}
