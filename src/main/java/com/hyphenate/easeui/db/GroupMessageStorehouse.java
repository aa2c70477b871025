/*
 * Global static slots for the four greenDAO DAOs. Each stays null until other code assigns it, so
 * callers depend on that setup having run first.
 */
package com.hyphenate.easeui.db;

import com.landanex.db.AboutMyMessageDao;
import com.landanex.db.GrouoInofDao;
import com.landanex.db.GrouoMessageDao;
import com.landanex.db.MyUserInofDao;

//全校的每个群 在数据库里面的储存群消息
public class GroupMessageStorehouse {
    public static               GrouoMessageDao    messageDao;//消息存储
    public static GrouoInofDao grouoInofDao;//群信息储存
    public static MyUserInofDao myUserInofDao;//用户个人信息的存储
    public static AboutMyMessageDao aboutMyMessageDao;//用户的消息提醒
}
