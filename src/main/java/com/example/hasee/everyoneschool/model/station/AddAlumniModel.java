/*
 * Holds a list of ListEntity records that mix int fields such as user_id, sex and level with
 * string fields. Unlike MyOwnModel's row, it has no is_open, place or pay_pwd field. Unset ints
 * read 0 and unset strings read null.
 */
package com.example.hasee.everyoneschool.model.station;

import java.util.List;

public class AddAlumniModel {

    /**
     * Null until set, so callers must tell a missing list apart from an empty one.
     */
    public List<ListEntity> list;

    public static class ListEntity {
        /**
         * An int here, while AddAlumniInofModel.RowEntity holds user_id as a String, so moving a
         * value between them needs String.valueOf or Integer.parseInt.
         */
        public int user_id;
        public String name;
        public int province;
        public int city;
        public int district;
        public String token;
        public String password;
        public String mobile;
        public String oauth;
        public String openid;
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
        public String xuequ;
        public String yuanxi;
        public String the_class;
        public String xuexiao;
        public String zhiye;
        public String kuaidiyuan;
        public int is_distribut;
        public int second_leader;
        public int third_leader;
        public String discount;
        public String email;
        public int is_lock;
        public String manbg;
        public String department;
        public String post;
        public String is_kuaidi;
        public String is_tie;
        public String job_place;
        public String job_city;
        public String job_company;
        public int first_leader;
        public String real;
        public String qianpwd;
        public String haoyou;
    }
}
