/*
 * Converts between second-based timestamps held as strings and formatted date text. Each call
 * creates a new SimpleDateFormat with Locale.CHINA and the default time zone.
 */
package com.example.hasee.everyoneschool.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具类，服务器的时间都是秒级时间戳
 */
public class DateUtils {

    /**
     * 当前时间 "yyyy-MM-dd HH:mm"（以四位年份开头，以时:分结尾）
     */
    public static String getCurrentTime() {
        return format("yyyy-MM-dd HH:mm", new Date());
    }

    /**
     * 秒级时间戳转换为 "yyyy-MM-dd HH:mm"
     */
    public static String time(String seconds) {
        return format("yyyy-MM-dd HH:mm", toDate(seconds));
    }

    /**
     * 秒级时间戳转换为 "yyyy年MM月dd日"
     */
    public static String times(String seconds) {
        return format("yyyy年MM月dd日", toDate(seconds));
    }

    /**
     * "yyyy年MM月dd日HH时mm分ss秒" 转换为秒级时间戳，格式不对时返回 ""
     */
    public static String data(String text) {
        try {
            Date date = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒", Locale.CHINA).parse(text);
            // Milliseconds are divided by 1000, so the result is whole seconds as a decimal
            // string.
            return String.valueOf(date.getTime() / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    private static Date toDate(String seconds) {
        // Surrounding whitespace is trimmed; non-numeric text makes Long.parseLong throw
        // NumberFormatException, so time and times throw too.
        return new Date(Long.parseLong(seconds.trim()) * 1000L);
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
