/* Stand-in for the Easemob red-packet UI module (com.easemob.redpacketui), which no registry
 * serves: its time formatter. */
package com.easemob.redpacketui.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 时间显示。
 */
public class TimeFormatUtils {

    /** "yyyy-MM-dd HH:mm:ss" 显示成 "MM-dd HH:mm"；别的格式原样显示 */
    public static String formatTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
                    .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time));
        } catch (ParseException e) {
            return time;
        }
    }
}
