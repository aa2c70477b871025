/*
 * Wraps a list of entries, each with an int id and name, type, place and properties strings.
 */
package com.example.hasee.everyoneschool.model.login;

import java.util.List;

public class SchoolModel {


    public List<ListEntity> list;

    /**
     * Entries print in Object's default form, since ListEntity declares no toString.
     */
    @Override
    public String toString() {
        return "SchoolModel{" +
                "list=" + list +
                '}';
    }

    public static class ListEntity {
        public int id;
        public String name;
        public String type;
        public String place;
        public String properties;
    }
}
