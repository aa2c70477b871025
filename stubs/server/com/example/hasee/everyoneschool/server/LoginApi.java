/*
 * Stand-in for the app's backend: the user module (LoginProtocol's requests) and the SMS
 * gateway, an outside service whose codes are made here and printed to stdout.
 */
package com.example.hasee.everyoneschool.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import cn.jpush.android.api.JPushInterface;

import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Random;

/**
 * 用户模块：引导页、登录、注册、手机号、短信验证码、改密码、纠错、地区/学校/院系/校区/省市、regid（与我相关的推送）、坐标
 */
final class LoginApi {

    private static final Random RANDOM = new SecureRandom();

    private LoginApi() {
    }

    /** 引导页 {"status":1,"list":[{id,title,desc,pic,url}]} */
    @StubServer.Api("Index/boot")
    static JsonObject boot(StubServer.Request r) {
        JsonObject reply = Store.reply(1);
        reply.add("list", Store.data("guides"));
        return reply;
    }

    /** 登录：name=手机号, password。错误时正好是 {"status":0}，成功 {"status":1,"list":{用户}} */
    @StubServer.Api("Index/login")
    static JsonObject login(StubServer.Request r) {
        JsonObject user = StubServer.store.userByMobile(r.get("name"));
        if (user == null || !user.get("password").getAsString().equals(r.get("password"))) {
            return Store.reply(0);
        }
        user.addProperty("last_login", (int) (System.currentTimeMillis() / 1000));
        JsonObject list = user.deepCopy();
        list.remove("password");
        // 用户存的是入学时间戳，登录信息里给年份（"某某大学2015级"）
        list.addProperty("ruxue", year(user.get("ruxue").getAsString()));
        JsonObject reply = Store.reply(1);
        reply.add("list", list);
        return reply;
    }

    /** 手机号是否可用：已注册 {"status":0,"msg":…}，否则 {"status":1} */
    @StubServer.Api("Index/mobile")
    static JsonObject mobile(StubServer.Request r) {
        if (StubServer.store.userByMobile(r.get("mobile")) != null) {
            return Store.reply(0, "该手机号已经注册");
        }
        return Store.reply(1);
    }

    /** 注册；手机号已注册或缺手机号、密码时 {"status":0,"msg":…} */
    @StubServer.Api("Index/register")
    static JsonObject register(StubServer.Request r) {
        String mobile = r.get("mobile");
        if (isEmpty(mobile) || isEmpty(r.get("password"))) {
            return Store.reply(0, "信息不完整");
        }
        if (StubServer.store.userByMobile(mobile) != null) {
            return Store.reply(0, "该手机号已经注册");
        }
        JsonObject user = StubServer.store.addUser();
        for (String field : new String[]{"mobile", "password", "name", "xuexiao", "yuanxi", "xuequ", "ruxue", "xueli"}) {
            if (r.get(field) != null) {
                user.addProperty(field, r.get(field));
            }
        }
        user.addProperty("is_distribut", number(r.get("is_distribut")));
        user.addProperty("sex", number(r.get("sex")));
        user.addProperty("reg_time", (int) (System.currentTimeMillis() / 1000));
        user.addProperty("xue_id", user.get("xuexiao").getAsString());
        JsonObject school = Store.find(Store.data("schools"), "id", r.get("xuexiao"));
        if (school != null) {
            user.addProperty("xuexiao2", school.get("name").getAsString());
        }
        JsonObject department = Store.find(Store.data("departments"), "id", r.get("yuanxi"));
        if (department != null) {
            user.addProperty("department", department.get("yuanxi").getAsString());
        }
        return Store.reply(1, "注册成功");
    }

    /** 改登录密码（找回、更改）：mobile, pwd；没有这个手机号 {"status":0} */
    @StubServer.Api("Index/pwd")
    static JsonObject password(StubServer.Request r) {
        JsonObject user = StubServer.store.userByMobile(r.get("mobile"));
        if (user == null || isEmpty(r.get("pwd"))) {
            return Store.reply(0, "更改失败");
        }
        user.addProperty("password", r.get("pwd"));
        return Store.reply(1, "更改成功");
    }

    /** 注册纠错：topy（学校/院系/校区）, content，记到 errors 表 */
    @StubServer.Api("Index/error")
    static JsonObject error(StubServer.Request r) {
        if (isEmpty(r.get("topy")) || isEmpty(r.get("content"))) {
            return Store.reply(0, "信息不完整");
        }
        JsonObject row = StubServer.store.add("errors", "id");
        row.addProperty("topy", r.get("topy"));
        row.addProperty("content", r.get("content"));
        row.addProperty("add_time", (int) (System.currentTimeMillis() / 1000));
        return Store.reply(1, "提交成功");
    }

    /** 地区 {"status":1,"place":["华北",…]} */
    @StubServer.Api("Index/place")
    static JsonObject place(StubServer.Request r) {
        JsonObject reply = Store.reply(1);
        reply.add("place", Store.data("places"));
        return reply;
    }

    /** 地区里的学校 {"status":1,"list":[{id,name,type,place,properties}]} */
    @StubServer.Api("Index/school")
    static JsonObject school(StubServer.Request r) {
        return list("schools", "place", r.get("place"));
    }

    /** 学校的院系 {"status":1,"list":[{id,xue_id,yuanxi}]} */
    @StubServer.Api("Index/yuanxi")
    static JsonObject department(StubServer.Request r) {
        return list("departments", "xue_id", r.get("xue_id"));
    }

    /** 学校的校区 {"status":1,"list":[{id,xue_id,name}]} */
    @StubServer.Api("Index/xuequ")
    static JsonObject campus(StubServer.Request r) {
        return list("campuses", "xue_id", r.get("xue_id"));
    }

    /** 省份 {"status":1,"list":[{id,parent_id,name,level}]} */
    @StubServer.Api("Recruit/province")
    static JsonObject province(StubServer.Request r) {
        return list("areas", "parent_id", "0");
    }

    /** 省份下的城市：parent_id = 省份 id */
    @StubServer.Api("Recruit/city")
    static JsonObject city(StubServer.Request r) {
        return list("areas", "parent_id", r.get("parent_id"));
    }

    /** data.json 的列表 name 里 key 等于 value 的各项，放在 "list" 下（没有时为空列表） */
    private static JsonObject list(String name, String key, String value) {
        JsonArray list = new JsonArray();
        for (JsonElement element : Store.data(name)) {
            JsonElement field = element.getAsJsonObject().get(key);
            if (field != null && field.getAsString().equals(value)) {
                list.add(element);
            }
        }
        JsonObject reply = Store.reply(1);
        reply.add("list", list);
        return reply;
    }

    /** 发短信验证码：随机 6 位，打印到 stdout，StubServer.lastSmsCode 可取 */
    @StubServer.Api("Alidayu/send_sms_reg_code")
    static JsonObject sendSmsCode(StubServer.Request r) {
        String mobile = r.get("mobile");
        if (isEmpty(mobile)) {
            return Store.reply(0, "手机号不能为空");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        StubServer.store.smsCodes.put(mobile, code);
        System.out.println("SMS to " + mobile + ": " + code);
        return Store.reply(1, "验证码已发送");
    }

    /** 验证码校验：与最近一次发给该号码的相同即 {"status":1}（校验后仍有效） */
    @StubServer.Api("Alidayu/sms_code_verify")
    static JsonObject verifySmsCode(StubServer.Request r) {
        String code = StubServer.store.smsCodes.get(r.get("mobile"));
        if (code != null && code.equals(r.get("code"))) {
            return Store.reply(1, "验证成功");
        }
        return Store.reply(0, "验证码错误");
    }

    /** 说明文字页面 {"status":1,"list":{id,title,content,up_time}}：用户协议、关于我们、如何成为快递员 */
    @StubServer.Api("wenzi/yhxy")
    static JsonObject agreement(StubServer.Request r) {
        return text("yhxy");
    }

    @StubServer.Api("wenzi/gywm")
    static JsonObject aboutUs(StubServer.Request r) {
        return text("gywm");
    }

    @StubServer.Api("wenzi/sfkd")
    static JsonObject courierText(StubServer.Request r) {
        return text("sfkd");
    }

    private static JsonObject text(String name) {
        JsonObject reply = Store.reply(1);
        reply.add("list", Store.DATA.getAsJsonObject("texts").get(name));
        return reply;
    }

    /** 极光推送 regid 记到用户上；一个 regid（一台手机）只属于最近登记它的用户 */
    @StubServer.Api("Index/regid")
    static JsonObject regid(StubServer.Request r) {
        for (JsonObject user : StubServer.store.users) {
            if (!isEmpty(r.get("regid")) && user.get("regid").getAsString().equals(r.get("regid"))) {
                user.addProperty("regid", "");
            }
        }
        return update(r, "regid");
    }

    /**
     * 别人评论或回复了 authorId 的帖子：按存下的评论给作者的 regid 推一条与我相关的通知，字段同
     * AboutMyMessage（kind "3" 校友吧、"1" 校友圈；type "1" 评论、"2" 回复）
     */
    static void pushNotice(String authorId, JsonObject comment, String kind, String time) {
        JsonObject author = Store.find(StubServer.store.users, "user_id", authorId);
        JsonObject sender = Store.find(StubServer.store.users, "user_id", comment.get("user_id").getAsString());
        if (author == null || sender == null || author == sender || isEmpty(author.get("regid").getAsString())) {
            return;
        }
        JsonObject notice = new JsonObject();
        for (String field : new String[]{"article_id", "name", "huifu_name", "content"}) {
            notice.addProperty(field, comment.get(field).getAsString());
        }
        notice.addProperty("head_pic", sender.get("head_pic").getAsString());
        notice.addProperty("type", isEmpty(comment.get("huifu_name").getAsString()) ? "1" : "2");
        notice.addProperty("kind", kind);
        notice.addProperty("mytime", time);
        JPushInterface.push(author.get("regid").getAsString(), notice.toString());
    }

    /** 坐标记到用户上 */
    @StubServer.Api("Index/location")
    static JsonObject location(StubServer.Request r) {
        return update(r, "locationx", "locationy");
    }

    private static JsonObject update(StubServer.Request r, String... fields) {
        JsonObject user = StubServer.store.user(r);
        if (user == null) {
            return Store.reply(0);
        }
        for (String field : fields) {
            if (r.get(field) != null) {
                user.addProperty(field, r.get(field));
            }
        }
        return Store.reply(1);
    }

    /** 秒级时间戳 → 年份；本身就是年份（或空）时原样返回 */
    private static String year(String ruxue) {
        if (ruxue.length() <= 4) {
            return ruxue;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Long.parseLong(ruxue) * 1000L);
        return String.valueOf(calendar.get(Calendar.YEAR));
    }

    private static int number(String s) {
        return isEmpty(s) ? 0 : Integer.parseInt(s.trim());
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
