/*
 * Wraps a list of orders. Each has an int money, a status string, int user_id and xue_id, and a
 * kuaidifu list of item entries that hold a name, phone, note, two times and two addresses. It
 * mirrors MyDeliveryModel, with ints where that class uses Strings.
 */
package com.example.hasee.everyoneschool.model.express;

import java.util.List;

public class DeliveryListModel {

    public List<ListEntity> list;


    public static class ListEntity {
        public int id;
        public int itemNum;
        public int index;
        public String orders_id;
        public String name;
        public String addtime;
        /**
         * Holds whole amounts only, as an int; IsseuDeliveryModle carries money as a String
         * instead.
         */
        public int money;
        public String status;

        // kuaidifu 数组
        public List<KuaidifuEntity> kuaidifu;
        //各种头像
        public String head_pic;

        //user_id
        public int user_id;
        //xue_id
        public int xue_id;


        public static class KuaidifuEntity {
            public int id;
            public int kuaidi_id;

            public String kuaidiname;
            public String kuaidinumber;
            public String name;
            public String tel;
            public String note;
            public String stime;
            public String stime2;
            public String address1;
            public String address2;

        }
    }

}
