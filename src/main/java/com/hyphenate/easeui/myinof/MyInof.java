/*
 * Single global slot for the loaded model; null until some code assigns it.
 */
package com.hyphenate.easeui.myinof;

//当前用户所有群的职务信息
public class MyInof {
    public static MyGroupAchievementModel myGroupAchievementModel;
}
