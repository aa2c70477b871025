/*
 * Wraps one ListEntity whose seven fields are all strings, article_id included, so any numeric use
 * needs parsing first.
 */
package com.example.hasee.everyoneschool.model.myown;

public class MessageModel {

    public ListEntity list;

    public static class ListEntity {
        public String time;
        public String huifu_name;
        public String type;
        public String article_id;
        public String content;
        public String name;
        public String head_pic;
    }
}
