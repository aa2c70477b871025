/*
 * Wraps a list of guide entries. Each entry is built from an int url, and its other fields start
 * at 0 or null.
 */
package com.example.hasee.everyoneschool.model.login;

import java.util.List;

public class GuideModel {


    public List<ListEntity> list;

    public GuideModel(List<ListEntity> list) {
        this.list = list;
    }

    public static class ListEntity {
        public int id;
        public String title;
        public String desc;
        public String createtime;
        public String uptatetime;
        public String token;
        public int goods_id;
        public String goods_name;
        public String keyword;
        public int url;
        public String pic;

        /**
         * This is the only constructor, so ListEntity has no no-arg constructor and url is the one
         * value set on creation.
         */
        public ListEntity(int url) {
            this.url = url;
        }
    }
}
