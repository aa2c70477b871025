/*
 * Robolectric tests that drive the wallet screens through their views: the nine-point gesture that
 * guards the wallet, the six-digit pay password typed on the on-screen keypad, and the recharge
 * and withdraw panels. Each test logs in a fresh account with its own phone number through
 * MyOwnTest.me. walletReady then stores a gesture locally and a pay password on the server, so the
 * later tests start past the first-visit setup. The draw and type helpers turn digit lists into
 * touch events and keypad item clicks, and results are checked both on screen and by posting
 * straight to the stub server.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.example.hasee.everyoneschool.AppRunner;
import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.server.StubServer;
import com.example.hasee.everyoneschool.ui.activity.MainActivity;
import com.example.hasee.everyoneschool.ui.activity.login.RetrievePasswordActivity;
import com.example.hasee.everyoneschool.util.SecretPrefUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.Callable;

import static com.example.hasee.everyoneschool.AppRunner.click;
import static com.example.hasee.everyoneschool.AppRunner.dialog;
import static com.example.hasee.everyoneschool.AppRunner.next;
import static com.example.hasee.everyoneschool.AppRunner.waitFor;
import static com.example.hasee.everyoneschool.ui.activity.myown.MyOwnTest.me;
import static com.example.hasee.everyoneschool.ui.activity.myown.MyOwnTest.open;
import static com.example.hasee.everyoneschool.ui.activity.myown.MyOwnTest.text;
import static com.example.hasee.everyoneschool.ui.activity.myown.MyOwnTest.waitForDialog;
import static com.example.hasee.everyoneschool.ui.activity.myown.MyOwnTest.waitForSms;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet: gesture lock, balance, pay password (set, change, reset by SMS), recharge and withdraw. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Before
    public void setUp() {
        AppRunner.init();
    }

    @Test
    public void theFirstVisitSetsTheGestureThenThePayPassword() {
        MainActivity main = me("13710000101", "蒋一");
        SetWalletPasswordActivity gesture = open(main, R.id.ll_fragment_myown_my_wallet, SetWalletPasswordActivity.class);
        View lock = gesture.findViewById(R.id.gv_activity_set_wallet_password);
        // Three points are one below the minimum length, so this drawing is refused with the
        // length dialog before any confirmation is asked for.
        draw(lock, 1, 2, 3);
        assertTrue(dialog().contains("密码长度需大于4位"));
        // The gesture must be drawn twice; 1-2-3-6 and then 1-2-3-6-9 differ only in the extra
        // last point, which is enough to fail the match.
        draw(lock, 1, 2, 3, 6);
        draw(lock, 1, 2, 3, 6, 9);
        assertTrue(dialog().contains("两次输入不一致,请重新输入"));
        draw(lock, 1, 4, 7, 8);
        draw(lock, 1, 4, 7, 8);
        assertTrue(dialog().contains("设置成功"));
        // The stored secret is the drawn points as digits in drawing order, so 1-4-7-8 is saved as
        // "1478".
        assertEquals("1478", SecretPrefUtil.getSecretString(gesture));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_item_dialong_i_cancel));

        // 还没有支付密码：钱包先去设置支付密码
        next(MyWalletActivity.class);
        SetPayPasswordActivity pay = next(SetPayPasswordActivity.class);
        // The reminder text tells this first-time mode apart from the change mode checked in the
        // last test, which asks for the old password first.
        assertEquals("请设置支付密码", text(pay, R.id.tv_set_pay_password_reminder));
        // The second entry is the confirmation; after the mismatch below, typing 123456 once more
        // is enough, so the first entry is kept and only the confirmation is asked for again.
        type(pay, "123456");
        type(pay, "123457");
        assertTrue(dialog().contains("两次密码输入不一致,请重新输入"));
        type(pay, "123456");
        waitForDialog("设置成功");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_item_dialong_i_cancel));
        // The login info flag holds "1" once a pay password exists; walletReady sets the same
        // value by hand.
        assertEquals("1", MyApplication.loginInof.list.qianpwd);
        // Confirms through the server, not the screen, that 123456 is now this account's pay
        // password.
        assertTrue(AppRunner.post("myxinxi/qianpwd2", "user_id", MyApplication.userId, "qianpwd", "123456").contains("\"status\":1"));
    }

    @Test
    public void theGestureOpensTheWalletWhereRechargeMakesAnUnpaidOrderAndWithdrawIsClosed() {
        final MainActivity main = walletReady("13710000102", "沈二");
        OpenWalletActivity open = open(main, R.id.ll_fragment_myown_my_wallet, OpenWalletActivity.class);
        // 1-5-9-6 is not the 1-2-3-5 stored by walletReady, so the wallet stays locked and the
        // error dialog shows.
        draw(open.findViewById(R.id.gv_activity_open_wallet), 1, 5, 9, 6);
        assertTrue(dialog().contains("密码错误,请重新输入"));
        draw(open.findViewById(R.id.gv_activity_open_wallet), 1, 2, 3, 5);
        final MyWalletActivity wallet = next(MyWalletActivity.class);
        // The balance fills in after the wallet opens, so the test polls until a new account's
        // 0.00 appears.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "0.00".equals(text(wallet, R.id.tv_activity_my_wallet_money));
            }
        });

        click(wallet.findViewById(R.id.tv_activity_my_wallet_recharge));
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.ll_activity_my_wallet_recharge_withdrawal).getVisibility());
        // With the amount field still empty, submitting is refused without any dialog text.
        click(wallet.findViewById(R.id.ll_activity_my_wallet_recharge_submit));
        assertEquals("", dialog());
        ((EditText) wallet.findViewById(R.id.ed_activity_my_wallet_recharge_money)).setText("10");
        click(wallet.findViewById(R.id.ll_activity_my_wallet_recharge_submit));
        // With an amount of 10 the payment launch fails under test, so the order stays unpaid and
        // the server balance below is still 0.00.
        waitForDialog("调取微信支付失败");
        assertTrue(AppRunner.post("myxinxi/user_money", "user_id", MyApplication.userId).contains("\"qian\":\"0.00\""));

        click(wallet.findViewById(R.id.iv_activity_my_wallet_background));
        click(wallet.findViewById(R.id.tv_activity_my_wallet_withdrawals));
        // Withdraw shows its own form, and its submit only reports that the function is not open
        // yet.
        assertTrue(AppRunner.screen(wallet).contains("申请提现"));
        click(wallet.findViewById(R.id.ll_activity_my_wallet_cash_submit));
        assertTrue(dialog().contains("功能暂未开放"));
    }

    @Test
    public void aForgottenGestureIsClearedWithTheLoginPassword() {
        MainActivity main = walletReady("13710000103", "韩三");
        OpenWalletActivity open = open(main, R.id.ll_fragment_myown_my_wallet, OpenWalletActivity.class);
        click(open.findViewById(R.id.tv_activity_open_wallet_forget));
        ForgetWalletActivity forget = next(ForgetWalletActivity.class);
        ((EditText) forget.findViewById(R.id.et_activity_forget_wallet_pwd)).setText("wrong");
        // A wrong login password is refused, and the forget screen stays open for another try.
        click(forget.findViewById(R.id.bt_activity_forget_wallet_submit));
        waitForDialog("密码错误,请重新输入");
        ((EditText) forget.findViewById(R.id.et_activity_forget_wallet_pwd)).setText("pw13710000103");
        // The correct login password is "pw" followed by the phone number, the form this test
        // account was set up with.
        click(forget.findViewById(R.id.bt_activity_forget_wallet_submit));
        SetWalletPasswordActivity gesture = next(SetWalletPasswordActivity.class);
        // Passing the check clears the stored gesture, and the wallet goes back to first-time
        // gesture setup.
        assertEquals("", SecretPrefUtil.getSecretString(gesture));
    }

    @Test
    public void thePayPasswordIsChangedWithTheOldOneOrResetBySms() {
        MainActivity main = walletReady("13710000104", "杨四");
        // The pay password is changed through settings, then wallet safety, then the payment
        // password row.
        MySetingActivity seting = open(main, R.id.ll_fragment_myown_my_wallet_seting, MySetingActivity.class);
        click(seting.findViewById(R.id.ll_activity_seting_change_safe));
        MySetingSafeActivity safe = next(MySetingSafeActivity.class);
        SetPayPasswordActivity pay = open(safe, R.id.ll_activity_seting_safe_payment_password, SetPayPasswordActivity.class);
        assertEquals("输入原支付密码", text(pay, R.id.tv_set_pay_password_reminder));
        // 000000 is not the 246810 set by walletReady, so verification fails and the old password
        // is asked for again.
        type(pay, "000000");
        waitForDialog("密码验证失败");
        type(pay, "246810");
        waitForDialog("请设置新的支付密码");
        // The new password is typed and then confirmed; matching entries save it, and dismissing
        // the success dialog closes the screen.
        type(pay, "135790");
        type(pay, "135790");
        waitForDialog("设置成功");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_item_dialong_i_cancel));
        assertTrue(pay.isFinishing());

        // 忘了支付密码：短信验证后重新设置
        pay = open(safe, R.id.ll_activity_seting_safe_payment_password, SetPayPasswordActivity.class);
        click(pay.findViewById(R.id.tv_set_pay_password_forget));
        RetrievePasswordActivity retrieve = next(RetrievePasswordActivity.class);
        ((EditText) retrieve.findViewById(R.id.et_retriece_phone)).setText("13710000104");
        click(retrieve.findViewById(R.id.tv_retriece_getnum));
        // The SMS must have arrived before StubServer.lastSmsCode can give this phone's code for
        // the field above.
        waitForSms("13710000104");
        ((EditText) retrieve.findViewById(R.id.et_retriece_num)).setText(StubServer.lastSmsCode("13710000104"));
        click(retrieve.findViewById(R.id.bt_retriece_submit));
        SetPayPasswordActivity reset = next(SetPayPasswordActivity.class);
        // After the SMS check the old password is not asked; the screen opens in first-time mode.
        assertEquals("请设置支付密码", text(reset, R.id.tv_set_pay_password_reminder));
        type(reset, "112233");
        type(reset, "112233");
        waitForDialog("设置成功");
        assertTrue(AppRunner.post("myxinxi/qianpwd2", "user_id", MyApplication.userId, "qianpwd", "112233").contains("\"status\":1"));
    }

    /** Logs in with a wallet gesture (1-2-3-5) drawn before and the pay password 246810 set before. */
    private static MainActivity walletReady(String phone, String name) {
        // me runs first so MyApplication.userId refers to this account when the pay password is
        // posted.
        MainActivity main = me(phone, name);
        // "1235" is the drawing 1-2-3-5 in the same digit form the gesture screen saves.
        SecretPrefUtil.saveSecret("1235", main);
        AppRunner.post("myxinxi/qianpwd3", "user_id", MyApplication.userId, "qianpwd", "246810");
        // Setting the flag by hand makes the wallet treat the pay password as already set,
        // skipping the setup screen.
        MyApplication.loginInof.list.qianpwd = "1";
        return main;
    }

    /** Draws through the lock's points (1-9, keypad order) with one finger. */
    private static void draw(View lock, int... points) {
        // Advances the main looper 20 ms before each drawing, so work posted after the previous
        // gesture runs before new touches arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // The points form a 3x3 grid in the largest square that fits the view, and cell is a third
        // of that square's side.
        float cell = Math.min(lock.getWidth(), lock.getHeight()) / 3f;
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            // Point p sits in column (p-1)%3 and row (p-1)/3, at the cell centre, shifted to
            // centre the square; e.g. on a 300x360 view cell is 100, so point 6 (column 2, row 1)
            // lands at x 250 and y 150+30 = 180.
            float x = ((points[i] - 1) % 3 + 0.5f) * cell + (lock.getWidth() - cell * 3) / 2;
            float y = ((points[i] - 1) / 3 + 0.5f) * cell + (lock.getHeight() - cell * 3) / 2;
            // The first point is a down and the rest are moves, all with one time stamp; the up at
            // the last point ends the gesture and triggers the check.
            lock.dispatchTouchEvent(MotionEvent.obtain(time, time, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == points.length - 1) {
                lock.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    /** Taps the pay keypad: digits, and '<' for the delete key. */
    private static void type(SetPayPasswordActivity pay, String keys) {
        GridView keypad = pay.findViewById(R.id.gv_set_pay_password_keyboard);
        for (char key : keys.toCharArray()) {
            // Digits 1-9 are keypad positions 0-8, 0 is position 10 and '<' is 11, so position 9
            // is never clicked; e.g. "135790" clicks 0, 2, 4, 6, 8, 10.
            int position = key == '<' ? 11 : key == '0' ? 10 : key - '1';
            // The position doubles as the item id, and no item view is passed.
            keypad.performItemClick(null, position, position);
        }
    }
}
