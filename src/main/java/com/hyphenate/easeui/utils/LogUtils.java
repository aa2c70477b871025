/*
 * Sends every message at info level under the one app tag.
 */
package com.hyphenate.easeui.utils;

import android.util.Log;

/**
 * 日志工具类（Constants 继承它）
 */
public class LogUtils {

    private static final String TAG = "EveryoneSchool";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
