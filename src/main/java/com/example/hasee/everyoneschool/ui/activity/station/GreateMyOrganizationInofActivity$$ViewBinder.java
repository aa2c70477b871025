/*
 * Looks up the organization-info screen's six views in a layout source, stores them in the
 * activity's fields, and sends the submit button's clicks to the activity's onClick. bind returns
 * an InnerUnbinder whose constructor does the lookups. unbind nulls those fields, removes the
 * listener, and can run only once per binding.
 */
package com.example.hasee.everyoneschool.ui.activity.station;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class GreateMyOrganizationInofActivity$$ViewBinder<T extends GreateMyOrganizationInofActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // All binding happens in the unbinder's constructor, so a missing required view fails before
    // this method returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GreateMyOrganizationInofActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the submit button so unbind can remove its listener without looking the view up again.
     */
    private View view2131624244;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mFlActivityGreateMyOrganizationInfo = finder.findRequiredViewAsType(source, R.id.fl_activity_greate_my_organization_info, "field 'mFlActivityGreateMyOrganizationInfo'", FrameLayout.class);
      target.mFlActivityGreateMyOrganizationInfoLogo = finder.findRequiredViewAsType(source, R.id.fl_activity_greate_my_organization_info_logo, "field 'mFlActivityGreateMyOrganizationInfoLogo'", ImageView.class);
      target.mFlActivityGreateMyOrganizationInfoName = finder.findRequiredViewAsType(source, R.id.fl_activity_greate_my_organization_info_name, "field 'mFlActivityGreateMyOrganizationInfoName'", TextView.class);
      target.mFlActivityGreateMyOrganizationInfoTime = finder.findRequiredViewAsType(source, R.id.fl_activity_greate_my_organization_info_time, "field 'mFlActivityGreateMyOrganizationInfoTime'", TextView.class);
      target.mRvActivityGreateMyOrganizationInfo = finder.findRequiredViewAsType(source, R.id.rv_activity_greate_my_organization_info, "field 'mRvActivityGreateMyOrganizationInfo'", RecyclerView.class);
      // Fetched untyped and then cast, because the same view serves as both the field and the
      // click source.
      view = finder.findRequiredView(source, R.id.bu_activity_greate_my_organization_info_sunmit, "field 'mBuActivityGreateMyOrganizationInfoSunmit' and method 'onClick'");
      target.mBuActivityGreateMyOrganizationInfoSunmit = finder.castView(view, R.id.bu_activity_greate_my_organization_info_sunmit, "field 'mBuActivityGreateMyOrganizationInfoSunmit'");
      view2131624244 = view;
      // The debouncing listener ignores a repeat tap that arrives before its reset, so onClick is
      // not run twice from one double tap.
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
      // A second unbind throws, because target is already null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlActivityGreateMyOrganizationInfo = null;
      target.mFlActivityGreateMyOrganizationInfoLogo = null;
      target.mFlActivityGreateMyOrganizationInfoName = null;
      target.mFlActivityGreateMyOrganizationInfoTime = null;
      target.mRvActivityGreateMyOrganizationInfo = null;
      target.mBuActivityGreateMyOrganizationInfoSunmit = null;

      // The listener is cleared before the reference is dropped, since afterwards the view can no
      // longer be reached.
      view2131624244.setOnClickListener(null);
      view2131624244 = null;

      this.target = null;
    }
  }
}
