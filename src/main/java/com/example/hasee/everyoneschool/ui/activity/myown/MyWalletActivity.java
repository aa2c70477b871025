/*
 * Wallet screen that shows the balance fetched from the server and lets the user open either a
 * recharge panel or a withdrawal panel over a clickable background. onCreate inflates the layout,
 * binds views, sets the header and reads the stored pay password, then calls initData. initData
 * redirects to pay-password setup when the login info shows none, requests the balance and creates
 * the WeChat API object. The recharge submit path reuses that object: it requests an order for the
 * typed amount, parses it with Gson into a PayReq and hands it to WeChat. onClick and
 * onBackPressed toggle the overlay panels, and a static getInstance field exposes the current
 * instance to other code.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.model.myown.WalletRechargeModel;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.util.SecretPrefUtil;
import com.example.hasee.everyoneschool.util.StringUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class MyWalletActivity extends BaseActivity {

    private String TAG="MyWalletActivity";

    /**
     * These fields are filled by the generated binder; a declared type that does not match the
     * layout's view makes the cast in bind fail.
     */
    @BindView(R.id.fl_activity_my_wallet)
    FrameLayout mFlActivityMyWallet;
    @BindView(R.id.tv_activity_my_wallet_money)
    TextView mTvActivityMyWalletMoney;
    @BindView(R.id.tv_activity_my_wallet_recharge)
    TextView mTvActivityMyWalletRecharge;
    @BindView(R.id.tv_activity_my_wallet_withdrawals)
    TextView mTvActivityMyWalletWithdrawals;
    @BindView(R.id.ll_activity_my_wallet)
    LinearLayout mLlActivityMyWallet;
    @BindView(R.id.iv_activity_my_wallet_background)
    ImageView mIvActivityMyWalletBackground;
    @BindView(R.id.ed_activity_my_wallet_cash_money)
    EditText mEdActivityMyWalletCashMoney;
    @BindView(R.id.ed_activity_my_wallet_cash_card_num)
    EditText mEdActivityMyWalletCashCardNum;
    @BindView(R.id.tv_activity_my_wallet_cash_card_bank)
    TextView mTvActivityMyWalletCashCardBank;
    @BindView(R.id.ed_activity_my_wallet_cash_card_name)
    EditText mEdActivityMyWalletCashCardName;
    @BindView(R.id.ll_activity_my_wallet_cash_submit)
    Button mLlActivityMyWalletCashSubmit;
    @BindView(R.id.ll_activity_my_wallet_cash_withdrawal)
    LinearLayout mLlActivityMyWalletCashWithdrawal;
    @BindView(R.id.ed_activity_my_wallet_recharge_money)
    EditText mEdActivityMyWalletRechargeMoney;
    @BindView(R.id.ll_activity_my_wallet_recharge_submit)
    Button mLlActivityMyWalletRechargeSubmit;
    @BindView(R.id.ll_activity_my_wallet_recharge_withdrawal)
    LinearLayout mLlActivityMyWalletRechargeWithdrawal;

    /**
     * Set in onCreate and cleared in onDestroy only while it still points to this activity, so an
     * older instance being destroyed cannot null out a newer one.
     */
    public static MyWalletActivity getInstance;
    @BindView(R.id.iv_activity_my_wallet_recharge)
    ImageView mIvActivityMyWalletRecharge;
    @BindView(R.id.iv_activity_my_wallet_withdrawals)
    ImageView mIvActivityMyWalletWithdrawals;
    /**
     * Holds the pay password read from SecretPrefUtil when the activity is created.
     */
    private String passwordString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because binding looks up views from
        // it.
        setContentView(R.layout.activity_my_wallet);
        ButterKnife.bind(this);
        getInstance=this;

        HeadViewHolder headViewHolder = setHead(mFlActivityMyWallet, "我的钱包");
        headViewHolder.mTvHeadMiddle.setTextColor(Color.WHITE);

        headViewHolder.mIvHeadLine.setVisibility(View.INVISIBLE);

        //获取支付密码
        passwordString= SecretPrefUtil.getSecretString(this);

        // initData runs after binding because its balance callback writes to
        // mTvActivityMyWalletMoney.
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        //如果没有设置支付密码，就进入设置支付密码界面
        if ("0".equals(MyApplication.loginInof.list.qianpwd+"")){
            startActivity(new Intent(this,SetPayPasswordActivity.class));
            finish();
        }
        //获取余额
        GetProtocol.getMyOwnProtocol(this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
            @Override
            public void onLodingResponse(String result, int type) {
                try {
                    // The balance comes from the "qian" key. An empty value shows "0", and a
                    // missing key or unparsable result throws JSONException, which also falls back
                    // to "0".
                    JSONObject jsonObject = new JSONObject(result);
                    String money = jsonObject.getString("qian");
                    if (!TextUtils.isEmpty(money)){
                        mTvActivityMyWalletMoney.setText(money+"");
                    }else{
                        mTvActivityMyWalletMoney.setText("0");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mTvActivityMyWalletMoney.setText("0");
                }
            }
        }).getMyWalletInof();


        // mApi is created here and later used by the recharge callback, so recharge depends on
        // initData having run.
        mApi = WXAPIFactory.createWXAPI(MyWalletActivity.this, "YOUR_WECHAT_APP_ID");
    }
    private IWXAPI mApi;
    /**
     * Overwritten with the parsed order each time a recharge response arrives.
     */
    private WalletRechargeModel mModel;
    /**
     * A single handler serves the nine bound views, and the icon and text of each action share one
     * case.
     */
    @OnClick({R.id.iv_activity_my_wallet_recharge, R.id.tv_activity_my_wallet_recharge, R.id.iv_activity_my_wallet_background, R.id.ll_activity_my_wallet_cash_submit, R.id.ll_activity_my_wallet_recharge_submit,
            R.id.iv_activity_my_wallet_withdrawals, R.id.tv_activity_my_wallet_withdrawals,
            R.id.ll_activity_my_wallet_cash_withdrawal, R.id.ll_activity_my_wallet_recharge_withdrawal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_my_wallet_recharge:
            case R.id.tv_activity_my_wallet_recharge:
                // Showing one panel always hides the other, so at most one panel sits over the
                // background at a time.
                mIvActivityMyWalletBackground.setVisibility(View.VISIBLE);
                mLlActivityMyWalletRechargeWithdrawal.setVisibility(View.VISIBLE);
                mLlActivityMyWalletCashWithdrawal.setVisibility(View.GONE);
                break;
            case R.id.iv_activity_my_wallet_withdrawals:
            case R.id.tv_activity_my_wallet_withdrawals:
                mIvActivityMyWalletBackground.setVisibility(View.VISIBLE);
                mLlActivityMyWalletCashWithdrawal.setVisibility(View.VISIBLE);
                mLlActivityMyWalletRechargeWithdrawal.setVisibility(View.GONE);
                break;
            // Tapping the background closes the background and both panels, the same as the back
            // button while the overlay is visible.
            case R.id.iv_activity_my_wallet_background:
                mIvActivityMyWalletBackground.setVisibility(View.GONE);
                mLlActivityMyWalletCashWithdrawal.setVisibility(View.GONE);
                mLlActivityMyWalletRechargeWithdrawal.setVisibility(View.GONE);
                break;
            // Withdrawal submit only shows a dialog here and sends nothing to the server.
            case R.id.ll_activity_my_wallet_cash_submit:
                //TODO 提交提现信息
                showAlertDialogCentral1("功能暂未开放");
                break;
            case R.id.ll_activity_my_wallet_recharge_submit:
                //获取充值的金额
                final String  money=mEdActivityMyWalletRechargeMoney.getText().toString().trim();

                if(!TextUtils.isEmpty(money)){

                    GetProtocol.getMyOwnProtocol(this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                        @Override
                        public void onLodingResponse(String result, int type) {
                            // Gson maps the response onto WalletRechargeModel, whose packageX
                            // field supplies the PayReq package value.
                            mModel = new Gson().fromJson(result, WalletRechargeModel.class);
                            //将应用注册到微信
                            boolean isPaySupported = mApi.registerApp("YOUR_WECHAT_APP_ID");
                            if (isPaySupported){
                                Toast.makeText(MyWalletActivity.this, "获取订单中...", Toast.LENGTH_SHORT).show();
                                try {
                                    // Each order field from the server is copied unchanged into
                                    // the PayReq, so the signature in sign must match the other
                                    // values exactly as sent.
                                    PayReq request = new PayReq();
                                    request.appId = mModel.appid;
                                    request.partnerId = mModel.partnerid;
                                    request.prepayId= mModel.prepayid;
                                    request.nonceStr= mModel.noncestr;
                                    request.timeStamp= mModel.timestamp;
                                    request.packageValue = mModel.packageX;
                                    request.sign= mModel.sign;


                                    // sendReq reports only whether the request was handed to
                                    // WeChat, not whether the payment succeeded.
                                    boolean isSuccess = mApi.sendReq(request);

					if(isSuccess){
						Toast.makeText(MyWalletActivity.this, "正常调起支付", Toast.LENGTH_SHORT).show();
					}else{
						Toast.makeText(MyWalletActivity.this, "调取支付失败", Toast.LENGTH_SHORT).show();
					}

                                } catch (Exception e) {
                                    Log.e("PAY_GET", "异常：" + e.getMessage());
                                    Toast.makeText(MyWalletActivity.this, "异常：" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }else{
                                showAlertDialogCentral1("调取微信支付失败");
                            }


                        }
                    }).getRechargeInof(money);

                }
                break;
        }
    }


    /**
     * Reads the four withdrawal inputs, trimmed, and sends them only when all are non-empty. The
     * current time in milliseconds goes as the first argument, and a fixed remark goes as the
     * last.
     */
    public void showCashWithdrawal(){
        final String cashMoney=mEdActivityMyWalletCashMoney.getText().toString().trim();
        final String cashCardNumber=mEdActivityMyWalletCashCardNum.getText().toString().trim();
        final String cashCardName=mEdActivityMyWalletCashCardName.getText().toString().trim();
        final String cashBank=mTvActivityMyWalletCashCardBank.getText().toString().trim();

        // For example, leaving the card name blank while the other three are filled shows the
        // incomplete-information dialog and sends no request.
        if(!TextUtils.isEmpty(cashMoney) && !TextUtils.isEmpty(cashCardNumber) &&!TextUtils.isEmpty(cashBank)&&!TextUtils.isEmpty(cashCardName)){
            GetProtocol.getMyOwnProtocol(this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                @Override
                public void onLodingResponse(String result, int type) {
                    System.out.println("提现结果:"+result);
                    // The panel and background are hidden on every response, and the success
                    // dialog appears only when StringUtils.isSuccess accepts the result; a failure
                    // shows no message.
                    mLlActivityMyWalletCashWithdrawal.setVisibility(View.INVISIBLE);
                    mIvActivityMyWalletBackground.setVisibility(View.INVISIBLE);
                    if(StringUtils.isSuccess(result)){
                        showAlertDialogCentral1("申请已经提交");
                    }
                }
            }).cashWithdrawal(System.currentTimeMillis()+"",cashMoney,cashBank,cashCardNumber,cashCardName,"备注");

        }else{
            showAlertDialogCentral1("提现信息不全");
        }



    }


    @Override
    protected void onDestroy() {
        // The identity check keeps getInstance pointing at a newer instance if one was created
        // before this one is destroyed.
        if (getInstance == this) {
            getInstance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // While the overlay is visible, back closes it instead of leaving the screen, and a second
        // back press then exits normally.
        if (mIvActivityMyWalletBackground.getVisibility() == View.VISIBLE) {
            mIvActivityMyWalletBackground.setVisibility(View.GONE);
            mLlActivityMyWalletCashWithdrawal.setVisibility(View.GONE);
            mLlActivityMyWalletRechargeWithdrawal.setVisibility(View.GONE);
        }else{
            super.onBackPressed();
        }
    }
}
