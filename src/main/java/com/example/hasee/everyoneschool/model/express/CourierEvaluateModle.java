/*
 * Holds a single evaluation entry rather than a list. All ten of its fields are Strings, so any
 * numeric use of them needs parsing first.
 */
package com.example.hasee.everyoneschool.model.express;

/**
 * 获取取快递小哥评价的bean
 */
public class CourierEvaluateModle {


    public ListEntity list;

    public static class ListEntity {

        public String shuai;
        public String limao;
        public String jinpai;
        public String xings;
        public String woniu;
        public String zhishu;
        public String xingdongman;
        public String xingdonggao;
        public String zhunshi;
        public String kuaidinum;
    }
}
