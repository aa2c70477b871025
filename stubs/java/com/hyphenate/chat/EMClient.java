/* Stand-in for the Hyphenate IM SDK (com.hyphenate.chat), which no registry serves in the version
 * the app is written for (the served 3.9.2 lacks EMGroupManager.EMGroupOptions and
 * EMOptions.setHuaweiPushAppId, and needs native libraries). This client keeps everything in
 * memory: login accepts any user and password, groups and contacts are kept here. */
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;

/**
 * IM 客户端（单例）。
 */
public class EMClient {
    private static final EMClient instance = new EMClient();

    private final EMGroupManager groupManager = new EMGroupManager(this);
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMContactManager contactManager = new EMContactManager(this);

    private Context context;
    private EMOptions options;
    private boolean debugMode;
    private volatile String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return instance;
    }

    public void init(Context context, EMOptions options) {
        this.context = context;
        this.options = options;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    /** 登录：任何用户名和密码都能登录，记下当前用户后回调 onSuccess */
    public void login(String username, String password, EMCallBack callback) {
        currentUser = username;
        callback.onSuccess();
    }

    /** 退出登录，返回 0 表示成功 */
    public int logout(boolean unbindToken) {
        currentUser = null;
        return 0;
    }

    /** 当前登录的用户名，未登录时为 null */
    public String getCurrentUser() {
        return currentUser;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }
}
