/* Stand-in for the EaseUI chat library (com.hyphenate.easeui), a source module that no registry
 * serves: the input bar, here a text box and a send button (no voice, emoji or "more" buttons). */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;

/**
 * 输入栏：输入框 + 发送按钮。
 */
public class EaseChatPrimaryMenu extends EaseChatPrimaryMenuBase {
    private EditText editText;
    private Button buttonSend;

    public EaseChatPrimaryMenu(Context context) {
        super(context);
        build(context);
    }

    public EaseChatPrimaryMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        build(context);
    }

    private void build(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        buttonSend = new Button(context);
        buttonSend.setText("发送");
        addView(buttonSend, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public EditText getEditText() {
        return editText;
    }

    Button getSendButton() {
        return buttonSend;
    }

    /**
     * 隐藏语音、表情和“更多”按钮，只留输入框和发送按钮。这个输入栏本来就只有这两样，没有要隐藏的。
     */
    public void hideSomeButton() {
    }
}
