/*
 * Builds the server requests for the station screens: the carousel, classmate and alumni lists and
 * searches, groups, the directory, organizations with their departments and pictures, nearby and
 * recommended schoolmates, and the share counter. Most methods put form fields in a HashMap and
 * pass them with a Constants endpoint to the inherited getDataMore or setData helpers. Optional
 * filters are added only when the value is non-empty. greateOrganization builds and executes its
 * multipart request directly with the inherited callback. Every method except
 * changeOrganizationLogo returns this, so calls can be chained.
 */
package com.example.hasee.everyoneschool.protocol.station;

import android.text.TextUtils;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 岗位相关协议
 */

public class StationProtocol extends BaseProtocol<StationProtocol> {
    /**
     * constructor（构造）
     *
     * @param activity 上下文
     */
    public StationProtocol(BaseActivity activity) {
        super(activity);
    }

    /**
     * Returns this instance typed as StationProtocol, which matches the type argument given to
     * BaseProtocol.
     */
    @Override
    public StationProtocol getThis() {
        return this;
    }

    /**
     * 获得轮播图
     */
    public StationProtocol getLunboInof() {
        // Passes null instead of a field map, with the flags true and false, so the request
        // carries no user_id.
        return getDataMore(Constants.GET_LUNBO_INOF, null, true, false);
    }

    /***
     * 获得同学、校友列表
     */
    public StationProtocol getAlumni(String xuexiaoId) {
        HashMap<String, String> postEntry = new HashMap<>();
        postEntry.put("user_id", MyApplication.userId);
        // For a null or empty id, the xuexiao field is left out entirely rather than sent empty.
        if (!TextUtils.isEmpty(xuexiaoId)) {
            postEntry.put("xuexiao", xuexiaoId);
        }
        return getDataMore(Constants.GET_ALUMNI_LIST, postEntry);
    }

    /**
     * 获得我的群列表
     */
    public StationProtocol getMyGroup(boolean isToStorage, boolean isShow) {
        HashMap<String, String> postEntry = new HashMap<>();
        postEntry.put("user_id", MyApplication.userId);
        // Both flags come from the caller and pass through as the third and fourth arguments.
        // getMyGroupList below hits the same endpoint through the two-argument form.
        return getDataMore(Constants.GET_MY_GROUPS_LIST, postEntry, isToStorage, isShow);
    }

    /**
     * 获得群信息
     */
    public StationProtocol getGroupInof(String group_id) {
        HashMap<String, String> postEntry = new HashMap<>();
        // Only group_id is sent, with no user_id.
        postEntry.put("group_id", group_id);
        return getDataMore(Constants.GET_GROUPS_INOF, postEntry);
    }

    /***
     * 获得通讯录列表
     */
    public StationProtocol getDirectory() {
        HashMap<String, String> postEntry = new HashMap<>();
        postEntry.put("user_id", MyApplication.userId);

        // Uses the same fixed flags (true, false) as getLunboInof.
        return getDataMore(Constants.GET_DIRECTORY_LIST, postEntry, true, false);
    }

    /** 搜索校友、同学、老师
     * @param name      搜索名字
     * @param xue_id    搜索学校id
     */
    public StationProtocol searchAlumni(String name,String xue_id) {
        HashMap<String, String> postEntry = new HashMap<>();
        postEntry.put("user_id",MyApplication.userId);
        postEntry.put("name", name);
        // name is always put, even if empty. xue_id is added only when it is non-empty.
        if(!TextUtils.isEmpty(xue_id)){
            postEntry.put("xue_id",xue_id);
        }
        return getDataMore(Constants.SEARCH_ALUMNI, postEntry);
    }

    /** 搜索用户
     * @param sousuo 搜索信息
     */
    public StationProtocol searchHaoYou(String sousuo) {
        HashMap<String, String> postEntry = new HashMap<>();
        postEntry.put("sousuo", sousuo);
        postEntry.put("user_id", MyApplication.userId);

        return getDataMore(Constants.SEARCH_OTHER_HAO_YOU, postEntry);
    }

    /** 获得校友列表分页
     * @param page 当前页码
     */
    public StationProtocol getAddAlumniList(String page) {
        HashMap<String, String> postEntry = new HashMap<>();
        // Only the page string is sent, with no user_id. Its format is left to the caller.
        postEntry.put("page", page);

        return getDataMore(Constants.ADD_ALUMNI_LIST, postEntry);
    }

    /** 获得我的群分页
     * @param page 当前页码
     */
    public StationProtocol getMyGroupList(String page) {
        HashMap<String, String> postEntry = new HashMap<>();
        postEntry.put("page", page);

        postEntry.put("user_id", MyApplication.userId);

        // This requests Constants.GET_MY_GROUPS_LIST with the page and the signed-in user.
        return getDataMore(Constants.GET_MY_GROUPS_LIST, postEntry);
    }

    /** 获得通讯录列表
     * @param phone 电话号码
     */
    public StationProtocol getDirectoryAlumni(String phone) {
        HashMap<String, String> postEntry = new HashMap<>();
        postEntry.put("user_id", MyApplication.userId);
        // The phone number goes under the key mobile.
        postEntry.put("mobile", phone);

        return getDataMore(Constants.DIRECTORY_ALUMNI_LIST, postEntry);
    }

    /** 获得用户信息
     * @param id 用户id
     */
    public StationProtocol getAlumniInof(String id) {
        HashMap<String, String> postEntry = new HashMap<>();
        // user_id here is the user being looked up, and the current user goes under user_id2. The
        // five-argument overload is called with false, false, true.
        postEntry.put("user_id", id);
        postEntry.put("user_id2", MyApplication.userId);

        return getDataMore(Constants.GET_ALUMNI_INOF, postEntry, false, false, true);
    }

    /** 创建组织
     * @param name 名字
     * @param type 类型
     * @param content 简介
     * @param logo 图标
     * @param imgs 图片
     */
    public StationProtocol greateOrganization(String name, String type, String content, File logo, ArrayList<File> imgs) {
        // Builds the multipart request by hand and sends it with the inherited callback, instead
        // of going through setData as addPicture and changeOrganizationLogo do.
        PostFormBuilder builder = OkHttpUtils.post()//
                .url(Constants.GREATE_ORGANIZATION);
        // The logo is optional: it is skipped when it is null or the file does not exist.
        if(logo!=null&&logo.exists()){
            builder.addFile("zzlogo", logo.getName(), logo);

        }
        // The field names use the list index i, not a count of the files sent, so skipped entries
        // leave gaps. For example, [a, null, c] posts img0 and img2. imgs itself must be non-null.
        for (int i = 0; i < imgs.size(); i++) {
            File file = imgs.get(i);
            if (file!=null&&file.exists()) {
                builder.addFile("img"+i, file.getName(), file);

            }
        }

        HashMap<String, String> postEntry = new HashMap<>();
        postEntry.put("user_id", MyApplication.userId);
        postEntry.put("name", name);
        postEntry.put("type", type);
        postEntry.put("content", content);

        // params adds the text fields to the same multipart form as the files, and execute sends
        // the request with the callback held by BaseProtocol.
        builder.params(postEntry).build()
                .execute(callback);

        // Returns right after execute, so the server's answer is seen only through the callback.
        return this;
    }
    /** 创建部门
     * @param zuzhi_id 组织id
     * @param name 部门名字
     */
    public StationProtocol addOrganizationDepartment( String zuzhi_id, String name) {
        HashMap<String, String> postEntry = new HashMap<>();
        // The department name is sent under the key bumen_user, and no user_id is added.
        postEntry.put("zuzhi_id", zuzhi_id);
        postEntry.put("bumen_user", name);

        return getDataMore(Constants.ADD_ORGANIZATION_DEPARTMENT, postEntry);
    }
    /** 往后添加部门
     * @param zuzhi_id 组织id
     * @param bumen_user 序号
     * @param name 部门名字
     */
    public StationProtocol addOrganizationDepartmentOnAfter(String zuzhi_id,String bumen_user, String name) {
        HashMap<String, String> postEntry = new HashMap<>();
        postEntry.put("zuzhi_id", zuzhi_id);
        // bumen_user is the position number from the caller, sent as a string next to the new
        // name.
        postEntry.put("bumen_user", bumen_user);
        postEntry.put("user_id", MyApplication.userId);
        postEntry.put("name", name);
        return getDataMore(Constants.ADD_ORGANIZATION_DEPARTMENT_AFTER, postEntry);
    }

    /** 修改部门名字
     * @param zuzhi_id 组织id
     * @param bumen_id 部门id
     * @param bumen_name 部门名字
     */
    public StationProtocol changeOrganizationDepartmentName(String zuzhi_id,String bumen_id,String bumen_name) {
        System.out.println("--zuzhi_id"+zuzhi_id+"  bumen_id"+bumen_id+"  bumen_name"+bumen_name+"  user_id"+MyApplication.userId);
        HashMap<String, String> postEntry = new HashMap<>();
        postEntry.put("zuzhi_id", zuzhi_id);
        postEntry.put("bumen_id", bumen_id);
        postEntry.put("user_id", MyApplication.userId);
        postEntry.put("bumen_name", bumen_name);

        return getDataMore(Constants.CHANGE_ORGANIZATION_DEPARTMENT, postEntry);
    }

    /**获取组织分页数据
     * @param page 当前页码
     * @param xue_id 学校id
     */
    public StationProtocol getOrganizationInofList( String page, String xue_id) {
        HashMap<String, String> postEntry = new HashMap<>();
        postEntry.put("user_id", MyApplication.userId);
        postEntry.put("page", page);
        // xue_id is omitted when it is null or empty, while page and user_id are always sent.
        if(!TextUtils.isEmpty(xue_id)){
        postEntry.put("xue_id", xue_id);
        }
        return getDataMore(Constants.GET_ORGANIZATION_INOF_LIST, postEntry);
    }

    /**获得社团分页数据
     * @param page 当前页码
     * @param xue_id 学校id
     */
    public StationProtocol getAssociationInofList( String page, String xue_id) {
        HashMap<String, String> postEntry = new HashMap<>();
        postEntry.put("user_id", MyApplication.userId);
        postEntry.put("page", page);
        // Same optional school filter as getOrganizationInofList.
        if(!TextUtils.isEmpty(xue_id)){
            postEntry.put("xue_id", xue_id);
        }
        return getDataMore(Constants.GET_ASSOCIATION_INOF_LIST, postEntry);
    }

    /**获取我的的组织数据
     */
    public StationProtocol getMyOrganizationInof() {
        HashMap<String, String> postEntry = new HashMap<>();
        postEntry.put("user_id", MyApplication.userId);
        // Both flags are fixed to true.
        return getDataMore(Constants.GET_MY_ORGANIZATION_INOF, postEntry, true, true);
    }

    /**获得某一组织的信息
     * @param zuzhi_id 组织id
     */
    public StationProtocol getOrganizationInof(String zuzhi_id) {
        HashMap<String, String> postEntry = new HashMap<>();
        postEntry.put("zuzhi_id", zuzhi_id);

        return getDataMore(Constants.GET_ORGANIZATION_INOF, postEntry);
    }

    /** 修改组织名字
     * @param zuzhi_id 组织id
     * @param bumen_id 部门id
     */
    public StationProtocol changeOrganizationInof(String zuzhi_id,String bumen_id) {
        HashMap<String, String> postEntry = new HashMap<>();


        return getDataMore(Constants.DELETE_ORGANIZATION, postEntry);
    }

    /**删除某一组织
     * @param zuzhi_id 组织id
     */
    public StationProtocol DeleteOrganization(String zuzhi_id) {
        HashMap<String, String> postEntry = new HashMap<>();
        postEntry.put("zuzhi_id", zuzhi_id);
        postEntry.put("user_id", MyApplication.userId);
        // The organization id is sent together with the current user's id.
        return getDataMore(Constants.DELETE_ORGANIZATION, postEntry);
    }

    /** 删除某一部门
     *
     * @param zuzhi_id 组织id
     * @param bumen_id 部门id
     */
    public StationProtocol DeleteBumen(String zuzhi_id,String bumen_id) {
        // Both the organization id and the department id are sent, along with user_id.
        HashMap<String, String> postEntry = new HashMap<>();
        postEntry.put("zuzhi_id", zuzhi_id);
        postEntry.put("bumen_id", bumen_id);
        postEntry.put("user_id", MyApplication.userId);
        return getDataMore(Constants.DELETE_ORGANIZATION_DEPARTMENT, postEntry);
    }
    /** 添加图片
     * @param zuzhi_id 组织id
     * @param img 图片
     */
    public StationProtocol addPicture(String zuzhi_id, File img) {
        // A request is built only when img is non-null and exists. Otherwise nothing is sent and
        // this is returned unchanged.
        if(img!=null&&img.exists()){
            PostFormBuilder builder = OkHttpUtils.post()//
                    .url(Constants.ADD_ORGANIZATION_PICTURE);
            HashMap<String, String> postEntry = new HashMap<>();

            postEntry.put("zuzhi_id", zuzhi_id);

            builder.addFile("img",img.getName(),img);

            // The flags are fixed to true and false, the same as in changeOrganizationLogo.
            setData(builder, Constants.ADD_ORGANIZATION_PICTURE, postEntry, true, false);
        }
        return this;
    }
    /** 删除图片
     * @param img_id 图片id
     */
    public StationProtocol deletePicture(String img_id) {
        HashMap<String, String> postEntry = new HashMap<>();

        postEntry.put("img_id", img_id);

        return getDataMore(Constants.DELETE_ORGANIZATION_PICTURE, postEntry);
    }

    /** 获得同学
     * @param sex 性别
     * @param page 分页
     */
    public StationProtocol getSchoolfellowNearby(String sex, String page) {
        // sex and page are passed as given, with no check.
        HashMap<String, String> postEntry = new HashMap<>();
        postEntry.put("sex", sex);
        postEntry.put("page", page);
        postEntry.put("user_id", MyApplication.userId);


        return getDataMore(Constants.GET_SCHOOLFELLOW_NEARBY, postEntry);
    }

    /**
     * 获得推荐
     */
    public StationProtocol getSchoolfellowRecommend(String page) {
        // Only the page and the current user are sent.
        HashMap<String, String> postEntry = new HashMap<>();
        postEntry.put("page", page);
        postEntry.put("user_id", MyApplication.userId);

        return getDataMore(Constants.GET_SCHOOLFELLOW_RECOMMEND, postEntry);
    }
    /**
     * Returns void, so unlike the other methods it cannot be chained. img is used without a null
     * or existence check, unlike addPicture, so a null img throws at getName.
     */
    public void changeOrganizationLogo(String zuzhi_id, File img) {

            PostFormBuilder builder = OkHttpUtils.post()//
                    .url(Constants.CHANGE_ORGANIZATION_ZZKOGO);
        HashMap<String, String> postEntry = new HashMap<>();

        postEntry.put("zuzhi_id", zuzhi_id);
        builder.addFile("zzlogo",img.getName(),img);
        setData(builder, Constants.CHANGE_ORGANIZATION_ZZKOGO, postEntry, true, false);
    }

    /**动态分享加1
     * @param article_id 动态id
     */
    public StationProtocol addShareNum(String article_id){
        HashMap<String, String> postEntry = new HashMap<>();
        postEntry.put("user_id", MyApplication.userId);
        postEntry.put("article_id", article_id);

        // No counting happens here: only article_id and user_id are posted.
        return getDataMore(Constants.SHARE_BAR_NUM, postEntry);
    }

}
