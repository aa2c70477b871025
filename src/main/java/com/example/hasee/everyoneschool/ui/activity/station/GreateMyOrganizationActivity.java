/*
 * Runs the first step of creating an organization. It collects a name, an introduction, a campus
 * or non-campus kind, an optional logo and up to nine photos, and the next button turns clickable
 * only once both name and introduction are non-blank. On next, the activity fills the shared
 * MyApplication.mGreateMyOrganizationModel and sends the same values through StationProtocol. A
 * response with status "1" stores the returned zuzhi_id on that model and opens
 * GreateMyOrganizationInofActivity, which reads the model. Picked images return through
 * onActivityResultPhoto: flag 0 adds to the photo grid and flag 2 sets the logo.
 */
package com.example.hasee.everyoneschool.ui.activity.station;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.model.station.GreateMyOrganizationModel;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.protocol.station.StationProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.adapter.AddPhotoAdapter;
import com.example.hasee.everyoneschool.ui.view.MyEditTextWatcher;
import com.example.hasee.everyoneschool.util.DateUtils;
import com.hyphenate.easeui.utils.GlideUtil;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class GreateMyOrganizationActivity extends BaseActivity {


    @BindView(R.id.tv_activity_greate_my_organization_kind)
    TextView mTvActivityGreateMyOrganizationKind;


    @BindView(R.id.et_activity_greate_my_organization_introduction)
    EditText mEtActivityGreateMyOrganizationIntroduction;
    @BindView(R.id.tv_activity_greate_my_organization_num)
    TextView mTvActivityGreateMyOrganizationNum;
    @BindView(R.id.rv_activity_greate_my_organization)
    RecyclerView mRvActivityGreateMyOrganization;
    @BindView(R.id.bt_activity_greate_my_organization_next)
    Button mBtActivityGreateMyOrganizationNext;
    @BindView(R.id.fl_activity_greate_my_organization)
    FrameLayout mFlActivityGreateMyOrganization;
    @BindView(R.id.fl_activity_greate_my_organization_logo)
    ImageView mFlActivityGreateMyOrganizationLogo;
    @BindView(R.id.fl_activity_greate_my_organization_upload)
    Button mFlActivityGreateMyOrganizationUpload;
    @BindView(R.id.iv_activity_greate_my_organization_kind)
    ImageView mIvActivityGreateMyOrganizationKind;
    @BindView(R.id.tv_activity_greate_my_organization_name)
    EditText mTvActivityGreateMyOrganizationName;


    /**
     * Null until an image comes back with flag 2. It is copied to the model and passed to
     * greateOrganization whether set or not.
     */
    private File mLogo;
    /**
     * The adapter's images list is the organization photo list itself. onActivityResultPhoto caps
     * it at nine entries.
     */
    private AddPhotoAdapter mAdapter;

    /**
     * Set by the two text watchers and read by canToNext. Each is true only while its field holds
     * non-whitespace text.
     */
    private boolean hasName, hasIntroduction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gradte_my_organization);
        // Binding has to follow setContentView so the layout's views exist when the fields are
        // filled.
        ButterKnife.bind(this);
        setHead(mFlActivityGreateMyOrganization, "创建组织");

        // Shows the photos in a vertical grid, three per row.
        mRvActivityGreateMyOrganization.setLayoutManager(new GridLayoutManager(MyApplication.getmContext(), 3, LinearLayoutManager.VERTICAL, false));
        mTvActivityGreateMyOrganizationName.addTextChangedListener(new MyEditTextWatcher(10, mTvActivityGreateMyOrganizationNum, mEtActivityGreateMyOrganizationIntroduction) {
            @Override
            public void afterTextChanged(Editable s) {
                // super runs first so the base watcher handles the change before the flag is
                // updated.
                super.afterTextChanged(s);
                String trim = s.toString().trim();
                // Because of the trim, whitespace-only input counts as empty. For example, "   "
                // becomes "" and clears hasName.
                if (TextUtils.isEmpty(trim)) {
                    hasName = false;

                } else if (!hasName) {

                    hasName = true;

                }
                // Called on every edit so the button follows the current state of both flags.
                canToNext();
            }
        });
        mEtActivityGreateMyOrganizationIntroduction.addTextChangedListener(new MyEditTextWatcher(500, mTvActivityGreateMyOrganizationNum, mEtActivityGreateMyOrganizationIntroduction) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String trim = s.toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    hasIntroduction = false;

                } else if (!hasIntroduction) {

                    hasIntroduction = true;

                }
                canToNext();
            }
        });
        mAdapter = new AddPhotoAdapter(this);
        mRvActivityGreateMyOrganization.setAdapter(mAdapter);

    }

    /**
     * Uses the button's clickable state as its current mode and changes the background and
     * clickability only when the mode has to flip. For example, with name "abc" and an empty
     * introduction it stays or turns light gray and unclickable.
     */
    private void canToNext() {
        if (hasIntroduction && hasName) {
            if (!mBtActivityGreateMyOrganizationNext.isClickable()) {
                mBtActivityGreateMyOrganizationNext.setBackgroundResource(R.drawable.selector_separate_button);
                mBtActivityGreateMyOrganizationNext.setClickable(true);
            }
        } else {
            if (mBtActivityGreateMyOrganizationNext.isClickable()) {
                mBtActivityGreateMyOrganizationNext.setBackgroundResource(R.drawable.shape_separatel_light_gray);
                mBtActivityGreateMyOrganizationNext.setClickable(false);
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The upload label reads "重新上传" only when a logo file is held and still exists on disk;
        // otherwise it reads "上传logo".
        if (mLogo != null && mLogo.exists()) {
            mFlActivityGreateMyOrganizationUpload.setText("重新上传");
        } else {
            mFlActivityGreateMyOrganizationUpload.setText("上传logo");
        }
    }

    @OnClick({R.id.fl_activity_greate_my_organization_upload,
            R.id.tv_activity_greate_my_organization_kind,
            R.id.iv_activity_greate_my_organization_kind,
            R.id.bt_activity_greate_my_organization_next,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_activity_greate_my_organization_upload:
                // kind 2 selects the logo picker
                setPhotoFooter(2, 2);

                break;
            case R.id.tv_activity_greate_my_organization_kind:
            case R.id.iv_activity_greate_my_organization_kind:
                // The text view and the arrow icon toggle the same label. Any text other than
                // "校园组织", including the layout's initial text, switches it to "校园组织".
                String trim = mTvActivityGreateMyOrganizationKind.getText().toString().trim();
                if ("校园组织".equals(trim)) {
                    mTvActivityGreateMyOrganizationKind.setText("非校园组织");
                } else {
                    mTvActivityGreateMyOrganizationKind.setText("校园组织");
                }
                break;
            case R.id.bt_activity_greate_my_organization_next:
                // A fresh model replaces any earlier one on every press, before validation. A
                // failed check therefore leaves a partly filled model in MyApplication; for
                // example, an empty introduction leaves kind unset.
                MyApplication.mGreateMyOrganizationModel = new GreateMyOrganizationModel();
                String name = mTvActivityGreateMyOrganizationName.getText().toString().trim();
                // The name and introduction are checked again here, independently of the button's
                // clickable state.
                if (TextUtils.isEmpty(name)) {
                    showAlertDialogCentral1("您还没有写组织名称");
                } else {
                    MyApplication.mGreateMyOrganizationModel.name = name;
                    String introduction = mEtActivityGreateMyOrganizationIntroduction.getText().toString().trim();
                    MyApplication.mGreateMyOrganizationModel.introduction = introduction;
                    if (TextUtils.isEmpty(introduction)) {
                        showAlertDialogCentral1("您还没有写组织简介");
                    } else {
                        String kind = mTvActivityGreateMyOrganizationKind.getText().toString().trim();
                        // Maps the label to the kind code sent and stored: "校园组织" becomes "1", and
                        // anything else becomes "0".
                        if ("校园组织".equals(kind)) {
                            kind = "1";
                        } else {
                            kind = "0";
                        }


                        MyApplication.mGreateMyOrganizationModel.kind = kind;

                        MyApplication.mGreateMyOrganizationModel.logo = mLogo;
                        MyApplication.mGreateMyOrganizationModel.images = mAdapter.images;
                        // The time is taken when the request is sent. The next screen shows it as
                        // the creation time.
                        String currentTime = DateUtils.getCurrentTime();
                        MyApplication.mGreateMyOrganizationModel.time = currentTime;
                        ((StationProtocol) GetProtocol.getStationProtocol(this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                            @Override
                            public void onLodingResponse(String result, int code) {
                                try {
                                    // A response succeeds only when status is the string "1". Any
                                    // other status shows the failure dialog.
                                    JSONObject info = new JSONObject(result);
                                    String status = info.getString("status");
                                    if ("1".equals(status)) {
                                        JSONObject list = info.getJSONObject("list");
                                        // The id is stored on the shared model before the next
                                        // activity starts, so that screen can read it.
                                        String id = list.getString("zuzhi_id");
                                        Intent intent=new Intent(GreateMyOrganizationActivity.this, GreateMyOrganizationInofActivity.class);
                                        MyApplication.mGreateMyOrganizationModel.id=id;
                                        startActivity(intent);
                                        // Finishing removes the form from the back stack, so back
                                        // from the info screen does not return to it.
                                        finish();
                                    } else {
                                        showAlertDialogCentral1("注册失败");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    showAlertDialogCentral1("注册失败");
                                }
                            }
                        })).greateOrganization(name,kind,introduction,mLogo,mAdapter.images);

                    }
                }
                break;
        }
    }


    @Override
    public File onActivityResultPhoto(Uri outputUri, int flags) {
        // The base class resolves the cropped or picked output. Only a file that is non-null and
        // exists is used; otherwise null is returned.
        File file = super.onActivityResultPhoto(outputUri, flags);
        if (file != null && file.exists()) {
            // 0: organization photo (AddPhotoAdapter picks with kind 0), 2: logo
            switch (flags) {
                case 0:
                    // Room is checked before adding. With 8 images one more is accepted, making 9;
                    // at 9 the dialog is shown and nothing is added.
                    if (mAdapter.images.size() < 9) {
                        mAdapter.images.add(file);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        showAlertDialogCentral1("不能添加过多的图片");
                    }

                    break;

                case 2:
                    // A new logo replaces the previous one, and the label and preview update at
                    // once without waiting for initData.
                    mLogo = file;
                    mFlActivityGreateMyOrganizationUpload.setText("重新上传");
                    GlideUtil.setSquarePic(this, file, mFlActivityGreateMyOrganizationLogo);
                    break;
            }
        } else {
            // Returning null tells callers that no usable file came back.
            file = null;
        }
        return file;
    }

}
