/*
 * Holds a kind string, a list of entries and a separate list of integers in showTimes. Each entry
 * carries its own img, reply and zan lists and an optional zhuanfa3 object. Nothing links
 * showTimes to list, so the code that fills them must keep their sizes and order in step.
 */
package com.example.hasee.everyoneschool.model.message;

import com.example.hasee.everyoneschool.model.ImgEntity;

import java.util.ArrayList;
import java.util.List;

public class AlumniCircleModel {

    public String kind;
    public List<ListEntity> list;

    /**
     * Declared as the concrete ArrayList rather than List, so only an ArrayList or a subclass of
     * it can be stored here.
     */
    public ArrayList<Integer> showTimes;

    public static class ListEntity {
        public String name;
        public int article_id;
        public String title;
        public String description;
        public String content;
        public int click;
        /**
         * publish_time is a String here but an int in AlumniCircleDetailsModel.
         */
        public String publish_time;
        public int add_time;
        public String thumb;
        public int is_open;
        public String keywords;
        public String link;
        public int times;
        public int zannum;
        public String author_id;
        public int open_type;
        public int anonymous;
        public List<ImgEntity> img;
        public List<ReplyEntity> reply;
        public List<ZanEntity> zan;

        /**
         * Two separate counts. Nothing in this class derives either one from reply.size(), so they
         * can disagree with the list.
         */
        public int replynum;
        public int replySize;

        public String author_email;
        public String address;

        public String head_pic;

        /**
         * Null when not set, so read its fields only after a null check.
         */
        public Zhuanfa3Entity zhuanfa3;

        public static class Zhuanfa3Entity {
            public int add_time;
            public int article_id;
            public String content;
            public String head_pic;
            public String name;
            public String title;
        }

        public int zhuanfa;
        public String zhuanfa2;

        public int article_type;
        public String touxiang;
        public int xue_id;
        public String yuanxi;
        public String xuexiao;

        public static class ZanEntity {
            public int id;
            public int article_id;
            public int user_id;
            public String touxiang;
        }

        public static class ReplyEntity {
            public int id;
            public int article_id;
            public String name;
            public int user_id;
            /**
             * An int here, so a missing value reads as 0 rather than null, unlike the Object
             * huifu_id in AlumniCircleDetailsModel.
             */
            public int huifu_id;
            public String huifu_name;
            public String uptime;
            public String content;
        }
    }
}
