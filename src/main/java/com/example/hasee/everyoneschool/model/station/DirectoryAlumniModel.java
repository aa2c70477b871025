/*
 * Nests three levels: one ListEntity with xuexiao and a list of XueyuanEntity groups, each holding
 * yuanxi and a list of RenEntity records. A reader walks list, then list.xueyuan.get(i), then
 * .ren.get(j). A null at any level ends that walk with a NullPointerException, so each level needs
 * a check.
 */
package com.example.hasee.everyoneschool.model.station;

import java.util.List;

public class DirectoryAlumniModel {

    public ListEntity list;

    public static class ListEntity {
        public String xuexiao;
        public List<XueyuanEntity> xueyuan;

        /**
         * Groups RenEntity records under one yuanxi value.
         */
        public static class XueyuanEntity {
            public String yuanxi;
            public List<RenEntity> ren;

            public static class RenEntity {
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
                /**
                 * sex is the only int among RenEntity's fields. Every other field, user_id
                 * included, is a String.
                 */
                public int sex;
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
                /**
                 * Each RenEntity also carries its own yuanxi and xuexiao. Nothing here keeps them
                 * equal to the values of the enclosing group and list.
                 */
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
                public String xue_id;
                public String manbg;
                public String department;
                public String post;
                public String is_kuaidi;
                public String is_tie;
                public String is_open;
                public String job_place;
                public String job_city;
                public String job_company;
                public String first_leader;
                public String real;
                public String kuaidinum;
                public String locationx;
                public String locationy;
                public String regid;
                public String visit;
                public String qianpwd;
                public String pay_pwd;
            }
        }
    }
}
