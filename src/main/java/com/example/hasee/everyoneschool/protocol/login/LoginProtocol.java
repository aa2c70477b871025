/*
 * Builds the sign-in, registration and account requests: each method puts its form fields into a
 * string map and calls getDataMore, or calls getData1 with only an endpoint, and returns this for
 * chaining. The two login overloads post to the same LOGIN endpoint, one with name and password,
 * the other with a single token. agreement alone builds its request directly with OkHttpUtils and
 * the inherited callback.
 */
package com.example.hasee.everyoneschool.protocol.login;

import android.text.TextUtils;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;

public class LoginProtocol extends BaseProtocol<LoginProtocol> {

    /**
     * Calls the base class's no-argument constructor, so no BaseActivity is supplied.
     */
    public LoginProtocol() {
    }

    public LoginProtocol(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public LoginProtocol getThis() {
        return this;
    }

    //登录
    public LoginProtocol login(String username, String pwd) {
        // Delegates with isToStorage false and isShow true, so callers of the short form always
        // get those two flags.
        return login(username, pwd, false, true);
    }

    public LoginProtocol login(String username, String pwd, boolean isToStorage, boolean isShow) {
        HashMap<String, String> map = new HashMap<>();
        map.put("name", username);
        map.put("password", pwd);
        return getDataMore(Constants.LOGIN, map, isToStorage, isShow);
    }

    //本机号码一键登录
    public LoginProtocol login(String token, boolean isToStorage, boolean isShow) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);

        return getDataMore(Constants.LOGIN, map, isToStorage, isShow);
    }

    //判断号码是否存在
    public LoginProtocol phoneIsExist(String phoneNumber) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phoneNumber);
        return getDataMore(Constants.PHONE, map);
    }

    //发送验证码
    public LoginProtocol sendCode(String phoneNumber) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phoneNumber);
        return getDataMore(Constants.SEND_CODE, map);
    }

    /**
     * Sends the phone number together with the code the user entered, under mobile and code.
     */
    public LoginProtocol verificationCode(String phoneNumber, String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phoneNumber);
        map.put("code", code);
        return getDataMore(Constants.VERIFICATION_CODE, map);
    }

    //引导页信息
    public LoginProtocol guidelInof() {
        return getData1(Constants.GUIDEL);
    }

    //地区信息
    public LoginProtocol place() {
        // place and province both call getData1, passing true and false respectively as the second
        // argument; guidelInof passes none.
        return getData1(Constants.PLACE, true);
    }

    //搜索学校
    public LoginProtocol searchPlace(String place) {
        HashMap<String, String> map = new HashMap<>();
        map.put("place", place);
        return getDataMore(Constants.SEARCH_PLACE, map, true);
    }

    //获取全国所有地区
    public LoginProtocol province() {
        return getData1(Constants.PROVINCE, false);
    }

    //获取大学列表
    public LoginProtocol school(String place) {
        HashMap<String, String> map = new HashMap<>();
        map.put("place", place);
        return getDataMore(Constants.SCHOOl, map);
    }

    //获取院系
    public LoginProtocol department(String xue_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("xue_id", xue_id);
        return getDataMore(Constants.DEPARTMENT, map);
    }

    //学校学区
    public LoginProtocol section(String xue_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("xue_id", xue_id);
        return getDataMore(Constants.SECTION, map);
    }

    //地区
    public LoginProtocol city(String parent_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("parent_id", parent_id);
        return getDataMore(Constants.CITY, map);
    }

    //注册
    public LoginProtocol register(String is_distribut,String school_id, String yuanxi, String xuequ, String ruxue, String xueli, String name, String sex, String phoneNumber, String pwd, String yanzheng) {
        // The school id is sent under xuexiao; the other fields keep their argument names except
        // phoneNumber, sent as mobile, and pwd, sent as password.
        HashMap<String, String> map = new HashMap<>();
        map.put("is_distribut", is_distribut);
        map.put("xuexiao", school_id);
        map.put("yuanxi", yuanxi);
        map.put("xuequ", xuequ);
        map.put("ruxue", ruxue);
        map.put("xueli", xueli);
        map.put("name", name);
        map.put("sex", sex);
        map.put("mobile", phoneNumber);
        map.put("password", pwd);
        // TextUtils.isEmpty is true for null or an empty string, so the token field is left out
        // entirely when no yanzheng value is given.
        if (!TextUtils.isEmpty(yanzheng)) {
            map.put("token", yanzheng);
        }
        return getDataMore(Constants.REGISTER, map);
    }
    //意见反馈
    public LoginProtocol error(String topy,String content){
        HashMap<String,String>map=new HashMap<>();
        map.put("topy",topy);
        map.put("content",content);
        return getDataMore(Constants.ERRROR,map);
    }
    //协议
    public LoginProtocol agreement(){
        // Posts to the agreement URL with no form fields, bypassing the getData helpers, and hands
        // the response to the inherited callback field.
        OkHttpUtils.post().url(Constants.YHXY).build().execute(callback);
        return this;
    }
    //修改密码
    public LoginProtocol changPassword(String mobile,String pwd){
        HashMap<String,String>map=new HashMap<>();
        map.put("mobile",mobile);
        // The key is pwd here but password in login and register.
        map.put("pwd",pwd);
        return getDataMore(Constants.CHANGEPASSWORD,map);
    }
    //坐标
    public LoginProtocol sendLocation(String locationx,String locationy){
        HashMap<String,String>map=new HashMap<>();
        // Both coordinates are passed as strings; like sendRegid, this call passes false, false
        // for the two trailing flags, while login(String, String) passes false, true.
        map.put("user_id",MyApplication.userId);
        map.put("locationx",locationx);
        map.put("locationy",locationy);
        return getDataMore(Constants.LOCATION,map,false,false);
    }
    //上传极光id
    public LoginProtocol sendRegid(String regid){
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", MyApplication.userId);
        map.put("regid", regid);
        return getDataMore(Constants.SEND_REGID, map, false, false);
    }
}
