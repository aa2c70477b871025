/*
 * Shows the user's delivery orders in one RecyclerView under two tabs: published orders (kind "1")
 * and sent orders (kind "2"). onCreate binds the views and loads kind "1". Each tab tap recolors
 * the tabs and sends a new request, and its response replaces the list's adapter. Other code can
 * register one callback through setMyOnActivityResult, which then receives every onActivityResult.
 * Other code can also open a pay dialog with showAlertDialogToPay, which returns a ToPayViewHolder
 * so the caller can wire the button.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.model.delivery.MyDeliveryModel;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.protocol.delivery.DeliveryProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.adapter.myown.MyExpressRecyclerViewAdapter;
import com.example.hasee.everyoneschool.ui.view.PasswordInputView;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * 个人---我的快递：我发布的订单（kind "1"）和我派送的订单，两个标签共用一个列表
 */
public class MyExpressActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before it. The two
     * TextViews act as the tabs.
     */
    @BindView(R.id.fl_activity_my_express)
    FrameLayout mFlActivityMyExpress;
    @BindView(R.id.tv_activity_my_express_issue)
    TextView mTvActivityMyExpressIssue;
    @BindView(R.id.tv_activity_my_express_send)
    TextView mTvActivityMyExpressSend;
    @BindView(R.id.rv_activity_my_express)
    RecyclerView mRvActivityMyExpress;

    /**
     * Holds only one callback. While it is null, activity results go only to super.
     */
    private MyOnActivityResult mMyOnActivityResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_express);
        // Must follow setContentView, because binding looks the ids up in the inflated layout.
        ButterKnife.bind(this);
        setHead(mFlActivityMyExpress, "我的快递");
        // A one-column grid lays the orders out as a vertical list.
        mRvActivityMyExpress.setLayoutManager(new GridLayoutManager(this, 1));
        initData("1");
    }

    /**
     * 加载订单列表，kind "1" 是我发布的，其他是我派送的
     */
    private void initData(final String kind) {
        // The colors flip together. For kind "1" the issue tab is colorPrimary and send is
        // colorText; for any other kind it is the reverse. The highlighted tab therefore matches
        // the request sent below.
        mTvActivityMyExpressIssue.setTextColor(getResources().getColor("1".equals(kind) ? R.color.colorPrimary : R.color.colorText));
        mTvActivityMyExpressSend.setTextColor(getResources().getColor("1".equals(kind) ? R.color.colorText : R.color.colorPrimary));
        // The listener is attached before the list request is made below, so it is already in
        // place when the response comes back.
        DeliveryProtocol protocol = GetProtocol.getDeliveryProtocol(this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
            @Override
            public void onLodingResponse(String json, int code) {
                MyDeliveryModel model = new Gson().fromJson(json, MyDeliveryModel.class);
                // 没有订单时服务器不带 list，适配器要一个空列表
                if (model.list == null) {
                    model.list = new ArrayList<>();
                }
                // A new adapter replaces the old one on every load, so switching tabs discards the
                // previous list. kind goes with the model into the adapter.
                mRvActivityMyExpress.setAdapter(new MyExpressRecyclerViewAdapter(MyExpressActivity.this, model, kind));
            }
        });
        // Any kind other than "1" requests the sent list, so the "2" passed from onClick is never
        // compared.
        if ("1".equals(kind)) {
            protocol.myIssueDeliveryList();
        } else {
            protocol.mySendD1eliveryList();
        }
    }

    @OnClick({R.id.tv_activity_my_express_issue, R.id.tv_activity_my_express_send})
    public void onClick(View view) {
        // Tapping the tab that is already highlighted still reloads it.
        switch (view.getId()) {
            case R.id.tv_activity_my_express_issue:
                initData("1");
                break;
            case R.id.tv_activity_my_express_send:
                initData("2");
                break;
        }
    }

    /**
     * 列表行打开的页面（如取消订单）返回时的回调，新设置的替换旧的
     */
    public void setMyOnActivityResult(MyOnActivityResult myOnActivityResult) {
        // Passing null unregisters the callback. A later call replaces the earlier one, so only
        // the last registrant hears results.
        mMyOnActivityResult = myOnActivityResult;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its requestCode, goes to this one callback, so the callback must
        // filter codes itself.
        if (mMyOnActivityResult != null) {
            mMyOnActivityResult.onActivityResult(requestCode, resultCode, data);
        }
    }

    public interface MyOnActivityResult {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    /**
     * 支付提示框：money 不为 null 时显示金额，为 null 时显示六位支付密码框
     *
     * @param title      标题
     * @param subtitle   副标题
     * @param money      金额
     * @param buttonText 按钮文本
     */
    public ToPayViewHolder showAlertDialogToPay(String title, String subtitle, String money, String buttonText) {
        // Inflated with no parent; it becomes the window content below.
        View view = View.inflate(this, R.layout.item_dialog_to_pay, null);
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        // show() runs first so the window already exists when its background, size and content are
        // replaced below.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        // 设置背景为透明颜色
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Sized to the x and y of MyApplication.point, so the transparent window spans that area
        // and the outer layout can take taps around the card.
        window.setLayout(MyApplication.point.x, MyApplication.point.y);
        // The holder binds and fills the inflated view before it becomes the window content.
        ToPayViewHolder toPayViewHolder = new ToPayViewHolder(view, alertDialog, title, subtitle, money, buttonText);
        window.setContentView(view);
        // 密码框要能弹出软键盘
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The dialog is already showing. The caller uses the holder to attach a listener to
        // mBtItemDialongToPay and to read mEtItemDialongToPayPwd.
        return toPayViewHolder;
    }

    /**
     * 支付提示框的控件，按钮的点击由调用者设置
     */
    public class ToPayViewHolder {
        @BindView(R.id.rl_item_dialong_to_pay)
        RelativeLayout mRlItemDialongToPay;
        @BindView(R.id.tv_item_dialong_to_pay_title)
        TextView mTvItemDialongToPayTitle;
        @BindView(R.id.tv_item_dialong_to_pay_subtitle)
        TextView mTvItemDialongToPaySubtitle;
        @BindView(R.id.tv_item_dialong_to_pay_money)
        TextView mTvItemDialongToPayMoney;
        @BindView(R.id.et_item_dialong_to_pay_pwd)
        public PasswordInputView mEtItemDialongToPayPwd;
        @BindView(R.id.bt_item_dialong_to_pay)
        public Button mBtItemDialongToPay;

        /**
         * Public so the caller can dismiss the dialog after handling the button.
         */
        public AlertDialog alertDialog;

        public ToPayViewHolder(View view, AlertDialog alertDialog, String title, String subtitle, String money, String buttonText) {
            // Binding must come first, or the setText calls below would hit null fields.
            ButterKnife.bind(this, view);
            this.alertDialog = alertDialog;
            mTvItemDialongToPayTitle.setText(title);
            mTvItemDialongToPaySubtitle.setText(subtitle);
            mBtItemDialongToPay.setText(buttonText);
            // Example: money "12.50" shows "￥12.50" and hides the password box, while a null money
            // hides the amount and shows the box. An empty string still counts as money, so it
            // shows just "￥".
            if (money == null) {
                mTvItemDialongToPayMoney.setVisibility(View.GONE);
                mEtItemDialongToPayPwd.setVisibility(View.VISIBLE);
            } else {
                mTvItemDialongToPayMoney.setText("￥" + money);
                mTvItemDialongToPayMoney.setVisibility(View.VISIBLE);
                mEtItemDialongToPayPwd.setVisibility(View.GONE);
            }
        }

        /**
         * 点击框外关闭
         */
        @OnClick(R.id.rl_item_dialong_to_pay)
        public void onClick() {
            alertDialog.dismiss();
        }
    }
}
