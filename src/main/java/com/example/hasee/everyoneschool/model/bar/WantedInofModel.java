/*
 * Wraps a list of entries much like RecruitInofModel's. These have one address instead of three, a
 * nickname instead of a name, and no title, kind, ask or images.
 */
package com.example.hasee.everyoneschool.model.bar;

import java.util.List;

public class WantedInofModel {

    public List<ListEntity> list;

    public static class ListEntity {
        public int id;
        public int user_id;
        public String type;
        public String address;
        public String job;
        public int salary;
        public String content;
        public String link_name;
        public String link_tel;
        public String link_email;
        public String add_time;
        public String head_pic;
        public String nickname;
    }
}
