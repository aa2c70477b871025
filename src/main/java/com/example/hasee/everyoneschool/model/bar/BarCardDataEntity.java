/*
 * Carries one post record with its author fields, attached images and a two-level reply tree: list
 * holds ListEntity replies, and each reply's own list holds ListEntityX items. All fields are
 * public and unchecked, so any of them may be null or 0 until set. The class has no logic beyond
 * its toString methods.
 */
package com.example.hasee.everyoneschool.model.bar;

import com.example.hasee.everyoneschool.model.ImgEntity;

import java.util.List;

public class BarCardDataEntity {

    /**
     * Concatenates every field of the post in declaration order, quoting the String ones. A null
     * String or list prints as null, and img and list print through List.toString, which calls
     * each element's toString.
     */
    @Override
    public String toString() {
        return "BarCardDataEntity{" +
                "article_id=" + article_id +
                ", xue_id=" + xue_id +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", author_id='" + author_id + '\'' +
                ", author_email='" + author_email + '\'' +
                ", keywords='" + keywords + '\'' +
                ", article_type=" + article_type +
                ", is_open=" + is_open +
                ", add_time='" + add_time + '\'' +
                ", address='" + address + '\'' +
                ", open_type=" + open_type +
                ", link='" + link + '\'' +
                ", description='" + description + '\'' +
                ", click=" + click +
                ", publish_time=" + publish_time +
                ", thumb='" + thumb + '\'' +
                ", zan=" + zan +
                ", anonymous=" + anonymous +
                ", collection=" + collection +
                ", forward=" + forward +
                ", name='" + name + '\'' +
                ", head_pic='" + head_pic + '\'' +
                ", replynum=" + replynum +
                ", xuexiao='" + xuexiao + '\'' +
                ", img=" + img +
                ", list=" + list +
                '}';
    }

    public int article_id;
    public int xue_id;
    public String title;
    public String content;
    public String author_id;//发表帖子用户的id
    public String author_email;
    public String keywords;
    public int article_type; //帖子类型
    public int is_open;
    public String add_time;//发送时间

    public String address; //是地址
    public int open_type;
    public String link;
    public String description;
    public int click;//点击率

    public int publish_time;
    public String thumb;//缩略图
    public int zan;//点赞喜欢的人数


    public int anonymous;
    public int collection;
    public int forward;
    public String name; //用户姓名

    public String head_pic;//发帖人 头像
    public int replynum;//回复数量
    public String xuexiao; //发帖人的学校名称

    /**
     * Images attached to the post. ImgEntity declares no toString, so these entries print in
     * Object's default class@hash form inside the toString above.
     */
    public List<ImgEntity> img;

    public List<ListEntity> list;

    /**
     * First reply level. ListEntity declares no toString, so in the outer toString its entries
     * print in default form, and their nested ListEntityX items are never reached from there.
     */
    public static class ListEntity {

        public int id;
        public int user_id;
        public String uptime;
        public String content;
        public int article_id;
        public int huifu_id;
        public String huifu_name;
        public String name;
        public int ping_id;
        public String add_time;
        public String head_pic;
        /**
         * Second reply level. These items have the first level's fields except add_time and
         * head_pic, and they carry no list of their own, so the tree stops at two levels.
         */
        public List<ListEntityX> list;

        public static class ListEntityX {
            public int id;
            public int user_id;
            public String uptime;
            public String content;
            public int article_id;
            public int huifu_id;
            public String huifu_name;
            public String name;
            public int ping_id;

            /**
             * Lists all nine fields of the nested item and quotes the String ones; it runs when
             * the item is printed directly or through a List's toString.
             */
            @Override
            public String toString() {
                return "ListEntityX{" +
                        "id=" + id +
                        ", user_id=" + user_id +
                        ", uptime='" + uptime + '\'' +
                        ", content='" + content + '\'' +
                        ", article_id=" + article_id +
                        ", huifu_id=" + huifu_id +
                        ", huifu_name='" + huifu_name + '\'' +
                        ", name='" + name + '\'' +
                        ", ping_id=" + ping_id +
                        '}';
            }
        }
    }
}
