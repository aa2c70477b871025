/*
 * Single-line TextView whose text scrolls as a marquee without ever needing real focus, repeating
 * endlessly.
 */
package com.example.hasee.everyoneschool.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 跑马灯文字：一直当作有焦点，文字才会一直滚动
 */
public class Marquee_TextView extends TextView {

    public Marquee_TextView(Context context) {
        this(context, null);
    }

    public Marquee_TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 means the marquee repeats without limit.
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        // TextView runs the marquee only while it reports focus, so this returns true
        // unconditionally.
        return true;
    }
}
