/*
 * Stand-in for the app's backend: the alumni circle (MessageProtocol and CircleProtocol requests).
 */
package com.example.hasee.everyoneschool.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 校友圈：动态存在 "circle" 表里（article_id 递增），评论在 reply、点赞在 zan、图片在 img 里。
 * 动态的 content 是 app 发来的 base64，原样存、原样回。回给 app 的动态按 AlumniCircleModel.ListEntity：
 * 作者的名字和头像按作者现在的资料给，publish_time 是 add_time 的 "yyyy-MM-dd HH:mm"。
 */
final class CircleApi {

    /** 校友圈每页几条 */
    static final int PAGE_SIZE = 10;

    private CircleApi() {
    }

    /** 校友圈封面上的我：{"status":1,"list":{name,touxiang,manbg}} */
    @StubServer.Api("News/manxyq")
    static JsonObject myHead(StubServer.Request r) {
        JsonObject user = StubServer.store.user(r);
        if (user == null) {
            return Store.reply(0);
        }
        JsonObject list = new JsonObject();
        list.addProperty("name", user.get("name").getAsString());
        list.addProperty("touxiang", user.get("head_pic").getAsString());
        list.addProperty("manbg", user.get("manbg").getAsString());
        JsonObject reply = Store.reply(1);
        reply.add("list", list);
        return reply;
    }

    /** 换校友圈封面（multipart：文件 Img_id，user_id），成功 {"status":1,"manbg":"Uploads/…"} */
    @StubServer.Api("myxinxi/upmanbg")
    static JsonObject changeBackground(StubServer.Request r) {
        JsonObject user = StubServer.store.user(r);
        String path = r.file("Img_id");
        if (user == null || path == null) {
            return Store.reply(0);
        }
        user.addProperty("manbg", path);
        JsonObject reply = Store.reply(1);
        reply.addProperty("manbg", path);
        return reply;
    }

    /** 校友圈：所有人的动态，新的在前，page 从 1 起每页 PAGE_SIZE 条；翻过头是空列表 */
    @StubServer.Api("News/xiaoyouquan")
    static JsonObject circle(StubServer.Request r) {
        List<JsonObject> posts = newestFirst(null);
        int page = Math.max(1, Integer.parseInt(r.get("page").trim()));
        int from = Math.min(posts.size(), (page - 1) * PAGE_SIZE);
        return list(posts.subList(from, Math.min(posts.size(), from + PAGE_SIZE)));
    }

    /** 某人（user_id）的校友圈：他发的全部动态，新的在前 */
    @StubServer.Api("News/myxyq")
    static JsonObject userCircle(StubServer.Request r) {
        return list(newestFirst(r.get("user_id")));
    }

    /**
     * 发动态：author_id、title、content(base64)、address、anonymous("0"/"1")，
     * 可选 haoyou（{"list":[{user_id,name}]}，@ 的好友）、图片 img0..imgN，转发时 zhuanfa=1、zhuanfa2=原帖 id
     */
    @StubServer.Api("News/article_add")
    static JsonObject addArticle(StubServer.Request r) {
        JsonObject author = Store.find(StubServer.store.users, "user_id", r.get("author_id"));
        if (author == null || isEmpty(r.get("content"))) {
            return Store.reply(0);
        }
        JsonObject post = StubServer.store.add("circle", "article_id");
        int id = post.get("article_id").getAsInt();
        post.addProperty("author_id", r.get("author_id"));
        post.addProperty("title", value(r.get("title")));
        post.addProperty("content", r.get("content"));
        post.addProperty("address", value(r.get("address")));
        post.addProperty("anonymous", number(r.get("anonymous")));
        post.addProperty("haoyou", value(r.get("haoyou")));
        post.addProperty("zhuanfa", number(r.get("zhuanfa")));
        post.addProperty("zhuanfa2", value(r.get("zhuanfa2")));
        post.addProperty("add_time", (int) (System.currentTimeMillis() / 1000));
        JsonArray images = new JsonArray();
        for (int i = 0; r.file("img" + i) != null; i++) {
            JsonObject image = new JsonObject();
            image.addProperty("img_id", i + 1);
            image.addProperty("article_id", id);
            image.addProperty("img_url", r.file("img" + i));
            image.addProperty("img_title", "");
            images.add(image);
        }
        post.add("img", images);
        post.add("reply", new JsonArray());
        post.add("zan", new JsonArray());
        return Store.reply(1, "发布成功");
    }

    /** 评论（huifu_id、huifu_name 为空）或回复某人：user_id、name、article_id、content(base64) */
    @StubServer.Api("News/reply")
    static JsonObject reply(StubServer.Request r) {
        JsonObject post = post(r);
        if (post == null || StubServer.store.user(r) == null || isEmpty(r.get("content"))) {
            return Store.reply(0);
        }
        JsonArray replies = post.getAsJsonArray("reply");
        JsonObject reply = new JsonObject();
        reply.addProperty("id", replies.size() + 1);
        reply.addProperty("article_id", post.get("article_id").getAsInt());
        reply.addProperty("name", value(r.get("name")));
        reply.addProperty("user_id", number(r.get("user_id")));
        reply.addProperty("huifu_id", number(r.get("huifu_id")));
        reply.addProperty("huifu_name", value(r.get("huifu_name")));
        reply.addProperty("uptime", time(System.currentTimeMillis() / 1000));
        reply.addProperty("content", r.get("content"));
        replies.add(reply);
        LoginApi.pushNotice(post.get("author_id").getAsString(), reply, "1", reply.get("uptime").getAsString());
        return Store.reply(1, "回复成功");
    }

    /** 点赞：1 成功，2 已经赞过，0 没有这条动态 */
    @StubServer.Api("news/zan")
    static JsonObject praise(StubServer.Request r) {
        JsonObject post = post(r);
        if (post == null || StubServer.store.user(r) == null) {
            return Store.reply(0);
        }
        JsonArray zan = post.getAsJsonArray("zan");
        if (Store.find(zan, "user_id", r.get("user_id")) != null) {
            return Store.reply(2, "您已经赞过了");
        }
        JsonObject like = new JsonObject();
        like.addProperty("id", zan.size() + 1);
        like.addProperty("article_id", post.get("article_id").getAsInt());
        like.addProperty("user_id", number(r.get("user_id")));
        like.addProperty("touxiang", value(r.get("touxiang")));
        zan.add(like);
        return Store.reply(1);
    }

    /** 删除自己的动态：user_id 是作者才删 */
    @StubServer.Api("news/deltie")
    static JsonObject delete(StubServer.Request r) {
        JsonObject post = post(r);
        if (post == null || !post.get("author_id").getAsString().equals(r.get("user_id"))) {
            return Store.reply(0);
        }
        StubServer.store.table("circle").remove(post);
        return Store.reply(1);
    }

    /** 动态详情（AlumniCircleDetailsModel）：动态连同作者的资料，publish_time 为秒数，评论带评论人的头像 */
    @StubServer.Api("News/see")
    static JsonObject see(StubServer.Request r) {
        JsonObject post = post(r);
        if (post == null) {
            return Store.reply(0);
        }
        JsonObject author = Store.find(StubServer.store.users, "user_id", post.get("author_id").getAsString());
        JsonObject details = author == null ? new JsonObject() : author.deepCopy();
        details.remove("password");
        for (String field : post.keySet()) {
            details.add(field, post.get(field).deepCopy());
        }
        details.addProperty("publish_time", post.get("add_time").getAsInt());
        details.addProperty("zannum", post.getAsJsonArray("zan").size());
        for (JsonElement reply : details.getAsJsonArray("reply")) {
            JsonObject user = Store.find(StubServer.store.users, "user_id", reply.getAsJsonObject().get("user_id").getAsString());
            reply.getAsJsonObject().addProperty("touxiang", user == null ? "" : user.get("head_pic").getAsString());
        }
        details.addProperty("status", 1);
        return details;
    }

    /** 请求里 article_id 的动态，没有则为 null */
    private static JsonObject post(StubServer.Request r) {
        return Store.find(StubServer.store.table("circle"), "article_id", r.get("article_id"));
    }

    /** 全部动态（authorId 不为 null 时只要他的），新的在前 */
    private static List<JsonObject> newestFirst(String authorId) {
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject post : StubServer.store.table("circle")) {
            if (authorId == null || post.get("author_id").getAsString().equals(authorId)) {
                posts.add(0, post);
            }
        }
        return posts;
    }

    /** {"status":1,"list":[动态]}，每条加上作者的名字头像、时间和数目 */
    private static JsonObject list(List<JsonObject> posts) {
        JsonArray list = new JsonArray();
        for (JsonObject post : posts) {
            JsonObject item = post.deepCopy();
            JsonObject author = Store.find(StubServer.store.users, "user_id", post.get("author_id").getAsString());
            item.addProperty("name", author == null ? "" : author.get("name").getAsString());
            item.addProperty("head_pic", author == null ? "" : author.get("head_pic").getAsString());
            item.addProperty("publish_time", time(post.get("add_time").getAsLong()));
            item.addProperty("zannum", post.getAsJsonArray("zan").size());
            item.addProperty("replynum", post.getAsJsonArray("reply").size());
            list.add(item);
        }
        JsonObject reply = Store.reply(1);
        reply.add("list", list);
        return reply;
    }

    private static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(seconds * 1000L));
    }

    private static int number(String s) {
        return isEmpty(s) ? 0 : Integer.parseInt(s.trim());
    }

    private static String value(String s) {
        return s == null ? "" : s;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
