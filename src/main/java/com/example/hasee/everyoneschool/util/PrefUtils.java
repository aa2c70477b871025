/*
 * Reads and writes single string and boolean values in one private SharedPreferences file named by
 * PREF_NAME. Each call looks the file up from the given context, so every context of the app sees
 * the same values. Writes use apply(), which updates the in-memory copy at once and saves to disk
 * in the background.
 */
package com.example.hasee.everyoneschool.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具类（登录的手机号、密码，引导页是否显示过）
 */
public class PrefUtils {

    private static final String PREF_NAME = "config";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }
}
