package com.example.hasee.everyoneschool.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.ui.activity.MainActivity;
import com.example.hasee.everyoneschool.ui.activity.myown.MyBarCardActivity;
import com.example.hasee.everyoneschool.ui.activity.myown.MyCollectionActivity;
import com.example.hasee.everyoneschool.ui.activity.myown.MyCouponActivity;
import com.example.hasee.everyoneschool.ui.activity.myown.MyDataActivity;
import com.example.hasee.everyoneschool.ui.activity.myown.MyExpressActivity;
import com.example.hasee.everyoneschool.ui.activity.myown.MyMessageActivity;
import com.example.hasee.everyoneschool.ui.activity.myown.MyScanQRCodeActivity;
import com.example.hasee.everyoneschool.ui.activity.myown.MySetingActivity;
import com.example.hasee.everyoneschool.ui.activity.myown.OpenWalletActivity;
import com.example.hasee.everyoneschool.ui.activity.myown.RealNameAuthenticationActivity;
import com.example.hasee.everyoneschool.ui.activity.myown.SetWalletPasswordActivity;
import com.example.hasee.everyoneschool.util.SecretPrefUtil;
import com.hyphenate.easeui.utils.GlideUtil;

import q.rorbin.badgeview.Badge;

/**
 * Profile tab fragment. It shows the logged-in user's head picture, name, school and entry year,
 * and a menu of rows that each open another activity. All user data is read from the static
 * MyApplication.loginInof.list, so that object must be populated before this fragment is created.
 */
public class MyOwnFragment extends BaseFragment {
    @BindView(R.id.fl_fragment_myown)
    FrameLayout mFlFragmentMyown;
    @BindView(R.id.iv_fragment_myown_head)
    ImageView mIvFragmentMyownHead;
    @BindView(R.id.tv_fragment_myown_name)
    TextView mTvFragmentMyownName;
    @BindView(R.id.tv_fragment_myown_data)
    TextView mTvFragmentMyownData;
    //个人资料
    @BindView(R.id.tv_fragment_myown_personal_data)
    TextView mTvFragmentMyownPersonalData;
    @BindView(R.id.iv_fragment_myown_personal_data)
    ImageView mIvFragmentMyownPersonalData;
    @BindView(R.id.rl_fragment_myown_personal_data)
    RelativeLayout mRlFragmentMyownPersonalData;
    @BindView(R.id.ll_fragment_myown_personal_data)
    LinearLayout mLlFragmentMyownPersonalData;
    //我的二维码
    @BindView(R.id.tv_fragment_myown_qr_code)
    TextView mTvFragmentMyownQrCode;
    @BindView(R.id.iv_fragment_myown_qr_code)
    ImageView mIvFragmentMyownQrCode;
    @BindView(R.id.rl_fragment_myown_qr_code)
    RelativeLayout mRlFragmentMyownQrCode;
    @BindView(R.id.ll_fragment_myown_qr_code)
    LinearLayout mLlFragmentMyownQrCode;
    //与我相关
    @BindView(R.id.tv_fragment_myown_related_to_me)
    TextView mTvFragmentMyownRelatedToMe;
    @BindView(R.id.iv_fragment_myown_related_to_me)
    ImageView mIvFragmentMyownRelatedToMe;
    @BindView(R.id.rl_fragment_myown_related_to_me)
    RelativeLayout mRlFragmentMyownRelatedToMe;
    @BindView(R.id.ll_fragment_myown_related_to_me)
    LinearLayout mLlFragmentMyownRelatedToMe;
    //我的钱包
    @BindView(R.id.tv_fragment_myown_my_wallet)
    TextView mTvFragmentMyownMyWallet;
    @BindView(R.id.iv_fragment_myown_my_wallet)
    ImageView mIvFragmentMyownMyWallet;
    @BindView(R.id.rl_fragment_myown_my_wallet)
    RelativeLayout mRlFragmentMyownMyWallet;
    @BindView(R.id.ll_fragment_myown_my_wallet)
    LinearLayout mLlFragmentMyownMyWallet;
    //实名认证
    @BindView(R.id.tv_fragment_myown_real_name)
    TextView mTvFragmentMyownRealName;
    @BindView(R.id.iv_fragment_myown_real_name)
    ImageView mIvFragmentMyownRealName;
    @BindView(R.id.il_fragment_myown_real_name)
    RelativeLayout mIlFragmentMyownRealName;
    @BindView(R.id.ll_fragment_myown_real_name)
    LinearLayout mLlFragmentMyownRealName;

    //我的快递
    @BindView(R.id.tv_fragment_myown_my_express)
    TextView mTvFragmentMyownMyExpress;
    @BindView(R.id.iv_fragment_myown_my_express)
    ImageView mIvFragmentMyownMyExpress;
    @BindView(R.id.rl_fragment_myown_my_express)
    RelativeLayout mRlFragmentMyownMyExpress;
    @BindView(R.id.ll_fragment_myown_my_express)
    LinearLayout mLlFragmentMyownMyExpress;
    //校园我的校友
    @BindView(R.id.tv_fragment_myown_campus_my_aumni)
    TextView mTvFragmentMyownCampusMyAumni;
    @BindView(R.id.iv_fragment_myown_campus_my_aumni)
    ImageView mIvFragmentMyownCampusMyAumni;
    @BindView(R.id.rl_fragment_myown_campus_my_aumni)
    RelativeLayout mRlFragmentMyownCampusMyAumni;
    @BindView(R.id.ll_fragment_myown_campus_my_aumni)
    LinearLayout mLlFragmentMyownCampusMyAumni;
    //我的收藏
    @BindView(R.id.tv_fragment_myown_my_wallet_my_collection)
    TextView mTvFragmentMyownMyWalletMyCollection;
    @BindView(R.id.iv_fragment_myown_my_wallet_my_collection)
    ImageView mIvFragmentMyownMyWalletMyCollection;
    @BindView(R.id.rl_fragment_myown_my_wallet_my_collection)
    RelativeLayout mRlFragmentMyownMyWalletMyCollection;
    @BindView(R.id.ll_fragment_myown_my_wallet_my_collection)
    LinearLayout mLlFragmentMyownMyWalletMyCollection;
    //我的优惠券
    @BindView(R.id.tv_fragment_myown_my_coupon)
    TextView mTvFragmentMyownMyCoupon;
    @BindView(R.id.iv_fragment_myown_my_coupon)
    ImageView mIvFragmentMyownMyCoupon;
    @BindView(R.id.rl_fragment_myown_my_coupon)
    RelativeLayout mRlFragmentMyownMyCoupon;
    @BindView(R.id.ll_fragment_myown_my_coupon)
    LinearLayout mLlFragmentMyownMyCoupon;
    //设置
    @BindView(R.id.tv_fragment_myown_seting)
    TextView mTvFragmentMyownSeting;
    @BindView(R.id.iv_fragment_myown_seting)
    ImageView mIvFragmentMyownSeting;
    @BindView(R.id.rl_fragment_myown_my_coupon1)
    RelativeLayout mRlFragmentMyownMyCoupon1;
    @BindView(R.id.ll_fragment_myown_my_wallet_seting)
    LinearLayout mLlFragmentMyownMyWalletCal1l;
    private MainActivity mActivity;
    private Badge mBadge;
    private BroadcastReceiver mBroadcastReceiver;
    /**
     * Set to the most recently created instance in onCreateView. It is never cleared here, so it
     * keeps pointing at that instance after the fragment is destroyed.
     */
    public static MyOwnFragment getInstance;

    /**
     * The view built on the first onCreateView. MainActivity replaces the tab fragments, which
     * asks for this view again on each return to the tab; it is handed back as it is, so the
     * badge and the receiver made for it stay the only ones.
     */
    private View mInflate;

    /**
     * Builds the view, binds fields, publishes the instance, caches the host activity and
     * registers for message-count broadcasts; on later calls only registers again, since
     * onDestroy unregisters.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mInflate != null) {
            registerBroadcastReceiver();
            return mInflate;
        }
        // Inflates with the application context and a null parent, so the layout's root layout
        // params are not resolved against the container.
        View inflate = View.inflate(MyApplication.getmContext(), R.layout.fragment_myown, null);
        // Binding must come before initData and before any badge or receiver work, because those
        // read the bound view fields.
        ButterKnife.bind(this, inflate);
        getInstance = this;
        // The cast fails with ClassCastException if the fragment is hosted by any activity other
        // than MainActivity. It is cached because onClick and the receiver use it as the Context.
        mActivity = (MainActivity) getActivity();
        registerBroadcastReceiver();

        // Runs once, with the view. Later changes to the login data are not shown here.
        initData();
        mInflate = inflate;
        return inflate;
    }

    /**
     * Refreshes the badge and the real-name status each time the tab becomes visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The badge is created once on the related-to-me row. On creation it shows the sum of bar
        // and alumni-circle counts; for example, 3 + 2 shows 5. Later resumes apply the same sum.
        if (mBadge == null) {
            mBadge = MyApplication.initBadge(mRlFragmentMyownRelatedToMe).setBadgeNumber(MyApplication.barMessageNum + MyApplication.alumniCircleMessageNum).setBadgeGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else {
            mBadge.setBadgeNumber(MyApplication.barMessageNum + MyApplication.alumniCircleMessageNum);
        }
        // The real status is compared as a string. "2" means verified (blue), "1" means pending
        // (gray), and any other value, including null, means not verified (gray). Using "2".equals
        // avoids an NPE when real is null.
        if ("2".equals(MyApplication.loginInof.list.real)) {
            mTvFragmentMyownRealName.setText("已实名认证");
            mTvFragmentMyownRealName.setTextColor(Color.BLUE);

        } else if ("1".equals(MyApplication.loginInof.list.real)) {
            mTvFragmentMyownRealName.setText("实名认证中");
            mTvFragmentMyownRealName.setTextColor(Color.GRAY);
        } else {
            mTvFragmentMyownRealName.setText("未实名认证");
            mTvFragmentMyownRealName.setTextColor(Color.GRAY);
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        GlideUtil.setSquareCircleCornerPic(mActivity, Constants.URLS.BASEURL + MyApplication.loginInof.list.head_pic, mIvFragmentMyownHead);
        mTvFragmentMyownName.setText(MyApplication.loginInof.list.name);
        // School name followed by entry year and "级"; for example, xuexiao2 "X大学" with ruxue
        // "2016" gives "X大学2016级".
        mTvFragmentMyownData.setText(MyApplication.loginInof.list.xuexiao2 + MyApplication.loginInof.list.ruxue + "级");
    }

    /**
     * The name and data text views are bound to this handler, but no case matches them, so tapping
     * them does nothing.
     */
    @OnClick({R.id.iv_fragment_myown_head, R.id.tv_fragment_myown_name, R.id.tv_fragment_myown_data, R.id.ll_fragment_myown_personal_data, R.id.ll_fragment_myown_qr_code, R.id.ll_fragment_myown_related_to_me, R.id.ll_fragment_myown_my_wallet, R.id.ll_fragment_myown_real_name, R.id.ll_fragment_myown_my_express, R.id.ll_fragment_myown_campus_my_aumni, R.id.ll_fragment_myown_my_wallet_my_collection, R.id.ll_fragment_myown_my_coupon, R.id.ll_fragment_myown_my_wallet_seting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_fragment_myown_head:
                mActivity.showBooter();
                break;
            case R.id.ll_fragment_myown_personal_data:
                mActivity.startActivity(new Intent(mActivity, MyDataActivity.class));
                break;
            case R.id.ll_fragment_myown_qr_code:
                mActivity.startActivity(new Intent(mActivity, MyScanQRCodeActivity.class));
                break;
            case R.id.ll_fragment_myown_related_to_me:
                mActivity.startActivity(new Intent(mActivity, MyMessageActivity.class));
                break;
            // A wallet password stored through SecretPrefUtil decides the target. If it is empty
            // or missing, the user goes to set one; otherwise the wallet opens.
            case R.id.ll_fragment_myown_my_wallet:
                String walletPassword = SecretPrefUtil.getSecretString(mActivity);
                if (TextUtils.isEmpty(walletPassword)) {
                    mActivity.startActivity(new Intent(mActivity, SetWalletPasswordActivity.class));
                } else {
                    mActivity.startActivity(new Intent(mActivity, OpenWalletActivity.class));
                }
                break;
            // Only status "0" opens the authentication screen. Pending, verified, null or any
            // other value make this row inert, even though onResume labels null as not verified.
            case R.id.ll_fragment_myown_real_name:
                if ("0".equals(MyApplication.loginInof.list.real)) {
                    mActivity.startActivity(new Intent(mActivity, RealNameAuthenticationActivity.class));
                }
                break;
            case R.id.ll_fragment_myown_my_express:
                mActivity.startActivity(new Intent(mActivity, MyExpressActivity.class));
                break;
            case R.id.ll_fragment_myown_campus_my_aumni:
                mActivity.startActivity(new Intent(mActivity, MyBarCardActivity.class));
                break;
            case R.id.ll_fragment_myown_my_wallet_my_collection:
                mActivity.startActivity(new Intent(mActivity, MyCollectionActivity.class));
                break;
            case R.id.ll_fragment_myown_my_coupon:
                mActivity.startActivity(new Intent(mActivity, MyCouponActivity.class));
                break;
            case R.id.ll_fragment_myown_my_wallet_seting:
                mActivity.startActivity(new Intent(mActivity, MySetingActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Listens on the local broadcast bus, so only broadcasts sent inside this app process reach
     * it. The receiver is kept in a field so that onDestroy can unregister it.
     */
    private void registerBroadcastReceiver() {
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(mActivity);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_message_changed");
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (handler == null) {
                    handler = new Handler();
                }
                // The redraw is delayed by 200 ms on the main thread, so the counts written by the
                // sender are read after they are updated. mBadge then shows the combined count.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBadge.setBadgeNumber(MyApplication.barMessageNum + MyApplication.alumniCircleMessageNum);
                    }
                }, 200);

            }
        };
        broadcastManager.registerReceiver(mBroadcastReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        if (mBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(mBroadcastReceiver);
            mBroadcastReceiver = null;
        }
        super.onDestroy();
    }


}
