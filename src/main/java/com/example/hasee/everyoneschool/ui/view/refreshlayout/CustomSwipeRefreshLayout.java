/*
 * Stacks a scrollable content child under a circular ImageView that starts hidden above the top
 * edge. Touches are intercepted only when the content cannot scroll up and no refresh is running.
 * After a downward move past the touch slop, half the finger travel drives the circle's position
 * and the drawable's rotation. Releasing past mTotalDragDistance starts refreshing and calls the
 * listener; otherwise the circle is hidden. mCircleTop records the circle's position, and onLayout
 * reuses it.
 */
package com.example.hasee.everyoneschool.ui.view.refreshlayout;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 下拉刷新容器：包一个可滚动的子控件，子控件到顶后继续下拉，
 * 转圈图跟着下来，拉过一定距离松手就刷新
 */
public class CustomSwipeRefreshLayout extends ViewGroup {

    /**
     * 手指移动距离换算成下拉距离的比例
     */
    private static final float DRAG_RATE = 0.5f;

    private View mTarget;
    private ImageView mCircleView;
    private GradientDrawable mCircleBackground;
    private CustomProgressDrawable mProgress;
    private OnRefreshListener mListener;
    private boolean mRefreshing;
    private boolean mBeingDragged;
    private float mInitialDownY;
    private int mTouchSlop;
    private int mCircleSize;
    /**
     * 超过这个下拉距离松手才刷新
     */
    private float mTotalDragDistance;
    /**
     * 转圈图顶部的位置，藏起来时为 -mCircleSize
     */
    private int mCircleTop;

    public CustomSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The circle is 40dp and the refresh threshold 64dp, converted to pixels by display
        // density.
        mCircleSize = (int) (40 * density);
        mTotalDragDistance = 64 * density;
        mCircleTop = -mCircleSize;
        mCircleBackground = new GradientDrawable();
        mCircleBackground.setShape(GradientDrawable.OVAL);
        mCircleView = new ImageView(context);
        mCircleView.setBackgroundDrawable(mCircleBackground);
        // Added in the constructor, before any inflated children, so the circle is child 0.
        addView(mCircleView);
    }

    public void setProgressView(CustomProgressDrawable drawable) {
        mProgress = drawable;
        mCircleView.setImageDrawable(drawable);
    }

    public void setProgressBackgroundColorSchemeColor(int color) {
        mCircleBackground.setColor(color);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    /**
     * 显示或收起刷新状态，不会通知监听
     */
    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
        // While refreshing, the circle's top rests at threshold minus size, so its bottom is on
        // the threshold line; at density 2 that is 128 - 80 = 48px.
        moveCircle(refreshing ? (int) (mTotalDragDistance - mCircleSize) : -mCircleSize);
        if (mProgress != null) {
            if (refreshing) {
                mProgress.start();
            } else {
                mProgress.stop();
            }
        }
    }

    private void moveCircle(int top) {
        // The view is moved by the difference from the stored top, so mCircleTop has to match the
        // view's real position for later moves to land correctly.
        mCircleView.offsetTopAndBottom(top - mCircleTop);
        mCircleTop = top;
        mCircleView.bringToFront();
        invalidate();
    }

    private View getTarget() {
        if (mTarget == null) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) != mCircleView) {
                    // No break here, so with several non-circle children the last one is kept; the
                    // result is cached for later calls.
                    mTarget = getChildAt(i);
                }
            }
        }
        return mTarget;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getTarget() != null) {
            mTarget.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        }
        mCircleView.measure(MeasureSpec.makeMeasureSpec(mCircleSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(mCircleSize, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getTarget() != null) {
            mTarget.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + mTarget.getMeasuredWidth(),
                    getPaddingTop() + mTarget.getMeasuredHeight());
        }
        int left = (getMeasuredWidth() - mCircleSize) / 2;
        // Using mCircleTop keeps a dragged or refreshing circle where moveCircle left it when
        // layout runs again.
        mCircleView.layout(left, mCircleTop, left + mCircleSize, mCircleTop + mCircleSize);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 子控件还能往上滚、正在刷新时都不拦截
        if (!isEnabled() || mRefreshing || getTarget() == null || mTarget.canScrollVertically(-1)) {
            // Recording Y here means that, when the content reaches its top mid-gesture, the pull
            // is measured from there rather than from the original touch.
            mInitialDownY = ev.getY();
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mInitialDownY = ev.getY();
                mBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only downward travel beyond the system touch slop starts a pull.
                if (ev.getY() - mInitialDownY > mTouchSlop) {
                    mBeingDragged = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mBeingDragged = false;
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture from the content; later events arrive in
        // onTouchEvent.
        return mBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mRefreshing) {
            return false;
        }
        // Half the finger travel becomes pull; at density 2 the threshold is 128px, so the finger
        // must move more than 256px before release refreshes.
        float pull = (ev.getY() - mInitialDownY) * DRAG_RATE;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mInitialDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mBeingDragged) {
                    // The circle's bottom edge tracks the pull up to 1.5 times the threshold, then
                    // stops.
                    moveCircle((int) (Math.min(pull, mTotalDragDistance * 1.5f) - mCircleSize));
                    if (mProgress != null) {
                        mProgress.setPullProgress(pull / mTotalDragDistance);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mBeingDragged) {
                    mBeingDragged = false;
                    // 拉够了就刷新，不够就收回去
                    if (ev.getAction() == MotionEvent.ACTION_UP && pull > mTotalDragDistance) {
                        // setRefreshing(true) parks the circle and starts the spinner before the
                        // listener runs; the listener is called only here, and a cancel never
                        // reaches it.
                        setRefreshing(true);
                        if (mListener != null) {
                            mListener.onRefresh();
                        }
                    } else {
                        setRefreshing(false);
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 下拉刷新的监听
     */
    public interface OnRefreshListener {
        void onRefresh();
    }
}
