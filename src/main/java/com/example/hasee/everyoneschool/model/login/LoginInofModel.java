/*
 * Holds one user record in list, a single object despite the name, alongside a fromMyAluminCircle
 * string that sits outside it. The record mixes types: is_lock and is_distribut are ints while
 * is_kuaidi and is_tie are Strings, and user_money and frozen_money are Strings. Each field
 * therefore has to be compared in its own type.
 */
package com.example.hasee.everyoneschool.model.login;

public class LoginInofModel {


    public ListEntity list;

    /**
     * Kept on the outer object rather than in the record, so it is set and read apart from list.
     */
    public String fromMyAluminCircle;

    public static class ListEntity {

        public int user_id;
        public String email;
        public String password;
        public String xuexiao;     //个人本科学校
        public String real;        //真实姓名
        public String token;
        public String qq;
        public String oauth;
        public String xuexiao2;    //个人会员学校

        public String ruxue;    //入学年份
        public String department;    //院系
        public String qianpwd;
        /**
         * first_leader, second_leader and third_leader are three separate ints, and this class
         * checks no link between them.
         */
        public int first_leader;
        public int second_leader;

        public int third_leader;
        public String frozen_money;//冻结资金
        public int is_lock; //是否被锁定
        public String is_kuaidi; //是否是快递员
        public String manbg; //校园卡
        public String kuaidiyuan;  //快递员标识

        public String head_pic; //头像路径
        public String total_amount; //消费买入
        public int is_distribut;  //当前用户是否为分销商
        public int sex; //性别

        public String user_money; //资金

        public String head_pach; //头像地址
        public int status; //用户状态
        /**
         * Unlike the String time fields in the other models, these two times are ints.
         */
        public int reg_time; //注册时间
        public int last_login; //最后登录时间
        public int level; //用户等级
        public String mobile; //手机号码
        public String job_company;
        public String job_place;
        public String zhiye;
        public String job_city;
        public String nickname;
        public String post;
        public int address_id;
                /**
                 * birthday, district, city and province are ints, while the_class, xueli and xuequ
                 * below are Strings.
                 */
                public int birthday;
                public int district;
                public int city;
                public int province;
                public String the_class;
                public String xueli;
                public int visit;
                public int email_validated;
                public String xuequ;
                public String discount;
                public String is_tie;
                public String name;
                public String openid;
                public String yuanxi;
    }
}
