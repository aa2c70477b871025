/* Stand-in for the Hyphenate IM SDK (com.hyphenate.chat), which no registry serves in the version
 * the app is written for: the chat manager reached through EMClient.chatManager(). Messages stay
 * in memory, which plays the IM server's part: each user has their own conversations, a group's
 * conversation is shared by its members. */
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

/**
 * 会话管理。
 */
public class EMChatManager {
    private final EMClient client;
    /** 用户 → (对方用户 id → 单聊会话) */
    private final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();
    /** 群组 id → 群聊会话 */
    private final Map<String, EMConversation> groupConversations = new HashMap<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    /** 把本地会话载入内存：会话本来就只在内存里，这里无事可做。 */
    public void loadAllConversations() {
    }

    /** 发送消息：群聊消息（GroupChat）记入群组的会话，单聊消息记入双方各自与对方的会话 */
    public synchronized void sendMessage(EMMessage message) {
        if (message.getChatType() == EMMessage.ChatType.GroupChat) {
            conversation(groupConversations, message.getTo()).messages.add(message);
        } else {
            conversation(conversationsOf(message.getFrom()), message.getTo()).messages.add(message);
            conversation(conversationsOf(message.getTo()), message.getFrom()).messages.add(message);
        }
    }

    /** 当前用户与某个用户或群组的会话，还没有消息时为 null */
    public synchronized EMConversation getConversation(String id) {
        if (client.groupManager().getGroup(id) != null) {
            return groupConversations.get(id);
        }
        return conversationsOf(client.getCurrentUser()).get(id);
    }

    private Map<String, EMConversation> conversationsOf(String user) {
        Map<String, EMConversation> mine = conversations.get(user);
        if (mine == null) {
            mine = new HashMap<>();
            conversations.put(user, mine);
        }
        return mine;
    }

    private static EMConversation conversation(Map<String, EMConversation> map, String id) {
        EMConversation conversation = map.get(id);
        if (conversation == null) {
            conversation = new EMConversation();
            map.put(id, conversation);
        }
        return conversation;
    }
}
