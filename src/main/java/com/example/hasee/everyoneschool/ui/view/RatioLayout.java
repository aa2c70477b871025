/*
 * Forces an exact height derived from the exact width and the ratio attribute read at
 * construction, then lets FrameLayout measure its children against that height. With no positive
 * ratio, or a width that is not EXACTLY, measuring is unchanged.
 */
package com.example.hasee.everyoneschool.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.example.hasee.everyoneschool.R;

/**
 * 按宽高比显示的 FrameLayout：宽度确定时，高度 = 宽度 / ratio
 */
public class RatioLayout extends FrameLayout {

    /**
     * 宽 / 高，0 时和普通 FrameLayout 一样
     */
    private float mRatio;

    public RatioLayout(Context context) {
        this(context, null);
    }

    public RatioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioLayout);
        mRatio = typedArray.getFloat(R.styleable.RatioLayout_ratio, 0);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mRatio > 0 && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
            // Padding is removed before dividing and added back afterwards, so the ratio applies
            // to the content box; adding 0.5 before the int cast rounds to nearest. Example: width
            // 500, 10px padding on every side, ratio 1.5 gives 480 / 1.5 + 0.5 = 320.5, cast to
            // 320, plus 20 = 340.
            int height = (int) (width / mRatio + 0.5f) + getPaddingTop() + getPaddingBottom();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
