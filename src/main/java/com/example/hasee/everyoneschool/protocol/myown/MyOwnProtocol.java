/*
 * Builds the server requests for the current user's own data: profile, avatar, identity images,
 * job details, phone change, wallet, payment password, top-up, withdrawal, privacy and feedback.
 * Each method fills a HashMap of form fields, in most cases with the shared static
 * MyApplication.userId as user_id, and passes it with a Constants endpoint to inherited
 * BaseProtocol helpers (getData2, getDataMore, setData). The upload methods first build an
 * OkHttpUtils PostFormBuilder and attach files, then hand the builder to setData. Every method
 * returns this instance, so calls can be chained. userId is read when each method runs, so it must
 * be set before these calls.
 */
package com.example.hasee.everyoneschool.protocol.myown;

import android.text.TextUtils;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 我的数据的相关协议
 */

public class MyOwnProtocol extends BaseProtocol<MyOwnProtocol> {
    /**
     * constructor（构造）
     *
     * @param activity 上下文
     */
    public MyOwnProtocol(BaseActivity activity) {
        super(activity);
    }

    /**
     * Returns this instance typed as MyOwnProtocol, which matches the type argument given to
     * BaseProtocol.
     */
    @Override
    public MyOwnProtocol getThis() {
        return this;
    }

    public MyOwnProtocol isReal() {
        // Passes only the endpoint to getData2 and builds no field map, unlike getMyData and
        // getMyWalletInof below, which also pass true.
        return getData2(Constants.ISREAL);
    }

    /**
     * 修改头像
     * @param img          头像
     * @param isShow       有没有dialog
     */
    public MyOwnProtocol upHeadPic(File img, boolean isShow) {
        // The file goes into the multipart field head_pic, with its own name as the filename. img
        // must be non-null because getName is called at once.
        PostFormBuilder builder = OkHttpUtils.post()//
                .url(Constants.UP_HEAD_PIC)
                .addFile("head_pic", img.getName(), img);

        HashMap<String, String> postEntry = new HashMap<>();
        postEntry.put("user_id", MyApplication.userId);
        // The caller's isShow is forwarded as the fourth argument of setData, and the fifth is
        // fixed to false.
        setData(builder, Constants.UP_HEAD_PIC, postEntry, isShow,false);
        return this;
    }


    //发送真实身份
    public MyOwnProtocol realName(ArrayList<File> image) {
        PostFormBuilder builder = OkHttpUtils.post()//
                .url(Constants.REAL_NAME);
        // cont counts only the files that exist, so the field names stay contiguous. For example,
        // the list [a, missing b, c] posts user_img1 = a and user_img2 = c. An empty list still
        // posts user_id with no files, and the list itself must be non-null.
        int cont = 0;
        for (int i = 0; i < image.size(); i++) {
            File file = image.get(i);
            if (file.exists()) {
                cont++;
                builder.addFile("user_img" + cont, file.getName(), file);
                System.out.println("user_img" + cont);

            }

        }
        HashMap<String, String> postEntry = new HashMap<>();
        postEntry.put("user_id", MyApplication.userId);
        // Both flags are fixed here (true, false), unlike upHeadPic, which takes the first flag
        // from its caller.
        setData(builder, Constants.REAL_NAME, postEntry, true,false);
        return this;
    }
    /**
     * 得到我的基本数据
     */
    public MyOwnProtocol getMyData() {
        return getData2(Constants.MY_DATA, true);
    }
    /**
     * 修改我的基本数据
     */
    public MyOwnProtocol changeMyData(String is_distribut, String sex, String yuanxi, String xuequ,
                                      String xueli, String specialty, String the_class, String zhiye) {

        // Only yuanxi and xuequ are left out when they are null or empty. The other fields are put
        // as given, and HashMap keeps null values.
        HashMap<String, String> postEntry = new HashMap<>();
        postEntry.put("user_id", MyApplication.userId);
        postEntry.put("is_distribut", is_distribut);
        postEntry.put("sex", sex);

        if (!TextUtils.isEmpty(yuanxi)) {

                postEntry.put("yuanxi", yuanxi);
        }

        if (!TextUtils.isEmpty(xuequ)) {
                postEntry.put("xuequ", xuequ);
        }

            postEntry.put("xueli", xueli);

            postEntry.put("the_class", the_class);

            postEntry.put("zhiye", specialty);


        return getDataMore(Constants.CHANGE_MY_DATA, postEntry);
    }
    /**
     * 得到我的工作信息
     */
    public MyOwnProtocol getMyJobData(String user_id) {
        // Unlike most methods here, user_id comes from the argument rather than
        // MyApplication.userId, so any user's id can be passed. The third flag is true.
        HashMap<String, String> postEntry = new HashMap<>();
        postEntry.put("user_id", user_id);

        return getDataMore(Constants.MY_JOB_DATA, postEntry, true);
    }
    /**
     * 修改工作信息
     */
    public MyOwnProtocol changeMyJobInof(String job_place,String job_city,String job_company,String department,String post) {
        System.out.println(" job_place: " + job_place+" job_city: " + job_city+" job_company: " + job_company
        +" department: " + department+" post: " + post);
        HashMap<String, String> postEntry = new HashMap<>();
        postEntry.put("user_id", MyApplication.userId);
        postEntry.put("place", job_place);
        postEntry.put("place2", job_city);
        postEntry.put("danwei", post);
        postEntry.put("bumen", department);
        postEntry.put("zhiwu", job_company);


        return getDataMore(Constants.CHANGE_JOB_INOF, postEntry);
    }
    /**
     * 修改手机号码 1
     */
    public MyOwnProtocol changeMyPhoneNumVerification(String mobile,String pwd){

        HashMap<String, String> postEntry = new HashMap<>();
        postEntry.put("user_id", MyApplication.userId);
        postEntry.put("mobile", mobile);
        // Both the new mobile and the account password go to the verification step. The follow-up
        // changeMyPhoneNum sends the mobile and its SMS code.
        postEntry.put("pwd", pwd);



        return getDataMore(Constants.CHANGE_MY_PHONE_VERIFICATION,postEntry);
    }
   /**
    * Second phone-change step. pwd is the SMS code sent to the new mobile.
    */
   public MyOwnProtocol changeMyPhoneNum(String mobile,String pwd){

        HashMap<String, String> postEntry = new HashMap<>();
        postEntry.put("user_id", MyApplication.userId);
        postEntry.put("mobile", mobile);
        // The second argument goes under the key code, while the verification step above sends its
        // pwd under pwd.
        postEntry.put("code", pwd);


        return getDataMore(Constants.CHANGE_MY_PHONE,postEntry);
    }


    /**
     * 得到我的钱包信息
     */
    public MyOwnProtocol getMyWalletInof() {
        return getData2(Constants.MY_WALLET_INOF, true);
    }

    /**
     *设置支付密码
     */
    public MyOwnProtocol SetingPayPasswprd(String password){
        // Setting and verifying the payment password send the same two fields, user_id and
        // qianpwd. Only the endpoint differs, and both pass false.
        HashMap<String, String> postEntry = new HashMap<>();
        postEntry.put("user_id", MyApplication.userId);
        postEntry.put("qianpwd",password);
        return getDataMore(Constants.SETING_PAY_PASSWORD,postEntry,false);

    }
    /**
     *验证支付密码
     */
    public MyOwnProtocol verificationPayPasswprd(String password){
        HashMap<String, String> postEntry = new HashMap<>();

        postEntry.put("user_id", MyApplication.userId);
        postEntry.put("qianpwd",password);
        return getDataMore(Constants.VERIFICATION_PAY_PASSWORD,postEntry,false);

    }

    /**
     *验证密码
     */
    public MyOwnProtocol clearPayPasswprd(String code){
        HashMap<String, String> postEntry = new HashMap<>();

        postEntry.put("user_id", MyApplication.userId);
        // The code argument is sent under the key pwd, together with user_id.
        postEntry.put("pwd", code);
        return getDataMore(Constants.CLEAR_PAY_PASSWORD,postEntry,false);

    }
    /**
     *充值
     */
    public MyOwnProtocol getRechargeInof(String total) {

        HashMap<String,String> postEntry = new HashMap<>();
        // Only total is sent. No user_id is added, and the amount string goes as given, without a
        // check.
        postEntry.put("total", total);
        return getDataMore(Constants.TO_RECHARGE, postEntry,false);
    }
    /**
     *提现
     */
    public MyOwnProtocol cashWithdrawal( String create_time,String money,String bank_name,String account_bank,
                                         String account_name,String remark) {

        HashMap<String,String> postEntry = new HashMap<>();

        // Every argument is put without a check, so null or empty strings are sent as they are.
        // create_time comes from the caller, not from the device clock.
        postEntry.put("user_id", MyApplication.userId);
        postEntry.put("create_time", create_time);
        postEntry.put("money", money);
        postEntry.put("bank_name", bank_name);
        postEntry.put("account_bank", account_bank);
        postEntry.put("account_name",account_name );
        postEntry.put("remark", remark);

        return getDataMore(Constants.CASH_WITHDRAWAL, postEntry, false);
    }

    /**
     * 获得工作信息
     */
    public MyOwnProtocol getMyJobWantedInof() {
        HashMap<String, String> postEntry = new HashMap<>();
        postEntry.put("user_id", MyApplication.userId);

        return getDataMore(Constants.GET_MY_JOB_WANTED_INOF, postEntry);
    }

    /**
     *设置隐私状态
     */
    public MyOwnProtocol setingPrivacyStatus(){
        HashMap<String,String> postEntry = new HashMap<>();
        // Only user_id is sent. The request carries no value for the new status.
        postEntry.put("user_id", MyApplication.userId);

        return getDataMore(Constants.SETING_VISIT,postEntry,false);
    }
    /**
     *设置意见反馈
     */
    public MyOwnProtocol setingFeedback(String content){
        HashMap<String,String> postEntry = new HashMap<>();
        postEntry.put("user_id", MyApplication.userId);
        // content is put without a check, so an empty string is still sent.
        postEntry.put("content",content);

        return getDataMore(Constants.SETING_VISIT,postEntry,false);
    }
}
