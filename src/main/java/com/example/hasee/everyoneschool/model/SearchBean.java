/*
 * Holds a fixed array of thirty-six sample names for the invite-alumni list.
 */
package com.example.hasee.everyoneschool.model;

/**
 * 邀请校友列表的示例姓名
 */
public class SearchBean {

    /**
     * Declaring the array final fixes the reference only; its elements can still be replaced.
     */
    public static final String[] NAMES = new String[]{"宋江", "卢俊义", "吴用", "公孙胜", "关胜", "林冲", "秦明", "呼延灼",
            "花荣", "柴进", "李应", "朱仝", "鲁智深", "武松", "董平", "张清", "杨志", "徐宁", "索超", "戴宗", "刘唐", "李逵",
            "史进", "穆弘", "雷横", "李俊", "阮小二", "张横", "阮小五", "张顺", "阮小七", "杨雄", "石秀", "解珍", "解宝", "燕青"};
}
