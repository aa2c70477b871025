/*
 * Main screen with a bottom tab bar: three tabs swap fragments in fl_main_content, and the other
 * two open separate activities. onCreate binds the views, registers the activity in
 * MyApplication.mActivities, shows the station fragment, starts location and sends the push
 * registration id. The bar, my-own fragments are created only on first click and reused after
 * that. The avatar change started by showBooter returns through onActivityResultPhoto, which
 * uploads the file and, on success, stores the new head_pic in memory and preferences and
 * refreshes the image in the my-own fragment if its view exists.
 */
package com.example.hasee.everyoneschool.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.ui.activity.delivery.DeliveryActivity;
import com.example.hasee.everyoneschool.ui.activity.message.AlumniCircleActivity;
import com.example.hasee.everyoneschool.ui.fragment.AlumniStationFragment;
import com.example.hasee.everyoneschool.ui.fragment.MyOwnFragment;
import com.example.hasee.everyoneschool.ui.fragment.PostbarFragment;
import com.example.hasee.everyoneschool.util.Md5Utils;
import com.example.hasee.everyoneschool.util.SecretPrefUtil;
import com.example.hasee.everyoneschool.util.StringUtils;
import com.hyphenate.easeui.utils.GlideUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * 主页面：底部的标签切换校友站、校友吧和我的，校友圈和快递打开各自的页面。
 * 进入时开始定位，并把推送的注册 ID 发给服务器。
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.tv_main_station)
    TextView mTvMainStation;
    @BindView(R.id.tv_main_circle)
    TextView mTvMainCircle;
    @BindView(R.id.tv_main_bar)
    TextView mTvMainBar;
    @BindView(R.id.tv_main_delivery)
    TextView mTvMainDelivery;
    @BindView(R.id.tv_main_myown)
    TextView mTvMainMyown;

    /**
     * Held as a plain Fragment because it is only ever shown, never called on.
     */
    private Fragment mStationFragment;
    private MyOwnFragment mMyOwnFragment;
    private PostbarFragment mPostbarFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must happen after setContentView, since the tab fields are looked up in that
        // layout and showFragment below needs them.
        ButterKnife.bind(this);
        MyApplication.mActivities.add(this); //退出登录时关掉
        // The station fragment is created eagerly because it is the first tab shown; the other two
        // wait for their first click.
        mStationFragment = new AlumniStationFragment();
        showFragment(mStationFragment, mTvMainStation);

        // initLocation and the registration id upload both run once per onCreate, not on every tab
        // switch.
        initLocation();
        GetProtocol.getLoginProtocol(this).sendRegid(MyApplication.registrationId);
    }

    /**
     * Replaces whatever fragment is in fl_main_content and marks only the given tab selected; the
     * circle and delivery tabs never pass through here, so they are never marked selected.
     */
    private void showFragment(Fragment fragment, TextView tab) {
        // commitNow applies the replacement at once rather than queueing it, so the fragment's
        // view is in place when this method returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_main_content, fragment).commitNow();
        // Each tab is selected only when it is the one passed in, e.g. passing mTvMainBar gives
        // station false, bar true, myown false.
        mTvMainStation.setSelected(tab == mTvMainStation);
        mTvMainBar.setSelected(tab == mTvMainBar);
        mTvMainMyown.setSelected(tab == mTvMainMyown);
    }

    @OnClick({R.id.tv_main_station, R.id.tv_main_circle, R.id.tv_main_bar, R.id.tv_main_delivery, R.id.tv_main_myown})
    public void onClick(View view) {
        // Tabs are told apart by view id; station, bar and my-own change the fragment, circle and
        // delivery open another screen and leave the current tab selected.
        switch (view.getId()) {
            case R.id.tv_main_station:
                showFragment(mStationFragment, mTvMainStation);
                break;
            case R.id.tv_main_circle://校友圈
                // The "kind" extra "0" is passed as a string, not an int.
                startActivity(new Intent(this, AlumniCircleActivity.class).putExtra("kind", "0"));
                break;
            case R.id.tv_main_bar://校友吧
                // The same PostbarFragment instance is reused on later clicks, so state it keeps
                // survives switching away and back.
                if (mPostbarFragment == null) {
                    mPostbarFragment = new PostbarFragment();
                }
                showFragment(mPostbarFragment, mTvMainBar);
                break;
            case R.id.tv_main_delivery://校园快递
                startActivity(new Intent(this, DeliveryActivity.class));
                break;
            case R.id.tv_main_myown:
                // Like the bar tab, the my-own fragment is created once and then reused.
                if (mMyOwnFragment == null) {
                    mMyOwnFragment = new MyOwnFragment();
                }
                showFragment(mMyOwnFragment, mTvMainMyown);
                break;
        }
    }

    /**
     * 点击头像：拍照或从相册选取新的头像
     */
    public void showBooter() {
        // The argument 0 is passed to setPhotoFooter, and the picked photo comes back through
        // onActivityResultPhoto below.
        setPhotoFooter(0);
    }

    /**
     * 选好的头像上传，成功后保存新头像并显示
     */
    @Override
    public File onActivityResultPhoto(Uri uri, int kind) {
        // The parent produces the picked image as a File; upload is skipped when it is null or not
        // on disk.
        File file = super.onActivityResultPhoto(uri, kind);
        if (file != null && file.exists()) {
            GetProtocol.getMyOwnProtocol(this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                @Override
                public void onLodingResponse(String json, int code) {
                    // Only a success response changes the stored avatar; a failure leaves head_pic
                    // as it was and shows a dialog.
                    if (StringUtils.isSuccess(json)) {
                        try {
                            // If the response cannot be parsed, the old head_pic stays in place
                            // and the following lines still save and show it.
                            MyApplication.loginInof.list.head_pic = new JSONObject(json).getString("head_pic");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The preference key is Md5Utils.encode of the phone number with "head"
                        // appended, so each phone number keeps its own avatar path.
                        SecretPrefUtil.setStringData(Md5Utils.encode(MyApplication.phone) + "head", MyApplication.loginInof.list.head_pic);
                        // The my-own fragment may not exist yet or its view may be gone after
                        // switching to another tab; in that case only the stored value is updated.
                        if (mMyOwnFragment != null && mMyOwnFragment.getView() != null) {
                            // The image URL is Constants.URLS.BASEURL followed by the returned
                            // relative head_pic.
                            GlideUtil.setSquareCircleCornerPic(MainActivity.this, Constants.URLS.BASEURL + MyApplication.loginInof.list.head_pic,
                                    (ImageView) mMyOwnFragment.getView().findViewById(R.id.iv_fragment_myown_head));
                        }
                    } else {
                        showAlertDialogCentral1("头像上传失败");
                    }
                }
            }).upHeadPic(file, true);
        }
        // The file is returned right away; the upload result arrives later in the listener.
        return file;
    }
}
