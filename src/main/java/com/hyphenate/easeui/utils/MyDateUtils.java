/*
 * Formats a Unix time in seconds as date-and-minute text in the device's default time zone.
 */
package com.hyphenate.easeui.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间显示工具类
 */
public class MyDateUtils {

    /**
     * 秒级时间戳转换为 "yyyy-MM-dd HH:mm"
     */
    public static String timedate(String seconds) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // Surrounding spaces are trimmed first; null or non-numeric text throws.
        return format.format(new Date(Long.parseLong(seconds.trim()) * 1000L));
    }
}
