/* Stand-in for the Hyphenate IM SDK (com.hyphenate.chat), which no registry serves in the version
 * the app is written for: the chat manager reached through EMClient.chatManager(). */
package com.hyphenate.chat;

/**
 * 会话管理。这个内存中的 IM 客户端不收发消息，所以没有需要从本地库载入的会话。
 */
public class EMChatManager {
    EMChatManager() {
    }

    /** 把本地会话载入内存：会话本来就只在内存里，这里无事可做。 */
    public void loadAllConversations() {
    }
}
