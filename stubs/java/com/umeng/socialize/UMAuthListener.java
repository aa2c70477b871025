/* Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves. The share
 * apps (WeChat, QQ, Weibo) are not here: a share is handed to no platform and reported done. */
package com.umeng.socialize;

/**
 * 第三方登录授权回调（应用只把它当字段类型）。
 */
public interface UMAuthListener {
}
