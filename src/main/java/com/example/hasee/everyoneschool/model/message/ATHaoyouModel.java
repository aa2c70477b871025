/*
 * Pairs a user_id with a name, both strings, set by the constructor and left public so either can
 * be changed later.
 */
package com.example.hasee.everyoneschool.model.message;

public class ATHaoyouModel {
    public String user_id;
    public String name;

    public ATHaoyouModel(String user_id, String name) {
        this.user_id = user_id;
        this.name = name;
    }
}
