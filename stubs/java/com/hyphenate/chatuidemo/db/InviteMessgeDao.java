/* Stand-in for the Hyphenate chat demo module (com.hyphenate.chatuidemo), a source module that no
 * registry serves: the table of invitations received from other users. The in-memory IM client
 * has no other users to send any, so there is nothing stored. */
package com.hyphenate.chatuidemo.db;

import android.content.Context;

/**
 * 邀请消息表。
 */
public class InviteMessgeDao {
    public InviteMessgeDao(Context context) {
    }

    /** 删除全部邀请消息：这里从未收到过邀请，没有可删的 */
    public void deleteMessageAll() {
    }
}
