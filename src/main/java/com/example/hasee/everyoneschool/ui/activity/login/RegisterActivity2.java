/*
 * Runs the second registration step. The user picks a region, school, department, campus,
 * enrollment year and education level, and on submit each choice is checked and written into
 * MyApplication.mRegisterBean before RegisterActivity1 opens. Region and school come back from
 * LoginSearchActivity through onActivityResult, using request codes 201 and 202. The school id is
 * kept in the college TextView's hint and is the key for the department and campus requests made
 * through GetProtocol. The department response stays in mDepartmentModel so submit can turn the
 * shown department name back into an id. Picking a new region or school clears every choice that
 * depends on it.
 */
package com.example.hasee.everyoneschool.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.model.login.DepartmentModel;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.util.DateUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

public class RegisterActivity2 extends BaseActivity {


    @BindView(R.id.tv_register_province)
    TextView mTvRegisterProvince;
    @BindView(R.id.ll_register_province)
    LinearLayout mLlRegisterProvince;
    @BindView(R.id.tv_register_college)
    TextView mTvRegisterCollege;
    @BindView(R.id.ll_register_college)
    LinearLayout mLlRegisterCollege;
    @BindView(R.id.tv_register_department)
    TextView mTvRegisterDepartment;
    @BindView(R.id.ll_register_department)
    LinearLayout mLlRegisterDepartment;
    @BindView(R.id.tv_register_section)
    TextView mTvRegisterSection;
    @BindView(R.id.ll_register_section)
    LinearLayout mLlRegisterSection;
    @BindView(R.id.tv_register_time)
    TextView mTvRegisterTime;
    @BindView(R.id.ll_register_time)
    LinearLayout mLlRegisterTime;
    @BindView(R.id.tv_register_grade)
    TextView mTvRegisterGrade;
    @BindView(R.id.ll_register_grade)
    LinearLayout mLlRegisterGrade;
    @BindView(R.id.tv_register_correction)
    TextView mTvRegisterCorrection;
    @BindView(R.id.bt_register2_submit)
    Button mBtRegister2Submit;

    /**
     * Year labels are built once in onCreate, newest first, each ending in 年. The enrollment-year
     * wheel uses them.
     */
    private ArrayList<String> mTimes;
    /**
     * Holds the latest department list. It stays null until the department picker has loaded at
     * least once, and submit then finds no department id.
     */
    private DepartmentModel mDepartmentModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register2);
        ButterKnife.bind(this);

        String etime = DateUtils.getCurrentTime();
        mTimes = new ArrayList<>();
        // This assumes the current-time string starts with a four-digit year. Otherwise parseInt
        // throws NumberFormatException and onCreate fails.
        int time = Integer.parseInt(etime.substring(0, 4));

        // For a current year Y this gives Y−1969 entries, from Y年 down to 1970年 inclusive.
        for (int i = time; i >= 1970; i--) {
            mTimes.add(i + "年");
        }

    }

    @OnClick({R.id.ll_register_province, R.id.ll_register_college, R.id.ll_register_department, R.id.ll_register_section, R.id.ll_register_time, R.id.ll_register_grade, R.id.tv_register_correction, R.id.bt_register2_submit})
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.bt_register2_submit:
                //入学时间
                String year = mTvRegisterTime.getText().toString();
                if (TextUtils.isEmpty(year)) {
                    showAlertDialogCentral1("提示", "没有填写入学时间", "确定");
                    return;
                }
                // The chosen label already ends in 年, so appending the month, day and time gives
                // the first moment of that year. That string is passed to DateUtils.data and
                // stored as ruxue.
                MyApplication.mRegisterBean.ruxue = DateUtils.data(year + "01月01日00时00分00秒");

                //学校
                String ChooseschoolId = mTvRegisterCollege.getHint().toString().trim();
                if (TextUtils.isEmpty(ChooseschoolId)) {
                    showAlertDialogCentral1("提示", "没有填写学校", "确定");
                    return;
                }
                MyApplication.mRegisterBean.school_id = ChooseschoolId;

                //院系
                String ChoosedepartmentId = null;
                String departmentId = mTvRegisterDepartment.getText().toString().trim();
                if (mDepartmentModel != null) {
                    // The shown name is compared with each trimmed yuanxi. There is no break, so
                    // if two entries share a name the last one's id is used.
                    for (DepartmentModel.ListEntity entity : mDepartmentModel.list) {
                        if (TextUtils.equals(entity.yuanxi.trim(), departmentId)) {
                            ChoosedepartmentId = entity.id + "";
                        }
                    }
                }

                // This is empty when no name matched or when the list was never fetched, for
                // example after a new region or school cleared the department text.
                if (TextUtils.isEmpty(ChoosedepartmentId)) {
                    showAlertDialogCentral1("提示", "没有填写院系", "确定");
                    return;
                }
                MyApplication.mRegisterBean.yuanxi = ChoosedepartmentId;

                //校区
                String schoolCampus = mTvRegisterSection.getText().toString().trim();
                if (TextUtils.isEmpty(schoolCampus)) {
                    showAlertDialogCentral1("提示", "没有填写校区", "确定");
                    return;
                }
                MyApplication.mRegisterBean.xiaoqu = schoolCampus;

                //学历
                String studentType = mTvRegisterGrade.getText().toString().trim();
                if (TextUtils.isEmpty(studentType)) {
                    showAlertDialogCentral1("提示", "没有填写学历", "确定");
                    return;
                }
                MyApplication.mRegisterBean.xueli = studentType;
                // finish takes this step off the back stack, so pressing back from
                // RegisterActivity1 does not return here.
                Intent intent = new Intent(this, RegisterActivity1.class);
                startActivity(intent);
                finish();
                break;
            case R.id.ll_register_province:
                Intent intent1 = new Intent(this, LoginSearchActivity.class);
                // The same code is sent as Kind and used as the request code, and onActivityResult
                // switches on that code.
                intent1.putExtra("Kind", 201);
                startActivityForResult(intent1, 201);
                break;
            case R.id.ll_register_college:
                // The region name is sent as "Inof" so the school search runs within that region.
                String inof = mTvRegisterProvince.getText().toString().trim();
                if (TextUtils.isEmpty(inof)) {
                    showAlertDialogCentral1("请先选择地区");
                    return;
                }
                Intent intent2 = new Intent(this, LoginSearchActivity.class);
                intent2.putExtra("Kind", 202);
                intent2.putExtra("Inof", inof);
                startActivityForResult(intent2, 202);
                break;
            case R.id.ll_register_department: {
                String xueid = mTvRegisterCollege.getHint().toString().trim();
                if (TextUtils.isEmpty(xueid)) {
                    showAlertDialogCentral1("请先选择地区");
                    return;
                }
                // The listener is set before department(xueid) starts the request. The parsed
                // response replaces mDepartmentModel, so submit always matches against the most
                // recent list.
                GetProtocol.getLoginProtocol(this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                    @Override
                    public void onLodingResponse(String result, int responseCode) {
                        mDepartmentModel = new Gson().fromJson(result, DepartmentModel.class);

                        //院系
                        ArrayList<String> attendances = new ArrayList<>();
                        for (int i = 0; i < mDepartmentModel.list.size(); i++) {
                            DepartmentModel.ListEntity paylistEntity = mDepartmentModel.list.get(i);
                            attendances.add(paylistEntity.yuanxi);
                        }
                        // The department names go to setWheelView1 with the department TextView as
                        // the field to show the choice.
                        setWheelView1(attendances, mTvRegisterDepartment, "选择院系", 0);


                    }
                }).department(xueid);

            }
            break;
            case R.id.ll_register_section: {
                String xueid = mTvRegisterCollege.getHint().toString().trim();
                if (TextUtils.isEmpty(xueid)) {
                    showAlertDialogCentral1("请先选择学校");
                    return;
                }
                GetProtocol.getLoginProtocol(this).setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                    @Override
                    public void onLodingResponse(String result, int responseCode) {
                        // The campus response uses the same model class but takes each entry's
                        // name. It is kept local because submit only needs the campus text.
                        DepartmentModel departmentModel = new Gson().fromJson(result, DepartmentModel.class);

                        //校区
                        ArrayList<String> section = new ArrayList<>();
                        for (int i = 0; i < departmentModel.list.size(); i++) {
                            DepartmentModel.ListEntity paylistEntity = departmentModel.list.get(i);
                            section.add(paylistEntity.name);
                        }
                        setWheelView1(section, mTvRegisterSection, "选择校区", 0);


                    }
                }).section(xueid);


            }
            break;
            case R.id.ll_register_time:
                // Setting this listener replaces any click listener on the wheel's right button. A
                // tap then copies the selected year into the time field and closes the window.
                final WheelView1ViewHolder holder1 = setWheelView1(mTimes, mTvRegisterTime, "选择年入学年份", 0);
                holder1.mWtCommonWindowWheelRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String selectedText = holder1.mWtCommonWindowWheel.getSelectedText();
                        mTvRegisterTime.setText(selectedText);
                        holder1.dismiss();
                    }
                });
                break;
            case R.id.ll_register_grade: {
                // A fixed list of four education levels, so no request is needed.
                final ArrayList<String> streets = new ArrayList<>();
                streets.add("大专");
                streets.add("本科");
                streets.add("硕士");
                streets.add("博士");
                setWheelView1(streets, mTvRegisterGrade, "选择学历", 0);
            }
            break;
            case R.id.tv_register_correction:
                // Opens RegisterActivity3 without finishing, so back returns to this step with its
                // choices intact.
                Intent intent3 = new Intent(this, RegisterActivity3.class);
                startActivity(intent3);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no result Intent, nothing changes and earlier choices are kept.
        if (data != null) {
            String search = data.getStringExtra("Search");
            switch (requestCode) {
                // A new region clears school, department and campus text and hints, so an old
                // school id hint cannot reach a later request or submit.
                case 201:
                    mTvRegisterProvince.setText(search);
                    //重置学校
                    mTvRegisterCollege.setText("");
                    mTvRegisterCollege.setHint("");
                    //重置院系
                    mTvRegisterDepartment.setText("");
                    mTvRegisterDepartment.setHint("");
                    //重置校区
                    mTvRegisterSection.setText("");
                    mTvRegisterSection.setHint("");
                    break;
                // The school name is shown as text and its SearchId is kept in the hint. Later
                // steps read the id from that hint.
                case 202:
                    String searchIed = data.getStringExtra("SearchId");
                    mTvRegisterCollege.setText(search);
                    mTvRegisterCollege.setHint(searchIed);
                    //重置院系
                    mTvRegisterDepartment.setText("");
                    mTvRegisterDepartment.setHint("");
                    //重置校区
                    mTvRegisterSection.setText("");
                    mTvRegisterSection.setHint("");
                    break;
            }
        }

    }
}
