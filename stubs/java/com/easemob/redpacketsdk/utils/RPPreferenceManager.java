/* Stand-in for the Easemob red-packet SDK (com.easemob.redpacketsdk), which no registry serves:
 * the settings the red-packet server hands out. That payment server is not here, so nothing is
 * handed out: there is no custom background image for the packet screens. */
package com.easemob.redpacketsdk.utils;

/**
 * 红包设置（单例）。
 */
public class RPPreferenceManager {
    private static final RPPreferenceManager instance = new RPPreferenceManager();

    // 红包详情页背景图地址，由红包服务器下发；这里没有服务器，为空
    private String bgUrl = "";

    private RPPreferenceManager() {
    }

    public static RPPreferenceManager getInstance() {
        return instance;
    }

    public String getBgUrl() {
        return bgUrl;
    }
}
