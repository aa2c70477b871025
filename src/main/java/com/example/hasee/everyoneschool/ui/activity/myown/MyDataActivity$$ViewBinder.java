/*
 * Binds MyDataActivity's annotated view fields and its click handler to an inflated layout, and
 * later undoes that binding. bind returns an InnerUnbinder whose constructor does all of the work.
 * It looks up each view by resource id in source through the Finder and stores it in the matching
 * field on the target. For the nine clickable views it also attaches a debouncing listener that
 * forwards to target.onClick, and keeps each of those views in a private field. unbind may run
 * once after bind: it clears every bound field and listener, then drops the target.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

/**
 * The type bound lets this binder serve MyDataActivity or a subclass, since it only touches fields
 * and the onClick method declared on MyDataActivity.
 */
public class MyDataActivity$$ViewBinder<T extends MyDataActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All binding happens inside the InnerUnbinder constructor, so the returned object is both the
    // result of binding and the only handle that can reverse it; source is where views are
    // searched, target is where they are stored.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target plus one View reference per click-wired view; views that get no listener need
   * no private copy, because unbind can clear them directly on the target.
   */
  protected static class InnerUnbinder<T extends MyDataActivity> implements Unbinder {
    /**
     * Set by the constructor and set to null at the end of unbind; null means the bindings have
     * already been cleared.
     */
    protected T target;

    /**
     * Each of these nine fields keeps the view that a listener was set on, separate from the
     * target's field, so unbind can still reach it after it has nulled the target's fields.
     */
    private View phoneButtonView;

    private View jobView;

    private View submitButtonView;

    private View inSchoolLayoutView;

    private View sexLayoutView;

    private View departmentLayoutView;

    private View campusLayoutView;

    private View timeLayoutView;

    private View educationalLayoutView;

    /**
     * Lookups run in layout order; if any id is missing from source, the required finder calls
     * throw with the quoted description, leaving the target partly bound and no unbinder returned.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Reused as a scratch reference for each clickable view, between its lookup, its cast into
      // the target field, its copy into a private field and its listener setup.
      View view;
      // findRequiredViewAsType both finds the view and checks it against the given class, so a
      // layout element of another type fails here with the field named in the message.
      target.mFlActivityMyData = finder.findRequiredViewAsType(source, R.id.fl_activity_my_data, "field 'mFlActivityMyData'", FrameLayout.class);
      target.mEdActivityMyDataName = finder.findRequiredViewAsType(source, R.id.ed_activity_my_data_name, "field 'mEdActivityMyDataName'", EditText.class);
      target.mTvActivityMyDataInSchool = finder.findRequiredViewAsType(source, R.id.tv_activity_my_data_in_school, "field 'mTvActivityMyDataInSchool'", TextView.class);
      target.mIvActivityMyDataInSchool = finder.findRequiredViewAsType(source, R.id.iv_activity_my_data_in_school, "field 'mIvActivityMyDataInSchool'", ImageView.class);
      // Clickable views take two steps: findRequiredView returns the untyped view and castView
      // casts it to the target field's type, so the same object can be both stored and given a
      // listener; the description names the field and onClick for the error message.
      view = finder.findRequiredView(source, R.id.ll_activity_my_data_in_school, "field 'mLlActivityMyDataInSchool' and method 'onClick'");
      target.mLlActivityMyDataInSchool = finder.castView(view, R.id.ll_activity_my_data_in_school, "field 'mLlActivityMyDataInSchool'");
      inSchoolLayoutView = view;
      // DebouncingOnClickListener drops a click that arrives while an earlier one is still
      // pending, so a quick double tap reaches target.onClick once; every clickable view routes to
      // that same method, which branches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mTvActivityMyDataSex = finder.findRequiredViewAsType(source, R.id.tv_activity_my_data_sex, "field 'mTvActivityMyDataSex'", TextView.class);
      target.mIvActivityMyDataSex = finder.findRequiredViewAsType(source, R.id.iv_activity_my_data_sex, "field 'mIvActivityMyDataSex'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_activity_my_data_sex, "field 'mLlActivityMyDataSex' and method 'onClick'");
      target.mLlActivityMyDataSex = finder.castView(view, R.id.ll_activity_my_data_sex, "field 'mLlActivityMyDataSex'");
      sexLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Bound with TextView.class to match the declared type of the activity field, even though
      // users see it as the phone entry.
      target.mEtActivityMyDataPhone = finder.findRequiredViewAsType(source, R.id.et_activity_my_data_phone, "field 'mEtActivityMyDataPhone'", TextView.class);
      view = finder.findRequiredView(source, R.id.bt_activity_my_data_phone, "field 'mBtActivityMyDataPhone' and method 'onClick'");
      target.mBtActivityMyDataPhone = finder.castView(view, R.id.bt_activity_my_data_phone, "field 'mBtActivityMyDataPhone'");
      phoneButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mEdActivityMyDataDistrict = finder.findRequiredViewAsType(source, R.id.ed_activity_my_data_district, "field 'mEdActivityMyDataDistrict'", EditText.class);
      target.mEdActivityMyDataSchool = finder.findRequiredViewAsType(source, R.id.ed_activity_my_data_school, "field 'mEdActivityMyDataSchool'", EditText.class);
      target.mTvActivityMyDataDepartment = finder.findRequiredViewAsType(source, R.id.tv_activity_my_data_department, "field 'mTvActivityMyDataDepartment'", TextView.class);
      target.mIvActivityMyDataDepartment = finder.findRequiredViewAsType(source, R.id.iv_activity_my_data_department, "field 'mIvActivityMyDataDepartment'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_activity_my_data_department, "field 'mLlActivityMyDataDepartment' and method 'onClick'");
      target.mLlActivityMyDataDepartment = finder.castView(view, R.id.ll_activity_my_data_department, "field 'mLlActivityMyDataDepartment'");
      departmentLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mTvActivityMyDataCampus = finder.findRequiredViewAsType(source, R.id.tv_activity_my_data_campus, "field 'mTvActivityMyDataCampus'", TextView.class);
      target.mIvActivityMyDataCampus = finder.findRequiredViewAsType(source, R.id.iv_activity_my_data_campus, "field 'mIvActivityMyDataCampus'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_activity_my_data_campus, "field 'mLlActivityMyDataCampus' and method 'onClick'");
      target.mLlActivityMyDataCampus = finder.castView(view, R.id.ll_activity_my_data_campus, "field 'mLlActivityMyDataCampus'");
      campusLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mTvActivityMyDataTime = finder.findRequiredViewAsType(source, R.id.tv_activity_my_data_time, "field 'mTvActivityMyDataTime'", TextView.class);
      target.mIvActivityMyDataTime = finder.findRequiredViewAsType(source, R.id.iv_activity_my_data_time, "field 'mIvActivityMyDataTime'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_activity_my_data_time, "field 'mLlActivityMyDataTime' and method 'onClick'");
      target.mLlActivityMyDataTime = finder.castView(view, R.id.ll_activity_my_data_time, "field 'mLlActivityMyDataTime'");
      timeLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mTvActivityMyDataEducational = finder.findRequiredViewAsType(source, R.id.tv_activity_my_data_educational, "field 'mTvActivityMyDataEducational'", TextView.class);
      target.mIvActivityMyDataEducational = finder.findRequiredViewAsType(source, R.id.iv_activity_my_data_educational, "field 'mIvActivityMyDataEducational'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_activity_my_data_educational, "field 'mLlActivityMyDataEducational' and method 'onClick'");
      target.mLlActivityMyDataEducational = finder.castView(view, R.id.ll_activity_my_data_educational, "field 'mLlActivityMyDataEducational'");
      educationalLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mEdActivityMyDataSpecialty = finder.findRequiredViewAsType(source, R.id.ed_activity_my_data_specialty, "field 'mEdActivityMyDataSpecialty'", EditText.class);
      target.mEdActivityMyDataClass = finder.findRequiredViewAsType(source, R.id.ed_activity_my_data_class, "field 'mEdActivityMyDataClass'", EditText.class);
      // The job entry is clickable, so it goes through findRequiredView and castView like the
      // layout rows instead of findRequiredViewAsType.
      view = finder.findRequiredView(source, R.id.ed_activity_my_data_job, "field 'mEdActivityMyDataJob' and method 'onClick'");
      target.mEdActivityMyDataJob = finder.castView(view, R.id.ed_activity_my_data_job, "field 'mEdActivityMyDataJob'");
      jobView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The submit button is the last click-wired view; its listener starts the validation and
      // save path in target.onClick.
      view = finder.findRequiredView(source, R.id.bt_register2_submit, "field 'mBtRegister2Submit' and method 'onClick'");
      target.mBtRegister2Submit = finder.castView(view, R.id.bt_register2_submit, "field 'mBtRegister2Submit'");
      submitButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Bound as a FrameLayout with no listener, so unbind only needs to clear its field on the
      // target.
      target.mBtRegister2Show = finder.findRequiredViewAsType(source, R.id.bt_register2_show, "field 'mBtRegister2Show'", FrameLayout.class);
    }

    /**
     * Reverses the constructor: target fields first, then listeners, then the target itself;
     * calling it a second time is an error.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second call fails here instead of calling setOnClickListener on the private view fields,
      // which were nulled by the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every bound field drops the activity's references to the view tree, so stale views
      // cannot be used after unbinding.
      target.mFlActivityMyData = null;
      target.mEdActivityMyDataName = null;
      target.mTvActivityMyDataInSchool = null;
      target.mIvActivityMyDataInSchool = null;
      target.mLlActivityMyDataInSchool = null;
      target.mTvActivityMyDataSex = null;
      target.mIvActivityMyDataSex = null;
      target.mLlActivityMyDataSex = null;
      target.mEtActivityMyDataPhone = null;
      target.mBtActivityMyDataPhone = null;
      target.mEdActivityMyDataDistrict = null;
      target.mEdActivityMyDataSchool = null;
      target.mTvActivityMyDataDepartment = null;
      target.mIvActivityMyDataDepartment = null;
      target.mLlActivityMyDataDepartment = null;
      target.mTvActivityMyDataCampus = null;
      target.mIvActivityMyDataCampus = null;
      target.mLlActivityMyDataCampus = null;
      target.mTvActivityMyDataTime = null;
      target.mIvActivityMyDataTime = null;
      target.mLlActivityMyDataTime = null;
      target.mTvActivityMyDataEducational = null;
      target.mIvActivityMyDataEducational = null;
      target.mLlActivityMyDataEducational = null;
      target.mEdActivityMyDataSpecialty = null;
      target.mEdActivityMyDataClass = null;
      target.mEdActivityMyDataJob = null;
      target.mBtRegister2Submit = null;
      target.mBtRegister2Show = null;

      // Each anonymous listener captures target, so removing it breaks the path from view to
      // listener to activity; the private copies are used because the target's fields were already
      // nulled above.
      inSchoolLayoutView.setOnClickListener(null);
      inSchoolLayoutView = null;
      sexLayoutView.setOnClickListener(null);
      sexLayoutView = null;
      phoneButtonView.setOnClickListener(null);
      phoneButtonView = null;
      departmentLayoutView.setOnClickListener(null);
      departmentLayoutView = null;
      campusLayoutView.setOnClickListener(null);
      campusLayoutView = null;
      timeLayoutView.setOnClickListener(null);
      timeLayoutView = null;
      educationalLayoutView.setOnClickListener(null);
      educationalLayoutView = null;
      jobView.setOnClickListener(null);
      jobView = null;
      submitButtonView.setOnClickListener(null);
      submitButtonView = null;

      // Cleared last so the check at the top of unbind rejects any later call.
      this.target = null;
    }
  }
}
