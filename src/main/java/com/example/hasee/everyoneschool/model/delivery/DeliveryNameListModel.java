/*
 * Wraps a list of pairs, each an int id with its kuaidi name kept as a String.
 */
package com.example.hasee.everyoneschool.model.delivery;

import java.util.List;

/**
 * 快递公司名称列表的数据类
 */
public class DeliveryNameListModel {


    public List<ListEntity> list;

    public static class ListEntity {
        public int id;
        public String kuaidi;
    }
}
