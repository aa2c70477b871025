/* Stand-in for the QBadgeView library (q.rorbin.badgeview), which no registry serves: a view laid
 * over the bound target (in the overlay of the target's parent) that draws the number in a filled
 * circle / rounded rect at the chosen gravity and offset. */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class QBadgeView extends View implements Badge {
    private View mTarget;
    private int mNumber;
    private boolean mExact;
    private int mGravity = Gravity.END | Gravity.TOP;
    private float mPadding = dp(5);
    private float mOffsetX = dp(1);
    private float mOffsetY = dp(1);
    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public QBadgeView(Context context) {
        super(context);
        mBgPaint.setColor(0xFFE84E40);
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        setShowShadow(true);
    }

    /**
     * 盖在 target 上：放进 target 父布局的 overlay，随 target 的位置和大小移动
     */
    public Badge bindTarget(View target) {
        mTarget = target;
        ((ViewGroup) target.getParent()).getOverlay().add(this);
        target.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                layout(left, top, right, bottom);
            }
        });
        layout(target.getLeft(), target.getTop(), target.getRight(), target.getBottom());
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A negative number draws nothing here and only 0 is meant to hide the badge. QBadgeView
        // itself draws a plain dot with no text for a negative number.
        if (mNumber <= 0 || mTarget == null || mTarget.getVisibility() != VISIBLE) {
            return;
        }
        String text = mExact || mNumber <= 99 ? String.valueOf(mNumber) : "99+";
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float height = fm.descent - fm.ascent + 2 * mPadding;
        float width = Math.max(height, mTextPaint.measureText(text) + 2 * mPadding);
        Rect box = new Rect();
        Gravity.apply(mGravity, Math.round(width), Math.round(height), new Rect(0, 0, getWidth(), getHeight()),
                Math.round(mOffsetX), Math.round(mOffsetY), box, getLayoutDirection());
        RectF shape = new RectF(box);
        canvas.drawRoundRect(shape, height / 2, height / 2, mBgPaint);
        float baseline = shape.centerY() - (fm.ascent + fm.descent) / 2;
        canvas.drawText(text, shape.centerX() - mTextPaint.measureText(text) / 2, baseline, mTextPaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private Badge changed() {
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeNumber(int number) {
        mNumber = number;
        return changed();
    }

    @Override
    public Badge setExactMode(boolean isExact) {
        mExact = isExact;
        return changed();
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        mBgPaint.setColor(color);
        return changed();
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        mTextPaint.setColor(color);
        return changed();
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        mTextPaint.setTextSize(isSpValue ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()) : size);
        return changed();
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        mPadding = isDpValue ? dp(padding) : padding;
        return changed();
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        mGravity = gravity;
        return changed();
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mOffsetX = isDpValue ? dp(offsetX) : offsetX;
        mOffsetY = isDpValue ? dp(offsetY) : offsetY;
        return changed();
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        //阴影画在徽章下方一点
        mBgPaint.setShadowLayer(showShadow ? dp(1) : 0, 0, showShadow ? dp(1) : 0, 0x55000000);
        return changed();
    }
}
