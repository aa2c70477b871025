/*
 * Holds a list of entries, each with an int user_id, five strings and a double distance, which is
 * the only floating-point field in these models.
 */
package com.example.hasee.everyoneschool.model.station;

import java.util.List;

public class SchoolfellowModel {
    public List<ListEntity> list;

    public static class ListEntity {
        public int user_id;
        public String name;
        public String head_pic;
        public String ruxue;
        public String xuexiao;
        public String yuanxi;
        public double distance;
    }
}
