/*
 * Drives the campus courier screens end to end under Robolectric: the tests log in through
 * AppRunner, tap views, and check both what the screens show and the JSON the server returns.
 * Setup the UI can't do is done in two ways: by posting to server endpoints directly, or by
 * editing a user's record obtained through reflection on StubServer. Screens load asynchronously,
 * so every check on a list, dialog or text goes through a condition handed to waitFor. Lists are
 * force-measured first so RecyclerView attaches its rows, and the helpers at the bottom cover the
 * publish form, paying, rating touches and account setup.
 */
package com.example.hasee.everyoneschool.ui.activity.delivery;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.hasee.everyoneschool.AppRunner;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.server.StubServer;
import com.example.hasee.everyoneschool.ui.activity.MainActivity;
import com.example.hasee.everyoneschool.ui.activity.cue.CueMessageActivity;
import com.example.hasee.everyoneschool.ui.activity.express.CourierEvaluateActivity;
import com.example.hasee.everyoneschool.ui.activity.express.ToBeACourierActivity;
import com.example.hasee.everyoneschool.ui.activity.login.AgreementActivity;
import com.example.hasee.everyoneschool.ui.activity.myown.MyExpressActivity;
import com.example.hasee.everyoneschool.ui.adapter.delivery.DeliveryRecyclerViewAdapter;
import com.example.hasee.everyoneschool.util.SecretPrefUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

import static com.example.hasee.everyoneschool.AppRunner.click;
import static com.example.hasee.everyoneschool.AppRunner.dialog;
import static com.example.hasee.everyoneschool.AppRunner.next;
import static com.example.hasee.everyoneschool.AppRunner.post;
import static com.example.hasee.everyoneschool.AppRunner.screen;
import static com.example.hasee.everyoneschool.AppRunner.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The campus courier: publish, grab, apply, my orders, pay, rate, complain; against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryTest {

    @Before
    public void setUp() {
        // JUnit calls this before every test method, so AppRunner.init always precedes a test's
        // first login or post.
        AppRunner.init();
    }

    @Test
    public void publishOneErrandAfterAWrongPhoneAndAMissingFieldAreRefused() {
        IssueDeliveryActivity form = openForm("13740000001");
        type(form, R.id.et_issue_delivery_consignee, "赵一");
        // "1374000" has only seven digits, so the first submit is refused on the phone. The second
        // submit has a full number and fails only on the fields that are still empty.
        type(form, R.id.et_issue_delivery_receiving_phone, "1374000");
        click(form.findViewById(R.id.bt_issue_delivery_issue));
        assertTrue(dialog().contains("手机号码错误"));
        type(form, R.id.et_issue_delivery_receiving_phone, "13740000091");
        click(form.findViewById(R.id.bt_issue_delivery_issue));
        assertTrue(dialog().contains("信息不完整无法提交"));

        fill(form, "SF0001");
        click(form.findViewById(R.id.bt_issue_delivery_issue));
        waitForDialog("发布成功");
        // The publisher's server list must hold exactly one order with money 2.00, though no fee
        // was typed. Its single parcel carries the typed number and phone.
        JsonArray orders = list("kuaidi/express_delivery", "13740000001");
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0).getAsJsonObject();
        assertEquals("2.00", order.get("money").getAsString());
        JsonObject parcel = order.getAsJsonArray("kuaidifu").get(0).getAsJsonObject();
        assertEquals("SF0001", parcel.get("kuaidinumber").getAsString());
        assertEquals("13740000091", parcel.get("tel").getAsString());
    }

    @Test
    public void publishSeveralParcelsAsOneBatchWithTheirFees() {
        IssueDeliveryActivity form = openForm("13740000002");
        fill(form, "YT0001");
        type(form, R.id.ed_issue_delivery_money, "3");
        // Each tap on add-more stores the parcel currently in the form. After YT0001 at 3 and
        // YT0002 at 4.5, a third tap with unchanged fields is refused as a duplicate.
        click(form.findViewById(R.id.ll_issue_delivery_add_more));
        type(form, R.id.et_issue_delivery_num, "YT0002");
        type(form, R.id.ed_issue_delivery_money, "4.5");
        click(form.findViewById(R.id.ll_issue_delivery_add_more));
        click(form.findViewById(R.id.ll_issue_delivery_add_more));
        assertTrue(dialog().contains("不能重复添加同一订单"));

        click(form.findViewById(R.id.bt_issue_delivery_issue));
        waitForDialog("发布成功");
        JsonArray orders = list("kuaidi/express_delivery", "13740000002");
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0).getAsJsonObject();
        // Both parcels go out as one order whose money is their sum: 3 + 4.5 = 7.50.
        assertEquals("7.50", order.get("money").getAsString());
        assertEquals(2, order.getAsJsonArray("kuaidifu").size());
    }

    @Test
    public void aCourierGrabsAnOrderAndIsTooLateForOneGrabbedMeanwhile() {
        // Two orders from a separate publisher and a second approved courier set up the race; the
        // logged-in courier is approved only after login.
        String publisher = account("13740000010", "钱发布");
        publish(publisher, "ZT0001");
        publish(publisher, "ZT0002");
        account("13740000012", "孙快递");
        approveCourier("13740000012");
        MainActivity main = AppRunner.loggedIn("13740000011", "李快递");
        approveCourier("13740000011");
        click(main.findViewById(R.id.tv_main_delivery));
        DeliveryActivity hall = next(DeliveryActivity.class);
        // The expected row count comes from the server's kuaidi/kuaidilist for this courier, so
        // the test does not fix how many open orders exist.
        int open = list("kuaidi/kuaidilist", "13740000011").size();
        RecyclerView rows = rows(hall, R.id.rv_delivery, open);
        // Reads the first order's id from the adapter's data (inof.list) and posts it to
        // kuaidi/qiangdan as the other courier. The screen therefore still shows an order the
        // server no longer offers.
        String taken = ((DeliveryRecyclerViewAdapter) rows.getAdapter()).inof.list.get(0).id + "";
        post("kuaidi/qiangdan", "user_id", id("13740000012"), "kuaidi_id", taken);

        // Tapping the stale first row must bring the too-late message, after which the list
        // reloads with one row fewer.
        click(row(rows, 0).findViewById(R.id.bt_item_delivery_item_submit));
        waitForText(hall, "对不起您来晚了已被抢单");
        rows(hall, R.id.rv_delivery, open - 1);
        click(row(rows, 0).findViewById(R.id.bt_item_delivery_item_submit));
        waitForText(hall, "抢单成功");
        // Only ZT0001 is expected in this courier's kuaidi/express_order, so the first row taken
        // away earlier was the other order.
        JsonArray mine = list("kuaidi/express_order", "13740000011");
        assertEquals(1, mine.size());
        assertEquals("ZT0001", mine.get(0).getAsJsonObject().getAsJsonArray("kuaidifu").get(0).getAsJsonObject().get("kuaidinumber").getAsString());
    }

    @Test
    public void applyToBeACourierOnlyAfterRealNameThenSeeTheResult() {
        MainActivity main = AppRunner.loggedIn("13740000020", "周申请");
        click(main.findViewById(R.id.tv_main_delivery));
        DeliveryActivity hall = next(DeliveryActivity.class);
        click(hall.findViewById(R.id.tv_delivery_to_be_courier));
        ToBeACourierActivity apply = next(ToBeACourierActivity.class);
        // Without the agreement box checked, submitting is refused.
        click(apply.findViewById(R.id.bt_activity_to_be_a_courier));
        assertTrue(dialog().contains("您拒绝了顺丰快递协议,无法成为快递员"));
        // Checking the box starts AgreementActivity, read from the application's next started
        // activity.
        click(apply.findViewById(R.id.cb_activity_to_be_a_courier_agreement));
        assertEquals(AgreementActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        click(apply.findViewById(R.id.bt_activity_to_be_a_courier));
        waitForDialog("请先实名认证");

        // Setting real to "2" in the user record lets the same button pass the real-name check.
        // The application itself then sets kuaidiyuan to "1".
        user("13740000020").addProperty("real", "2");
        click(apply.findViewById(R.id.bt_activity_to_be_a_courier));
        waitForText(apply, "你申请已经提交");
        assertEquals("1", user("13740000020").get("kuaidiyuan").getAsString());

        // After approval, a fresh launch and the same path to the courier page show the
        // congratulation text.
        approveCourier("13740000020");
        AppRunner.launch("13740000020", "pw13740000020");
        click(next(MainActivity.class).findViewById(R.id.tv_main_delivery));
        click(next(DeliveryActivity.class).findViewById(R.id.tv_delivery_to_be_courier));
        waitForText(next(ToBeACourierActivity.class), "恭喜你成为本平台签约快递员!快去抢单吧");
    }

    @Test
    public void myOrdersShowBothSidesAndOnlyAnOrderNotOnItsWayIsDeleted() {
        MainActivity main = AppRunner.loggedIn("13740000030", "吴发布");
        String courier = account("13740000031", "郑快递");
        approveCourier("13740000031");
        // Three orders: the first is taken by the courier before the list opens, the second stays
        // waiting, and the third is taken only after the list is shown.
        String onTheWay = publish(id("13740000030"), "EMS001");
        publish(id("13740000030"), "EMS002");
        String grabbedMeanwhile = publish(id("13740000030"), "EMS003");
        post("kuaidi/qiangdan", "user_id", courier, "kuaidi_id", onTheWay);

        MyExpressActivity mine = myExpress(main);
        RecyclerView rows = rows(mine, R.id.rv_activity_my_express, 3);
        String shown = screen(mine);
        // shown is passed as the assertion message so a failure prints the screen text.
        assertTrue(shown, shown.contains("正在派送") && shown.contains("接单人\n郑快递") && shown.contains("等待接单"));
        // Row 1 is the order still waiting; deleting it is confirmed through the latest dialog's
        // tv_item_dialong_i_retrieve.
        click(row(rows, 1).findViewById(R.id.bt_activity_my_express_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_item_dialong_i_retrieve));
        waitForDialog("删除成功");
        rows(mine, R.id.rv_activity_my_express, 2);
        // The third order is taken on the server while its row still offers delete. The delete is
        // then refused with the on-its-way message, and two orders remain on the server.
        post("kuaidi/qiangdan", "user_id", courier, "kuaidi_id", grabbedMeanwhile);
        click(row(rows, 0).findViewById(R.id.bt_activity_my_express_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_item_dialong_i_retrieve));
        waitForDialog("正在派送");
        assertEquals(2, list("kuaidi/express_delivery", "13740000030").size());

        AppRunner.launch("13740000031", "pw13740000031");
        MyExpressActivity sent = myExpress(next(MainActivity.class));
        // As the courier, the tv_activity_my_express_send tab lists the two orders this courier
        // took, each showing the publisher.
        click(sent.findViewById(R.id.tv_activity_my_express_send));
        rows(sent, R.id.rv_activity_my_express, 2);
        assertTrue(screen(sent).contains("发布人\n吴发布"));
    }

    @Test
    public void cancelAnOrderOnItsWay() {
        MainActivity main = AppRunner.loggedIn("13740000040", "冯发布");
        String courier = account("13740000041", "陈快递");
        approveCourier("13740000041");
        String order = publish(id("13740000040"), "YD0001");
        post("kuaidi/qiangdan", "user_id", courier, "kuaidi_id", order);

        MyExpressActivity mine = myExpress(main);
        RecyclerView rows = rows(mine, R.id.rv_activity_my_express, 1);
        // The cancel button starts CancellationExpress for a result, with the order id under the
        // extra key "Kuaid_id".
        click(row(rows, 0).findViewById(R.id.bt_activity_my_express_cancel));
        ShadowActivity.IntentForResult started = shadowOf(mine).getNextStartedActivityForResult();
        assertEquals(order, started.intent.getStringExtra("Kuaid_id"));
        // Robolectric does not run a started activity by itself, so the test builds it from the
        // captured intent. It then submits, waits until the activity is finishing, and hands the
        // result code back to MyExpressActivity with receiveResult.
        CancellationExpress cancel = Robolectric.buildActivity(CancellationExpress.class, started.intent).setup().get();
        click(cancel.findViewById(R.id.bt_activity_cancellation_express_submit));
        waitFor(finished(cancel));
        shadowOf(mine).receiveResult(started.intent, shadowOf(cancel).getResultCode(), null);
        waitForText(mine, "已取消");
        // After the cancel, the server reports the order with status "3".
        assertEquals("3", list("kuaidi/express_delivery", "13740000040").get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void payTheCourierWithThePayPasswordThenRateHim() {
        MainActivity main = AppRunner.loggedIn("13740000050", "褚发布");
        String courier = account("13740000051", "卫快递");
        approveCourier("13740000051");
        post("kuaidi/qiangdan", "user_id", courier, "kuaidi_id", publish(id("13740000050"), "SF0050"));
        payPassword("13740000050", "135790");
        user("13740000050").addProperty("user_money", "1.00");

        MyExpressActivity mine = myExpress(main);
        RecyclerView rows = rows(mine, R.id.rv_activity_my_express, 1);
        // Three payments against a fee of 2.00: a wrong password is refused; the right one with a
        // balance of 1.00 is refused as too little; with 5.00 it passes.
        pay(row(rows, 0), "000000");
        waitForDialog("密码错误");
        pay(row(rows, 0), "135790");
        waitForDialog("余额不足");
        user("13740000050").addProperty("user_money", "5.00");
        pay(row(rows, 0), "135790");
        CourierEvaluateActivity rate = next(CourierEvaluateActivity.class);
        // Paying moves the fee: 5.00 − 2.00 leaves 3.00 for the publisher, the courier's balance
        // becomes 2.00, and the row shows done.
        assertEquals("3.00", user("13740000050").get("user_money").getAsString());
        assertEquals("2.00", user("13740000051").get("user_money").getAsString());
        assertTrue(screen(mine).contains("已完成"));

        // Picks one advantage tag and sets the stars by touching the bar at 65% of its width.
        click(rate.findViewById(R.id.ll_activity_courier_evaluate_advantage2));
        touch(rate.findViewById(R.id.rb_activity_courier_to_evaluate), 0.65f);
        click(rate.findViewById(R.id.bt_activity_courier_evaluate_submit));
        assertTrue(screen(next(CueMessageActivity.class)).contains("评价成功"));
        // kuaidi/evaluate is queried with orders_id set to the courier's user_id. The counters
        // must show the chosen tag (shuai) once, zhunshi zero times, and one rated order.
        JsonObject ratings = new JsonParser().parse(post("kuaidi/evaluate", "orders_id", courier)).getAsJsonObject().getAsJsonObject("list");
        assertEquals("1", ratings.get("shuai").getAsString());
        assertEquals("0", ratings.get("zhunshi").getAsString());
        assertEquals("4.0", ratings.get("xings").getAsString()); // 3.5 stars go up to 4
        assertEquals("1", ratings.get("kuaidinum").getAsString());
    }

    @Test
    public void seeTheRatingsOfMyCourier() {
        MainActivity main = AppRunner.loggedIn("13740000060", "蒋发布");
        String courier = account("13740000061", "沈快递");
        approveCourier("13740000061");
        post("kuaidi/qiangdan", "user_id", courier, "kuaidi_id", publish(id("13740000060"), "SF0060"));
        // Two ratings are posted directly: both set zhunshi, the second also sets woniu, with 5.0
        // and 2.0 stars.
        post("kuaidi/addevaluate", "zhunshi", "1", "shuai", "0", "zhishu", "0", "xingdonggao", "0", "jinpai", "0",
                "woniu", "0", "limao", "0", "xingdongman", "0", "kuaidi_id", courier, "xing", "5.0");
        post("kuaidi/addevaluate", "zhunshi", "1", "shuai", "0", "zhishu", "0", "xingdonggao", "0", "jinpai", "0",
                "woniu", "1", "limao", "0", "xingdongman", "0", "kuaidi_id", courier, "xing", "2.0");

        MyExpressActivity mine = myExpress(main);
        RecyclerView rows = rows(mine, R.id.rv_activity_my_express, 1);
        click(row(rows, 0).findViewById(R.id.rl_activity_my_express_courier));
        CourierEvaluateActivity ratings = next(CourierEvaluateActivity.class);
        // The screen must show the average (5.0 + 2.0) / 2 = 3.5, the zhunshi count 2 in the first
        // advantage field and the woniu count 1 in the first opinion field.
        waitForText(ratings, "3.5颗");
        assertEquals("2", text(ratings, R.id.tv_activity_courier_evaluate_advantage1));
        assertEquals("1", text(ratings, R.id.tv_activity_courier_evaluate_opinion1));
        // The order was never paid, so the completed count stays 0 while the zhunshi count reads
        // 2.
        assertTrue(screen(ratings).contains("成功完成 0 单派送\n") && screen(ratings).contains("准时送达\n2\n帅气\n0\n"));
    }

    @Test
    public void seeADoneOrdersDetailAndComplainAboutIt() {
        // The publisher gets a pay password and 10.00 before the courier, who is the logged-in
        // user, is approved.
        String publisher = account("13740000070", "韩发布");
        payPassword("13740000070", "246810");
        user("13740000070").addProperty("user_money", "10.00");
        MainActivity main = AppRunner.loggedIn("13740000071", "杨快递");
        approveCourier("13740000071");
        String order = publish(publisher, "JD0070");
        post("kuaidi/qiangdan", "user_id", id("13740000071"), "kuaidi_id", order);
        // Paying through Kuaidi/receipt with the publisher's pay password finishes the order
        // without the UI; the path keeps its capital K as written.
        post("Kuaidi/receipt", "user_id", publisher, "kuaidi_id", order, "money", "2.00", "qianpwd", "246810");

        MyExpressActivity mine = myExpress(main);
        click(mine.findViewById(R.id.tv_activity_my_express_send));
        RecyclerView rows = rows(mine, R.id.rv_activity_my_express, 1);
        // Tapping the row itself, not one of its buttons, opens the detail screen.
        click(row(rows, 0));
        DetailedDeliveryActivity detail = next(DetailedDeliveryActivity.class);
        String shown = screen(detail);
        assertTrue(shown, shown.contains("韩发布") && shown.contains("JD0070") && shown.contains("投诉"));
        click(detail.findViewById(R.id.tv_head_right));
        ComplainDeliveryActivity complain = next(ComplainDeliveryActivity.class);
        // An empty complaint is refused; once text is typed, the submit leads to the confirmation
        // screen.
        click(complain.findViewById(R.id.bt_activity_complain_delivery_submit));
        assertTrue(dialog().contains("您还没有填写投诉内容"));
        type(complain, R.id.et_activity_complain_delivery, "付款后一直不确认");
        click(complain.findViewById(R.id.bt_activity_complain_delivery_submit));
        assertTrue(screen(next(CueMessageActivity.class)).contains("您的投诉已提交后台"));
    }

    /** 登录后从 校园快递 的 "发布" 打开发布页，等快递公司列表到了 */
    private static IssueDeliveryActivity openForm(String phone) {
        // The display name ends with the phone's last two digits: "13740000001".substring(9) gives
        // "01".
        MainActivity main = AppRunner.loggedIn(phone, "发布人" + phone.substring(9));
        click(main.findViewById(R.id.tv_main_delivery));
        click(next(DeliveryActivity.class).findViewById(R.id.tv_head_right));
        IssueDeliveryActivity form = next(IssueDeliveryActivity.class);
        // The popup wheel in fill needs the company list, so the form is returned only once
        // SecretPrefUtil holds a non-empty "kuaidiname". The value is checked for null before
        // isEmpty.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return SecretPrefUtil.getStringData("kuaidiname") != null && !SecretPrefUtil.getStringData("kuaidiname").isEmpty();
            }
        });
        return form;
    }

    /** 填完一件快递：收件人、手机、快递公司（选第一个）、单号、取件地址、送件时间、送达地址 */
    private static void fill(IssueDeliveryActivity form, String number) {
        type(form, R.id.et_issue_delivery_consignee, "赵一");
        type(form, R.id.et_issue_delivery_receiving_phone, "13740000091");
        // Each picker field opens a PopupWindow and popup() takes the latest one, so each confirm
        // tap must directly follow its own field's tap.
        click(form.findViewById(R.id.et_issue_delivery_express_name));
        click(popup().findViewById(R.id.wt_common_window_wheel_right));
        type(form, R.id.et_issue_delivery_num, number);
        type(form, R.id.tv_issue_delivery_collect_address, "南门快递点");
        click(form.findViewById(R.id.tv_issue_delivery_time));
        click(popup().findViewById(R.id.tv_common_window_wheel_right));
        type(form, R.id.et_issue_delivery_address, "6号楼101");
    }

    /** 我的 → 我的快递 */
    private static MyExpressActivity myExpress(MainActivity main) {
        click(main.findViewById(R.id.tv_main_myown));
        click(main.findViewById(R.id.ll_fragment_myown_my_express));
        return next(MyExpressActivity.class);
    }

    /** 点 "确认收货并付款"，确定，输支付密码，立即支付 */
    private static void pay(View row, String password) {
        click(row.findViewById(R.id.bt_activity_my_express_take));
        assertTrue(dialog().contains("是否支付快递员"));
        // The confirm button opens a second dialog for the password, which is why the latest
        // dialog is fetched again before typing.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_item_dialong_to_pay));
        Dialog enter = ShadowDialog.getLatestDialog();
        ((EditText) enter.findViewById(R.id.et_item_dialong_to_pay_pwd)).setText(password);
        click(enter.findViewById(R.id.bt_item_dialong_to_pay));
    }

    /** 等列表排出 count 单，返回列表 */
    private static RecyclerView rows(Activity activity, int id, final int count) {
        final RecyclerView list = activity.findViewById(id);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Laying out again on each check lets rows that arrive later be attached. The
                // count must match both in the adapter and in attached child views, so more rows
                // than fit in 4000 pixels would never satisfy it.
                layout(list);
                return list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() == count;
            }
        });
        return list;
    }

    /** 一单的第一件（每单是一个内嵌的列表） */
    private static View row(RecyclerView rows, int index) {
        // Each child of the outer list is itself a RecyclerView for one order, and it must be laid
        // out before its first parcel view exists.
        RecyclerView order = (RecyclerView) rows.getChildAt(index);
        layout(order);
        return order.getChildAt(0);
    }

    /**
     * Measures and lays out the whole window at an exact 480 × 4000. Unmeasured RecyclerViews
     * attach no children, so lookups on rows would find nothing.
     */
    private static void layout(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 4000);
    }

    /** 在星级条上按下，x 是宽度的比例 */
    private static void touch(View bar, float x) {
        layout(bar);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at width × x, at y 1 and with meta state 0; with x 0.65 the press
        // lands 65% along the bar.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() * x, 1, 0));
    }

    private static ViewGroup popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return (ViewGroup) window.getContentView();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void waitForDialog(final String text) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return dialog().contains(text);
            }
        });
    }

    private static void waitForText(final Activity activity, final String text) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Lays out the decor view before reading the screen text so freshly bound views
                // are included.
                layout(activity.getWindow().getDecorView());
                return screen(activity).contains(text);
            }
        });
    }

    /**
     * Returned rather than waited on, so the caller chooses when to wait; the condition holds once
     * finish has been called on the activity.
     */
    private static Callable<Boolean> finished(final Activity activity) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        };
    }

    /** 另一个用户在自己的手机上注册，返回 user_id */
    private static String account(String phone, String name) {
        // The password is always "pw" plus the phone, the same one the tests pass to
        // AppRunner.launch.
        AppRunner.register(phone, "pw" + phone, name);
        return id(phone);
    }

    /** 另一个用户在自己的手机上发布一件快递，返回订单 id */
    private static String publish(String userId, String number) {
        // Posts a complete parcel with fixed fields; "note" is a single space.
        post("kuaidi/addkuaidi", "user_id", userId, "name", "收件人", "tel", "13740009999", "kuaidiname", "顺丰速运",
                "kuaidinumber", number, "stime", "17:00-21:00", "stime2", "1", "address1", "南门", "address2", "6号楼", "note", " ");
        // Takes the first entry of the publisher's list as the new order's id. This names the
        // just-added order only if the server lists the newest first.
        JsonArray orders = new JsonParser().parse(post("kuaidi/express_delivery", "user_id", userId)).getAsJsonObject().getAsJsonArray("list");
        return orders.get(0).getAsJsonObject().get("id").getAsString();
    }

    private static JsonArray list(String path, String phone) {
        return new JsonParser().parse(post(path, "user_id", id(phone))).getAsJsonObject().getAsJsonArray("list");
    }

    /** 后台审核：实名认证通过（"我的"模块的实名流程由管理员在后台结束），快递员申请通过 */
    private static void approveCourier(String phone) {
        // Changes go into the returned record, and the tests rely on the server seeing them on its
        // next request.
        JsonObject user = user(phone);
        user.addProperty("real", "2");
        user.addProperty("kuaidiyuan", "2");
        user.addProperty("is_kuaidi", "1");
    }

    /**
     * 设支付密码：像钱包页那样发 myxinxi/qianpwd3（"我的"模块的接口）；
     * 那个接口还没有（404）时，像它那样记到后台数据里（pay_pwd 原文，qianpwd "1"）
     */
    private static void payPassword(String phone, String password) {
        // A reply starting with "not found" means the endpoint is absent; only then are the fields
        // written into the record.
        if (post("myxinxi/qianpwd3", "user_id", id(phone), "qianpwd", password).startsWith("not found")) {
            user(phone).addProperty("pay_pwd", password);
            user(phone).addProperty("qianpwd", "1");
        }
    }

    private static String id(String phone) {
        return user(phone).get("user_id").getAsString();
    }

    /** 后台数据里的用户（管理员在后台改数据用） */
    private static JsonObject user(String phone) {
        try {
            // StubServer keeps its data in a private static field "store", so the field is read
            // with get(null) and its private userByMobile is called by reflection. Reflective
            // failures are rethrown unchecked, so callers need no try.
            Field field = StubServer.class.getDeclaredField("store");
            field.setAccessible(true);
            Object store = field.get(null);
            Method byMobile = store.getClass().getDeclaredMethod("userByMobile", String.class);
            byMobile.setAccessible(true);
            return (JsonObject) byMobile.invoke(store, phone);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
