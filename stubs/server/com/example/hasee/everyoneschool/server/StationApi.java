/*
 * Stand-in for the app's backend: the alumni station (StationProtocol requests). Friends and
 * chat groups are the IM server's (the in-memory Hyphenate stand-in, which the real backend
 * reaches through the IM server's REST API): friends are read from its rosters, and each
 * organization and department gets a group there, made by the creator's own IM login.
 */
package com.example.hasee.everyoneschool.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.exceptions.HyphenateException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * 校友站：轮播图、好友、校友录、搜索、个人资料、组织（部门、图片、logo）、推荐和附近的校友
 */
final class StationApi {

    /** 每页条数 */
    private static final int PAGE_SIZE = 10;

    private StationApi() {
    }

    /** 轮播图 {"status":1,"list":[{id,pic,url,desc,keyword}]}（data.json 的 lunbo） */
    @StubServer.Api("Xiaoyouzhan/lunbo")
    static JsonObject lunbo(StubServer.Request r) {
        return list(Store.data("lunbo"));
    }

    /** 我的好友 {"list":[{"user":{…}}]}：IM 服务器上 user_id 的好友 */
    @StubServer.Api("Index/haoyou")
    static JsonObject friends(StubServer.Request r) {
        JsonArray list = new JsonArray();
        for (String id : EMClient.getInstance().contactManager().contactsOf(r.get("user_id")).keySet()) {
            JsonObject user = Store.find(StubServer.store.users, "user_id", id);
            if (user != null) {
                JsonObject entry = new JsonObject();
                entry.add("user", person(user));
                list.add(entry);
            }
        }
        return list(list);
    }

    /** 校友录：学校（xuexiao，默认自己的）的各院系和院系里的人 {"list":{xuexiao,xueyuan:[{yuanxi,ren:[…]}]}} */
    @StubServer.Api("xiaoyouzhan/xiaoyoulu")
    static JsonObject directory(StubServer.Request r) {
        String school = school(r, "xuexiao");
        JsonArray xueyuan = new JsonArray();
        for (JsonElement element : Store.data("departments")) {
            JsonObject department = element.getAsJsonObject();
            if (!text(department, "xue_id").equals(school)) {
                continue;
            }
            JsonArray ren = new JsonArray();
            for (JsonObject user : StubServer.store.users) {
                if (text(user, "xuexiao").equals(school) && text(user, "yuanxi").equals(text(department, "id"))) {
                    ren.add(person(user));
                }
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("yuanxi", text(department, "yuanxi"));
            entry.add("ren", ren);
            xueyuan.add(entry);
        }
        JsonObject list = new JsonObject();
        list.addProperty("xuexiao", name("schools", school, "name"));
        list.add("xueyuan", xueyuan);
        JsonObject reply = Store.reply(1);
        reply.add("list", list);
        return reply;
    }

    /** 按名字搜索校友（可限学校 xue_id）{"row":[…]} */
    @StubServer.Api("xiaoyouzhan/sousuo")
    static JsonObject search(StubServer.Request r) {
        JsonArray row = new JsonArray();
        for (JsonObject user : StubServer.store.users) {
            if (text(user, "name").contains(r.get("name") == null ? "" : r.get("name"))
                    && (r.get("xue_id") == null || text(user, "xuexiao").equals(r.get("xue_id")))) {
                row.add(person(user));
            }
        }
        JsonObject reply = Store.reply(1);
        reply.add("row", row);
        return reply;
    }

    /**
     * 添加校友的列表，按 page 分页（每页 10 人，新注册的在前）。请求里只有页码，不知道是谁在看，
     * 所以 haoyou 都是 "0"。
     */
    @StubServer.Api("xiaoyouzhan/haoyou")
    static JsonObject alumni(StubServer.Request r) {
        int page = r.get("page") == null ? 1 : Integer.parseInt(r.get("page"));
        JsonArray list = new JsonArray();
        List<JsonObject> users = StubServer.store.users;
        for (int i = users.size() - 1 - (page - 1) * 10; i >= 0 && list.size() < 10; i--) {
            JsonObject person = person(users.get(i));
            person.addProperty("haoyou", "0");
            list.add(person);
        }
        JsonObject reply = Store.reply(1);
        reply.add("list", list);
        return reply;
    }

    /** 个人资料 {"row":{用户…,haoyou:"1"/"0",img:[校友圈图片]}}：看的是 user_id，看的人是 user_id2 */
    @StubServer.Api("xiaoyouzhan/haoyouinfo")
    static JsonObject profile(StubServer.Request r) {
        JsonObject user = StubServer.store.user(r);
        if (user == null) {
            return Store.reply(0);
        }
        JsonObject row = user.deepCopy();
        row.remove("password");
        for (String field : new String[]{"xuexiao", "yuanxi", "ruxue"}) {
            row.add(field, person(user).get(field));
        }
        boolean friend = EMClient.getInstance().contactManager().contactsOf(r.get("user_id2")).containsKey(r.get("user_id"));
        row.addProperty("haoyou", friend ? "1" : "0");
        // 他（她）校友圈帖子里的图片
        JsonArray img = new JsonArray();
        for (JsonObject post : StubServer.store.table("circle")) {
            if (text(post, "author_id").equals(r.get("user_id")) && post.has("img")) {
                img.addAll(post.getAsJsonArray("img"));
            }
        }
        row.add("img", img);
        JsonObject reply = Store.reply(1);
        reply.add("row", row);
        return reply;
    }

    /** 推荐：同校、不是好友的校友，新注册的在前，分页 {"list":[{user_id,name,head_pic,ruxue,xuexiao,yuanxi}]} */
    @StubServer.Api("Xiaoyouzhan/tuijian_friend")
    static JsonObject recommend(StubServer.Request r) {
        JsonObject me = StubServer.store.user(r);
        JsonArray list = new JsonArray();
        for (int i = StubServer.store.users.size() - 1; i >= 0; i--) {
            JsonObject user = StubServer.store.users.get(i);
            if (me != null && user != me && text(user, "xuexiao").equals(text(me, "xuexiao"))
                    && !EMClient.getInstance().contactManager().contactsOf(r.get("user_id")).containsKey(text(user, "user_id"))) {
                list.add(person(user));
            }
        }
        return list(page(list, r.get("page")));
    }

    /** 附近：上传过位置的其他人（可限性别 sex），按离我的距离（米）从近到远，分页 */
    @StubServer.Api("Xiaoyouzhan/near_friend")
    static JsonObject nearby(StubServer.Request r) {
        JsonObject me = StubServer.store.user(r);
        List<JsonObject> near = new ArrayList<>();
        if (me != null && !text(me, "locationx").isEmpty()) {
            for (JsonObject user : StubServer.store.users) {
                if (user == me || text(user, "locationx").isEmpty()
                        || (r.get("sex") != null && !r.get("sex").isEmpty() && !text(user, "sex").equals(r.get("sex")))) {
                    continue;
                }
                JsonObject entry = person(user);
                entry.addProperty("distance", Math.round(distance(me, user)));
                int i = 0;
                while (i < near.size() && near.get(i).get("distance").getAsLong() <= entry.get("distance").getAsLong()) {
                    i++;
                }
                near.add(i, entry);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject entry : near) {
            list.add(entry);
        }
        return list(page(list, r.get("page")));
    }

    /**
     * 创建组织（multipart：user_id,name,type "1"校园组织/"0",content,文件 zzlogo、img0…）。
     * 同时在 IM 服务器上建组织的群（群主是创建者）。成功 {"status":"1","list":{"zuzhi_id":…}}
     */
    @StubServer.Api("xiaoyouzhan/addzuzhi")
    static JsonObject addOrganization(StubServer.Request r) {
        JsonObject user = StubServer.store.user(r);
        if (user == null || r.get("name") == null || r.get("name").isEmpty()) {
            return Store.reply(0);
        }
        String groupid = createGroup(r.get("name"), r.get("content"));
        if (groupid == null) {
            return Store.reply(0);
        }
        JsonObject zuzhi = StubServer.store.add("zuzhi", "id");
        zuzhi.addProperty("name", r.get("name"));
        zuzhi.addProperty("content", r.get("content") == null ? "" : r.get("content"));
        zuzhi.addProperty("type", "1".equals(r.get("type")) ? "1" : "0");
        // 非校园组织显示为"校友会"
        zuzhi.addProperty("zhuangtai", "1".equals(r.get("type")) ? "0" : "1");
        zuzhi.addProperty("status", "1");
        zuzhi.addProperty("user_id", text(user, "user_id"));
        zuzhi.addProperty("guanli", text(user, "user_id"));
        zuzhi.addProperty("shuoyouren", text(user, "user_id"));
        zuzhi.addProperty("xue_id", number(text(user, "xuexiao")));
        zuzhi.addProperty("addtime", String.valueOf(System.currentTimeMillis() / 1000));
        zuzhi.addProperty("groupid", groupid);
        zuzhi.addProperty("zzlogo", r.file("zzlogo") == null ? "" : r.file("zzlogo"));
        for (int i = 0; i < 9; i++) {
            addImage(zuzhi, r.file("img" + i));
        }
        JsonObject list = new JsonObject();
        list.addProperty("zuzhi_id", zuzhi.get("id").getAsInt());
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "1");
        reply.add("list", list);
        return reply;
    }

    /** 创建组织时添加部门 {zuzhi_id, bumen_user=部门名}：部门也有自己的群 */
    @StubServer.Api("xiaoyouzhan/bumenadd")
    static JsonObject addDepartment(StubServer.Request r) {
        JsonObject zuzhi = organization(r);
        return Store.reply(zuzhi != null && addBumen(zuzhi, r.get("bumen_user")) ? 1 : 0);
    }

    /** 组织管理里添加部门 {zuzhi_id, bumen_user=部门名, user_id, name=组织名}：只有创建者能加 */
    @StubServer.Api("Xiaoyouzhan/bmadd")
    static JsonObject addDepartmentAfter(StubServer.Request r) {
        JsonObject zuzhi = owned(r);
        return Store.reply(zuzhi != null && addBumen(zuzhi, r.get("bumen_user")) ? 1 : 0);
    }

    /** 部门改名 {zuzhi_id, bumen_id, user_id, bumen_name}：只有创建者能改 */
    @StubServer.Api("Xiaoyouzhan/bumenup")
    static JsonObject renameDepartment(StubServer.Request r) {
        JsonObject bumen = owned(r) == null ? null : Store.find(StubServer.store.table("bumen"), "bumen_id", r.get("bumen_id"));
        if (bumen == null || r.get("bumen_name") == null || r.get("bumen_name").isEmpty()) {
            return Store.reply(0);
        }
        bumen.addProperty("bumen_user", r.get("bumen_name"));
        return Store.reply(1);
    }

    /** 删除部门 {zuzhi_id, bumen_id, user_id}：只有创建者能删 */
    @StubServer.Api("Xiaoyouzhan/bumendel")
    static JsonObject deleteDepartment(StubServer.Request r) {
        JsonObject bumen = owned(r) == null ? null : Store.find(StubServer.store.table("bumen"), "bumen_id", r.get("bumen_id"));
        return Store.reply(bumen != null && StubServer.store.table("bumen").remove(bumen) ? 1 : 0);
    }

    /** 组织信息 {"list":{组织…,img:[…],bumen:[{zuzhi_id,bumen_id,groupid,bumen_user,num}]}}，num 是部门群的人数 */
    @StubServer.Api("xiaoyouzhan/zzgl")
    static JsonObject organizationInfo(StubServer.Request r) {
        JsonObject zuzhi = organization(r);
        if (zuzhi == null) {
            return Store.reply(0);
        }
        JsonObject list = zuzhi.deepCopy();
        list.add("img", images(zuzhi));
        JsonArray bumen = new JsonArray();
        for (JsonObject entry : StubServer.store.table("bumen")) {
            if (text(entry, "zuzhi_id").equals(text(zuzhi, "id"))) {
                JsonObject department = entry.deepCopy();
                EMGroup group = EMClient.getInstance().groupManager().getGroup(text(entry, "groupid"));
                department.addProperty("num", group == null ? 0 : group.getMemberCount());
                bumen.add(department);
            }
        }
        list.add("bumen", bumen);
        JsonObject reply = Store.reply(1);
        reply.add("list", list);
        return reply;
    }

    /** 我的组织：我创建的，或我在它的群、部门群里，且没有退出的 {"list":[…]} */
    @StubServer.Api("Xiaoyouzhan/myzuzhilist")
    static JsonObject myOrganizations(StubServer.Request r) {
        String me = r.get("user_id");
        JsonArray list = new JsonArray();
        for (JsonObject zuzhi : StubServer.store.table("zuzhi")) {
            boolean member = text(zuzhi, "user_id").equals(me) || inGroup(text(zuzhi, "groupid"), me);
            for (JsonObject bumen : StubServer.store.table("bumen")) {
                if (text(bumen, "zuzhi_id").equals(text(zuzhi, "id")) && inGroup(text(bumen, "groupid"), me)) {
                    member = true;
                }
            }
            if (member && left(zuzhi, me) == null) {
                list.add(zuzhi);
            }
        }
        return list(list);
    }

    /** 校园组织：某学校（xue_id，默认自己的）的校园组织，分页 {"list":[{…,img:[…]}]} */
    @StubServer.Api("Xiaoyouzhan/xyzuzhi")
    static JsonObject campusOrganizations(StubServer.Request r) {
        String school = school(r, "xue_id");
        JsonArray list = new JsonArray();
        for (JsonObject zuzhi : StubServer.store.table("zuzhi")) {
            if ("1".equals(text(zuzhi, "type")) && text(zuzhi, "xue_id").equals(school)) {
                JsonObject entry = zuzhi.deepCopy();
                entry.add("img", images(zuzhi));
                list.add(entry);
            }
        }
        return list(page(list, r.get("page")));
    }

    /**
     * 同一路径三种用法：{img_id} 删除组织图片；{zuzhi_id,user_id} 创建者注销组织，其他人退出组织
     */
    @StubServer.Api("Xiaoyouzhan/zzdel")
    static JsonObject delete(StubServer.Request r) {
        if (r.get("img_id") != null) {
            JsonObject img = Store.find(StubServer.store.table("zuzhi_img"), "img_id", r.get("img_id"));
            return Store.reply(img != null && StubServer.store.table("zuzhi_img").remove(img) ? 1 : 0);
        }
        JsonObject zuzhi = organization(r);
        if (zuzhi == null || r.get("user_id") == null) {
            return Store.reply(0);
        }
        if (text(zuzhi, "user_id").equals(r.get("user_id"))) {
            StubServer.store.table("zuzhi").remove(zuzhi);
            removeAll("bumen", zuzhi);
            removeAll("zuzhi_img", zuzhi);
        } else if (left(zuzhi, r.get("user_id")) == null) {
            JsonObject quit = StubServer.store.add("tuichu", "id");
            quit.addProperty("zuzhi_id", text(zuzhi, "id"));
            quit.addProperty("user_id", r.get("user_id"));
        }
        return Store.reply(1);
    }

    /** 添加组织图片（multipart：zuzhi_id，文件 img） */
    @StubServer.Api("Xiaoyouzhan/imgadd")
    static JsonObject addPicture(StubServer.Request r) {
        JsonObject zuzhi = organization(r);
        if (zuzhi == null || r.file("img") == null) {
            return Store.reply(0);
        }
        addImage(zuzhi, r.file("img"));
        return Store.reply(1);
    }

    /** 更换组织 logo（multipart：zuzhi_id，文件 zzlogo） */
    @StubServer.Api("xiaoyouzhan/zzlogo")
    static JsonObject changeLogo(StubServer.Request r) {
        JsonObject zuzhi = organization(r);
        if (zuzhi == null || r.file("zzlogo") == null) {
            return Store.reply(0);
        }
        zuzhi.addProperty("zzlogo", r.file("zzlogo"));
        return Store.reply(1);
    }

    /** 别人看到的一个人：学校、院系换成名字，入学时间换成年份 */
    private static JsonObject person(JsonObject user) {
        JsonObject person = new JsonObject();
        person.add("user_id", user.get("user_id"));
        person.add("name", user.get("name"));
        person.add("head_pic", user.get("head_pic"));
        person.add("sex", user.get("sex"));
        person.add("mobile", user.get("mobile"));
        person.addProperty("xuexiao", name("schools", text(user, "xuexiao"), "name"));
        person.addProperty("yuanxi", name("departments", text(user, "yuanxi"), "yuanxi"));
        person.addProperty("ruxue", year(text(user, "ruxue")));
        return person;
    }

    /** 请求里 field 给的学校 id，没给时是自己的学校 */
    private static String school(StubServer.Request r, String field) {
        JsonObject me = StubServer.store.user(r);
        return r.get(field) != null ? r.get(field) : me == null ? "" : text(me, "xuexiao");
    }

    /** data.json 列表 data 里 id 为 id 的一项的 field，没有则为 "" */
    private static String name(String data, String id, String field) {
        JsonObject item = Store.find(Store.data(data), "id", id);
        return item == null ? "" : text(item, field);
    }

    /** 入学时间（秒级时间戳）→ 年份；本身就是年份（或空）时原样返回 */
    private static String year(String ruxue) {
        return ruxue.length() <= 4 ? ruxue : new SimpleDateFormat("yyyy", Locale.ROOT).format(new Date(Long.parseLong(ruxue) * 1000L));
    }

    /** 两人上传的位置（经度 locationx、纬度 locationy）之间的距离，米 */
    private static double distance(JsonObject a, JsonObject b) {
        double lat1 = Math.toRadians(Double.parseDouble(text(a, "locationy")));
        double lat2 = Math.toRadians(Double.parseDouble(text(b, "locationy")));
        double dLon = Math.toRadians(Double.parseDouble(text(b, "locationx")) - Double.parseDouble(text(a, "locationx")));
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** 在 IM 服务器上以当前登录的用户为群主建群，返回群 id；失败为 null */
    private static String createGroup(String name, String desc) {
        EMGroupManager.EMGroupOptions option = new EMGroupManager.EMGroupOptions();
        option.maxUsers = 200;
        option.style = EMGroupManager.EMGroupStyle.EMGroupStylePrivateMemberCanInvite;
        try {
            return EMClient.getInstance().groupManager().createGroup(name, desc == null ? "" : desc, new String[0], "", option).getGroupId();
        } catch (HyphenateException e) {
            return null;
        }
    }

    /** IM 群 groupid 的群主或成员里有没有 user */
    private static boolean inGroup(String groupid, String user) {
        EMGroup group = EMClient.getInstance().groupManager().getGroup(groupid);
        return group != null && (user.equals(group.getOwner()) || group.getMembers().contains(user));
    }

    private static boolean addBumen(JsonObject zuzhi, String name) {
        String groupid = name == null || name.isEmpty() ? null : createGroup(name, text(zuzhi, "name"));
        if (groupid == null) {
            return false;
        }
        JsonObject bumen = StubServer.store.add("bumen", "bumen_id");
        bumen.addProperty("zuzhi_id", zuzhi.get("id").getAsInt());
        bumen.addProperty("bumen_user", name);
        bumen.addProperty("groupid", groupid);
        return true;
    }

    private static void addImage(JsonObject zuzhi, String path) {
        if (path != null) {
            JsonObject img = StubServer.store.add("zuzhi_img", "img_id");
            img.addProperty("article_id", zuzhi.get("id").getAsInt());
            img.addProperty("zuzhi_id", zuzhi.get("id").getAsInt());
            img.addProperty("img_url", path);
        }
    }

    private static JsonArray images(JsonObject zuzhi) {
        JsonArray img = new JsonArray();
        for (JsonObject entry : StubServer.store.table("zuzhi_img")) {
            if (text(entry, "zuzhi_id").equals(text(zuzhi, "id"))) {
                img.add(entry);
            }
        }
        return img;
    }

    /** 请求里 zuzhi_id 的组织，没有则为 null */
    private static JsonObject organization(StubServer.Request r) {
        return Store.find(StubServer.store.table("zuzhi"), "id", r.get("zuzhi_id"));
    }

    /** 请求里 zuzhi_id 的组织，且 user_id 是它的创建者，否则为 null */
    private static JsonObject owned(StubServer.Request r) {
        JsonObject zuzhi = organization(r);
        return zuzhi != null && text(zuzhi, "user_id").equals(r.get("user_id")) ? zuzhi : null;
    }

    /** user 退出 zuzhi 的记录，没有则为 null */
    private static JsonObject left(JsonObject zuzhi, String user) {
        for (JsonObject quit : StubServer.store.table("tuichu")) {
            if (text(quit, "zuzhi_id").equals(text(zuzhi, "id")) && text(quit, "user_id").equals(user)) {
                return quit;
            }
        }
        return null;
    }

    /** 删掉数据表 table 里属于组织 zuzhi 的行 */
    private static void removeAll(String table, JsonObject zuzhi) {
        for (Iterator<JsonObject> it = StubServer.store.table(table).iterator(); it.hasNext(); ) {
            if (text(it.next(), "zuzhi_id").equals(text(zuzhi, "id"))) {
                it.remove();
            }
        }
    }

    /** 第 page 页（从 1 开始，缺省为 1） */
    private static JsonArray page(JsonArray all, String page) {
        int from = (page == null || page.isEmpty() ? 0 : Integer.parseInt(page) - 1) * PAGE_SIZE;
        JsonArray list = new JsonArray();
        for (int i = from; i < all.size() && i < from + PAGE_SIZE; i++) {
            list.add(all.get(i));
        }
        return list;
    }

    private static JsonObject list(JsonArray list) {
        JsonObject reply = Store.reply(1);
        reply.add("list", list);
        return reply;
    }

    private static String text(JsonObject item, String field) {
        return item.has(field) ? item.get(field).getAsString() : "";
    }

    private static int number(String s) {
        return s.isEmpty() ? 0 : Integer.parseInt(s);
    }
}
