/*
 * Holds one flat record that puts fields such as user_id, name and head_pic beside fields such as
 * article_id, title and content, plus nested img, reply and zan lists. It has no behaviour:
 * whatever fills it writes the public fields directly. Unset int fields read 0 and unset object
 * fields read null.
 */
package com.example.hasee.everyoneschool.model.message;

import com.example.hasee.everyoneschool.model.ImgEntity;

import java.util.List;

public class AlumniCircleDetailsModel {

    public int user_id;
    public String name ;
    public int province;
    public int city;
    public int district;
    public String token;
    public String password;
    public String mobile;
    public String oauth;
    /**
     * Typed Object, as are xuequ, the_class, zhiye and several others here, so any value can land
     * in it and a reader must check its runtime type before casting.
     */
    public Object openid;
    public int sex;
    public int reg_time;
    public int birthday;
    public String user_money;
    public int email_validated;
    public int address_id;
    public String frozen_money;
    public String total_amount;
    public int last_login;
    public int level;
    public String nickname;
    public String qq;
    public String head_pic;
    public String ruxue;
    public String xueli;
    public Object xuequ;
    public String yuanxi;
    public Object the_class;
    public String xuexiao;
    public Object zhiye;
    public String kuaidiyuan;
    public int is_distribut;
    public int second_leader;
    public int third_leader;
    public String discount;
    public String email;
    public int is_lock;
    public int xue_id;
    public int manbg;
    public Object department;
    public Object post;
    public int is_open;
    public Object job_place;
    public Object job_city;
    public Object job_company;
    public int first_leader;
    public String real;
    public int article_id;
    public int article_type;
    public String title;
    public String content;
    public Object description;
    /**
     * author_id is a String while user_id is an int, so comparing them needs a conversion such as
     * String.valueOf(user_id).equals(author_id).
     */
    public String author_id;
    public String link;
    public int click;
    public int zhuanfa;
    public Object zhuanfa2;
    public int publish_time;
    public int add_time;
    public String thumb;
    public String keywords;
    public String author_email;
    public int zannum;
    public int open_type;
    public int anonymous;
    public String address;
    /**
     * These lists stay null if nothing sets them, so check before iterating.
     */
    public List<ImgEntity> img;
    public List<ReplyEntity> reply;
    public List<ZanEntity> zan;

    public static class ReplyEntity {
        public int id;
        public int article_id;
        public String name;
        public int user_id;
        /**
         * Object here but int in AlumniCircleModel.ListEntity.ReplyEntity, so code that reads this
         * field cannot be shared between the two reply types.
         */
        public Object huifu_id;
        public String huifu_name;
        public String touxiang;
        public String uptime;
        public String content;
    }

    /**
     * Has the same fields as AlumniCircleModel.ListEntity.ZanEntity but is a separate type, so an
     * instance of one cannot be assigned to the other.
     */
    public static class ZanEntity {
        public int id;
        public int article_id;
        public int user_id;
        public String touxiang;
    }
}
