package com.example.hasee.everyoneschool.ui.activity.myown;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.model.myown.CodeDemo;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.google.gson.Gson;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitmapUtils;
import com.hyphenate.easeui.utils.GlideUtil;

public class MyScanQRCodeActivity extends BaseActivity {

    @BindView(R.id.fl_activity_my_scan_qr_code) FrameLayout mFlActivityMyScanQrCode;
    @BindView(R.id.iv_my_scan_qr_code_head) ImageView mIvMyScanQrCodeHead;
    @BindView(R.id.tv_my_scan_qr_code_from) TextView mTvMyScanQrCodeFrom;
    @BindView(R.id.tv_my_scan_qr_code_data) TextView mTvMyScanQrCodeData;
    @BindView(R.id.iv_my_scan_qr_code_code) ImageView mIvMyScanQrCodeCode;
    @BindView(R.id.tv_my_scan_qr_code_code_add) TextView mTvMyScanQrCodeCodeAdd;
    @BindView(R.id.fl_activity_my_scan_qr_code_foot) FrameLayout mFlActivityMyScanQrCodeFoot;
    @BindView(R.id.tv_my_scan_qr_code_sex) ImageView mTvMyScanQrCodeSex;
    private BitmapDrawable mBitmapDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_scan_qr_code);
        ButterKnife.bind(this);
        setHead(mFlActivityMyScanQrCode,true,"我的二维码",false,null,null,0,0);
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        // The QR payload is the JSON of this CodeDemo; user_id becomes a string through the + ""
        // concatenation. Requires loginInof.list to be set.
        CodeDemo code = new CodeDemo(MyApplication.loginInof.list.user_id + "", "1", "");
        Gson gson = new Gson();
        String json = gson.toJson(code);
        // head_pic is appended to BASEURL, so it is expected to be a path relative to it.
        GlideUtil.setSquareCircleCornerPic(this, Constants.URLS.BASEURL + MyApplication.loginInof.list.head_pic, mIvMyScanQrCodeHead);
        // Only the value 1 selects sex_nan; every other value, including 0, shows sex_nv.
        if (MyApplication.loginInof.list.sex == 1) {
            mTvMyScanQrCodeSex.setImageResource(R.drawable.sex_nan);
        } else {
            mTvMyScanQrCodeSex.setImageResource(R.drawable.sex_nv);
        }
        mTvMyScanQrCodeFrom.setText(MyApplication.loginInof.list.name);
        // Shows "xuexiao2-ruxue级", e.g. xuexiao2 "A" and ruxue 12 give "A-12级".
        mTvMyScanQrCodeData.setText(MyApplication.loginInof.list.xuexiao2 + "-" + MyApplication.loginInof.list.ruxue + "级");
        // Cached drawable means the code is encoded once per activity instance; after a
        // WriterException it stays null, so the next initData call tries again.
        if (mBitmapDrawable == null) {
            try {
                Bitmap qr =  BitmapUtils.create2DCode(json);
                mBitmapDrawable = new BitmapDrawable(qr);
                mIvMyScanQrCodeCode.setImageDrawable(mBitmapDrawable);
            } catch (WriterException e) {
                e.printStackTrace();
            }

        }
    }
}
