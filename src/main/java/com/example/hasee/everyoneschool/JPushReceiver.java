/*
 * Turns each incoming push custom message into a stored, unread AboutMyMessage. It then raises the
 * in-memory unread counter for that message's kind and sends a local broadcast so badge views can
 * refresh. The counters are static fields on MyApplication, so every reader in the process sees
 * the same values.
 */
package com.example.hasee.everyoneschool;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.hyphenate.easeui.db.GroupMessageStorehouse;
import com.landanex.db.AboutMyMessage;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送的自定义消息：与我相关的通知（别人评论、回复了我的帖子）。
 * 消息是 AboutMyMessage 的 json，存为未读（status "0"），kind "3" 校友吧、"1" 校友圈，
 * 加上对应的未读数，再广播 action_message_changed 让角标刷新。
 */
public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The push payload is the JSON text of one AboutMyMessage, which Gson parses.
        AboutMyMessage message = new Gson().fromJson(intent.getStringExtra(JPushInterface.EXTRA_MESSAGE), AboutMyMessage.class);
        // The status is forced to "0" (unread) before the insert, whatever the payload carried.
        message.setStatus("0");
        GroupMessageStorehouse.aboutMyMessageDao.insert(message);
        // Kinds other than "3" and "1" are stored but change no counter.
        if ("3".equals(message.getKind())) {
            MyApplication.barMessageNum++;
        } else if ("1".equals(message.getKind())) {
            MyApplication.alumniCircleMessageNum++;
            // Only the newest head picture is kept, so each circle message replaces the one
            // before.
            MyApplication.alumniCircleMessageHead = message.getHead_pic();
        }
        // The broadcast goes out after the counters change, so receivers read the updated values.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("action_message_changed"));
    }
}
