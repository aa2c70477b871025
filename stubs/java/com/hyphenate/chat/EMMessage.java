/* Stand-in for the Hyphenate IM SDK (com.hyphenate.chat), which no registry serves in the version
 * the app is written for: a text message of the in-memory client. */
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

/**
 * 文字消息：发送人是当前登录的用户。
 */
public class EMMessage {
    /** 单聊或群聊 */
    public enum ChatType { Chat, GroupChat }

    private final String from;
    private final String to;
    private final EMTextMessageBody body;
    private final Map<String, String> attributes = new HashMap<>();
    private ChatType chatType = ChatType.Chat;

    private EMMessage(String from, String to, EMTextMessageBody body) {
        this.from = from;
        this.to = to;
        this.body = body;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        return new EMMessage(EMClient.getInstance().getCurrentUser(), username, new EMTextMessageBody(content));
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public EMTextMessageBody getBody() {
        return body;
    }

    /** 随消息发出的扩展字段 */
    public void setAttribute(String attr, String value) {
        attributes.put(attr, value);
    }

    /** 扩展字段，没有时为 defaultValue */
    public String getStringAttribute(String attr, String defaultValue) {
        return attributes.containsKey(attr) ? attributes.get(attr) : defaultValue;
    }
}
