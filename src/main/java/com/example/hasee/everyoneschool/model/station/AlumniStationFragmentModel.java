/*
 * Holds a list of entries, each with an int id and pic, url, desc and keyword strings.
 */
package com.example.hasee.everyoneschool.model.station;

import java.util.List;

public class AlumniStationFragmentModel {

    public List<ListEntity> list;

    public static class ListEntity {
        public int id;
        public String pic;
        public String url;
        public String desc;
        public String keyword;
    }
}
