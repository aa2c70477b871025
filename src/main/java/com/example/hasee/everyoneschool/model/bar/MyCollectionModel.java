/*
 * Wraps a list of collected posts. Each entry repeats BarCardDataEntity's post fields from
 * article_id through head_pic, with the same names and types, but has no replynum, xuexiao or
 * reply list.
 */
package com.example.hasee.everyoneschool.model.bar;

import com.example.hasee.everyoneschool.model.ImgEntity;

import java.util.List;

/**
 * 我的收藏 数据类
 */
public class MyCollectionModel {


    public List<ListEntity> list;

    public static class ListEntity {

        public int article_id;
        public int xue_id;
        public String title;
        public String content;
        public String author_id;
        public String author_email;
        public String keywords;
        public int article_type;
        public int is_open;
        public String add_time;
        public String address;
        public int open_type;
        public String link;
        public String description;
        public int click;
        public int publish_time;
        public String thumb;
        public int zan;
        public int anonymous;
        public int collection;
        public int forward;
        public String name;
        public String head_pic;
        /**
         * Uses the same ImgEntity type as the post details.
         */
        public List<ImgEntity> img;
    }
}
