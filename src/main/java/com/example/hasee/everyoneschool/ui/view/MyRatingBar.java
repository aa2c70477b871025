/*
 * Five-star rating view that scores in half stars. Touch down or move maps the finger's x to a
 * rating and stores it. It redraws and notifies the listener only when the rating changed. onDraw
 * paints each star in the off colour, then clips to the lit fraction and paints it again in the on
 * colour. The view starts at 0, but touch can only set values from 0.5 to 5.
 */
package com.example.hasee.everyoneschool.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.example.hasee.everyoneschool.R;

/**
 * 星级评分：五颗星，按半颗计分，点击或拖动改变分数
 */
public class MyRatingBar extends View {

    private static final int STAR_COUNT = 5;

    /**
     * Rating in half steps; in this code only touch sets it.
     */
    private float mRating;
    private Paint mPaint;
    private Path mStar = new Path();
    private OnRatingChangeListener mOnRatingChangeListener;

    public MyRatingBar(Context context) {
        this(context, null);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        mOnRatingChangeListener = onRatingChangeListener;
    }

    private float starWidth() {
        return getWidth() * 1.0f / STAR_COUNT;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // 按到一颗星的左半边算半颗，右半边算整颗
                float rating = (float) Math.ceil(event.getX() / starWidth() * 2) / 2;
                // The clamp keeps drags past either edge at 0.5 or 5.
                rating = Math.max(0.5f, Math.min(STAR_COUNT, rating));
                if (rating != mRating) {
                    mRating = rating;
                    invalidate();
                    if (mOnRatingChangeListener != null) {
                        mOnRatingChangeListener.onRatingChange(mRating);
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each star fits a square whose side is the smaller of its slot width and the view height.
        float size = Math.min(starWidth(), getHeight());
        for (int i = 0; i < STAR_COUNT; i++) {
            float cx = starWidth() * (i + 0.5f);
            float cy = getHeight() / 2.0f;
            buildStar(cx, cy, size * 0.45f);
            mPaint.setColor(getResources().getColor(R.color.view_star_off));
            canvas.drawPath(mStar, mPaint);
            // 亮起的部分：整颗或左半颗
            float lit = Math.min(1, mRating - i);
            if (lit > 0) {
                canvas.save();
                // The clip spans the star's square from its left edge, so lit 0.5 shows the left
                // half.
                canvas.clipRect(cx - size / 2, 0, cx - size / 2 + size * lit, getHeight());
                mPaint.setColor(getResources().getColor(R.color.view_star_on));
                canvas.drawPath(mStar, mPaint);
                canvas.restore();
            }
        }
    }

    /**
     * 五角星路径
     */
    private void buildStar(float cx, float cy, float r) {
        // One Path is rebuilt for each star, so each star must be drawn before buildStar is called
        // for the next.
        mStar.reset();
        // Ten points alternate between the outer radius and 0.4 of it, 36 degrees apart, starting
        // straight up.
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float len = i % 2 == 0 ? r : r * 0.4f;
            float x = cx + (float) (Math.cos(angle) * len);
            float y = cy + (float) (Math.sin(angle) * len);
            if (i == 0) {
                mStar.moveTo(x, y);
            } else {
                mStar.lineTo(x, y);
            }
        }
        mStar.close();
    }

    /**
     * 分数变化的监听
     */
    public interface OnRatingChangeListener {
        void onRatingChange(float rating);
    }
}
