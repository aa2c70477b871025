/*
 * Stand-in for the app's backend: the post bar and recruitment (BarProtocol requests).
 */
package com.example.hasee.everyoneschool.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 校友吧和招聘。
 * 吧帖（bar_posts）的标题、内容和评论内容都是客户端发来的 base64，原样存、原样回；
 * 评论（bar_comments）ping_id 为 0 是评论主贴，否则是对该评论的回复。
 * 招聘（recruits）和求职（wanteds）分两张表，求职没有标题。
 */
final class BarApi {

    /** 热门（TOP）最多几条 */
    private static final int TOP = 3;
    /** 列表每页几条 */
    private static final int PAGE = 20;

    private BarApi() {
    }

    /** 某校的吧帖：xue_id, page → {"list":[热门],"list2":[其余，新的在前，分页]} */
    @StubServer.Api("Alumni/hot")
    static JsonObject hot(StubServer.Request r) {
        List<JsonObject> posts = newestFirst(rows("bar_posts", "xue_id", r.get("xue_id")));
        List<JsonObject> top = new ArrayList<>();
        for (JsonObject post : posts) {
            if (post.get("zan").getAsInt() > 0) {
                top.add(post);
            }
        }
        // 赞多的在前，赞数相同新的在前（排序是稳定的）
        Collections.sort(top, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return b.get("zan").getAsInt() - a.get("zan").getAsInt();
            }
        });
        top = top.subList(0, Math.min(TOP, top.size()));
        List<JsonObject> rest = new ArrayList<>(posts);
        rest.removeAll(top);
        int from = (Math.max(1, number(r.get("page"))) - 1) * PAGE;
        rest = rest.subList(Math.min(from, rest.size()), Math.min(from + PAGE, rest.size()));
        return lists(top, rest);
    }

    /** 吧帖详情：id → {"data":{吧帖, list:[评论{…, list:[回复]}]}} */
    @StubServer.Api("Alumni/details")
    static JsonObject details(StubServer.Request r) {
        JsonObject post = post(r.get("id"));
        if (post == null) {
            return Store.reply(0);
        }
        JsonObject data = entity(post);
        JsonArray comments = new JsonArray();
        for (JsonObject comment : rows("bar_comments", "article_id", r.get("id"))) {
            if (comment.get("ping_id").getAsInt() == 0) {
                JsonObject item = withAuthor(comment, "user_id");
                JsonArray replies = new JsonArray();
                for (JsonObject reply : rows("bar_comments", "ping_id", comment.get("id").getAsString())) {
                    replies.add(reply);
                }
                item.add("list", replies);
                comments.add(item);
            }
        }
        data.add("list", comments);
        JsonObject reply = Store.reply(1);
        reply.add("data", data);
        return reply;
    }

    /** 发布吧帖（multipart）：user_id, title, content, [haoyou], address, anonymous, 图片 img0..img8 */
    @StubServer.Api("Alumni/release")
    static JsonObject release(StubServer.Request r) {
        JsonObject user = StubServer.store.user(r);
        if (user == null) {
            return Store.reply(0, "用户不存在");
        }
        JsonObject post = StubServer.store.add("bar_posts", "article_id");
        post.addProperty("xue_id", number(user.get("xuexiao").getAsString()));
        post.addProperty("author_id", r.get("user_id"));
        for (String field : new String[]{"title", "content", "address", "haoyou"}) {
            post.addProperty(field, text(r.get(field)));
        }
        post.addProperty("anonymous", number(r.get("anonymous")));
        post.addProperty("add_time", now());
        post.addProperty("zan", 0);
        post.addProperty("forward", 0);
        post.addProperty("collection", 0);
        post.add("img", images(r, 9));
        return Store.reply(1, "发布成功");
    }

    /** 评论主贴或回复评论：user_id, name, article_id, content, ping_id, huifu_id, huifu_name */
    @StubServer.Api("Alumni/reply")
    static JsonObject reply(StubServer.Request r) {
        JsonObject post = post(r.get("article_id"));
        if (post == null) {
            return Store.reply(0);
        }
        JsonObject comment = StubServer.store.add("bar_comments", "id");
        comment.addProperty("article_id", number(r.get("article_id")));
        comment.addProperty("user_id", number(r.get("user_id")));
        comment.addProperty("name", text(r.get("name")));
        comment.addProperty("content", text(r.get("content")));
        comment.addProperty("ping_id", number(r.get("ping_id")));
        comment.addProperty("huifu_id", number(r.get("huifu_id")));
        comment.addProperty("huifu_name", text(r.get("huifu_name")));
        comment.addProperty("add_time", now());
        comment.addProperty("uptime", now());
        LoginApi.pushNotice(post.get("author_id").getAsString(), comment, "3", comment.get("add_time").getAsString());
        return Store.reply(1);
    }

    /** 点赞：user_id, article_id, touxiang；已赞过 {"status":0} */
    @StubServer.Api("Alumni/zan")
    static JsonObject zan(StubServer.Request r) {
        JsonObject post = post(r.get("article_id"));
        if (post == null || mine("bar_zan", r) != null) {
            return Store.reply(0);
        }
        JsonObject zan = StubServer.store.add("bar_zan", "id");
        zan.addProperty("article_id", r.get("article_id"));
        zan.addProperty("user_id", r.get("user_id"));
        zan.addProperty("touxiang", text(r.get("touxiang")));
        post.addProperty("zan", post.get("zan").getAsInt() + 1);
        return Store.reply(1);
    }

    /** 收藏 / 取消收藏：user_id, article_id → 1 已收藏，2 已取消 */
    @StubServer.Api("Alumni/forward")
    static JsonObject collect(StubServer.Request r) {
        JsonObject post = post(r.get("article_id"));
        if (post == null) {
            return Store.reply(0);
        }
        JsonObject row = mine("bar_collect", r);
        if (row != null) {
            StubServer.store.table("bar_collect").remove(row);
            post.addProperty("collection", post.get("collection").getAsInt() - 1);
            return Store.reply(2);
        }
        row = StubServer.store.add("bar_collect", "id");
        row.addProperty("article_id", r.get("article_id"));
        row.addProperty("user_id", r.get("user_id"));
        post.addProperty("collection", post.get("collection").getAsInt() + 1);
        return Store.reply(1);
    }

    /** 分享成功后分享数加 1：user_id, article_id */
    @StubServer.Api("Alumni/zf")
    static JsonObject share(StubServer.Request r) {
        JsonObject post = post(r.get("article_id"));
        if (post == null) {
            return Store.reply(0);
        }
        post.addProperty("forward", post.get("forward").getAsInt() + 1);
        return Store.reply(1);
    }

    /** 举报：id（吧帖）, user_id, type, content（明文），可带图片 */
    @StubServer.Api("Alumni/report")
    static JsonObject report(StubServer.Request r) {
        if (post(r.get("id")) == null) {
            return Store.reply(0);
        }
        JsonObject report = StubServer.store.add("bar_reports", "report_id");
        for (String field : new String[]{"id", "user_id", "type", "content"}) {
            report.addProperty(field, text(r.get(field)));
        }
        JsonArray img = new JsonArray();
        for (String path : r.files.values()) {
            img.add(path);
        }
        report.add("img", img);
        return Store.reply(1);
    }

    /** 删除吧帖：article_id（连同它的评论、赞和收藏） */
    @StubServer.Api("Alumni/del")
    static JsonObject delete(StubServer.Request r) {
        JsonObject post = post(r.get("article_id"));
        if (post == null) {
            return Store.reply(0);
        }
        StubServer.store.table("bar_posts").remove(post);
        for (String table : new String[]{"bar_comments", "bar_zan", "bar_collect"}) {
            StubServer.store.table(table).removeAll(rows(table, "article_id", r.get("article_id")));
        }
        return Store.reply(1);
    }

    /** 我发的吧帖：user_id → {"list":[…],"list2":[]} */
    @StubServer.Api("Myxinxi/myxyb")
    static JsonObject myPosts(StubServer.Request r) {
        return lists(newestFirst(rows("bar_posts", "author_id", r.get("user_id"))), new ArrayList<JsonObject>());
    }

    /** 我收藏的吧帖：user_id → {"list":[…],"list2":[]} */
    @StubServer.Api("Myxinxi/forwardlist")
    static JsonObject myCollections(StubServer.Request r) {
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject row : rows("bar_collect", "user_id", r.get("user_id"))) {
            posts.add(post(row.get("article_id").getAsString()));
        }
        return lists(newestFirst(posts), new ArrayList<JsonObject>());
    }

    /** 某城市的招聘：type（"1" 全职，"0" 兼职）, address（城市） */
    @StubServer.Api("Recruit/recruit")
    static JsonObject recruits(StubServer.Request r) {
        String type = "1".equals(r.get("type")) ? "全职" : "兼职";
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : rows("recruits", "address1", r.get("address"))) {
            if (type.equals(row.get("type").getAsString())) {
                list.add(row);
            }
        }
        return recruitList(list);
    }

    /** 某城市的求职：address（城市） */
    @StubServer.Api("Recruit/job_wanted")
    static JsonObject wanteds(StubServer.Request r) {
        return recruitList(rows("wanteds", "address1", r.get("address")));
    }

    /** 发布招聘：user_id, title（公司）, type, job, address（省）, address1（市）, address2, content, ask, 联系人, salary, img0..img3 */
    @StubServer.Api("Recruit/add_recruit")
    static JsonObject addRecruit(StubServer.Request r) {
        return addJob(r, "recruits", r.get("title"));
    }

    /** 发布求职：同上，没有标题和要求（content 是简历） */
    @StubServer.Api("Recruit/add_wanted")
    static JsonObject addWanted(StubServer.Request r) {
        return addJob(r, "wanteds", "");
    }

    /** 我发布的招聘和求职：user_id */
    @StubServer.Api("myxinxi/zp")
    static JsonObject myJobs(StubServer.Request r) {
        List<JsonObject> list = newestFirst(rows("recruits", "user_id", r.get("user_id")));
        list.addAll(newestFirst(rows("wanteds", "user_id", r.get("user_id"))));
        return recruitList(list);
    }

    /** 删除我发布的：id, type（"1" 招聘，"2" 求职） */
    @StubServer.Api("Myxinxi/del")
    static JsonObject deleteJob(StubServer.Request r) {
        List<JsonObject> table = StubServer.store.table("1".equals(r.get("type")) ? "recruits" : "wanteds");
        JsonObject row = Store.find(table, "id", r.get("id"));
        if (row == null) {
            return Store.reply(0);
        }
        table.remove(row);
        return Store.reply(1);
    }

    private static JsonObject addJob(StubServer.Request r, String table, String title) {
        if (StubServer.store.user(r) == null) {
            return Store.reply(0, "用户不存在");
        }
        int salary;
        try {
            salary = Integer.parseInt(text(r.get("salary")).trim());
        } catch (NumberFormatException e) {
            return Store.reply(0, "薪资不正确");
        }
        JsonObject row = StubServer.store.add(table, "id");
        row.addProperty("user_id", number(r.get("user_id")));
        row.addProperty("title", text(title));
        for (String field : new String[]{"type", "job", "address", "address1", "address2", "content", "ask",
                "link_name", "link_tel", "link_email"}) {
            row.addProperty(field, text(r.get(field)));
        }
        row.addProperty("salary", salary);
        row.addProperty("add_time", now());
        row.add("img", images(r, 9));
        return Store.reply(1, "发布成功");
    }

    /** 招聘、求职的列表，带发布人的名字和头像 */
    private static JsonObject recruitList(List<JsonObject> rows) {
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            list.add(withAuthor(row, "user_id"));
        }
        JsonObject reply = Store.reply(1);
        reply.add("list", list);
        return reply;
    }

    /** {"status":1,"list":[…],"list2":[…]}，每项是带作者信息的吧帖 */
    private static JsonObject lists(List<JsonObject> list, List<JsonObject> list2) {
        JsonObject reply = Store.reply(1);
        JsonArray first = new JsonArray();
        for (JsonObject post : list) {
            first.add(entity(post));
        }
        JsonArray second = new JsonArray();
        for (JsonObject post : list2) {
            second.add(entity(post));
        }
        reply.add("list", first);
        reply.add("list2", second);
        return reply;
    }

    /** 吧帖加上作者的名字、头像、学校和评论数；匿名帖不给作者名字和头像 */
    private static JsonObject entity(JsonObject post) {
        JsonObject item = withAuthor(post, "author_id");
        if (post.get("anonymous").getAsInt() == 1) {
            item.addProperty("name", "匿名");
            item.addProperty("head_pic", "");
        }
        item.addProperty("replynum", rows("bar_comments", "article_id", post.get("article_id").getAsString()).size());
        return item;
    }

    private static JsonObject withAuthor(JsonObject row, String idField) {
        JsonObject item = row.deepCopy();
        JsonObject user = Store.find(StubServer.store.users, "user_id", row.get(idField).getAsString());
        item.addProperty("name", user == null ? "" : user.get("name").getAsString());
        item.addProperty("head_pic", user == null ? "" : user.get("head_pic").getAsString());
        item.addProperty("xuexiao", user == null ? "" : user.get("xuexiao2").getAsString());
        return item;
    }

    private static JsonObject post(String articleId) {
        return Store.find(StubServer.store.table("bar_posts"), "article_id", articleId);
    }

    /** 该用户对该吧帖的一行（赞、收藏），没有则为 null */
    private static JsonObject mine(String table, StubServer.Request r) {
        for (JsonObject row : rows(table, "article_id", r.get("article_id"))) {
            if (row.get("user_id").getAsString().equals(r.get("user_id"))) {
                return row;
            }
        }
        return null;
    }

    /** 表里 key 的值（按文字比较）等于 value 的所有行 */
    private static List<JsonObject> rows(String table, String key, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : StubServer.store.table(table)) {
            if (row.get(key).getAsString().equals(value)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** 按 id 倒序（后加的在前） */
    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> list = new ArrayList<>(rows);
        Collections.reverse(list);
        return list;
    }

    /** 上传的图片 img0..img(max-1) → [{"img_url":…}] */
    private static JsonArray images(StubServer.Request r, int max) {
        JsonArray img = new JsonArray();
        for (int i = 0; i < max; i++) {
            if (r.file("img" + i) != null) {
                JsonObject item = new JsonObject();
                item.addProperty("img_url", r.file("img" + i));
                img.add(item);
            }
        }
        return img;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    /** 数字字段；空或不是数字（如 "null"）为 0 */
    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
