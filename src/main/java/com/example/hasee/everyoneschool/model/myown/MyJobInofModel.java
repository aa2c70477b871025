/*
 * Wraps one RowEntity with int id and user_id and five string fields. Unset strings read null.
 */
package com.example.hasee.everyoneschool.model.myown;

public class MyJobInofModel {

    public RowEntity row;

    public static class RowEntity {
        public int id;
        public int user_id;
        public String danwei;
        public String bumen;
        public String zhiwu;
        public String place;
        public String place2;
    }
}
