/*
 * Wraps a list of entries with the same four fields as CityModel.ListEntity: id, parent_id, name
 * and level.
 */
package com.example.hasee.everyoneschool.model.login;

import java.util.List;

public class ProvinceModel {


    public List<ListEntity> list;

    public static class ListEntity {
        public int id;
        public int parent_id;
        public String name;
        public int level;
    }
}
