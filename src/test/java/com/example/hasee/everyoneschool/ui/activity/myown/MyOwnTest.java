/*
 * Robolectric tests that drive the "me" tab of MainActivity and the screens opened from it, end to
 * end, against the server the app talks to in tests. Most tests log in a fresh phone number
 * through me(), open a row with open() (click, then take the next started activity of the expected
 * type), and fill fields. They then wait through waitFor-based helpers until the asynchronous
 * reply shows up as a dialog, toast, screen text or static MyApplication field. Several tests also
 * post requests directly through AppRunner.post and check the JSON, so the server side is verified
 * too. Badges are read by reflection from the parent view's overlay. Shared static state
 * (MyApplication counters and userId, shown dialogs, FileProvider's cache) is reset or set by the
 * tests that depend on it.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.hasee.everyoneschool.AppRunner;
import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.server.StubServer;
import com.example.hasee.everyoneschool.ui.activity.MainActivity;
import com.example.hasee.everyoneschool.ui.activity.bar.BarCardDetails;
import com.example.hasee.everyoneschool.ui.activity.login.ChangePasswordActivity;
import com.example.hasee.everyoneschool.ui.activity.login.LoginActivity;
import com.example.hasee.everyoneschool.ui.activity.login.LoginSearchActivity;
import com.example.hasee.everyoneschool.ui.activity.login.RetrievePasswordActivity;
import com.example.hasee.everyoneschool.ui.activity.message.AlumniCircleActivity;
import com.example.hasee.everyoneschool.ui.view.WheelViewText;
import com.example.hasee.everyoneschool.util.PrefUtils;
import com.example.hasee.everyoneschool.util.StringUtils;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.hyphenate.easeui.db.GroupMessageStorehouse;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static com.example.hasee.everyoneschool.AppRunner.click;
import static com.example.hasee.everyoneschool.AppRunner.dialog;
import static com.example.hasee.everyoneschool.AppRunner.next;
import static com.example.hasee.everyoneschool.AppRunner.screen;
import static com.example.hasee.everyoneschool.AppRunner.view;
import static com.example.hasee.everyoneschool.AppRunner.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "me" tab: summary, profile, work, phone, QR card, real name, messages, settings, collections, coupons. */
@RunWith(RobolectricTestRunner.class)
public class MyOwnTest {
    /**
     * The Robolectric application, used to query started activities, popup windows and permissions
     * through its shadow, and as the context for preferences and the cache folder.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * AppRunner.init runs before every test method, so each test starts from the state it
     * prepares.
     */
    @Before
    public void setUp() {
        AppRunner.init();
    }

    @Test
    public void theTabSummarisesMeWithTheUnreadBadge() throws Exception {
        // Each test uses its own phone number, so accounts and server data from other tests in the
        // same run do not collide.
        MainActivity main = AppRunner.loggedIn("13710000001", "赵一");
        // The counters are set before the tab is shown, so the tab reads them when it is first
        // displayed.
        MyApplication.barMessageNum = 2;
        MyApplication.alumniCircleMessageNum = 1;
        click(main.findViewById(R.id.tv_main_myown));
        String me = screen(main);
        // The rows are checked as one newline-joined run, so the order of the rows on the tab is
        // part of what is asserted.
        assertTrue(me, me.contains("赵一\n北方理工大学2015级\n个人资料\n我的二维码\n与我相关\n我的钱包\n未实名认证\n我的快递\n"
                + "我的校友吧\n我的收藏\n我的优惠券\n设置"));
        // With the two counters at 2 and 1, the related-to-me row is expected to carry one badge
        // showing their sum, 2 + 1 = 3.
        assertEquals(3, badge(main.findViewById(R.id.rl_fragment_myown_related_to_me)));
    }

    @Test
    public void myDataIsShownEditedAndSaved() {
        MainActivity main = me("13710000002", "钱二");
        final MyDataActivity data = open(main, R.id.ll_fragment_myown_personal_data, MyDataActivity.class);
        // Waiting until the name field holds the name means the profile reply has arrived, so the
        // rest of the screen can be read.
        loaded(data, R.id.ed_activity_my_data_name, "钱二");
        String shown = screen(data);
        assertTrue(shown, shown.contains("已毕业\n男\n13710000002\n") && shown.contains("北方理工大学\n计算机学院\n南校区\n")
                && shown.contains("2015年\n本科\n"));

        // Tapping the sex row opens a wheel popup; pickWheel(1) picks the second entry, which the
        // reopened screen later shows as 女.
        click(data.findViewById(R.id.ll_activity_my_data_sex));
        pickWheel(1);
        ((EditText) data.findViewById(R.id.ed_activity_my_data_class)).setText("计科3班");
        ((EditText) data.findViewById(R.id.et_activity_my_data_phone)).setText("1371000");
        // A seven-digit number fails the format check, so a dialog appears and nothing is saved
        // yet.
        click(data.findViewById(R.id.bt_register2_submit));
        assertTrue(dialog().contains("手机号码格式错误"));
        ((EditText) data.findViewById(R.id.et_activity_my_data_phone)).setText("13710000002");
        click(data.findViewById(R.id.bt_register2_submit));
        // The save reply arrives asynchronously, so the test polls the shown dialogs instead of
        // reading them once.
        waitForDialog("修改成功");

        // A new MyDataActivity instance is opened to prove the class and sex were stored on the
        // server, not just kept in the old screen.
        MyDataActivity again = open(main, R.id.ll_fragment_myown_personal_data, MyDataActivity.class);
        loaded(again, R.id.ed_activity_my_data_class, "计科3班");
        assertEquals("女", text(again, R.id.tv_activity_my_data_sex));
    }

    @Test
    public void workInformationIsSavedAndOthersSeeItReadOnly() {
        MainActivity main = me("13710000003", "孙三");
        MyDataActivity data = open(main, R.id.ll_fragment_myown_personal_data, MyDataActivity.class);
        // Tapping the job field of the data screen opens the work information screen.
        click(data.findViewById(R.id.ed_activity_my_data_job));
        final MyWorkInofActivity work = next(MyWorkInofActivity.class);
        click(work.findViewById(R.id.tv_activity_my_work_inof_conurbation));
        // Choosing a city before a province is refused with a dialog.
        assertTrue(dialog().contains("请先选择地区"));
        click(work.findViewById(R.id.bt_activity_more_data_submit));
        assertTrue(dialog().contains("信息不全无法提交"));

        click(work.findViewById(R.id.tv_activity_my_work_inof_province));
        // The province row starts the search screen for a result; asserting the same intent as the
        // application's next started activity also takes it off the application's queue, so it is
        // not left pending there.
        ShadowActivity.IntentForResult search = shadowOf(work).getNextStartedActivityForResult();
        assertEquals(LoginSearchActivity.class.getName(), search.intent.getComponent().getClassName());
        assertEquals(search.intent, shadowOf(app).getNextStartedActivity());
        // The result carries the province name and its id under the keys the search screen uses,
        // as if the user had picked it.
        shadowOf(work).receiveResult(search.intent, Activity.RESULT_OK,
                new Intent().putExtra("Search", "广东省").putExtra("SearchId", "2"));
        ((EditText) work.findViewById(R.id.ed_activity_my_work_inof_company)).setText("东方软件");
        ((EditText) work.findViewById(R.id.ed_activity_more_data_department)).setText("研发部");
        ((EditText) work.findViewById(R.id.ed_activity_more_data_job)).setText("工程师");
        click(work.findViewById(R.id.bt_activity_more_data_submit));
        waitForDialog("更改成功");
        assertEquals("研发部", text(work, R.id.ed_activity_more_data_department));
        assertEquals("工程师", text(work, R.id.ed_activity_more_data_job));

        // 别人从我的资料页（MoreDataActivity）打开：只读
        String myId = MyApplication.userId;
        me("13710000004", "李四");
        // The screen is built directly with the owner's id and kind "PersonalData", the way
        // another user's view of someone's data opens it.
        MyWorkInofActivity seen = Robolectric.buildActivity(MyWorkInofActivity.class, new Intent(app, MyWorkInofActivity.class)
                .putExtra("user_id", myId).putExtra("kind", "PersonalData")).setup().get();
        loaded(seen, R.id.ed_activity_my_work_inof_company, "东方软件");
        assertEquals("广东省", text(seen, R.id.tv_activity_my_work_inof_province));
        // In this read-only mode the submit button is hidden and the fields are disabled.
        assertEquals(View.GONE, seen.findViewById(R.id.bt_activity_more_data_submit).getVisibility());
        assertFalse(seen.findViewById(R.id.ed_activity_more_data_job).isEnabled());
    }

    @Test
    public void myPhoneNumberIsChangedBySms() {
        MainActivity main = me("13710000005", "周五");
        MyDataActivity data = open(main, R.id.ll_fragment_myown_personal_data, MyDataActivity.class);
        loaded(data, R.id.et_activity_my_data_phone, "13710000005");
        click(data.findViewById(R.id.bt_activity_my_data_phone));
        ChangePhoneActivity check = next(ChangePhoneActivity.class);
        ((EditText) check.findViewById(R.id.et_activity_change_phone_pwd)).setText("wrong");
        click(check.findViewById(R.id.bt_activity_change_phone_next));
        waitForDialog("密码错误,请重新输入");
        ((EditText) check.findViewById(R.id.et_activity_change_phone_pwd)).setText("pw13710000005");
        click(check.findViewById(R.id.bt_activity_change_phone_next));
        ChangePhone2Activity change = next(ChangePhone2Activity.class);

        ((EditText) change.findViewById(R.id.et_activity_change_phone_num)).setText("1371000");
        click(change.findViewById(R.id.bt_activity_change_phone_submit));
        assertEquals("手机号码格式错误", ShadowToast.getTextOfLatestToast());
        ((EditText) change.findViewById(R.id.et_activity_change_phone_num)).setText("13710000006");
        click(change.findViewById(R.id.tv_activity_change_phone_get_code));
        // waitForSms polls until the server has recorded a code for the new number.
        waitForSms("13710000006");
        ((EditText) change.findViewById(R.id.ed_activity_change_phone_code)).setText("000000".equals(
                StubServer.lastSmsCode("13710000006")) ? "111111" : "000000");
        click(change.findViewById(R.id.bt_activity_change_phone_submit));
        waitForToast("更改失败");
        ((EditText) change.findViewById(R.id.ed_activity_change_phone_code)).setText(StubServer.lastSmsCode("13710000006"));
        click(change.findViewById(R.id.bt_activity_change_phone_submit));
        waitForToast("您的手机号已经更换,下次登录请输入新的手机号码");
        // Logging in with the new number and the old password must return a user_id, which proves
        // the change reached the server.
        assertTrue(AppRunner.post("Index/login", "name", "13710000006", "password", "pw13710000005").contains("\"user_id\""));
    }

    @Test
    public void myQrCardCarriesMyId() throws Exception {
        MainActivity main = me("13710000007", "吴七");
        MyScanQRCodeActivity card = open(main, R.id.ll_fragment_myown_qr_code, MyScanQRCodeActivity.class);
        assertTrue(screen(card).contains("吴七\n北方理工大学-2015级"));
        // The QR drawable's bitmap is copied into ARGB pixels and fed through ZXing's luminance
        // source, hybrid binarizer and multi-format reader; if no code can be found, decode throws
        // and the test fails.
        Bitmap qr = ((BitmapDrawable) ((ImageView) card.findViewById(R.id.iv_my_scan_qr_code_code)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The decoded payload must hold the current user's id as a JSON "id" field.
        assertTrue(text, text.contains("\"id\":\"" + MyApplication.userId + "\""));
    }

    @Test
    public void realNameNeedsBothIdSidesAndADiploma() throws Exception {
        MainActivity main = me("13710000008", "郑八");
        // Read-storage permission is granted up front, so the photo picking below does not stop at
        // a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        RealNameAuthenticationActivity real = open(main, R.id.ll_fragment_myown_real_name, RealNameAuthenticationActivity.class);
        pickPhoto(real, R.id.rl_real_name_authentication_id1);
        pickPhoto(real, R.id.rl_real_name_authentication_record1);
        // One ID side plus one diploma is not enough: both ID sides are required, so the same
        // refusal dialog appears.
        click(real.findViewById(R.id.bt_real_name_authentication_submit));
        assertTrue(dialog().contains("身份证照片必须上传,至少上传一张学历证明"));
        pickPhoto(real, R.id.rl_real_name_authentication_id2);
        click(real.findViewById(R.id.bt_real_name_authentication_submit));
        // With both ID sides and a diploma, submitting moves on to the result screen.
        RealNameAuthenticationFruitActivity fruit = next(RealNameAuthenticationFruitActivity.class);
        assertTrue(screen(fruit).contains("资料已提交，等待审核"));
        click(fruit.findViewById(R.id.bt_activity_real_name_authentication_submit));
        assertTrue(fruit.isFinishing());

        // Pausing and resuming the main screen, then idling the main looper, lets the resume work
        // and its posted UI updates run, so the tab shows the pending state.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen(main).contains("实名认证中"));
        // The server's login reply must now report real as "1".
        assertTrue(AppRunner.post("Index/login", "name", "13710000008", "password", "pw13710000008").contains("\"real\":\"1\""));
    }

    @Test
    public void commentsOnMyPostsArePushedToRelatedToMeAndTheCircleHeader() throws Exception {
        String other = account("13710000019", "陈十");
        final MainActivity main = me("13710000009", "王九");
        // the counts of a new app process (other tests in this JVM set them)
        MyApplication.barMessageNum = 0;
        MyApplication.alumniCircleMessageNum = 0;
        // Title and content are sent base64-encoded, as the app sends them.
        AppRunner.post("Alumni/release", "user_id", MyApplication.userId, "title", StringUtils.base64EncodeToString("聚会"),
                "content", StringUtils.base64EncodeToString("周六见"), "address", "", "anonymous", "0");
        // The user's bar post list is read back and the first item's article_id is taken as the
        // new post.
        String barPost = new JsonParser().parse(AppRunner.post("Myxinxi/myxyb", "user_id", MyApplication.userId))
                .getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject().get("article_id").getAsString();
        // comment() returns only once the related-to-me badge shows exactly 1.
        comment(main, other, barPost, "说得好", 1);
        // the row keeps its one badge over tab switches and counts the next notice on it
        click(main.findViewById(R.id.tv_main_bar));
        click(main.findViewById(R.id.tv_main_myown));
        assertEquals(1, badge(main.findViewById(R.id.rl_fragment_myown_related_to_me)));
        // A second comment on the same post raises the same badge to 2.
        comment(main, other, barPost, "再说一句", 2);

        MyMessageActivity messages = open(main, R.id.ll_fragment_myown_related_to_me, MyMessageActivity.class);
        assertTrue(screen(messages), screen(messages).contains("陈十\n说得好\n"));
        // Opening the messages screen resets the bar counter and marks the stored notice as read,
        // with status "1".
        assertEquals(0, MyApplication.barMessageNum);
        assertEquals("1", GroupMessageStorehouse.aboutMyMessageDao.loadAll().get(0).getStatus());
        // The first child of the view pager is taken as the list page; tapping its first row must
        // open the commented bar post by id.
        ViewGroup list = (ViewGroup) ((ViewGroup) messages.findViewById(R.id.vp_activity_my_message_inof)).getChildAt(0);
        click(list.getChildAt(0));
        assertEquals(barPost, next(BarCardDetails.class).getIntent().getStringExtra("id"));
        // back on 我的 the read notices leave no number
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        shadowOf(Looper.getMainLooper()).idle();
        // After the resume the badge is still there but shows 0.
        assertEquals(0, badge(main.findViewById(R.id.rl_fragment_myown_related_to_me)));

        // A circle post is made the same way, then its id is read from the user's circle post
        // list.
        AppRunner.post("News/article_add", "author_id", MyApplication.userId, "title", "", "content",
                StringUtils.base64EncodeToString("今天返校"), "address", "", "anonymous", "0");
        String circlePost = new JsonParser().parse(AppRunner.post("News/myxyq", "user_id", MyApplication.userId))
                .getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject().get("article_id").getAsString();
        // The commenter's avatar is uploaded first so the circle notice can carry that head path,
        // which is compared with MyApplication.alumniCircleMessageHead below.
        String head = avatar(other);
        AppRunner.post("News/reply", "user_id", other, "name", "陈十", "article_id", circlePost,
                "content", StringUtils.base64EncodeToString("欢迎"), "huifu_id", "", "huifu_name", "");
        // The circle reply reaches this app asynchronously; the wait ends once the circle counter
        // reaches exactly 1.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return MyApplication.alumniCircleMessageNum == 1;
            }
        });
        assertEquals(head, MyApplication.alumniCircleMessageHead);
        click(main.findViewById(R.id.tv_main_circle));
        // Opening the circle screen must show that one unread notice on its header's right side.
        assertEquals(1, badge(next(AlumniCircleActivity.class).findViewById(R.id.rl_head_right)));
    }

    @Test
    public void privacyCacheAndLogOut() {
        MainActivity main = me("13710000010", "冯十");
        MySetingActivity seting = open(main, R.id.ll_fragment_myown_my_wallet_seting, MySetingActivity.class);
        click(seting.findViewById(R.id.ll_activity_seting_privacy));
        MySetingPrivacyActivity privacy = next(MySetingPrivacyActivity.class);
        // Checking "own only" sends a privacy change; waitForVisit(1) waits until the stored login
        // info reports visit 1.
        privacy.findViewById(R.id.cb_my_seting_privacy_own).performClick();
        waitForVisit(1);
        // The "all" box must be cleared, since the two options exclude each other.
        assertFalse(((CheckBox) privacy.findViewById(R.id.cb_my_seting_privacy_all)).isChecked());
        assertTrue(AppRunner.post("Index/login", "name", "13710000010", "password", "pw13710000010").contains("\"visit\":1"));
        // Checking "all" switches the setting back to visit 0.
        privacy.findViewById(R.id.cb_my_seting_privacy_all).performClick();
        waitForVisit(0);

        click(seting.findViewById(R.id.ll_activity_seting_memory));
        assertTrue(dialog().contains("是否清楚缓存"));
        // Confirming the clear-cache dialog must leave the shown cache size at "0M".
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_item_dialong_i_retrieve));
        assertEquals("0M", text(seting, R.id.tv_activity_seting_memory));

        // Logging out starts the login screen, finishes both the settings and main screens, and
        // stores an empty password.
        click(seting.findViewById(R.id.bt_activity_seting_submit));
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(seting.isFinishing());
        assertTrue(main.isFinishing());
        assertEquals("", PrefUtils.getString(app, "password", ""));
    }

    @Test
    public void theLoginPasswordIsChangedBySms() {
        MainActivity main = me("13710000011", "陈十一");
        MySetingActivity seting = open(main, R.id.ll_fragment_myown_my_wallet_seting, MySetingActivity.class);
        // The password is changed through the same SMS retrieve flow the login screen uses.
        click(seting.findViewById(R.id.ll_activity_seting_change_safe));
        MySetingSafeActivity safe = next(MySetingSafeActivity.class);
        click(safe.findViewById(R.id.ll_activity_seting_safe_change_password));
        RetrievePasswordActivity retrieve = next(RetrievePasswordActivity.class);
        ((EditText) retrieve.findViewById(R.id.et_retriece_phone)).setText("13710000011");
        click(retrieve.findViewById(R.id.tv_retriece_getnum));
        waitForSms("13710000011");
        ((EditText) retrieve.findViewById(R.id.et_retriece_num)).setText(StubServer.lastSmsCode("13710000011"));
        click(retrieve.findViewById(R.id.bt_retriece_submit));
        ChangePasswordActivity change = next(ChangePasswordActivity.class);
        ((EditText) change.findViewById(R.id.et_chang_password_num)).setText("new111");
        ((EditText) change.findViewById(R.id.et_chang_password_num_again)).setText("new112");
        click(change.findViewById(R.id.bt_chang_password_submit));
        assertTrue(dialog().contains("密码输入不一致请重新输入"));
        ((EditText) change.findViewById(R.id.et_chang_password_num_again)).setText("new111");
        click(change.findViewById(R.id.bt_chang_password_submit));
        waitForDialog("更改成功");
        // Logging in with the new password must now succeed on the server.
        assertTrue(AppRunner.post("Index/login", "name", "13710000011", "password", "new111").contains("\"user_id\""));
    }

    @Test
    public void helpFeedbackAndMessageReminder() {
        MainActivity main = me("13710000012", "褚十二");
        MySetingActivity seting = open(main, R.id.ll_fragment_myown_my_wallet_seting, MySetingActivity.class);
        click(seting.findViewById(R.id.ll_activity_seting_help));
        final MySetingHelpActivity help = next(MySetingHelpActivity.class);
        // The help list loads asynchronously; once this title appears the list has arrived.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return screen(help).contains("看到不良帖子怎么办");
            }
        });
        // While collapsed, the first two titles are shown next to each other.
        assertTrue(screen(help).contains("收不到验证码怎么办\n注册时找不到我的学校"));
        // The title view inside the list's first child is tapped, which must show its answer right
        // below that title.
        TextView first = (TextView) ((ViewGroup) help.findViewById(R.id.ll_activity_my_seting_help)).getChildAt(0)
                .findViewById(R.id.tv_item_activity_my_seting_help_title);
        click(first);
        assertTrue(screen(help).contains("收不到验证码怎么办\n确认手机号填写正确"));

        click(seting.findViewById(R.id.ll_activity_seting_feedback));
        MySetingFeedbackActivity feedback = next(MySetingFeedbackActivity.class);
        // Submitting empty feedback is refused with a dialog.
        click(feedback.findViewById(R.id.bt_activity_my_seting_feedback_submit));
        assertTrue(dialog().contains("您还没有填写反馈内容"));
        ((EditText) feedback.findViewById(R.id.et_activity_my_seting_feedback)).setText("希望增加夜间模式");
        click(feedback.findViewById(R.id.bt_activity_my_seting_feedback_submit));
        // A successful submit shows a toast and closes the feedback screen.
        waitForToast("感谢您的反馈");
        assertTrue(feedback.isFinishing());

        click(seting.findViewById(R.id.ll_activity_seting_message));
        MySetingMessageActivity remind = next(MySetingMessageActivity.class);
        View toggle = remind.findViewById(R.id.tb_activity_my_seting_message);
        // The toggle is switched with a synthetic ACTION_UP touch at (0, 0) rather than
        // performClick; because the preference is read with a default of true, the assertion
        // passes only if false was actually stored.
        toggle.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        assertFalse(PrefUtils.getBoolean(app, "message_remind", true));
    }

    @Test
    public void myCollectionsAndMyCoupons() {
        MainActivity main = me("13710000013", "卫十三");
        // The collection is made before the screen opens, so it is there when the list first
        // loads.
        collect(MyApplication.userId, "校友会春季聚会");
        MyCollectionActivity collections = open(main, R.id.ll_fragment_myown_my_wallet_my_collection, MyCollectionActivity.class);
        // waitForText idles the main looper on each poll, so the list's posted updates get to run.
        waitForText(collections, "校友会春季聚会");
        MyCouponActivity coupons = open(main, R.id.ll_fragment_myown_my_coupon, MyCouponActivity.class);
        // The coupon is expected to be shown at once, without waiting for a reply.
        assertTrue(screen(coupons).contains("新用户优惠券"));
    }

    // ---- helpers

    /** Logs in and shows the "me" tab. */
    static MainActivity me(String phone, String name) {
        // Logs in through AppRunner, then taps the "me" tab so its rows can be clicked.
        MainActivity main = AppRunner.loggedIn(phone, name);
        click(main.findViewById(R.id.tv_main_myown));
        return main;
    }

    /**
     * Clicks the row on the given screen and returns the activity that the click started, typed as
     * the expected screen.
     */
    static <T extends Activity> T open(Activity from, int row, Class<T> screen) {
        click(from.findViewById(row));
        return next(screen);
    }

    /**
     * Reads the text of the view with that id; it throws ClassCastException if that view is not a
     * TextView.
     */
    static String text(Activity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    /**
     * Polls all shown dialogs for the text; on timeout it rethrows with every showing dialog's
     * text, so the failure shows what was there instead.
     */
    static void waitForDialog(final String text) {
        try {
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return dialogs().contains(text);
                }
            });
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in: " + dialogs());
        }
    }

    /** The texts of every dialog still showing (a progress dialog may have come up after a message). */
    static String dialogs() {
        // Only dialogs that are still showing are read, and all their texts are joined; for
        // example, a dialog with a title and a message yields "title\nmessage\n", so contains()
        // matches across dialogs.
        StringBuilder texts = new StringBuilder();
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing()) {
                collect(shown.getWindow().getDecorView(), texts);
            }
        }
        return texts.toString();
    }

    /**
     * Depth-first walk in child order; any TextView, including EditText and Button, adds its text
     * followed by a newline, and only ViewGroups are descended into.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Only the most recent toast is compared, and it must equal the text exactly; one replaced by
     * a later toast will not match.
     */
    static void waitForToast(final String text) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /**
     * Done once the server has recorded any code for that number; the code itself is read
     * afterwards with lastSmsCode.
     */
    static void waitForSms(final String phone) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return StubServer.lastSmsCode(phone) != null;
            }
        });
    }

    /**
     * Each poll advances the main looper by 20 ms before reading the screen, so delayed UI work
     * runs; on timeout the failure shows the whole screen text.
     */
    private static void waitForText(final Activity activity, final String text) {
        try {
            waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                return screen(activity).contains(text);
            }
        });
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in: " + screen(activity));
        }
    }

    /**
     * Reads visit from the login info kept on MyApplication, which the privacy screen updates
     * after its request.
     */
    private static void waitForVisit(final int visit) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return MyApplication.loginInof.list.visit == visit;
            }
        });
    }

    /**
     * Waits until the view's text equals the expected text exactly, which the tests use as a sign
     * that the screen's data has loaded.
     */
    private static void loaded(final Activity activity, final int id, final String text) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(text(activity, id));
            }
        });
    }

    /**
     * Works on the most recently shown popup window: it sets the wheel's selected index, then taps
     * the confirm button on the right.
     */
    private void pickWheel(int index) {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        ((WheelViewText) popup.getContentView().findViewById(R.id.wt_common_window_wheel)).setDefault(index);
        click(popup.getContentView().findViewById(R.id.wt_common_window_wheel_right));
    }

    /** Taps a photo slot, chooses the album and picks a new image. */
    private void pickPhoto(Activity screen, int slot) throws Exception {
        // FileProvider keeps the roots it found first, in an earlier test's app folders
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The static cache map is cleared before the tap, so the roots are worked out again for
        // this test's app folders.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        click(screen.findViewById(slot));
        // Chooses the album entry in the dialog that the slot opens.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_item_booter2));
        // The slot must start the image grid for a result; the application queue is checked too,
        // so that intent is not left pending there.
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(picker.intent, shadowOf(app).getNextStartedActivity());
        // The file is named after the slot id, so each slot writes its own 40 by 30 PNG in the
        // cache folder.
        File image = new File(app.getCacheDir(), slot + ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries a list with one ImageItem pointing to that file, under the key the
        // picker returns results with.
        ImageItem item = new ImageItem();
        item.path = image.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("extra_result_items", items));
        Thread.sleep(2);
    }

    /** The other user's comment on my bar post, as their phone sends it; waits for the 与我相关 row to count it. */
    private static void comment(final MainActivity main, String other, String post, String text, final int unread) {
        // The reply is posted as the other user, with the fields the bar's reply request sends,
        // and the content base64-encoded.
        AppRunner.post("Alumni/reply", "user_id", other, "name", "陈十", "article_id", post,
                "content", StringUtils.base64EncodeToString(text), "ping_id", "0", "huifu_id", "0", "huifu_name", "");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Each poll advances the main looper by 200 ms, so the notice handling posted
                // there can update the badge.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                // The wait needs the exact count, so a badge that overshoots keeps the wait going
                // until it times out.
                return badge(main.findViewById(R.id.rl_fragment_myown_related_to_me)) == unread;
            }
        });
    }

    /** The number on the one badge over this view (it sits in the parent's overlay). */
    private static int badge(View target) throws Exception {
        // The badge sits in the parent's overlay; the overlay's view group is read from a private
        // field declared on the overlay class's superclass.
        Object overlay = ((ViewGroup) target.getParent()).getOverlay();
        Field group = overlay.getClass().getSuperclass().getDeclaredField("mOverlayViewGroup");
        group.setAccessible(true);
        ViewGroup views = (ViewGroup) group.get(overlay);
        // Exactly one view must be in the overlay, so the last child read below is that badge.
        assertEquals(1, views.getChildCount());
        // The number is read from the badge view's private int field mNumber.
        Field number = views.getChildAt(views.getChildCount() - 1).getClass().getDeclaredField("mNumber");
        number.setAccessible(true);
        return number.getInt(views.getChildAt(views.getChildCount() - 1));
    }

    /** Registers another user and returns the id the server gave them. */
    private static String account(String phone, String name) {
        // Registers with the password "pw" followed by the phone, then logs in to read the
        // server's user_id from the reply's "list" object.
        AppRunner.register(phone, "pw" + phone, name);
        return new JsonParser().parse(AppRunner.post("Index/login", "name", phone, "password", "pw" + phone))
                .getAsJsonObject().getAsJsonObject("list").get("user_id").getAsString();
    }

    /** Uploads a picture as that user's avatar, as their app does, and returns its path on the server. */
    private static String avatar(String userId) throws Exception {
        // A multipart form with the user id and a three-byte PNG part named head_pic, posted to
        // the head picture path built from the base URL and Constants.PINJIE.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("user_id", userId)
                .addFormDataPart("head_pic", "head.png", RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, 3}))
                .build();
        Request request = new Request.Builder().url(Constants.URLS.BASEURL + Constants.PINJIE + "myxinxi/head_pic").post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The reply's head_pic field is the stored path; try-with-resources closes the
            // response.
            return new JsonParser().parse(response.body().string()).getAsJsonObject().get("head_pic").getAsString();
        }
    }

    /** Another user's bar post, collected by this user, through the bar's own requests. */
    private static void collect(String userId, String title) {
        // The poster is registered with a fixed phone number of its own, apart from the numbers
        // the tests log in with.
        String other = account("13710009013", "校友会");
        AppRunner.post("Alumni/release", "user_id", other, "title", StringUtils.base64EncodeToString(title),
                "content", StringUtils.base64EncodeToString("周六下午在图书馆前集合"), "address", "", "anonymous", "0");
        // The poster's newest bar post is the first item of their list.
        String articleId = new JsonParser().parse(AppRunner.post("Myxinxi/myxyb", "user_id", other))
                .getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject().get("article_id").getAsString();
        // The collections screen is expected to list the post after this forward request is sent
        // with the collecting user's id.
        AppRunner.post("Alumni/forward", "user_id", userId, "article_id", articleId);
    }
}
