/*
 * Robolectric tests for the station tab and its people: the carousel and entry list, contacts,
 * profiles, friend requests, the directory and its search, QR scanning, group chats, recommended
 * and nearby lists, and inviting. The helpers at the end read lists the way a user sees them: row
 * builds an item view straight from a list's adapter, and texts flattens visible text into
 * newline-separated lines that the tests match with contains and startsWith. profile, befriend,
 * entry, tab and row walk the real screens and are shared with OrganizationTest. Most checks poll
 * with waitFor because the screens fill in from server replies.
 */
package com.example.hasee.everyoneschool.ui.activity.station;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SearchView;
import android.widget.TextView;

import com.example.hasee.everyoneschool.AppRunner;
import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.model.myown.CodeDemo;
import com.example.hasee.everyoneschool.ui.activity.MainActivity;
import com.example.hasee.everyoneschool.ui.activity.message.MyChatActivity;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import static com.example.hasee.everyoneschool.AppRunner.click;
import static com.example.hasee.everyoneschool.AppRunner.next;
import static com.example.hasee.everyoneschool.AppRunner.screen;
import static com.example.hasee.everyoneschool.AppRunner.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The station tab: carousel, entries, contacts, profiles, friend requests and the alumni directory. */
@RunWith(RobolectricTestRunner.class)
public class StationTest {

    @Before
    public void setUp() {
        AppRunner.init();
    }

    @Test
    public void theStationTabShowsTheCarouselTheEntriesAndMyContacts() {
        // withFriend returns a freshly launched main screen whose station list is expected to hold
        // the friend.
        MainActivity main = withFriend("13750000002", "站钱二", "13750000001", "站赵一");
        final ViewPager carousel = main.findViewById(R.id.vp_fragment_station);
        final ListView list = main.findViewById(R.id.lv_fragment_station);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The carousel and the list fill in separately, so the wait needs all three
                // conditions.
                return carousel.getAdapter() != null && texts(list).contains("通讯录") && texts(list).contains("站赵一");
            }
        });
        assertEquals(2, carousel.getAdapter().getCount());
        String rows = texts(list);
        // Expected order: four entry rows, the contacts heading, a letter index, then the friend's
        // name and school line.
        assertTrue(rows, rows.startsWith("发起群聊\n创建组织\n邀请好友\n添加校友\n通讯录\nZ\n站赵一\n北方理工大学 2015级"));
    }

    @Test
    public void aProfileShowsTheMoreDataAndAFriendRequestMakesAFriend() {
        AppRunner.register("13750000011", "pw11", "站孙三");
        MainActivity main = AppRunner.loggedIn("13750000012", "站李四");
        PersonalDataActivity profile = profile(main, "站孙三");
        // Before any request the profile offers the add-friend button.
        assertTrue(screen(profile).contains("站孙三\n北方理工大学-2015级\n更多资料\n加为好友"));
        click(profile.findViewById(R.id.ll_activity_personal_data_more));
        MoreDataActivity more = next(MoreDataActivity.class);
        assertTrue(screen(more).contains("男\n北方理工大学\n计算机学院\n南校区\n2015"));

        click(profile.findViewById(R.id.bt_activity_personal_data_add));
        sendRequest(next(BecomeAlumniActivity.class));
        profile = profile(main, "站孙三");
        // After the request the profile offers a message button instead, and more data opens the
        // friend variant of the details screen.
        assertTrue(screen(profile).contains("发消息"));
        click(profile.findViewById(R.id.ll_activity_personal_data_more));
        next(MoreDataActivity2.class);

        // 自己的资料页没有加好友的按钮
        profile = profile(main, "站李四");
        assertEquals(View.INVISIBLE, profile.findViewById(R.id.bt_activity_personal_data_add).getVisibility());
    }

    @Test
    public void deletingAFriendTakesThemOffMyContacts() {
        MainActivity main = withFriend("13750000022", "站吴六", "13750000021", "站周五");
        final ListView list = main.findViewById(R.id.lv_fragment_station);
        // Each contact row has its own delete icon, confirmed with the dialog's retrieve button.
        click(row(list, "站周五").findViewById(R.id.iv_item_activity_delete_alumni));
        assertTrue(AppRunner.dialog().contains("是否删除该好友"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_item_dialong_i_retrieve));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !texts(list).contains("站周五");
            }
        });
        // The server's friend list confirms the deletion, not just the screen.
        assertFalse(AppRunner.post("Index/haoyou", "user_id", MyApplication.userId).contains("站周五"));
    }

    @Test
    public void theDirectoryListsMyDepartmentAndASearchFindsAlumniByName() {
        AppRunner.register("13750000031", "pw31", "站郑七");
        MainActivity main = AppRunner.loggedIn("13750000032", "站王八");
        click(entry(main, "通讯录"));
        DirectoryDetailesActivity directory = next(DirectoryDetailesActivity.class);
        // The directory is titled with the account's own college.
        assertEquals("计算机学院", ((TextView) directory.findViewById(R.id.tv_head_middle)).getText().toString());
        String people = texts(directory.findViewById(R.id.lv_activity));
        assertTrue(people, people.contains("站郑七\n北方理工大学 2015级\n") && people.contains("站王八\n"));

        ((SearchView) directory.findViewById(R.id.sv_activity_add_alumni)).setQuery("站郑", true);
        // The search above is submitted at once; its results go to this separate list, whose
        // adapter appears with the reply.
        final RecyclerView found = directory.findViewById(R.id.rv_activity_directory_alumni_search);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return found.getAdapter() != null;
            }
        });
        assertEquals("站郑七\n北方理工大学 2015级\n", texts(found));
        click(row(found, 0));
        final TextView name = next(PersonalDataActivity.class).findViewById(R.id.tv_activity_personal_data_name);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "站郑七".equals(name.getText().toString());
            }
        });
        // Back from the search returns to the full directory list, visible again.
        directory.onBackPressed();
        assertEquals(View.VISIBLE, directory.findViewById(R.id.lv_activity).getVisibility());
    }

    @Test
    public void addingAlumniRefusesMyselfAndASecondRequest() {
        AppRunner.register("13750000091", "pw91", "站秦一");
        AppRunner.register("13750000093", "pw93", "站许三");
        MainActivity main = AppRunner.loggedIn("13750000092", "站尤二");
        // 通讯录 is there again after another tab; 站许三's profile puts him in the local table
        click(main.findViewById(R.id.tv_main_myown));
        profile(main, "站许三");
        click(entry(main, "添加校友"));
        View list = next(AddAlumniActivity.class).findViewById(R.id.lv_activity_add_alumni);
        // Tapping add on one's own row is refused with a toast, and so is a second request to
        // someone already asked.
        click(row(list, "站尤二").findViewById(R.id.bt_item_activity_add_alumni_college));
        assertEquals("不能添加自己为好友", ShadowToast.getTextOfLatestToast());
        click(row(list, "站秦一").findViewById(R.id.bt_item_activity_add_alumni_college));
        sendRequest(next(BecomeAlumniActivity.class));
        click(row(list, "站秦一").findViewById(R.id.bt_item_activity_add_alumni_college));
        assertEquals("已经发送过好友请求", ShadowToast.getTextOfLatestToast());
        click(row(list, "站许三").findViewById(R.id.bt_item_activity_add_alumni_college));
        // A third, not yet asked person still opens the request form.
        next(BecomeAlumniActivity.class);
    }

    @Test
    public void theDirectoryScannerOpensTheProfileOfAPersonalCode() {
        MainActivity main = AppRunner.loggedIn("13750000041", "站冯九");
        click(entry(main, "通讯录"));
        click(next(DirectoryDetailesActivity.class).findViewById(R.id.iv_head_right));
        ScanQRCodeGroupActivity scan = next(ScanQRCodeGroupActivity.class);
        ((EditText) scan.findViewById(R.id.ed_activity_scan_qr_code_group)).setText("不是二维码");
        // Text that is not a valid code is refused with a dialog.
        click(scan.findViewById(R.id.bt_activity_scan_qr_code_group));
        assertTrue(AppRunner.dialog().contains("无法识别该二维码"));

        // A personal code is a CodeDemo serialized with Gson; here it carries the account's own
        // id.
        String code = new Gson().toJson(new CodeDemo(MyApplication.userId, "1", ""));
        ((EditText) scan.findViewById(R.id.ed_activity_scan_qr_code_group)).setText(code);
        click(scan.findViewById(R.id.bt_activity_scan_qr_code_group));
        assertEquals(MyApplication.userId, next(PersonalDataActivity.class).getIntent().getStringExtra("user_id"));
    }

    @Test
    public void aGroupChatStartsWithThePickedContactsAndTakesMoreMembers() {
        AppRunner.register("13750000051", "pw51", "站褚甲");
        AppRunner.register("13750000052", "pw52", "站卫乙");
        AppRunner.register("13750000053", "pw53", "站蒋丙");
        MainActivity main = AppRunner.loggedIn("13750000054", "站沈丁");
        befriend(main, "站褚甲");
        befriend(main, "站卫乙");
        befriend(main, "站蒋丙");
        click(main.findViewById(R.id.tv_main_station));
        click(entry(main, "发起群聊"));
        final GroupChatSendActivity pick = next(GroupChatSendActivity.class);
        ListView friends = pick.findViewById(R.id.lv_activity_send_group_chat);
        // Waits for the friends to load before the empty-selection submit, so the dialog is not
        // about a still-empty list.
        row(friends, "站蒋丙");
        click(pick.findViewById(R.id.tv_head_right));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AppRunner.dialog().contains("请选择群组成员");
            }
        });
        click(row(friends, "站褚甲").findViewById(R.id.ll_item_activity_create_group_chat));
        click(row(friends, "站卫乙").findViewById(R.id.ll_item_activity_create_group_chat));
        click(pick.findViewById(R.id.tv_head_right));
        MyChatActivity chat = next(MyChatActivity.class);
        final EMGroup group = EMClient.getInstance().groupManager().getGroup(chat.getIntent().getStringExtra("userId"));
        // The group name joins the creator and the picked members, comma-separated, in the order
        // picked here, and the creator counts among the 3 members.
        assertEquals("站沈丁,站褚甲,站卫乙", group.getGroupName());
        assertEquals(3, group.getMemberCount());

        click(chat.findViewById(R.id.tv_head_right));
        GroupChatSendActivity add = next(GroupChatSendActivity.class);
        ListView more = add.findViewById(R.id.lv_activity_send_group_chat);
        click(row(more, "站蒋丙").findViewById(R.id.ll_item_activity_create_group_chat));
        click(add.findViewById(R.id.tv_head_right));
        // The add screen's result code and intent are handed to the chat with receiveResult, which
        // runs the chat's result handling.
        shadowOf(chat).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "添加成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertEquals(4, group.getMemberCount());
    }

    @Test
    public void recommendedAndNearbySchoolfellowsOpenTheirProfiles() throws Exception {
        AppRunner.register("13750000061", "pw61", "站韩戊");
        // The other account's id is taken from logging it in directly on the server.
        String other = new JSONObject(AppRunner.post("Index/login", "name", "13750000061", "password", "pw61"))
                .getJSONObject("list").getString("user_id");
        MainActivity main = AppRunner.loggedIn("13750000062", "站杨己");
        // 两人的手机上传的位置（这里没有定位服务）
        AppRunner.post("Index/location", "user_id", other, "locationx", "116.3975", "locationy", "39.9087");
        // Both positions share a latitude and differ by 0.01 degrees of longitude, which the
        // nearby list shows as 853.0 metres.
        AppRunner.post("Index/location", "user_id", MyApplication.userId, "locationx", "116.4075", "locationy", "39.9087");
        final RecyclerView list = main.findViewById(R.id.rv_fragment_station);

        // The tabs share one RecyclerView, and each wait only checks that an adapter is set.
        tab(main, R.id.rb_fragment_station_recommend);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null;
            }
        });
        assertTrue(texts(list).startsWith("站韩戊\n北方理工大学-2015级\n"));

        tab(main, R.id.rb_fragment_station_nearby);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null;
            }
        });
        assertTrue(texts(list).startsWith("站韩戊\n距离853.0米\n"));
        click(row(list, 0));
        assertEquals(other, next(PersonalDataActivity.class).getIntent().getStringExtra("user_id"));
    }

    @Test
    public void invitingFriendsListsNamesAndChoosesADepartmentOfTheOrganizationOpenedLast() {
        MainActivity main = AppRunner.loggedIn("13750000071", "站朱庚");
        // Opening the organization after creating it makes it the one whose departments the
        // invite's department choice uses.
        OrganizationTest.create(main, "话剧社", true, "编剧组");
        OrganizationTest.open(main, "话剧社");
        click(entry(main, "邀请好友"));
        InviteAlumniAcitvity invite = next(InviteAlumniAcitvity.class);
        // The invite list is checked only for one fixed name it contains.
        assertTrue(texts(invite.findViewById(R.id.lv_activity_invite_alumni)).contains("宋江"));
        click(invite.findViewById(R.id.bt_activity_invite_alumni_submit));
        assertEquals("部门选择", ((TextView) next(CampusOrganizationSelectionDepartmentActivity.class).findViewById(R.id.tv_head_middle)).getText().toString());
    }

    /** 登录后加 friend 为好友，再打开一次应用（好友列表在打开校友站时取） */
    private static MainActivity withFriend(String phone, String name, String friendPhone, String friend) {
        // The friend's password is "pw" followed by their phone, the same form given to launch for
        // this account.
        AppRunner.register(friendPhone, "pw" + friendPhone, friend);
        befriend(AppRunner.loggedIn(phone, name), friend);
        AppRunner.launch(phone, "pw" + phone);
        return next(MainActivity.class);
    }

    /** 从通讯录（自己院系）打开某人的个人资料页，等资料到了再返回 */
    static PersonalDataActivity profile(MainActivity main, String name) {
        click(main.findViewById(R.id.tv_main_station));
        click(entry(main, "通讯录"));
        final DirectoryDetailesActivity directory = next(DirectoryDetailesActivity.class);
        click(row(directory.findViewById(R.id.lv_activity), name));
        final PersonalDataActivity profile = next(PersonalDataActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The college field is filled from the server reply, so non-empty text marks the
                // profile as loaded.
                return ((TextView) profile.findViewById(R.id.fl_activity_personal_data_college)).length() > 0;
            }
        });
        return profile;
    }

    /** 加为好友：在某人的资料页发好友请求 */
    static void befriend(MainActivity main, String name) {
        PersonalDataActivity profile = profile(main, name);
        click(profile.findViewById(R.id.bt_activity_personal_data_add));
        sendRequest(next(BecomeAlumniActivity.class));
    }

    private static void sendRequest(BecomeAlumniActivity request) {
        ((EditText) request.findViewById(R.id.ed_activity_become_alumn_say)).setText("我是校友");
        // The wait below ends when the IM client's contacts include the id in the shared request
        // model and the confirmation view shows.
        click(request.findViewById(R.id.bt_activity_become_alumni_submit));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return EMClient.getInstance().contactManager().contacts().containsKey(MyApplication.becomeAlumniModel.id)
                        && request.findViewById(R.id.ll_activity_become_alumni_show).getVisibility() == View.VISIBLE;
            }
        });
        // Advances the main looper two seconds; the screen must have finished within that
        // simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(request.isFinishing());
    }

    /** 校友站"好友"一栏的条目 */
    static View entry(MainActivity main, String text) {
        // Entries such as "通讯录" are rows of the station's ListView, found by their text.
        return row(main.findViewById(R.id.lv_fragment_station), text);
    }

    /** 点校友站的一栏（单选按钮没有点击监听，performClick 返回 false） */
    static void tab(MainActivity main, int id) {
        ((RadioButton) main.findViewById(id)).performClick();
        // The check state, not performClick's result, confirms the tab switched.
        assertTrue(((RadioButton) main.findViewById(id)).isChecked());
    }

    /** 列表（ListView 或 RecyclerView）第一个含有 text 的条目，等服务器的回复显示出来 */
    static View row(final View list, final String text) {
        // Waits on the whole list's text first, which also waits out the server reply that fills
        // the list.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(list).contains(text);
            }
        });
        // The wait joins all rows, so a text spanning two rows can pass it yet match no single
        // row, which ends in the error below.
        for (int i = 0; i < count(list); i++) {
            View row = row(list, i);
            if (texts(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row with " + text + " in\n" + texts(list));
    }

    /** 列表的第 position 条，由列表的适配器做出来 */
    @SuppressWarnings("unchecked")
    static View row(View list, int position) {
        // The view is built anew from the adapter, not taken from the screen, so it exists even
        // for rows not laid out, and carries whatever listeners binding set.
        if (list instanceof RecyclerView) {
            RecyclerView.Adapter adapter = ((RecyclerView) list).getAdapter();
            // A holder of the position's view type is created and then bound to that position.
            RecyclerView.ViewHolder holder = adapter.createViewHolder((RecyclerView) list, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            return holder.itemView;
        }
        // A null convertView makes the adapter build a new row view.
        return ((ListView) list).getAdapter().getView(position, null, (ViewGroup) list);
    }

    private static int count(View list) {
        if (list instanceof RecyclerView) {
            RecyclerView.Adapter adapter = ((RecyclerView) list).getAdapter();
            // A list with no adapter yet counts as 0 rows, so texts gives "" and waits keep
            // polling.
            return adapter == null ? 0 : adapter.getItemCount();
        }
        Adapter adapter = ((ListView) list).getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    /** 视图（列表则是它的全部条目）里看得见的文字，一行一个 */
    static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        // Lists are read through their adapters rather than their children, so off-screen rows
        // count and the list's own visibility is not checked.
        if (view instanceof ListView || view instanceof RecyclerView) {
            for (int i = 0; i < count(view); i++) {
                sb.append(texts(row(view, i)));
            }
        } else if (view.getVisibility() == View.VISIBLE) {
            // A TextView, including an EditText or button, adds its text and a newline, while an
            // empty one adds nothing; e.g. a row with a name and a school line yields
            // "name\nschool\n".
            if (view instanceof TextView && ((TextView) view).length() > 0) {
                sb.append(((TextView) view).getText()).append('\n');
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    sb.append(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return sb.toString();
    }
}
