/* Stand-in for the Hyphenate IM SDK (com.hyphenate.chat), which no registry serves in the version
 * the app is written for: the chat manager reached through EMClient.chatManager(). Messages stay
 * in memory, one conversation per user or group id; no other client receives them. */
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

/**
 * 会话管理。
 */
public class EMChatManager {
    private final Map<String, EMConversation> conversations = new HashMap<>();

    EMChatManager() {
    }

    /** 把本地会话载入内存：会话本来就只在内存里，这里无事可做。 */
    public void loadAllConversations() {
    }

    /** 发送消息：记入与接收人（用户或群组 id）的会话 */
    public synchronized void sendMessage(EMMessage message) {
        EMConversation conversation = conversations.get(message.getTo());
        if (conversation == null) {
            conversation = new EMConversation();
            conversations.put(message.getTo(), conversation);
        }
        conversation.messages.add(message);
    }

    /** 与某个用户或群组的会话，还没有消息时为 null */
    public synchronized EMConversation getConversation(String id) {
        return conversations.get(id);
    }
}
