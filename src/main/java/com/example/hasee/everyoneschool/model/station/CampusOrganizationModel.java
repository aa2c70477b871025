/*
 * Holds a list of ListEntity records made of string fields plus an img list of ImgEntity.
 */
package com.example.hasee.everyoneschool.model.station;

import com.example.hasee.everyoneschool.model.ImgEntity;

import java.util.List;

public class CampusOrganizationModel {

    public List<ListEntity> list;

    public static class ListEntity {
        public String id;
        public String name;
        public String shuoyouren;
        public String guanli;
        public String content;
        public String user_id;
        public String status;
        public String zhuangtai;
        public String xue_id;
        public String addtime;
        public String groupid;
        public String zzlogo;
        /**
         * A list of ImgEntity here. MyOrganizationModel.ListEntity has the same field names but
         * holds img as a single String, so entries cannot be copied field for field between the
         * two types.
         */
        public List<ImgEntity> img;
        public String bumen_id;
        public String bumen_name;
    }
}
