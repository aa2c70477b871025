/*
 * Measures and empties the app's internal and external cache directories by walking each tree
 * recursively. getFolderSize sums file lengths, and getFormatSize renders the total in K, M or G
 * with two decimals.
 */
package com.example.hasee.everyoneschool.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 应用缓存（内部和外部缓存目录）的大小计算与清除
 */
public class DataCleanManager {

    /**
     * 缓存总大小，如 "0K"、"12.50K"、"3.20M"
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        // getExternalCacheDir can return null when external storage is unavailable; getFolderSize
        // counts null as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    /**
     * 清除缓存目录里的所有文件
     */
    public static void clearAllCache(Context context) {
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (!file.isDirectory()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteChildren(File dir) {
        if (dir == null || !dir.isDirectory()) return;
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // Children are emptied first because File.delete removes a directory only when it is
            // empty; the cache roots themselves are kept.
            deleteChildren(child);
            child.delete();
        }
    }

    private static String getFormatSize(long size) {
        double kb = size / 1024.0;
        if (kb < 1) return "0K";
        // For example, 12800 bytes is 12.5 KB, printed as "12.50K".
        if (kb < 1024) return String.format(Locale.CHINA, "%.2fK", kb);
        double mb = kb / 1024;
        if (mb < 1024) return String.format(Locale.CHINA, "%.2fM", mb);
        return String.format(Locale.CHINA, "%.2fG", mb / 1024);
    }
}
