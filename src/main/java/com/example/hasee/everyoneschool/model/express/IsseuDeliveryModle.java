/*
 * Groups a list of KuaidifuEntity items under one object. Each item is filled through its
 * eleven-argument constructor, and every value, money included, is passed as a String. Both
 * classes set all their fields only through these constructors.
 */
package com.example.hasee.everyoneschool.model.express;

import java.util.List;

/**
 * 发布代拿的bean类
 */
public class IsseuDeliveryModle {


    public List<KuaidifuEntity> kuaidifu;

    /**
     * Stores the caller's list reference as it is, so later changes to that list show through
     * kuaidifu.
     */
    public IsseuDeliveryModle(List<KuaidifuEntity> kuaidifuEntities) {
        this.kuaidifu = kuaidifuEntities;
    }

    public static class KuaidifuEntity {

        public String money;
        public String name;
        public String tel;
        public String kuaidiname;
        public String kuaidinumber;
        public String user_id;
        public String address1;
        public String stime;
        public String stim2;
        public String address2;
        public String note;

        /**
         * Parameters are assigned by name, not by position. The eighth argument goes to stim2 and
         * the ninth to stime, which is the reverse of the field order, so callers must pass stim2
         * before stime.
         */
        public KuaidifuEntity(String money, String name, String tel, String kuaidiname, String kuaidinumber, String user_id, String address1, String stim2, String stime, String address2, String note) {
            this.money = money;
            this.name = name;
            this.tel = tel;
            this.kuaidiname = kuaidiname;
            this.kuaidinumber = kuaidinumber;
            this.user_id = user_id;
            this.address1 = address1;
            this.stime = stime;
            this.stim2 = stim2;
            this.address2 = address2;
            this.note = note;
        }
    }
}
