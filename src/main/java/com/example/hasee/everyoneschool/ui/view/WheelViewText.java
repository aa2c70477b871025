/*
 * Draws strings around a center slot and changes the selected index as the finger drags. Touch
 * moves accumulate into mOffset, and scrollItems turns each half row of offset into an index step
 * reported through selecting. On release the offset is dropped and endSelect reports the final
 * index. onMeasure sets mItemHeight, which onDraw uses for both the guide lines and the text rows.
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

import java.util.ArrayList;
import java.util.Map;

/**
 * 滚轮选择器：上下拖动，松手后停在离中线最近的一项
 */
public class WheelViewText extends View {

    private ArrayList<String> mData = new ArrayList<>();
    /**
     * 中线上的那一项
     */
    private int mSelected;
    /**
     * 拖动中未满一项的偏移
     */
    private float mOffset;
    private float mLastY;
    /**
     * 同时显示的条数
     */
    private int mItemNumber = 5;
    /**
     * 高度不定时每项的高度
     */
    private float mDefaultItemHeight;
    private float mItemHeight;
    private float mTextSize;
    private Paint mPaint;

    private OnSelectListener mOnSelectListener;

    public WheelViewText(Context context) {
        this(context, null);
    }

    public WheelViewText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        mDefaultItemHeight = mTextSize * 2.5f;
        mItemHeight = mDefaultItemHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(ArrayList<String> data) {
        // The list is kept by reference, not copied, and the selection returns to the first row.
        mData = data;
        mSelected = 0;
        mOffset = 0;
        invalidate();
    }

    /**
     * 用 map 的 key 作为滚轮数据
     *
     * @return 按滚轮顺序排列的 key
     */
    public ArrayList<String> setData(Map<String, ArrayList<String>> data) {
        // Keys follow the map's own iteration order; the returned list lets callers look up the
        // value for a selected index.
        ArrayList<String> keys = new ArrayList<>(data.keySet());
        setData(keys);
        return keys;
    }

    /**
     * 设置默认选中项
     */
    public void setDefault(int index) {
        if (index >= 0 && index < mData.size()) {
            mSelected = index;
            mOffset = 0;
            invalidate();
        }
    }

    public String getSelectedText() {
        return mData.isEmpty() ? "" : mData.get(mSelected);
    }

    public void setItemNumber(int itemNumber) {
        mItemNumber = itemNumber;
        requestLayout();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps the preferred height, row count times default height, unless the
        // parent fixes or caps it. For example, 5 rows of 40px want 200px, but an exact 300px spec
        // gives rows of 60px.
        int height = resolveSize((int) (mDefaultItemHeight * mItemNumber), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
        mItemHeight = height * 1.0f / mItemNumber;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2.0f;
        // 中间选中项上下的两条线
        mPaint.setColor(getResources().getColor(R.color.view_wheel_line));
        canvas.drawLine(0, centerY - mItemHeight / 2, getWidth(), centerY - mItemHeight / 2, mPaint);
        canvas.drawLine(0, centerY + mItemHeight / 2, getWidth(), centerY + mItemHeight / 2, mPaint);
        // One extra row is drawn on each side so rows sliding in from beyond the edge show during
        // a drag; with 5 rows, half is 3 and i runs from -3 to 3.
        int half = mItemNumber / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = mSelected + i;
            if (index < 0 || index >= mData.size()) {
                continue;
            }
            boolean selected = i == 0;
            mPaint.setColor(getResources().getColor(selected ? R.color.view_wheel_selected : R.color.view_wheel_text));
            mPaint.setTextSize(selected ? mTextSize : mTextSize * 0.85f);
            // Subtracting half of descent plus ascent centers the glyphs on the row's center line,
            // which is shifted by the drag offset.
            float y = centerY + i * mItemHeight + mOffset - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(mData.get(index), getWidth() / 2.0f, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                mOffset += event.getY() - mLastY;
                mLastY = event.getY();
                scrollItems();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 松手停在最近的一项
                mOffset = 0;
                if (mOnSelectListener != null && !mData.isEmpty()) {
                    // endSelect fires on every up or cancel with data present, even if the index
                    // did not change.
                    mOnSelectListener.endSelect(mSelected, getSelectedText());
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    /**
     * 偏移超过半项就换到相邻一项，两端不再越过
     */
    private void scrollItems() {
        int before = mSelected;
        // A positive offset (dragging down) walks toward index 0, removing one row height per
        // step; with 60px rows, an offset of 70 moves one item and leaves 10.
        while (mOffset > mItemHeight / 2 && mSelected > 0) {
            mSelected--;
            mOffset -= mItemHeight;
        }
        while (mOffset < -mItemHeight / 2 && mSelected < mData.size() - 1) {
            mSelected++;
            mOffset += mItemHeight;
        }
        // At either end the offset is capped at half a row, so the first or last item cannot be
        // pulled farther than that.
        mOffset = Math.max(-mItemHeight / 2, Math.min(mItemHeight / 2, mOffset));
        // selecting fires at most once per move event, with the final index, even if several items
        // were skipped.
        if (before != mSelected && mOnSelectListener != null) {
            mOnSelectListener.selecting(mSelected, getSelectedText());
        }
    }

    /**
     * 选择的监听
     */
    public interface OnSelectListener {
        /**
         * 滑动停止后的选中项
         */
        void endSelect(int id, String text);

        /**
         * 滑动中经过的选中项
         */
        void selecting(int id, String text);
    }
}
