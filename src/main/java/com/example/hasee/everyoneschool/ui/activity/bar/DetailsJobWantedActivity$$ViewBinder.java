/*
 * ButterKnife binding for DetailsJobWantedActivity. The InnerUnbinder constructor finds each view
 * by id in source, casts it, and assigns it to the activity's fields. It gives the comment and
 * praise images debounced click listeners that call target.onClick. unbind later clears those
 * fields and listeners. The activity triggers all of this through ButterKnife.bind(this) after
 * setContentView, so the ids must already be in the inflated layout.
 */
package com.example.hasee.everyoneschool.ui.activity.bar;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

/**
 * bind does no lookup itself; the returned InnerUnbinder's constructor does all the binding.
 */
public class DetailsJobWantedActivity$$ViewBinder<T extends DetailsJobWantedActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new DetailsJobWantedActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DetailsJobWantedActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the listeners; the target's own fields are nulled before that.
     */
    private View commentView;

    private View praiseView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the id is missing or the view is another type. The quoted
      // description names the field in that error.
      target.mFlDetailsJobWanted = finder.findRequiredViewAsType(source, R.id.fl_details_job_wanted, "field 'mFlDetailsJobWanted'", FrameLayout.class);
      target.mTvDetailsJobWantedJob = finder.findRequiredViewAsType(source, R.id.tv_details_job_wanted_job, "field 'mTvDetailsJobWantedJob'", TextView.class);
      target.mTvDetailsJobWantedKind = finder.findRequiredViewAsType(source, R.id.tv_details_job_wanted_kind, "field 'mTvDetailsJobWantedKind'", TextView.class);
      target.mTvDetailsJobWantedAddress1 = finder.findRequiredViewAsType(source, R.id.tv_details_job_wanted_address1, "field 'mTvDetailsJobWantedAddress1'", TextView.class);
      target.mTvDetailsJobWantedAddress2 = finder.findRequiredViewAsType(source, R.id.tv_details_job_wanted_address2, "field 'mTvDetailsJobWantedAddress2'", TextView.class);
      target.mTvDetailsJobWantedCurriculumVitae = finder.findRequiredViewAsType(source, R.id.tv_details_job_wanted_curriculum_vitae, "field 'mTvDetailsJobWantedCurriculumVitae'", TextView.class);
      target.mTvDetailsJobWantedContacts = finder.findRequiredViewAsType(source, R.id.tv_details_job_wanted_contacts, "field 'mTvDetailsJobWantedContacts'", TextView.class);
      target.mTvDetailsJobWantedPhone = finder.findRequiredViewAsType(source, R.id.tv_details_job_wanted_phone, "field 'mTvDetailsJobWantedPhone'", TextView.class);
      target.mTvDetailsJobWantedPostbox = finder.findRequiredViewAsType(source, R.id.tv_details_job_wanted_postbox, "field 'mTvDetailsJobWantedPostbox'", TextView.class);
      target.mTvDetailsJobWantedSalaryKind = finder.findRequiredViewAsType(source, R.id.tv_details_job_wanted_salary_kind, "field 'mTvDetailsJobWantedSalaryKind'", TextView.class);
      target.mTvDetailsJobWantedSalary = finder.findRequiredViewAsType(source, R.id.tv_details_job_wanted_salary, "field 'mTvDetailsJobWantedSalary'", TextView.class);
      target.mRvDetailsJobWantedEnvironment = finder.findRequiredViewAsType(source, R.id.rv_details_job_wanted_environment, "field 'mRvDetailsJobWantedEnvironment'", RecyclerView.class);
      View view;
      // The clickable views are found, then cast separately, because the same View is kept for its
      // listener. Their description also names the onClick method.
      view = finder.findRequiredView(source, R.id.iv_details_job_wanted_comment, "field 'mIvDetailsJobWantedComment' and method 'onClick'");
      target.mIvDetailsJobWantedComment = finder.castView(view, R.id.iv_details_job_wanted_comment, "field 'mIvDetailsJobWantedComment'");
      commentView = view;
      // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap
      // reaches target.onClick once. The clicked view is passed on so onClick can tell the two
      // images apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_details_job_wanted_praise, "field 'mIvDetailsJobWantedPraise' and method 'onClick'");
      target.mIvDetailsJobWantedPraise = finder.castView(view, R.id.iv_details_job_wanted_praise, "field 'mIvDetailsJobWantedPraise'");
      praiseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    /**
     * A second call throws, because target is null after the first. Otherwise every bound field is
     * nulled so the activity stops holding its views, and both click listeners are removed.
     */
    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlDetailsJobWanted = null;
      target.mTvDetailsJobWantedJob = null;
      target.mTvDetailsJobWantedKind = null;
      target.mTvDetailsJobWantedAddress1 = null;
      target.mTvDetailsJobWantedAddress2 = null;
      target.mTvDetailsJobWantedCurriculumVitae = null;
      target.mTvDetailsJobWantedContacts = null;
      target.mTvDetailsJobWantedPhone = null;
      target.mTvDetailsJobWantedPostbox = null;
      target.mTvDetailsJobWantedSalaryKind = null;
      target.mTvDetailsJobWantedSalary = null;
      target.mRvDetailsJobWantedEnvironment = null;
      target.mIvDetailsJobWantedComment = null;
      target.mIvDetailsJobWantedPraise = null;

      commentView.setOnClickListener(null);
      commentView = null;
      praiseView.setOnClickListener(null);
      praiseView = null;

      // Clearing target marks this unbinder as used, which the check at the top of unbind relies
      // on.
      this.target = null;
    }
  }
}
