/*
 * Robolectric tests that drive the app's custom views with synthetic touches and text edits, then
 * check what their listeners report. Each test builds a view on the Robolectric application
 * context, lays it out at a fixed size so touch coordinates land on known cells, and records each
 * callback value in a list or counter before asserting.
 */
package com.example.hasee.everyoneschool.ui.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
public class ViewRulesTest {

    /**
     * One application context from Robolectric, used by every view built in these tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are both 0 and there is no meta state; the event is recycled
        // right after dispatch because obtain takes it from a shared pool.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * 300x300 的密码盘，点 n（1~9）的圆心在 ((n-1)%3*100+50, (n-1)/3*100+50)
     */
    private static void draw(GestureLockView view, int... points) {
        // The first point starts the gesture with ACTION_DOWN and the rest are ACTION_MOVE, e.g.
        // point 8 gives p = 7, x = 7 % 3 * 100 + 50 = 150, y = 7 / 3 * 100 + 50 = 250.
        for (int i = 0; i < points.length; i++) {
            int p = points[i] - 1;
            touch(view, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, p % 3 * 100 + 50, p / 3 * 100 + 50);
        }
        // ACTION_UP ends each drawing; the test expects exactly one onFinish per draw call.
        touch(view, MotionEvent.ACTION_UP, 0, 0);
    }

    @Test
    public void gestureLockGivesTheDrawnSequenceAndEachDrawingStartsAfresh() {
        GestureLockView view = new GestureLockView(context);
        // The 300x300 bounds make the centres computed in draw fall on the nine points.
        view.layout(0, 0, 300, 300);
        final List<String> drawn = new ArrayList<>();
        view.setCallback(new GestureLockView.GestureLockCallback() {
            @Override
            public void onFinish(String pwdString, GestureLockView.Result result) {
                drawn.add(pwdString);
            }
        });
        // 回到已经过的点不再记一次
        draw(view, 1, 4, 7, 8, 7, 9);
        draw(view, 1, 4, 7, 8, 9);
        draw(view, 1, 2, 3);
        // The first drawing goes back to 7 after 8 and still yields "14789", the same as the
        // second.
        assertEquals("14789", drawn.get(0));
        // 设置时第二次画同样的图案能和第一次对上，画别的对不上
        assertEquals(drawn.get(0), drawn.get(1));
        assertNotEquals(drawn.get(0), drawn.get(2));
        // "123" carries nothing over from the earlier drawings, so each drawing starts from an
        // empty sequence.
        assertEquals("123", drawn.get(2));
    }

    @Test
    public void ratingBarReportsHalfStarsFromTouchPosition() {
        MyRatingBar bar = new MyRatingBar(context);
        // The expected values fit 100 px per star across 500 px, with the position rounded up to
        // the next half star: 230 gives 2.3, so 2.5; 280 gives 2.8, so 3.0; 600 is past the right
        // edge and is capped at 5.0.
        bar.layout(0, 0, 500, 100);
        final List<Float> ratings = new ArrayList<>();
        bar.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float rating) {
                ratings.add(rating);
            }
        });
        touch(bar, MotionEvent.ACTION_DOWN, 230, 50);
        touch(bar, MotionEvent.ACTION_MOVE, 280, 50);
        touch(bar, MotionEvent.ACTION_MOVE, 600, 50);
        // Three events give three ratings, so the listener is called on ACTION_DOWN and on each
        // ACTION_MOVE.
        assertEquals(3, ratings.size());
        assertEquals(2.5f, ratings.get(0), 0);
        assertEquals(3.0f, ratings.get(1), 0);
        assertEquals(5.0f, ratings.get(2), 0);
    }

    @Test
    public void indexBarGivesTheLetterUnderTheFinger() {
        QuickIndexBar bar = new QuickIndexBar(context);
        // 260 px over 26 letters gives 10 px per letter: y = 5 is A, y = 125 is M (index 12), and
        // y = 259 is Z (index 25).
        bar.layout(0, 0, 20, 260);
        final List<String> letters = new ArrayList<>();
        bar.setOnLetterUpdateListener(new QuickIndexBar.OnLetterUpdateListener() {
            @Override
            public void onLetterUpdate(String letter) {
                letters.add(letter);
            }
        });
        touch(bar, MotionEvent.ACTION_DOWN, 10, 5);
        touch(bar, MotionEvent.ACTION_MOVE, 10, 8);
        touch(bar, MotionEvent.ACTION_MOVE, 10, 125);
        touch(bar, MotionEvent.ACTION_MOVE, 10, 259);
        // y = 8 is still on A and adds no entry, so the listener fires only when the letter
        // changes.
        assertEquals("[A, M, Z]", letters.toString());
    }

    @Test
    public void lengthLimiterCutsTextAndCountsWhatIsLeft() {
        EditText et = new EditText(context);
        TextView tv = new TextView(context);
        et.addTextChangedListener(new MyEditTextWatcher(5, tv, et));
        et.setText("123");
        // With a limit of 5, three characters leave 2.
        assertEquals("还可以输入2字", tv.getText().toString());
        et.append("4567");
        // Appending four more would make seven, so the text is cut back to the first five and the
        // counter shows 0.
        assertEquals("12345", et.getText().toString());
        assertEquals("还可以输入0字", tv.getText().toString());
    }

    @Test
    public void passwordBoxFinishesAtSixDigits() {
        PasswordInputView view = new PasswordInputView(context);
        final int[] finished = {0};
        view.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish() {
                finished[0]++;
            }
        });
        view.append("12345");
        assertEquals(0, finished[0]);
        view.append("6");
        view.append("7");
        // The callback fires once at the sixth digit; the seventh neither triggers it again nor
        // gets into the password.
        assertEquals(1, finished[0]);
        assertEquals("123456", view.getStrPassword());
    }
}
