/*
 * Exercises the post bar end to end: each test signs in through AppRunner, opens the bar tab from
 * MainActivity and drives the real screens by clicks, typing and results handed back. It then
 * checks both what the screens show and what the server answers through AppRunner.post. Other
 * users' accounts, posts, likes, replies and ads are created straight through the server endpoints
 * with Base64 text, as the app sends them. Loading is asynchronous, so steps poll with waitFor and
 * settle advances the main looper. Reflection reaches BaseActivity's location listener,
 * FileProvider's cache and the server's store.
 */
package com.example.hasee.everyoneschool.ui.activity.bar;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.example.hasee.everyoneschool.AppRunner;
import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.MainActivity;
import com.example.hasee.everyoneschool.ui.activity.login.LoginSearchActivity;
import com.example.hasee.everyoneschool.ui.activity.message.MyChatActivity;
import com.example.hasee.everyoneschool.ui.activity.message.SendMyState;
import com.example.hasee.everyoneschool.ui.activity.myown.MyBarCardActivity;
import com.example.hasee.everyoneschool.ui.activity.station.PersonalDataActivity;
import com.example.hasee.everyoneschool.ui.fragment.MyBarCardFragment;
import com.example.hasee.everyoneschool.ui.fragment.MyRecruitmentInformationFragment;
import com.example.hasee.everyoneschool.ui.view.WheelViewText;
import com.example.hasee.everyoneschool.util.StringUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import static com.example.hasee.everyoneschool.AppRunner.click;
import static com.example.hasee.everyoneschool.AppRunner.dialog;
import static com.example.hasee.everyoneschool.AppRunner.next;
import static com.example.hasee.everyoneschool.AppRunner.screen;
import static com.example.hasee.everyoneschool.AppRunner.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The post bar (校友吧 tab), sharing, reporting and recruitment, reached from the app's start against the
 * stand-in server. The AMap SDK gives no location here, so tests that need a city hand the app a fix.
 */
@RunWith(RobolectricTestRunner.class)
public class BarTest {
    /**
     * The Robolectric application, whose shadow the helpers use for permissions, started
     * activities and popups.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Only init runs here. Each test signs in or launches on its own, and no two tests
        // register the same phone number.
        AppRunner.init();
    }

    @Test
    public void aPostWithTitleTextAndPhotoIsPublishedAndItsPhotoShownFullScreen() throws Exception {
        MainActivity main = AppRunner.loggedIn("13730000001", "发帖人");
        // The city fix is handed in before the bar opens, since the SDK gives none under
        // Robolectric.
        locate(main, "北京市");
        openBar(main);
        click(main.findViewById(R.id.tv_fragment_postbar_send));
        SendMyState send = next(SendMyState.class);
        // The photo goes in before any text. The next publish attempts show the order of checks:
        // content first, then title.
        addPhoto(send, (RecyclerView) send.findViewById(R.id.rv_send_state));
        click(send.findViewById(R.id.tv_head_right));
        assertTrue(dialog().contains("您还没有填写发表内容"));
        ((EditText) send.findViewById(R.id.et_send_state)).setText("周六下午操场见");
        click(send.findViewById(R.id.tv_head_right));
        assertTrue(dialog().contains("您还没有填写标题"));
        ((EditText) send.findViewById(R.id.et_send_state_title)).setText("约球");
        click(send.findViewById(R.id.tv_head_right));
        // Publishing is asynchronous, so the success dialog is waited for; confirming it finishes
        // SendMyState.
        click(waitForDialog("发布成功").findViewById(R.id.tv_item_dialong_i_cancel));
        assertTrue(send.isFinishing());

        // Opening the bar again reloads it, and the new post is expected as row 0.
        RecyclerView list = openBar(main);
        String row = text(list, 0);
        assertTrue(row, row.contains("发帖人") && row.contains("约球") && row.contains("周六下午操场见"));
        click(item(list, 0));
        BarCardDetails details = openDetails();
        assertTrue(screen(details).contains("约球\n周六下午操场见"));
        RecyclerView photos = details.findViewById(R.id.rv_activity_bar_card_details);
        click(item(photos, 0));
        ShowPictureActivity picture = next(ShowPictureActivity.class);
        ViewPager pager = picture.findViewById(R.id.vp_activity_show_picture);
        assertEquals(1, pager.getAdapter().getCount());
        // MyApplication.imgs holds the pictures ShowPictureActivity pages through; fetching the
        // first URL proves the uploaded photo is served.
        assertTrue(AppRunner.get(MyApplication.imgs.get(0).img_url).length > 0);
    }

    @Test
    public void theBarShowsMySchoolsTopPostsThenTheRestAndAPostWithItsComments() throws Exception {
        // Author, fan and reader are all at school "3". The school "2" post must never show to the
        // reader.
        String author = account("3", "13730000012", "作者");
        String fan = account("3", "13730000013", "粉丝");
        postBy(account("2", "13730000014", "外校"), "外校的帖子");
        String first = postBy(author, "第一帖");
        String second = postBy(author, "第二帖");
        String third = postBy(author, "第三帖");
        // Likes decide ranking. 第二帖 gets 2 likes and becomes TOP1, 第一帖 gets 1 and becomes TOP2,
        // and 第三帖 gets none, so it stays among the rest.
        AppRunner.post("Alumni/zan", "user_id", fan, "article_id", second, "touxiang", "");
        AppRunner.post("Alumni/zan", "user_id", author, "article_id", second, "touxiang", "");
        AppRunner.post("Alumni/zan", "user_id", fan, "article_id", first, "touxiang", "");
        AppRunner.post("Alumni/reply", "user_id", fan, "name", "粉丝", "article_id", third, "content", b64("写得好"),
                "ping_id", "", "huifu_id", "", "huifu_name", "null");
        // The author's reply names the fan's comment by its id as ping_id and the fan as the one
        // answered, so the comment's id is read back first.
        String comment = served(third).getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        AppRunner.post("Alumni/reply", "user_id", author, "name", "作者", "article_id", third, "content", b64("谢谢"),
                "ping_id", comment, "huifu_id", fan, "huifu_name", "粉丝");

        MainActivity main = loggedInAt("3", "13730000011", "读者");
        RecyclerView list = openBar(main);
        // At first only TOP1 and the rest show, 2 rows. The more button on TOP1 reveals TOP2,
        // making 3 rows, while the school "2" post stays out.
        assertEquals(2, list.getAdapter().getItemCount());
        String top = text(list, 0);
        assertTrue(top, top.contains("TOP1") && top.contains("第二帖") && top.contains("\n2\n"));
        click(item(list, 0).findViewById(R.id.iv_item_fragment_my_bar_card1_more));
        assertTrue(text(list, 1).contains("TOP2\n第一帖"));
        String rest = text(list, 2);
        assertTrue(rest, rest.contains("第三帖") && !rest.contains("TOP"));
        assertEquals(3, list.getAdapter().getItemCount());

        click(item(list, 2));
        BarCardDetails details = openDetails();
        // settle lets the comment list lay out after the post itself has arrived.
        settle();
        String shown = screen(details);
        // A reply is shown as replier, 回复了, the one answered, a colon, then the text.
        assertTrue(shown, shown.contains("第三帖\n第三帖的内容") && shown.contains("粉丝\n") && shown.contains("写得好")
                && shown.contains("作者回复了粉丝:谢谢"));
    }

    @Test
    public void aCommentAReplyALikeAndACollectionReachTheServer() throws Exception {
        // The post comes from a school "1" account; row() fails if the signed-in reader's bar does
        // not list it.
        String aid = postBy(account("1", "13730000022", "楼主"), "求助帖");
        MainActivity main = AppRunner.loggedIn("13730000021", "热心人");
        click(row(openBar(main), "求助帖"));
        BarCardDetails details = openDetails();

        // With nothing selected, send posts a top-level comment. Dismissing the success dialog and
        // settling lets the refreshed list show it.
        send(details, "我来帮你");
        waitForDialog("回复成功").dismiss();
        settle();
        // Tapping the comment row, once the refreshed list shows it, makes the next send a reply
        // to that comment.
        click(shown(details, R.id.ll_item_bar_card_details_comment));
        send(details, "补充一句");
        waitForDialog("回复成功").dismiss();
        settle();
        assertTrue(screen(details).contains("热心人:补充一句"));
        // The server keeps text Base64-encoded. The reply sits in its comment's own list and
        // points back by a ping_id equal to the comment's id.
        JsonObject comment = served(aid).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(b64("我来帮你"), comment.get("content").getAsString());
        JsonObject reply = comment.getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(b64("补充一句"), reply.get("content").getAsString());
        assertEquals(comment.get("id").getAsInt(), reply.get("ping_id").getAsInt());

        TextView likes = details.findViewById(R.id.tv_item_activity_alumni_circle_praise);
        // A second like is refused with 您已经赞过了, so both the shown count and the server's zan stay
        // 1.
        click(details.findViewById(R.id.ll_activity_bar_card_details_praise));
        waitForDialog("成功点赞").dismiss();
        click(details.findViewById(R.id.ll_activity_bar_card_details_praise));
        waitForDialog("您已经赞过了").dismiss();
        assertEquals("1", likes.getText().toString());
        assertEquals(1, served(aid).get("zan").getAsInt());

        // The collect icon toggles: the first tap adds the post to Myxinxi/forwardlist, and the
        // second removes it, leaving an empty list.
        click(details.findViewById(R.id.iv_activity_bar_card_details_head_collections));
        waitForDialog("已收藏").dismiss();
        // The trailing comma keeps a short id from matching a longer one: for aid "5",
        // "article_id":5, does not match "article_id":51,.
        assertTrue(AppRunner.post("Myxinxi/forwardlist", "user_id", MyApplication.userId).contains("\"article_id\":" + aid + ","));
        click(details.findViewById(R.id.iv_activity_bar_card_details_head_collections));
        waitForDialog("已取消收藏");
        assertTrue(AppRunner.post("Myxinxi/forwardlist", "user_id", MyApplication.userId).contains("\"list\":[]"));
    }

    @Test
    public void aSharedPostCountsItsShareAndIsReported() throws Exception {
        final String aid = postBy(account("1", "13730000032", "原作者"), "好帖");
        MainActivity main = AppRunner.loggedIn("13730000031", "转发人");
        click(row(openBar(main), "好帖"));
        BarCardDetails details = openDetails();
        // On the detail screen this button opens the share window as a dialog; the window is kept
        // to click report later.
        click(details.findViewById(R.id.ll_activity_bar_card_details_comment));
        Dialog share = ShadowDialog.getLatestDialog();
        click(share.findViewById(R.id.ll_popupwindow_share_alumni_weixin));
        // The share is counted by the server asynchronously, so Alumni/details is polled until
        // forward reaches 1.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return served(aid).get("forward").getAsInt() == 1;
            }
        });

        click(share.findViewById(R.id.tv_popupwindow_share_report));
        SendMyState report = next(SendMyState.class);
        click(report.findViewById(R.id.tv_send_state_submit));
        // The empty report is refused before any upload; the dialog is closed so the next dialog()
        // check reads the next one.
        assertTrue(dialog().contains("您还没有填写举报信息"));
        closeDialog();
        addPhoto(report, (RecyclerView) report.findViewById(R.id.rv_send_state));
        ((EditText) report.findViewById(R.id.et_send_state)).setText("广告帖");
        click(report.findViewById(R.id.tv_send_state_submit));
        waitForDialog("发布成功");
        // No request reads reports back, so the last row of the server's bar_reports table is
        // taken. It holds the post id, the text as typed without Base64, and the image URLs.
        JsonObject held = serverTable("bar_reports").get(serverTable("bar_reports").size() - 1);
        assertEquals(aid, held.get("id").getAsString());
        assertEquals("广告帖", held.get("content").getAsString());
        assertTrue(AppRunner.get(held.getAsJsonArray("img").get(0).getAsString()).length > 0);
    }

    @Test
    public void aPostIsSentToOneOfMyOrganizations() throws Exception {
        postBy(account("1", "13730000034", "原作者"), "转给组织的帖子");
        MainActivity main = AppRunner.loggedIn("13730000033", "组织者");
        // 组织由校友站模块的接口建立和列出
        AppRunner.post("xiaoyouzhan/addzuzhi", "user_id", MyApplication.userId, "name", "校友足球队",
                "type", "0", "content", "每周踢球");
        click(row(openBar(main), "转给组织的帖子"));
        BarCardDetails details = openDetails();
        click(details.findViewById(R.id.ll_activity_bar_card_details_comment));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_popupwindow_share_friends));
        SendToOrganizationActivity friends = next(SendToOrganizationActivity.class);
        assertTrue(screen(friends).contains("发送给好友"));
        final RecyclerView organizations = friends.findViewById(R.id.rv_send_to_organization);
        // The organization list's adapter is null until its request returns.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return organizations.getAdapter() != null;
            }
        });
        click(row(organizations, "校友足球队"));
        // Choosing the organization opens a chat whose message shows the post's title after [分享].
        assertTrue(screen(next(MyChatActivity.class)).contains("[分享] 转给组织的帖子"));
    }

    @Test
    public void myOwnPostIsListedUnderTheMeTabAndDeleted() throws Exception {
        // Published from the app with title and content but no photo, which passes the send
        // checks.
        MainActivity main = AppRunner.loggedIn("13730000041", "吧主");
        locate(main, "北京市");
        openBar(main);
        click(main.findViewById(R.id.tv_fragment_postbar_send));
        SendMyState send = next(SendMyState.class);
        ((EditText) send.findViewById(R.id.et_send_state_title)).setText("我的第一帖");
        ((EditText) send.findViewById(R.id.et_send_state)).setText("大家好");
        click(send.findViewById(R.id.tv_head_right));
        waitForDialog("发布成功");

        // The 我的 tab's bar-posts entry opens MyBarCardActivity, whose pages are fragments that
        // page() finds by class.
        click(main.findViewById(R.id.tv_main_myown));
        click(main.findViewById(R.id.ll_fragment_myown_campus_my_aumni));
        MyBarCardActivity mine = next(MyBarCardActivity.class);
        RecyclerView list = page(mine, MyBarCardFragment.class);
        String row = text(list, 0);
        assertTrue(row, row.contains("我的第一帖") && row.contains("删除"));
        // Delete asks first; the retrieve button confirms, then the row leaves the list and
        // Myxinxi/myxyb returns an empty list.
        click(item(list, 0).findViewById(R.id.tv_item_fragment_my_bar_card1_delete));
        assertTrue(dialog().contains("是否删除该吧帖"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_item_dialong_i_retrieve));
        waitForDialog("删除成功");
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(AppRunner.post("Myxinxi/myxyb", "user_id", MyApplication.userId).contains("\"list\":[]"));
    }

    @Test
    public void aRecruitmentAdIsPublishedForMyCityAndViewedWithCallAndProfile() throws Exception {
        // The ad by another account is placed in 广州市. The reader is located in 北京市, and the full
        // list later holds only the reader's own ad.
        AppRunner.post("Recruit/add_recruit", "user_id", account("1", "13730000052", "外地老板"), "title", "南方公司",
                "type", "全职", "job", "销售", "address", "广东省", "address1", "广州市", "address2", "", "content", "",
                "ask", "", "link_name", "陈", "link_tel", "13730000058", "link_email", "c@n.cn", "salary", "6000");
        MainActivity main = AppRunner.loggedIn("13730000051", "招聘人");
        locate(main, "北京市");
        openBar(main);
        // RecruitActivity serves several bar entries; the full entry's screen is titled 全职招聘.
        RecruitActivity full = openRecruit(main, R.id.tv_fragment_postbar_full);
        assertTrue(screen(full).contains("全职招聘"));
        click(full.findViewById(R.id.bt_activity_recruit_submit));
        IssueDetailsActivity form = next(IssueDetailsActivity.class);
        type(form, R.id.ed_issue_details_corporate_name, "星火科技");
        type(form, R.id.ed_issue_details_job, "安卓开发");
        type(form, R.id.ed_issue_details_address, "中关村大街1号");
        type(form, R.id.ed_issue_details_job_description, "开发校园应用");
        type(form, R.id.ed_issue_details_equirement, "熟悉Java");
        type(form, R.id.ed_issue_details_contacts, "李经理");
        type(form, R.id.ed_issue_details_phone, "13730000059");
        type(form, R.id.ed_issue_details_salary, "12000");
        // Wheel index 0 gives 全职 here, as the detail screen later shows; index 1 gives 兼职 in the
        // job-wanted test.
        wheel(form, R.id.ed_issue_details_kind, 0);
        pick(form, R.id.tv_issue_details_address_province, "北京市");
        pick(form, R.id.tv_issue_details_address_city, "北京市");
        // Every field but the mailbox is filled, so the first submit stops on 有必填信息未填, showing the
        // mailbox is required.
        click(form.findViewById(R.id.bt_issue_details_submit));
        assertTrue(dialog().contains("有必填信息未填"));
        closeDialog();
        type(form, R.id.ed_issue_details_postbox, "hr@xinghuo.cn");
        click(form.findViewById(R.id.bt_issue_details_submit));
        waitForDialog("发布成功");
        assertTrue(form.isFinishing());

        // The nofull list stays empty, since the new ad is listed only under the full entry.
        assertEquals(0, list(openRecruit(main, R.id.tv_fragment_postbar_nofull)).getAdapter().getItemCount());
        RecyclerView ads = list(openRecruit(main, R.id.tv_fragment_postbar_full));
        assertEquals(1, ads.getAdapter().getItemCount());
        String row = text(ads, 0);
        // Salary is shown with " 元/月" after the number, for example 12000 becomes "12000 元/月".
        assertTrue(row, row.contains("招聘人") && row.contains("星火科技") && row.contains("安卓开发") && row.contains("12000 元/月"));
        click(item(ads, 0));
        DetailsRecruitActivity ad = next(DetailsRecruitActivity.class);
        String shown = screen(ad);
        // This screen separates province and city with two spaces; the job-wanted screen joins
        // them directly.
        assertTrue(shown, shown.contains("星火科技\n全职\n安卓开发\n北京市  北京市\n中关村大街1号\n开发校园应用\n熟悉Java\n李经理\n13730000059\nhr@xinghuo.cn"));
        callAndProfile(ad, R.id.iv_details_recruit_praise, R.id.iv_details_recruit_comment, "13730000059");
    }

    @Test
    public void aJobWantedPostIsPublishedViewedAndDeletedFromMyOwn() throws Exception {
        MainActivity main = AppRunner.loggedIn("13730000061", "求职者");
        locate(main, "北京市");
        openBar(main);
        // The job field is left empty here. Picking a city before a province gives 请先填写省, and
        // submitting with no phone gives 电话号码不正确, so the province check comes first.
        RecruitActivity wanted = openRecruit(main, R.id.tv_fragment_postbar_wanted);
        assertTrue(screen(wanted).contains("求职信息"));
        click(wanted.findViewById(R.id.bt_activity_recruit_submit));
        IssueDetailsActivity form = next(IssueDetailsActivity.class);
        type(form, R.id.ed_issue_details_corporate_name, "测试工程师");
        type(form, R.id.ed_issue_details_address, "海淀区");
        type(form, R.id.ed_issue_details_equirement, "三年测试经验");
        type(form, R.id.ed_issue_details_contacts, "小王");
        type(form, R.id.ed_issue_details_postbox, "wang@qq.com");
        type(form, R.id.ed_issue_details_salary, "8000");
        wheel(form, R.id.ed_issue_details_kind, 1);
        click(form.findViewById(R.id.tv_issue_details_address_city));
        assertTrue(dialog().contains("请先填写省"));
        closeDialog();
        pick(form, R.id.tv_issue_details_address_province, "北京市");
        pick(form, R.id.tv_issue_details_address_city, "北京市");
        click(form.findViewById(R.id.bt_issue_details_submit));
        assertTrue(dialog().contains("电话号码不正确"));
        closeDialog();
        type(form, R.id.ed_issue_details_phone, "13730000069");
        click(form.findViewById(R.id.bt_issue_details_submit));
        waitForDialog("发布成功");

        RecyclerView posts = list(openRecruit(main, R.id.tv_fragment_postbar_wanted));
        assertTrue(text(posts, 0).contains("8000 元/月"));
        click(item(posts, 0));
        DetailsJobWantedActivity post = next(DetailsJobWantedActivity.class);
        String shown = screen(post);
        assertTrue(shown, shown.contains("测试工程师\n兼职\n北京市北京市\n海淀区\n三年测试经验\n小王\n13730000069\nwang@qq.com"));
        callAndProfile(post, R.id.iv_details_job_wanted_praise, R.id.iv_details_job_wanted_comment, "13730000069");

        click(main.findViewById(R.id.tv_main_myown));
        click(main.findViewById(R.id.ll_fragment_myown_campus_my_aumni));
        MyBarCardActivity mine = next(MyBarCardActivity.class);
        RecyclerView list = page(mine, MyRecruitmentInformationFragment.class);
        assertTrue(text(list, 0).contains("求职者"));
        click(item(list, 0).findViewById(R.id.ll_item_fragment_my_bar_card2_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_item_dialong_i_retrieve));
        final RecyclerView mineList = list;
        // Deletion is asynchronous, so the row count is polled until it reaches 0; myxinxi/zp then
        // confirms the server's list is empty.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return mineList.getAdapter().getItemCount() == 0;
            }
        });
        assertTrue(AppRunner.post("myxinxi/zp", "user_id", MyApplication.userId).contains("\"list\":[]"));
    }

    /** Waits for the detail screen the app opens and for its post. */
    private static BarCardDetails openDetails() {
        // next returns the BarCardDetails the app started. Its model stays null until the post's
        // details arrive, so callers may read the screen once this returns.
        final BarCardDetails details = next(BarCardDetails.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return details.mBarCardDetailsModel != null;
            }
        });
        return details;
    }

    /** Waits until a dialog showing this text is up, the latest such (a progress dialog may have opened after it). */
    private static Dialog waitForDialog(final String text) {
        // A one-slot array lets the anonymous Callable hand back the dialog it found.
        final Dialog[] found = new Dialog[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                List<Dialog> dialogs = ShadowDialog.getShownDialogs();
                // Scans newest first, so the latest matching dialog wins even if a progress dialog
                // opened later; isShowing skips older dismissed dialogs with the same text.
                for (int i = dialogs.size() - 1; i >= 0; i--) {
                    Dialog dialog = dialogs.get(i);
                    StringBuilder sb = new StringBuilder();
                    dump(dialog.getWindow().getDecorView(), sb);
                    if (dialog.isShowing() && sb.toString().contains(text)) {
                        found[0] = dialog;
                        return true;
                    }
                }
                return false;
            }
        });
        return found[0];
    }

    /** Lets the views lay out what changed (frames run on the main looper's clock). */
    /** The view once the screen shows it (the list is refilled from the server's answer). */
    private static View shown(final Activity activity, final int id) {
        // settle runs inside each poll, so every attempt lets the refreshed list lay out before
        // looking for the view.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                settle();
                return activity.findViewById(id) != null;
            }
        });
        return activity.findViewById(id);
    }

    private static void settle() {
        // Advances the main looper's clock by 100 ms and runs the frames and callbacks due in that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The row at this position, scrolled into view. */
    private static View item(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition only gives a holder for a laid-out row, so the row is
        // scrolled to and laid out first.
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts a list row shows. */
    private static String text(RecyclerView list, int position) {
        StringBuilder sb = new StringBuilder();
        dump(item(list, position), sb);
        return sb.toString();
    }

    private static void dump(View view, StringBuilder sb) {
        // Hidden views and their children are skipped, so only shown text counts. Each TextView,
        // including buttons and edit fields, adds its text and a newline, which is why checks look
        // for strings like "TOP2\n第一帖".
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    /** Opens the 校友吧 tab (from another tab, so it loads again) and waits for its list. */
    private static RecyclerView openBar(MainActivity main) {
        // Going through the station tab first makes the bar tab load again with posts made
        // meanwhile. The list's adapter is null until that load returns.
        click(main.findViewById(R.id.tv_main_station));
        click(main.findViewById(R.id.tv_main_bar));
        final RecyclerView list = main.findViewById(R.id.rv_fragment_postbar);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null;
            }
        });
        settle();
        return list;
    }

    /** Picks a small image through the photo footer's gallery choice, as a person would. */
    private void addPhoto(Activity screen, RecyclerView photos) throws Exception {
        // Storage read permission is granted before the gallery choice is clicked.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // FileProvider keeps the first test's directories in a static cache; each test has its own
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // The last child of the photo list is the add cell. Its button opens the photo dialog,
        // whose tv_item_booter2 choice starts a picker for a result.
        View add = photos.getChildAt(photos.getChildCount() - 1);
        click(add.findViewById(R.id.iv_item_activity_add_photo_adapter_add));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_item_booter2));
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        // The picker is not run. A 40×40 PNG is written to the cache directory, with nanoTime in
        // the name so repeated calls write separate files.
        File image = new File(app.getCacheDir(), "photo" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem item = new ImageItem();
        item.path = image.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // Delivered as the picker's answer: RESULT_OK with a one-item ImageItem list under
        // "extra_result_items".
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("extra_result_items", items));
    }

    /** Hands the app a location fix the way the AMap SDK does (it gives none under Robolectric). */
    private static void locate(BaseActivity activity, String city) throws Exception {
        // Province and city get the same name, and the address is the city name followed by a
        // street.
        AMapLocation fix = new AMapLocation("lbs");
        fix.setProvince(city);
        fix.setCity(city);
        fix.setAddress(city + "海淀区中关村大街1号");
        fix.setLatitude(39.98);
        fix.setLongitude(116.31);
        // mLocationListener is private to BaseActivity, so it is read by reflection and then
        // called as the SDK would call it.
        Field listener = BaseActivity.class.getDeclaredField("mLocationListener");
        listener.setAccessible(true);
        ((AMapLocationListener) listener.get(activity)).onLocationChanged(fix);
    }

    /** Opens a recruitment list from the bar tab and waits for it. */
    private static RecruitActivity openRecruit(MainActivity main, int entry) {
        // The entry button starts RecruitActivity, and its list's adapter stays null until the
        // first load returns.
        click(main.findViewById(entry));
        RecruitActivity recruit = next(RecruitActivity.class);
        final RecyclerView list = list(recruit);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null;
            }
        });
        settle();
        return recruit;
    }

    private static RecyclerView list(RecruitActivity recruit) {
        return recruit.findViewById(R.id.rv_activity_recruit_inof);
    }

    /** The list of one page of 我的吧贴, once loaded. */
    private static RecyclerView page(FragmentActivity activity, Class<?> kind) {
        // Looks through the attached fragments; the matching fragment's root view is the
        // RecyclerView itself. Throws AssertionError if no fragment of that class is attached.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(fragment)) {
                final RecyclerView list = (RecyclerView) fragment.getView();
                waitFor(new Callable<Boolean>() {
                    @Override
                    public Boolean call() {
                        return list.getAdapter() != null;
                    }
                });
                return list;
            }
        }
        throw new AssertionError(kind + " not shown");
    }

    /** The call button asks before dialling the poster's number; the other one opens the poster's profile. */
    private void callAndProfile(Activity screen, int call, int profile, String phone) {
        click(screen.findViewById(call));
        // The confirm dialog shows the phone, then 取消 and 拨打电话; the retrieve button confirms.
        assertTrue(dialog().contains(phone + "\n取消\n拨打电话"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_item_dialong_i_retrieve));
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction()); // CALL_PHONE is not granted here
        assertEquals("tel:" + phone, dial.getDataString());
        click(screen.findViewById(profile));
        // In both callers the poster is the signed-in user, so the profile's user_id extra equals
        // MyApplication.userId.
        Intent person = shadowOf(app).getNextStartedActivity();
        assertEquals(PersonalDataActivity.class.getName(), person.getComponent().getClassName());
        assertEquals(MyApplication.userId, person.getStringExtra("user_id"));
    }

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /** Picks the wheel's item at index for the field. */
    private void wheel(Activity screen, int field, int index) {
        // The field opens a wheel popup; setDefault selects the index and the right-hand button
        // confirms it into the field.
        click(screen.findViewById(field));
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        ((WheelViewText) popup.getContentView().findViewById(R.id.wt_common_window_wheel)).setDefault(index);
        click(popup.getContentView().findViewById(R.id.wt_common_window_wheel_right));
    }

    /** Picks a province or city on the search screen the field opens, and hands the choice back. */
    private static void pick(Activity form, int field, String name) {
        // LoginSearchActivity is started for a result, and the rows are polled until the list is
        // filled.
        click(form.findViewById(field));
        LoginSearchActivity search = next(LoginSearchActivity.class);
        final ListView rows = search.findViewById(R.id.lv_search);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows.getAdapter() != null && rows.getAdapter().getCount() > 0;
            }
        });
        // Only a row whose name matches exactly is clicked; getView builds each row so its name
        // can be compared.
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            TextView row = rows.getAdapter().getView(i, null, rows).findViewById(R.id.tv_search_name);
            if (name.equals(row.getText().toString())) {
                click(row);
                break;
            }
        }
        // Robolectric does not pass results between activities, so the search screen's result code
        // and intent are delivered to the form by hand.
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).receiveResult(request.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }

    /** Types into the detail screen's input bar and sends. */
    private static void send(BarCardDetails details, String text) {
        EaseChatInputMenu input = details.findViewById(R.id.input_menu);
        // The primary menu is a ViewGroup; clicking its child at index 1 sends the text.
        ViewGroup bar = (ViewGroup) input.getPrimaryMenu();
        input.getPrimaryMenu().getEditText().setText(text);
        click(bar.getChildAt(1));
    }

    private static void closeDialog() {
        ShadowDialog.getLatestDialog().dismiss();
    }

    /** The first list row that shows this text. */
    private static View row(RecyclerView list, String text) {
        // Finds rows by text, so tests do not depend on where other tests' posts sort. Each row
        // checked is scrolled into view by text().
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (text(list, i).contains(text)) {
                return item(list, i);
            }
        }
        throw new AssertionError(text + " not in the list");
    }

    /** Registers an account at a school as the registration screens do; returns its user id. */
    private static String account(String school, String phone, String name) {
        // Registers with password "pw" plus the phone, so account, loggedInAt and AppRunner.launch
        // share credentials. The user id comes from logging in, not from the registration answer.
        AppRunner.post("Index/register", "is_distribut", "2", "xuexiao", school, "yuanxi", "1", "xuequ", "本部",
                "ruxue", "1441036800", "xueli", "本科", "name", name, "sex", "1", "mobile", phone, "password", "pw" + phone);
        return json(AppRunner.post("Index/login", "name", phone, "password", "pw" + phone)).getAsJsonObject("list")
                .get("user_id").getAsString();
    }

    private static MainActivity loggedInAt(String school, String phone, String name) {
        // Registers at the given school before launching, so the signed-in user belongs to that
        // school.
        account(school, phone, name);
        AppRunner.launch(phone, "pw" + phone);
        return next(MainActivity.class);
    }

    /** Another user's post, sent as their app sends it; returns its id. */
    private static String postBy(String userId, String title) {
        // Title and content go out Base64-encoded, and the content is the title followed by 的内容.
        // The new id is read as the first entry of the author's Myxinxi/myxyb list, so this relies
        // on the newest post coming first.
        AppRunner.post("Alumni/release", "user_id", userId, "title", b64(title), "content", b64(title + "的内容"),
                "address", "", "anonymous", "0");
        return json(AppRunner.post("Myxinxi/myxyb", "user_id", userId)).getAsJsonArray("list").get(0).getAsJsonObject()
                .get("article_id").getAsString();
    }

    /** The post as the server now holds it (Alumni/details). */
    private static JsonObject served(String articleId) {
        // Reads the post's "data" object, including its comment "list", zan and forward counts.
        return json(AppRunner.post("Alumni/details", "id", articleId)).getAsJsonObject("data");
    }

    /** A table of the stand-in server, for what no request reads back (reports). */
    @SuppressWarnings("unchecked")
    private static List<JsonObject> serverTable(String name) throws Exception {
        // StubServer's static store and its private table(String) method are reached by
        // reflection; the result is cast to rows of JsonObject.
        Field field = Class.forName("com.example.hasee.everyoneschool.server.StubServer").getDeclaredField("store");
        field.setAccessible(true);
        Object store = field.get(null);
        Method table = store.getClass().getDeclaredMethod("table", String.class);
        table.setAccessible(true);
        return (List<JsonObject>) table.invoke(store, name);
    }

    private static JsonObject json(String body) {
        // Parses with Gson; getAsJsonObject throws if the body is not a JSON object.
        return new JsonParser().parse(body).getAsJsonObject();
    }

    private static String b64(String s) {
        // Encodes as the app does for posts and comments, so test values can be compared with what
        // the server stores.
        return StringUtils.base64EncodeToString(s);
    }
}
