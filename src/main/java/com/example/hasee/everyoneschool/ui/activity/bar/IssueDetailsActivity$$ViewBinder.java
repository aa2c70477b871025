/*
 * Connects an IssueDetailsActivity to its inflated layout. bind returns an InnerUnbinder whose
 * constructor looks up each required view by resource id through the Finder and stores it into the
 * activity's fields. It also gives seven of those views a click listener that forwards to the
 * activity's single onClick. Those seven views are kept in the unbinder's own fields so unbind can
 * detach their listeners. unbind clears every activity field, removes the listeners and drops the
 * target, and a second call throws.
 */
package com.example.hasee.everyoneschool.ui.activity.bar;

import android.support.v7.widget.RecyclerView;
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
 * Holds no state of its own; each bind call creates a fresh InnerUnbinder. The returned object
 * owns the bindings and must be kept to release them.
 */
public class IssueDetailsActivity$$ViewBinder<T extends IssueDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Owns one binding: it keeps the target and the seven clickable views from construction until
   * unbind.
   */
  protected static class InnerUnbinder<T extends IssueDetailsActivity> implements Unbinder {
    /**
     * Set in the constructor and non-null until unbind, which uses null here as the sign that
     * bindings were already cleared.
     */
    protected T target;

    /**
     * Each view field here holds one clickable view found in the constructor. It is kept only so
     * unbind can remove the listener set on it.
     */
    private View view2131624315;

    private View view2131624316;

    private View view2131624319;

    private View view2131624320;

    private View view2131624321;

    private View view2131624322;

    private View view2131624338;

    /**
     * Lookups run in order, and each required lookup fails if its view is missing. A layout
     * lacking any of these ids therefore aborts binding before later fields are assigned, so the
     * activity's content view must already be set.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType finds and casts in one step; the quoted text only names the field
      // in the failure message.
      target.mFlIssueDetails = finder.findRequiredViewAsType(source, R.id.fl_issue_details, "field 'mFlIssueDetails'", FrameLayout.class);
      target.mTvIssueDetailsCorporateName = finder.findRequiredViewAsType(source, R.id.tv_issue_details_corporate_name, "field 'mTvIssueDetailsCorporateName'", TextView.class);
      target.mEdIssueDetailsCorporateName = finder.findRequiredViewAsType(source, R.id.ed_issue_details_corporate_name, "field 'mEdIssueDetailsCorporateName'", EditText.class);
      // Views that also take a click use the two-step form: find the raw view, cast it for the
      // field, then keep the uncast view for unbind.
      view = finder.findRequiredView(source, R.id.ed_issue_details_kind, "field 'mEdIssueDetailsKind' and method 'onClick'");
      // The field is a TextView though the id begins with ed_, so the view with this id in the
      // layout must be a TextView or a subclass of it.
      target.mEdIssueDetailsKind = (TextView) finder.castView(view, R.id.ed_issue_details_kind, "field 'mEdIssueDetailsKind'");
      view2131624315 = view;
      // DebouncingOnClickListener suppresses repeated clicks in quick succession. Every listener
      // here passes the tapped view on, so the activity's onClick can switch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_issue_details_kind, "field 'mIvIssueDetailsKind' and method 'onClick'");
      target.mIvIssueDetailsKind = (ImageView) finder.castView(view, R.id.iv_issue_details_kind, "field 'mIvIssueDetailsKind'");
      view2131624316 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // A field with no click handler needs no unbinder field, since there is no listener to
      // remove later.
      target.mEdIssueDetailsJob = finder.findRequiredViewAsType(source, R.id.ed_issue_details_job, "field 'mEdIssueDetailsJob'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_issue_details_address_province, "field 'mTvIssueDetailsAddressProvince' and method 'onClick'");
      target.mTvIssueDetailsAddressProvince = (TextView) finder.castView(view, R.id.tv_issue_details_address_province, "field 'mTvIssueDetailsAddressProvince'");
      view2131624319 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_issue_details_address_province, "field 'mIvIssueDetailsAddressProvince' and method 'onClick'");
      target.mIvIssueDetailsAddressProvince = (ImageView) finder.castView(view, R.id.iv_issue_details_address_province, "field 'mIvIssueDetailsAddressProvince'");
      view2131624320 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_issue_details_address_city, "field 'mTvIssueDetailsAddressCity' and method 'onClick'");
      target.mTvIssueDetailsAddressCity = (TextView) finder.castView(view, R.id.tv_issue_details_address_city, "field 'mTvIssueDetailsAddressCity'");
      view2131624321 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_issue_details_address_city, "field 'mIvIssueDetailsAddressCity' and method 'onClick'");
      target.mIvIssueDetailsAddressCity = (ImageView) finder.castView(view, R.id.iv_issue_details_address_city, "field 'mIvIssueDetailsAddressCity'");
      view2131624322 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mEdIssueDetailsAddress = finder.findRequiredViewAsType(source, R.id.ed_issue_details_address, "field 'mEdIssueDetailsAddress'", EditText.class);
      target.mTvIssueDetailsJobDescription = finder.findRequiredViewAsType(source, R.id.tv_issue_details_job_description, "field 'mTvIssueDetailsJobDescription'", TextView.class);
      target.mEdIssueDetailsJobDescription = finder.findRequiredViewAsType(source, R.id.ed_issue_details_job_description, "field 'mEdIssueDetailsJobDescription'", EditText.class);
      target.mLlIssueDetailsJobDescription = finder.findRequiredViewAsType(source, R.id.ll_issue_details_job_description, "field 'mLlIssueDetailsJobDescription'", LinearLayout.class);
      target.mTvIssueDetailsEquirement = finder.findRequiredViewAsType(source, R.id.tv_issue_details_equirement, "field 'mTvIssueDetailsEquirement'", TextView.class);
      target.mEdIssueDetailsEquirement = finder.findRequiredViewAsType(source, R.id.ed_issue_details_equirement, "field 'mEdIssueDetailsEquirement'", EditText.class);
      target.mEdIssueDetailsContacts = finder.findRequiredViewAsType(source, R.id.ed_issue_details_contacts, "field 'mEdIssueDetailsContacts'", EditText.class);
      target.mEdIssueDetailsPhone = finder.findRequiredViewAsType(source, R.id.ed_issue_details_phone, "field 'mEdIssueDetailsPhone'", EditText.class);
      target.mEdIssueDetailsPostbox = finder.findRequiredViewAsType(source, R.id.ed_issue_details_postbox, "field 'mEdIssueDetailsPostbox'", EditText.class);
      target.mTvIssueDetailsSalary = finder.findRequiredViewAsType(source, R.id.tv_issue_details_salary, "field 'mTvIssueDetailsSalary'", TextView.class);
      target.mTvIssueDetailsSalaryKind = finder.findRequiredViewAsType(source, R.id.tv_issue_details_salary_kind, "field 'mTvIssueDetailsSalaryKind'", TextView.class);
      target.mIvIssueDetailsSalaryKind = finder.findRequiredViewAsType(source, R.id.iv_issue_details_salary_kind, "field 'mIvIssueDetailsSalaryKind'", ImageView.class);
      target.mEdIssueDetailsSalary = finder.findRequiredViewAsType(source, R.id.ed_issue_details_salary, "field 'mEdIssueDetailsSalary'", EditText.class);
      target.mRvIssueDetailsEnvironment = finder.findRequiredViewAsType(source, R.id.rv_issue_details_environment, "field 'mRvIssueDetailsEnvironment'", RecyclerView.class);
      // The submit button is the last clickable view; its click leads to validation and the upload
      // in the activity's onClick.
      view = finder.findRequiredView(source, R.id.bt_issue_details_submit, "field 'mBtIssueDetailsSubmit' and method 'onClick'");
      target.mBtIssueDetailsSubmit = (Button) finder.castView(view, R.id.bt_issue_details_submit, "field 'mBtIssueDetailsSubmit'");
      view2131624338 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // These last two fields are bound after the submit button and have no listener.
      target.mLlIssueDetailsJob = finder.findRequiredViewAsType(source, R.id.ll_issue_details_job, "field 'mLlIssueDetailsJob'", LinearLayout.class);
      target.mTvIssueDetailsEnvironment = finder.findRequiredViewAsType(source, R.id.tv_issue_details_environment, "field 'mTvIssueDetailsEnvironment'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind: the first call sets target to null at the end, so calling
      // again throws instead of touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlIssueDetails = null;
      target.mTvIssueDetailsCorporateName = null;
      target.mEdIssueDetailsCorporateName = null;
      target.mEdIssueDetailsKind = null;
      target.mIvIssueDetailsKind = null;
      target.mEdIssueDetailsJob = null;
      target.mTvIssueDetailsAddressProvince = null;
      target.mIvIssueDetailsAddressProvince = null;
      target.mTvIssueDetailsAddressCity = null;
      target.mIvIssueDetailsAddressCity = null;
      target.mEdIssueDetailsAddress = null;
      target.mTvIssueDetailsJobDescription = null;
      target.mEdIssueDetailsJobDescription = null;
      target.mLlIssueDetailsJobDescription = null;
      target.mTvIssueDetailsEquirement = null;
      target.mEdIssueDetailsEquirement = null;
      target.mEdIssueDetailsContacts = null;
      target.mEdIssueDetailsPhone = null;
      target.mEdIssueDetailsPostbox = null;
      target.mTvIssueDetailsSalary = null;
      target.mTvIssueDetailsSalaryKind = null;
      target.mIvIssueDetailsSalaryKind = null;
      target.mEdIssueDetailsSalary = null;
      target.mRvIssueDetailsEnvironment = null;
      target.mBtIssueDetailsSubmit = null;
      target.mLlIssueDetailsJob = null;
      target.mTvIssueDetailsEnvironment = null;

      // Setting the listener to null drops the anonymous listener, which refers to the activity,
      // so the view no longer holds it.
      view2131624315.setOnClickListener(null);
      view2131624315 = null;
      view2131624316.setOnClickListener(null);
      view2131624316 = null;
      view2131624319.setOnClickListener(null);
      view2131624319 = null;
      view2131624320.setOnClickListener(null);
      view2131624320 = null;
      view2131624321.setOnClickListener(null);
      view2131624321 = null;
      view2131624322.setOnClickListener(null);
      view2131624322 = null;
      view2131624338.setOnClickListener(null);
      view2131624338 = null;

      // Dropping the target last is what makes any later unbind throw at the guard above.
      this.target = null;
    }
  }
}
