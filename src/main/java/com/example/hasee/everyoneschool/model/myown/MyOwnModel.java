/*
 * Wraps one RowEntity of public fields that mixes ints and strings. Unset ints read 0 and unset
 * strings read null, so on an empty row, row.sex gives 0 and row.name gives null.
 */
package com.example.hasee.everyoneschool.model.myown;

public class MyOwnModel {

    public RowEntity row;

    public static class RowEntity {
        public int user_id;
        public String name;
        public int province;
        public int city;
        public int district;
        public String token;
        public String password;
        public String mobile;
        public String oauth;
        /**
         * A String here, but an Object in AlumniCircleDetailsModel.
         */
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
         * manbg is a String here but an int in AlumniCircleDetailsModel and
         * DirectoryAlumniSearchModel, so values cannot be copied across without conversion.
         */
        public String manbg;
        public String department;
        public String post;
        public String is_kuaidi;
        public String is_tie;
        /**
         * is_open is a String here and an int in AlumniCircleDetailsModel, so a check on it
         * compares strings, not numbers.
         */
        public String is_open;
        public String job_place;
        public String job_city;
        public String job_company;
        public int first_leader;
        public String place;
        public int kuaidinum;
        public String locationx;
        public String locationy;
        public String regid;
        public int visit;
        public String qianpwd;
        public String pay_pwd;
        public String work;
        public String real;
        /**
         * xue_id is a String here but an int in AlumniCircleDetailsModel.
         */
        public String xue_id;
    }
}
