/*
 * Collects four photos, the two sides of an identity card and up to two proofs of education, and
 * uploads them for real-name verification. mPhotoList holds exactly four files by slot. Tapping a
 * row either previews that slot's existing photo in ShowPictureActivity or calls setPhotoFooter
 * with request code slot+5. onActivityResultPhoto then stores the returned file back into its slot
 * and shows a thumbnail. Submit requires existing files in slots 0 and 1 and in at least one of
 * slots 2 or 3. It then sends the whole list through MyOwnProtocol.realName and moves to
 * RealNameAuthenticationFruitActivity on success.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.model.ImgEntity;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.protocol.myown.MyOwnProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.bar.ShowPictureActivity;
import com.example.hasee.everyoneschool.util.StringUtils;
import com.hyphenate.easeui.utils.GlideUtil;

import java.io.File;
import java.util.ArrayList;

public class RealNameAuthenticationActivity extends BaseActivity{
    @BindView(R.id.fl_activity_real_name_authentication)
    FrameLayout mFlActivityRealNameAuthentication;
    @BindView(R.id.iv_real_name_authentication_id1)
    ImageView mIvRealNameAuthenticationId1;
    @BindView(R.id.tv_real_name_authentication_id1)
    TextView mTvRealNameAuthenticationId1;
    @BindView(R.id.iv_real_name_authentication_id_show)
    ImageView mIvRealNameAuthenticationIdShow;
    @BindView(R.id.rl_real_name_authentication_id1)
    RelativeLayout mRlRealNameAuthenticationId1;
    @BindView(R.id.iv_real_name_authentication_id2)
    ImageView mIvRealNameAuthenticationId2;
    @BindView(R.id.tv_real_name_authentication_id2)
    TextView mTvRealNameAuthenticationId2;
    @BindView(R.id.iv_real_name_authentication_id_show2)
    ImageView mIvRealNameAuthenticationIdShow2;
    @BindView(R.id.rl_real_name_authentication_id2)
    RelativeLayout mRlRealNameAuthenticationId2;
    @BindView(R.id.iv_real_name_authentication_record1)
    ImageView mIvRealNameAuthenticationRecord1;
    @BindView(R.id.tv_real_name_authentication_record1)
    TextView mTvRealNameAuthenticationRecord1;
    @BindView(R.id.iv_real_name_authentication_record_show1)
    ImageView mIvRealNameAuthenticationRecordShow1;
    @BindView(R.id.rl_real_name_authentication_record1)
    RelativeLayout mRlRealNameAuthenticationRecord1;
    @BindView(R.id.iv_real_name_authentication_record2)
    ImageView mIvRealNameAuthenticationRecord2;
    @BindView(R.id.tv_real_name_authentication_record2)
    TextView mTvRealNameAuthenticationRecord2;
    @BindView(R.id.iv_real_name_authentication_record_show2)
    ImageView mIvRealNameAuthenticationRecordShow2;
    @BindView(R.id.rl_real_name_authentication_record2)
    RelativeLayout mRlRealNameAuthenticationRecord2;
    @BindView(R.id.bt_real_name_authentication_submit)
    Button mBtRealNameAuthenticationSubmit;
    /**
     * Slot order is fixed: 0 and 1 are the identity card sides, 2 and 3 the education proofs;
     * entries are replaced in place, so the size stays four.
     */
    public ArrayList<File> mPhotoList;
    /**
     * Row whose photo was last opened for preview; assigned only in getPhoto, just before the
     * viewer starts.
     */
    public  RelativeLayout mLastPhoto;
    /**
     * Holds the most recently created instance, assigned at the end of onCreate.
     */
    public  static RealNameAuthenticationActivity getInstanc;
    public boolean toRenewal;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_authentication);
        ButterKnife.bind(this);
        // Seeding four entries makes indices 0 to 3 valid for get, remove and add before any photo
        // has been chosen.
        mPhotoList=new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            mPhotoList.add(new File(""));
        }
        setHead(mFlActivityRealNameAuthentication,"身份认证");
        // Assigned after the layout is bound and the list is seeded, so code reaching the activity
        // through this reference finds both ready.
        getInstanc =this;
    }

    /**
     * Each photo row passes its slot index and its own row, with slots 0 to 3 in the order id1,
     * id2, record1, record2.
     */
    @OnClick({R.id.rl_real_name_authentication_id1, R.id.rl_real_name_authentication_id2, R.id.rl_real_name_authentication_record1, R.id.rl_real_name_authentication_record2, R.id.bt_real_name_authentication_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_real_name_authentication_id1:
                getPhoto(0,mRlRealNameAuthenticationId1);
                break;
            case R.id.rl_real_name_authentication_id2:
                getPhoto(1,mRlRealNameAuthenticationId2);
                break;
            case R.id.rl_real_name_authentication_record1:
                getPhoto(2,mRlRealNameAuthenticationRecord1);
                break;
            case R.id.rl_real_name_authentication_record2:
                getPhoto(3,mRlRealNameAuthenticationRecord2);
                break;
            // Example: files in slots 0, 1 and 3 pass the check below; files in slots 0, 2 and 3
            // fail because the second identity card side is missing.
            case R.id.bt_real_name_authentication_submit:
                //身份证正反面必须上传,至少上传一张学历证明
                if (mPhotoList.get(0).exists()&&mPhotoList.get(1).exists()&&
                        (mPhotoList.get(2).exists()||mPhotoList.get(3).exists())) {
                    ((MyOwnProtocol) GetProtocol.getMyOwnProtocol(this).setOnLodingResponseListener(
                            new BaseProtocol.onLodingResponseListener() {
                        // Runs when the upload answers; only jsonString decides the outcome, and
                        // kind is not read.
                        @Override
                        public void onLodingResponse(String jsonString, int kind) {
                            // The result screen is started before this one finishes, and the
                            // shared login info's real field is then set to "1".
                            if (StringUtils.isSuccess(jsonString)) {
                                startActivity(new Intent(RealNameAuthenticationActivity.this,
                                        RealNameAuthenticationFruitActivity.class));
                                finish();
                                MyApplication.loginInof.list.real="1";
                            } else {
                                // Any reply that StringUtils does not accept as success keeps the
                                // user here with all four slots intact, so submit can be pressed
                                // again.
                                showAlertDialogCentral1("图片上传失败");
                            }
                        }
                    })).realName( mPhotoList);
                }else {
                    // Nothing is sent when the slot rule fails.
                    showAlertDialogCentral1("身份证照片必须上传," +
                            "至少上传一张学历证明");
                }

                break;
        }
    }
    /**
     * Example: tapping the first education row with no saved photo gives num 2, so setPhotoFooter
     * receives request code 7, which onActivityResultPhoto maps back to slot 2 and the first
     * record thumbnail.
     */
    private void getPhoto(int num, RelativeLayout relativeLayout) {
        File file=mPhotoList.get(num);
        // A null entry and a file that does not exist both lead to choosing a new photo instead of
        // a preview.
        if (file!=null&&file.exists()){
            // The shared MyApplication.imgs list is created once and then cleared on each preview,
            // so it holds only this slot's file when the viewer opens.
            if (MyApplication.imgs==null){
                MyApplication.imgs=new ArrayList<>();
            }else {
                MyApplication.imgs.clear();
            }
            mLastPhoto =relativeLayout;
            MyApplication.imgs.add(new ImgEntity(file));
            Intent intent=new Intent(RealNameAuthenticationActivity.this, ShowPictureActivity.class);
            // The extras label the source screen and the slot index for the viewer.
            intent.putExtra("kind","RealName");
            intent.putExtra("num",num);
            startActivity(intent);
        }else {
            setPhotoFooter(2, num+5);
        }

    }
    /**
     * This footer callback from BaseActivity, like the two below, takes no action on this screen.
     */
    @Override
    public void onFooterViewHolderTvBooter1() {

    }

    @Override
    public void onFooterViewHolderTvBooter2() {

    }

    @Override
    public void onFooterViewHolderTvBooter3() {

    }

    @Override
    public File onActivityResultPhoto(Uri fileUri, int shear) {
        // 请求码 5-8 对应 mPhotoList 的 0-3 位置
        File headImgNew = super.onActivityResultPhoto(fileUri, shear);
        // Codes 5 to 8 map to slots 0 to 3 and their thumbnails; any other code just returns the
        // file without touching the list or the images.
        switch (shear){
            case 5:
                GlideUtil.setSquarePic(this,headImgNew,mIvRealNameAuthenticationIdShow);
                // Removing and then adding at the same index replaces the slot while the other
                // three slots keep their positions.
                mPhotoList.remove(0);
                mPhotoList.add(0,headImgNew);
                break;
            case 6:
                GlideUtil.setSquarePic(this,headImgNew,mIvRealNameAuthenticationIdShow2);
                mPhotoList.remove(1);
                mPhotoList.add(1,headImgNew);
                break;
            case 7:
                GlideUtil.setSquarePic(this,headImgNew,mIvRealNameAuthenticationRecordShow1);
                mPhotoList.remove(2);
                mPhotoList.add(2,headImgNew);
                break;
            case 8:
                GlideUtil.setSquarePic(this,headImgNew,mIvRealNameAuthenticationRecordShow2);
                mPhotoList.remove(3);
                mPhotoList.add(3,headImgNew);
                break;
        }
        // The file from the parent's handling is returned unchanged, whether or not a slot was
        // updated.
        return headImgNew;
    }

}
