/*
 * Drives the whole app under Robolectric through AppRunner. Each test starts from SplashActivity,
 * follows the activities the app starts, types, taps and waits for the server's replies. It then
 * asserts on screens, dialogs, preferences and MyApplication's static fields. Tests that log in
 * register distinct phone numbers, so their accounts don't clash.
 */
package com.example.hasee.everyoneschool;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.example.hasee.everyoneschool.ui.activity.MainActivity;
import com.example.hasee.everyoneschool.ui.activity.login.GuideActivity;
import com.example.hasee.everyoneschool.ui.activity.login.LoginActivity;
import com.example.hasee.everyoneschool.ui.activity.login.RetrievePasswordActivity;
import com.example.hasee.everyoneschool.ui.activity.login.SplashActivity;
import com.example.hasee.everyoneschool.util.PrefUtils;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import static com.example.hasee.everyoneschool.AppRunner.click;
import static com.example.hasee.everyoneschool.AppRunner.dialog;
import static com.example.hasee.everyoneschool.AppRunner.next;
import static com.example.hasee.everyoneschool.AppRunner.screen;
import static com.example.hasee.everyoneschool.AppRunner.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: first launch, log in, launch again, and the avatar of the "me" tab. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppRunner.init();
    }

    @Test
    public void firstLaunchShowsTheGuideThenTheLoginScreen() {
        // With no guide flag saved yet, the splash screen is expected to start the guide.
        Robolectric.buildActivity(SplashActivity.class).setup();
        final GuideActivity guide = next(GuideActivity.class);
        // The pager's adapter is set some time after setup, and reading the screen earlier would
        // miss the guide's texts.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((ViewPager) guide.findViewById(R.id.vp_guide)).getAdapter() != null;
            }
        });
        assertTrue(screen(guide).contains("找到校友"));
        click(guide.findViewById(R.id.bt_guide_enter));
        next(LoginActivity.class);
        // Leaving the guide saves the same flag that launch() sets by hand.
        assertTrue(PrefUtils.getBoolean(app, "is_guide_show", false));
    }

    @Test
    public void logInReachesTheMeTabAndAWrongPasswordIsRefused() {
        AppRunner.register("13900000001", "right1", "张三");
        // The guide is marked as seen but no account is saved, so the app stops at the login
        // screen.
        AppRunner.launch(null, null);
        final LoginActivity login = next(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13900000001");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("wrong1");
        click(login.findViewById(R.id.bt_login));
        // The refusal comes back from the server on another thread and is shown as a dialog.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return dialog().contains("用户名或密码错误");
            }
        });
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_item_dialong_i_retrieve));
        Intent retrieve = shadowOf(app).getNextStartedActivity();
        assertEquals(RetrievePasswordActivity.class.getName(), retrieve.getComponent().getClassName());
        assertEquals("login", retrieve.getStringExtra("kind"));

        ((EditText) login.findViewById(R.id.et_login_password)).setText("right1");
        // This second login is sent only after the first was answered, so the app does not drop it
        // as a repeated request.
        click(login.findViewById(R.id.bt_login));
        MainActivity main = next(MainActivity.class);
        click(main.findViewById(R.id.tv_main_myown));
        String me = screen(main);
        // The me tab shows the registered name, a school-and-year line and the unverified label.
        // The whole screen is the failure message.
        assertTrue(me, me.contains("张三") && me.contains("北方理工大学2015级") && me.contains("未实名认证"));
    }

    @Test
    public void launchingAgainLogsInWithTheSavedAccount() {
        AppRunner.register("13900000002", "saved2", "李四");
        // With an account saved, the splash screen logs in by itself and goes straight to the main
        // screen.
        AppRunner.launch("13900000002", "saved2");
        next(MainActivity.class);
        // The login reply fills MyApplication's static name and phone fields.
        assertEquals("李四", MyApplication.userName);
        assertEquals("13900000002", MyApplication.phone);
    }

    @Test
    public void aPickedImageBecomesTheAvatar() throws Exception {
        final MainActivity main = AppRunner.loggedIn("13900000003", "王五");
        click(main.findViewById(R.id.tv_main_myown));
        // The permission is granted before the tap, since the test expects the picker to start
        // right away.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(main.findViewById(R.id.iv_fragment_myown_head));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_item_booter2));

        // The picker is started for a result, which the test answers itself below.
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), picker.intent.getComponent().getClassName());
        File image = new File(app.getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem item = new ImageItem();
        item.path = image.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // The picker's reply in the form the app reads it: a list of ImageItem under
        // "extra_result_items".
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("extra_result_items", items));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // head_pic changes to a server path under Uploads/ once the upload's reply has
                // arrived.
                return MyApplication.loginInof.list.head_pic.startsWith("Uploads/");
            }
        });
        // get asserts HTTP 200, so this also checks that the server holds the uploaded file.
        assertTrue(AppRunner.get(MyApplication.loginInof.list.head_pic).length > 0);
    }
}
