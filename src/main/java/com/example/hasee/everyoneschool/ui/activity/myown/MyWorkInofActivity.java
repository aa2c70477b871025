/*
 * Shows and edits the user's work information: region, city, company, department and job title.
 * onCreate binds the views, hides the editing controls when the "kind" extra is "PersonalData",
 * and loads the record through initData, either for the "user_id" extra or for the logged-in user.
 * Choosing a region goes through LoginSearchActivity with request code 204. onActivityResult
 * stores the region's name as the province text and its id as the province hint, and clears the
 * city. The city picker reads that hint to ask for the region's cities, and submit sends the
 * fields through changeInof, which reloads the data on success.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.model.login.CityModel;
import com.example.hasee.everyoneschool.model.myown.MyJobInofModel;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.protocol.myown.MyOwnProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.login.LoginSearchActivity;
import com.example.hasee.everyoneschool.ui.view.WheelViewText;
import com.example.hasee.everyoneschool.util.StringUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

public class MyWorkInofActivity extends BaseActivity {
  
  @BindView(R.id.fl_activity_my_work_inof)
  FrameLayout mFlActivityMyWorkInof;
  @BindView(R.id.tv_activity_my_work_inof_province)
  TextView mTvActivityMyWorkInofProvince;
  @BindView(R.id.iv_activity_my_work_inof_province)
  ImageView mIvActivityMyWorkInofProvince;
  @BindView(R.id.tv_activity_my_work_inof_conurbation)
  TextView mTvActivityMyWorkInofConurbation;
  @BindView(R.id.iv_activity_my_work_inof_conurbation)
  ImageView mIvActivityMyWorkInofConurbation;
  @BindView(R.id.ed_activity_my_work_inof_company)
  EditText mEdActivityMyWorkInofCompany;
  @BindView(R.id.ed_activity_more_data_department)
  EditText mEdActivityMoreDataDepartment;
  @BindView(R.id.bt_activity_more_data_submit)
  Button mBtActivityMoreDataSubmit;
  @BindView(R.id.ed_activity_more_data_job)
  EditText mEdActivityMoreDataJob;
  @BindView(R.id.ll_activity_my_work_inof)
  LinearLayout mLlActivityMyWorkInof;
  private View mWh;
  private WheelViewText mPicker1;
  private WheelViewText mPicker2;
  private String mKind;
  private String mUser_id;
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_work_inof);
    ButterKnife.bind(this);
    mKind = getIntent().getStringExtra("kind");
    // In read-only mode the arrow icons and submit button are hidden and the inputs are disabled;
    // onClick also ignores every click in this mode, so the province and city TextViews do nothing
    // when tapped.
    if ("PersonalData".equals(mKind)) {
      mBtActivityMoreDataSubmit.setVisibility(View.GONE);
      mIvActivityMyWorkInofProvince.setVisibility(View.GONE);
      mIvActivityMyWorkInofConurbation.setVisibility(View.GONE);
      mEdActivityMyWorkInofCompany.setEnabled(false);
      mEdActivityMoreDataDepartment.setEnabled(false);
      mEdActivityMoreDataJob.setEnabled(false);
    }
    setHead(mFlActivityMyWorkInof, true, "工作信息", false, null, null, 0, 0);
    mWh = LayoutInflater.from(this).inflate(R.layout.common_window_wheel2, null);
    mPicker1 = (WheelViewText) mWh.findViewById(R.id.wt_common_window_wheel1);
    mPicker1.setItemNumber(3);
    mPicker2 = (WheelViewText) mWh.findViewById(R.id.wt_common_window_wheel2);
    mPicker2.setItemNumber(3);
    // This must be read before initData, which uses it to choose whose record to load.
    mUser_id = getIntent().getStringExtra("user_id");
    initData();
  }
  
  @Override
  public void initData() {
    super.initData();
    MyOwnProtocol myOwnProtocol = GetProtocol.getMyOwnProtocol(this);
    // The listener is attached before the request is issued. When the parsed model has no row, the
    // fields keep their current contents.
    myOwnProtocol.setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
      @Override
      public void onLodingResponse(String json, int resultCode) {
        Gson gson = new Gson();
        MyJobInofModel model = gson.fromJson(json, MyJobInofModel.class);
        if (model.row != null) {
          mTvActivityMyWorkInofProvince.setText(model.row.place);
          // An empty city becomes two spaces for display; submit trims the city text, so "" is
          // shown as "  " and is still sent as "".
          if (TextUtils.isEmpty(model.row.place2)) {
            model.row.place2 = "  ";
          }
          mTvActivityMyWorkInofConurbation.setText(model.row.place2);
          mEdActivityMyWorkInofCompany.setText(model.row.danwei);
          mEdActivityMoreDataDepartment.setText(model.row.bumen);
          mEdActivityMoreDataJob.setText(model.row.zhiwu);
        }
      }
    });
    // A missing or empty user_id extra falls back to the logged-in user's id held in
    // MyApplication.
    if (TextUtils.isEmpty(mUser_id)) {
      myOwnProtocol.getMyJobData(MyApplication.userId);
    } else {
      myOwnProtocol.getMyJobData(mUser_id);
    }
  }
  
  @OnClick({R.id.tv_activity_my_work_inof_province, R.id.iv_activity_my_work_inof_province,
            R.id.tv_activity_my_work_inof_conurbation, R.id.iv_activity_my_work_inof_conurbation,
            R.id.bt_activity_more_data_submit})
  public void onClick(View view) {
    // In "PersonalData" mode the whole switch is skipped, so no picker opens and nothing is
    // submitted.
    if (!"PersonalData".equals(mKind)) {
      switch (view.getId()) {
        case R.id.tv_activity_my_work_inof_province:
        case R.id.iv_activity_my_work_inof_province:
          // The request code 204 is the same value as the "Kind" extra, and onActivityResult only
          // acts on 204.
          Intent intent = new Intent(this, LoginSearchActivity.class);
          intent.putExtra("Kind", 204);
          startActivityForResult(intent, 204);
          break;
        case R.id.tv_activity_my_work_inof_conurbation:
        case R.id.iv_activity_my_work_inof_conurbation:
          // The region id lives in the province hint, not its text; onActivityResult sets it. An
          // empty hint means no region has been chosen yet, so the user gets an alert and no
          // request is sent.
          String uid = mTvActivityMyWorkInofProvince.getHint().toString().trim();
          if (TextUtils.isEmpty(uid)) {
            showAlertDialogCentral1("请先选择地区");
            break;
          }
          // The listener is attached to the login protocol before city(uid) is sent on it. The
          // returned city names are collected in list order. An empty list brings up an alert;
          // otherwise the names and the city TextView are passed to setWheelView1.
          GetProtocol.getLoginProtocol(this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
            @Override
            public void onLodingResponse(String json, int resultCode) {
              Gson gson = new Gson();
              CityModel cityModel = gson.fromJson(json, CityModel.class);
              ArrayList<String> strings = new ArrayList<>();
              for (CityModel.ListEntity listEntity : cityModel.list) {
                strings.add(listEntity.name);
              }
              if (strings.size() < 1) {
                showAlertDialogCentral1("没有下级市可选");
              } else {
                setWheelView1(strings, mTvActivityMyWorkInofConurbation, "选择城市", 0);
              }
            }
          }).city(uid);
          break;
        case R.id.bt_activity_more_data_submit:
          // Only the region text is required. City, department, job and company may be empty.
          // Region and city are trimmed, while the three inputs are sent exactly as typed.
          String city = mTvActivityMyWorkInofConurbation.getText().toString().trim();
          String district = mTvActivityMyWorkInofProvince.getText().toString().trim();
          String department = mEdActivityMoreDataDepartment.getText().toString();
          String job = mEdActivityMoreDataJob.getText().toString();
          String company = mEdActivityMyWorkInofCompany.getText().toString();
          if (TextUtils.isEmpty(district)) {
            showAlertDialogCentral1("信息不全无法提交");
          } else {
            changeInof(city, district, department, job, company);
          }
          break;
      }
    }
  }
  
  //修改用户信息
  public void changeInof(String city, String district, String department, String job, String company) {
    // StringUtils.isSuccess on the response decides the outcome. On success the user sees an alert
    // and initData runs again, so the screen shows the stored values after the change.
    super.initData();
    MyOwnProtocol myOwnProtocol = GetProtocol.getMyOwnProtocol(this);
    myOwnProtocol.setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
      @Override
      public void onLodingResponse(String json, int resultCode) {
        if (StringUtils.isSuccess(json)) {
          showAlertDialogCentral1("更改成功");
          initData();
        } else {
          showAlertDialogCentral1("更改失败");
        }
      }
    });
    // The protocol takes the district before the city, the reverse of this method's parameter
    // order, and the job title before the department.
    myOwnProtocol.changeMyJobInof(district, city, job, department, company);
  }
  
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // If no data comes back, every field is left as it was.
    if (data != null) {
      String madeId = data.getStringExtra("Search");
      switch (requestCode) {
        case 204:
          String modId = data.getStringExtra("SearchId");
          mTvActivityMyWorkInofProvince.setText(madeId);
          // The id goes into the hint, where the city branch of onClick reads it. The city text
          // and hint are cleared so a city from the previous region is not submitted with the new
          // one.
          mTvActivityMyWorkInofProvince.setHint(modId);
          mTvActivityMyWorkInofConurbation.setText("");
          mTvActivityMyWorkInofConurbation.setHint("");
          break;
      }
    }
  }
}
