/*
 * Reads screen metrics from an activity: the display size in pixels, and the system status bar
 * height looked up by its framework dimen resource name.
 */
package com.example.hasee.everyoneschool.util;

import android.app.Activity;
import android.graphics.Point;

/**
 * 获取屏幕信息
 */
public class getWindowInof {

    /**
     * 屏幕的宽高（像素）
     */
    public static Point getWindowSize(Activity activity) {
        Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(point);
        return point;
    }

    /**
     * 状态栏的高度（像素），取不到时为 0
     */
    public static int getStatusHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 for an unknown name, hence the guard.
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
