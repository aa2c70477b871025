/*
 * Pairs a name with an id, plus an int check that the constructor never sets, so it starts at 0.
 */
package com.example.hasee.everyoneschool.model;

public class QuanXian {
    public String name;
    public  String id;
    public QuanXian(String name,String id){
        this.name = name;
        this.id = id;
    }
    public int check;
}
