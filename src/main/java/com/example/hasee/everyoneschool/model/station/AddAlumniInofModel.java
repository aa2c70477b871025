/*
 * Wraps one RowEntity in which every field is a String except img, which is a list of ImgEntity.
 * Numbers such as user_id or sex therefore arrive as text, so "12" must be parsed before
 * arithmetic or else compared as a string. Any field that is never set stays null.
 */
package com.example.hasee.everyoneschool.model.station;

import com.example.hasee.everyoneschool.model.ImgEntity;

import java.util.List;

public class AddAlumniInofModel {

    /**
     * A single object that is null until set, so reading row.name on a fresh model throws a
     * NullPointerException.
     */
    public RowEntity row;

    public static class RowEntity {
        /**
         * A String here, while AddAlumniModel, MyOwnModel and AlumniCircleDetailsModel hold
         * user_id as an int.
         */
        public String user_id;
        public String name;
        public String province;
        public String city;
        public String district;
        public String token;
        public String password;
        public String mobile;
        public String oauth;
        public String openid;
        public String sex;
        public String reg_time;
        public String birthday;
        public String user_money;
        public String email_validated;
        public String address_id;
        public String frozen_money;
        public String total_amount;
        public String last_login;
        public String level;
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
        public String is_distribut;
        public String second_leader;
        public String third_leader;
        public String discount;
        public String email;
        public String is_lock;
        public String manbg;
        //所在部门
        public String department;
        //职务
        public String post;
        //是在否快递员
        public String is_kuaidi;
        public String is_tie;
        public String is_open;
        public String job_place;
        public String job_city;
        public String job_company;
        public String first_leader;
        public String real;
        public String place;
        public String work;
        /**
         * The only field that is not a String. It is null when not set, so guard it before
         * iterating.
         */
        public List<ImgEntity> img;
        public String haoyou;
        public String qianpwd;
        public String pay_pwd;
    }
}
