/* Stand-in for the EaseUI chat library (com.hyphenate.easeui), a source module that no registry
 * serves: its emoji helper. There is no emoji art here, so texts stay as they are and no key is an
 * emoji key. */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;

/**
 * 表情文字工具。
 */
public class EaseSmileUtils {

    /** 把文字里的表情代码换成表情图；这里没有表情图，文字原样返回 */
    public static Spannable getSmiledText(Context context, CharSequence text) {
        return Spannable.Factory.getInstance().newSpannable(text);
    }

    /** key 是否是一个表情代码；这里没有表情表，所以都不是 */
    public static boolean containsKey(String key) {
        return false;
    }
}
