/*
 * Checks under Robolectric what the red packet detail fragment shows for a given RedPacketInfo.
 * Each test fills in the info, hosts the fragment in a fresh activity and reads its views by id.
 * One case is a received packet of type "avg"; the other is a sent packet with status 1.
 */
package com.easemob.redpacketui.ui.detail;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SinglePacketDetailFragmentTest {

    private View show(RedPacketInfo info) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SinglePacketDetailFragment fragment = SinglePacketDetailFragment.newInstance(info);
        // commitNow attaches the fragment at once, so its view already exists when getView is
        // read. A plain commit would only run later on the looper.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void receivedAvgPacketShowsGreetingAndMyShare() {
        RedPacketInfo info = new RedPacketInfo();
        info.messageDirect = "RECEIVE";
        info.fromNickName = "张三";
        info.redPacketGreeting = "恭喜发财";
        info.redPacketAmount = "10.00";
        info.myAmount = "2.50";
        info.redPacketType = "avg";
        View root = show(info);
        assertEquals("恭喜发财", text(root, R.id.tv_greeting));
        // The amount shown is myAmount with a 元 suffix, not the total redPacketAmount.
        assertEquals("2.50元", text(root, R.id.tv_money_amount));
        assertEquals(View.GONE, root.findViewById(R.id.status_layout).getVisibility());
    }

    @Test
    public void sentTakenPacketShowsStatusAndRecipientRow() {
        RedPacketInfo info = new RedPacketInfo();
        info.messageDirect = "SEND";
        info.redPacketAmount = "8.88";
        info.toNickName = "李四";
        info.date = "2017-05-04 09:30:00";
        info.status = 1;
        View root = show(info);
        assertEquals("红包金额8.88元，对方已领取", text(root, R.id.tv_money_status));
        assertEquals(View.VISIBLE, root.findViewById(R.id.layout_item).getVisibility());
        assertEquals("李四", text(root, R.id.tv_money_to_user));
        // The date is shown as month-day hour:minute, without the year and seconds.
        assertEquals("05-04 09:30", text(root, R.id.tv_time));
    }
}
