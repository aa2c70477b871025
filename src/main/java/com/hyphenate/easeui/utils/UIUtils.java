/*
 * Holds one app-wide Context in a static field and derives resources and pixel sizes from it.
 * setContext must run before getResources or dip2Px, which otherwise throw a NullPointerException.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * 全局上下文和界面尺寸工具类，MyApplication 在主进程启动时设置上下文
 */
public class UIUtils {

    private static Context mContext;

    public static void setContext(Context context) {
        mContext = context;
    }

    public static Context getContext() {
        return mContext;
    }

    public static Resources getResources() {
        return mContext.getResources();
    }

    /**
     * dip 转换为像素（四舍五入）
     */
    public static int dip2Px(int dip) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds the result: 5 dip at density 1.5 is 7.5 + 0.5 = 8
        // px.
        return (int) (dip * density + 0.5f);
    }
}
