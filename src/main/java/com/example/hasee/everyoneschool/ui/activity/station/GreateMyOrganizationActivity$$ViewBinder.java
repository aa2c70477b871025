/*
 * Looks up the organization-creation screen's views in a layout source, stores them in the
 * activity's fields, and sends clicks from four of them to the activity's onClick. bind does no
 * lookups itself; it returns an InnerUnbinder, and that constructor does every lookup and sets
 * every listener. The unbinder keeps the four clickable views so unbind can detach their listeners
 * later. unbind works once per binding; a second call throws because target has already been set
 * to null.
 */
package com.example.hasee.everyoneschool.ui.activity.station;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class GreateMyOrganizationActivity$$ViewBinder<T extends GreateMyOrganizationActivity> implements ViewBinder<T> {
  /**
   * The returned unbinder is fully bound by the time this method returns, because all lookups run
   * in its constructor; a missing required view fails here instead.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GreateMyOrganizationActivity> implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    protected T target;

    /**
     * This field and the three that follow keep the views that got click listeners, so unbind can
     * remove those listeners without looking the views up again.
     */
    private View view2131624231;

    private View view2131624232;

    private View view2131624233;

    private View view2131624238;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
      // The quoted description only feeds that error message.
      target.mFlActivityGreateMyOrganization = finder.findRequiredViewAsType(source, R.id.fl_activity_greate_my_organization, "field 'mFlActivityGreateMyOrganization'", FrameLayout.class);
      target.mFlActivityGreateMyOrganizationLogo = finder.findRequiredViewAsType(source, R.id.fl_activity_greate_my_organization_logo, "field 'mFlActivityGreateMyOrganizationLogo'", ImageView.class);
      // Clickable views are fetched untyped and then cast. The same view object is needed both for
      // the field and for the listener and its saved reference.
      view = finder.findRequiredView(source, R.id.fl_activity_greate_my_organization_upload, "field 'mFlActivityGreateMyOrganizationUpload' and method 'onClick'");
      target.mFlActivityGreateMyOrganizationUpload = finder.castView(view, R.id.fl_activity_greate_my_organization_upload, "field 'mFlActivityGreateMyOrganizationUpload'");
      view2131624231 = view;
      // DebouncingOnClickListener ignores a second tap that arrives before its debounce resets, so
      // a quick double tap calls onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All four listeners call the same target.onClick. The activity tells the views apart by
          // id.
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_activity_greate_my_organization_kind, "field 'mTvActivityGreateMyOrganizationKind' and method 'onClick'");
      target.mTvActivityGreateMyOrganizationKind = finder.castView(view, R.id.tv_activity_greate_my_organization_kind, "field 'mTvActivityGreateMyOrganizationKind'");
      view2131624232 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_activity_greate_my_organization_kind, "field 'mIvActivityGreateMyOrganizationKind' and method 'onClick'");
      target.mIvActivityGreateMyOrganizationKind = finder.castView(view, R.id.iv_activity_greate_my_organization_kind, "field 'mIvActivityGreateMyOrganizationKind'");
      view2131624233 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The class given here must match the activity field's declared type, EditText, or the
      // lookup fails at bind time.
      target.mTvActivityGreateMyOrganizationName = finder.findRequiredViewAsType(source, R.id.tv_activity_greate_my_organization_name, "field 'mTvActivityGreateMyOrganizationName'", EditText.class);
      target.mEtActivityGreateMyOrganizationIntroduction = finder.findRequiredViewAsType(source, R.id.et_activity_greate_my_organization_introduction, "field 'mEtActivityGreateMyOrganizationIntroduction'", EditText.class);
      target.mTvActivityGreateMyOrganizationNum = finder.findRequiredViewAsType(source, R.id.tv_activity_greate_my_organization_num, "field 'mTvActivityGreateMyOrganizationNum'", TextView.class);
      target.mRvActivityGreateMyOrganization = finder.findRequiredViewAsType(source, R.id.rv_activity_greate_my_organization, "field 'mRvActivityGreateMyOrganization'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.bt_activity_greate_my_organization_next, "field 'mBtActivityGreateMyOrganizationNext' and method 'onClick'");
      target.mBtActivityGreateMyOrganizationNext = finder.castView(view, R.id.bt_activity_greate_my_organization_next, "field 'mBtActivityGreateMyOrganizationNext'");
      view2131624238 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against unbinding twice, or unbinding an instance whose target was never kept.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the fields drops the activity's references to the views after unbinding.
      target.mFlActivityGreateMyOrganization = null;
      target.mFlActivityGreateMyOrganizationLogo = null;
      target.mFlActivityGreateMyOrganizationUpload = null;
      target.mTvActivityGreateMyOrganizationKind = null;
      target.mIvActivityGreateMyOrganizationKind = null;
      target.mTvActivityGreateMyOrganizationName = null;
      target.mEtActivityGreateMyOrganizationIntroduction = null;
      target.mTvActivityGreateMyOrganizationNum = null;
      target.mRvActivityGreateMyOrganization = null;
      target.mBtActivityGreateMyOrganizationNext = null;

      // Each listener is removed before its reference is nulled. Once the field is null there is
      // no way left to reach that view.
      view2131624231.setOnClickListener(null);
      view2131624231 = null;
      view2131624232.setOnClickListener(null);
      view2131624232 = null;
      view2131624233.setOnClickListener(null);
      view2131624233 = null;
      view2131624238.setOnClickListener(null);
      view2131624238 = null;

      // Marks this binding as cleared for the check at the top of unbind.
      this.target = null;
    }
  }
}
