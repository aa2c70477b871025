/*
 * Wraps a list of job entries. Each has a title, kind, type, job, three address strings, content,
 * ask, a contact name, phone and email, an int salary, the poster's avatar and name, and images.
 * Both the wrapper and the entry override toString, so the whole list can be printed with one
 * call.
 */
package com.example.hasee.everyoneschool.model.bar;

import com.example.hasee.everyoneschool.model.ImgEntity;

import java.util.List;

public class RecruitInofModel {


    public List<ListEntity> list;

    /**
     * Delegates to List.toString, which calls ListEntity.toString below for each entry; a null
     * list prints as null.
     */
    @Override
    public String toString() {
        return "RecruitInofModel{" +
                "list=" + list +
                '}';
    }

    public static class ListEntity {

        public String kind;
        public int id;
        public String title;
        public int user_id;
        public String type;
        public String job;
        public String address2;
        public String address1;
        public String address;
        public String content;
        public String ask;
        public String link_name;
        public String link_tel;
        public String link_email;
        /**
         * Holds only whole numbers, since it is an int.
         */
        public int salary;
        public String add_time;
        public String head_pic;
        public String name;

        public List<ImgEntity> img;

        /**
         * Prints every field in declaration order and quotes the String ones. The img entries
         * appear in Object's default form because ImgEntity declares no toString.
         */
        @Override
        public String toString() {
            return "ListEntity{" +
                    "kind='" + kind + '\'' +
                    ", id=" + id +
                    ", title='" + title + '\'' +
                    ", user_id=" + user_id +
                    ", type='" + type + '\'' +
                    ", job='" + job + '\'' +
                    ", address2='" + address2 + '\'' +
                    ", address1='" + address1 + '\'' +
                    ", address='" + address + '\'' +
                    ", content='" + content + '\'' +
                    ", ask='" + ask + '\'' +
                    ", link_name='" + link_name + '\'' +
                    ", link_tel='" + link_tel + '\'' +
                    ", link_email='" + link_email + '\'' +
                    ", salary=" + salary +
                    ", add_time='" + add_time + '\'' +
                    ", head_pic='" + head_pic + '\'' +
                    ", name='" + name + '\'' +
                    ", img=" + img +
                    '}';
        }
    }
}
