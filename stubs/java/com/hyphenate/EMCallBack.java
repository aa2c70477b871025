/* Stand-in for the Hyphenate IM SDK (com.hyphenate), which no registry serves in the version the
 * app is written for: the callback that EMClient.login reports to. */
package com.hyphenate;

/**
 * 异步调用（登录）的回调。
 */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
