/*
 * Makes the header's middle title open a top dialog where the user picks a region, then a school,
 * each through LoginSearchActivity. Request 201 picks a region and 202 picks a school.
 * onActivityResult writes each result back into the dialog. The school name is kept as the second
 * row's text and its id as that row's hint. Confirming reads both and passes them to refreshData,
 * which subclasses override to reload for that school.
 */
package com.example.hasee.everyoneschool.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.example.hasee.everyoneschool.ui.activity.login.LoginSearchActivity;

public class ShowTopBaseActivity extends BaseActivity {
    public AlertDialogTopViewHolder mAlertDialogTopViewHolder;
    public String mSchoolId,mSchoolName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Passes all arguments to BaseActivity.setHead and adds only the title click. Each tap creates
     * a new dialog and replaces mAlertDialogTopViewHolder, so results from LoginSearchActivity
     * always land in the latest dialog.
     */
    public BaseActivity.HeadViewHolder setHead(final FrameLayout viewGroup, boolean isVisibility1, String name1,
                                 boolean isVisibility2, String name2, String url, int position, int isVisibility) {
        BaseActivity.HeadViewHolder mHeadViewHolder = super.setHead(viewGroup, isVisibility1, name1, isVisibility2, name2, url, position, isVisibility);
        mHeadViewHolder.mTvHeadMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialogTopViewHolder = showAlertDialogTop(viewGroup.getHeight(), 180, 130);
                mAlertDialogTopViewHolder.mLlListDialogTop1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ShowTopBaseActivity.this, LoginSearchActivity.class);
                        intent.putExtra("Kind",201);
                        startActivityForResult(intent,201);
                        // Resets the school row's text and hint to the placeholder when a new
                        // region search starts. Confirm then rejects a school picked for an
                        // earlier region, because it compares the hint with that placeholder.
                        mAlertDialogTopViewHolder.mTvListDialogTop2.setText("学校");
                        mAlertDialogTopViewHolder.mTvListDialogTop2.setHint("学校");
                        //接口传参用
                    }
                });
                mAlertDialogTopViewHolder.mLlListDialogTop2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The region row holds the chosen region. If it is empty or still the
                        // placeholder, a central dialog asks for a region first. Otherwise the
                        // region goes to the search as "Inof".
                        String inof = mAlertDialogTopViewHolder.mTvListDialogTop1.getText().toString().trim();
                        if(TextUtils.isEmpty(inof)||"地区".equals(inof)){
                            showAlertDialogCentral1("请先选择地区");
                        }else {
                            Intent intent = new Intent(ShowTopBaseActivity.this, LoginSearchActivity.class);
                            intent.putExtra("Kind",202);
                            intent.putExtra("Inof",inof);
                            startActivityForResult(intent,202);
                        }
                    }
                });

                mAlertDialogTopViewHolder.mTvListDialogTop3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The hint holds the school id written by request 202, and the text holds
                        // its name.
                        mSchoolId = mAlertDialogTopViewHolder.mTvListDialogTop2.getHint().toString().trim();
                        mSchoolName = mAlertDialogTopViewHolder.mTvListDialogTop2.getText().toString().trim();
                        if(TextUtils.isEmpty(mSchoolId)||"学校".equals(mSchoolId)){
                            showAlertDialogCentral1("请先选择学校");
                        }else {
                            refreshData(mSchoolId,mSchoolName);
                            mAlertDialogTopViewHolder.alertDialog.dismiss();
                        }
                    }
                });
            }
        });
        return mHeadViewHolder;
    }

    /**
     * Empty hook called with the confirmed school.
     */
    public void refreshData(String schoolId,String schoolName){
    }

    /**
     * A null intent returns early, and resultCode is not read. Request 201 puts "Search" into the
     * region row. Request 202 puts "Search" as the school name text and "SearchId" as its hint.
     * Both skip the write when no dialog was opened.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }

        String search = data.getStringExtra("Search");

        switch (requestCode){
            case 201:
                if(mAlertDialogTopViewHolder!=null){
                    mAlertDialogTopViewHolder.mTvListDialogTop1.setText(search);
                }
                break;
            case 202:
                String searchIed = data.getStringExtra("SearchId");
                if(mAlertDialogTopViewHolder!=null){
                    mAlertDialogTopViewHolder.mTvListDialogTop2.setText(search);
                    mAlertDialogTopViewHolder.mTvListDialogTop2.setHint(searchIed);
                }
                break;
            default:
                break;
        }

    }
}
