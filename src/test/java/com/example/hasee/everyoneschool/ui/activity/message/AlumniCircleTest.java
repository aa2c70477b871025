/*
 * Drives the alumni circle and station chat screens under Robolectric against the app's server.
 * The other users each test needs are registered, and made to post or comment, through direct
 * AppRunner.post calls. Each test logs a fresh phone in through start, which also waits for the
 * location lookup, then walks the screens by clicking and taking the next started activities. It
 * checks both the screen text and what the server or the IM client now holds. Results of
 * activities started for result are built and delivered by hand with ShadowActivity, and lists are
 * laid out by hand with laidOut where their rows must exist. Server state outlives a single test,
 * so counts that can include other tests' posts are read from the server first.
 */
package com.example.hasee.everyoneschool.ui.activity.message;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.example.hasee.everyoneschool.AppRunner;
import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.ui.activity.AlumniBaseActivity;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.MainActivity;
import com.example.hasee.everyoneschool.ui.activity.bar.ShowPictureActivity;
import com.example.hasee.everyoneschool.ui.activity.station.GroupChatSendActivity;
import com.example.hasee.everyoneschool.util.StringUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.lzy.imagepicker.bean.ImageItem;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The alumni circle from the 校友圈 tab: the feed, posting, comments and likes, my circle and its
 * cover; and chats started from the station tab.
 * Friends (for @ and chats) are made through the IM client, as an accepted friend request makes them.
 */
@RunWith(RobolectricTestRunner.class)
public class AlumniCircleTest {
    /**
     * The current test's application, used for granting permissions, the cache folder and reading
     * started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppRunner.init();
        // FileProvider keeps the folders of the first test that used it; each test's app has its own
        Field folders = FileProvider.class.getDeclaredField("sCache");
        // sCache is private and static, so reflection opens it, and the clear acts on the shared
        // map itself.
        folders.setAccessible(true);
        ((Map<?, ?>) folders.get(null)).clear();
    }

    @Test
    public void theFeedPagesOnScrollAndRefreshesOnPull() throws Exception {
        String other = user("13720000001", "赵一");
        // Twelve posts by another user fill more than one page of the feed.
        for (int i = 1; i <= 12; i++) {
            post(other, "动态" + i, "0");
        }
        final AlumniCircleActivity circle = openCircle(start("13720000002", "钱二"));
        final RecyclerView list = circle.findViewById(R.id.rv_activity_alumni_circle);
        // The 11 items are the header at position 0 and ten posts, 动态12 down to 动态3.
        assertEquals(11, list.getAdapter().getItemCount());
        assertTrue(screen(circle).contains("动态12"));

        // page 2: 动态2, 动态1 and the posts of other tests
        final int secondPage = new JSONObject(AppRunner.post("News/xiaoyouquan", "page", "2")).getJSONArray("list").length();
        // Scrolling to the last row, position 10, makes the list ask for the next page.
        list.scrollToPosition(10);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getItemCount() == 11 + secondPage;
            }
        });

        post(other, "动态13", "0");
        // After a new post, the list is taken back to the top and pulled down to refresh.
        list.scrollToPosition(0);
        pull(circle.findViewById(R.id.cl_activity_alumni_circle));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return screen(circle).contains("动态13");
            }
        });
        // A refresh replaces the list with page 1 again, so it holds 11 items, 动态13 down to 动态4,
        // not 11 + n + 1.
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void aPostWithPhotoMentionAndPlaceShowsInMyCircleWhereItIsDeleted() throws Exception {
        String friend = user("13720000011", "孙三");
        for (int i = 1; i <= 10; i++) {
            post(friend, "动态" + i, "0");
        }
        MainActivity main = start("13720000012", "李四");
        // The friend is added through the IM client before the circle opens, so the @ picker can
        // list them.
        friends(friend);
        AlumniCircleActivity circle = openCircle(main);
        SendMyState send = openSend(circle);
        ((EditText) send.findViewById(R.id.et_send_state)).setText("今天返校");

        // a search that found no place around leaves the place empty
        MyApplication.locationInof = PoiResult.createPagedResult(null, null, null, null, 20, 1, new ArrayList<PoiItem>());
        click(send.findViewById(R.id.tv_send_state_address));
        assertEquals("", ((TextView) send.findViewById(R.id.tv_send_state_address)).getText().toString());
        // the places around, as the AMap POI search answers (it gets none here)
        ArrayList<PoiItem> pois = new ArrayList<>();
        pois.add(new PoiItem("1", new LatLonPoint(39.98, 116.31), "中关村", ""));
        pois.add(new PoiItem("2", new LatLonPoint(39.99, 116.30), "北京大学", ""));
        MyApplication.locationInof = PoiResult.createPagedResult(null, null, null, null, 20, 1, pois);
        click(send.findViewById(R.id.tv_send_state_address));
        click(send.findViewById(R.id.tv_send_state_address));
        // 确定 with no tap keeps the highlighted first row
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_item_dialog_positioning_submit));
        assertEquals("中关村", ((TextView) send.findViewById(R.id.tv_send_state_address)).getText().toString());
        click(send.findViewById(R.id.tv_send_state_address));
        // Row 1 of the place list is 北京大学. It is laid out by hand, tapped and confirmed, and the
        // stored post below carries that address.
        click(laidOut((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.rv_item_dialog_positioning_address), 1));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_item_dialog_positioning_submit));
        // The stubbed search result is cleared so it does not reach later steps.
        MyApplication.locationInof = null;

        RecyclerView photos = send.findViewById(R.id.rv_send_state);
        // The add cell in the first grid item opens the photo footer that pickPhoto then answers.
        click(((ViewGroup) photos.getChildAt(0)).findViewById(R.id.iv_item_activity_add_photo_adapter_add));
        pickPhoto(send);
        // One picked photo brings the grid to two items.
        assertEquals(2, photos.getAdapter().getItemCount());

        click(send.findViewById(R.id.tv_send_state_myfriend));
        // Robolectric records the @ request instead of opening it, so the friend picker is built
        // from the recorded intent and run here.
        ShadowActivity.IntentForResult at = shadowOf(send).getNextStartedActivityForResult();
        final GroupChatSendActivity picker = Robolectric.buildActivity(GroupChatSendActivity.class, at.intent).setup().get();
        // Row 0 is the only friend, 孙三.
        tick(picker, 0);
        click(picker.findViewById(R.id.tv_head_right));
        assertTrue(picker.isFinishing());
        // The result is handed back cancelled and with no data, yet the field must show 孙三, so the
        // chosen friend does not travel in this result intent.
        shadowOf(send).receiveResult(at.intent, Activity.RESULT_CANCELED, null);
        assertEquals("孙三", ((TextView) send.findViewById(R.id.tv_send_state_myfriend)).getText().toString());

        publish(send);
        // The newest of my posts on the server is the one just published. Its content is stored
        // base64 encoded, haoyou holds a JSON string whose list names the mentioned users, and the
        // first image URL must download some bytes.
        JSONObject stored = myPosts().getJSONObject(0);
        assertEquals("今天返校", StringUtils.base64DecodeToString(stored.getString("content")));
        assertEquals(friend, new JSONObject(stored.getString("haoyou")).getJSONArray("list").getJSONObject(0).getString("user_id"));
        assertEquals("北京大学", stored.getString("address"));
        assertEquals(0, stored.getInt("anonymous"));
        assertTrue(AppRunner.get(stored.getJSONArray("img").getJSONObject(0).getString("img_url")).length > 0);
        // Dismissing the success dialog closes the post screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_item_dialong_i_cancel));
        assertTrue(send.isFinishing());

        // The avatar in the feed header opens another AlumniCircleActivity that shows only my
        // posts.
        click(header(circle).findViewById(R.id.iv_activity_alumni_circle_head));
        AlumniCircleActivity mine = waitForList(next(AlumniCircleActivity.class));
        assertTrue(screen(mine).contains("今天返校"));
        // my circle comes whole: its end appends no page of the public circle
        RecyclerView myList = mine.findViewById(R.id.rv_activity_alumni_circle);
        myList.scrollToPosition(1);
        // The end of my list is reached, and counting waits until MyApplication.urls is empty.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return MyApplication.urls.isEmpty();
            }
        });
        // The two items are the header and my one post.
        assertEquals(2, myList.getAdapter().getItemCount());
        View row = row(mine, 1);
        // Tapping the post's picture starts ShowPictureActivity, and MyApplication.imgs then holds
        // the post's one image.
        click(row.findViewById(R.id.iv_item_activity_alumni_circle_content));
        assertEquals(ShowPictureActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, MyApplication.imgs.size());

        click(row.findViewById(R.id.tv_item_activity_alumni_circle_delete));
        assertTrue(dialog().contains("是否删除该状态"));
        // The retrieve button of the confirm dialog goes ahead with the delete.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_item_dialong_i_retrieve));
        waitForDialog("删除成功");
        // Afterwards the server holds no post of mine, and the screen no longer shows it.
        assertEquals(0, myPosts().length());
        assertFalse(screen(mine).contains("今天返校"));
    }

    @Test
    public void anEmptyPostIsRefusedAndAnAnonymousPostTakesNoMentions() throws Exception {
        SendMyState send = openSend(openCircle(start("13720000021", "周五")));
        ((EditText) send.findViewById(R.id.et_send_state)).setText("   ");
        // Content of spaces only counts as empty, so publishing is refused with a dialog.
        click(send.findViewById(R.id.tv_head_right));
        assertTrue(dialog().contains("您还没有填写发表内容"));
        // Idling lets any request run, and still no post reaches the server.
        ShadowLooper.idleMainLooper();
        assertEquals(0, myPosts().length());

        ((EditText) send.findViewById(R.id.et_send_state)).setText("悄悄话");
        // Ticking the box makes the post anonymous. After that, the @ button only shows a refusal
        // and starts no picker.
        send.findViewById(R.id.cb_send_state).performClick();
        click(send.findViewById(R.id.tv_send_state_myfriend));
        assertTrue(dialog().contains("匿名不能@好友"));
        assertNull(shadowOf(app).getNextStartedActivity());
        publish(send);
        // The stored post carries anonymous 1.
        assertEquals(1, myPosts().getJSONObject(0).getInt("anonymous"));
    }

    @Test
    public void commentsRepliesLikesAndTheCoverReachTheServer() throws Exception {
        String author = user("13720000031", "吴六");
        String commenter = user("13720000032", "郑七");
        post(author, "周末爬山", "0");
        // The other user's comment is sent straight to News/reply, with base64 content and empty
        // huifu fields, so the post has one comment before the circle opens.
        AppRunner.post("News/reply", "user_id", commenter, "name", "郑七", "article_id",
                posts(author).getJSONObject(0).getString("article_id"), "content",
                StringUtils.base64EncodeToString("算我一个"), "huifu_id", "", "huifu_name", "");
        AlumniCircleActivity circle = openCircle(start("13720000033", "王八"));

        // Row 1 is the first post under the header, 周末爬山, and its comment button opens the input
        // bar that send checks.
        click(row(circle, 1).findViewById(R.id.ll_item_activity_alumni_circle_comment));
        send(circle, "加一");
        // Child 1 of the comment list is 郑七's comment, after the 更多评论 child at 0; tapping it makes
        // the next send a reply to 郑七.
        click(comments(circle).getChildAt(1).findViewById(R.id.textview));
        send(circle, "欢迎");
        JSONArray replies = posts(author).getJSONObject(0).getJSONArray("reply");
        // Three replies are stored in order: the seeded one, 加一 as a plain comment with huifu_id
        // 0, and 欢迎 with 郑七's id and name as huifu_id and huifu_name.
        assertEquals(3, replies.length());
        assertEquals(0, replies.getJSONObject(1).getInt("huifu_id"));
        assertEquals("加一", StringUtils.base64DecodeToString(replies.getJSONObject(1).getString("content")));
        assertEquals(commenter, replies.getJSONObject(2).getString("huifu_id"));
        assertEquals("郑七", replies.getJSONObject(2).getString("huifu_name"));
        // The new reply is not shown until the comment list is expanded.
        assertFalse(screen(circle).contains("王八回复了郑七欢迎"));
        // Child 0, 更多评论, expands the list.
        click(comments(circle).getChildAt(0).findViewById(R.id.textview));
        ShadowLooper.idleMainLooper();
        // Once expanded, each comment shows as a name then its text, and a reply shows 回复了 between
        // the two names.
        assertTrue(screen(circle).contains("郑七算我一个\n王八加一\n王八回复了郑七欢迎"));

        click(row(circle, 1).findViewById(R.id.ll_item_activity_alumni_circle_praise_num));
        waitForDialog("成功点赞");
        assertEquals("1", ((TextView) row(circle, 1).findViewById(R.id.tv_item_activity_alumni_circle_praise)).getText().toString());
        click(row(circle, 1).findViewById(R.id.ll_item_activity_alumni_circle_praise_num));
        // The second tap on like is refused with its own dialog; the screen count stays 1 and the
        // server's zannum stays 1.
        waitForDialog("您已经赞过了");
        assertEquals(1, posts(author).getJSONObject(0).getInt("zannum"));

        // Tapping the header background opens the photo footer for the cover.
        click(header(circle).findViewById(R.id.iv_activity_alumni_circle_background));
        pickPhoto(circle);
        // The upload finishes later. The wait ends when the server's manbg path starts with
        // Uploads/, and that path must then download.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return cover().startsWith("Uploads/");
            }
        });
        assertTrue(AppRunner.get(cover()).length > 0);
    }

    @Test
    public void hidingAnonymousPostsKeepsTheOthersAndFullTextOpensOnTap() throws Exception {
        String other = user("13720000041", "冯九");
        String longText = "这是一条很长的动态，用来看全文：一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十";
        post(other, longText, "0");
        // The second post is anonymous, passed as the string 1.
        post(other, "不署名的话", "1");
        final AlumniCircleActivity circle = openCircle(start("13720000042", "陈十"));
        // Before hiding, the anonymous post shows 匿名 in place of a name.
        assertTrue(screen(circle).contains("匿名\n"));

        click(circle.findViewById(R.id.iv_head_right));
        // The third menu entry hides anonymous posts, and idling lets the list rebuild without
        // them.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_list_dialog_right3));
        ShadowLooper.idleMainLooper();
        assertFalse(screen(circle).contains("不署名的话"));

        // Row 1 is now the long post; its text is cut and ends in ......全文.
        TextView content = row(circle, 1).findViewById(R.id.tv_item_activity_alumni_circle_content);
        assertTrue(content.getText().toString().endsWith("......全文"));
        Spanned text = (Spanned) content.getText();
        // The first clickable span's onClick is called directly, not through a touch, and the full
        // text must replace the cut one.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(content);
        assertEquals(longText, content.getText().toString());
    }

    @Test
    public void chatOneToOneAndInAGroupFromTheStationTab() throws Exception {
        String a = user("13720000051", "褚甲");
        String b = user("13720000052", "卫乙");
        MainActivity main = start("13720000053", "蒋丙");
        // Both users become friends before the picker opens; the test expects row 0 to be 褚甲 and
        // row 1 to be 卫乙.
        friends(a, b);

        GroupChatSendActivity picker = startGroupChat(main);
        tick(picker, 0);
        click(picker.findViewById(R.id.tv_head_right));
        // One ticked friend opens a one-to-one chat, and the message is read back from the IM
        // conversation kept under her user id.
        MyChatActivity chat = next(MyChatActivity.class);
        assertTrue(screen(chat).contains("褚甲"));
        say(chat, "你好");
        assertTrue(screen(chat).contains("我: 你好"));
        assertEquals("你好", lastMessage(a));

        picker = startGroupChat(main);
        tick(picker, 0);
        tick(picker, 1);
        click(picker.findViewById(R.id.tv_head_right));
        MyChatActivity group = next(MyChatActivity.class);
        // Two ticked friends make a group named after all three people, with the starter first.
        assertTrue(screen(group).contains("蒋丙,褚甲,卫乙"));
        say(group, "大家好");
        assertTrue(screen(group).contains("我: 大家好"));
        // The group's id comes back in the userId extra and keys both the IM group and its
        // conversation.
        String groupId = group.getIntent().getStringExtra("userId");
        assertEquals(2, EMClient.getInstance().groupManager().getGroup(groupId).getMembers().size());
        assertEquals("大家好", lastMessage(groupId));

        // 褚甲 on her phone sees his line under his name and answers; he sees both; a third user none
        MyChatActivity hers = chatAs("13720000051");
        assertTrue(screen(hers), screen(hers).contains("蒋丙: 你好\n"));
        say(hers, "你也好");
        assertTrue(screen(chatAs("13720000053")).contains("我: 你好\n褚甲: 你也好\n"));
        user("13720000054", "韩丁");
        // A new user with 褚甲 as a friend opens a chat with her and must see none of the earlier
        // messages.
        assertFalse(screen(chatAs("13720000054", a)).contains("你好"));
    }

    /** Launches the app as this account, makes these users its friends and chats with its first friend. */
    private static MyChatActivity chatAs(String phone, String... newFriends) throws Exception {
        // The password matches the one user() registers with: pw followed by the phone.
        AppRunner.launch(phone, "pw" + phone);
        MainActivity main = next(MainActivity.class);
        // Friends are added after login because addContact acts for the user who is logged in.
        friends(newFriends);
        GroupChatSendActivity picker = startGroupChat(main);
        tick(picker, 0);
        click(picker.findViewById(R.id.tv_head_right));
        return next(MyChatActivity.class);
    }

    /**
     * Logs in and waits, as a person does, until BaseActivity's location has answered (the AMap
     * SDK, here with no permission and no network: no fix, location "" after its 10 s timeout).
     */
    private static MainActivity start(String phone, String name) {
        MainActivity main = AppRunner.loggedIn(phone, name);
        // Up to 300 rounds of 100 ms of looper time, 30 s in all, which covers the 10 s timeout. A
        // short real sleep between rounds lets other threads move on, and the loop stops as soon
        // as MyApplication.location is set.
        for (int i = 0; i < 300 && MyApplication.location == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            SystemClock.sleep(10);
        }
        return main;
    }

    /** Opens the 校友圈 tab and waits for the feed to show. */
    private static AlumniCircleActivity openCircle(MainActivity main) {
        click(main.findViewById(R.id.tv_main_circle));
        return waitForList(next(AlumniCircleActivity.class));
    }

    private static AlumniCircleActivity waitForList(final AlumniCircleActivity circle) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                RecyclerView list = circle.findViewById(R.id.rv_activity_alumni_circle);
                // Ready once the adapter is set and at least one row is laid out.
                return list.getAdapter() != null && list.getChildCount() > 0;
            }
        });
        return circle;
    }

    private static View header(AlumniCircleActivity circle) {
        return row(circle, 0);
    }

    private static View row(AlumniCircleActivity circle, int position) {
        // Idles first so pending binds run; the position must then have a view holder on screen,
        // or the lookup returns nothing to read itemView from.
        ShadowLooper.idleMainLooper();
        RecyclerView list = circle.findViewById(R.id.rv_activity_alumni_circle);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The comment lines under the first post (line 0 is "更多评论"). */
    private static RecyclerView comments(AlumniCircleActivity circle) {
        // The comment list sits inside the first post's row, at position 1.
        return row(circle, 1).findViewById(R.id.rv_item_activity_alumni_circle_praise_message);
    }

    /** 右上角 → 发状态 */
    private static SendMyState openSend(AlumniCircleActivity circle) {
        click(circle.findViewById(R.id.iv_head_right));
        // The first entry of the top-right menu, 发状态.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_list_dialog_right1));
        return next(SendMyState.class);
    }

    /** 发布, then waits for the server's answer. */
    private static void publish(SendMyState send) {
        click(send.findViewById(R.id.tv_head_right));
        waitForDialog("发布成功");
    }

    /** Types into the circle's input bar and sends it, then waits for the answer. */
    private static void send(AlumniBaseActivity circle, String text) {
        // The input bar must already be open, as the comment or reply tap leaves it.
        assertEquals(View.VISIBLE, circle.mInputMenu.getVisibility());
        say(circle, text);
        waitForDialog("回复成功");
    }

    private static void say(Activity screen, String text) {
        // The bar's first child holds the text field at index 0 and the send button at index 1;
        // both are found by position, so reordering them breaks say.
        ViewGroup bar = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.input_menu)).getChildAt(0);
        ((EditText) bar.getChildAt(0)).setText(text);
        click(bar.getChildAt(1));
        ShadowLooper.idleMainLooper();
    }

    /** The last message the IM client holds with this user or group. */
    private static String lastMessage(String id) {
        List<EMMessage> messages = EMClient.getInstance().chatManager().getConversation(id).getAllMessages();
        // Returns the last of all the held messages, so the conversation must exist and hold at
        // least one message.
        return messages.get(messages.size() - 1).getBody().getMessage();
    }

    private static GroupChatSendActivity startGroupChat(MainActivity main) {
        // 校友站's first row, 发起群聊 (taken from the list's adapter: the list is not laid out, its
        // header fills the tab)
        ListView station = main.findViewById(R.id.lv_fragment_station);
        // getView builds the row outside the list, and the click goes to that built view.
        click(station.getAdapter().getView(0, null, station));
        GroupChatSendActivity picker = next(GroupChatSendActivity.class);
        // Idling lets the picker fill its friend list before a row is ticked.
        ShadowLooper.idleMainLooper();
        return picker;
    }

    /** Ticks a person's row in the friend picker. */
    private static void tick(GroupChatSendActivity picker, int position) {
        ViewGroup list = picker.findViewById(R.id.lv_activity_send_group_chat);
        // The tap goes to the row's ll_item_activity_create_group_chat area.
        click(laidOut(list, position).findViewById(R.id.ll_item_activity_create_group_chat));
    }

    /** Lays the list's window out until the row at this position shows, and returns the row. */
    private static View laidOut(final ViewGroup list, final int position) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                View root = list.getRootView();
                // Each poll measures and lays out the whole window at exactly 480 by 1600 so the
                // list creates row views; the wait ends once it has more than position rows.
                root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 480, 1600);
                return list.getChildCount() > position;
            }
        });
        return list.getChildAt(position);
    }

    private static void waitForDialog(final String text) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return dialog().contains(text);
            }
        });
    }

    /** From the footer that is showing: 从相册中选取, then one picture picked in the picker. */
    private void pickPhoto(final BaseActivity screen) throws Exception {
        // Reading storage is granted first, so the footer goes on to the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // tv_item_booter2 is the 从相册中选取 entry of the footer; the picker it starts is recorded, not
        // run.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_item_booter2));
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        // A 60 by 60 PNG is written to the cache folder, and its path is returned as the one
        // picked item.
        File image = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem item = new ImageItem();
        item.path = image.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // The items go back under extra_result_items with RESULT_OK, the result the screen reads
        // from the image picker.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("extra_result_items", items));
    }

    /** Makes these users the logged-in user's friends, as an accepted friend request does. */
    private static void friends(String... userIds) throws Exception {
        for (String userId : userIds) {
            // One addContact call is made per id, so nothing is added when no id is given.
            EMClient.getInstance().contactManager().addContact(userId, "");
        }
    }

    /** Registers another user and returns the id the server gave them. */
    private static String user(String phone, String name) {
        AppRunner.register(phone, "pw" + phone, name);
        try {
            // Logging in as them through Index/login gives the list.user_id that the other calls
            // need; JSON errors are rethrown unchecked, so callers need no throws clause.
            return new JSONObject(AppRunner.post("Index/login", "name", phone, "password", "pw" + phone))
                    .getJSONObject("list").getString("user_id");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Another user's post, sent as their app sends it. */
    private static void post(String userId, String text, String anonymous) {
        // The content is base64 encoded as the app sends it, title and address are empty, and
        // anonymous is the string 0 or 1.
        AppRunner.post("News/article_add", "author_id", userId, "title", "", "content",
                StringUtils.base64EncodeToString(text), "address", "", "anonymous", anonymous);
    }

    /** My circle's cover as the server now holds it. */
    private static String cover() throws Exception {
        // manbg is the cover path, read for the logged-in user.
        return new JSONObject(AppRunner.post("News/manxyq", "user_id", MyApplication.userId)).getJSONObject("list").getString("manbg");
    }

    /** A user's posts as the server now holds them, newest first. */
    private static JSONArray posts(String userId) throws Exception {
        // News/myxyq returns the user's posts under list.
        return new JSONObject(AppRunner.post("News/myxyq", "user_id", userId)).getJSONArray("list");
    }

    private static JSONArray myPosts() throws Exception {
        return posts(MyApplication.userId);
    }

    /** Drags the list down as a finger does and lets go. */
    private static void pull(View layout) {
        // Idles first so layout is in place before the gesture.
        ShadowLooper.idleMainLooper();
        long t = SystemClock.uptimeMillis();
        // Down at y 10, then moves to 150 and 300, then up at 300, all at x 100: a downward drag
        // of 290 pixels over 150 ms.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 150, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 300, 0));
    }
}
