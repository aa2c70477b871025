/*
 * RecyclerView for use inside a scrolling parent; it measures to the full height of its items.
 */
package com.example.hasee.everyoneschool.ui.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 嵌在可滚动的父控件里的列表：按全部条目的高度测量，自己不滚动
 */
public class MyRecvclerView extends RecyclerView {

    public MyRecvclerView(Context context) {
        super(context);
    }

    public MyRecvclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // 高度不设上限，条目全部展开
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
