/* Stand-in for the Hyphenate IM SDK (com.hyphenate.chat), which no registry serves in the version
 * the app is written for: the contact manager reached through EMClient.contactManager(). The
 * contacts live in this client's memory, which plays the IM server's part: each user has a
 * roster, and there are no other devices here to accept a request, so a request is accepted at
 * once and both users become each other's contacts. */
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 好友管理：加好友时双方互为好友（记下附言），删好友时双方都去掉。
 */
public class EMContactManager {
    // 用户名 -> (好友用户名 -> 加好友时的附言)
    private final Map<String, Map<String, String>> rosters = new ConcurrentHashMap<String, Map<String, String>>();
    private final EMClient client;

    EMContactManager(EMClient client) {
        this.client = client;
    }

    public void addContact(String username, String reason) throws HyphenateException {
        String me = currentUser();
        contactsOf(me).put(username, reason);
        contactsOf(username).put(me, reason);
    }

    public void deleteContact(String username) throws HyphenateException {
        String me = currentUser();
        contactsOf(me).remove(username);
        contactsOf(username).remove(me);
    }

    /**
     * The logged-in user's contacts themselves, shared with the chat demo's DemoHelper and
     * UserDao, which keep no store of their own here.
     */
    public Map<String, String> contacts() {
        return contactsOf(client.getCurrentUser() == null ? "" : client.getCurrentUser());
    }

    /**
     * One user's roster as the IM server keeps it (what its REST API gives the app's server, which
     * reads friends from here).
     */
    public synchronized Map<String, String> contactsOf(String username) {
        Map<String, String> roster = rosters.get(username);
        if (roster == null) {
            roster = Collections.synchronizedMap(new LinkedHashMap<String, String>());
            rosters.put(username, roster);
        }
        return roster;
    }

    private String currentUser() throws HyphenateException {
        String me = client.getCurrentUser();
        if (me == null) {
            throw new HyphenateException("User is not login");
        }
        return me;
    }
}
