/*
 * Plain data holder with public fields and no logic. One list object groups the bumen and zuzhi
 * entry lists, each entry carrying group ids, status strings and people fields.
 */
package com.hyphenate.easeui.myinof;

import java.util.List;

public class MyGroupAchievementModel {

    public ListEntity list;

    public static class ListEntity {
        public List<BumenEntity> bumen;
        public List<ZuzhiEntity> zuzhi;

        public static class BumenEntity {
            /**
             * Ids are ints here, while groupid and the database groupId columns are strings.
             */
            public int bumen_id;
            public String bumen_user;
            public String shuoyouren;
            public String groupid;
            public int zuzhi_id;
            /**
             * head_pic is a list here, unlike the single head_pic string column in GrouoInof.
             */
            public List<String> head_pic;
        }

        public static class ZuzhiEntity {
            public int id;
            public int xue_id;
            public String zhuangtai;
            public String name;
            public String zzlogo;
            public String groupid;
            public String content;
            public String user_id;
            public String guanli;
            public String status;
            public String addtime;
            public String shuoyouren;
        }
    }
}
