package com.example.hasee.everyoneschool.model.station;

import com.example.hasee.everyoneschool.model.ImgEntity;

import java.util.List;

/**
 * Wraps one ListEntity that has int id and xue_id, string fields, an img list and a bumen list of
 * BumenEntity. ListEntity also supplies a toString that prints its fields as readable text.
 */
public class OrganizationInofModel {

    public ListEntity list;

    public static class ListEntity {
        public int id;
        public String name;
        public String shuoyouren;
        public String guanli;
        public String content;
        public String user_id;
        public String status;
        public String zhuangtai;
        public int xue_id;
        public String addtime;
        public String groupid;
        public String zzlogo;
        public List<ImgEntity> img;
        public List<BumenEntity> bumen;

        public static class BumenEntity {
            public int zuzhi_id;
            public int bumen_id;
            public String groupid;
            public String bumen_user;
            public int num;
        }

        /**
         * Builds text such as ListEntity{id=3, name='A', ...}. Ints print bare, strings sit in
         * single quotes and nulls print as null, and zzlogo comes before groupid. BumenEntity
         * declares no toString, so each entry inside bumen prints in the default Object form.
         */
        @Override
        public String toString() {
            return "ListEntity{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", shuoyouren='" + shuoyouren + '\'' +
                    ", guanli='" + guanli + '\'' +
                    ", content='" + content + '\'' +
                    ", user_id='" + user_id + '\'' +
                    ", status='" + status + '\'' +
                    ", zhuangtai='" + zhuangtai + '\'' +
                    ", xue_id=" + xue_id +
                    ", addtime='" + addtime + '\'' +
                    ", zzlogo='" + zzlogo + '\'' +
                    ", groupid='" + groupid + '\'' +
                    ", img=" + img +
                    ", bumen=" + bumen +
                    '}';
        }
    }
}
