/*
 * Starts the app: opens the group-message database and records the screen size and a fresh url
 * list in MyApplication. It then sends the user to the guide, the login screen or the main screen.
 * When the guide has been seen and a phone and password are saved, a network login starts. The
 * same response handler is then called at once with the login reply cached under the phone's MD5
 * hash, marked kind 2. A valid cached reply opens MainActivity right away; an invalid one waits
 * for the network reply, which either refreshes the stored session or falls back to LoginActivity.
 */
package com.example.hasee.everyoneschool.ui.activity.login;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.model.login.LoginInofModel;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.MainActivity;
import com.example.hasee.everyoneschool.util.Md5Utils;
import com.example.hasee.everyoneschool.util.PrefUtils;
import com.example.hasee.everyoneschool.util.SecretPrefUtil;
import com.example.hasee.everyoneschool.util.getWindowInof;
import com.google.gson.Gson;
import com.landanex.db.DaoMaster;
import com.landanex.db.DaoSession;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.db.GroupMessageStorehouse;

import java.util.ArrayList;

import okhttp3.Call;

public class SplashActivity extends BaseActivity {


    public String mPhone;
    public String mPossword;

    Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //连接数据库
        setupDatabase();

        //获取屏幕的分辨率
        MyApplication.point = getWindowInof.getWindowSize(this);
        //创建url集合
        MyApplication.urls = new ArrayList<String>();

        // A false flag, including a fresh install where nothing is stored, sends the user to
        // GuideActivity.
        boolean isGuideShow = PrefUtils.getBoolean(getApplication(), "is_guide_show", false);
        //判断是否是第一次进入该应用
        if (isGuideShow) {
            mPhone = PrefUtils.getString(MyApplication.getmContext(), "name", "");
            mPossword = PrefUtils.getString(MyApplication.getmContext(), "password", "");
            //判断是否为空（第二次进入）
            if (!TextUtils.isEmpty(mPhone) && !TextUtils.isEmpty(mPossword)) {
                String encode = Md5Utils.encode(mPhone);
                // Login JSON saved by an earlier successful login under the MD5 of the phone plus
                // "login". If it is absent, Gson yields null and the handler treats it as a failed
                // reply.
                String data = SecretPrefUtil.getStringData(encode + "login");

                BaseProtocol.onLodingResponseListener responseListener = new BaseProtocol.onLodingResponseListener() {
                    @Override
                    public void onLodingResponse(final String json, int kind) {
                        Gson gson = new Gson();
                        LoginInofModel loginInof = gson.fromJson(json, LoginInofModel.class);
                        // A reply counts as a login only if it is not the bare status-0 object and
                        // its list.status is 1.
                        if (!"{\"status\":0}".equals(json) && loginInof != null && 1 == loginInof.list.status) {
                            MyApplication.loginInof = loginInof;
                            SecretPrefUtil.setStringData(Md5Utils.encode(mPhone) + "login", json);

                            MyApplication.userId = "" + MyApplication.loginInof.list.user_id;
                            MyApplication.userName = MyApplication.loginInof.list.name;
                            MyApplication.isTie = MyApplication.loginInof.list.is_tie;
                            MyApplication.phone = mPhone;

                            SecretPrefUtil.setStringData(Md5Utils.encode(mPhone) + "login", json);
                            SecretPrefUtil.setStringData(Md5Utils.encode(mPhone) + "head", MyApplication.loginInof.list.head_pic);

                            PrefUtils.putString(MyApplication.getmContext(), "name", mPhone);
                            PrefUtils.putString(MyApplication.getmContext(), "password", mPossword);

                            // Both the cached and the network reply can succeed. The first one
                            // finishes the activity, so the second still updates the stored data
                            // but opens no second MainActivity.
                            if (!isFinishing()) {
                                LodingHuanXin(MyApplication.userId, "<IM_PASSWORD>");

                                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            // A failing cached reply (kind 2) is ignored so that the network reply
                            // decides; only a failing network reply opens the login screen.
                            if (kind != 2 && !isFinishing()) {
                                toLoginActivity("0");
                                dismissProgress();
                                finish();
                            }
                        }
                    }
                };
                BaseProtocol.onLodingErrorListener errorListener = new BaseProtocol.onLodingErrorListener() {
                    @Override
                    public void onLodingError(Call call, Exception e, int kind) {
                        // A network error opens the login screen unless a valid cached reply has
                        // already finished this activity.
                        if (!isFinishing()) {
                            toLoginActivity("1");
                            finish();
                        }
                    }
                };
                GetProtocol.getLoginProtocol(this).setOnLodingResponseListener(responseListener).setOnLodingErrorListener(errorListener).login(mPhone, mPossword, false, false);
                // Called after the request is started, so a usable cache opens the main screen
                // without waiting for the network.
                responseListener.onLodingResponse(data, 2);
            } else {
                toLoginActivity("2"); //直接进入登陆页面
                finish();
            }
        } else { //第一次安装进入引导页面
            Intent intent = new Intent(SplashActivity.this, GuideActivity.class);
            startActivity(intent);
            this.finish();
        }
    }

    private void toLoginActivity(String kind) {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * Logs in to the EMClient chat service with the given name and password; the three callbacks
     * take no action.
     */
    private void LodingHuanXin(String name, String password) {
        EMClient.getInstance().login(name, password, new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onProgress(int i, String s) {
            }
        });
    }

    /**
     * Opens or creates groupmessage.db and stores its DAOs in static fields of
     * GroupMessageStorehouse. It runs first in onCreate, so those fields are set before this
     * activity starts any other screen.
     */
    private void setupDatabase() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "groupmessage.db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        DaoSession daoSession = daoMaster.newSession();
        GroupMessageStorehouse.messageDao = daoSession.getGrouoMessageDao();
        GroupMessageStorehouse.grouoInofDao = daoSession.getGrouoInofDao();
        GroupMessageStorehouse.myUserInofDao = daoSession.getMyUserInofDao();
        GroupMessageStorehouse.aboutMyMessageDao = daoSession.getAboutMyMessageDao();
    }
}
