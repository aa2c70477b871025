/*
 * Collects ten text fields plus a token, which callers set one at a time, and reports through
 * isComplete whether all ten are non-empty. The token is left out of both that check and toString.
 */
package com.example.hasee.everyoneschool.model.login;

import android.text.TextUtils;

public class LoginBeanModel {

    public  String is_distribut;
    public String school_id;
    public String yuanxi;
    public String name;
    public String xueli;
    public String ruxue;
    public String sex;
    public String mobile;
    public String password;
    public String xiaoqu;
    /**
     * Starts as the empty string rather than null.
     */
    public String token ="";

    /**
     * Prints a line to standard output each time an instance is created.
     */
    public LoginBeanModel() {
        System.out.println("LoginBeanMode被创建了:");
    }

    @Override
    public String toString() {
        return "LoginBeanModel{" +
                "is_distribut='" + is_distribut + '\'' +
                ", school_id='" + school_id + '\'' +
                ", yuanxi='" + yuanxi + '\'' +
                ", name='" + name + '\'' +
                ", xueli='" + xueli + '\'' +
                ", ruxue='" + ruxue + '\'' +
                ", sex='" + sex + '\'' +
                ", mobile='" + mobile + '\'' +
                ", password='" + password + '\'' +
                ", xiaoqu='" + xiaoqu + '\'' +
                '}';
    }

    public boolean isComplete() {
        // TextUtils.isEmpty is true for null or zero length, so a field holding " " passes. For
        // example, a null mobile makes the method return false at once.
        String[] info = {is_distribut, school_id, yuanxi, name, xueli, ruxue, sex, mobile, password, xiaoqu};
        for (int i = 0; i < info.length; i++) {
            if (TextUtils.isEmpty(info[i]))
                return false;
        }
        return true;
    }
}
