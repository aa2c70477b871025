/*
 * Rotates either a supplied bitmap or a 270-degree stroked arc about the center of its bounds.
 * While dragging, setPullProgress maps the pull fraction to an angle. start posts mSpin on the
 * parent view; it adds 12 degrees and reposts itself every 16 ms until stop clears mRunning and
 * removes the callback. The parent view is used only to run those posts.
 */
package com.example.hasee.everyoneschool.ui.view.refreshlayout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import com.example.hasee.everyoneschool.R;

/**
 * 下拉刷新的转圈图：有图片时转图片，没有时转一段圆弧；
 * 下拉时随距离转动，刷新中一直转
 */
public class CustomProgressDrawable extends Drawable implements Animatable {

    /**
     * 每帧转过的角度
     */
    private static final float DEGREES_PER_FRAME = 12;

    private CustomSwipeRefreshLayout mParent;
    private Bitmap mBitmap;
    private Paint mPaint;
    private float mRotation;
    private boolean mRunning;

    private Runnable mSpin = new Runnable() {
        @Override
        public void run() {
            if (mRunning) {
                mRotation += DEGREES_PER_FRAME;
                invalidateSelf();
                // A 16 ms delay gives about 62 steps a second, roughly 750 degrees per second.
                mParent.postDelayed(this, 16);
            }
        }
    };

    public CustomProgressDrawable(Context context, CustomSwipeRefreshLayout parent) {
        mParent = parent;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density * 3);
        mPaint.setColor(context.getResources().getColor(R.color.view_refresh_arc));
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        invalidateSelf();
    }

    /**
     * 下拉时按拉动比例转动
     */
    void setPullProgress(float progress) {
        // A pull of 1 is one full turn and 0.5 is 180 degrees.
        mRotation = progress * 360;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.save();
        canvas.rotate(mRotation, bounds.exactCenterX(), bounds.exactCenterY());
        if (mBitmap != null) {
            // The null source rect draws the whole bitmap scaled into the bounds.
            canvas.drawBitmap(mBitmap, null, bounds, mPaint);
        } else {
            // The inset is a quarter of the width on each side, so 40px bounds give a 20px arc.
            float inset = bounds.width() / 4.0f;
            RectF arc = new RectF(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
            canvas.drawArc(arc, 0, 270, false, mPaint);
        }
        canvas.restore();
    }

    @Override
    public void start() {
        // The guard stops a second start from posting a second runnable, which would double the
        // spin speed.
        if (!mRunning) {
            mRunning = true;
            mParent.post(mSpin);
        }
    }

    @Override
    public void stop() {
        mRunning = false;
        mParent.removeCallbacks(mSpin);
    }

    @Override
    public boolean isRunning() {
        return mRunning;
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
