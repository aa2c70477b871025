/* Stand-in for the XRefreshView library (com.andview.refreshview), which no registry serves: a
 * container whose content (its child) can be pulled down past a threshold to refresh, or pulled
 * up at its end to load more; stopRefresh / setLoadComplete end those states. */
package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

public class XRefreshView extends FrameLayout {
    private final TextView mHeader;
    private final TextView mFooter;
    /**
     * 拉过这个距离（60dp）松手才刷新 / 加载
     */
    private final int mThreshold;
    private final int mTouchSlop;
    private XRefreshViewListener mListener;
    private int mPinnedTime;
    private boolean mMoveForHorizontal;
    private boolean mPullLoadEnable;
    private boolean mAutoLoadMore = true;
    private boolean mReleaseToLoadMore = true;
    private boolean mPullUpEnabled = true;
    private boolean mPullUpWhenLoadCompleted;
    private boolean mLoadComplete;
    private boolean mRefreshing;
    private boolean mLoading;
    private float mDownX;
    private float mDownY;
    /**
     * 正在拖动的方向：1 下拉，-1 上拉，0 没有拖动
     */
    private int mDrag;

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mThreshold = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = label(Gravity.TOP);
        mFooter = label(Gravity.BOTTOM);
        //自动加载：内容滚到底就加载更多
        getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                View content = content();
                if (mAutoLoadMore && mDrag == 0 && content != null && canLoadMore() && !content.canScrollVertically(1)) {
                    startLoadMore(true);
                }
            }
        });
    }

    private TextView label(int gravity) {
        TextView label = new TextView(getContext());
        label.setGravity(Gravity.CENTER);
        label.setVisibility(INVISIBLE);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, mThreshold, gravity));
        return label;
    }

    /**
     * 布局里放进来的内容（头和尾之后的子 View）
     */
    private View content() {
        return getChildCount() > 2 ? getChildAt(getChildCount() - 1) : null;
    }

    private boolean canLoadMore() {
        return mPullLoadEnable && !mRefreshing && !mLoading && (!mLoadComplete || mPullUpWhenLoadCompleted);
    }

    /**
     * 看这次手势是否该由本控件拖动内容
     */
    private boolean startDrag(MotionEvent ev) {
        View content = content();
        if (content == null || mRefreshing || mLoading) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            mDrag = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - mDownX;
            float dy = ev.getY() - mDownY;
            //横向为主的滑动留给内容
            if (mMoveForHorizontal && Math.abs(dx) > Math.abs(dy)) {
                return false;
            }
            if (dy > mTouchSlop && !content.canScrollVertically(-1)) {
                mDrag = 1;
            } else if (dy < -mTouchSlop && mPullUpEnabled && canLoadMore() && !content.canScrollVertically(1)) {
                mDrag = -1;
            }
        }
        return mDrag != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return startDrag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (mDrag == 0) {
            return startDrag(ev) || action == MotionEvent.ACTION_DOWN;
        }
        View content = content();
        //手指移动的一半作为内容的位移
        float offset = (ev.getY() - mDownY) / 2;
        if (action == MotionEvent.ACTION_MOVE) {
            if (mDrag > 0) {
                offset = Math.max(0, offset);
                content.setTranslationY(offset);
                show(mHeader, offset >= mThreshold ? "松开刷新" : "下拉刷新");
            } else if (!mLoading) {
                offset = Math.min(0, offset);
                content.setTranslationY(offset);
                show(mFooter, -offset >= mThreshold ? "松开加载更多" : "上拉加载更多");
                if (!mReleaseToLoadMore && -offset >= mThreshold) {
                    startLoadMore(false);
                }
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            int drag = mDrag;
            mDrag = 0;
            boolean up = action == MotionEvent.ACTION_UP;
            if (drag > 0 && up && offset >= mThreshold) {
                startRefresh();
            } else if (drag < 0 && !mLoading && up && -offset >= mThreshold) {
                startLoadMore(false);
            } else if (!mLoading) {
                reset();
            }
        }
        return true;
    }

    private void show(TextView label, String text) {
        label.setText(text);
        label.setVisibility(VISIBLE);
    }

    private void reset() {
        View content = content();
        if (content != null) {
            content.setTranslationY(0);
        }
        mHeader.setVisibility(INVISIBLE);
        mFooter.setVisibility(INVISIBLE);
    }

    private void startRefresh() {
        mRefreshing = true;
        content().setTranslationY(mThreshold);
        show(mHeader, "正在刷新...");
        if (mListener != null) {
            mListener.onRefresh(true);
        }
    }

    /**
     * silence 为 true 时是滚到底自动触发的，不移动内容
     */
    private void startLoadMore(boolean silence) {
        mLoading = true;
        if (!silence) {
            content().setTranslationY(-mThreshold);
            show(mFooter, "正在加载...");
        }
        if (mListener != null) {
            mListener.onLoadMore(silence);
        }
    }

    /**
     * 结束刷新；头部再停留 pinnedTime 毫秒后收起
     */
    public void stopRefresh() {
        if (!mRefreshing) {
            return;
        }
        show(mHeader, "刷新完成");
        postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefreshing = false;
                reset();
            }
        }, mPinnedTime);
    }

    /**
     * 结束加载更多；complete 为 true 表示已经全部加载
     */
    public void setLoadComplete(boolean complete) {
        mLoadComplete = complete;
        if (mLoading) {
            mLoading = false;
            reset();
        }
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        mListener = listener;
    }

    public void setPinnedTime(int pinnedTime) {
        mPinnedTime = pinnedTime;
    }

    public void setMoveForHorizontal(boolean moveForHorizontal) {
        mMoveForHorizontal = moveForHorizontal;
    }

    public void setPullLoadEnable(boolean enable) {
        mPullLoadEnable = enable;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        mAutoLoadMore = autoLoadMore;
    }

    /**
     * false 时拉过阈值立即加载，不等松手
     */
    public void enableReleaseToLoadMore(boolean enable) {
        mReleaseToLoadMore = enable;
    }

    /**
     * 内容到底时能否上拉
     */
    public void enableRecyclerViewPullUp(boolean enable) {
        mPullUpEnabled = enable;
    }

    /**
     * 全部加载完之后是否还能上拉加载
     */
    public void enablePullUpWhenLoadCompleted(boolean enable) {
        mPullUpWhenLoadCompleted = enable;
    }

    /**
     * In this stub the listener has only the refresh and load-more callbacks, while the library's
     * XRefreshViewListener also reports header movement and the release of the pull, which this
     * stub never calls.
     */
    public interface XRefreshViewListener {
        void onRefresh(boolean isPullDown);

        void onLoadMore(boolean isSilence);
    }

    public static class SimpleXRefreshListener implements XRefreshViewListener {
        @Override
        public void onRefresh(boolean isPullDown) {
        }

        @Override
        public void onLoadMore(boolean isSilence) {
        }
    }
}
