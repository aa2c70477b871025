/*
 * Shows the first-run guide pages fetched from the server. When the user taps enter, it records
 * that the guide was seen and moves to login. onCreate sends the guide request, and the reply is
 * parsed into mModel. mAdapter is attached to the pager only when the model and its list are
 * non-null. The adapter builds one page per list entry from mModel, so it relies on that check
 * having passed.
 */
package com.example.hasee.everyoneschool.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.model.login.GuideModel;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.util.PrefUtils;
import com.google.gson.Gson;
import com.hyphenate.easeui.utils.GlideUtil;

/**
 * 第一次安装进入的引导页，看完后记录 is_guide_show 并进入登录页面
 */
public class GuideActivity extends BaseActivity {
    @BindView(R.id.vp_guide)
    ViewPager mVpGuide;
    @BindView(R.id.bt_guide_enter)
    Button mBtGuideEnter;

    /**
     * Stays null until a reply parses; the adapter reads it without checks.
     */
    private GuideModel mModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        GetProtocol.getLoginProtocol(this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
            @Override
            public void onLodingResponse(String json, int code) {
                mModel = new Gson().fromJson(json, GuideModel.class);
                if (mModel != null && mModel.list != null) {
                    mVpGuide.setAdapter(mAdapter);
                }
            }
        }).guidelInof();
    }

    /**
     * Created with the activity but attached only after mModel.list is known to be non-null, so
     * getCount is not reached with a null model.
     */
    PagerAdapter mAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return mModel.list.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = View.inflate(GuideActivity.this, R.layout.item_guide_page, null);
            GuideModel.ListEntity entity = mModel.list.get(position);
            ((TextView) view.findViewById(R.id.tv_item_guide_title)).setText(entity.title);
            ((TextView) view.findViewById(R.id.tv_item_guide_desc)).setText(entity.desc);
            // Pages with an empty or null pic keep whatever image the layout defines; otherwise
            // the relative path is appended to the base URL.
            if (!TextUtils.isEmpty(entity.pic)) {
                GlideUtil.setRectanglePic(GuideActivity.this, Constants.URLS.BASEURL + entity.pic, (ImageView) view.findViewById(R.id.iv_item_guide));
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are removed as the pager drops them. isViewFromObject matches by identity
            // because instantiateItem returns the page view itself.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    };

    @OnClick(R.id.bt_guide_enter)
    public void onClick() {
        // The flag is written before leaving, and finish removes the guide from the back stack so
        // pressing back on login does not return to it.
        PrefUtils.putBoolean(getApplication(), "is_guide_show", true);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
