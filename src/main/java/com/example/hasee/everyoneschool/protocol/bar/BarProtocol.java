/*
 * Builds the form parameters for the alumni bar, recruitment and job-wanted endpoints in Constants
 * and sends them through the BaseProtocol request methods, so duplicate blocking and the progress
 * dialog follow those rules. Most methods add MyApplication.userId to the parameters, and
 * praiseDetails also needs MyApplication.loginInof to be loaded. The two publishing methods attach
 * image files. issueRecruit sends through the shared callback directly, while issueJob_Wanted goes
 * through setData with a dialog and duplicate blocking.
 */
package com.example.hasee.everyoneschool.protocol.bar;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class BarProtocol extends BaseProtocol<BarProtocol> {
    private boolean mSueRecruit;

    /**
     * The base constructor creates the callback that all of these requests use.
     */
    public BarProtocol(BaseActivity activity) {
        super(activity);
    }

    @Override
    public BarProtocol getThis() {
        return this;
    }

    /**
     * 获取指定的校友信息会列表
     */
    public BarProtocol certainAluminBarInof(String xue_id, String page, boolean isShow) {
        HashMap<String, String> params = new HashMap<>();
        params.put("xue_id", xue_id);
        params.put("page", page);
        // Not stored locally; isShow lets paging calls skip the progress dialog.
        return getDataMore(Constants.ALUMNI_BAR_INOF_ALUMNI, params, false, isShow);
    }


    /**
     * 获取指定的按ID校友信息
     */
    public BarProtocol certainAluminBarItemInof(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        // Uses the defaults: dialog shown, no local storage, duplicate requests blocked.
        return getDataMore(Constants.ALUMNI_BAR_INOF_ITEM_ALUMNI, params);
    }

    /**
     * @param address 发布地址
     * @param type    区分是招聘信息还是求职信息
     */
    public BarProtocol getAluminRecruitInof(String type, String address, boolean isShow) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("address", address);
        return getDataMore(Constants.ALUMNI_RECRUIT, params, false, isShow);
    }

    public BarProtocol getWantedInof(String address, boolean isShow) {
        HashMap<String, String> params = new HashMap<>();
        params.put("address", address);
        return getDataMore(Constants.ALUMNI_WANTED, params, false, isShow);
    }

    /**
     * 发布招聘信息
     */
    public BarProtocol issueRecruit(String title, String type, String job, String address, String address1,
                                    String address2, String content, String ask, String Link_name, String link_tel, String link_email,
                                    String salary, ArrayList<File> image) {

        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(Constants.ISSUE_RECRUIT);
        // At most four images are attached: the loop breaks once i reaches 4, so the parts are
        // img0 to img3.
        for (int i = 0; i < image.size(); i++) {
            //添加最多四张图片
            if (i > 3) {
                break;
            }
            File f = image.get(i);
            postFormBuilder.addFile("img" + i, f.getName(), f);

        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", MyApplication.userId);
        hashMap.put("title", title);
        hashMap.put("ask", ask);
        hashMap.put("type", type);
        hashMap.put("job", job);
        hashMap.put("address", address);
        hashMap.put("address1", address1);
        hashMap.put("address2", address2);
        hashMap.put("content", content);
        hashMap.put("link_name", Link_name);
        hashMap.put("link_tel", link_tel);
        hashMap.put("link_email", link_email);
        hashMap.put("salary", salary);

        // Executed directly, so this request is not added to MyApplication.urls and no progress
        // dialog is shown, though the callback still dismisses the dialog and removes urlKey when
        // it completes.
        postFormBuilder.params(hashMap).build().execute(callback);


        return this;
    }

    /**
     * 上传招聘信息 或者是 求职信息
     */
    public BarProtocol issueJob_Wanted(String title, String type, String job, String address, String address1,
                                       String address2, String content, String ask, String Link_name, String link_tel, String link_email,
                                       String salary, ArrayList<File> image) {
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(Constants.ISSUE_JOB_WANTED);

        HashMap<String, File> files = new HashMap<>();

        // Every image is attached here as img0, img1 and so on, with no limit on the count.
        for (int i = 0; i < image.size(); i++) {
            File f = image.get(i);
            postFormBuilder.addFile("img" + i, f.getName(), f);
        }
        postFormBuilder.files("img", files);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", MyApplication.userId);
        hashMap.put("type", type);
        hashMap.put("job", title);
        hashMap.put("address", address);
        hashMap.put("address1", address1);
        hashMap.put("address2", address2);
        hashMap.put("content", ask);
        //联系人信息
        hashMap.put("link_name", Link_name);
        hashMap.put("link_tel", link_tel);
        hashMap.put("link_email", link_email);

        hashMap.put("salary", salary);

        // The progress dialog is shown, and a second call is ignored while ISSUE_JOB_WANTED is
        // still in MyApplication.urls.
        setData(postFormBuilder, Constants.ISSUE_JOB_WANTED, hashMap, true, false);


        return this;
    }

    public BarProtocol deleteMyIssue(String id, String type) {

        HashMap<String, String> params = new HashMap<>();
        System.out.println("--------------------String id,String type  "+id+":"+type);
        params.put("id", id);
        params.put("type", type);
        // Uses the same defaults as getDataMore(key, params).
        return getDataMore(Constants.DELETE_JOB_WANTED, params);
    }



    /**
     *  校友圈 item点赞
     */
    public BarProtocol praiseDetails(String article_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", MyApplication.userId);
        params.put("article_id", article_id);
        // Reads the head picture from the login data, so that data must be loaded before this is
        // called.
        params.put("touxiang", MyApplication.loginInof.list.head_pic);
        return getDataMore(Constants.DETAILS_ALUMNI_BAR, params);
    }


    /**
     * 校友圈item 回复的方法
     */
    public BarProtocol alumniCircleReply(String name, String article_id, String content, String huifu_id, String huifu_name,String pinglun_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", MyApplication.userId);
        params.put("name", name);
        params.put("article_id", article_id);
        params.put("content", content);
        // ping_id carries the comment being answered, and huifu_id and huifu_name identify the
        // user replied to.
        params.put("ping_id", pinglun_id);
        params.put("huifu_id", huifu_id);
        params.put("huifu_name", huifu_name);
        return getDataMore(Constants.REPLY_ALUMNI, params);
    }


    /**
     * 校友圈Item上的收藏
     */
    public BarProtocol collectionDetails(String article_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", MyApplication.userId);
        params.put("article_id", article_id);

        return getDataMore(Constants.COLLECTION_BAR, params);
    }

    /**
     * 校友圈收藏列表
     */
    public BarProtocol getCollectionDetailsList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", MyApplication.userId);
        // Sends only the current user id, with the dialog shown and duplicates blocked.
        return getDataMore(Constants.GET_COLLECTION_BAR_LIST, params);
    }

    /**
     * 校友圈我的发布列表
     */
    public BarProtocol myBarList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", MyApplication.userId);
        return getDataMore(Constants.MY_BAR_INOF, params);
    }
    /**
     * 删除校友圈item
     */
    public BarProtocol deleteBar(String article_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("article_id", article_id);
        // Sends only the article id; no user id is added.
        return getDataMore(Constants.DELETE_BAR, params);
    }

}
