/*
 * Gson target for the WeChat Pay order fields returned when a wallet top-up starts.
 */
package com.example.hasee.everyoneschool.model.myown;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付的充值订单（wxpay/dopay 返回的字段）
 */
public class WalletRechargeModel {

    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    /**
     * "package" is a Java keyword, so SerializedName maps the JSON key "package" onto packageX.
     */
    @SerializedName("package")
    public String packageX;
    public String sign;
}
