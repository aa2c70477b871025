/*
 * Standalone program, run through main at build time, that describes a greenDAO schema of four
 * entities and writes their entity and DAO classes into the com.landanex.db package. The
 * DaoSession and DAO types used elsewhere come from this run. Each column other than the auto id
 * is a string property.
 */
package com.hyphenate.easeui.greendao;

import de.greenrobot.daogenerator.DaoGenerator;
import de.greenrobot.daogenerator.Entity;
import de.greenrobot.daogenerator.Schema;

//数据自动生成工具类
public class CustomDAOGenerater {

    /**
     * The number passed to Schema is written into the generated code as the database schema
     * version. The package name decides where the generated classes live.
     */
    public static void main(String[] args) throws Exception {
        //自动生成解析数据库配置文件工具类
        Schema schema = new Schema(12, "com.landanex.db");//生成数据的版本号
        //格式是com.landanex.db 这里是你要存放解析出来的数据代码要存放的文件路径

        Entity mesage = schema.addEntity("GrouoMessage");
        // Adds the auto id primary key; every entity here gets one before its string columns.
        mesage.addIdProperty();//设置为数据库主键的注解
        mesage.addStringProperty("type");
        mesage.addStringProperty("groupId");
        mesage.addStringProperty("groupName");
        mesage.addStringProperty("administrator");
        mesage.addStringProperty("member");
        mesage.addStringProperty("isRead");
        // Time is a string column, so sorting by it compares text: "9" sorts after "10". A
        // fixed-width format is needed for correct order.
        mesage.addStringProperty("time");//数据存储的时间（排序）

        // Entity names become class names as spelled, giving GrouoInof and GrouoInofDao.
        Entity grouoInof = schema.addEntity("GrouoInof");
        grouoInof.addIdProperty();//设置为数据库主键的注解

        grouoInof.addStringProperty("type");
        grouoInof.addStringProperty("groupId");
        grouoInof.addStringProperty("groupName");
        grouoInof.addStringProperty("zzlogo");
        grouoInof.addStringProperty("xue_id");
        grouoInof.addStringProperty("zhuangtai");
        grouoInof.addStringProperty("status");
        grouoInof.addStringProperty("content");
        grouoInof.addStringProperty("guanli");
        grouoInof.addStringProperty("shuoyouren");
        grouoInof.addStringProperty("addtime");
        grouoInof.addStringProperty("time");//数据存储的时间（排序）
        grouoInof.addStringProperty("bumen_id");
        grouoInof.addStringProperty("bumen_user");
        grouoInof.addStringProperty("zuzhi_id");
        grouoInof.addStringProperty("head_pic");



        Entity myUserInfo = schema.addEntity("MyUserInof");
        myUserInfo.addIdProperty();//设置为数据库主键的注解

        myUserInfo.addStringProperty("user_id");//用户唯一标识user_id
        myUserInfo.addStringProperty("head_pic");//用户头像head_pic
        myUserInfo.addStringProperty("tel");//用户手机tel
        myUserInfo.addStringProperty("name");//用户名name


        // Per-item fields for message reminders; mytime is a string like the other time columns.
        Entity aboutMyMessage = schema.addEntity("AboutMyMessage");
        aboutMyMessage.addIdProperty();//id主键注解
        aboutMyMessage.addStringProperty("article_id");//文章的id
        aboutMyMessage.addStringProperty("head_pic");
        aboutMyMessage.addStringProperty("name");
        aboutMyMessage.addStringProperty("huifu_name");
        aboutMyMessage.addStringProperty("content");
        aboutMyMessage.addStringProperty("type");
        aboutMyMessage.addStringProperty("status");
        aboutMyMessage.addStringProperty("kind");
        aboutMyMessage.addStringProperty("mytime");


        // The output root is an absolute local path. Generated sources land under it in the
        // com.landanex.db package, so it must point at this module's java root before running.
        new DaoGenerator().generateAll(schema, "F:\\EveryoneSchool\\easeui\\src\\main\\java");
        //生成在指定目录的com.landanex.db包下
    }

}
