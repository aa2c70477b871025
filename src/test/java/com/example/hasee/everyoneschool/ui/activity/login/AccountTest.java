/*
 * Drives the account screens end to end under Robolectric, starting each test from a fresh
 * AppRunner.init(). It walks real activities by clicking views and taking the next started one
 * with next(), then checks what the screens show and what StubServer or MyApplication holds
 * afterwards. Private helpers carry the shared steps: stepOne fills registration step 2 and
 * returns step 1, requestCode waits for a fresh SMS code, open and choose drive the searchable
 * picker and hand its result back by hand, and wheel confirms an entry in a popup wheel. Server
 * replies arrive asynchronously, so checks that depend on one go through waitFor.
 */
package com.example.hasee.everyoneschool.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SearchView;
import android.widget.TextView;

import com.example.hasee.everyoneschool.AppRunner;
import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.server.StubServer;
import com.example.hasee.everyoneschool.ui.activity.MainActivity;
import com.example.hasee.everyoneschool.ui.activity.myown.MyDataActivity;
import com.example.hasee.everyoneschool.ui.activity.myown.MySetingActivity;
import com.example.hasee.everyoneschool.ui.activity.myown.MyWorkInofActivity;
import com.example.hasee.everyoneschool.ui.view.QuickIndexBar;
import com.example.hasee.everyoneschool.ui.view.WheelViewText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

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

/** Registration, SMS codes, the searchable pickers, school corrections, password retrieval and the agreement. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Before
    public void setUp() {
        // Runs before each test. Each test uses its own phone number, so an account made by one
        // test does not clash with another's.
        AppRunner.init();
    }

    @Test
    public void registeringCreatesTheAccountAndLogsInButTwoDifferentPasswordsCreateNothing() {
        // stepOne leaves the school fields filled, and the asserts at the end check that those
        // values reach the logged-in profile.
        RegisterActivity1 step = stepOne();
        type(step, R.id.et_register_name, "赵六");
        // Entry 1 of the sex wheel is what the final check reads back as sex 2.
        wheel(step, R.id.tv_register_sex, 1);
        // The code is read from StubServer, so the test types exactly what the server sent.
        String code = requestCode(step, "13700000001");
        type(step, R.id.et_register_num, code);
        type(step, R.id.et_register_password1, "secret1");
        type(step, R.id.et_register_password2, "secret2");
        click(step.findViewById(R.id.bt_register_next));
        // The dialog is read right after the tap, with no waitFor, so the mismatch message must
        // show without waiting for a server reply.
        assertTrue(dialog().contains("密码不一致,请重新填写"));
        // Index/mobile still answers status 1 for this phone, and the test takes that to mean the
        // mismatch created no account.
        assertTrue(AppRunner.post("Index/mobile", "mobile", "13700000001").contains("\"status\":1"));

        // Only the second password is corrected; the other fields keep their values, so the same
        // SMS code is submitted again.
        type(step, R.id.et_register_password2, "secret1");
        click(step.findViewById(R.id.bt_register_next));
        // the main screen clears the task, so no login screen stays under it
        int flags = next(MainActivity.class).getIntent().getFlags();
        // Masking keeps only the clear-task bit, so other flags on the intent do not affect the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, flags & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertEquals("赵六", MyApplication.loginInof.list.name);
        assertEquals("北方师范大学", MyApplication.loginInof.list.xuexiao2);
        assertEquals("数学科学学院", MyApplication.loginInof.list.department);
        assertEquals("西校区", MyApplication.loginInof.list.xuequ);
        // Entry 2 of the time wheel in stepOne is two years before the current year, so in year Y
        // this expects String.valueOf(Y - 2), and the check follows the clock rather than a fixed
        // year.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 2), MyApplication.loginInof.list.ruxue);
        assertEquals("本科", MyApplication.loginInof.list.xueli);
        assertEquals(2, MyApplication.loginInof.list.sex);
        assertEquals(1, MyApplication.loginInof.list.is_distribut);
    }

    @Test
    public void aCodeGoesToANewPhoneButNotToARegisteredOne() {
        // The phone is registered first through AppRunner, so the getnum tap below hits an
        // existing account.
        AppRunner.register("13700000002", "taken2", "钱七");
        RegisterActivity1 step = stepOne();
        type(step, R.id.et_register_phone, "13700000002");
        click(step.findViewById(R.id.tv_register_getnum));
        waitFor(dialogShows("该手机号已经注册,请输入新的手机号码"));
        // No SMS code was stored for the taken phone, so the refusal comes before any code is
        // sent.
        assertNull(StubServer.lastSmsCode("13700000002"));

        // The dialog is dismissed first; requestCode then returns only once a new code for
        // 13700000003 is recorded.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_item_dialong_i_cancel));
        requestCode(step, "13700000003");
    }

    @Test
    public void thePickerNarrowsByTypingJumpsByLetterAndReturnsNameAndId() {
        // A logged-in user goes through My, then personal data, then job, to reach the province
        // picker.
        MainActivity main = AppRunner.loggedIn("13700000004", "孙八");
        click(main.findViewById(R.id.tv_main_myown));
        click(main.findViewById(R.id.ll_fragment_myown_personal_data));
        MyDataActivity data = next(MyDataActivity.class);
        click(data.findViewById(R.id.ed_activity_my_data_job));
        MyWorkInofActivity work = next(MyWorkInofActivity.class);
        LoginSearchActivity search = open(work, R.id.tv_activity_my_work_inof_province);
        // The first argument prints the whole screen text when the check fails; the letters appear
        // between the province names.
        assertTrue(screen(search), screen(search).contains("B\n北京市\nG\n广东省\nS\n上海市"));

        QuickIndexBar bar = search.findViewById(R.id.bar);
        long now = SystemClock.uptimeMillis();
        // The touch goes down at the middle of the bar's width and at 18.5/26 of its height. The
        // asserts below expect it to select list position 2, the third name (上海市), and to show S
        // in tv_center.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, bar.getHeight() * 18.5f / 26, 0));
        assertEquals(2, ((ListView) search.findViewById(R.id.lv_search)).getSelectedItemPosition());
        assertEquals("S", ((TextView) search.findViewById(R.id.tv_center)).getText().toString());

        ((SearchView) search.findViewById(R.id.sv_register)).setQuery("东", true);
        // After the query 东 is submitted, the second list holds the filtered names, and exactly
        // one row must be left.
        ListView found = search.findViewById(R.id.lv_search_to_search);
        assertEquals(1, found.getAdapter().getCount());
        // The filtered list is searched here, not lv_search, because the matching row now lives
        // there.
        choose(work, search, found, "广东省");
        TextView province = work.findViewById(R.id.tv_activity_my_work_inof_province);
        assertEquals("广东省", province.getText().toString());
        // The picker returns the id along with the name, and the id is kept in the field's hint: 2
        // for 广东省.
        assertEquals("2", province.getHint().toString());
    }

    @Test
    public void aWrongSchoolIsReportedFromRegistration() {
        // Launches with both arguments null, which the test expects to land on LoginActivity.
        AppRunner.launch(null, null);
        click(next(LoginActivity.class).findViewById(R.id.tv_login_register_graduate));
        click(next(RegisterActivity2.class).findViewById(R.id.tv_register_correction));
        RegisterActivity3 correction = next(RegisterActivity3.class);
        // Entry 0 of the correction type wheel is picked; after the text is typed, submit must
        // bring the success dialog.
        wheel(correction, R.id.tv_register3_topy, 0);
        type(correction, R.id.et_register3_content, "东海大学少了软件学院");
        click(correction.findViewById(R.id.bt_register3_submit));
        waitFor(dialogShows("提交成功，我们会尽快处理"));
    }

    @Test
    public void aForgottenPasswordIsResetBySmsAndTheNewOneLogsIn() {
        // The account exists with password oldpw5 before the app starts, so the login screen stays
        // under the retrieve and change screens.
        AppRunner.register("13700000005", "oldpw5", "周九");
        AppRunner.launch(null, null);
        LoginActivity login = next(LoginActivity.class);
        click(login.findViewById(R.id.tv_login_forget));
        RetrievePasswordActivity retrieve = next(RetrievePasswordActivity.class);
        ChangePasswordActivity change = verify(retrieve, "13700000005");
        type(change, R.id.et_chang_password_num, "newpw5");
        // The second field differs on purpose, to get the mismatch refusal first.
        type(change, R.id.et_chang_password_num_again, "newpw6");
        click(change.findViewById(R.id.bt_chang_password_submit));
        assertTrue(dialog().contains("密码输入不一致请重新输入"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_item_dialong_i_cancel));

        // 密码不一致时留在这里重新输入
        assertFalse(change.isFinishing());
        // No activity was started either, so the mismatch led nowhere.
        assertNull(shadowOf(change).getNextStartedActivity());
        type(change, R.id.et_chang_password_num_again, "newpw5");
        click(change.findViewById(R.id.bt_chang_password_submit));
        // With both fields equal, the server call succeeds.
        waitFor(dialogShows("更改成功"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_item_dialong_i_cancel));
        // Dismissing the success dialog finishes the change screen, which leaves the same
        // LoginActivity instance to log in with.
        assertTrue(change.isFinishing());

        type(login, R.id.et_login_phone, "13700000005");
        type(login, R.id.et_login_password, "newpw5");
        // Reaching MainActivity with newpw5 proves the server stored the new password; oldpw5 is
        // not tried.
        click(login.findViewById(R.id.bt_login));
        next(MainActivity.class);
        assertEquals("周九", MyApplication.userName);
    }

    @Test
    public void theUserAgreementOpensFromTheSettings() {
        MainActivity main = AppRunner.loggedIn("13700000006", "吴十");
        click(main.findViewById(R.id.tv_main_myown));
        click(main.findViewById(R.id.ll_fragment_myown_my_wallet_seting));
        click(next(MySetingActivity.class).findViewById(R.id.ll_activity_seting_serve));
        final AgreementActivity agreement = next(AgreementActivity.class);
        // The agreement body loads after the screen opens, so the test waits for it before
        // checking the top.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return screen(agreement).contains("使用本应用即表示您同意");
            }
        });
        // The title line shows twice at the start of the screen text.
        assertTrue(screen(agreement).startsWith("用户协议\n用户协议\n"));
    }

    /** From the login screen through registration step 1 (华北, 北方师范大学, 数学科学学院, 西校区, two years ago, 本科). */
    private static RegisterActivity1 stepOne() {
        AppRunner.launch(null, null);
        // tv_login_register_student leads to RegisterActivity2 first; RegisterActivity1 comes only
        // after its submit.
        click(next(LoginActivity.class).findViewById(R.id.tv_login_register_student));
        RegisterActivity2 step = next(RegisterActivity2.class);
        // The region is chosen and handed back before the school picker is opened.
        LoginSearchActivity regions = open(step, R.id.ll_register_province);
        choose(step, regions, (ListView) regions.findViewById(R.id.lv_search), "华北");
        LoginSearchActivity schools = open(step, R.id.ll_register_college);
        choose(step, schools, (ListView) schools.findViewById(R.id.lv_search), "北方师范大学");
        // Once a school is chosen, 院系 and 校区 show with no value yet, and the wheels below fill
        // them.
        assertTrue(screen(step).contains("学校\n北方师范大学\n院系\n校区\n"));
        // Wheel indices are department 1, campus 1, time 2 (two years ago) and grade 1 (本科). These
        // give the values the first test reads back.
        wheel(step, R.id.ll_register_department, 1);
        wheel(step, R.id.ll_register_section, 1);
        wheel(step, R.id.ll_register_time, 2);
        wheel(step, R.id.ll_register_grade, 1);
        click(step.findViewById(R.id.bt_register2_submit));
        return next(RegisterActivity1.class);
    }

    /** Types the phone, taps 获取验证码 and returns the new code the server sent to it. */
    private static String requestCode(Activity screen, final String phone) {
        // The code already stored for this phone, if any, is kept so the wait below can tell a new
        // one from it.
        final String before = StubServer.lastSmsCode(phone);
        // The ids depend on which screen asks: RegisterActivity1 uses the register ids, and any
        // other screen uses the retrieve ids.
        type(screen, screen instanceof RegisterActivity1 ? R.id.et_register_phone : R.id.et_retriece_phone, phone);
        click(screen.findViewById(screen instanceof RegisterActivity1 ? R.id.tv_register_getnum : R.id.tv_retriece_getnum));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                String code = StubServer.lastSmsCode(phone);
                // The wait ends only on a code that differs from the earlier one; otherwise a code
                // left from an earlier request for the same phone would end it at once.
                return code != null && !code.equals(before);
            }
        });
        return StubServer.lastSmsCode(phone);
    }

    /** On the retrieve screen titled 找回密码: a wrong code is refused, the right one leads on. */
    private static ChangePasswordActivity verify(RetrievePasswordActivity retrieve, String phone) {
        // The title is checked so that a wrong screen fails here rather than at a missing view.
        assertTrue(screen(retrieve).startsWith("找回密码\n"));
        String code = requestCode(retrieve, phone);
        // The retrieve screen also confirms the send with a dialog.
        waitFor(dialogShows("验证码已发送"));
        // The wrong code changes only the first digit: it becomes 9, or 1 if it already is 9. For
        // example, 123456 becomes 923456 and 912345 becomes 112345, so it always differs from the
        // real code. The code must not be empty.
        type(retrieve, R.id.et_retriece_num, code.charAt(0) == '9' ? "1" + code.substring(1) : "9" + code.substring(1));
        click(retrieve.findViewById(R.id.bt_retriece_submit));
        // The refusal must show before the right code is typed into the same field.
        waitFor(dialogShows("验证码错误"));
        type(retrieve, R.id.et_retriece_num, code);
        click(retrieve.findViewById(R.id.bt_retriece_submit));
        return next(ChangePasswordActivity.class);
    }

    /** Taps a row that opens the picker and waits for its list. */
    private static LoginSearchActivity open(Activity from, int row) {
        click(from.findViewById(row));
        final LoginSearchActivity search = next(LoginSearchActivity.class);
        // The names arrive after the picker opens, so the wait ends once the list adapter holds at
        // least one.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ListAdapter names = ((ListView) search.findViewById(R.id.lv_search)).getAdapter();
                return names != null && names.getCount() > 0;
            }
        });
        // Lets the main looper run queued work for 50 ms so the rows exist before choose reads
        // them.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        return search;
    }

    /** Taps the name in the picker's list and hands the result back to the screen that opened it. */
    private static void choose(Activity from, LoginSearchActivity search, ListView list, String name) {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        // Only rows that exist as child views are searched, so the name must be among the rows on
        // screen; every row whose text matches is clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.tv_search_name);
            if (name.equals(row.getText().toString())) {
                click(row);
            }
        }
        // A tap on a name must finish the picker.
        assertTrue(search.isFinishing());
        // Robolectric does not pass the picker's result to its caller by itself, so the result
        // code and intent the picker set are delivered to the opener here.
        shadowOf(from).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }

    /** Taps a field that opens a wheel (after the server's reply where there is one) and picks an entry. */
    private static void wheel(Activity screen, int field, int index) {
        // The popup already showing before the tap is kept, so the wait can tell the new wheel
        // from an old one.
        final PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(screen.findViewById(field));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                // Ends on a popup that is new and showing; some fields open their wheel only after
                // a server reply.
                return popup != null && popup != before && popup.isShowing();
            }
        });
        // The newest popup's content holds the wheel; its entry is set by index, and the
        // right-hand button confirms it.
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((WheelViewText) content.findViewById(R.id.wt_common_window_wheel)).setDefault(index);
        click(content.findViewById(R.id.wt_common_window_wheel_right));
    }

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /**
     * Wraps the dialog check as a condition for waitFor, for messages that show only after a
     * server reply.
     */
    private static Callable<Boolean> dialogShows(final String text) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return dialog().contains(text);
            }
        };
    }
}
