/*
 * Builds a static coupon screen: onCreate sets the header and adds one inflated coupon row to the
 * LinearLayout, without making any request.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;

/**
 * 个人---我的优惠券：应用里只有注册成功时赠送的那张优惠券（和注册成功页显示的同一行），服务器没有优惠券接口
 */
public class MyCouponActivity extends BaseActivity {

    @BindView(R.id.fl_activity_my_coupon)
    FrameLayout mFlActivityMyCoupon;
    @BindView(R.id.ll_activity_my_coupon)
    LinearLayout mLlActivityMyCoupon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupon);
        ButterKnife.bind(this);
        setHead(mFlActivityMyCoupon, "我的优惠券");
        // With a null root, the row's own layout_ attributes are not applied; addView gives it the
        // LinearLayout's default parameters.
        View inflateCoupon = View.inflate(this, R.layout.item_activity_my_coupon, null);
        mLlActivityMyCoupon.addView(inflateCoupon);
    }
}
