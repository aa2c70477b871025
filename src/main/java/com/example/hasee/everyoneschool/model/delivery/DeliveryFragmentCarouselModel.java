/*
 * Wraps a list of link items, each with an int link_id, a link_name, a link_logo string and a
 * link_url.
 */
package com.example.hasee.everyoneschool.model.delivery;

import java.util.List;

/**
 * 轮播数据的bean
 */
public class DeliveryFragmentCarouselModel {


    public List<ListEntity> list;

    public static class ListEntity {
        public int link_id;
        public String link_name;
        public String link_logo;
        public String link_url;
    }
}
