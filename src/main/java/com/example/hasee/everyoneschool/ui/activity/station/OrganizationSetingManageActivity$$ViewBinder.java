/*
 * Binds the department-settings page's header frame and RecyclerView into
 * OrganizationSetingManageActivity. There are no listeners, so unbind only nulls the two fields
 * and target, and a repeated call throws.
 */
package com.example.hasee.everyoneschool.ui.activity.station;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class OrganizationSetingManageActivity$$ViewBinder<T extends OrganizationSetingManageActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OrganizationSetingManageActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mFlActivityOrganizationSetingManage = finder.findRequiredViewAsType(source, R.id.fl_activity_organization_seting_manage, "field 'mFlActivityOrganizationSetingManage'", FrameLayout.class);
      // The activity gives this RecyclerView its layout manager and adapter, so the id must
      // resolve here.
      target.mRvActivityOrganizationSetingManage = finder.findRequiredViewAsType(source, R.id.rv_activity_organization_seting_manage, "field 'mRvActivityOrganizationSetingManage'", RecyclerView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlActivityOrganizationSetingManage = null;
      target.mRvActivityOrganizationSetingManage = null;

      this.target = null;
    }
  }
}
