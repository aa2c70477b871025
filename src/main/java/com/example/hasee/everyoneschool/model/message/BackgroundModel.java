/*
 * Wraps one ListEntity made of int id and goods_id plus string fields such as pic, url and title.
 */
package com.example.hasee.everyoneschool.model.message;

public class BackgroundModel {

    /**
     * A single object despite its name, not a collection.
     */
    public ListEntity list;

    public static class ListEntity {
        public int id;
        public String pic;
        public String url;
        public int goods_id;
        public String desc;
        public String title;
        public String createtime;
        public String uptatetime;
        public String token;
        public String keyword;
        public String goods_name;
    }
}
