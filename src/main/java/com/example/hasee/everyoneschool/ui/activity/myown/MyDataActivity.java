/*
 * Shows the user's profile on a form, lets the user edit it and sends the changes to the server.
 * onCreate inflates the layout, binds views through the generated binder and calls initData, whose
 * response fills the form and stores mModel. Row taps open a wheel picker through setWheelView1;
 * department and campus options are fetched using mModel.row.xue_id, and the department response
 * is kept in mYuanXiModel. On submit, the code checks the phone number, turns the form's labels
 * back into codes and ids, sends them with changeMyData, and reports the outcome in a dialog.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.model.login.DepartmentModel;
import com.example.hasee.everyoneschool.model.myown.MyOwnModel;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.protocol.myown.MyOwnProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.view.WPopupWindow;
import com.example.hasee.everyoneschool.ui.view.WheelViewText;
import com.example.hasee.everyoneschool.util.DateUtils;
import com.example.hasee.everyoneschool.util.StringUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * BindView fields are package-visible because the generated binder assigns them directly; they are
 * null before ButterKnife.bind, and the binder's unbind sets them back to null.
 */
public class MyDataActivity extends BaseActivity {

    @BindView(R.id.fl_activity_my_data)
    FrameLayout mFlActivityMyData;
    @BindView(R.id.ed_activity_my_data_name)
    EditText mEdActivityMyDataName;
    @BindView(R.id.ll_activity_my_data_in_school)
    LinearLayout mLlActivityMyDataInSchool;
    @BindView(R.id.ll_activity_my_data_sex)
    LinearLayout mLlActivityMyDataSex;
    @BindView(R.id.et_activity_my_data_phone)
    TextView mEtActivityMyDataPhone;
    @BindView(R.id.bt_activity_my_data_phone)
    Button mBtActivityMyDataPhone;
    @BindView(R.id.ed_activity_my_data_district)
    EditText mEdActivityMyDataDistrict;
    @BindView(R.id.ed_activity_my_data_school)
    EditText mEdActivityMyDataSchool;
    @BindView(R.id.ll_activity_my_data_department)
    LinearLayout mLlActivityMyDataDepartment;
    @BindView(R.id.ll_activity_my_data_campus)
    LinearLayout mLlActivityMyDataCampus;
    @BindView(R.id.ed_activity_my_data_specialty)
    EditText mEdActivityMyDataSpecialty;
    @BindView(R.id.ll_activity_my_data_time)
    LinearLayout mLlActivityMyDataTime;
    @BindView(R.id.ll_activity_my_data_educational)
    LinearLayout mLlActivityMyDataEducational;
    @BindView(R.id.ed_activity_my_data_class)
    EditText mEdActivityMyDataClass;
    @BindView(R.id.ed_activity_my_data_job)
    TextView mEdActivityMyDataJob;
    @BindView(R.id.bt_register2_submit)
    Button mBtRegister2Submit;

    @BindView(R.id.tv_activity_my_data_in_school)
    TextView mTvActivityMyDataInSchool;
    @BindView(R.id.iv_activity_my_data_in_school)
    ImageView mIvActivityMyDataInSchool;
    @BindView(R.id.tv_activity_my_data_sex)
    TextView mTvActivityMyDataSex;
    @BindView(R.id.iv_activity_my_data_sex)
    ImageView mIvActivityMyDataSex;
    @BindView(R.id.iv_activity_my_data_department)
    ImageView mIvActivityMyDataDepartment;
    @BindView(R.id.tv_activity_my_data_department)
    TextView mTvActivityMyDataDepartment;
    @BindView(R.id.tv_activity_my_data_campus)
    TextView mTvActivityMyDataCampus;
    @BindView(R.id.iv_activity_my_data_campus)
    ImageView mIvActivityMyDataCampus;
    @BindView(R.id.tv_activity_my_data_time)
    TextView mTvActivityMyDataTime;
    @BindView(R.id.iv_activity_my_data_time)
    ImageView mIvActivityMyDataTime;
    @BindView(R.id.tv_activity_my_data_educational)
    TextView mTvActivityMyDataEducational;
    @BindView(R.id.iv_activity_my_data_educational)
    ImageView mIvActivityMyDataEducational;

    @BindView(R.id.bt_register2_show)
    FrameLayout mBtRegister2Show;

    private View mWh;
    private TextView[] mInofs;
    private WPopupWindow mPopupWindow;
    private WheelViewText mPicker;
    /**
     * Set only when the profile response arrives. The department and campus clicks read
     * mModel.row.xue_id, so taps on them are ignored until the load finishes.
     */
    private MyOwnModel mModel;
    /**
     * Holds the department list from the most recent department picker load; submit searches it to
     * map the chosen name to an id, so the id stays empty unless that picker was opened.
     */
    private DepartmentModel mYuanXiModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because the binder looks up every
        // view in it and throws for any missing id.
        setContentView(R.layout.activity_my_data);
        // Binding must come before setHead, the mInofs array and initData, since all of them read
        // bound fields.
        ButterKnife.bind(this);
        setHead(mFlActivityMyData, "个人资料");

        // Collects the thirteen form fields in screen order as TextViews; the EditText fields fit
        // because EditText extends TextView.
        mInofs = new TextView[]{
                mEdActivityMyDataName, mTvActivityMyDataInSchool,
                mTvActivityMyDataSex, mEtActivityMyDataPhone, mEdActivityMyDataDistrict,
                mEdActivityMyDataSchool, mTvActivityMyDataDepartment, mTvActivityMyDataCampus,
                mEdActivityMyDataSpecialty, mTvActivityMyDataTime, mTvActivityMyDataEducational,
                mEdActivityMyDataClass, mEdActivityMyDataJob,
        };

        // Runs only after binding, because the response handler writes into the bound fields.
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        // A new protocol object is made for each load, and the listener is set before getMyData so
        // it is in place when the response is delivered.
        MyOwnProtocol protocol = new MyOwnProtocol(this);
        protocol.setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
            @Override
            public void onLodingResponse(String response, int code) {
                Gson gson = new Gson();
                // The response code is ignored. A body that does not parse into MyOwnModel with a
                // row is skipped, and the fields keep their current values.
                MyOwnModel model = gson.fromJson(response, MyOwnModel.class);
                if (model == null || model.row == null) {
                    return;
                }
                // mModel is assigned only after the null checks pass, so the department and campus
                // handlers never see a model without a row.
                mModel = model;

                mEdActivityMyDataName.setText(mModel.row.name);
                mTvActivityMyDataInSchool.setText(mModel.row.xuexiao);
                // is_distribut picks the status label: 1 shows the in-school label, and any other
                // value shows the graduated label; submit sends 1 back only for the exact
                // in-school label.
                if (mModel.row.is_distribut == 1) {
                    mTvActivityMyDataInSchool.setText("在读");
                } else {
                    mTvActivityMyDataInSchool.setText("已毕业");
                }
                // Only sex 1 shows the male label and every other value shows the female label;
                // submit sends 1 or 2, so a stored 0 would come back as 2.
                if (mModel.row.sex == 1) {
                    mTvActivityMyDataSex.setText("男");
                } else {
                    mTvActivityMyDataSex.setText("女");
                }
                // Appending an empty string turns mobile into text whatever its declared type.
                mEtActivityMyDataPhone.setText(mModel.row.mobile +"");
                mEdActivityMyDataDistrict.setText(mModel.row.place);
                mEdActivityMyDataSchool.setText(mModel.row.xuexiao);
                mTvActivityMyDataDepartment.setText(mModel.row.yuanxi);
                mTvActivityMyDataCampus.setText(mModel.row.xuequ);
                mEdActivityMyDataSpecialty.setText(mModel.row.zhiye);
                String ruxue = mModel.row.ruxue;
                // A numeric ruxue is formatted by DateUtils.times, and only the first five
                // characters of the result are shown; any other text is shown as it arrives.
                if (StringUtils.isNum(ruxue)) {
                    mTvActivityMyDataTime.setText(DateUtils.times(ruxue).substring(0,5));
                } else {
                    mTvActivityMyDataTime.setText(ruxue);
                }
                mTvActivityMyDataEducational.setText(mModel.row.xueli);
                mEdActivityMyDataClass.setText(mModel.row.the_class);
                mEdActivityMyDataJob.setText(mModel.row.work);

            }
        });
        protocol.getMyData();
    }

    /**
     * The generated binder wires every one of these ids and calls this method through a debouncing
     * listener; the switch picks an action by view id, and an id with no case does nothing.
     */
    @OnClick({R.id.ll_activity_my_data_in_school, R.id.ll_activity_my_data_sex,
            R.id.bt_activity_my_data_phone, R.id.ll_activity_my_data_department,
            R.id.ll_activity_my_data_campus, R.id.ll_activity_my_data_time,
            R.id.ll_activity_my_data_educational,
            R.id.ed_activity_my_data_job, R.id.bt_register2_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_activity_my_data_in_school:
                // Each picker call passes the option list, the TextView that should show the
                // choice, a title and 0 as the last argument.
                ArrayList<String> strings = new ArrayList<>();
                strings.add("在读");
                strings.add("毕业");
                setWheelView1(strings, mTvActivityMyDataInSchool, "选择当前状态", 0);
                break;
            case R.id.ll_activity_my_data_sex:
                ArrayList<String> sexs = new ArrayList<>();
                sexs.add("男");
                sexs.add("女");
                setWheelView1(sexs, mTvActivityMyDataSex, "选择性别", 0);
                break;
            case R.id.bt_activity_my_data_phone:
                // The trimmed phone text on the form is handed to ChangePhoneActivity under the
                // extra key phone.
                Intent intent = new Intent(this, ChangePhoneActivity.class);
                String phone = mEtActivityMyDataPhone.getText().toString().trim();
                intent.putExtra("phone",phone);
                startActivity(intent);
                break;
            case R.id.ll_activity_my_data_department:
                if (mModel == null) {
                    break;
                }
                // Requests the department list for the profile's xue_id; the response replaces
                // mYuanXiModel, and each entry's yuanxi name becomes one picker option, in list
                // order.
                GetProtocol.getLoginProtocol(this)
                        .setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                            @Override
                            public void onLodingResponse(String response, int code) {

                                // Stored in a field instead of a local because submit later looks
                                // up the selected name here to recover its id.
                                mYuanXiModel = new Gson().fromJson(response, DepartmentModel.class);
                                ArrayList<String> list = new ArrayList<>();
                                for (int j = 0; j < mYuanXiModel.list.size(); j++) {
                                    DepartmentModel.ListEntity entity = mYuanXiModel.list.get(j);
                                    list.add(entity.yuanxi);
                                }
                                setWheelView1(list, mTvActivityMyDataDepartment,
                                        "选择院系", 0);
                            }
                        }).department(mModel.row.xue_id);
                break;
            case R.id.ll_activity_my_data_campus:
                if (mModel == null) {
                    break;
                }
                // Campus options come in the same DepartmentModel shape but use each entry's name;
                // the parsed list is kept only locally, so submit sends the campus as its
                // displayed text, not as an id.
                GetProtocol.getLoginProtocol(this)
                        .setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                            @Override
                            public void onLodingResponse(String response, int code) {
                                DepartmentModel model = new Gson().fromJson(response, DepartmentModel.class);
                                ArrayList<String> list = new ArrayList<>();
                                for (int j = 0; j < model.list.size(); j++) {
                                    DepartmentModel.ListEntity entity = model.list.get(j);
                                    list.add(entity.name);
                                }
                                setWheelView1(list, mTvActivityMyDataCampus,
                                        "选择校区", 0);
                            }
                        }).section(mModel.row.xue_id);
                break;
            case R.id.ll_activity_my_data_educational:
                ArrayList<String> list = new ArrayList<>();
                list.add("大专");
                list.add("本科");
                list.add("硕士");
                list.add("博士");
                setWheelView1(list, mTvActivityMyDataEducational,
                        "选择学历", 0);
                break;
            case R.id.ed_activity_my_data_job:
                startActivity(new Intent(this , MyWorkInofActivity.class));
                break;
            case R.id.bt_register2_submit:
                // Only the phone number is validated: an invalid number shows an error dialog and
                // nothing is sent, while the other fields go out as they are, empty strings
                // included.
                String phone1 = mEtActivityMyDataPhone.getText().toString().trim();


                if (!StringUtils.isPhoneNum(phone1)) {
                    showAlertDialogCentral1("手机号码格式错误");
                    break;
                }

                // Only the exact in-school label maps to 1; any other text, an empty field
                // included, maps to 0.
                String isInSchool = mTvActivityMyDataInSchool.getText().toString().trim();
                if ("在读".equals(isInSchool)) {
                    isInSchool = "1";
                } else {
                    isInSchool = "0";
                }
                // Maps to 1 only for the exact male label and to 2 otherwise, so an empty field,
                // before the profile has loaded, is sent as 2.
                String sex = mTvActivityMyDataSex.getText().toString().trim();
                if ("男".equals(sex)) {
                    sex = "1";
                } else {
                    sex = "2";
                }
                String place = mEdActivityMyDataDistrict.getText().toString().trim();
                String school = mEdActivityMyDataSchool.getText().toString().trim();
                String department = mTvActivityMyDataDepartment.getText().toString().trim();
                // The displayed department text is compared with each named entry of the last
                // fetched list, and a match yields that entry's id as text. For example, a
                // matching entry with id 7 gives yuanxi "7". With no list or no match, yuanxi
                // stays empty; if names repeat, the last match wins.
                String yuanxi = "";
                if (mYuanXiModel != null) {
                    for (DepartmentModel.ListEntity e : mYuanXiModel.list) {
                        // Entries whose name is empty or null are skipped before equals is called,
                        // so a null yuanxi is never dereferenced.
                        if (TextUtils.isEmpty(e.yuanxi)) {
                            continue;
                        }
                        if (e.yuanxi.equals(department)) {
                            yuanxi = e.id + "";
                        }
                    }
                }
                String campus = mTvActivityMyDataCampus.getText().toString().trim();
                String specialty = mEdActivityMyDataSpecialty.getText().toString().trim();
                String time = mTvActivityMyDataTime.getText().toString().trim();
                String educational = mTvActivityMyDataEducational.getText().toString().trim();
                String class1 = mEdActivityMyDataClass.getText().toString().trim();
                String job = mEdActivityMyDataJob.getText().toString().trim();

                // The text read from the job field is replaced by a fixed literal, so changeMyData
                // always receives that literal as job.
                job = "不需要";

                // changeMyData takes its arguments in this order: status code, sex code,
                // department id, campus text, education, specialty, class, job. The reply is
                // judged by StringUtils.isSuccess on the body alone, and the code argument is not
                // checked.
                GetProtocol.getMyOwnProtocol(this).
                        setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                            @Override
                            public void onLodingResponse(String response, int code) {
                                // Either way the user sees a central dialog; the form keeps its
                                // edited values whether or not the save succeeded.
                                if (StringUtils.isSuccess(response)) {
                                    showAlertDialogCentral1("修改成功");
                                } else {
                                    showAlertDialogCentral1("修改失败");
                                }
                            }
                        })

                        .changeMyData(isInSchool, sex, yuanxi, campus, educational, specialty,
                                class1, job);
                break;
        }
    }
}
