/*
 * Holds owner and member lists of the same OwnerEntity type plus two id strings. isClick starts
 * false on each new entry.
 */
package com.example.hasee.everyoneschool.model.station;

import java.util.List;

public class MyGroupInofModel {

    public String mOwnerId;//owner id
    public String mGroupId;//群组id
    public List<OwnerEntity> owner;
    public List<OwnerEntity> member;

    public static class OwnerEntity {
        public String user_id;
        public String name;
        public String head_pic;
        public boolean isClick;
    }
}
