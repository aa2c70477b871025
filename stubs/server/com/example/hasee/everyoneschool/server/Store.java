/*
 * Stand-in for the app's backend: the data it keeps. Everything the app's requests create lives
 * here in memory; the reference lists no request creates come from stubs/server/data.json.
 */
package com.example.hasee.everyoneschool.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 后台数据：账号、短信验证码……（各模块加自己的）。
 * 用户是一个 JsonObject，字段名与 LoginInofModel.ListEntity / MyOwnModel.RowEntity 一致。
 */
final class Store {

    /** data.json：places、schools、departments、campuses、areas、guides、texts */
    static final JsonObject DATA = load();

    /** 用户的文字字段，新用户默认为 ""，下面 DEFAULTS 里的除外 */
    private static final String[] TEXT_FIELDS = {"email", "password", "xuexiao", "real", "token", "qq", "oauth",
            "xuexiao2", "ruxue", "department", "qianpwd", "frozen_money", "is_kuaidi", "manbg", "kuaidiyuan",
            "head_pic", "total_amount", "user_money", "head_pach", "mobile", "job_company", "job_place", "zhiye",
            "job_city", "nickname", "post", "the_class", "xueli", "xuequ", "discount", "is_tie", "name", "openid",
            "yuanxi", "place", "work", "locationx", "locationy", "regid", "pay_pwd", "is_open", "xue_id"};
    /** 用户的数字字段，新用户默认为 0 */
    private static final String[] NUMBER_FIELDS = {"user_id", "first_leader", "second_leader", "third_leader",
            "is_lock", "is_distribut", "sex", "status", "reg_time", "last_login", "level", "address_id", "birthday",
            "district", "city", "province", "visit", "email_validated", "kuaidinum"};
    private static final String[][] DEFAULTS = {{"real", "0"}, {"qianpwd", "0"}, {"is_tie", "0"},
            {"is_kuaidi", "0"}, {"kuaidiyuan", "0"}, {"frozen_money", "0.00"}, {"total_amount", "0.00"},
            {"user_money", "0.00"}, {"discount", "1.00"}, {"is_open", "0"}};

    final List<JsonObject> users = new ArrayList<>();
    /** 手机号 → 最近一次发出的验证码 */
    final Map<String, String> smsCodes = new HashMap<>();
    private int lastUserId;
    /** 各模块的数据表（帖子、订单、组织……），按名字取 */
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();

    /** 名为 name 的数据表，第一次用时新建 */
    List<JsonObject> table(String name) {
        List<JsonObject> table = tables.get(name);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(name, table);
        }
        return table;
    }

    /** 在数据表 name 里加一行，id 字段 idField 依次递增 */
    JsonObject add(String name, String idField) {
        int id = lastIds.containsKey(name) ? lastIds.get(name) + 1 : 1;
        lastIds.put(name, id);
        JsonObject row = new JsonObject();
        row.addProperty(idField, id);
        table(name).add(row);
        return row;
    }

    private static JsonObject load() {
        File file = new File(System.getProperty("basedir", "."), "stubs/server/data.json");
        try (Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
            return new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file, e);
        }
    }

    /** 新建用户（user_id 依次递增），所有字段都有非 null 的值 */
    JsonObject addUser() {
        JsonObject user = new JsonObject();
        for (String field : TEXT_FIELDS) {
            user.addProperty(field, "");
        }
        for (String field : NUMBER_FIELDS) {
            user.addProperty(field, 0);
        }
        for (String[] pair : DEFAULTS) {
            user.addProperty(pair[0], pair[1]);
        }
        user.addProperty("user_id", ++lastUserId);
        user.addProperty("status", 1);
        user.addProperty("level", 1);
        users.add(user);
        return user;
    }

    /** 按请求里的 user_id 找用户，没有则为 null */
    JsonObject user(StubServer.Request request) {
        return find(users, "user_id", request.get("user_id"));
    }

    JsonObject userByMobile(String mobile) {
        return find(users, "mobile", mobile);
    }

    /** data.json 里某个列表 */
    static JsonArray data(String list) {
        return DATA.getAsJsonArray(list);
    }

    /** 列表里 key 的值（按文字比较）等于 value 的第一项，没有则为 null */
    static JsonObject find(Iterable<? extends JsonElement> list, String key, String value) {
        for (JsonElement element : list) {
            JsonObject item = element.getAsJsonObject();
            if (item.has(key) && item.get(key).getAsString().equals(value)) {
                return item;
            }
        }
        return null;
    }

    /** {"status":status} */
    static JsonObject reply(int status) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        return reply;
    }

    /** {"status":status,"msg":msg} */
    static JsonObject reply(int status, String msg) {
        JsonObject reply = reply(status);
        reply.addProperty("msg", msg);
        return reply;
    }
}
