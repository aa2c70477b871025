/*
 * Holds four strings that the constructor sets together. isInSchool is text, not a boolean, so
 * checks on it compare strings.
 */
package com.example.hasee.everyoneschool.model.station;

public class BecomeAlumniModel {
    public String head_pic;
    public String name;
    public String isInSchool;
    public String id;

    public BecomeAlumniModel(String head_pic, String name, String isInSchool, String id) {
        this.head_pic = head_pic;
        this.name = name;
        this.isInSchool = isInSchool;
        this.id = id;
    }
}
