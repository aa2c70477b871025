/* Stand-in for the EaseUI chat library (com.hyphenate.easeui), a source module that no registry
 * serves: the base of the input bar inside EaseChatInputMenu. */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 输入栏的基类：提供输入框。
 */
public abstract class EaseChatPrimaryMenuBase extends LinearLayout {
    public EaseChatPrimaryMenuBase(Context context) {
        super(context);
    }

    public EaseChatPrimaryMenuBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract EditText getEditText();
}
