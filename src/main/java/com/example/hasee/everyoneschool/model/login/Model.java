/*
 * Holds one entry with an int id, a title, content and an up_time string.
 */
package com.example.hasee.everyoneschool.model.login;

public class Model {

    public int id;
    public String title;
    public String content;
    public String up_time;
}
