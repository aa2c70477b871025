/*
 * Wraps one ListEntity of three strings. manbg is a String here but an int in
 * AlumniCircleDetailsModel.
 */
package com.example.hasee.everyoneschool.model.message;

public class MyHeadModel {

    public ListEntity list;

    public static class ListEntity {
        public String name;
        public String touxiang;
        public String manbg;
    }
}
