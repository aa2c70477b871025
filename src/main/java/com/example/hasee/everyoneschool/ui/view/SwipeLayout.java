/*
 * Places a content child over the full width and a menu child just past its right edge, then drags
 * both horizontally with ViewDragHelper. Touch events go to the helper, whose callback clamps each
 * child, mirrors its movement onto the other and, on release, settles to open or closed.
 * computeScroll drives that settling frame by frame. onFinishInflate reads the children by index
 * before any layout, so their order in XML matters.
 */
package com.example.hasee.everyoneschool.ui.view;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 侧滑条目：第一个子控件是藏在右边的菜单（如删除），第二个是条目内容；
 * 向左滑露出菜单，松手时过半就打开，否则关上
 */
public class SwipeLayout extends FrameLayout {

    private ViewDragHelper mDragHelper;
    private View mBackView;
    private View mFrontView;
    /**
     * 菜单宽度，也是内容能滑动的最大距离
     */
    private int mRange;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return true;
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // A nonzero range lets ViewDragHelper start horizontal drags that begin on
                // clickable children.
                return mRange;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                if (child == mFrontView) {
                    // Content stays between -mRange (open) and 0 (closed); with a 200px menu, a
                    // drag to -250 is held at -200 and a drag to 30 is held at 0.
                    return Math.max(-mRange, Math.min(0, left));
                }
                return Math.max(getWidth() - mRange, Math.min(getWidth(), left));
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                // 拖哪一个，另一个跟着动
                if (changedView == mFrontView) {
                    mBackView.offsetLeftAndRight(dx);
                } else {
                    mFrontView.offsetLeftAndRight(dx);
                }
                invalidate();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // A leftward fling opens. A release with no horizontal speed opens only past half
                // the menu width; for example, left -120 with mRange 200 is below -100, so it
                // opens. Any rightward speed closes.
                if (xvel < 0 || (xvel == 0 && mFrontView.getLeft() < -mRange / 2)) {
                    open();
                } else {
                    close(true);
                }
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mBackView = getChildAt(0);
        mFrontView = getChildAt(1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The range is re-read from the menu's measured width on every layout, before children are
        // placed.
        mRange = mBackView.getMeasuredWidth();
        layoutContent(false);
    }

    /**
     * 按开关状态摆放内容和菜单
     */
    private void layoutContent(boolean isOpen) {
        int frontLeft = isOpen ? -mRange : 0;
        // The menu is placed right after the full-width content, so when closed it lies outside
        // the visible bounds.
        mFrontView.layout(frontLeft, 0, frontLeft + getMeasuredWidth(), getMeasuredHeight());
        int backLeft = frontLeft + getMeasuredWidth();
        mBackView.layout(backLeft, 0, backLeft + mRange, getMeasuredHeight());
    }

    private void open() {
        // smoothSlideViewTo returns true while movement remains; the posted invalidate leads to
        // computeScroll, which continues the slide.
        if (mDragHelper.smoothSlideViewTo(mFrontView, -mRange, 0)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * 关上菜单
     *
     * @param isSmooth true 滑回去，false 直接复位
     */
    public void close(boolean isSmooth) {
        if (isSmooth) {
            if (mDragHelper.smoothSlideViewTo(mFrontView, 0, 0)) {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        } else {
            layoutContent(false);
        }
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming, so the helper sees every move and
        // up event.
        return true;
    }
}
