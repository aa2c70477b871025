/*
 * Shows one publishing form for either a recruitment post or a job-seeking post, chosen by the
 * "kind" string extra. "recruit" keeps the full form; any other value, or none, relabels fields
 * and hides the job and description rows. onCreate binds views, sets up a three-column photo grid,
 * then calls initData, which hands the fields to SecretPrefUtil.getData. onClick opens the
 * work-type picker, starts province and city searches for a result, or submits. Submit reads the
 * fields through SecretPrefUtil.saveData, validates them and sends them with the adapter's images
 * through BarProtocol. The overridden result callbacks update the address views and the photo list
 * that submit reads.
 */
package com.example.hasee.everyoneschool.ui.activity.bar;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.protocol.GetProtocol;
import com.example.hasee.everyoneschool.protocol.bar.BarProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;
import com.example.hasee.everyoneschool.ui.activity.login.LoginSearchActivity;
import com.example.hasee.everyoneschool.ui.adapter.AddPhotoAdapter;
import com.example.hasee.everyoneschool.util.SecretPrefUtil;
import com.example.hasee.everyoneschool.util.StringUtils;

import java.io.File;
import java.util.ArrayList;

public class IssueDetailsActivity extends BaseActivity {

    @BindView(R.id.fl_issue_details)
    FrameLayout mFlIssueDetails;
    @BindView(R.id.tv_issue_details_corporate_name)
    TextView mTvIssueDetailsCorporateName;
    @BindView(R.id.ed_issue_details_corporate_name)
    EditText mEdIssueDetailsCorporateName;
    @BindView(R.id.iv_issue_details_kind)
    ImageView mIvIssueDetailsKind;
    @BindView(R.id.ed_issue_details_job)
    EditText mEdIssueDetailsJob;
    @BindView(R.id.tv_issue_details_address_province)
    TextView mTvIssueDetailsAddressProvince;
    @BindView(R.id.iv_issue_details_address_province)
    ImageView mIvIssueDetailsAddressProvince;
    @BindView(R.id.tv_issue_details_address_city)
    TextView mTvIssueDetailsAddressCity;
    @BindView(R.id.iv_issue_details_address_city)
    ImageView mIvIssueDetailsAddressCity;
    /**
     * Bound as a TextView though its id starts with ed_. A tap passes it to setWheelView1, and
     * submit sends its text as the kind value.
     */
    @BindView(R.id.ed_issue_details_kind)
    TextView mEdIssueDetailsKind;

    @BindView(R.id.ed_issue_details_address)
    EditText mEdIssueDetailsAddress;
    @BindView(R.id.tv_issue_details_job_description)
    TextView mTvIssueDetailsJobDescription;
    @BindView(R.id.ed_issue_details_job_description)
    EditText mEdIssueDetailsJobDescription;
    @BindView(R.id.ll_issue_details_job_description)
    LinearLayout mLlIssueDetailsJobDescription;
    @BindView(R.id.tv_issue_details_equirement)
    TextView mTvIssueDetailsEquirement;
    @BindView(R.id.ed_issue_details_equirement)
    EditText mEdIssueDetailsEquirement;
    @BindView(R.id.ed_issue_details_contacts)
    EditText mEdIssueDetailsContacts;

    @BindView(R.id.ed_issue_details_phone)
    EditText mEdIssueDetailsPhone;
    @BindView(R.id.ed_issue_details_postbox)
    EditText mEdIssueDetailsPostbox;
    @BindView(R.id.tv_issue_details_salary)
    TextView mTvIssueDetailsSalary;
    @BindView(R.id.tv_issue_details_salary_kind)
    TextView mTvIssueDetailsSalaryKind;
    @BindView(R.id.iv_issue_details_salary_kind)
    ImageView mIvIssueDetailsSalaryKind;
    @BindView(R.id.rv_issue_details_environment)
    RecyclerView mRvIssueDetailsEnvironment;
    @BindView(R.id.bt_issue_details_submit)
    Button mBtIssueDetailsSubmit;
    @BindView(R.id.ed_issue_details_salary)
    EditText mEdIssueDetailsSalary;
    @BindView(R.id.ll_issue_details_job)
    LinearLayout mLlIssueDetailsJob;
    @BindView(R.id.tv_issue_details_environment)
    TextView mTvIssueDetailsEnvironment;


    /**
     * Copied once from the "kind" intent extra in onCreate and read by initData and submit. It is
     * null when the extra is absent, and both places then take the job-seeking path because they
     * test "recruit".equals(mKind).
     */
    private String mKind;
    /**
     * Its images list holds the photo files: onActivityResultPhoto appends to it and submit passes
     * it to the request.
     */
    private AddPhotoAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_detals);
        // Binding must follow setContentView so every required view can be found; the annotated
        // fields are null before this line.
        ButterKnife.bind(this);
        mKind = getIntent().getStringExtra("kind");
        System.out.println("mKind:" + mKind);
        // RecyclerView 设置布局管理器
        mRvIssueDetailsEnvironment.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mAdapter = new AddPhotoAdapter(this);
        mRvIssueDetailsEnvironment.setAdapter(mAdapter);
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        // Only the exact string "recruit" selects the recruitment form, and that branch only sets
        // the header, keeping the layout's own labels.
        if ("recruit".equals(mKind)) {//招聘
            setHead(mFlIssueDetails, "招聘信息发布");
        } else {//求职
            mTvIssueDetailsCorporateName.setText("求职岗位");
            mEdIssueDetailsCorporateName.setHint("输入岗位名称(必填)");
            mEdIssueDetailsAddress.setHint("意向工作地址");
            mTvIssueDetailsEquirement.setText("个人简历");
            mEdIssueDetailsEquirement.setHint("请输入您的个人简历(限300字)");
            // The job-seeking form hides the description and job rows, so those fields are never
            // typed into there and are submitted empty.
            mLlIssueDetailsJobDescription.setVisibility(View.GONE);
            mEdIssueDetailsJobDescription.setVisibility(View.GONE);
            mTvIssueDetailsJobDescription.setVisibility(View.GONE);
            mLlIssueDetailsJob.setVisibility(View.GONE);
            setHead(mFlIssueDetails, "求职信息详细发布");
            mTvIssueDetailsEnvironment.setText("个人照片");
        }

        // Each form field is handed to SecretPrefUtil.getData after the variant is set up,
        // including the hidden job and description fields. The salary field is not passed, and
        // submit reads it directly rather than through saveData.
        SecretPrefUtil.getData(mEdIssueDetailsAddress);
        SecretPrefUtil.getData(mTvIssueDetailsAddressCity);
        SecretPrefUtil.getData(mTvIssueDetailsAddressProvince);
        SecretPrefUtil.getData(mEdIssueDetailsCorporateName);
        SecretPrefUtil.getData(mEdIssueDetailsEquirement);
        SecretPrefUtil.getData(mEdIssueDetailsJob);
        SecretPrefUtil.getData(mEdIssueDetailsJobDescription);
        SecretPrefUtil.getData(mEdIssueDetailsKind);
        SecretPrefUtil.getData(mEdIssueDetailsContacts);
        SecretPrefUtil.getData(mEdIssueDetailsPhone);
        SecretPrefUtil.getData(mEdIssueDetailsPostbox);

    }

    /**
     * 招聘发布
     *
     * @param view
     */
    @OnClick({R.id.ed_issue_details_kind, R.id.iv_issue_details_kind, R.id.tv_issue_details_address_province,
            R.id.iv_issue_details_address_province, R.id.tv_issue_details_address_city, R.id.iv_issue_details_address_city,
            R.id.bt_issue_details_submit})
    public void onClick(View view) {
        // Each case opens a picker, starts a search screen for a result, or submits; any other id
        // matches no case and nothing happens.
        switch (view.getId()) {
            case R.id.ed_issue_details_kind://全职和兼职
            case R.id.iv_issue_details_kind:
                ArrayList<String> listflag = new ArrayList<>();
                listflag.add("全职");
                listflag.add("兼职");
                // The two choices and mEdIssueDetailsKind go to setWheelView1; submit later reads
                // that view's text as the kind.
                setWheelView1(listflag, mEdIssueDetailsKind, "请选着工作性质", 0);
                break;
            case R.id.tv_issue_details_address_province://省
            case R.id.iv_issue_details_address_province:
                Intent province = new Intent(IssueDetailsActivity.this, LoginSearchActivity.class);
                // 204 is used both as the "Kind" extra and as the request code for the province
                // search.
                province.putExtra("Kind", 204);
                startActivityForResult(province, 204);
                break;
            case R.id.tv_issue_details_address_city://城市
            case R.id.iv_issue_details_address_city:
                // The province view's hint carries the province id stored by
                // onActivityResultProvinceL, not display text. A null hint is taken to mean no
                // province is chosen yet, so the city search is refused.
                CharSequence hint = mTvIssueDetailsAddressProvince.getHint();
                if (hint == null) {
                    showAlertDialogCentral1("请先填写省");
                    return;
                }
                Intent city = new Intent(IssueDetailsActivity.this, LoginSearchActivity.class);
                city.putExtra("Kind", 203);
                // The trimmed province id goes to the search screen as "id", with 203 as both the
                // "Kind" extra and the request code.
                city.putExtra("id", hint.toString().trim());
                startActivityForResult(city, 203);
                break;
            case R.id.bt_issue_details_submit://提交
                // Each saveData call returns the text used below. Checks run in order: phone
                // format, then salary, then the required name, phone, mailbox and contact fields.
                // The first failure shows one alert and stops.
                String address = SecretPrefUtil.saveData(mEdIssueDetailsAddress);
                String city1 = SecretPrefUtil.saveData(mTvIssueDetailsAddressCity);
                String province1 = SecretPrefUtil.saveData(mTvIssueDetailsAddressProvince);
                String jobName = SecretPrefUtil.saveData(mEdIssueDetailsCorporateName);
                String Environment = SecretPrefUtil.saveData(mEdIssueDetailsEquirement);
                // Despite the variable name, this reads mEdIssueDetailsJob and the next line reads
                // the description field. The recruit branch requires the first and sends both.
                String job_description = SecretPrefUtil.saveData(mEdIssueDetailsJob);
                String job_description_ext = SecretPrefUtil.saveData(mEdIssueDetailsJobDescription);
                String kind = SecretPrefUtil.saveData(mEdIssueDetailsKind);
                String username = SecretPrefUtil.saveData(mEdIssueDetailsContacts);
                String telephone = SecretPrefUtil.saveData(mEdIssueDetailsPhone);
                if (!StringUtils.isPhoneNum(telephone)) {

                    showAlertDialogCentral1("电话号码不正确");
                    return;
                }
                String MailboxNumber = SecretPrefUtil.saveData(mEdIssueDetailsPostbox);
                // Salary is read straight from the view, not through saveData, and is rejected
                // only when empty after trimming; for example, "  " fails.
                String wage = mEdIssueDetailsSalary.getText().toString().trim();
                if (TextUtils.isEmpty(wage)) {
                    showAlertDialogCentral1("薪资不能为空");
                    return;
                }
                if (TextUtils.isEmpty(jobName) || TextUtils.isEmpty(telephone) || TextUtils.isEmpty(MailboxNumber)
                        || TextUtils.isEmpty(username)) {
                    showAlertDialogCentral1("有必填信息未填");
                    return;
                }
                // The listener is attached before either request is sent so the response is
                // handled. On success the activity shows an alert and finishes; otherwise it stays
                // open for another try.
                BarProtocol barProtocol = GetProtocol.getBarProtocol(IssueDetailsActivity.this)
                        .setOnLodingResponseListener(new BaseProtocol.onLodingResponseListener() {
                            @Override
                            public void onLodingResponse(String json, int resultCode) {
                                System.out.println("发布"+json);
                                if (StringUtils.isSuccess(json)) {
                                    showAlertDialogCentral1("发布成功");
                                    finish();
                                } else {
                                    showAlertDialogCentral1("发布失败");
                                }
                            }
                        });
                // Recruitment also requires the job field. Job-seeking sends empty strings in both
                // job positions because those fields are hidden in that form.
                if ("recruit".equals(mKind)) {
                    if (TextUtils.isEmpty(job_description)) {
                        showAlertDialogCentral1("有必填信息未填");
                        return;
                    }
                    barProtocol
                            .issueRecruit(jobName, kind, job_description, province1, city1, address,
                                    job_description_ext,
                                    Environment, username, telephone, MailboxNumber, wage, mAdapter.images);
                } else {
                    barProtocol.issueJob_Wanted(jobName, kind, "", province1, city1, address,
                            "",
                            Environment, username, telephone, MailboxNumber, wage, mAdapter.images);
                }
                break;
        }
    }

    @Override
    public void onActivityResultProvinceL(String Text, String Id) {
        super.onActivityResultProvince(Text);
        mTvIssueDetailsAddressProvince.setHint(Id);
        mTvIssueDetailsAddressProvince.setText(Text);
        mTvIssueDetailsAddressCity.setText("");
        mTvIssueDetailsAddressCity.setHint("城市");
    }

    @Override
    public void onActivityResultCity(String Text, String Id) {
        super.onActivityResultCity(Text, Id);
        mTvIssueDetailsAddressCity.setText(Text);
        mTvIssueDetailsAddressCity.setHint(Id);
    }

    @Override
    public File onActivityResultPhoto(Uri uri, int kind) {
        File file = super.onActivityResultPhoto(uri, kind);
        if (file != null && mAdapter.images.size() < 9) {
            mAdapter.images.add(file);
            // notifyDataSetChanged redraws the whole grid so the new photo appears.
            mAdapter.notifyDataSetChanged();
        }
        return file;
    }

}
