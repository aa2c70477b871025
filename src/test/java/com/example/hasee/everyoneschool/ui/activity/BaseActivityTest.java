/*
 * Drives BaseActivity's shared screen helpers through RegisterActivity3 and
 * RetrievePasswordActivity under Robolectric: the dialogs, the share window, the wheel popup, the
 * code countdown and the header. Each test first boots the app through AppRunner and waits for the
 * login screen. It then builds its own activity directly with Robolectric, so the screen under
 * test is not the one AppRunner reached. Dialog text is read back through AppRunner.dialog(), and
 * launched screens come from the application shadow's queue of started intents.
 */
package com.example.hasee.everyoneschool.ui.activity;

import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.hasee.everyoneschool.AppRunner;
import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.model.bar.BarCardDataEntity;
import com.example.hasee.everyoneschool.ui.activity.bar.SendToOrganizationActivity;
import com.example.hasee.everyoneschool.ui.activity.login.LoginActivity;
import com.example.hasee.everyoneschool.ui.activity.login.RegisterActivity3;
import com.example.hasee.everyoneschool.ui.activity.login.RetrievePasswordActivity;
import com.example.hasee.everyoneschool.ui.activity.message.SendMyState;
import com.example.hasee.everyoneschool.ui.view.WheelViewText;
import com.example.hasee.everyoneschool.util.StringUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.Callable;

import android.content.Intent;

import static com.example.hasee.everyoneschool.AppRunner.click;
import static com.example.hasee.everyoneschool.AppRunner.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What BaseActivity gives every screen, through the app's screens that use it. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Before
    public void setUp() {
        // AppRunner.init runs before launch; with no phone or password the start is expected to
        // land on LoginActivity, which next waits for.
        AppRunner.init();
        AppRunner.launch(null, null);
        AppRunner.next(LoginActivity.class);
    }

    @Test
    public void eachDialogAndTheShareWindowOpenOnAScreen() {
        RegisterActivity3 screen = Robolectric.buildActivity(RegisterActivity3.class).setup().get();
        // Submitting with no type chosen shows the prompt instead of sending; its cancel button
        // must close it, so dialog() reads empty afterwards.
        click(screen.findViewById(R.id.bt_register3_submit));
        assertTrue(dialog().contains("请选择纠错类型"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_item_dialong_i_cancel));
        assertEquals("", dialog());

        // Each call below opens another dialog. The checks use contains, so they hold whatever
        // else dialog() returns; the expected strings show texts joined by newlines in view order.
        screen.showAlertDialogCentral2("提示", "是否删除", "取消", "确定");
        assertTrue(dialog().contains("是否删除\n取消\n确定"));
        screen.showAlertDialogCentralText("请输入部门名", "在此输入", "取消", "确定");
        assertTrue(dialog().contains("请输入部门名\n[在此输入]"));
        screen.showAlertDialogRight("发状态", 0, "与我相关", 3, "屏蔽匿名", 0, 0, null);
        assertTrue(dialog().contains("发状态\n与我相关"));
        screen.showAlertDialogTop();
        assertTrue(dialog().contains("拍照"));
        // The photo footer is expected to offer the album choice besides the camera one from
        // showAlertDialogTop.
        screen.setPhotoFooter(0);
        assertTrue(dialog().contains("从相册中选取"));

        // The share window works on the static MyApplication.shareModel, so it is filled before
        // showShare; title and content are stored Base64-encoded, as posts are.
        MyApplication.shareModel = new BarCardDataEntity();
        MyApplication.shareModel.title = StringUtils.base64EncodeToString("帖子");
        MyApplication.shareModel.content = StringUtils.base64EncodeToString("内容");
        screen.showShare();
        assertTrue(dialog().contains("好友"));
        // Choosing friends starts SendToOrganizationActivity; report is then clicked on whatever
        // dialog is latest.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_popupwindow_share_friends));
        assertEquals(SendToOrganizationActivity.class.getName(), started().getComponent().getClassName());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_popupwindow_share_report));
        Intent report = started();
        // Reporting reuses SendMyState, told apart by the "from" extra set to "report".
        assertEquals(SendMyState.class.getName(), report.getComponent().getClassName());
        assertEquals("report", report.getStringExtra("from"));
    }

    @Test
    public void aWheelPickFillsTheField() {
        RegisterActivity3 screen = Robolectric.buildActivity(RegisterActivity3.class).setup().get();
        // The field opens a wheel in a PopupWindow, not a dialog, so it is found through the
        // application shadow's latest popup.
        click(screen.findViewById(R.id.tv_register3_topy));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((WheelViewText) popup.getContentView().findViewById(R.id.wt_common_window_wheel)).setDefault(1);
        // With index 1 selected, the right-hand button is expected to write 院系 into the field and
        // dismiss the popup.
        click(popup.getContentView().findViewById(R.id.wt_common_window_wheel_right));
        assertEquals("院系", ((TextView) screen.findViewById(R.id.tv_register3_topy)).getText().toString());
        assertTrue(!popup.isShowing());
    }

    @Test
    public void theCodeCountdownTicksAndEnds() {
        // The "kind" extra is "login", and a phone number is entered before tapping get-code so
        // the countdown starts.
        RetrievePasswordActivity screen = Robolectric.buildActivity(RetrievePasswordActivity.class,
                new Intent().putExtra("kind", "login")).setup().get();
        ((EditText) screen.findViewById(R.id.et_retriece_phone)).setText("13900000010");
        final TextView getCode = screen.findViewById(R.id.tv_retriece_getnum);
        click(getCode);
        // The countdown runs on the main looper, whose clock the test advances: after 1 second the
        // label reads 59秒后重新获取, and a further 60 seconds pass the end of the count, so it resets
        // to 重新获取.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59秒后重新获取", getCode.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取", getCode.getText().toString());
    }

    @Test
    public void theHeaderShowsTheTitleAndGoesBack() {
        RegisterActivity3 screen = Robolectric.buildActivity(RegisterActivity3.class).setup().get();
        // The header title is set by the screen, and the back arrow finishes the activity rather
        // than starting another.
        assertEquals("纠错", ((TextView) screen.findViewById(R.id.tv_head_middle)).getText().toString());
        click(screen.findViewById(R.id.iv_head_back));
        assertTrue(screen.isFinishing());
    }

    private static Intent started() {
        // Pops the next intent the application recorded as started; Robolectric returns null when
        // there is none.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
