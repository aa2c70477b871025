/* Stand-in for the Hyphenate IM SDK (com.hyphenate.chat), which no registry serves in the version
 * the app is written for: the options handed to EMClient.init. */
package com.hyphenate.chat;

/**
 * 初始化 IM 客户端时的设置。这里没有推送通道，华为推送 ID 只被记下。
 */
public class EMOptions {
    private boolean acceptInvitationAlways = true;
    private String huaweiPushAppId;

    /** 是否自动接受好友/群组邀请 */
    public void setAcceptInvitationAlways(boolean value) {
        acceptInvitationAlways = value;
    }

    public void setHuaweiPushAppId(String appId) {
        huaweiPushAppId = appId;
    }
}
