/*
 * Vertical A to Z index strip. onSizeChanged splits the height into 26 equal cells, and onDraw
 * centres each letter in its cell and highlights the one under the finger. onTouchEvent maps the
 * finger's y to a cell and notifies the listener when the letter changes. Lifting or cancelling
 * clears the highlight.
 */
package com.example.hasee.everyoneschool.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.example.hasee.everyoneschool.R;

/**
 * 快速索引栏：竖排 A~Z，手指按到哪个字母就把它交给监听
 */
public class QuickIndexBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private Paint mPaint;
    /**
     * Set in onSizeChanged, which runs before the first draw or touch, so both cell sizes are zero
     * until then.
     */
    private float mCellHeight;
    private int mCellWidth;
    /**
     * 当前按住的字母下标，-1 为没有按住
     */
    private int mTouchIndex = -1;

    private OnLetterUpdateListener mOnLetterUpdateListener;

    public QuickIndexBar(Context context) {
        this(context, null);
    }

    public QuickIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public void setOnLetterUpdateListener(OnLetterUpdateListener onLetterUpdateListener) {
        mOnLetterUpdateListener = onLetterUpdateListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mCellWidth = w;
        mCellHeight = h * 1.0f / LETTERS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(getResources().getColor(i == mTouchIndex ? R.color.view_index_pressed : R.color.view_index_text));
            // 字母画在格子正中
            float x = mCellWidth / 2.0f - mPaint.measureText(LETTERS[i]) / 2.0f;
            // ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down to centre the glyph in its cell.
            float y = mCellHeight * i + mCellHeight / 2.0f - (mPaint.descent() + mPaint.ascent()) / 2.0f;
            canvas.drawText(LETTERS[i], x, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Example: height 520 gives cells of 20, so y = 45 gives index 2, "C"; a y below
                // the bottom gives 26 or more and fails the range check.
                int index = (int) (event.getY() / mCellHeight);
                // 同一个字母只通知一次
                if (index >= 0 && index < LETTERS.length && index != mTouchIndex) {
                    mTouchIndex = index;
                    if (mOnLetterUpdateListener != null) {
                        mOnLetterUpdateListener.onLetterUpdate(LETTERS[index]);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting lets the same letter be reported again on the next touch.
                mTouchIndex = -1;
                break;
            default:
                break;
        }
        invalidate();
        // Returning true keeps move and up events arriving after the down event.
        return true;
    }

    /**
     * 字母变化的监听
     */
    public interface OnLetterUpdateListener {
        void onLetterUpdate(String letter);
    }
}
