/* Stand-in for the Hyphenate IM SDK (com.hyphenate.chat), which no registry serves in the version
 * the app is written for: the messages with one user or in one group, kept in memory. */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    final List<EMMessage> messages = new ArrayList<>();

    EMConversation() {
    }

    /** 按发送顺序的全部消息 */
    public List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }
}
