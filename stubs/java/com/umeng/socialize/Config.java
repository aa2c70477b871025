/* Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves. The share
 * apps (WeChat, QQ, Weibo) are not here: a share is handed to no platform and reported done. */
package com.umeng.socialize;

/**
 * 全局设置。
 */
public class Config {
    /** 是否打印调试日志 */
    public static boolean DEBUG = false;
}
