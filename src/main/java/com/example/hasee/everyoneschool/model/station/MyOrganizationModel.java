/*
 * Holds a list of ListEntity records whose fields are all strings, img included.
 */
package com.example.hasee.everyoneschool.model.station;

import java.util.List;

public class MyOrganizationModel {

    public List<ListEntity> list;

    public static class ListEntity {
        public String id;
        public String name;
        public String shuoyouren;
        public String guanli;
        public String content;
        public String user_id;
        public String status;
        public String zhuangtai;
        public String xue_id;
        public String addtime;
        public String groupid;
        public String zzlogo;
        /**
         * A single String here, while CampusOrganizationModel and OrganizationInofModel hold img
         * as a list of ImgEntity.
         */
        public String img;
        public String bumen_id;
        public String bumen_name;
    }
}
