/*
 * ViewPager that catches IllegalArgumentException from its own touch handling during multi-finger
 * zoom and treats that event as not handled.
 */
package com.example.hasee.everyoneschool.ui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 看大图的 ViewPager：图片多指缩放时 ViewPager 会抛 IllegalArgumentException
 * （pointerIndex out of range），这里吃掉这个异常
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false here leaves the event to the child, so the zoom gesture can
            // continue.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // false means the pager does not consume this event.
            return false;
        }
    }
}
