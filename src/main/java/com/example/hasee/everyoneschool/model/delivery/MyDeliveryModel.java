/*
 * Wraps a list of orders, each with name, money and status strings plus a kuaidifu list of item
 * entries. Unlike DeliveryListModel, money, user_id and xue_id are Strings here. Extra fields hold
 * a second avatar, name and mobile, along with count and time strings.
 */
package com.example.hasee.everyoneschool.model.delivery;

import java.util.List;

/**
 * 我的代拿Bean类
 */
public class MyDeliveryModel {


    public List<ListEntity> list;

    public static class ListEntity {
        /**
         * index and itemNum are plain ints with no logic attached, so they stay 0 when not set.
         */
        public int index;
        public int id;
        public int itemNum;
        public String orders_id;
        public String name;
        public String user_id;
        public String xue_id;
        public String addtime;
        public String money;
        public String status;

        // kuaidifu 数组
        public List<KuaidifuEntity> kuaidifu;

        //各种头像
        public String head_pic;
        public String head_pic2;
        public String count;

        //各种名字
        public String name2;

        public String mobile;
        public String mobile2;
        //各种时间
        public String time;
        /**
         * Has the same fields as DeliveryListModel.KuaidifuEntity, but id and kuaidi_id are
         * Strings here.
         */
        public static class KuaidifuEntity {
//代拿中的数据
            public String id;
            public String kuaidi_id;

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
