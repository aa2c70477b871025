/* Stand-in for the EaseUI chat library (com.hyphenate.easeui), a source module that no registry
 * serves: the chat input menu. It holds one EaseChatPrimaryMenu; its send button hands the typed
 * text to the listener and clears the box. */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.hyphenate.easeui.domain.EaseEmojicon;

import java.util.List;

/**
 * 聊天输入菜单。
 */
public class EaseChatInputMenu extends LinearLayout {
    private EaseChatPrimaryMenu primaryMenu;
    private ChatInputMenuListener listener;

    public EaseChatInputMenu(Context context) {
        super(context);
        build(context);
    }

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        build(context);
    }

    private void build(Context context) {
        setOrientation(VERTICAL);
        primaryMenu = new EaseChatPrimaryMenu(context);
        addView(primaryMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        primaryMenu.getSendButton().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = primaryMenu.getEditText().getText().toString();
                if (listener != null) {
                    listener.onSendMessage(content);
                }
                primaryMenu.getEditText().setText("");
            }
        });
    }

    /**
     * 载入表情组。这里没有表情图，也就没有表情面板，输入栏在构造时已经建好。
     */
    public void init(List<EaseEmojicon> emojiconGroupList) {
    }

    public EaseChatPrimaryMenuBase getPrimaryMenu() {
        return primaryMenu;
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }

    /** 输入菜单的回调 */
    public interface ChatInputMenuListener {
        /** 点了发送 */
        void onSendMessage(String content);

        /** 按住说话（这里没有语音按钮） */
        boolean onPressToSpeakBtnTouch(View v, MotionEvent event);

        /** 点了大表情（这里没有表情面板） */
        void onBigExpressionClicked(EaseEmojicon emojicon);
    }
}
