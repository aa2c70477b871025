/* Stand-in for the SimplifySpan library's SpecialClickableUnit (cn.iwgang.simplifyspan.unit),
 * which no registry serves: makes a text piece clickable in a TextView and reports taps to the
 * listener. */
package cn.iwgang.simplifyspan.unit;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import cn.iwgang.simplifyspan.other.OnClickableSpanListener;

public class SpecialClickableUnit {
    private final TextView mTextView;
    private final OnClickableSpanListener mListener;

    /**
     * TextView 要用 LinkMovementMethod 才能把点击交给文字片段
     */
    public SpecialClickableUnit(TextView textView, OnClickableSpanListener listener) {
        mTextView = textView;
        mListener = listener;
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 按下时的背景色：LinkMovementMethod 按下时选中该片段，选中区用高亮色画
     */
    public SpecialClickableUnit setPressBgColor(int color) {
        mTextView.setHighlightColor(color);
        return this;
    }

    public TextView getTextView() {
        return mTextView;
    }

    public OnClickableSpanListener getListener() {
        return mListener;
    }
}
