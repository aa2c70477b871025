/*
 * Stand-in for the app's backend: the "me" module (MyOwnProtocol's requests).
 */
package com.example.hasee.everyoneschool.server;

import com.google.gson.JsonObject;

/**
 * 我的模块：头像
 */
final class MyOwnApi {

    private MyOwnApi() {
    }

    /** 上传头像（multipart：文件 head_pic，user_id），成功 {"status":1,"head_pic":"Uploads/…"} */
    @StubServer.Api("myxinxi/head_pic")
    static JsonObject headPic(StubServer.Request r) {
        JsonObject user = StubServer.store.user(r);
        String path = r.file("head_pic");
        if (user == null || path == null) {
            return Store.reply(0);
        }
        user.addProperty("head_pic", path);
        JsonObject reply = Store.reply(1);
        reply.addProperty("head_pic", path);
        return reply;
    }
}
