/* Stand-in for the Hyphenate chat demo module (com.hyphenate.chatuidemo), a source module that no
 * registry serves: the Application that the app's MyApplication extends. */
package com.hyphenate.chatuidemo;

import android.app.Application;
import android.content.Context;

/**
 * 应用入口：启动时记下全局的 applicationContext。
 */
public class DemoApplication extends Application {
    public static Context applicationContext;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationContext = this;
    }
}
