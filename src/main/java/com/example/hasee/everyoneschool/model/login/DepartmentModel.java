/*
 * Wraps a list of entries, each pairing an int id and xue_id with yuanxi and name strings.
 */
package com.example.hasee.everyoneschool.model.login;

import java.util.List;

public class DepartmentModel {


    public List<ListEntity> list;

    public static class ListEntity {
        public int id;
        public int xue_id;
        public String yuanxi;
        public String name;
    }
}
