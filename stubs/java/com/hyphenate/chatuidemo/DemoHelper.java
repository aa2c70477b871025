/* Stand-in for the Hyphenate chat demo module (com.hyphenate.chatuidemo), a source module that no
 * registry serves: the helper that ties the app to the IM client. Its contact list is the IM
 * client's own (in memory here). */
package com.hyphenate.chatuidemo;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.chat.EMClient;

import java.util.Map;

/**
 * IM 辅助类（单例）。
 */
public class DemoHelper {
    private static final DemoHelper instance = new DemoHelper();

    private Context appContext;
    // 点通知时打开的聊天页面
    private Intent intent;

    private DemoHelper() {
    }

    public static DemoHelper getInstance() {
        return instance;
    }

    public void init(Context context) {
        appContext = context;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    /** 好友：用户名 -> 加好友时的附言 */
    public Map<String, String> getContactList() {
        return EMClient.getInstance().contactManager().contacts();
    }
}
