/*
 * Shows full-screen, zoomable pictures in a swipeable pager, reading the image list from the
 * shared MyApplication.imgs. The "kind" extra decides which controls show: "RealName" offers a
 * renewal button, and "head_pic" hides the button, counter and title bar. initData builds a
 * PagerAdapter that loads each page from a local file when one exists and from the server URL
 * otherwise; tapping a picture closes the screen. The renewal button edits the photo list of the
 * RealNameAuthenticationActivity instance at index mNum and hands control back to it.
 */
package com.example.hasee.everyoneschool.ui.activity.bar;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.model.ImgEntity;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.myown.RealNameAuthenticationActivity;
import com.example.hasee.everyoneschool.ui.view.MyViewPager;
import com.hyphenate.easeui.utils.GlideUtil;

import java.io.File;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ShowPictureActivity extends BaseActivity {
    @BindView(R.id.fl_activity_show_picture)
    FrameLayout mFlActivityShowPicture;
    @BindView(R.id.vp_activity_show_picture)
    MyViewPager mVpActivityShowPicture;
    @BindView(R.id.tv_activity_show_picture)
    TextView mTvActivityShowPicture;
    @BindView(R.id.bt_activity_show_picture_renewal)
    Button mBtActivityShowPictureRenewal;
    PagerAdapter pagerAdapter;
    /**
     * Refers to the same list as MyApplication.imgs, taken in onCreate. When it is null, initData
     * builds no adapter and the pager stays empty.
     */
    private List<ImgEntity> mImgs;
    /**
     * Index taken from the "num" extra, 0 when absent. Only the renewal button uses it.
     */
    private int mNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_picture);
        ButterKnife.bind(this);
        setHead(mFlActivityShowPicture, "图片");
        mImgs = MyApplication.imgs;
        String kind = getIntent().getStringExtra("kind");
        mNum = getIntent().getIntExtra("num",0);
        // Any other kind, including none, leaves the three views at the visibility set in the
        // layout.
        if("RealName".equals(kind)){
            mBtActivityShowPictureRenewal.setVisibility(View.VISIBLE);
            mTvActivityShowPicture.setVisibility(View.GONE);
        }else if("head_pic".equals(kind)){
            mBtActivityShowPictureRenewal.setVisibility(View.GONE);
            mTvActivityShowPicture.setVisibility(View.GONE);
            mFlActivityShowPicture.setVisibility(View.GONE);
        }
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        if (mImgs!=null){
            pagerAdapter =  new PagerAdapter() {
                @Override
                public int getCount() {
                    return mImgs.size();
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    View view = View.inflate(MyApplication.getmContext(), R.layout.item_picture_match, null);
                    PhotoView pic = (PhotoView) view.findViewById(R.id.iv_item_picture);
                    ImgEntity entity = mImgs.get(position);
                    String img_url = entity.img_url;
                    // The local file is used only if its File is set and still exists on disk.
                    // Otherwise the picture is fetched from Constants.URLS.BASEURL plus the
                    // entity's img_url.
                    if (null!=entity.img&&entity.img.exists()){
                        GlideUtil.setRectanglePic(ShowPictureActivity.this,entity.img,pic);
                    }else{
                        GlideUtil.setRectanglePic(ShowPictureActivity.this, Constants.URLS.BASEURL+img_url, pic);
                    }

                    // Any tap on the picture, zoomed or not, closes the viewer.
                    pic.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                        @Override
                        public void onPhotoTap(View view, float x, float y) {
                            ShowPictureActivity.this.finish();
                        }

                    });
                    // The page view is added to the container and returned as the page key. That
                    // is why isViewFromObject compares by identity and destroyItem can cast the
                    // key back to a View.
                    container.addView(view);
                    return view;
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView((View) object);
                }
            };


            mVpActivityShowPicture.setAdapter(pagerAdapter);
            mVpActivityShowPicture.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // The counter is one-based and is written while a page scrolls: at position 0
                    // of three images it reads "1/3".
                    mTvActivityShowPicture.setText(position + 1 + "/" + mImgs.size());
                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

    }

    @OnClick(R.id.bt_activity_show_picture_renewal)
    public void onClick() {
        RealNameAuthenticationActivity activity = RealNameAuthenticationActivity.getInstanc;
        // The entry is swapped only when the list exists and is longer than mNum. With two photos
        // and mNum 1, the second entry is removed and a new File is inserted at the same index, so
        // the size stays two. With mNum 2, nothing is replaced.
        if(activity.mPhotoList!=null&&activity.mPhotoList.size()>mNum){
            activity.mPhotoList.remove(mNum);
            activity.mPhotoList.add(mNum,new File(""));
        }
        // This call runs whether or not an entry was swapped. The request number passed is mNum
        // plus 3, so mNum 0 sends 3.
        activity.onActivityResultPhoto(null, mNum+3);
        activity.onClick(activity.mLastPhoto);
        finish();

    }

}
