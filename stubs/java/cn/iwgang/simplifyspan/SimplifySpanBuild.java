/* Stand-in for the SimplifySpan library's SimplifySpanBuild (cn.iwgang.simplifyspan), which no
 * registry serves: appends plain and special text into a SpannableStringBuilder with colour and
 * click spans. */
package cn.iwgang.simplifyspan;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

public class SimplifySpanBuild {
    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();

    public SimplifySpanBuild append(String text) {
        mBuilder.append(text);
        return this;
    }

    public SimplifySpanBuild append(final SpecialTextUnit unit) {
        int start = mBuilder.length();
        mBuilder.append(unit.getText());
        int end = mBuilder.length();
        if (unit.getTextColor() != null) {
            mBuilder.setSpan(new ForegroundColorSpan(unit.getTextColor()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        final SpecialClickableUnit clickable = unit.getClickableUnit();
        if (clickable != null) {
            mBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    clickable.getListener().onClick(clickable.getTextView(), unit.getText());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    //保留片段自己的颜色，不加下划线
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpannableStringBuilder build() {
        return mBuilder;
    }
}
