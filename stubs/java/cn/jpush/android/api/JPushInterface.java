/* Stand-in for the JPush Android SDK (cn.jpush.android.api), which no registry serves. There is no
 * push server here: init issues a registration id once per install (UUID-based) and keeps it in
 * SharedPreferences; push() plays the push service's part and hands a custom message for this
 * install's registration id to the app as the SDK does, a broadcast to the app's receiver. */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * 极光推送入口。
 */
public class JPushInterface {
    /** 收到自定义消息的广播 */
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    /** 自定义消息的内容 */
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static boolean debugMode;
    private static Context appContext;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** 注册：本次安装还没有注册 id 时发一个 */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!prefs.contains(KEY_REGISTRATION_ID)) {
            String id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
    }

    /** 注册 id；init 之前还没有时为 "" */
    public static String getRegistrationID(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_REGISTRATION_ID, "");
    }

    /**
     * 推送服务：把自定义消息推给注册 id 为 registrationId 的安装。这里只有本机这一个安装，
     * 别的 id 没有人收；收到时在主线程发出 ACTION_MESSAGE_RECEIVED 广播（权限 包名.permission.JPUSH_MESSAGE）。
     */
    public static void push(String registrationId, final String message) {
        final Context context = appContext;
        if (context == null || !getRegistrationID(context).equals(registrationId)) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(ACTION_MESSAGE_RECEIVED).addCategory(context.getPackageName())
                        .setPackage(context.getPackageName()).putExtra(EXTRA_MESSAGE, message);
                context.sendBroadcast(intent, context.getPackageName() + ".permission.JPUSH_MESSAGE");
            }
        });
    }
}
