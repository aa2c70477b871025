/*
 * Stateless checks and conversions: reading a server reply's status, validating phone numbers and
 * digit strings, and converting text to and from base64 as UTF-8. The overloads that take an
 * Activity or Context only add a Toast on top of the plain check.
 */
package com.example.hasee.everyoneschool.util;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.widget.Toast;

import org.json.JSONObject;

import java.nio.charset.Charset;

/**
 * 字符串工具类：服务器返回状态、手机号和数字的判断、帖子文字的 base64 编解码
 */
public class StringUtils {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * 服务器返回的 json 顶层 "status" 为 1（数字或字符串）表示成功，其他值或不是 json 都算失败
     */
    public static boolean isSuccess(String json) {
        try {
            // getString turns a number into text, so {"status":1} and {"status":"1"} both pass.
            // Null input, bad JSON or a missing key throw and give false.
            return "1".equals(new JSONObject(json).getString("status"));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 判断返回结果并提示，成功时提示 success，失败时提示 fail
     */
    public static void isSuccess(String json, Activity activity, String success, String fail) {
        if (isSuccess(json)) {
            Toast.makeText(activity, success, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, fail, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 手机号：11 位，1 开头，第二位 3-9
     */
    public static boolean isPhoneNum(String phone) {
        // matches() must cover the whole string, so 13800000000 passes while 12800000000 or a +86
        // prefix fails.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * 手机号格式不对时提示
     */
    public static boolean isPhoneNum(String phone, Context context) {
        boolean isPhone = isPhoneNum(phone);
        if (!isPhone) {
            Toast.makeText(context, "手机号码格式错误", Toast.LENGTH_SHORT).show();
        }
        return isPhone;
    }

    /**
     * 非空且全是数字
     */
    public static boolean isNum(String str) {
        // An empty string fails because \d+ needs at least one digit, and a sign such as "-1"
        // fails too.
        return str != null && str.matches("\\d+");
    }

    /**
     * UTF-8 文字编码为 base64（不换行）
     */
    public static String base64EncodeToString(String str) {
        return Base64.encodeToString(str.getBytes(UTF_8), Base64.NO_WRAP);
    }

    /**
     * base64 解码为 UTF-8 文字，不是 base64 时原样返回
     */
    public static String base64DecodeToString(String str) {
        try {
            return new String(Base64.decode(str, Base64.DEFAULT), UTF_8);
        } catch (IllegalArgumentException e) {
            // A plain text that is itself valid base64, such as "abcd", is still decoded rather
            // than returned as is.
            return str;
        }
    }
}
