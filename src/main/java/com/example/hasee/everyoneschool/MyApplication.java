/*
 * Application subclass that holds app-wide state in public static fields, which screens read and
 * write directly: login data, chosen entities, unread counters and the list of open swipe rows.
 * The constructor registers share-platform keys. `onCreate` sets up the chat helper, sharing and
 * push, then initialises the IM client only in the process whose name equals the package name. In
 * that main process it also saves the application context, a main-thread `Handler` and the main
 * thread id, which the static getters and `initBadge` return or use. `attachBaseContext` installs
 * MultiDex before any of this runs.
 */
package com.example.hasee.everyoneschool;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Handler;
import android.support.multidex.MultiDex;
import android.util.Log;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.poisearch.PoiResult;
import com.example.hasee.everyoneschool.model.ImgEntity;
import com.example.hasee.everyoneschool.model.bar.BarCardDataEntity;
import com.example.hasee.everyoneschool.model.bar.PostbarFragmentModel;
import com.example.hasee.everyoneschool.model.bar.RecruitInofModel;
import com.example.hasee.everyoneschool.model.delivery.MyDeliveryModel;
import com.example.hasee.everyoneschool.model.login.LoginBeanModel;
import com.example.hasee.everyoneschool.model.login.LoginInofModel;
import com.example.hasee.everyoneschool.model.message.ReportModel;
import com.example.hasee.everyoneschool.model.station.AddAlumniInofModel;
import com.example.hasee.everyoneschool.model.station.BecomeAlumniModel;
import com.example.hasee.everyoneschool.model.station.DirectoryAlumniModel;
import com.example.hasee.everyoneschool.model.station.GreateMyOrganizationModel;
import com.example.hasee.everyoneschool.model.station.OrganizationInofModel;
import com.example.hasee.everyoneschool.ui.activity.message.MyChatActivity;
import com.example.hasee.everyoneschool.ui.view.SwipeLayout;
import com.example.hasee.everyoneschool.util.SearchPinYin;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chatuidemo.DemoApplication;
import com.hyphenate.chatuidemo.DemoHelper;
import com.hyphenate.easeui.myinof.MyGroupAchievementModel;
import com.hyphenate.easeui.utils.UIUtils;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.common.QueuedWork;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class MyApplication extends DemoApplication {
    // 登陆信息实体类
    public static LoginInofModel loginInof;
    // 注册实体类
    public static LoginBeanModel mRegisterBean;
    // 登陆用户名称
    public static String userName;
    // 登陆用户ID
    public static String userId;
    // 登陆用户手机号
    public static String phone;

    //环信群组ID
    public static String groupId;
    //环信组
    public static EMGroup groupInof;
    //定位信息类
    public static PoiResult locationInof;
    //地理位置
    public static String location;
    //定位点坐标
    public static Point point;
    //地图定位返回信息
    public static AMapLocation aMapLocation;
    //校友圈资料
    public static AddAlumniInofModel alumniModelInof;
    //创建的群组的Model
    public static GreateMyOrganizationModel mGreateMyOrganizationModel;
    //所有组织的数据
    public static OrganizationInofModel organizationInofModel;
    //加入校友圈成功后的数据
    public static BecomeAlumniModel becomeAlumniModel;
    //我们的举报数据
    public static ReportModel reportModel;
    public static LinkedHashMap<String, SearchPinYin> atHaoYou;
    //帖子的内容传值
    public static String alumniCircleMessageHead;
    public static String isTie;
    public static List<ImgEntity> imgs;
    public static BarCardDataEntity shareModel;
    public static OrganizationInofModel.ListEntity shareCardModel;
    /**
     * Created in `onCreate` in every process; `closeSwp` depends on it being non-null.
     */
    public static ArrayList<SwipeLayout> openedItems;
    public static ArrayList<String> urls;
    //需要加入的校友圈列表
    public static ArrayList<String> hasToAddAlumnilist;
    //通讯录
    public static DirectoryAlumniModel.ListEntity.XueyuanEntity xueyuanEntity;
    //同组织
    public static List<OrganizationInofModel.ListEntity.BumenEntity> bumenEntity;
    //帖吧的实体类
    public static PostbarFragmentModel postbarFragmentModel;
    //招聘的实体类
    public static RecruitInofModel.ListEntity recruitEntiy;
    //快宅的实体类
    public static MyDeliveryModel.ListEntity deliveryEntity;
    //我的年级成就
    public static MyGroupAchievementModel myGroupAchievementModel;
    //极光推送ID
    public static String registrationId;
    //Activity自己控制的容器
    public static ArrayList<Activity> mActivities = new ArrayList<>();

    // 会话列表页
    public static int GrouoMessageNum = 0;
    /**
     * Per-category unread counters that start at zero; other code updates and reads them through
     * these static fields.
     */
    public static int friendsMessageNum = 0;
    public static int beFriendsMessageNum = 0;
    public static int conversationMessageNum = 0;
    public static int alumniCircleMessageNum = 0;
    public static int barMessageNum = 0;
    public static boolean isConflict = false;

    /**
     * Runs when the Application object is constructed, which happens before `onCreate`, so the
     * share platforms are configured before `UMShareAPI.get` is first called.
     */
    public MyApplication() {
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET", "http://www.baidu.com");
    }

    private static Context mContext;
    private static int mMainThreadId;
    private static Handler mMainThreadHandler;
    @Override
    public void onCreate(){
        super.onCreate();
        // Passes `MyChatActivity` to the chat helper right after its init.
        DemoHelper.getInstance().init(applicationContext);
        DemoHelper.getInstance().setIntent(new Intent(this, MyChatActivity.class));
        Config.DEBUG = false;
        QueuedWork.isUseThreadPool = true;
        //分享
        UMShareAPI.get(this);
        //极光设置debug模式
        JPushInterface.setDebugMode(false);
        //极光初始化
        JPushInterface.init(this);
        // The registration id is read once at startup, so this field holds whatever JPush reports
        // at that moment.
        registrationId = JPushInterface.getRegistrationID(this);
        //环信
        EMOptions options = new EMOptions();
        // The options are filled in before `EMClient.init` below, which receives them.
        options.setAcceptInvitationAlways(false);//不自动接受邀请
        //添加华为推送全局ID
        options.setHuaweiPushAppId("YOUR_HUAWEI_PUSH_APP_ID");
        // Android creates the Application in every process of the app. Comparing this process's
        // name with the package name limits IM initialisation to the main process and logs an
        // error line in any other.
        int pid = android.os.Process.myPid();
        String processAppName = getAppName(pid);
        openedItems = new ArrayList<>();
        if (processAppName != null && processAppName.equalsIgnoreCase(getPackageName())) {
            //IM 初始化  
            EMClient.getInstance().init(getApplicationContext(), options);
            // 在做打包混淆时，关闭debug模式，避免消耗不必要的资源
            EMClient.getInstance().setDebugMode(true);
            // Checks a second time, against the package name from `PackageInfo`, before storing
            // the context, `Handler` and thread id. Until this runs, or in other processes, the
            // getters return null or 0.
            if (isInMainProcess()){
                mContext = getApplicationContext();
                UIUtils.setContext(mContext);
                mMainThreadHandler = new Handler();
                mMainThreadId = android.os.Process.myTid();
                super.onCreate();
            }
        } else {
            Log.e("MyApplication", "enter the service process!");
        }
    }
    /**
     * Closes every open swipe row and empties the list. It returns true only when at least one row
     * was open: two open rows are both closed and the call gives true, while an empty list gives
     * false.
     */
    public static boolean closeSwp(){
        boolean isOpened = false;
        if (openedItems.size() > 0) {
            isOpened = true;
            for (int i = 0; i < openedItems.size(); i++) {
                openedItems.get(i).close(true);
            }
            openedItems.clear();
        }
        return isOpened;
    }
    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex must be installed here, after the base context is attached and before
        // `onCreate`, so that classes in secondary dex files can be loaded.
        super.attachBaseContext(base);
        //防止出现错误：String line 65536  这个问题
        MultiDex.install(this);
    }
    /**
     * Scans the running app processes for one whose pid matches and returns its name. It returns
     * null when none matches.
     */
    private String getAppName(int pID) {
        String processName = null;
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List l = am.getRunningAppProcesses();
        Iterator i = l.iterator();
        PackageManager pm = this.getPackageManager();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i.next());
            try {
                if (info.pid == pID) {
                    processName = info.processName;
                    return processName;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return processName;
    }
    /**
     * Returns true only when this process's name equals the package name, ignoring case. It
     * returns false when no process matches or when the package lookup throws
     * `NameNotFoundException`.
     */
    private boolean isInMainProcess() {
        String mainProcessName = "";
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            if (info != null) {
                mainProcessName = info.packageName;
            }
            int pid = android.os.Process.myPid();
            ActivityManager mActivityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
                if (appProcess.pid == pid) {
                    String pname = appProcess.processName;
                    if (pname.equalsIgnoreCase(mainProcessName)) {
                        return true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * 返回上下文环境
     * @return
     */
    public static Context getmContext() {
        return mContext;
    }
    /**
     * 返回主线程ID
     * @return
     */
    public static int getmMainThreadId() {
        return mMainThreadId;
    }
    /**
     * 返回主线程的handler
     * @return
     */
    public static Handler getmMainThreadHandler() {
        return mMainThreadHandler;
    }
    /**
     * Builds a badge bound to `view` with white text on a red background, text size 12 and no
     * shadow. It uses the stored application context, so it depends on `onCreate` having run in
     * the main process.
     */
    public  static Badge initBadge(View view){
        Badge badge=new QBadgeView(getmContext())
                .bindTarget(view)
                .setBadgeNumber(50);
        badge.setGravityOffset(5, 0, true);//设置偏移量
        badge.setBadgePadding(0, true);//设置文本填充
        badge.setBadgeTextSize(12, true);
        badge.setBadgeBackgroundColor(Color.RED);//背景颜色
        badge.setBadgeTextColor(Color.WHITE);//文本颜色
        badge.setGravityOffset(2, 0, true);//偏移量
        badge.setShowShadow(false);//不显示阴影
        badge.setExactMode(false);
        return badge;
    }
}
