/*
 * Stand-in for the app's backend: the "me" module (MyOwnProtocol's requests: profile, work
 * information, phone change, real-name photos, privacy, feedback, help texts, collections, the
 * wallet and its pay password) and the WeChat Pay order, an outside service made here.
 */
package com.example.hasee.everyoneschool.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * 我的模块：头像、个人资料、工作信息、更换手机号、实名认证、隐私、意见反馈、使用帮助、我的收藏、钱包
 */
final class MyOwnApi {

    /** 微信支付的商户设置：应用号与 app 里 registerApp 的相同 */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String WX_PARTNER_ID = "1900000109";
    private static final String WX_KEY = "stand-in-merchant-key";
    private static final Random RANDOM = new SecureRandom();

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

    /** 个人资料 {"status":1,"row":{MyOwnModel.RowEntity}}：院系、学校给名字，入学时间是时间戳 */
    @StubServer.Api("myxinxi/mandata")
    static JsonObject myData(StubServer.Request r) {
        JsonObject user = StubServer.store.user(r);
        if (user == null) {
            return Store.reply(0);
        }
        JsonObject row = user.deepCopy();
        row.remove("password");
        row.addProperty("yuanxi", user.get("department").getAsString());
        row.addProperty("xuexiao", user.get("xuexiao2").getAsString());
        JsonObject reply = Store.reply(1);
        reply.add("row", row);
        return reply;
    }

    /** 修改个人资料：is_distribut、sex、[yuanxi（院系 id）]、[xuequ]、xueli、the_class、zhiye */
    @StubServer.Api("myxinxi/upmandata")
    static JsonObject changeMyData(StubServer.Request r) {
        JsonObject user = StubServer.store.user(r);
        if (user == null) {
            return Store.reply(0);
        }
        user.addProperty("is_distribut", Integer.parseInt(r.get("is_distribut")));
        user.addProperty("sex", Integer.parseInt(r.get("sex")));
        JsonObject department = Store.find(Store.data("departments"), "id", r.get("yuanxi"));
        if (department != null) {
            user.addProperty("yuanxi", r.get("yuanxi"));
            user.addProperty("department", department.get("yuanxi").getAsString());
        }
        for (String field : new String[]{"xuequ", "xueli", "the_class", "zhiye"}) {
            if (r.get(field) != null) {
                user.addProperty(field, r.get(field));
            }
        }
        return Store.reply(1);
    }

    /** 某人的工作信息 {"status":1,"row":{id,user_id,danwei,bumen,zhiwu,place,place2}}，没填过时都为空 */
    @StubServer.Api("myxinxi/work")
    static JsonObject work(StubServer.Request r) {
        JsonObject user = StubServer.store.user(r);
        if (user == null) {
            return Store.reply(0);
        }
        JsonObject row = Store.find(StubServer.store.table("work"), "user_id", r.get("user_id"));
        if (row == null) {
            row = new JsonObject();
            row.addProperty("id", 0);
            row.addProperty("user_id", user.get("user_id").getAsInt());
            for (String field : new String[]{"danwei", "bumen", "zhiwu", "place", "place2"}) {
                row.addProperty(field, "");
            }
        }
        JsonObject reply = Store.reply(1);
        reply.add("row", row);
        return reply;
    }

    /** 修改工作信息：place 省、place2 市、danwei 单位、bumen 部门、zhiwu 职务；单位也是个人资料里的 work */
    @StubServer.Api("myxinxi/upwork")
    static JsonObject changeWork(StubServer.Request r) {
        JsonObject user = StubServer.store.user(r);
        if (user == null) {
            return Store.reply(0);
        }
        JsonObject row = Store.find(StubServer.store.table("work"), "user_id", r.get("user_id"));
        if (row == null) {
            row = StubServer.store.add("work", "id");
            row.addProperty("user_id", user.get("user_id").getAsInt());
        }
        for (String field : new String[]{"danwei", "bumen", "zhiwu", "place", "place2"}) {
            row.addProperty(field, r.get(field) == null ? "" : r.get(field));
        }
        user.addProperty("work", row.get("danwei").getAsString());
        return Store.reply(1);
    }

    /** 更换手机号第一步：当前手机号 mobile 和登录密码 pwd 都对才 {"status":1} */
    @StubServer.Api("myxinxi/upmobliepwd")
    static JsonObject checkPassword(StubServer.Request r) {
        JsonObject user = StubServer.store.user(r);
        if (user == null || !user.get("mobile").getAsString().equals(r.get("mobile"))
                || !user.get("password").getAsString().equals(r.get("pwd"))) {
            return Store.reply(0, "密码错误");
        }
        return Store.reply(1);
    }

    /** 更换手机号：新号码 mobile 和发给它的验证码 code 对上，且号码没被别人用，才换 */
    @StubServer.Api("Myxinxi/upmobile")
    static JsonObject changePhone(StubServer.Request r) {
        JsonObject user = StubServer.store.user(r);
        String code = StubServer.store.smsCodes.get(r.get("mobile"));
        if (user == null || code == null || !code.equals(r.get("code"))) {
            return Store.reply(0, "验证码错误");
        }
        if (StubServer.store.userByMobile(r.get("mobile")) != null) {
            return Store.reply(0, "该手机号已经注册");
        }
        user.addProperty("mobile", r.get("mobile"));
        return Store.reply(1);
    }

    /** 实名认证照片（multipart：user_img1…user_imgN）：存下照片，状态变为审核中 "1" */
    @StubServer.Api("kuaidi/upload")
    static JsonObject realName(StubServer.Request r) {
        JsonObject user = StubServer.store.user(r);
        if (user == null || r.file("user_img1") == null) {
            return Store.reply(0);
        }
        JsonObject row = StubServer.store.add("real_name", "id");
        row.addProperty("user_id", user.get("user_id").getAsInt());
        JsonArray imgs = new JsonArray();
        for (int i = 1; r.file("user_img" + i) != null; i++) {
            imgs.add(r.file("user_img" + i));
        }
        row.add("imgs", imgs);
        user.addProperty("real", "1");
        return Store.reply(1);
    }

    /** 同一个地址两用：带 content 是意见反馈（存下来），不带是切换谁能看我的资料（visit 0 所有人 / 1 自己） */
    @StubServer.Api("Index/visit")
    static JsonObject visit(StubServer.Request r) {
        JsonObject user = StubServer.store.user(r);
        if (user == null) {
            return Store.reply(0);
        }
        if (r.get("content") != null) {
            JsonObject row = StubServer.store.add("feedback", "id");
            row.addProperty("user_id", user.get("user_id").getAsInt());
            row.addProperty("content", r.get("content"));
        } else {
            user.addProperty("visit", 1 - user.get("visit").getAsInt());
        }
        return Store.reply(1);
    }

    /** 使用帮助的说明文字 {"status":1,"list":{id,title,content,up_time}}（wenzi/sfkd 在 LoginApi） */
    @StubServer.Api("wenzi/yzm")
    static JsonObject helpCode(StubServer.Request r) {
        return help("yzm");
    }

    @StubServer.Api("wenzi/zcs")
    static JsonObject helpRegister(StubServer.Request r) {
        return help("zcs");
    }

    @StubServer.Api("wenzi/tcl")
    static JsonObject helpCorrect(StubServer.Request r) {
        return help("tcl");
    }

    @StubServer.Api("wenzi/zz")
    static JsonObject helpAnonymous(StubServer.Request r) {
        return help("zz");
    }

    @StubServer.Api("wenzi/pb")
    static JsonObject helpCreateOrganization(StubServer.Request r) {
        return help("pb");
    }

    @StubServer.Api("wenzi/shsj")
    static JsonObject helpOrganizationReview(StubServer.Request r) {
        return help("shsj");
    }

    @StubServer.Api("wenzi/glzz")
    static JsonObject helpManageOrganization(StubServer.Request r) {
        return help("glzz");
    }

    @StubServer.Api("wenzi/zzgl")
    static JsonObject helpOrganizationSettings(StubServer.Request r) {
        return help("zzgl");
    }

    @StubServer.Api("wenzi/sfsh")
    static JsonObject helpCourierReview(StubServer.Request r) {
        return help("sfsh");
    }

    @StubServer.Api("wenzi/sfbc")
    static JsonObject helpCourierPay(StubServer.Request r) {
        return help("sfbc");
    }

    @StubServer.Api("wenzi/sfpj")
    static JsonObject helpCourierEvaluate(StubServer.Request r) {
        return help("sfpj");
    }

    @StubServer.Api("wenzi/sfts")
    static JsonObject helpComplainCourier(StubServer.Request r) {
        return help("sfts");
    }

    @StubServer.Api("wenzi/fbts")
    static JsonObject helpComplainSender(StubServer.Request r) {
        return help("fbts");
    }

    @StubServer.Api("wenzi/rmht")
    static JsonObject helpHotTopic(StubServer.Request r) {
        return help("rmht");
    }

    @StubServer.Api("wenzi/jbbt")
    static JsonObject helpReport(StubServer.Request r) {
        return help("jbbt");
    }

    private static JsonObject help(String name) {
        JsonObject reply = Store.reply(1);
        reply.add("list", Store.DATA.getAsJsonObject("helps").get(name));
        return reply;
    }

    /** 余额 {"status":1,"qian":"0.00"} */
    @StubServer.Api("myxinxi/user_money")
    static JsonObject money(StubServer.Request r) {
        JsonObject user = StubServer.store.user(r);
        if (user == null) {
            return Store.reply(0);
        }
        JsonObject reply = Store.reply(1);
        reply.addProperty("qian", user.get("user_money").getAsString());
        return reply;
    }

    /** 验证支付密码 qianpwd */
    @StubServer.Api("myxinxi/qianpwd2")
    static JsonObject checkPayPassword(StubServer.Request r) {
        JsonObject row = Store.find(StubServer.store.table("pay_passwords"), "user_id", r.get("user_id"));
        if (row == null || !row.get("qianpwd").getAsString().equals(r.get("qianpwd"))) {
            return Store.reply(0, "密码错误");
        }
        return Store.reply(1);
    }

    /** 设置支付密码 qianpwd（6 位数字），用户的 qianpwd 变为 "1" */
    @StubServer.Api("myxinxi/qianpwd3")
    static JsonObject setPayPassword(StubServer.Request r) {
        JsonObject user = StubServer.store.user(r);
        String password = r.get("qianpwd");
        if (user == null || password == null || !password.matches("\\d{6}")) {
            return Store.reply(0);
        }
        JsonObject row = Store.find(StubServer.store.table("pay_passwords"), "user_id", r.get("user_id"));
        if (row == null) {
            row = StubServer.store.add("pay_passwords", "id");
            row.addProperty("user_id", user.get("user_id").getAsInt());
        }
        row.addProperty("qianpwd", password);
        user.addProperty("qianpwd", "1");
        return Store.reply(1);
    }

    /** 忘记支付密码：pwd 是发到本人手机的验证码，对上就清掉支付密码（qianpwd 变回 "0"） */
    @StubServer.Api("myxinxi/qianpwd4")
    static JsonObject clearPayPassword(StubServer.Request r) {
        JsonObject user = StubServer.store.user(r);
        if (user == null) {
            return Store.reply(0);
        }
        String code = StubServer.store.smsCodes.get(user.get("mobile").getAsString());
        if (code == null || !code.equals(r.get("pwd"))) {
            return Store.reply(0, "验证码错误");
        }
        List<JsonObject> rows = StubServer.store.table("pay_passwords");
        for (Iterator<JsonObject> it = rows.iterator(); it.hasNext(); ) {
            if (it.next().get("user_id").getAsString().equals(r.get("user_id"))) {
                it.remove();
            }
        }
        user.addProperty("qianpwd", "0");
        return Store.reply(1);
    }

    /**
     * 微信支付下单：记下 total 元的订单，回 PayReq 要的字段（sign 是按微信的规则用商户密钥算的 MD5）。
     * 这里没有微信，订单不会被支付，余额不变。
     */
    @StubServer.Api("wxpay/dopay")
    static JsonObject recharge(StubServer.Request r) {
        JsonObject order = StubServer.store.add("recharge_orders", "id");
        order.addProperty("total", r.get("total"));
        order.addProperty("paid", false);
        JsonObject reply = new JsonObject();
        reply.addProperty("appid", WX_APP_ID);
        reply.addProperty("noncestr", new BigInteger(64, RANDOM).toString(16));
        reply.addProperty("package", "Sign=WXPay");
        reply.addProperty("partnerid", WX_PARTNER_ID);
        // The prepay id is made up here from the clock and the order id, while a real WeChat Pay
        // server gets it back from WeChat's unified order call.
        reply.addProperty("prepayid", "wx" + System.currentTimeMillis() + order.get("id").getAsInt());
        reply.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder text = new StringBuilder();
        for (String key : reply.keySet()) {
            text.append(key).append('=').append(reply.get(key).getAsString()).append('&');
        }
        reply.addProperty("sign", md5(text.append("key=").append(WX_KEY).toString()).toUpperCase());
        order.addProperty("prepayid", reply.get("prepayid").getAsString());
        return reply;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
