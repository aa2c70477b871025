/* Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves. The share
 * apps (WeChat, QQ, Weibo) are not here: a share is handed to no platform and reported done. */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * 分享入口（单例）。
 */
public class UMShareAPI {
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** 把分享/授权页面的返回结果交给平台；这里没有平台在等结果 */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
