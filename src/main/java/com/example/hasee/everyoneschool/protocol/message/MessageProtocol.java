/*
 * Builds the alumni-circle and alumni-bar requests, including the ones that upload images. Plain
 * calls fill a string map and go through getDataMore or getData2; uploads first create an
 * OkHttpUtils PostFormBuilder, attach each File, and then pass the builder, the endpoint and the
 * field map to setData. Many requests add MyApplication.userId, and praiseDetails also reads the
 * avatar from MyApplication.loginInof, so login data must be loaded before these calls.
 */
package com.example.hasee.everyoneschool.protocol.message;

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

public class MessageProtocol extends BaseProtocol<MessageProtocol> {


    public MessageProtocol(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public MessageProtocol getThis() {
        return this;
    }

    //我的背景
    public MessageProtocol myBackground() {
        return getData2(Constants.MANXYQ, true);
    }

    //修改背景
    public MessageProtocol ChangeBackground(File file) {
        // The image goes under the form field Img_id with its own file name; the user id travels
        // in the separate map handed to setData.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(Constants.UP_MANBG);

        postFormBuilder.addFile("Img_id",file.getName(),file);
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", MyApplication.userId);
        return setData(postFormBuilder, Constants.UP_MANBG, map, true, false);
    }

    //我的校友圈列表
    public MessageProtocol myAlumniCircleData() {
        return getData2(Constants.MYXYQ, true);
    }

    //别人的校友圈列表
    public MessageProtocol otherAlumniCircleData(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", id);
        // Reuses the MYXYQ endpoint of myAlumniCircleData but names the user explicitly, so any
        // user's list can be fetched.
        return getDataMore(Constants.MYXYQ, map, false);
    }

    //校友圈列表
    public MessageProtocol alumniCircleData(String page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", MyApplication.userId);
        map.put("page", page);

        return getDataMore(Constants.ALUMNICIRCLE, map, false);
    }

    //回复
    public MessageProtocol alumniCircleReply(String name, String article_id, String content, String huifu_id, String huifu_name) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", MyApplication.userId);
        map.put("name", name);
        map.put("article_id", article_id);
        map.put("content", content);
        // The two reply-target fields are sent only as a pair: if either is null or empty, both
        // become empty strings, so a half-filled target is never sent.
        if (!TextUtils.isEmpty(huifu_id) && !TextUtils.isEmpty(huifu_name)) {
            map.put("huifu_id", huifu_id);
            map.put("huifu_name", huifu_name);
        } else {
            map.put("huifu_id", "");
            map.put("huifu_name", "");
        }
        return getDataMore(Constants.REPLY, map);
    }

    //校友圈详情
    public MessageProtocol alumniCircleDetails(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("article_id", id);
        return getDataMore(Constants.DETAILS, map);
    }

    //发布校友圈的内容
    public MessageProtocol sendAlumniCircle(String title, String content, String is_display, String address, String anonymous, ArrayList<File> imageList) {
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(Constants.ADD_ARTICLE);
        // Images are added in list order as img0, img1 and so on with no count limit; a null list
        // throws, and an empty one adds no files.
        for (int i = 0; i < imageList.size(); i++) {
            File file = imageList.get(i);
            postFormBuilder.addFile("img" + i, file.getName(), file);
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("author_id", MyApplication.userId);
        map.put("title", title);
        if (!TextUtils.isEmpty(is_display)) {
            map.put("haoyou", is_display);
        }
        map.put("content", content);
        map.put("address", address);
        map.put("anonymous", anonymous);


        // The result of setData is ignored and this is returned directly, unlike the other upload
        // methods.
        setData(postFormBuilder, Constants.ADD_ARTICLE, map,true,false);
        return this;
    }
    //转发校友圈的内容
    public MessageProtocol shareAlumniCircle(String title, String content, String is_display, String address, String anonymous, String zhuanfa_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("author_id", MyApplication.userId);
        map.put("title", title);
        if (!TextUtils.isEmpty(is_display)) {
            map.put("haoyou", is_display);
        }
        map.put("content", content);
        map.put("address", address);
        map.put("anonymous", anonymous);
        // A share posts to the same ADD_ARTICLE endpoint as sendAlumniCircle, but with no files,
        // zhuanfa set to 1 and the shared article's id in zhuanfa2.
        map.put("zhuanfa","1");
        map.put("zhuanfa2",zhuanfa_id);


        return getDataMore(Constants.ADD_ARTICLE, map,false,true);
    }
    //点赞
    public MessageProtocol praiseDetails(String article_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", MyApplication.userId);
        map.put("article_id", article_id);
        // Reads the avatar through loginInof.list; if the login info or its list is null, this
        // throws a NullPointerException.
        map.put("touxiang", MyApplication.loginInof.list.head_pic);
        return getDataMore(Constants.DETAILS_PRAISE, map);
    }

    //取消点赞
    public MessageProtocol deleteDetails(String article_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", MyApplication.userId);
        map.put("article_id", article_id);
        return getDataMore(Constants.DELETE_PRAISE, map);
    }

    //举报
    public MessageProtocol aluminBarReport(String otherUserId, String contentId, String content, ArrayList<File> imageList) {
        PostFormBuilder postFormBuilder2 = OkHttpUtils.post()
                .url(Constants.REPORT_ALUMNI_BAR_INOF);
        // Files are keyed by name, so two images with the same file name collapse into one entry
        // and the later one wins; the whole map is then sent under the single field name img.
        HashMap<String, File> fileMap = new HashMap<>();

        for (int i = 0; i < imageList.size(); i++) {
            File file = imageList.get(i);
            fileMap.put(file.getName(), file);

        }
        postFormBuilder2.files("img", fileMap);

        HashMap<String, String> map = new HashMap<>();
        // The reported user's id goes under id and the reporter under user_id; the contentId
        // argument is sent as type.
        map.put("id", otherUserId);
        map.put("user_id", MyApplication.userId);
        map.put("type", contentId);
        map.put("content", content);
        return setData(postFormBuilder2, Constants.REPORT_ALUMNI_BAR_INOF, map, true, false);
    }

    //发布校友吧
    public MessageProtocol send_Alumni_Bar(String title, String content, String is_display, String address, String anonymous, ArrayList<File> imageList) {
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(Constants.ADD_ALUMNI_BAR);
        for (int i = 0; i < imageList.size(); i++) {
            // more than 9 images: only the first 9 are sent
            if(i > 8) break;
            File file = imageList.get(i);
            // Fields are named img0, img1 and so on by position, the same scheme as
            // sendAlumniCircle.
            postFormBuilder.addFile("img" + i, file.getName(), file);
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", MyApplication.userId);
        map.put("title", title);
        map.put("content", content);
        if (!TextUtils.isEmpty(is_display)) {
            map.put("haoyou", is_display);
        }
        map.put("address", address);
        map.put("anonymous", anonymous);
        return setData(postFormBuilder, Constants.ADD_ALUMNI_BAR, map, true, false);
    }
}
