/*
 * Keeps strings in a private SharedPreferences file separate from PrefUtils's, along two paths.
 * The key-based calls fetch the app-wide context from UIUtils, so UIUtils.setContext must have run
 * first. The wallet calls take a context and always use WALLET_KEY.
 */
package com.example.hasee.everyoneschool.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.TextView;

import com.hyphenate.easeui.utils.UIUtils;

/**
 * 登录信息、缓存的网络数据、表单内容和钱包手势密码的存储
 */
public class SecretPrefUtil {

    private static final String PREF_NAME = "secret";
    //钱包手势密码的 key，退出登录时清空
    private static final String WALLET_KEY = "wassword";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void setStringData(String key, String value) {
        getSp(UIUtils.getContext()).edit().putString(key, value).apply();
    }

    /**
     * 没有存过时返回 ""
     */
    public static String getStringData(String key) {
        return getSp(UIUtils.getContext()).getString(key, "");
    }

    /**
     * 以控件 id 的名字为 key 保存控件里的文字，返回保存的文字
     */
    public static String saveData(TextView view) {
        // The text is trimmed before saving, so a field holding only spaces stores "", which
        // getData then skips.
        String text = view.getText().toString().trim();
        setStringData(getKey(view), text);
        return text;
    }

    /**
     * 把上次保存的文字填回控件
     */
    public static void getData(TextView view) {
        String text = getStringData(getKey(view));
        if (!TextUtils.isEmpty(text)) {
            view.setText(text);
        }
    }

    private static String getKey(TextView view) {
        // The key is the id's entry name, so a view with id R.id.et_name uses "et_name". A view
        // without an id makes this throw Resources.NotFoundException.
        return view.getResources().getResourceEntryName(view.getId());
    }

    /**
     * 保存钱包手势密码
     */
    public static void saveSecret(String secret, Context context) {
        getSp(context).edit().putString(WALLET_KEY, secret).apply();
    }

    /**
     * 钱包手势密码，没有设置时返回 ""
     */
    public static String getSecretString(Context context) {
        return getSp(context).getString(WALLET_KEY, "");
    }
}
