/* Stand-in for the SimplifySpan library's SpecialTextUnit (cn.iwgang.simplifyspan.unit), which no
 * registry serves: one piece of text with its own colour and, optionally, a click. */
package cn.iwgang.simplifyspan.unit;

public class SpecialTextUnit {
    private final String mText;
    private Integer mTextColor;
    private SpecialClickableUnit mClickableUnit;

    public SpecialTextUnit(String text) {
        mText = text;
    }

    public SpecialTextUnit setTextColor(int color) {
        mTextColor = color;
        return this;
    }

    public SpecialTextUnit setClickableUnit(SpecialClickableUnit clickableUnit) {
        mClickableUnit = clickableUnit;
        return this;
    }

    public String getText() {
        return mText;
    }

    /**
     * 没设置过颜色时为 null
     */
    public Integer getTextColor() {
        return mTextColor;
    }

    public SpecialClickableUnit getClickableUnit() {
        return mClickableUnit;
    }
}
