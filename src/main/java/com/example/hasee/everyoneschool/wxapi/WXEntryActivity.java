/*
 * Empty subclass of the Umeng WeChat callback activity; all handling is inherited.
 */
package com.example.hasee.everyoneschool.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
