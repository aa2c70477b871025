/*
 * Nine-dot gesture lock drawn to fit the shorter side and centred in the view. onTouchEvent
 * records each dot the finger enters into mPath. On release it turns the path into a digit string
 * and hands it, together with the shared Result, to the callback; the caller then calls
 * Result.setRight, which recolours the path. onDraw reads mPath, mState and the finger position,
 * so every touch event ends in invalidate.
 */
package com.example.hasee.everyoneschool.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.example.hasee.everyoneschool.R;

import java.util.ArrayList;

/**
 * 手势密码盘：3x3 九个点，按键盘顺序编号 1~9，
 * 手指经过的点连成一串数字，松手后交给 GestureLockCallback
 */
public class GestureLockView extends View {

    /**
     * In the drawing state the path uses the normal colour; the right and wrong states give the
     * selected dots and lines their own colours.
     */
    private static final int STATE_DRAWING = 0;
    private static final int STATE_RIGHT = 1;
    private static final int STATE_WRONG = 2;

    /**
     * 经过的点（0~8），按经过顺序
     */
    private ArrayList<Integer> mPath = new ArrayList<>();
    private int mState = STATE_DRAWING;
    private boolean mDrawing;
    private float mFingerX, mFingerY;
    private Paint mPaint;
    /**
     * One Result is reused for every gesture; it is an inner class so setRight can change this
     * view's state.
     */
    private Result mResult = new Result();
    private GestureLockCallback mCallback;

    public GestureLockView(Context context) {
        this(context, null);
    }

    public GestureLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStrokeWidth(getResources().getDisplayMetrics().density * 3);
    }

    public void setCallback(GestureLockCallback callback) {
        mCallback = callback;
    }

    /**
     * 每个格子的边长，九宫格取宽高中较小的那一边
     */
    private float cellSize() {
        return Math.min(getWidth(), getHeight()) / 3.0f;
    }

    private float centerX(int point) {
        // Column is point % 3 and row is point / 3, and the second term centres the square grid.
        // Example: a 900 x 1200 view gives cell 300 and a vertical offset of 150, so point 4 sits
        // at (450, 600) with radius 90.
        return (point % 3 + 0.5f) * cellSize() + (getWidth() - cellSize() * 3) / 2;
    }

    private float centerY(int point) {
        return (point / 3 + 0.5f) * cellSize() + (getHeight() - cellSize() * 3) / 2;
    }

    private float radius() {
        // Centres are a full cell apart and 0.3 of a cell keeps neighbouring circles from
        // touching, so pointAt matches at most one dot.
        return cellSize() * 0.3f;
    }

    /**
     * 手指落在哪个点的圆里，不在返回 -1
     */
    private int pointAt(float x, float y) {
        for (int i = 0; i < 9; i++) {
            float dx = x - centerX(i);
            float dy = y - centerY(i);
            // Distances are compared squared to avoid a square root.
            if (dx * dx + dy * dy <= radius() * radius()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mFingerX = event.getX();
        mFingerY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 重新绘制时清掉上一次的路径和对错状态
                mPath.clear();
                mState = STATE_DRAWING;
                mDrawing = true;
                // 落点本身也算经过
            case MotionEvent.ACTION_MOVE:
                int point = pointAt(mFingerX, mFingerY);
                // The contains check keeps each dot at most once in the path, so a password never
                // repeats a digit and has at most nine digits.
                if (point != -1 && !mPath.contains(point)) {
                    mPath.add(point);
                }
                break;
            case MotionEvent.ACTION_UP:
                mDrawing = false;
                // A release that touched no dot ends without a callback, and mState stays at
                // drawing.
                if (!mPath.isEmpty() && mCallback != null) {
                    mCallback.onFinish(getPwd(), mResult);
                }
                break;
            default:
                break;
        }
        invalidate();
        // Returning true keeps ACTION_MOVE and ACTION_UP arriving after ACTION_DOWN.
        return true;
    }

    /**
     * 路径转成密码串，例如 L 形 "14789"
     */
    private String getPwd() {
        StringBuilder pwd = new StringBuilder();
        for (int point : mPath) {
            // Dot indexes run 0 to 8, so 1 is added to get the digits 1 to 9.
            pwd.append(point + 1);
        }
        return pwd.toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int normal = getResources().getColor(R.color.view_gesture_normal);
        // Only selected dots and connecting lines take the state colour; unselected dots stay
        // normal.
        int color = mState == STATE_RIGHT ? getResources().getColor(R.color.view_gesture_right)
                : mState == STATE_WRONG ? getResources().getColor(R.color.view_gesture_wrong) : normal;
        for (int i = 0; i < 9; i++) {
            boolean selected = mPath.contains(i);
            mPaint.setColor(selected ? color : normal);
            mPaint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(centerX(i), centerY(i), radius(), mPaint);
            if (selected) {
                mPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(centerX(i), centerY(i), radius() / 3, mPaint);
            }
        }
        mPaint.setColor(color);
        for (int i = 1; i < mPath.size(); i++) {
            canvas.drawLine(centerX(mPath.get(i - 1)), centerY(mPath.get(i - 1)),
                    centerX(mPath.get(i)), centerY(mPath.get(i)), mPaint);
        }
        // 绘制中最后一个点连到手指
        if (mDrawing && !mPath.isEmpty()) {
            int last = mPath.get(mPath.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), mFingerX, mFingerY, mPaint);
        }
    }

    /**
     * 绘制完成的回调
     */
    public interface GestureLockCallback {
        /**
         * @param pwdString 经过的点组成的密码串
         * @param result    用来把对错显示到密码盘上
         */
        void onFinish(String pwdString, Result result);
    }

    /**
     * 绘制结果，调用方判断后告诉密码盘是对是错
     */
    public class Result {
        public void setRight(boolean right) {
            // The colour set here stays until the next ACTION_DOWN resets mState.
            mState = right ? STATE_RIGHT : STATE_WRONG;
            invalidate();
        }
    }
}
