/* Stand-in for the Hyphenate IM SDK (com.hyphenate.chat), which no registry serves in the version
 * the app is written for: the contact manager reached through EMClient.contactManager(). The
 * contacts live in this client's memory instead of on the IM server. */
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 好友管理：加好友时记下用户名和附言，删好友时去掉。
 */
public class EMContactManager {
    // 用户名 -> 加好友时的附言
    private final Map<String, String> contacts = Collections.synchronizedMap(new LinkedHashMap<String, String>());

    EMContactManager() {
    }

    public void addContact(String username, String reason) throws HyphenateException {
        contacts.put(username, reason);
    }

    public void deleteContact(String username) throws HyphenateException {
        contacts.remove(username);
    }

    /**
     * The contacts themselves, shared with the chat demo's DemoHelper and UserDao, which keep no
     * store of their own here.
     */
    public Map<String, String> contacts() {
        return contacts;
    }
}
