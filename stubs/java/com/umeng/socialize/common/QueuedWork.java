/* Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves. The share
 * apps (WeChat, QQ, Weibo) are not here: a share is handed to no platform and reported done. */
package com.umeng.socialize.common;

/**
 * 后台任务设置。
 */
public class QueuedWork {
    /** 后台任务是否用线程池 */
    public static boolean isUseThreadPool = false;
}
