/* Stand-in for the Hyphenate IM SDK (com.hyphenate.exceptions), which no registry serves in the
 * version the app is written for: the checked exception of the blocking IM server calls. */
package com.hyphenate.exceptions;

/**
 * IM 服务器拒绝一次调用时抛出（例如群组不存在、未登录）。
 */
public class HyphenateException extends Exception {
    public HyphenateException(String description) {
        super(description);
    }
}
