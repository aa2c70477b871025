/*
 * Holds row as a list of RowEntity records, unlike the single row object in MyOwnModel and
 * AddAlumniInofModel.
 */
package com.example.hasee.everyoneschool.model.station;

import java.util.List;

public class DirectoryAlumniSearchModel {

    public List<RowEntity> row;

    public static class RowEntity {
        public String user_id;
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
        /**
         * manbg is an int here but a String in MyOwnModel.
         */
        public int manbg;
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

        /**
         * Sets only five fields, and every other field keeps its default. For example, new
         * RowEntity("7", "A", null, 1, "X") leaves province at 0 and mobile at null. Declaring
         * this constructor removes the implicit no-argument one, so new RowEntity() does not
         * compile.
         */
        public RowEntity(String user_id, String name, String head_pic, int sex, String xuexiao) {
            this.user_id = user_id;
            this.name = name;
            this.head_pic = head_pic;
            this.sex = sex;
            this.xuexiao = xuexiao;
        }
    }
}
