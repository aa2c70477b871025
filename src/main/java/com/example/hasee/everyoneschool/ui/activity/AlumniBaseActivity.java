/*
 * Base for screens where the user comments on a post or replies to a comment. It keeps the ids of
 * the post, the comment and the reply target, plus list state that subclasses fill in. On the
 * first showKeyboard call it builds an EaseChatInputMenu from R.id.input_menu. It then chooses the
 * input hint from from, ping_id and huifu_name, so subclasses must set those before calling it.
 * Sent text goes to onButtonClick, which subclasses override. A back press first hides a visible
 * input menu, unless from is "bar".
 */
package com.example.hasee.everyoneschool.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.model.bar.BarCardDetailsModel;
import com.example.hasee.everyoneschool.model.message.AlumniCircleModel;
import com.example.hasee.everyoneschool.ui.activity.holder.AlumniCircleViewHolder;
import com.example.hasee.everyoneschool.ui.adapter.bar.BarCardDetailsRecyclerViewAdapter;
import com.example.hasee.everyoneschool.ui.adapter.message.AlumniCircleRecyclerViewAdapter;
import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseChatPrimaryMenu;

public class AlumniBaseActivity extends BaseActivity {
    /**
     * The id fields start as "" so the TextUtils.isEmpty checks treat an unset id as empty, while
     * from, mkind and huifu_name start null; from is always tested as "bar".equals(from), so a
     * null from just fails the test.
     */
    public String article_id="", ping_id ="", huifu_id ="",from, mkind,huifu_name ;
    public int positionTie,positionComment;
    public EaseChatInputMenu mInputMenu;
    public ViewGroup keyboardGroup;
    private FragmentTransaction mTransaction;
    /**
     * Set by showKeyboard so the one-time layout listener in initKeyboard keeps the hint
     * showKeyboard chose instead of writing the default.
     */
    private boolean hintChosen;

    public AlumniCircleRecyclerViewAdapter mAlumniCircleRecyclerViewAdapter;
    public AlumniCircleViewHolder mAlumniCircleViewHolder;
    public AlumniCircleModel.ListEntity listEntity;
    public AlumniCircleModel mAlumniCircleModel, mAlumniCircleModel2;
    public BarCardDetailsModel mBarCardDetailsModel;
    public BarCardDetailsRecyclerViewAdapter mBarCardDetailsRecyclerViewAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData() {
        super.initData();
    }



    /**
     * Builds the menu on first use, shows it, then picks the hint. With from "bar" and an empty
     * ping_id the hint is the main-post prompt. Otherwise it is the reply prompt plus huifu_name,
     * whatever huifu_id holds. For example, from="bar", ping_id="" gives the main-post prompt, and
     * from="bar", ping_id="7", huifu_name="X" gives the reply prompt followed by "X".
     */
    public void showKeyboard(){
        if(mInputMenu==null) {
            initKeyboard();
        }
        mInputMenu.setVisibility(View.VISIBLE);
        // Set before the menu is first laid out, so the listener that runs after that layout sees
        // it and leaves this hint in place.
        hintChosen = true;
        if("bar".equals(from)&&TextUtils.isEmpty(ping_id)){
            mInputMenu.getPrimaryMenu().getEditText().setHint("评论主贴:");
        }else {
            if(TextUtils.isEmpty(huifu_id)){
                mInputMenu.getPrimaryMenu().getEditText().setHint("回复:"+huifu_name);
            }else {
                mInputMenu.getPrimaryMenu().getEditText().setHint("回复:"+huifu_name);
            }
        }
    }

    /**
     * Needs R.id.input_menu in the subclass layout. init(null) is passed no emoji groups.
     */
    public void initKeyboard(){
        mInputMenu = (EaseChatInputMenu) findViewById(R.id.input_menu);
        mInputMenu.init(null);

        ViewTreeObserver observer = mInputMenu.getViewTreeObserver();
        // Buttons are hidden after the first layout pass, and the default hint is set unless
        // showKeyboard already chose one. The listener
        // then removes itself so later layouts do not reset a hint chosen by showKeyboard.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                ((EaseChatPrimaryMenu)mInputMenu.getPrimaryMenu()).hideSomeButton();
                if (!hintChosen) {
                    mInputMenu.getPrimaryMenu().getEditText().setHint("评论主贴:");
                }
                mInputMenu.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // Each send hands the text to onButtonClick, then hides the same buttons the layout
        // listener hid. The voice callback returns false, so its touch is left unhandled, and big
        // emoji clicks do nothing.
        mInputMenu.setChatInputMenuListener(new EaseChatInputMenu.ChatInputMenuListener() {
            @Override
            public void onSendMessage(String content) {
                onButtonClick(content);
                ((EaseChatPrimaryMenu)mInputMenu.getPrimaryMenu()).hideSomeButton();
            }

            @Override
            public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
                return false;
            }

            @Override
            public void onBigExpressionClicked(EaseEmojicon emojicon) {
            }
        });

        mTransaction = getSupportFragmentManager().beginTransaction();
    }



    //发送消息按钮点击事件,子类要实现方法
    public void onButtonClick(String content) {

    }

    /**
     * From "bar" the screen closes at once. Otherwise the first press only hides a visible input
     * menu and a later press closes the screen. If the menu was never built, the screen closes at
     * once.
     */
    @Override
    public void onBackPressed() {
        if("bar".equals(from)){
            finish();
        }else {
            if (mInputMenu != null && mInputMenu.getVisibility()==View.VISIBLE) {
                mInputMenu.setVisibility(View.GONE);
            } else {
                finish();
            }
        }
    }
}
