/* Stand-in for the Hyphenate chat demo module (com.hyphenate.chatuidemo), a source module that no
 * registry serves: the contact table. The contacts are kept by the IM client (in memory here), so
 * there is no database behind it. */
package com.hyphenate.chatuidemo.db;

import android.content.Context;

import com.hyphenate.chatuidemo.DemoHelper;

/**
 * 好友表。
 */
public class UserDao {
    public UserDao(Context context) {
    }

    public void deleteContact(String username) {
        DemoHelper.getInstance().getContactList().remove(username);
    }
}
