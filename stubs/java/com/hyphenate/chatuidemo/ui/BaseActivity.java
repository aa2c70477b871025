/* Stand-in for the Hyphenate chat demo module (com.hyphenate.chatuidemo), a source module that no
 * registry serves: the base activity of the app's own BaseActivity. */
package com.hyphenate.chatuidemo.ui;

import android.support.v4.app.FragmentActivity;

/**
 * 所有页面的基类。
 */
public class BaseActivity extends FragmentActivity {
}
