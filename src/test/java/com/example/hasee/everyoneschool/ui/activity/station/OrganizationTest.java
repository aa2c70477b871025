/*
 * Robolectric tests for the station's organization screens: creating one with a logo, photos and
 * departments, viewing it, sharing its card, opening its group chat, managing and dissolving it,
 * and joining and leaving a campus organization. The create, open and addDepartment helpers drive
 * the real screens and are also used by StationTest. pick answers the screens' activity-for-result
 * requests for the image picker and the crop step with freshly written PNG files. Results are
 * checked on screen, through shared MyApplication fields the screens fill in, and by posting to
 * the stub server.
 */
package com.example.hasee.everyoneschool.ui.activity.station;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.hasee.everyoneschool.AppRunner;
import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.ui.activity.MainActivity;
import com.example.hasee.everyoneschool.ui.activity.message.MyChatActivity;
import com.example.hasee.everyoneschool.ui.activity.cue.CueMessageActivity;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Callable;

import static com.example.hasee.everyoneschool.AppRunner.click;
import static com.example.hasee.everyoneschool.AppRunner.dialog;
import static com.example.hasee.everyoneschool.AppRunner.next;
import static com.example.hasee.everyoneschool.AppRunner.screen;
import static com.example.hasee.everyoneschool.AppRunner.waitFor;
import static com.example.hasee.everyoneschool.ui.activity.station.StationTest.row;
import static com.example.hasee.everyoneschool.ui.activity.station.StationTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Organizations: create, view, share, group chat, manage, dissolve, campus organizations and leaving. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationTest {
    /**
     * The test application; setUp grants the storage permission on its shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppRunner.init();
        // FileProvider 按 authority 记住第一次见到的目录，而每个测试的应用目录不同
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so it is reached by reflection and emptied before
        // every test, not once per run.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // Grants storage read access up front, which the image picking done by pick relies on.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // 有存储卡的手机（裁剪图片要用）
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @Test
    public void creatingAnOrganizationSendsItsLogoPhotosAndDepartments() throws Exception {
        MainActivity main = AppRunner.loggedIn("13750000101", "站陈一");
        click(StationTest.entry(main, "创建组织"));
        GreateMyOrganizationActivity create = next(GreateMyOrganizationActivity.class);
        // Next with no name is refused, and that dialog is cancelled before the form is filled in.
        click(create.findViewById(R.id.bt_activity_greate_my_organization_next));
        assertTrue(dialog().contains("您还没有写组织名称"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_item_dialong_i_cancel));

        // After a logo is picked the upload button's text changes to "重新上传", which the next line
        // checks.
        pick(create, create.findViewById(R.id.fl_activity_greate_my_organization_upload));
        assertEquals("重新上传", ((TextView) create.findViewById(R.id.fl_activity_greate_my_organization_upload)).getText().toString());
        RecyclerView photos = create.findViewById(R.id.rv_activity_greate_my_organization);
        // Picking from the add button in the photo list's first row grows the list to two items.
        pick(create, row(photos, 0).findViewById(R.id.iv_item_activity_add_photo_adapter_add));
        assertEquals(2, photos.getAdapter().getItemCount());
        ((EditText) create.findViewById(R.id.tv_activity_greate_my_organization_name)).setText("摄影社");
        ((EditText) create.findViewById(R.id.et_activity_greate_my_organization_introduction)).setText("一起拍照");
        click(create.findViewById(R.id.bt_activity_greate_my_organization_next));

        GreateMyOrganizationInofActivity departments = next(GreateMyOrganizationInofActivity.class);
        addDepartment(departments, "外联部");
        assertTrue(screen(departments).contains("组织名称:摄影社"));
        click(departments.findViewById(R.id.bu_activity_greate_my_organization_info_sunmit));
        // Submitting the departments ends on the CueMessageActivity notice screen.
        next(CueMessageActivity.class);

        // The new organization's id is read from the shared model filled during creation; the
        // server record must hold the name, uploaded logo and photo paths, and the department
        // paired with a group id.
        String organization = AppRunner.post("xiaoyouzhan/zzgl", "zuzhi_id", MyApplication.mGreateMyOrganizationModel.id);
        assertTrue(organization, organization.contains("\"name\":\"摄影社\"") && organization.contains("\"zzlogo\":\"Uploads/")
                && organization.contains("\"img_url\":\"Uploads/") && organization.contains("\"bumen_user\":\"外联部\",\"groupid\""));

        // a department row's holder, reused for the input row, is empty and editable again
        RecyclerView list = departments.findViewById(R.id.rv_activity_greate_my_organization_info);
        // Binding position 1, the input row, into the holder made for department row 0 must reset
        // the text and editability that row left, or a reused holder would show a stale, locked
        // name.
        RecyclerView.ViewHolder reused = list.findViewHolderForAdapterPosition(0);
        list.getAdapter().bindViewHolder(reused, 1);
        EditText input = reused.itemView.findViewById(R.id.ed_item_greate_my_oraganization_inof_name);
        assertTrue(input.getText().toString(), input.getText().length() == 0 && input.isFocusableInTouchMode());
    }

    @Test
    public void myOrganizationSharesItsCardAndOpensItsGroupChat() {
        // The second account is only registered, so it exists as someone to befriend and send the
        // card to.
        AppRunner.register("13750000111", "pw111", "站林二");
        MainActivity main = AppRunner.loggedIn("13750000112", "站何三");
        StationTest.befriend(main, "站林二");
        // true keeps the default campus kind, and one department is added.
        create(main, "篮球队", true, "一队");
        OrganizationInofActivity organization = open(main, "篮球队");
        // The screen reads name, introduction, departments heading, the department with its member
        // count of one, then both buttons.
        assertTrue(screen(organization), screen(organization).contains("篮球队\n篮球队的简介\n部门\n一队\n1人\n分享名片\n进入群聊"));

        click(organization.findViewById(R.id.bt_activity_organization_share));
        GroupChatSendActivity friends = next(GroupChatSendActivity.class);
        // Picking a friend in the send list sends the card at once and opens the chat with that
        // friend.
        click(row(friends.findViewById(R.id.lv_activity_send_group_chat), "站林二").findViewById(R.id.ll_item_activity_create_group_chat));
        assertEquals("我: [名片] 篮球队\n", texts(next(MyChatActivity.class).findViewById(R.id.lv_my_chat)));

        click(organization.findViewById(R.id.bt_activity_organization_send));
        MyChatActivity chat = next(MyChatActivity.class);
        // The lookup's default of 1 is only returned when the extra is missing, so reading 2
        // proves the group chat mode was passed in the intent.
        assertEquals(2, chat.getIntent().getIntExtra("chatType", 1));
        assertEquals("篮球队", ((TextView) chat.findViewById(R.id.tv_head_middle)).getText().toString());
    }

    @Test
    public void joiningACampusOrganizationsDepartmentMakesItMineUntilILeave() {
        // Another account creates the organization, so the second account finds it only under the
        // campus tab.
        create(AppRunner.loggedIn("13750000121", "站罗四"), "合唱团", true, "男声部");
        MainActivity main = AppRunner.loggedIn("13750000122", "站梁五");
        StationTest.tab(main, R.id.rb_fragment_station_campus);
        click(loaded(main, "合唱团", R.id.tv_item_activity_campus_qrganization_num));
        final CampusOrganizationInofActivity campus = next(CampusOrganizationInofActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Before anyone joins, the count is one, the creator.
                return screen(campus).contains("合唱团\n1人\n合唱团的简介");
            }
        });
        click(campus.findViewById(R.id.bt_activity_campus_organization_inof_add));
        AddCampusOrganizationActivity join = next(AddCampusOrganizationActivity.class);
        // Each department row has its own join button.
        click(row(join.findViewById(R.id.rv_activity_add_campus_organization), "男声部").findViewById(R.id.bt_item_activity_organization_department));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return dialog().contains("加入成功");
            }
        });

        // After joining, the organization is also listed under this account's own organizations,
        // where it can be left.
        final OrganizationInofActivity organization = open(main, "合唱团");
        click(organization.findViewById(R.id.tv_activity_organization_bow_out));
        assertTrue(dialog().contains("是否退出该组织"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_item_dialong_i_retrieve));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return organization.isFinishing();
            }
        });
        assertTrue(dialog().contains("退出成功"));
        // The server's list of this account's organizations no longer names it.
        assertTrue(!AppRunner.post("Xiaoyouzhan/myzuzhilist", "user_id", MyApplication.userId).contains("合唱团"));
    }

    @Test
    public void managingAnOrganizationChangesItsLogoPhotosAndDescription() throws Exception {
        MainActivity main = AppRunner.loggedIn("13750000131", "站宋六");
        create(main, "书法社", true, "楷书组");
        click(open(main, "书法社").findViewById(R.id.tv_head_right));
        final OrganizationManageActivity manage = next(OrganizationManageActivity.class);
        // The shared groupId is copied into a final local right after opening, so the server
        // checks below use this organization's id.
        final String id = MyApplication.groupId;

        pick(manage, manage.findViewById(R.id.iv_activity_organization_manage_logo));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return dialog().contains("更改成功");
            }
        });
        // The new logo is stored on the server as an upload path.
        assertTrue(AppRunner.post("xiaoyouzhan/zzgl", "zuzhi_id", id).contains("\"zzlogo\":\"Uploads/"));

        // Picking from the first picture row adds one photo, so the list grows to two items.
        pick(manage, row(manage.findViewById(R.id.rv_activity_organization_manage_picture), 0).findViewById(R.id.iv_item_activity_organization_picture));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((RecyclerView) manage.findViewById(R.id.rv_activity_organization_manage_picture)).getAdapter().getItemCount() == 2;
            }
        });

        click(manage.findViewById(R.id.tv_activity_organization_manage_introduction));
        // The introduction editor is started for a result with the current text under "data"; the
        // test answers the request itself with new text.
        ShadowActivity.IntentForResult edit = shadowOf(manage).getNextStartedActivityForResult();
        assertEquals("书法社的简介", edit.intent.getStringExtra("data"));
        shadowOf(manage).receiveResult(edit.intent, Activity.RESULT_OK, new Intent().putExtra("data", "每周六练字"));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The change is awaited in the shared group info rather than on screen.
                return "每周六练字".equals(MyApplication.groupInof.getDescription());
            }
        });
    }

    @Test
    public void managingDepartmentsAndDissolvingAnOrganization() {
        MainActivity main = AppRunner.loggedIn("13750000141", "站唐七");
        create(main, "围棋社", true, "一组");
        click(open(main, "围棋社").findViewById(R.id.tv_head_right));
        final OrganizationManageActivity manage = next(OrganizationManageActivity.class);
        final String id = MyApplication.groupId;

        click(manage.findViewById(R.id.ll_activity_organization_manage_add_department));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.tv_list_dialog_text_describe)).setText("二组");
        // Add department opens a text dialog, and its retrieve button submits the typed name; the
        // next line waits for it in the manage list.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_item_dialong_text_retrieve));
        row(manage.findViewById(R.id.rv_activity_organization_manage_department), "二组");

        click(manage.findViewById(R.id.tv_activity_organization_manage_seting));
        final OrganizationSetingManageActivity settings = next(OrganizationSetingManageActivity.class);
        click(row(settings.findViewById(R.id.rv_activity_organization_seting_manage), "一组").findViewById(R.id.bt_item_activity_organization_department));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.tv_list_dialog_text_describe)).setText("初级组");
        // The settings list renames a department through the same dialog, and the manage screen's
        // list then shows the new name.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_item_dialong_text_retrieve));
        row(manage.findViewById(R.id.rv_activity_organization_manage_department), "初级组");

        click(manage.findViewById(R.id.bt_activity_organization_manage_delete));
        assertTrue(dialog().contains("您是否注销该组织"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_item_dialong_i_retrieve));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return dialog().contains("注销成功");
            }
        });
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_item_dialong_i_cancel));
        // Dismissing the success dialog also closes the manage screen.
        assertTrue(manage.isFinishing());
        // After dissolving, the server answers this id with status 0 only.
        assertEquals("{\"status\":0}", AppRunner.post("xiaoyouzhan/zzgl", "zuzhi_id", id));
    }

    /** 校友站"组织"一栏里打开我的组织 */
    static OrganizationInofActivity open(MainActivity main, String name) {
        // Goes to the station, switches to the organization tab and opens the row once its member
        // count has loaded.
        click(main.findViewById(R.id.tv_main_station));
        StationTest.tab(main, R.id.rb_fragment_station_organization);
        click(loaded(main, name, R.id.tv_item_my_oraganization_num));
        final OrganizationInofActivity organization = next(OrganizationInofActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The screen counts as ready only when the shared model is set and the department
                // list shows at least one line.
                return MyApplication.organizationInofModel != null && texts(organization.findViewById(R.id.rv_activity_organization_department)).length() > 0;
            }
        });
        return organization;
    }

    /** 校友站当前一栏的列表里含 name 的条目，等它的人数（IM 群）取到了再返回 */
    private static View loaded(MainActivity main, final String name, final int num) {
        // row has already waited for the name; the returned view is then polled, so its count text
        // must be written into that same built view after binding.
        final View row = row(main.findViewById(R.id.rv_fragment_station), name);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TextView) row.findViewById(num)).length() > 0;
            }
        });
        return row;
    }

    /** 创建组织（不带图片），加一个部门 */
    static void create(MainActivity main, String name, boolean campus, String department) {
        click(main.findViewById(R.id.tv_main_station));
        click(StationTest.entry(main, "创建组织"));
        GreateMyOrganizationActivity create = next(GreateMyOrganizationActivity.class);
        // The kind defaults to campus, and one click switches it for a non-campus organization.
        if (!campus) {
            click(create.findViewById(R.id.tv_activity_greate_my_organization_kind));
        }
        ((EditText) create.findViewById(R.id.tv_activity_greate_my_organization_name)).setText(name);
        ((EditText) create.findViewById(R.id.et_activity_greate_my_organization_introduction)).setText(name + "的简介");
        // The introduction typed above is name + "的简介", which other tests compare against.
        click(create.findViewById(R.id.bt_activity_greate_my_organization_next));
        GreateMyOrganizationInofActivity departments = next(GreateMyOrganizationInofActivity.class);
        addDepartment(departments, department);
        click(departments.findViewById(R.id.bu_activity_greate_my_organization_info_sunmit));
        // The helper returns only once the creation flow has reached its notice screen.
        next(CueMessageActivity.class);
    }

    private static void addDepartment(GreateMyOrganizationInofActivity screen, String name) {
        RecyclerView list = screen.findViewById(R.id.rv_activity_greate_my_organization_info);
        // The last adapter item is taken as the input row; it is built with row, typed into, its
        // add button clicked, and the new name is then waited for in the list.
        View input = row(list, list.getAdapter().getItemCount() - 1);
        ((EditText) input.findViewById(R.id.ed_item_greate_my_oraganization_inof_name)).setText(name);
        click(input.findViewById(R.id.ll_activity_greate_my_organization_info_add));
        row(list, name);
    }

    /** 点开选图，在相册里选一张新图片；裁剪时写出裁剪结果 */
    static void pick(Activity screen, View trigger) throws IOException {
        // Pops every earlier for-result start together with its entry in the application's
        // started-activity queue, so the picker found after the click belongs to this call.
        while (shadowOf(screen).getNextStartedActivityForResult() != null) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        click(trigger);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_item_booter2));
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        // Pops the same start from the application's queue, keeping the two queues in step.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A new temp file in the app's cache directory per call, so repeated picks never share a
        // file.
        File image = File.createTempFile("pick", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        png(image);
        ImageItem item = new ImageItem();
        item.path = image.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // The result carries the picked item under "extra_result_items" and the file as the data
        // Uri, so a screen reading either form finds the image.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra("extra_result_items", items).setData(Uri.fromFile(image)));
        // A screen that crops starts a second for-result activity; one that doesn't leaves the
        // queue empty and crop is null.
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        if (crop != null) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The PNG is written to the path the screen put under EXTRA_OUTPUT, and the result
            // carries no data because the screen reads that file.
            png(new File(((Uri) crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
            shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, null);
        }
    }

    private static void png(File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 60 by 60 ARGB bitmap with every pixel zero, written out as PNG.
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
