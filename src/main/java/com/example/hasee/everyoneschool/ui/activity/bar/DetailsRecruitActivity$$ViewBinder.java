/*
 * Connects DetailsRecruitActivity's view fields and click handler to its inflated layout, and
 * later releases them. bind passes the work to InnerUnbinder, whose constructor looks up each view
 * by id in source, assigns it to the matching field of target and attaches click listeners to the
 * comment and praise icons. The returned Unbinder keeps the target and both clickable views so
 * that unbind can null the fields and detach the listeners. unbind works once per bind and throws
 * if it is called again.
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

public class DetailsRecruitActivity$$ViewBinder<T extends DetailsRecruitActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen inside the constructor, so by the time bind returns every field of target
    // is set, or a required lookup has already failed.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DetailsRecruitActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from the target's field so that unbind can still reach this view to remove its
     * listener after the target fields have been nulled.
     */
    private View viewDetailsRecruitComment;

    private View viewDetailsRecruitPraise;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup fails with an exception naming the quoted field if the id is missing
      // or the view has another type, so the layout must contain all sixteen ids.
      target.mFlDetailsRecruit = finder.findRequiredViewAsType(source, R.id.fl_details_recruit, "field 'mFlDetailsRecruit'", FrameLayout.class);
      target.mTvDetailsRecruitCorporateName = finder.findRequiredViewAsType(source, R.id.tv_details_recruit_corporate_name, "field 'mTvDetailsRecruitCorporateName'", TextView.class);
      target.mTvDetailsRecruitKind = finder.findRequiredViewAsType(source, R.id.tv_details_recruit_kind, "field 'mTvDetailsRecruitKind'", TextView.class);
      target.mTvDetailsRecruitJob = finder.findRequiredViewAsType(source, R.id.tv_details_recruit_job, "field 'mTvDetailsRecruitJob'", TextView.class);
      target.mTvDetailsRecruitAddress1 = finder.findRequiredViewAsType(source, R.id.tv_details_recruit_address1, "field 'mTvDetailsRecruitAddress1'", TextView.class);
      target.mTvDetailsRecruitAddress2 = finder.findRequiredViewAsType(source, R.id.tv_details_recruit_address2, "field 'mTvDetailsRecruitAddress2'", TextView.class);
      target.mTvDetailsRecruitJobDescription = finder.findRequiredViewAsType(source, R.id.tv_details_recruit_job_description, "field 'mTvDetailsRecruitJobDescription'", TextView.class);
      target.mTvDetailsRecruitEquirement = finder.findRequiredViewAsType(source, R.id.tv_details_recruit_equirement, "field 'mTvDetailsRecruitEquirement'", TextView.class);
      target.mTvDetailsRecruitContacts = finder.findRequiredViewAsType(source, R.id.tv_details_recruit_contacts, "field 'mTvDetailsRecruitContacts'", TextView.class);
      target.mTvDetailsRecruitPhone = finder.findRequiredViewAsType(source, R.id.tv_details_recruit_phone, "field 'mTvDetailsRecruitPhone'", TextView.class);
      target.mTvDetailsRecruitPostbox = finder.findRequiredViewAsType(source, R.id.tv_details_recruit_postbox, "field 'mTvDetailsRecruitPostbox'", TextView.class);
      target.mTvDetailsRecruitSalaryKind = finder.findRequiredViewAsType(source, R.id.tv_details_recruit_salary_kind, "field 'mTvDetailsRecruitSalaryKind'", TextView.class);
      target.mTvDetailsRecruitSalary = finder.findRequiredViewAsType(source, R.id.tv_details_recruit_salary, "field 'mTvDetailsRecruitSalary'", TextView.class);
      target.mRvDetailsRecruitEnvironment = finder.findRequiredViewAsType(source, R.id.rv_details_recruit_environment, "field 'mRvDetailsRecruitEnvironment'", RecyclerView.class);
      View view;
      // The comment icon is fetched untyped first because the same View is used three ways: for
      // the cast field, for the stored reference and as the listener's owner.
      view = finder.findRequiredView(source, R.id.iv_details_recruit_comment, "field 'mIvDetailsRecruitComment' and method 'onClick'");
      target.mIvDetailsRecruitComment = (ImageView) finder.castView(view, R.id.iv_details_recruit_comment, "field 'mIvDetailsRecruitComment'");
      viewDetailsRecruitComment = view;
      // The debouncing listener drops a tap that arrives before the previous one has finished
      // being processed, then forwards to target.onClick, which tells the two icons apart by view
      // id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Follows the same pattern as the comment icon, so both listeners end up in the one onClick
      // method.
      view = finder.findRequiredView(source, R.id.iv_details_recruit_praise, "field 'mIvDetailsRecruitPraise' and method 'onClick'");
      target.mIvDetailsRecruitPraise = (ImageView) finder.castView(view, R.id.iv_details_recruit_praise, "field 'mIvDetailsRecruitPraise'");
      viewDetailsRecruitPraise = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // Reading target into a local lets this null check guard against a second unbind, which
      // throws instead of clearing the fields twice.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlDetailsRecruit = null;
      target.mTvDetailsRecruitCorporateName = null;
      target.mTvDetailsRecruitKind = null;
      target.mTvDetailsRecruitJob = null;
      target.mTvDetailsRecruitAddress1 = null;
      target.mTvDetailsRecruitAddress2 = null;
      target.mTvDetailsRecruitJobDescription = null;
      target.mTvDetailsRecruitEquirement = null;
      target.mTvDetailsRecruitContacts = null;
      target.mTvDetailsRecruitPhone = null;
      target.mTvDetailsRecruitPostbox = null;
      target.mTvDetailsRecruitSalaryKind = null;
      target.mTvDetailsRecruitSalary = null;
      target.mRvDetailsRecruitEnvironment = null;
      target.mIvDetailsRecruitComment = null;
      target.mIvDetailsRecruitPraise = null;

      // Detaching the listeners drops the anonymous classes' hold on target, so the views no
      // longer reference the activity.
      viewDetailsRecruitComment.setOnClickListener(null);
      viewDetailsRecruitComment = null;
      viewDetailsRecruitPraise.setOnClickListener(null);
      viewDetailsRecruitPraise = null;

      // Cleared last, because this is the value the check above reads on a repeat call.
      this.target = null;
    }
  }
}
