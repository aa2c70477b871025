/* Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves. The share
 * apps (WeChat, QQ, Weibo) are not here: a share is handed to no platform and reported done. */
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

/**
 * 各分享平台的 app key。
 */
public class PlatformConfig {
    // 平台名 -> {id, key[, 回调地址]}
    private static final Map<String, String[]> configs = new HashMap<String, String[]>();

    public static void setQQZone(String id, String key) {
        configs.put("qq", new String[]{id, key});
    }

    public static void setWeixin(String id, String secret) {
        configs.put("weixin", new String[]{id, secret});
    }

    public static void setSinaWeibo(String key, String secret, String redirectUrl) {
        configs.put("sina", new String[]{key, secret, redirectUrl});
    }
}
