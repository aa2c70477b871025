/*
 * EditText for a six-digit numeric password that draws its own boxes instead of text. The
 * constructor sets number-password input, caps the length at six, and hides the cursor and
 * background. onTextChanged calls inputFinish once the text reaches six characters. onDraw paints
 * the frame, five dividers and one dot per entered character, and getStrPassword returns the raw
 * text.
 */
package com.example.hasee.everyoneschool.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

import com.example.hasee.everyoneschool.R;

/**
 * 六位数字支付密码框：画六个格子，输入一位显示一个圆点，
 * 输满六位时调用 OnPasswordInputFinish.inputFinish()
 */
public class PasswordInputView extends EditText {

    private static final int PASSWORD_LENGTH = 6;

    private Paint mPaint;
    private OnPasswordInputFinish mOnPasswordInputFinish;

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The LengthFilter keeps the text at most six characters, so the length check in
        // onTextChanged is met only when the sixth digit arrives.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        setCursorVisible(false);
        setBackgroundDrawable(null);
    }

    public void setOnFinishInput(OnPasswordInputFinish onPasswordInputFinish) {
        mOnPasswordInputFinish = onPasswordInputFinish;
    }

    /**
     * @return 已输入的密码
     */
    public String getStrPassword() {
        return getText().toString();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // 父类构造时也会走到这里，那时监听还没有
        if (text.length() == PASSWORD_LENGTH && lengthAfter > 0 && mOnPasswordInputFinish != null) {
            mOnPasswordInputFinish.inputFinish();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so the typed digits are never drawn, only the boxes and
        // dots.
        float cellWidth = getWidth() * 1.0f / PASSWORD_LENGTH;
        float half = mPaint.getStrokeWidth() / 2;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(getResources().getColor(R.color.view_password_border));
        // The frame is inset by half the stroke width so its outer edge is not cut off at the view
        // bounds.
        canvas.drawRect(half, half, getWidth() - half, getHeight() - half, mPaint);
        for (int i = 1; i < PASSWORD_LENGTH; i++) {
            canvas.drawLine(cellWidth * i, 0, cellWidth * i, getHeight(), mPaint);
        }
        // 已输入的位画成圆点，不显示数字
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(getResources().getColor(R.color.view_password_dot));
        for (int i = 0; i < length(); i++) {
            // Example: a 600 x 100 view gives 100-wide cells, with dots centred at x 50, 150 and
            // so on, radius 12.5.
            canvas.drawCircle(cellWidth * (i + 0.5f), getHeight() / 2.0f, Math.min(cellWidth, getHeight()) / 8, mPaint);
        }
    }
}
