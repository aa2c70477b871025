/*
 * Stand-in for the app's backend: the campus courier (DeliveryProtocol requests).
 */
package com.example.hasee.everyoneschool.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 校园快递：发布代拿、抢单、我的订单、支付快递员、评价、投诉、申请成为快递员。
 * 订单表 "kuaidi"（一单可含多件，件在表 "kuaidifu"，kuaidi_id 指向订单），
 * 订单 status："0" 等待接单，"1" 正在派送，"2" 已完成（已付款），"3" 已取消。
 * 用户字段：real 为 "2" 才算实名；kuaidiyuan "1" 已申请，后台审核后为 "2"；is_kuaidi "1" 是快递员；
 * 钱包：user_money 余额，支付密码见 receipt，kuaidinum 完成的派送单数。
 */
final class DeliveryApi {

    /** 单笔发布不带跑腿费，按每件 2 元（发布页预览也是件数 × 2） */
    private static final String FEE = "2";
    /** 发布后多少分钟没人接单就自动取消 */
    private static final int WAIT_MINUTES = 120;
    /** 一件快递的字段（批量发布里 stime2 叫 stim2） */
    private static final String[] PARCEL_FIELDS = {"name", "tel", "kuaidiname", "kuaidinumber", "note", "stime",
            "address1", "address2"};
    private static final String[] TAGS = {"zhunshi", "shuai", "zhishu", "xingdonggao", "jinpai", "woniu", "limao",
            "xingdongman"};

    private DeliveryApi() {
    }

    /** 快递公司 {"status":1,"list":[{id,kuaidi}]} */
    @StubServer.Api("Kuaidi/kuaidiname")
    static JsonObject companies(StubServer.Request r) {
        JsonObject reply = Store.reply(1);
        reply.add("list", Store.data("express_companies"));
        return reply;
    }

    /** 发布一件：user_id, name, tel, kuaidiname, kuaidinumber, stime, stime2("0" 今天 "1" 明天), address1, address2, note */
    @StubServer.Api("kuaidi/addkuaidi")
    static JsonObject publish(StubServer.Request r) {
        JsonObject user = StubServer.store.user(r);
        if (user == null) {
            return Store.reply(0);
        }
        JsonObject parcel = new JsonObject();
        for (String field : PARCEL_FIELDS) {
            parcel.addProperty(field, text(r.get(field)));
        }
        parcel.addProperty("stime2", text(r.get("stime2")));
        List<JsonObject> parcels = new ArrayList<>();
        parcels.add(parcel);
        addOrder(user, new BigDecimal(FEE), parcels);
        return Store.reply(1);
    }

    /** 批量发布：kuaidi = {"kuaidifu":[{money,name,tel,kuaidiname,kuaidinumber,user_id,address1,stime,stim2,address2,note}]}，一单多件 */
    @StubServer.Api("Kuaidi/batch_kuaidi")
    static JsonObject publishBatch(StubServer.Request r) {
        JsonObject user = StubServer.store.user(r);
        if (user == null || r.get("kuaidi") == null) {
            return Store.reply(0);
        }
        BigDecimal money = BigDecimal.ZERO;
        List<JsonObject> parcels = new ArrayList<>();
        for (JsonElement element : new JsonParser().parse(r.get("kuaidi")).getAsJsonObject().getAsJsonArray("kuaidifu")) {
            JsonObject sent = element.getAsJsonObject();
            JsonObject parcel = new JsonObject();
            for (String field : PARCEL_FIELDS) {
                parcel.addProperty(field, sent.has(field) ? sent.get(field).getAsString() : "");
            }
            parcel.addProperty("stime2", sent.has("stim2") ? sent.get("stim2").getAsString() : "");
            money = money.add(new BigDecimal(sent.get("money").getAsString()));
            parcels.add(parcel);
        }
        if (parcels.isEmpty()) {
            return Store.reply(0);
        }
        addOrder(user, money, parcels);
        return Store.reply(1);
    }

    /** 快递大厅：快递员看到别人发布、等待接单的订单；不是快递员时 {"status":0}（不带 list） */
    @StubServer.Api("kuaidi/kuaidilist")
    static JsonObject hall(StubServer.Request r) {
        JsonObject user = StubServer.store.user(r);
        if (user == null || !"1".equals(user.get("is_kuaidi").getAsString())) {
            return Store.reply(0);
        }
        JsonArray list = new JsonArray();
        for (JsonObject order : orders()) {
            if ("0".equals(status(order)) && !order.has("del") && !r.get("user_id").equals(order.get("user_id").getAsString())) {
                list.add(view(order));
            }
        }
        return listReply(list);
    }

    /** 抢单：快递员抢等待接单的订单，已被抢（或已取消）时 {"status":0} */
    @StubServer.Api("kuaidi/qiangdan")
    static JsonObject grab(StubServer.Request r) {
        JsonObject user = StubServer.store.user(r);
        JsonObject order = order(r.get("kuaidi_id"));
        if (user == null || !"1".equals(user.get("is_kuaidi").getAsString()) || order == null || !"0".equals(status(order))) {
            return Store.reply(0);
        }
        order.addProperty("orders_id", r.get("user_id"));
        order.addProperty("status", "1");
        return Store.reply(1);
    }

    /** 我发布的订单（发布人删掉的除外） */
    @StubServer.Api("kuaidi/express_delivery")
    static JsonObject myIssued(StubServer.Request r) {
        return mine(r, "user_id", "del");
    }

    /** 我派送的订单（快递员删掉的除外） */
    @StubServer.Api("kuaidi/express_order")
    static JsonObject mySent(StubServer.Request r) {
        return mine(r, "orders_id", "del2");
    }

    /** 发布人删除订单：正在派送时 {"status":2} */
    @StubServer.Api("kuaidi/del")
    static JsonObject deleteIssued(StubServer.Request r) {
        return delete(r, "del");
    }

    /** 快递员删除订单：正在派送时 {"status":2} */
    @StubServer.Api("kuaidi/del2")
    static JsonObject deleteSent(StubServer.Request r) {
        return delete(r, "del2");
    }

    /** 取消订单；已付款的不能取消 */
    @StubServer.Api("kuaidi/del3")
    static JsonObject cancel(StubServer.Request r) {
        JsonObject order = order(r.get("kuaidi_id"));
        if (order == null || "2".equals(status(order))) {
            return Store.reply(0);
        }
        order.addProperty("status", "3");
        return Store.reply(1);
    }

    /**
     * 确认收货并付款给快递员：user_id（发布人）, kuaidi_id, money, qianpwd（支付密码）。
     * 1 已付款（订单完成），2 支付密码错误（或没设），3 余额不足，0 订单不是此人的正在派送的订单
     */
    @StubServer.Api("Kuaidi/receipt")
    static JsonObject receipt(StubServer.Request r) {
        JsonObject user = StubServer.store.user(r);
        JsonObject order = order(r.get("kuaidi_id"));
        if (user == null || order == null || !"1".equals(status(order))
                || !r.get("user_id").equals(order.get("user_id").getAsString())) {
            return Store.reply(0);
        }
        // 钱包的 myxinxi/qianpwd3 把支付密码记在表 "pay_passwords"（user_id, qianpwd）；没有时看用户的 pay_pwd
        JsonObject row = Store.find(StubServer.store.table("pay_passwords"), "user_id", r.get("user_id"));
        String password = row == null ? user.get("pay_pwd").getAsString() : row.get("qianpwd").getAsString();
        if (password.isEmpty() || !password.equals(r.get("qianpwd"))) {
            return Store.reply(2);
        }
        BigDecimal money = new BigDecimal(order.get("money").getAsString());
        BigDecimal balance = money(user);
        if (balance.compareTo(money) < 0) {
            return Store.reply(3);
        }
        JsonObject courier = Store.find(StubServer.store.users, "user_id", order.get("orders_id").getAsString());
        user.addProperty("user_money", balance.subtract(money).setScale(2, RoundingMode.HALF_UP).toPlainString());
        courier.addProperty("user_money", money(courier).add(money).setScale(2, RoundingMode.HALF_UP).toPlainString());
        courier.addProperty("kuaidinum", courier.get("kuaidinum").getAsInt() + 1);
        order.addProperty("status", "2");
        return Store.reply(1);
    }

    /** 评价快递员：kuaidi_id 是快递员的 user_id，八个标签 "0"/"1"，xing 星数 */
    @StubServer.Api("kuaidi/addevaluate")
    static JsonObject evaluate(StubServer.Request r) {
        if (Store.find(StubServer.store.users, "user_id", r.get("kuaidi_id")) == null) {
            return Store.reply(0);
        }
        JsonObject row = StubServer.store.add("kuaidi_evaluate", "id");
        for (String field : TAGS) {
            row.addProperty(field, text(r.get(field)));
        }
        row.addProperty("kuaidi_id", r.get("kuaidi_id"));
        row.addProperty("xing", text(r.get("xing")));
        return Store.reply(1);
    }

    /** 快递员收到的评价：orders_id 是快递员的 user_id；各标签的次数、平均星数、完成单数（都是文字） */
    @StubServer.Api("kuaidi/evaluate")
    static JsonObject evaluations(StubServer.Request r) {
        int[] counts = new int[TAGS.length];
        float stars = 0;
        int n = 0;
        for (JsonObject row : StubServer.store.table("kuaidi_evaluate")) {
            if (row.get("kuaidi_id").getAsString().equals(r.get("orders_id"))) {
                for (int i = 0; i < TAGS.length; i++) {
                    counts[i] += "1".equals(row.get(TAGS[i]).getAsString()) ? 1 : 0;
                }
                stars += row.get("xing").getAsString().isEmpty() ? 0 : Float.parseFloat(row.get("xing").getAsString());
                n++;
            }
        }
        JsonObject list = new JsonObject();
        for (int i = 0; i < TAGS.length; i++) {
            list.addProperty(TAGS[i], String.valueOf(counts[i]));
        }
        list.addProperty("xings", n == 0 ? "0" : String.format(Locale.ROOT, "%.1f", stars / n));
        JsonObject courier = Store.find(StubServer.store.users, "user_id", r.get("orders_id"));
        list.addProperty("kuaidinum", courier == null ? "0" : courier.get("kuaidinum").getAsString());
        JsonObject reply = Store.reply(1);
        reply.add("list", list);
        return reply;
    }

    /** 投诉订单：user_id, jubao_id（订单 id）, content, type（"1" 发布人投诉快递员，"2" 反之）, status（订单状态） */
    @StubServer.Api("kuaidi/kuaidi_report")
    static JsonObject report(StubServer.Request r) {
        if (StubServer.store.user(r) == null || order(r.get("jubao_id")) == null) {
            return Store.reply(0);
        }
        JsonObject row = StubServer.store.add("kuaidi_report", "id");
        for (String field : new String[]{"user_id", "jubao_id", "content", "type", "status"}) {
            row.addProperty(field, text(r.get(field)));
        }
        row.addProperty("addtime", String.valueOf(now()));
        return Store.reply(1);
    }

    /** 申请成为快递员：没实名认证（real 不是 "2"）时 {"status":0}，否则记下申请 {"status":1} */
    @StubServer.Api("kuaidi/kuaidiyuan")
    static JsonObject apply(StubServer.Request r) {
        JsonObject user = StubServer.store.user(r);
        if (user == null || !"2".equals(user.get("real").getAsString())) {
            return Store.reply(0);
        }
        user.addProperty("kuaidiyuan", "1");
        return Store.reply(1);
    }

    private static void addOrder(JsonObject user, BigDecimal money, List<JsonObject> parcels) {
        JsonObject order = StubServer.store.add("kuaidi", "id");
        String id = order.get("id").getAsString();
        order.addProperty("user_id", user.get("user_id").getAsString());
        order.addProperty("orders_id", "0");
        order.addProperty("addtime", String.valueOf(now()));
        order.addProperty("money", money.setScale(2, RoundingMode.HALF_UP).toPlainString());
        order.addProperty("status", "0");
        for (JsonObject parcel : parcels) {
            JsonObject row = StubServer.store.add("kuaidifu", "id");
            for (String field : parcel.keySet()) {
                row.add(field, parcel.get(field));
            }
            row.addProperty("kuaidi_id", id);
            // "0" 今天、"1" 明天 → 送件的日期和时间段
            Date day = new Date(System.currentTimeMillis() + ("1".equals(parcel.get("stime2").getAsString()) ? 86400000L : 0));
            row.addProperty("stime2", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(day) + " " + parcel.get("stime").getAsString());
        }
    }

    private static JsonObject mine(StubServer.Request r, String who, String deleted) {
        if (StubServer.store.user(r) == null) {
            return Store.reply(0);
        }
        JsonArray list = new JsonArray();
        for (JsonObject order : orders()) {
            if (order.get(who).getAsString().equals(r.get("user_id")) && !order.has(deleted)) {
                status(order);
                list.add(view(order));
            }
        }
        return listReply(list);
    }

    private static JsonObject delete(StubServer.Request r, String side) {
        JsonObject order = order(r.get("kuaidi_id"));
        if (order == null) {
            return Store.reply(0);
        }
        if ("1".equals(status(order))) {
            return Store.reply(2);
        }
        order.addProperty(side, "1");
        return Store.reply(1);
    }

    /** 新的在前 */
    private static List<JsonObject> orders() {
        List<JsonObject> orders = new ArrayList<>(StubServer.store.table("kuaidi"));
        Collections.reverse(orders);
        return orders;
    }

    private static JsonObject order(String id) {
        return id == null ? null : Store.find(StubServer.store.table("kuaidi"), "id", id);
    }

    /** 订单状态；等待接单超过 WAIT_MINUTES 的改为已取消 */
    private static String status(JsonObject order) {
        if ("0".equals(order.get("status").getAsString()) && minutesLeft(order) <= 0) {
            order.addProperty("status", "3");
        }
        return order.get("status").getAsString();
    }

    private static long minutesLeft(JsonObject order) {
        return WAIT_MINUTES - (now() - Long.parseLong(order.get("addtime").getAsString())) / 60;
    }

    /** 列表里的一单：发布人 name/head_pic/mobile，快递员 name2/head_pic2/mobile2，剩余分钟 time，件 kuaidifu */
    private static JsonObject view(JsonObject order) {
        JsonObject item = order.deepCopy();
        item.remove("del");
        item.remove("del2");
        JsonObject publisher = Store.find(StubServer.store.users, "user_id", order.get("user_id").getAsString());
        JsonObject courier = Store.find(StubServer.store.users, "user_id", order.get("orders_id").getAsString());
        item.addProperty("name", publisher.get("name").getAsString());
        item.addProperty("head_pic", publisher.get("head_pic").getAsString());
        item.addProperty("mobile", publisher.get("mobile").getAsString());
        item.addProperty("xue_id", publisher.get("xue_id").getAsString());
        item.addProperty("name2", courier == null ? "" : courier.get("name").getAsString());
        item.addProperty("head_pic2", courier == null ? "" : courier.get("head_pic").getAsString());
        item.addProperty("mobile2", courier == null ? "" : courier.get("mobile").getAsString());
        item.addProperty("time", String.valueOf(Math.max(0, minutesLeft(order))));
        JsonArray parcels = new JsonArray();
        for (JsonObject parcel : StubServer.store.table("kuaidifu")) {
            if (parcel.get("kuaidi_id").getAsString().equals(order.get("id").getAsString())) {
                parcels.add(parcel);
            }
        }
        item.add("kuaidifu", parcels);
        item.addProperty("count", String.valueOf(parcels.size()));
        return item;
    }

    private static JsonObject listReply(JsonArray list) {
        JsonObject reply = Store.reply(1);
        reply.add("list", list);
        return reply;
    }

    private static BigDecimal money(JsonObject user) {
        String money = user.get("user_money").getAsString();
        return money.isEmpty() ? BigDecimal.ZERO : new BigDecimal(money);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}
