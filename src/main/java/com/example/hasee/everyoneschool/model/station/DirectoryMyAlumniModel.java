/*
 * Holds a list of ListEntity wrappers, each holding one UserEntity, so a name is reached as
 * list.get(i).user.name.
 */
package com.example.hasee.everyoneschool.model.station;

import java.util.List;

public class DirectoryMyAlumniModel {

    public List<ListEntity> list;

    public static class ListEntity {
        /**
         * Null if not set, which makes that chained read throw, so check it for each entry.
         */
        public UserEntity user;

        public static class UserEntity {
            /**
             * An int here, while DirectoryAlumniModel's RenEntity and DirectoryAlumniSearchModel's
             * RowEntity hold user_id as a String. Matching users across these models therefore
             * needs a conversion such as String.valueOf(user_id).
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
            public String is_open;
            public String job_place;
            public String job_city;
            public String job_company;
            public int first_leader;
            public String real;
            /**
             * kuaidinum is an int here but a String in DirectoryAlumniModel's RenEntity.
             */
            public int kuaidinum;
            public String locationx;
            public String locationy;
            public String qianpwd;
            public String pay_pwd;
        }
    }
}
