/*
 * Gives every screen that extends it shared helpers: centered and anchored dialogs, a header bar,
 * a countdown timer, photo capture and cropping, pinyin index lists, wheel pickers, a share sheet
 * and continuous location reporting. Most helpers inflate a layout, bind it with ButterKnife into
 * an inner holder class, and route taps to empty public hook methods that subclasses override. The
 * photo flow spans several calls: setPhotoFooter stores code and kind, a footer tap checks
 * permissions and launches the camera or gallery, onRequestPermissionsResult resumes after a
 * grant, and onActivityResult chains optional cropping before handing the image to
 * onActivityResultPhoto. The handler field is shared by the countdown runnable and the
 * index-letter hiding task, and the mPopupWindow field is reused by every wheel picker. Location
 * starts with initLocation; each fix is stored in MyApplication statics, starts a nearby POI
 * search and may upload coordinates.
 */
package com.example.hasee.everyoneschool.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.model.SearchBean;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.ui.activity.bar.SendToOrganizationActivity;
import com.example.hasee.everyoneschool.ui.activity.message.SendMyState;
import com.example.hasee.everyoneschool.ui.view.MyEditTextWatcher;
import com.example.hasee.everyoneschool.ui.view.QuickIndexBar;
import com.example.hasee.everyoneschool.ui.view.RatioLayout;
import com.example.hasee.everyoneschool.ui.view.WPopupWindow;
import com.example.hasee.everyoneschool.ui.view.WheelViewText;
import com.example.hasee.everyoneschool.util.BitmapUtils;
import com.example.hasee.everyoneschool.util.PhotoUtils;
import com.example.hasee.everyoneschool.util.SearchPinYin;
import com.example.hasee.everyoneschool.util.StringUtils;
import com.example.hasee.everyoneschool.util.getWindowInof;
import com.hyphenate.easeui.utils.FileUtils;
import com.hyphenate.easeui.utils.GlideUtil;
import com.hyphenate.easeui.utils.LogUtils;
import com.hyphenate.easeui.utils.UIUtils;
import com.lzy.imagepicker.bean.ImageItem;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import q.rorbin.badgeview.Badge;

public class BaseActivity extends com.hyphenate.chatuidemo.ui.BaseActivity {

    /**
     * 钟表相关
     */
    public int mTime = Integer.MAX_VALUE;
    /**
     * Ends the countdown when set to true: the next tick forces mTime to 0 and returns without
     * reposting itself and without calling onTimeExhaust. mTime above starts at Integer.MAX_VALUE,
     * so a subclass has to set it to a number of seconds before the runnable is posted, or the
     * first tick would show a very large minute value.
     */
    public boolean isFinish = false;
    /**
     * Countdown task, built once by startNewTimeRunnable; it reposts itself through handler every
     * time milliseconds until it finishes or runs out.
     */
    public Runnable runnable;
    /**
     * Main-thread handler shared by the countdown runnable and the letter-hiding task in
     * showLetter; both helpers recreate it if it is null. Setting it to null also stops further
     * countdown ticks, because the runnable only reposts while it is non-null.
     */
    public Handler handler;
    /**
     * Delay in milliseconds between countdown ticks; onCreate sets it back to 1000, so each tick
     * removes one second from mTime.
     */
    public int time = 1000;
    public boolean isGetNum = false;
    /**
     * Zero-padded minute and second strings from the latest tick, the same values passed to
     * getTime.
     */
    public String m1;
    public String s1;
    /**
     * Counts initData calls; nothing in this class resets it.
     */
    public int loadAllNum = 0;
    /**
     * While true, ticks keep being rescheduled but mTime is not decremented and getTime is not
     * called, which pauses the countdown without cancelling it.
     */
    public  boolean isStop;
    /**
     * Read in onResume; a subclass sets it to false before that point when the keyboard should be
     * allowed to open on its own.
     */
    public boolean isHideAndroidKeyboard = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here on the main thread so the countdown and showLetter can post to it; the tick
        // interval is reset to one second at the same time.
        handler = new Handler();
        time = 1000;  //每秒执行一次
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the window's soft input mode is reapplied each time the screen
        // returns to the foreground.
        if (isHideAndroidKeyboard) {
            HideAndroidKeyboard();
        }
        //友盟
        MobclickAgent.onPageStart("SplashScreen");  //统计页面(仅有Activity的应用中SDK自动调用，不需要单独写)
        // Page tracking uses the fixed name SplashScreen for every subclass; onPause ends the same
        // page name, and the onResume and onPause pair lets the analytics SDK measure session
        // time.
        MobclickAgent.onResume(this);          //统计时长

    }

    /**
     * 删除Android键盘的弹出，使得键盘在界面中不会自动弹出来
     */
    public void HideAndroidKeyboard(){
        // SOFT_INPUT_STATE_ALWAYS_HIDDEN hides the soft keyboard whenever the window gains focus,
        // even if an EditText has focus, so the user has to tap a field to open it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟
        MobclickAgent.onPageEnd("SplashScreen");
        // Must stay paired with the onPageStart and onResume calls in onResume, using the same
        // page name.
        MobclickAgent.onPause(this);
    }


    /**
     * 加载数据，所有数据全部完成显示布局
     */
    public void initData() {
        // Only counts calls; an override that calls super keeps the count.
        loadAllNum++;
    }

    /**
     * Shared loading dialog; showProgress replaces it with a new instance whenever the old one is
     * no longer showing.
     */
    public ProgressDialog mProgressDialog;

    /**
     * 显示加载对话框
     */
    public void showProgress() {
        // Skipped while the activity is finishing. Repeated calls while the dialog is already
        // showing create nothing, so at most one spinner from this method is visible at a time.
        if (!isFinishing()) {//如果当前Activity没有结束
            if(mProgressDialog == null)
            {
                mProgressDialog = new ProgressDialog(this);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.show();
            }else  if(!mProgressDialog.isShowing())
            {
                mProgressDialog = new ProgressDialog(this);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.show();
            }


        }
    }

    /**
     * 取消加载对话框
     */
    public void dismissProgress() {

        try {
            // Dismisses only a dialog that is showing on an activity that is not finishing; any
            // exception thrown inside the try is caught and ignored, so callers can call this from
            // any completion path without checking state first.
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                //如果进度条显示着
                if (!isFinishing()) {//如果当前Activity没有结束
                    mProgressDialog.dismiss();
                    // Blocks the calling thread for 100 ms after the dismiss before returning.
                    SystemClock.sleep(100);
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Network error dialog; it is cancelable, and each showError call schedules a dismiss four
     * seconds later.
     */
    private ProgressDialog mErrorDialog;

    /**
     * 显示网络错误
     */
    public void showError() {
        // A new dialog is shown only when none exists, or the previous one is hidden, and the
        // activity is not finishing; if one is already visible nothing new opens, but another
        // delayed dismiss is still scheduled. The reshow uses slightly different title and message
        // text from the first show.
        if (mErrorDialog == null && !isFinishing()) {//如果当前Activity没有结束否则跳出窗口
            mErrorDialog = ProgressDialog.show(this, "网络错误", "请检查网络", true, true);
        } else if (mErrorDialog != null && !mErrorDialog.isShowing() && !isFinishing()  ) {//对话框没有显示着,并且当前Activity没有结束
            mErrorDialog = ProgressDialog.show(this, "网络错误...", "请检查网络......", true, true);
        }
        // Local delay of 4000 ms, separate from the countdown field of the same name.
        int time = 4000;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed task dismisses whatever mErrorDialog refers to when it runs, so a
                // dialog reopened within the four seconds is closed by the earlier timer.
                if(!isFinishing()){
                    mErrorDialog.dismiss();
                }
            }
        }, time);
    }

    /**
     * 开启一个新的计时器
     */
    public void startNewTimeRunnable() {
        // The runnable is created only once per activity, and repeated calls reuse the existing
        // task. This method does not post it: a caller must post runnable on handler to start
        // ticking, and posting it twice makes two chains run in parallel, counting down twice as
        // fast.
        if (runnable == null) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    try {

                        if(!isStop) {
                            mTime--;
                            if (isFinish) {
                                mTime = 0;
                                return;
                            }

                            // When the count reaches zero the subclass hook runs once and the
                            // chain stops, because the return skips the postDelayed below.
                            if (mTime <= 0) {
                                onTimeExhaust();
                                return;
                            }

                            // Splits the seconds into zero-padded fields: with mTime at 125 before
                            // the tick, it becomes 124, m is 2 and s is 4, so getTime receives
                            // "02" and "04". Minutes are not capped at 59, so 6000 seconds gives
                            // "100" and "00".
                            int m = mTime / 60;
                            if (m < 10) {
                                m1 = "0" + m;
                            } else {
                                m1 = m + "";
                            }
                            int s = mTime % 60;
                            if (s < 10) {
                                s1 = "0" + s;
                            } else {
                                s1 = s + "";
                            }
                            getTime(m1, s1);
                            LogUtils.i("do...计时器已经启动了" + m1 + ":" + s1);
                        }
                        // Reschedules only while isFinish is false and the handler exists,
                        // including while paused by isStop. An exception from getTime or the hooks
                        // is caught and printed below and ends the chain, because the repost is
                        // skipped.
                        if (!isFinish) {
                            if(handler != null) {
                                handler.postDelayed(this, time);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.i("exception...");
                    }
                }
            };
        }

        // Ensures a handler exists if it was cleared after onCreate.
        if (handler == null) {
            System.out.println("handler开启了新的计时器");
            handler = new Handler();
        }
    }

    /**
     * 获取实时钟表
     *
     * @param minutesText
     * @param secondsText
     */
    public void getTime(String minutesText, String secondsText) {

    }

    /**
     * 计数器 计时到
     */
    public void onTimeExhaust() {

    }

    /**
     * 输入密码样式切换
     */
    public void setType(EditText et, ImageView iv) {
        // Toggles by comparing the exact input type: the hidden state is TYPE_CLASS_TEXT plus the
        // password variation. The visible branch sets the visible-password variation alone, which
        // never equals that value, so the next call always switches back to hidden. Icon eye2
        // marks visible text and eye1 hidden text.
        int inputType = et.getInputType();
        // 如果现在是隐藏的，则显示出来
        if (inputType == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            et.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            iv.setBackgroundResource(R.drawable.eye2);
        } else {
            et.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            iv.setBackgroundResource(R.drawable.eye1);
        }

    }

    /**
     * Shows a full-window input dialog with a title, a length-limited EditText and two buttons,
     * and returns its holder, whose public mEdListDialogTextDescribe field gives access to the
     * typed text.
     */
    public AlertDialogCentraTextViewHolder showAlertDialogCentralText(String describeText, String tvCancelText, String tvRetrieveText, String describeText1) {
        View view = View.inflate(this, R.layout.item_dialog_central_text, null);
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .create();//获取dialog
        // The dialog is shown before its window is sized and given content, because AlertDialog
        // builds its window content on the first show; setContentView afterwards replaces the
        // standard alert layout with the inflated one.
        alertDialog.show();//展示
        Window window = alertDialog.getWindow();
        // 设置背景为透明颜色
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Sizes the window to the screen size stored in MyApplication.point; the transparent
        // background set just before lets the inflated layout draw its own backdrop and card.
        window.setLayout(MyApplication.point.x, MyApplication.point.y);
        AlertDialogCentraTextViewHolder alertDialogCentralViewHolder = new AlertDialogCentraTextViewHolder(view, alertDialog, describeText, tvCancelText, tvRetrieveText, describeText1);
        window.setContentView(view);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the EditText in this dialog interact with the input
        // method, so the soft keyboard can open for it.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        return alertDialogCentralViewHolder;
    }

    /**
     * 中控提示布局框：！！右侧中文框,带自适应
     */
    public class AlertDialogCentraTextViewHolder {
        @BindView(R.id.tv_list_dialog_text_title)
        public TextView mTvListDialogTextTitle;
        @BindView(R.id.tv_item_dialong_text_cancel)
        public TextView mTvItemDialongTextCancel;
        @BindView(R.id.tv_item_dialong_text_retrieve)
        public TextView mTvItemDialongTextRetrieve;
        @BindView(R.id.tv_list_dialog_text_describe)
        public EditText mEdListDialogTextDescribe;
        @BindView(R.id.fl_item_dialong_text)
        public FrameLayout mFlItemDialongText;
        @BindView(R.id.rl_item_dialong_text)
        RelativeLayout mRlItemDialongText;

        public AlertDialog alertDialog;

        /**
         * Arguments are placed by position, not by name: describeText becomes the title,
         * tvCancelText the input hint, tvRetrieveText the text of the cancel button and
         * describeText1 the text of the retrieve button. Empty or null values keep the layout's
         * defaults. The input is limited by a MyEditTextWatcher with length 10.
         */
        public AlertDialogCentraTextViewHolder(View inflate, AlertDialog alertDialog, String describeText, String tvCancelText, String tvRetrieveText, String describeText1) {
            this.alertDialog = alertDialog;
            ButterKnife.bind(this, inflate);
            editTextLengthLimit(10, mEdListDialogTextDescribe);
            mEdListDialogTextDescribe.setFocusable(true);  //获取焦点
            if (!TextUtils.isEmpty(tvCancelText)) {
                mEdListDialogTextDescribe.setHint(tvCancelText);
            }
            if (!TextUtils.isEmpty(describeText)) {
                mTvListDialogTextTitle.setText(describeText);
            }
            if (!TextUtils.isEmpty(tvRetrieveText)) {
                mTvItemDialongTextCancel.setText(tvRetrieveText);
            }
            if (!TextUtils.isEmpty(describeText1)) {
                mTvItemDialongTextRetrieve.setText(describeText1);
            }
        }

        /**
         * Each button dismisses the dialog before calling its hook, so an override can open
         * another dialog without this one still showing.
         */
        @OnClick({ R.id.tv_item_dialong_text_cancel, R.id.tv_item_dialong_text_retrieve})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_item_dialong_text_cancel:
                    alertDialog.dismiss();
                    onAlertDialogCentraTextButton1();
                    break;
                case R.id.tv_item_dialong_text_retrieve:
                    alertDialog.dismiss();
                    onAlertDialogCentraTextButton2();
                    break;
            }
        }

    }

    /**
     * 自适应提示框的监听事件
     */
    public void onAlertDialogCentraTextButton1() {

    }

    /**
     * Hooks for the two buttons of the text-input dialog; the first fires for
     * tv_item_dialong_text_cancel and the second for tv_item_dialong_text_retrieve. Both do
     * nothing here.
     */
    public void onAlertDialogCentraTextButton2() {

    }


    /**
     * 自适应提示框
     *
     * @param describeText
     * @return
     */
    public AlertDialogCentral1ViewHolder showAlertDialogCentral1(String describeText) {
        // Single-message form that supplies the default title and button label, with describeText
        // as the body.
        return showAlertDialogCentral1("提示", describeText, "确定");
    }

    /**
     * Parameters map to title, body and button label in that order; the window is sized to the
     * full screen with a transparent background, like the other centered dialogs.
     */
    public AlertDialogCentral1ViewHolder showAlertDialogCentral1(String describeText, String describeText1, String describeText2) {
        View view = View.inflate(this, R.layout.item_dialog_central_i, null);
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .create();//获取dialog
        alertDialog.show();//展示
        Window window = alertDialog.getWindow();
        // 设置背景为透明颜色
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(MyApplication.point.x, MyApplication.point.y);
        AlertDialogCentral1ViewHolder alertDialogCentralViewHolder = new AlertDialogCentral1ViewHolder(view, alertDialog, describeText, describeText1, describeText2);
        window.setContentView(view);
        return alertDialogCentralViewHolder;
    }

    /**
     * 中控提示布局框：！！右侧自适应框框
     */
    public class AlertDialogCentral1ViewHolder {
        @BindView(R.id.tv_item_dialong_i_cancel)
        public TextView mTvItemDialongICancel;
        @BindView(R.id.tv_list_dialog_i_title)
        public TextView mTvListDialogITitle;
        @BindView(R.id.tv_list_dialog_i_describe)
        public TextView mTvListDialogIDescribe;
        @BindView(R.id.fl_item_dialong_i)
        FrameLayout mFlItemDialongI;
        @BindView(R.id.rl_item_dialong_i)
        RelativeLayout mRlItemDialongI;

        public AlertDialog alertDialog;

        public AlertDialogCentral1ViewHolder(View view, AlertDialog alertDialog, String describeText, String describeText1, String describeText2) {

            ButterKnife.bind(this, view);
            this.alertDialog = alertDialog;

            if (!TextUtils.isEmpty(describeText1)) {
                mTvListDialogIDescribe.setText(describeText1);
            }
            if (!TextUtils.isEmpty(describeText)) {
                mTvListDialogITitle.setText(describeText);
            }
            if (!TextUtils.isEmpty(describeText2)) {
                mTvItemDialongICancel.setText(describeText2);
            }
        }

        /**
         * Taps on the outer frame or the inner layout close the dialog without a callback; only
         * the button also calls onAlertDialogCentralButton1.
         */
        @OnClick({R.id.fl_item_dialong_i, R.id.rl_item_dialong_i, R.id.tv_item_dialong_i_cancel})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.fl_item_dialong_i:
                    alertDialog.dismiss();
                    break;
                case R.id.rl_item_dialong_i:
                    alertDialog.dismiss();
                    break;
                case R.id.tv_item_dialong_i_cancel:
                    alertDialog.dismiss();
                    onAlertDialogCentralButton1();
                    break;
            }
        }

    }

    /**
     * 自适应提示框的监听事件
     */
    public void onAlertDialogCentralButton1() {

    }

    /**
     * Hooks shared by the one-button and two-button centered dialogs. The one-button dialog's
     * button and the two-button dialog's left button both call the first hook, so a subclass that
     * shows both cannot tell them apart here.
     */
    public void onAlertDialogCentralButton2() {

    }


    /**
     * 自适应提示框 窗口尺寸
     *
     * @param describeText       标题内容
     * @param describeText1      副标题内容
     * @param tvCancelString     左侧按钮文本
     * @param tvRetrieveString   右侧按钮文本
     * @return
     */
    public AlertDialogCentral2ViewHolder showAlertDialogCentral2(String describeText, String describeText1, String tvCancelString, String tvRetrieveString) {
        // Delegates with 220 and 120 as the window size arguments.
        return showAlertDialogCentral2(describeText, describeText1, tvCancelString, tvRetrieveString, 220, 120);
    }

    /**
     * 中控提示布局框：！！右侧自适应框框
     * @param describeText       标题内容
     * @param describeText1      副标题内容
     * @param tvCancelString     左侧按钮文本
     * @param tvRetrieveString   右侧按钮文本
     * @param windowX            窗口宽度
     * @param windowY            窗口高
     * @return
     */
    public AlertDialogCentral2ViewHolder showAlertDialogCentral2(String describeText, String describeText1, String tvCancelString, String tvRetrieveString, int windowX, int windowY) {
        View view = View.inflate(this, R.layout.item_dialog_central_ii, null);
        // A positive button is registered, but setContentView below replaces the standard alert
        // content, so the visible buttons are the ones in the inflated layout.
        AlertDialog alertDialog = new AlertDialog.Builder(this).setPositiveButton("确定", null).create();//获取dialog
        alertDialog.show();//展示
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        window.setAttributes(params);
        // 设置背景为透明颜色
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(MyApplication.point.x, MyApplication.point.y);
        AlertDialogCentral2ViewHolder alertDialogCentralViewHolder = new AlertDialogCentral2ViewHolder(view, alertDialog, describeText, describeText1, tvCancelString, tvRetrieveString);
        window.setContentView(view);
        return alertDialogCentralViewHolder;
    }

    /**
     * 中控提示布局框：！！右侧自适应框框
     */
    public class AlertDialogCentral2ViewHolder {

        @BindView(R.id.tv_item_dialong_i_cancel)
        public TextView mTvItemDialongICancel;
        @BindView(R.id.tv_item_dialong_i_retrieve)
        public TextView mTvItemDialongIRetrieve;
        @BindView(R.id.tv_list_dialog_i_title)
        TextView mTvListDialogITitle;
        @BindView(R.id.tv_list_dialog_i_describe)
        TextView mTvListDialogIDescribe;
        public AlertDialog alertDialog;
        @BindView(R.id.fl_item_dialong_i)
        FrameLayout mFlItemDialongI;
        @BindView(R.id.rl_item_dialong_i)
        RelativeLayout mRlItemDialongI;

        /**
         * Same placement as the one-button dialog plus a right-hand button: describeText is the
         * title, describeText1 the body, then the left and right button labels; empty values keep
         * the layout's texts.
         */
        public AlertDialogCentral2ViewHolder(View inflate, AlertDialog alertDialog, String describeText, String describeText1, String tvCancelString, String tvRetrieveString) {

            this.alertDialog = alertDialog;
            ButterKnife.bind(this, inflate);

            if (!TextUtils.isEmpty(describeText1)) {
                mTvListDialogIDescribe.setText(describeText1);
            }
            if (!TextUtils.isEmpty(describeText)) {
                mTvListDialogITitle.setText(describeText);
            }
            if (!TextUtils.isEmpty(tvCancelString)) {
                mTvItemDialongICancel.setText(tvCancelString);
            }
            if (!TextUtils.isEmpty(tvRetrieveString)) {
                mTvItemDialongIRetrieve.setText(tvRetrieveString);
            }
        }

        /**
         * The outer frame and inner layout close the dialog without a callback; each button closes
         * it and then calls onAlertDialogCentralButton1 or onAlertDialogCentralButton2. toCall
         * replaces the right button's listener after this binding, so in that case neither step
         * runs for the right button.
         */
        @OnClick({R.id.fl_item_dialong_i, R.id.rl_item_dialong_i, R.id.tv_item_dialong_i_cancel, R.id.tv_item_dialong_i_retrieve})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.fl_item_dialong_i:
                    alertDialog.dismiss();
                    break;
                case R.id.rl_item_dialong_i:
                    alertDialog.dismiss();
                    break;
                case R.id.tv_item_dialong_i_cancel:
                    alertDialog.dismiss();
                    onAlertDialogCentralButton1();
                    break;
                case R.id.tv_item_dialong_i_retrieve:
                    alertDialog.dismiss();
                    onAlertDialogCentralButton2();
                    break;
            }
        }

    }


    /**
     * 列表提示布局框:提示框！！右侧带数字标记的框
     */
    public AlertDialogRightViewHolder showAlertDialogRight(String text1, int badgeNum1, String text2, int badgeNum2, String text3, int badgeNum3, int marginTop, int[] images) {
        // Defaults the size arguments to a third of the stored screen width and height.
        return showAlertDialogRight(text1, badgeNum1, text2, badgeNum2, text3, badgeNum3, marginTop, images, MyApplication.point.x / 3, MyApplication.point.y / 3);
    }

    /**
     * 列表提示布局框:提示框！！右侧带数字标记的框
     * @param text1     第一个标题标示
     * @param badgeNum1 第一个标签标示的数值  0表示不显示标签
     * @param text2     第二个标题标示
     * @param badgeNum2 第二个标签标示的数值  0表示不显示标签
     * @param text3     第三个标题标示
     * @param badgeNum3 第三个标签标示的数值  0表示不显示标签
     * @param marginTop 提示框上下偏移
     * @param images    图标的资源
     * @param windowX   提示框的宽
     * @param windowY   提示框的高
     * @return
     */
    public AlertDialogRightViewHolder showAlertDialogRight(String text1, int badgeNum1, String text2, int badgeNum2, String text3, int badgeNum3, int marginTop, int[] images, int windowX, int windowY) {
        View view = View.inflate(this, R.layout.item_dialog_right, null);
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();//获取dialog
        Window window = alertDialog.getWindow();
        alertDialog.show();//展示
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        int statusHeight = getWindowInof.getStatusHeight(this);
        // Offsets are relative to the window's default centered position, so a positive x pushes
        // it right: half the screen width minus dip2Px(windowX / 2 + 10).
        params.x = MyApplication.point.x / 2 - UIUtils.dip2Px((windowX / 2 + 10));
        // y is negative to move the window upward: with a 1920-pixel screen height, a 60-pixel
        // status bar and windowY 640, it is -(1920 - 60) / 2 + dip2Px(320) + marginTop, that is
        // -930 + dip2Px(320) + marginTop.
        params.y = -(MyApplication.point.y - statusHeight) / 2 + UIUtils.dip2Px((windowY / 2)) + marginTop;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setLayout(MyApplication.point.x, MyApplication.point.y);
        // 设置背景为透明颜色
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Touching outside closes the dialog; the holder also closes it for taps on its backdrop
        // views.
        alertDialog.setCanceledOnTouchOutside(true);   //点击消失
        window.setContentView(view);
        AlertDialogRightViewHolder alertDialogRightViewHolder = new AlertDialogRightViewHolder(alertDialog, view, text1, badgeNum1, text2, badgeNum2, text3, badgeNum3, images);
        return alertDialogRightViewHolder;
    }

    /**
     * 列表提示布局框：右侧带数字标记的框
     */
    public class AlertDialogRightViewHolder {
        @BindView(R.id.tv_list_dialog_right1)
        TextView mTvListDialogRight1;
        @BindView(R.id.tv_list_dialog_right2)
        TextView mTvListDialogRight2;
        @BindView(R.id.tv_list_dialog_right3)
        TextView mTvListDialogRight3;
        @BindView(R.id.ll_item_dialong_i)
        LinearLayout mLlItemDialongI;
        @BindView(R.id.iv_item_dialong_i)
        ImageView mIvItemDialongI;
        @BindView(R.id.rl_list_dialog_right1)
        ImageView mRlListDialogRight1;
        @BindView(R.id.rl_list_dialog_right2)
        ImageView mRlListDialogRight2;
        @BindView(R.id.rl_list_dialog_right3)
        ImageView mRlListDialogRight3;

        @BindView(R.id.ll_list_dialog_right1)
        LinearLayout mLlListDialogRight1;
        @BindView(R.id.ll_list_dialog_right2)
        LinearLayout mLlListDialogRight2;
        @BindView(R.id.ll_list_dialog_right3)
        LinearLayout mLlListDialogRight3;
        @BindView(R.id.iv_list_dialog_right1)
        ImageView mIvListDialogRight1;
        @BindView(R.id.iv_list_dialog_right2)
        ImageView mIvListDialogRight2;   //竖线

        public AlertDialog alertDialog;
        @BindView(R.id.fl_list_dialog_right1)
        FrameLayout mFlListDialogRight1;
        @BindView(R.id.fl_list_dialog_right2)
        FrameLayout mFlListDialogRight2;
        @BindView(R.id.fl_list_dialog_right3)
        FrameLayout mFlListDialogRight3;

        @BindView(R.id.ll_list_dialog)
        LinearLayout mLlListDialog;

        public AlertDialogRightViewHolder(AlertDialog alertDialog, View view, String text1, int badgeNum1, String text2, int badgeNum2, String text3, int badgeNum3, int[] images) {

            ButterKnife.bind(this, view);
            // Icon views in row order. images may hold at most three resource ids, one per row,
            // because a longer array would index past this array; rows without an image keep the
            // visibility set in the layout.
            ImageView[] iv = {mRlListDialogRight1, mRlListDialogRight2, mRlListDialogRight3};
            this.alertDialog = alertDialog;

            ViewGroup.LayoutParams layoutParams = mLlListDialog.getLayoutParams();

            // The panel is 140 dp wide when icons are supplied and 120 dp otherwise.
            if (images != null) {
                layoutParams.width = UIUtils.dip2Px(140);
                for (int i = 0; i < images.length; i++) {
                    iv[i].setVisibility(View.VISIBLE);
                    iv[i].setImageResource(images[i]);
                }

            } else {
                layoutParams.width = UIUtils.dip2Px(120);
            }

            Badge badge;
            // A badge is attached only for counts above zero; zero or negative leaves that row's
            // badge frame as the layout defines it.
            if (badgeNum1 > 0) {
                mFlListDialogRight1.setVisibility(View.VISIBLE);
                badge = MyApplication.initBadge(mFlListDialogRight1);
                badge.setBadgeNumber(badgeNum1).setBadgeTextSize(12, true);
                badge.setBadgeGravity(Gravity.CENTER);
            }
            if (badgeNum2 > 0) {
                mFlListDialogRight2.setVisibility(View.VISIBLE);
                badge = MyApplication.initBadge(mFlListDialogRight2);
                badge.setBadgeNumber(badgeNum2).setBadgeTextSize(12, true);
                badge.setBadgeGravity(Gravity.CENTER);
            }
            if (badgeNum3 > 0) {
                mFlListDialogRight3.setVisibility(View.VISIBLE);
                badge = MyApplication.initBadge(mFlListDialogRight3);
                badge.setBadgeNumber(badgeNum3).setBadgeTextSize(12, true);
                badge.setBadgeGravity(Gravity.CENTER);
            }

            // count ends as the number of non-empty titles and picks the panel height: 3 gives 160
            // dp, 2 gives 130 dp, and 1 or 0 give 100 dp. For example, titles "A", "B" and "" give
            // count 2 and a 130 dp panel.
            int count = 3;
            if (TextUtils.isEmpty(text1)) {
                mTvListDialogRight1.setVisibility(View.GONE);
                count--;
            }
            if (TextUtils.isEmpty(text2)) {
                mTvListDialogRight2.setVisibility(View.GONE);
                count--;
            }
            if (TextUtils.isEmpty(text3)) {
                mTvListDialogRight3.setVisibility(View.GONE);
                count--;
            }

            if (count == 3) {
                layoutParams.height = UIUtils.dip2Px(160);
            } else if (count == 2) {
                layoutParams.height = UIUtils.dip2Px(130);
            } else {
                layoutParams.height = UIUtils.dip2Px(100);
            }

            mLlListDialog.setLayoutParams(layoutParams);

            mTvListDialogRight1.setText(text1);
            mTvListDialogRight2.setText(text2);
            mTvListDialogRight3.setText(text3);

            // An empty third title also hides the divider view mIvListDialogRight2 together with
            // the third row's text.
            if (TextUtils.isEmpty(text3)) {
                mTvListDialogRight3.setVisibility(View.GONE);
                mIvListDialogRight2.setVisibility(View.GONE);
            }
        }

        /**
         * The backdrop views close the dialog; row taps call their hooks but leave it open, so an
         * override closes it through the holder's alertDialog when needed.
         */
        @OnClick({R.id.ll_item_dialong_i, R.id.iv_item_dialong_i, R.id.ll_list_dialog_right1, R.id.ll_list_dialog_right2, R.id.ll_list_dialog_right3})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_item_dialong_i:
                case R.id.iv_item_dialong_i:
                    alertDialog.dismiss();
                    break;
                case R.id.ll_list_dialog_right1:
                    onAlertDialogRightViewHolderButton1();
                    break;

                case R.id.ll_list_dialog_right2:
                    onAlertDialogRightViewHolderButton2();
                    break;
                case R.id.ll_list_dialog_right3:
                    onAlertDialogRightViewHolderButton3();
                    break;
            }
        }

    }

    /**
     * 列表提示框：！！右侧自适应更改的框
     */
    public void onAlertDialogRightViewHolderButton1() {

    }

    /**
     * Row hooks for the right-hand list dialog; both are empty here, like the first.
     */
    public void onAlertDialogRightViewHolderButton2(){

    }

    public void onAlertDialogRightViewHolderButton3(){

    }

    /**
     * 创建一个上提示框
     * @return
     */
    public AlertDialogTopViewHolder showAlertDialogTop() {
        // Defaults: a 40 dp offset, 160 dp width and 120 dp height, converted to pixels here.
        return showAlertDialogTop(UIUtils.dip2Px(40),UIUtils.dip2Px(160),UIUtils.dip2Px(120));
    }

    /**
     * 创建一个上提示框
     * @param marginTop 提示框上下偏移
     * @param windowX 提示框的宽
     * @param windowY 提示框的高
     * @return
     */
    public AlertDialogTopViewHolder showAlertDialogTop(int marginTop,int windowX,int windowY) {

        View view = View.inflate(this, R.layout.item_dialog_top, null);
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();//获取dialog
        alertDialog.show();//展示
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        window.setAttributes(params);
        // Covers the whole screen with a transparent window, so the inflated layout alone decides
        // where the menu appears.
        window.setLayout(MyApplication.point.x, MyApplication.point.y);

        // 设置背景为透明颜色
        window.setBackgroundDrawable(new ColorDrawable(0));

        alertDialog.setCanceledOnTouchOutside(true);   //点击消失
        window.setContentView(view);

        AlertDialogTopViewHolder alertDialogTopViewHolder = new AlertDialogTopViewHolder(view, alertDialog);
        return alertDialogTopViewHolder;
    }

    /**
     * 这个是上侧提示框的控件
     */
    public class AlertDialogTopViewHolder {
        @BindView(R.id.tv_list_dialog_top2)
        TextView mTvListDialogTop2;
        @BindView(R.id.iv_list_dialog_top1)
        ImageView mIvListDialogTop1;
        @BindView(R.id.tv_list_dialog_top1)
        TextView mTvListDialogTop1;
        @BindView(R.id.iv_list_dialog_top2)
        ImageView mIvListDialogTop2;
        @BindView(R.id.tv_list_dialog_top3)
        TextView mTvListDialogTop3;


        @BindView(R.id.rl_list_dialog_top1)
        RatioLayout mRlListDialogTop1;
        @BindView(R.id.rl_list_dialog_top2)
        RatioLayout mRlListDialogTop2;

        @BindView(R.id.ll_list_dialog_top1)
        LinearLayout mLlListDialogTop1;
        @BindView(R.id.ll_list_dialog_top2)
        LinearLayout mLlListDialogTop2;
        @BindView(R.id.ll_item_dialong_i)
        LinearLayout mLlListDialogTop;
        @BindView(R.id.fl_item_dialong_i)
        FrameLayout mFlListDialogTop;
        public AlertDialog alertDialog;//点击关闭使用  也可以对用途


        public AlertDialogTopViewHolder(View view, AlertDialog alertDialog) {
            ButterKnife.bind(this, view);
            this.alertDialog = alertDialog;
        }

        /**
         * The frame and outer layout close the menu; the three entries only call their hooks and
         * leave it open.
         */
        @OnClick({R.id.rl_list_dialog_top1, R.id.rl_list_dialog_top2, R.id.tv_list_dialog_top3,R.id.fl_item_dialong_i,R.id.ll_item_dialong_i})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.fl_item_dialong_i:
                case R.id.ll_item_dialong_i:
                    alertDialog.dismiss();
                    break;
                case R.id.rl_list_dialog_top1:
                    onAlertDialogTopViewHolderButton1();
                    break;
                case R.id.rl_list_dialog_top2:
                    onAlertDialogTopViewHolderButton2();
                    break;
                case R.id.tv_list_dialog_top3:
                    onAlertDialogTopViewHolderButton3();
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * 上面提示框的
     * 第一个位置的监听
     */
    public void onAlertDialogTopViewHolderButton1() {

    }

    /**
     * 上面提示框
     * 第二个位置的监听
     */
    public void onAlertDialogTopViewHolderButton2() {

    }

    /**
     * 上面提示框
     * 第三个位置的监听
     */
    public void onAlertDialogTopViewHolderButton3() {

    }

    /**
     * 创建一个标题
     * @param tvTitleviewGroup    窗口自动创建时的父容器
     * @return
     */
    public HeadViewHolder setHead(ViewGroup tvTitleviewGroup,String title) {
        // Common header: back arrow shown, title text, no middle icon, and no right text, image or
        // badge.
        return setHead(tvTitleviewGroup,true,title,false,null,null,0,0);
    }

    public HeadViewHolder setHead(ViewGroup tvTitleviewGroup,boolean isBack,String title,boolean isDrawable,String rightText,String rightImage,int rightNum,int rightDrawable) {
        // Clears the container first, so calling setHead again replaces the header instead of
        // stacking a second one. The view is inflated with the application context, not this
        // activity.
        tvTitleviewGroup.removeAllViews();
        View view = View.inflate(MyApplication.getmContext(), R.layout.item_head, null);
        HeadViewHolder headViewHolder = new HeadViewHolder(view);

        // Hidden parts use INVISIBLE rather than GONE, so they keep their space in the layout.
        if(isDrawable){
            headViewHolder.mIvHeadModdle.setVisibility(View.VISIBLE);
        }else{
            headViewHolder.mIvHeadModdle.setVisibility(View.INVISIBLE);
        }

        if(isBack){
            headViewHolder.mIvHeadBack.setVisibility(View.VISIBLE);
        }else{
            headViewHolder.mIvHeadBack.setVisibility(View.INVISIBLE);
        }

        // An empty title hides the middle text instead of showing an empty string.
        if(TextUtils.isEmpty(title)){
            headViewHolder.mTvHeadMiddle.setVisibility(View.INVISIBLE);
        }else{
            headViewHolder.mTvHeadMiddle.setText(title);
        }
        if(TextUtils.isEmpty(rightText)){
            headViewHolder.mTvHeadRight.setVisibility(View.INVISIBLE);
        }else{
            headViewHolder.mTvHeadRight.setText(rightText);
        }

        // The right image shows when a drawable id or an image URL is given; with both, the
        // drawable is set first and the URL load through GlideUtil is started afterwards on the
        // same view.
        if(TextUtils.isEmpty(rightImage)&&rightDrawable==0){
            headViewHolder.mIvHeadRight.setVisibility(View.INVISIBLE);

        }else  {
            if(rightDrawable!=0) {
                headViewHolder.mIvHeadRight.setVisibility(View.VISIBLE);
                headViewHolder.mIvHeadRight.setImageResource(rightDrawable);
            }

            if(!TextUtils.isEmpty(rightImage)){
                headViewHolder.mIvHeadRight.setVisibility(View.VISIBLE);
                GlideUtil.setSquareCircleCornerPic(this,rightImage,headViewHolder.mIvHeadRight);
            }
            // The badge is created only inside this branch, so a positive rightNum without a right
            // image or drawable shows no badge and leaves headViewHolder.badge null.
            if(rightNum>0){
                Badge badge = MyApplication.initBadge(headViewHolder.mRlHeadRight);
                badge.setBadgeNumber(rightNum);
                headViewHolder.badge = badge;
            }
        }

        tvTitleviewGroup.addView(view);
        return headViewHolder;
    }

    public class HeadViewHolder {
        @BindView(R.id.iv_head_back)
        public ImageView mIvHeadBack;
        @BindView(R.id.iv_head_moddle)
        public ImageView mIvHeadModdle;
        @BindView(R.id.tv_head_middle)
        public TextView mTvHeadMiddle;
        @BindView(R.id.rl_head_right)
        public RelativeLayout mRlHeadRight;
        public Badge badge;
        @BindView(R.id.iv_head_right)
        public ImageView mIvHeadRight;
        @BindView(R.id.tv_head_right)
        public TextView mTvHeadRight;
        @BindView(R.id.iv_head_line)
        public ImageView mIvHeadLine;

        public HeadViewHolder(View view){
            ButterKnife.bind(this,view);
        }

        /**
         * Back, title, right image and right text each call their own hook; only the back hook has
         * default behaviour.
         */
        @OnClick({R.id.iv_head_back,R.id.tv_head_middle,R.id.iv_head_right,R.id.tv_head_right})
        public void onClick(View view){
            switch(view.getId()){
                case R.id.iv_head_back:
                    onHeadViewHolderIvBack();
                    break;
                case R.id.tv_head_middle:
                    onHeadViewHolderTvMiddle();
                    break;
                case R.id.iv_head_right:
                    onHeadViewHolderIvRight();
                    break;
                case R.id.tv_head_right:
                    onHeadViewHolderTvRight();
                    break;
            }
        }
    }

    /**
     * Default back action closes the activity; an override replaces this.
     */
    public void onHeadViewHolderIvBack(){
        finish();
    }

    public void onHeadViewHolderTvMiddle(){
    }

    public void onHeadViewHolderTvRight(){

    }

    public void onHeadViewHolderIvRight(){

    }


    /**
     *文件选取的类
     */
    public FooterViewHolder setPhotoFooter(int code){
       // Default camera, gallery and cancel menu with kind 0; code 1 sends the chosen photo
       // through cropping, any other value uses it directly.
       return setPhotoFooter("拍照", "从相册中选取", "取消",true,code,0);
    }

    public FooterViewHolder setPhotoFooter(int code,int kind){
        return setPhotoFooter("拍照", "从相册中选取", "取消",true,code,kind);
    }

    public FooterViewHolder setPhotoFooter(String textTop,String textMiddle,String textBooter,boolean isCamera,int code,int kind) {
        // Stored in fields because the result arrives later, in onRequestPermissionsResult and
        // onActivityResult: code chooses the crop or direct request codes, and kind is passed
        // unchanged to onActivityResultPhoto.
        this.code = code;
        this.kind = kind;
        View view = View.inflate(MyApplication.getmContext(), R.layout.item_footer, null);
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();//获取dialog
        Window window = alertDialog.getWindow();

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        int statusHeight = getWindowInof.getStatusHeight(this);
        // A y offset of twice the screen height moves the dialog down as far as the system allows;
        // the window is then sized to the full width and a third of the screen height.
        params.y = MyApplication.point.y * 2;
        alertDialog.setCanceledOnTouchOutside(true);   //点击消失
        window.setAttributes(params);
        alertDialog.show();//展示
        window.setLayout(MyApplication.point.x, MyApplication.point.y / 3);
        // 设置背景为透明颜色
        window.setBackgroundDrawable(new ColorDrawable(0));
        alertDialog.setCanceledOnTouchOutside(true);   //点击消失
        window.setContentView(view);
        FooterViewHolder alertDialogRightViewHolder = new FooterViewHolder(alertDialog, view);
        // When isCamera is false the first entry, which starts the camera, is removed, leaving
        // gallery and cancel.
        if(!isCamera){
            alertDialogRightViewHolder.mTvItemBooter1.setVisibility(View.GONE);
        }

        return alertDialogRightViewHolder;
    }

    public class FooterViewHolder {
        public AlertDialog alertDialog;
        @BindView(R.id.tv_item_booter1)
        TextView mTvItemBooter1;
        @BindView(R.id.tv_item_booter2)
        TextView mTvItemBooter2;
        @BindView(R.id.tv_item_booter3)
        TextView mTvItemBooter3;
        FooterViewHolder(AlertDialog alertDialog, View view){
            this.alertDialog = alertDialog;
            ButterKnife.bind(this,view);
        }
        @OnClick({R.id.tv_item_booter1,R.id.tv_item_booter2,R.id.tv_item_booter3})
        public void onClick(View view){
            // Every entry dismisses first, then starts the permission check or picker and calls
            // the subclass hook right away, so the hook runs before any photo result exists.
            alertDialog.dismiss();
            switch (view.getId()){
              case R.id.tv_item_booter1:
                  autoObtainCameraPermission(code);
                  onFooterViewHolderTvBooter1();
                  break;
              case R.id.tv_item_booter2:
                  autoObtainStoragePermission();
                  onFooterViewHolderTvBooter2();
                  break;
              case R.id.tv_item_booter3:
                  onFooterViewHolderTvBooter3();
                  break;
            }
        }
    }
    public void onFooterViewHolderTvBooter1(){

    }
    public void onFooterViewHolderTvBooter2(){

    }
    public void onFooterViewHolderTvBooter3() {

    }

    /**
     * 选择文件的类型
     */
    public static final int CODE_GALLERY_REQUEST = 27;
    public static final int CODE_CAMERA_REQUEST = 25;
    public static final int CODE_RESULT_REQUEST = 28;
    /**
     * Set by setPhotoFooter and read when the permission or activity result arrives; they hold the
     * values of the last footer shown.
     */
    private int code;
    private int kind;
    /**
     * Target file for the current camera capture, created anew for every camera tap;
     * onRequestPermissionsResult relies on it having been set before the permission request.
     */
    private File mImageFile;  //自己的拍照文件
    /**
     * Permission request codes handled in onRequestPermissionsResult: 21 follows the
     * camera-plus-storage request, 22 the storage-only one.
     */
    public static final int GET_PICTUREFROM_CAMERA = 21;
    public static final int SELECT_IMAGE = 22;
    /**
     * The two *_CUT codes start the crop step, and both crop paths return under
     * CODE_CAMERA_REQUEST, whose image is read from mCropImageUri.
     */
    public static final int CODE_CAMERA_REQUEST_CUT = 24;
    public static final int CODE_GALLERY_REQUEST_CUT = 26;
    /**
     * Request codes 201 to 204 are matched as literal values in onActivityResult, where each
     * forwards the Search and SearchId extras to its hook.
     */
    public static final int REQUEST_CODE_PROVINCE = 201;
    public static final int REQUEST_CODE_COLLEGE = 202;
    public static final int REQUEST_CODE_CITY = 203;
    public static final int REQUEST_CODE_PROVINCE_L = 204;

    /**
     * Crop output read by the CODE_CAMERA_REQUEST result; imageUri below is the camera output used
     * by CODE_RESULT_REQUEST and the crop input for CODE_CAMERA_REQUEST_CUT.
     */
    private Uri mCropImageUri;
    private Uri imageUri;
    private static final int output_X = 480;
    private static final int output_Y = 480;
    /**
     * 获取权限拍照
     */
    private void autoObtainCameraPermission(int code) {
        // A new file named by the current time in milliseconds under the EveryoneSchool/ DCIM
        // folder, created before the permission check so the grant path in
        // onRequestPermissionsResult can use it.
        mImageFile = FileUtils.getDCIMFile("EveryoneSchool/", System.currentTimeMillis() + ".jpg");
        // Both CAMERA and READ_EXTERNAL_STORAGE must be granted to launch directly; otherwise the
        // request goes out and the launch resumes in onRequestPermissionsResult under
        // GET_PICTUREFROM_CAMERA.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            // shouldShowRequestPermissionRationale is true after an earlier denial, so the user
            // sees a notice before the system prompt appears again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                showAlertDialogCentral1("您已经拒绝过一次");
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE}, GET_PICTUREFROM_CAMERA);//自定义的code
        } else {//有权限直接调用系统相机拍照
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                imageUri = Uri.fromFile(mImageFile);
                if (Build.VERSION.SDK_INT >= 24) {
                    imageUri = FileProvider.getUriForFile(this, "com.example.hasee.everyoneschool.provider",mImageFile);
                }
                // code 1 routes the capture through the crop step; any other value returns the
                // photo as taken.
                if(code == 1){
                    PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST_CUT);
                }else {
                    PhotoUtils.takePicture(this, imageUri,CODE_RESULT_REQUEST);
                }
            } else {
                showAlertDialogCentral1("设备没有SD卡");
            }
        }
    }
    //获取权限相册
    private void autoObtainStoragePermission() {
        // Only READ_EXTERNAL_STORAGE is needed for the gallery; code again chooses between the
        // crop and direct request codes.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, SELECT_IMAGE);
        } else {
            if(code==1){
                PhotoUtils.openPic(this, CODE_GALLERY_REQUEST_CUT);
            }else {
                PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
            }
        }
    }

    /**
     * 申请权限的反馈。如成功获取则打开对应的操作，否则弹出提示。
     * @param requestCode  申请权限
     * @param permissions  请求得到的权限名集合
     * @param grantResults 授权结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case GET_PICTUREFROM_CAMERA://拍照权限的处理
                // Only the first grant result is checked; for the camera request that is CAMERA,
                // the first permission in the request array. The branch repeats the direct launch
                // from autoObtainCameraPermission with the mImageFile created there.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (FileUtils.hasSdcard()) {
                        imageUri = Uri.fromFile(mImageFile);
                        if (Build.VERSION.SDK_INT >= 24) {
                            imageUri = FileProvider.getUriForFile(this, "com.example.hasee.everyoneschool.provider",mImageFile);
                        }
                        if(code == 1){
                            PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST_CUT);
                        }else {
                            PhotoUtils.takePicture(this, imageUri,CODE_RESULT_REQUEST);
                        }

                    } else {
                        showAlertDialogCentral1("设备没有SD卡！！");
                    }
                } else {
                    showAlertDialogCentral1("请允许打开相机！！");
                }

                break;
            case SELECT_IMAGE://相册权限的处理
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if(code==1){
                        PhotoUtils.openPic(this, CODE_GALLERY_REQUEST_CUT);
                    }else {
                        PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
                    }
                } else {
                    showAlertDialogCentral1("请允许操作SDCard！！");
                }
                break;
        }
    }

    /**
     * 处理照片点击选择文件调用的类
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the share SDK first, whatever the request code, so its share
        // callbacks can be delivered.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Results without an Intent are still let through for the listed camera and crop codes,
        // because those cases read their image from the imageUri and mCropImageUri fields rather
        // than from data; the other codes need a non-null data.
        if (data != null || requestCode==CODE_CAMERA_REQUEST |requestCode==CODE_CAMERA_REQUEST_CUT | requestCode == CODE_RESULT_REQUEST | requestCode==CODE_GALLERY_REQUEST){
            switch (requestCode) {
                case CODE_GALLERY_REQUEST:
                    //相册结束回调
                    if (resultCode == RESULT_OK) {
                        // The picker returns a list of ImageItem under extra_result_items; each
                        // path becomes a Uri (a FileProvider content Uri from API 24) and is
                        // passed to onActivityResultPhoto one by one with the stored kind.
                        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                       for(int i=0;i<images.size();i++){
                           if(Build.VERSION.SDK_INT>=24){
                               Uri imageUri = FileProvider.getUriForFile(this, "com.example.hasee.everyoneschool.provider", new File(images.get(i).path));
                               onActivityResultPhoto(imageUri,kind);
                           }else {
                               Uri uri = Uri.fromFile(new File(images.get(i).path));
                               onActivityResultPhoto(uri,kind);
                           }
                           }
                    }
                    break;
                case CODE_CAMERA_REQUEST_CUT:
                    if(resultCode == RESULT_OK) {
                        // Camera-then-crop: the captured image at imageUri is cropped into a fresh
                        // timestamped file, and the cropped result comes back as
                        // CODE_CAMERA_REQUEST.
                        File mCropImageFile = FileUtils.getDCIMFile("EveryoneSchool/", System.currentTimeMillis() + ".jpg");
                        mCropImageUri = Uri.fromFile(mCropImageFile);
                        PhotoUtils.cropImage(this,mCropImageUri,CODE_CAMERA_REQUEST,imageUri);
                    }
                    break;
                case CODE_GALLERY_REQUEST_CUT:
                    if(resultCode == RESULT_OK) {
                        if (FileUtils.hasSdcard()) {
                            File mCropImageFile = FileUtils.getDCIMFile("EveryoneSchool/", System.currentTimeMillis() + ".jpg");
                            mCropImageUri = Uri.fromFile(mCropImageFile);
                            // Gallery-then-crop: the picked Uri is resolved to a file path by
                            // PhotoUtils.getPath, wrapped as a FileProvider Uri from API 24, and
                            // cropped to a 1:1, 480 by 480 image written to mCropImageUri.
                            Uri newUri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                            if (Build.VERSION.SDK_INT >=24)
                                newUri = FileProvider.getUriForFile(this, "com.example.hasee.everyoneschool.provider", new File(newUri.getPath()));
                            else newUri = Uri.parse(PhotoUtils.getPath(this, data.getData()));

                            PhotoUtils.cropImageUri(this, newUri, mCropImageUri, 1, 1, 480, 480,CODE_CAMERA_REQUEST);
                        } else {
                            showAlertDialogCentral1("设备没有SD卡！");
                        }
                    }
                    break;
                case CODE_CAMERA_REQUEST:
                    if(resultCode == RESULT_OK) {
                        // Both crop paths end here; the crop output file is handed on, not data.
                        onActivityResultPhoto(mCropImageUri,kind);
                    }
                    break;
                case CODE_RESULT_REQUEST:
                    if(resultCode == RESULT_OK) {
                        // Direct camera path: the full photo at imageUri is handed on without
                        // cropping.
                        onActivityResultPhoto(imageUri,kind);
                    }
                    break;
                // Picker screens return a name under Search, plus an id under SearchId for 202 to
                // 204; the values are forwarded to their hooks whatever the result code.
                case 201:
                    String str=data.getStringExtra("Search");

                    onActivityResultProvince(str);
                    break;
                case 202:
                    String str1=data.getStringExtra("Search");
                    String str2=data.getStringExtra("SearchId");

                    onActivityResultCollege(str1,str2);
                    break;
                case 203:
                    String str3=data.getStringExtra("Search");
                    String str4=data.getStringExtra("SearchId");

                    onActivityResultCity(str3,str4);
                    break;
                case 204:
                    String str5 = data.getStringExtra("Search");
                    String str6 = data.getStringExtra("SearchId");

                    onActivityResultProvinceL(str5, str6);
                    break;
            }
        }
    }

    public void onActivityResultProvinceL(String str5, String str6){}

    public void onActivityResultProvince(String str){

    }

    public void onActivityResultCollege(String str1,String str2) {

    }

    public void onActivityResultCity(String str1,String str2) {

    }

    /**
     * 处理选择后的照片
     */
    public File onActivityResultPhoto(Uri imageUri,int code){
        // Decodes the whole image from the Uri, scales it down with BitmapUtils.compressScale and
        // writes it out with compressImageFile, returning that file. It returns null for a null
        // Uri, an undecodable stream or an IOException. onActivityResult ignores the return value,
        // so an override that calls super is what can use the file.
        File file = null;
        if(imageUri != null) {
            try {
                InputStream input = getContentResolver().openInputStream(imageUri);
                Bitmap bitmap = BitmapFactory.decodeStream(input);//将输入流数据得到Bitmap值
                if (input != null) {
                    input.close();
                }
                if (bitmap != null) {
                    Bitmap getimage = BitmapUtils.compressScale(bitmap);
                    file = BitmapUtils.compressImageFile(getimage);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * Pending hide task for the index letter, kept so a newer letter can cancel it.
     */
    private Runnable hideLetterRunnable;

    /**
     * 显示中间字体
     * @param tvLetter
     * @param letter
     */
    public void showLetter(final TextView tvLetter, String letter) {
        if(handler == null){
            handler = new Handler();
        }
        //更新字母
        tvLetter.setText(letter);
        tvLetter.setVisibility(View.VISIBLE);
        //移除之前未去掉隐藏字母的任务
        if (hideLetterRunnable != null) {
            // Cancelling the earlier task keeps the letter visible for a full 2000 ms after the
            // latest update rather than after the first one.
            handler.removeCallbacks(hideLetterRunnable);
        }
        //2s后去掉隐藏字母
        hideLetterRunnable = new Runnable() {
            @Override
            public void run() {
                tvLetter.setVisibility(View.GONE);
            }
        };
        handler.postDelayed(hideLetterRunnable, 2000);
    }

    /**
     * 填充并排序拼音数据
     * @param persons
     */

    public void fillAndSortData(ArrayList<SearchPinYin> persons) {
        // Adds to persons without clearing it, so a second call duplicates every name; the sort
        // uses SearchPinYin's own ordering.
        for (int i = 0; i < SearchBean.NAMES.length; i++) {
            String name = SearchBean.NAMES[i];
            persons.add(new SearchPinYin(name));

        }
        Collections.sort(persons);
    }

    /**
     * Same as above for any list of names, with the same append-then-sort behaviour.
     */
    public void fillAndSortData(ArrayList<SearchPinYin> persons,List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            String name = list.get(i);
            persons.add(new SearchPinYin(name));
        }
        Collections.sort(persons);
    }

    /**
     *  默认第一个可见项是哪一个
     * @param listView  列表框
     * @param mPersons  生成拼音的集合
     * @param tvLetter  中部显示的PINGING字符串显示框
     * @param quickIBar  快捷栏
     */

    public void showFirstItem(final ListView listView, final ArrayList<SearchPinYin> mPersons, final TextView tvLetter, QuickIndexBar quickIBar) {

        // Each letter change shows the overlay and jumps the list to the first entry whose pinyin
        // starts with that letter. The list must be sorted so the first match is the start of its
        // group, and every pinyin must be non-empty because charAt(0) is read. With no match the
        // list position is unchanged.
        quickIBar.setOnLetterUpdateListener(new QuickIndexBar.OnLetterUpdateListener() {
            @Override
            public void onLetterUpdate(String letter) {

                showLetter(tvLetter, letter);
                for (int i = 0; i < mPersons.size(); i++) {
                    String firstLetter = mPersons.get(i).getPinyin().charAt(0) + "";
                    if (TextUtils.equals(letter, firstLetter)) {
                        listView.setSelection(i);
                        break;
                    }
                }
            }
        });
    }

    /**
     * Single popup slot reused by all three wheel pickers; the listeners read this field when
     * tapped, so they act on the most recently created popup.
     */
    private WPopupWindow mPopupWindow;

    /**
     * 创建一个弹出框
     * @param mWt
     * @param wheelTv 选择后显示的控件
     * @param title 弹出框的标题
     * @param right
     * @return
     */
    public WheelView1ViewHolder setWheelView1(ArrayList<String> mWt, TextView wheelTv, String title,int right) {
        View view = LayoutInflater.from(BaseActivity.this).inflate(R.layout.common_window_wheel, null);
        // Width and height of -1 are MATCH_PARENT for a PopupWindow, so the popup covers the
        // window and its root view acts as a backdrop; it is shown at the bottom of the window
        // that holds wheelTv.
        mPopupWindow = new WPopupWindow(view, -1, -1, true);
        WheelView1ViewHolder wheelViewHolder = new WheelView1ViewHolder(view,mPopupWindow);
        if(!TextUtils.isEmpty(title)){
            wheelViewHolder.mWtCommonWindowWheelCenter.setText(title);
        }
        wheelViewHolder.mWtCommonWindowWheel.setData(mWt);
        mPopupWindow.showAtLocation(wheelTv, Gravity.BOTTOM, 0, 0);
        wheelViewHolder.mWtCommonWindowWheel.setDefault(right);
        // The left button cancels without touching wheelTv, while both the backdrop and the right
        // button copy the selected text into wheelTv before closing.
        wheelViewHolder.mWtCommonWindowWheelLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wheelTv.setText(wheelViewHolder.mWtCommonWindowWheel.getSelectedText());
                mPopupWindow.dismiss();
            }
        });
        wheelViewHolder.mWtCommonWindowWheelRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wheelTv.setText(wheelViewHolder.mWtCommonWindowWheel.getSelectedText());
                mPopupWindow.dismiss();
            }
        });

        // Adds FLAG_DIM_BEHIND to the activity's own window and keeps its alpha at full opacity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); //背景变暗
        getWindow().setAttributes(lp);
        return wheelViewHolder;
    }
    public class WheelView1ViewHolder{
        @BindView(R.id.wt_common_window_wheel_center)
        TextView mWtCommonWindowWheelCenter;
        @BindView(R.id.wt_common_window_wheel)
        public WheelViewText mWtCommonWindowWheel;
        @BindView(R.id.wt_common_window_wheel_left)
        TextView mWtCommonWindowWheelLeft;
        @BindView(R.id.top)
        RelativeLayout mTop;
        @BindView(R.id.wt_common_window_wheel_right)
        public TextView mWtCommonWindowWheelRight;

        private WPopupWindow popupWindow;
        WheelView1ViewHolder(View view,WPopupWindow popupWindow){
            ButterKnife.bind(this,view);
            this.popupWindow = popupWindow;
        }

        public void dismiss(){
            popupWindow.dismiss();
        }
    }


    public WheelView2ViewHolder setWheelView2(final Map<String, ArrayList<String>> mWt, final TextView wheelTv1,
                                              final TextView wheelTv2, String title,int right) {
        View v = LayoutInflater.from(BaseActivity.this).inflate(R.layout.common_window_wheel2, null);
        mPopupWindow = new WPopupWindow(v, -1, -1, true);
        final WheelView2ViewHolder wheelViewHolder2 =new WheelView2ViewHolder(v,mPopupWindow);

        wheelViewHolder2.mTvCommonWindowWheelCenter.setText(title);
        // setData on the first wheel returns the map's keys in its order; the second wheel starts
        // with the values under the first key, and both wheels start at index right, so right must
        // be a valid index for both lists.
        ArrayList<String> str = wheelViewHolder2.mWtCommonWindowWheel1.setData(mWt);
        wheelViewHolder2.mWtCommonWindowWheel1.setDefault(right);
        wheelViewHolder2.mWtCommonWindowWheel2.setData(mWt.get(str.get(0)));
        wheelViewHolder2.mWtCommonWindowWheel2.setDefault(right);
        mPopupWindow.showAtLocation(wheelTv1, Gravity.BOTTOM, 0, 0);

        // Here the backdrop cancels without copying; only the right button writes both selections.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        wheelViewHolder2.mTvCommonWindowWheelRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wheelTv1.setText(wheelViewHolder2.mWtCommonWindowWheel1.getSelectedText());
                wheelTv2.setText(wheelViewHolder2.mWtCommonWindowWheel2.getSelectedText());
                mPopupWindow.dismiss();
            }
        });

        // When the first wheel settles, the second wheel is refilled with that key's list and
        // reset to index 0; selecting() during scrolling does nothing.
        wheelViewHolder2.mWtCommonWindowWheel1.setOnSelectListener(new WheelViewText.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                ArrayList<String> str = mWt.get(text);
                wheelViewHolder2.mWtCommonWindowWheel2.setData(str);
                wheelViewHolder2.mWtCommonWindowWheel2.setDefault(0);

            }

            @Override
            public void selecting(int id, String text) {

            }
        });

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); //背景变暗
        getWindow().setAttributes(lp);
        return wheelViewHolder2;
    }
    public class WheelView2ViewHolder{
        @BindView(R.id.tv_common_window_wheel_center)
        public TextView mTvCommonWindowWheelCenter;

        @BindView(R.id.wt_common_window_wheel1)
        public WheelViewText mWtCommonWindowWheel1;

        @BindView(R.id.wt_common_window_wheel2)
        public WheelViewText mWtCommonWindowWheel2;

        @BindView(R.id.tv_common_window_wheel_left)
        public TextView mTvCommonWindowWheelLeft;

        @BindView(R.id.top)
        public RelativeLayout mTop;

        @BindView(R.id.tv_common_window_wheel_right)
        public TextView mTvCommonWindowWheelRight;
        private WPopupWindow popupWindow;
        WheelView2ViewHolder(View view,WPopupWindow popupWindow){
            ButterKnife.bind(this,view);
            this.popupWindow = popupWindow;
        }

        public void dismiss(){
            popupWindow.dismiss();
        }
    }

    public WheelView3ViewHolder setWheelView3(final Map<String, ArrayList<String>> mWt, final TextView wheelTv1,
                                              final TextView wheelTv2,String title,int right) {
        View v = LayoutInflater.from(BaseActivity.this).inflate(R.layout.common_window_wheel3, null);
        mPopupWindow = new WPopupWindow(v, -1, -1, true);
        final WheelView3ViewHolder wheelViewHolder2 =new WheelView3ViewHolder(v,mPopupWindow);
        wheelViewHolder2.mTvCommonWindowWheelCenter.setText(title);

        // Same as the two-wheel picker, except the second wheel starts with the list of the second
        // key, so the map needs at least two keys, and the second wheel's default index is set
        // only after the first wheel changes.
        ArrayList<String> str = wheelViewHolder2.mWtCommonWindowWheel1.setData(mWt);
        wheelViewHolder2.mWtCommonWindowWheel1.setDefault(right);
        wheelViewHolder2.mWtCommonWindowWheel2.setData(mWt.get(str.get(1)));
        mPopupWindow.showAtLocation(wheelTv1, Gravity.BOTTOM, 0, 0);

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        wheelViewHolder2.mTvCommonWindowWheelRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wheelTv1.setText(wheelViewHolder2.mWtCommonWindowWheel1.getSelectedText());
                wheelTv2.setText(wheelViewHolder2.mWtCommonWindowWheel2.getSelectedText());
                mPopupWindow.dismiss();
            }
        });

        wheelViewHolder2.mWtCommonWindowWheel1.setOnSelectListener(new WheelViewText.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                ArrayList<String> str = mWt.get(text);
                wheelViewHolder2.mWtCommonWindowWheel2.setData(str);
                wheelViewHolder2.mWtCommonWindowWheel2.setDefault(0);

            }

            @Override
            public void selecting(int id, String text) {

            }
        });

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); //背景变暗
        getWindow().setAttributes(lp);
        return wheelViewHolder2;
    }
    public class WheelView3ViewHolder{
        @BindView(R.id.tv_common_window_wheel_center)
        TextView mTvCommonWindowWheelCenter;
        @BindView(R.id.wt_common_window_wheel2)
        WheelViewText mWtCommonWindowWheel2;
        @BindView(R.id.tv_common_window_wheel_left)
        TextView mTvCommonWindowWheelLeft;
        @BindView(R.id.top)
        RelativeLayout mTop;
        @BindView(R.id.tv_common_window_wheel_right)
        TextView mTvCommonWindowWheelRight;
        @BindView(R.id.wt_common_window_wheel1)
        WheelViewText mWtCommonWindowWheel1;
        @BindView(R.id.wt_common_window_wheel3)
        WheelViewText mWtCommonWindowWheel3;

        private WPopupWindow popupWindow;
        WheelView3ViewHolder(View view,WPopupWindow popupWindow){
            ButterKnife.bind(this,view);
            this.popupWindow = popupWindow;
        }

        public void dismiss(){
            popupWindow.dismiss();
        }
    }

    /**
     * 限制编辑时字符
     */

    public void editTextLengthLimit(final int length, final TextView tv,final EditText et) {
        // Each call adds another watcher, so calling it twice on the same field stacks two limits;
        // the three-argument form also hands tv to the watcher.
        et.addTextChangedListener(new MyEditTextWatcher(length, tv, et));
    }

    public void editTextLengthLimit(final int length,final EditText et) {
        et.addTextChangedListener(new MyEditTextWatcher(length, et));
    }

    /**
     * 图文发布页面拍照选择框
     * @param maxCharLength  图文的字数
     * @param compose_et 图文的编辑器
     */
    public void getPicturefromAlbum(int maxCharLength,final EditText compose_et) {
        // Attaches the same length watcher as editTextLengthLimit(maxCharLength, compose_et).
        compose_et.addTextChangedListener(new MyEditTextWatcher(maxCharLength, compose_et));
    }

    /**
     * 初始化搜索框
     * @param searchView   searchView控件
     * @param listView     lv_main控件
     * @param adapter      集合封装的类
     * @param strAdapter   列表数据
     */
    public void setSearchView(SearchView searchView, ListView listView, ArrayAdapter<String> adapter, String[] strAdapter) {

        if (searchView != null){
            // The magnifier and text views are found by the framework's internal ids through
            // getIdentifier, so this relies on those ids existing in the SearchView layout.
            int viewId = searchView.getContext().getResources().getIdentifier("android:id/search_mag_icon", null, null);   //获取查找图片
            ImageView magImage = (ImageView) searchView.findViewById(viewId);
            magImage.setImageResource(R.drawable.search_magnifier);                                                 //替换背景
            searchView.setIconifiedByDefault(false);// 设置搜索图标是否显示在搜索框内
            int id = searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);   //找到textView的id
            TextView textView = (TextView)searchView.findViewById(id);
            // The text view's parent must use LinearLayout params for this cast; the bottom margin
            // of -4 pixels moves the text closer to the underline.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            //字体离下划线的距离
            layoutParams.bottomMargin = -4;
            //重设后填上原来的setLayoutParams
            textView.setLayoutParams(layoutParams);
            textView.setTextColor(Color.GRAY); //改变字体颜色
            textView.setBackgroundColor(0); //改变字体背景颜色

            // Reflection reads the private mSearchPlate field to clear the search plate
            // background; a missing field or access failure is only printed, and the earlier
            // changes stay in effect.
            Class<?> argClass = searchView.getClass();
            //指定某个私有属性,mSearchPlate是搜索框父布局的名字
            Field ownField = null;
            try {
                ownField = argClass.getDeclaredField("mSearchPlate");
                ownField.setAccessible(true);
                View mView = (View) ownField.get(searchView);
                //设置背景
                mView.setBackgroundResource(R.color.colorTransparent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //给listVIew添加数据
        if (listView != null && adapter != null&&strAdapter!=null) {
            // A new adapter over strAdapter replaces the one passed in, which only has to be
            // non-null; the caller's own reference still points at its adapter. The list is then
            // filtered with a fixed pattern string.
            adapter = new ArrayAdapter<String>(this,
                    android.R.layout.simple_list_item_1, strAdapter);
            listView.setAdapter(adapter);
            listView.setTextFilterEnabled(true);
            //请填写筛选项key 可搜索到所有带此key的条目（#.#.#.#.#.#.#.#.#.#.#.#.#.#.#.#.#）
            adapter.getFilter().filter("-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-");
        }
    }


    /**
   * 分享信息的弹出框
   * 声明需要 AlertDialog  context ListView 等控件
   */
    public void showShare(){

        //创建布局
        View view = View.inflate(MyApplication.getmContext(), R.layout.item_activity_popupwindow_share, null);
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();//获取dialog
        Window dialogWindow = alertDialog.getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        // A y offset equal to the screen height and full width push the share sheet to the bottom,
        // and the cleared decor padding lets it span edge to edge.
        lp.y= MyApplication.point.y;   //设置Dialog距离顶部的距离
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        alertDialog.show();
        alertDialog.show();
        // Content is set after show because the dialog's window content is only set up on show.
        alertDialog.setContentView(view);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        alertDialog.setCanceledOnTouchOutside(true);   //点击消失

        // The holder is not stored; the click bindings it registers on the view keep it reachable.
        new ShareViewHolder(view, alertDialog);
    }

    /**
     * 分享界面的集合类
     */
    class ShareViewHolder {
        @BindView(R.id.tv_popupwindow_share_report)
        TextView mTvPopupwindowShareReport;
        @BindView(R.id.ll_popupwindow_share_friends)
        LinearLayout mLlPopupwindowShareFriends;
        @BindView(R.id.ll_popupwindow_share_alumni_circle)
        LinearLayout mLlPopupwindowShareAlumniCircle;
        @BindView(R.id.ll_popupwindow_share_alumni_weixin)
        LinearLayout mLlPopupwindowShareAlumniWeixin;
        @BindView(R.id.ll_popupwindow_share_alumni_qq)
        LinearLayout mLlPopupwindowShareAlumniQq;
        @BindView(R.id.ll_popupwindow_share_alumni_weibo)
        LinearLayout mLlPopupwindowShareAlumniWeibo;
        @BindView(R.id.tv_popupwindow_share_cancel)
        TextView mTvPopupwindowShareCancel;
        private AlertDialog alertDialog;
        private UMWeb mWeb;
        private SHARE_MEDIA mShare_media;
        private UMAuthListener mAuthListener;

        // 分享进行时显示的进度对话框
        ProgressDialog dialog = new ProgressDialog(MyApplication.getmContext());

        /**
         * 第三方分享的监听
         */
        private UMShareListener shareListener = new UMShareListener() {
            // The progress dialog used here is built from the application context and is opened at
            // the start of a share and closed in the result, error and cancel callbacks.
            @Override
            public void onStart(SHARE_MEDIA platform) {
                //分享开始的回调
                SocializeUtils.safeShowDialog(dialog);
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                Toast.makeText(MyApplication.getmContext(), "分享成功", Toast.LENGTH_SHORT).show();
                // A successful share also reports a share count for MyApplication.reportModel.id,
                // so reportModel must be set before sharing.
                GetProtocol.getStationProtocol(BaseActivity.this).addShareNum(MyApplication.reportModel.id);
                SocializeUtils.safeCloseDialog(dialog);   //关闭对话框
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                SocializeUtils.safeCloseDialog(dialog);
                Toast.makeText(MyApplication.getmContext(), "分享失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                SocializeUtils.safeCloseDialog(dialog);
                Toast.makeText(MyApplication.getmContext(), "取消了分享", Toast.LENGTH_SHORT).show();
            }
        };

        /**
         * Title and description are Base64-decoded from MyApplication.shareModel when the sheet
         * opens, so shareModel must hold encoded text before showShare is called; the thumbnail is
         * the launcher icon and the link is fixed.
         */
        ShareViewHolder(View view, AlertDialog alertDialog) {
            ButterKnife.bind(this, view);
            this.alertDialog = alertDialog;
            mWeb = new UMWeb("http://android.myapp.com/myapp/detail.htm?apkName=com.example.hasee.everyoneschool");
            mWeb.setTitle(StringUtils.base64DecodeToString(MyApplication.shareModel.title));//标题
            mWeb.setThumb(new UMImage(MyApplication.getmContext(), R.mipmap.ic_launcher));  //缩略图
            mWeb.setDescription(StringUtils.base64DecodeToString(MyApplication.shareModel.content));//描述
        }

        @OnClick({R.id.tv_popupwindow_share_cancel, R.id.ll_popupwindow_share_friends, R.id.ll_popupwindow_share_alumni_circle,
                R.id.ll_popupwindow_share_alumni_weixin,
                R.id.ll_popupwindow_share_alumni_qq,
                R.id.ll_popupwindow_share_alumni_weibo, R.id.tv_popupwindow_share_report})
        public void onClick(View view) {
            // Cancel closes the sheet; the friends entry opens SendToOrganizationActivity, the
            // report entry opens SendMyState with from set to report, and the four platform
            // entries set mShare_media before toShare. Only cancel closes the sheet.
            switch (view.getId()) {
                case R.id.tv_popupwindow_share_cancel:
                    alertDialog.dismiss();
                    break;
                case R.id.ll_popupwindow_share_friends:
                    Intent intent = new Intent(BaseActivity.this, SendToOrganizationActivity.class);
                    startActivity(intent);
                    break;
                case R.id.ll_popupwindow_share_alumni_circle:
                    mShare_media = SHARE_MEDIA.WEIXIN_CIRCLE;
                    toShare();
                    break;
                case R.id.ll_popupwindow_share_alumni_weixin:
                    mShare_media = SHARE_MEDIA.WEIXIN;
                    toShare();
                    break;
                case R.id.ll_popupwindow_share_alumni_qq:
                    mShare_media = SHARE_MEDIA.QQ;
                    toShare();
                    break;
                case R.id.ll_popupwindow_share_alumni_weibo:
                    mShare_media = SHARE_MEDIA.SINA;
                    toShare();
                    break;
                case R.id.tv_popupwindow_share_report:
                    Intent intent1 = new Intent(BaseActivity.this, SendMyState.class);
                    intent1.putExtra("from", "report");
                    startActivity(intent1);
                    break;
            }
        }

        /**
         * 开始分享
         */
        public void toShare() {
            // Converts the chosen SHARE_MEDIA to its platform value and shares the decoded title
            // as text together with the web link; results arrive in shareListener.
            SHARE_MEDIA platform = mShare_media.toSnsPlatform().mPlatform;
            new ShareAction(BaseActivity.this)
                    .withText(StringUtils.base64DecodeToString(MyApplication.shareModel.title))//分享内容
                    .withMedia(mWeb)//可以分享链接
                    .setCallback(shareListener)//回调监听器
                    .setPlatform(platform).share();
        }

    }

    /**
     * 初始化定位
     */
    public void initLocation() {
        // Entry point for location: builds a new client and options on every call and starts
        // continuous updates.
        startLocation();//开始定位
    }


    /**
     * 高德地图定位的类
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * Coordinates of the previous fix, 0 until the first one arrives; compared with each new fix
     * to decide whether to upload.
     */
    double lastLatitude;
    double lastLongitude;
    private String mAddress;
    /**
     * Called on each fix: stores the address and the whole fix in MyApplication, starts a nearby
     * POI search, and uploads the coordinates when they moved far enough from the previous fix.
     */
    AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                double long1 = aMapLocation.getLongitude();//经度
                double lat = aMapLocation.getLatitude();//纬度
                String province = aMapLocation.getProvince();//获取省
                String city = aMapLocation.getCity();//获取市
                String district = aMapLocation.getDistrict();//获取区
                String Address = aMapLocation.getAddress();//大概位置
                MyApplication.location = Address;
                MyApplication.aMapLocation = aMapLocation; //将位置信息保存在全局
                // Searches a fixed keyword and category list inside the fix's city, first page
                // only, up to 20 items with sub-POIs; getPioLocation narrows it to a circle around
                // the fix.
                PoiSearch.Query query = new PoiSearch.Query("人和", "风景名胜|商务住宅|政府机构以及社会团体|交通设施服务|公司企业|道路附属设施|地名地址信息", city);
                query.setPageSize(20);// 设置每页最多返回多少条poiitem
                query.requireSubPois(true);
                query.setPageNum(0);//设置查询页码
                PoiSearch poiSearch = new PoiSearch(BaseActivity.this, query);
                getPioLocation(poiSearch, lat, long1);
                // Differences are in degrees. The first fix is compared with 0,0, so a fix at
                // longitude 116.4 gives a difference of 116.4, above 50, and is uploaded; later
                // fixes must move more than 50 degrees on either axis to upload again. A first fix
                // with both values within 50 of zero, such as longitude 10 and latitude 40, is not
                // uploaded.
                double lon = long1 - lastLongitude;
                double lat1 = lastLatitude - lat;
                lastLongitude = long1;
                lastLatitude = lat;
                if (Math.abs(lon) > 50 || Math.abs(lat1) > 50) {
                    //发送位置进行上传保存
                    GetProtocol.getLoginProtocol(BaseActivity.this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                        @Override
                        public void onLodingResponse(String data, int mTime1) {
                            // HasSendLocation records whether the last upload succeeded according
                            // to StringUtils.isSuccess; the listener is attached to the protocol
                            // before sendLocation is called.
                            if (StringUtils.isSuccess(data)) {
                                HasSendLocation = true;
                                Log.i("BaseAcitivit", "地图定位上传成功");
                            } else {
                                HasSendLocation = false;
                                Log.i("BaseAcitivit", "地图定位上传失败");
                            }
                        }
                    }).sendLocation(long1 + "", lat + "");

                }
            }
        }
    };

    private boolean HasSendLocation;

    /**
     * 定位的初始化设置
     */
    public AMapLocationClientOption mLocationOption = null;

    /**
     * 启动高德地图定位
     */
    public void startLocation() {
        // initGaoDeLocation creates the client and the options that are applied here before
        // starting.
        initGaoDeLocation();
        if (mLocationClient != null) {
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        }
    }

    /**
     * 停止高德地图定位
     */
    public void stopLocation() {
        // 停止定位
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    /**
     * 地区搜索的配置
     */
    private void getPioLocation(PoiSearch poiSearch, double lat, double long1) {
        // Limits the search to a 500-metre circle around the fix, latitude first, and runs it
        // asynchronously; only a result with code 1000 and non-null data replaces
        // MyApplication.locationInof, so a failed search keeps the previous result.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(lat, long1), 500));//lat:纬度，long:经度，perimeter代表的是范围
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                if (i == 1000) {
                    if (poiResult != null) {
                        MyApplication.locationInof = poiResult;
                    }
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        poiSearch.searchPOIAsyn();//开启检索



    }

    /**
     * 高德地图定位的配置
     */
    public void initGaoDeLocation() {
        //初始化client
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        // Continuous high-accuracy updates every 20000 ms with reverse-geocoded addresses, a 10000
        // ms network timeout, no cached fix and no mock locations; each fix goes to the
        // mLocationListener set above.
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocation(false);//可选，设置是否单次定位
        mLocationOption.setOnceLocationLatest(false);      //可选，设置是否等待wifi刷新
        mLocationOption.setInterval(20000);   //可选，设置定位间隔
        mLocationOption.setNeedAddress(true);  //可选，设置是否返回逆地理地址信息
        mLocationOption.setWifiActiveScan(false);   //可选，设置是否开启wifi扫描
        mLocationOption.setMockEnable(false);    //可选，设置是否允许模拟位置
        mLocationOption.setHttpTimeOut(10000);  //可选，设置网络请求超时时间
        mLocationOption.setLocationCacheEnable(false);   //可选，设置是否使用缓存定位
    }


    /**
     * 拨打电话
     * @param phone
     */
    public void toCall(String phone) {
        // Only strings accepted by StringUtils.isNum get a confirmation dialog; anything else
        // shows an error toast.
        if ( StringUtils.isNum(phone)) {
            AlertDialogCentral2ViewHolder alertDialogCentral2ViewHolder = showAlertDialogCentral2("提示", phone, "取消", "拨打电话");
            // Replacing the right button's listener drops the holder's own click binding, so this
            // tap neither closes the dialog nor calls onAlertDialogCentralButton2; the left button
            // still behaves as usual.
            alertDialogCentral2ViewHolder.mTvItemDialongIRetrieve.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // ACTION_CALL places the call directly and needs CALL_PHONE; without that
                    // permission ACTION_DIAL opens the dialer with the number filled in, which
                    // needs no permission.
                    intent.setAction(ContextCompat.checkSelfPermission(BaseActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
                            ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);
                    startActivity(intent);
                }
            });
        } else {
            Toast.makeText(this, "电话号码错误", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 权限的类
     */

    public void getAllQuanXian(){

    }

}
