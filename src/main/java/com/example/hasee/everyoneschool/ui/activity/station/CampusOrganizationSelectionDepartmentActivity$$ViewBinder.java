/*
 * Binds four views of the department-selection screen to the activity's fields, and later clears
 * them. bind passes the finder, target and source to InnerUnbinder. Its constructor looks up each
 * view by id and casts it to the field's type. unbind nulls the same fields and then its own
 * target reference, so a second unbind throws IllegalStateException.
 */
package com.example.hasee.everyoneschool.ui.activity.station;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class CampusOrganizationSelectionDepartmentActivity$$ViewBinder<T extends CampusOrganizationSelectionDepartmentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CampusOrganizationSelectionDepartmentActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted description names the field, so a missing id or a view of the wrong type can be
      // traced back to the field that needed it.
      target.mFlActivityCampusOrganization = finder.findRequiredViewAsType(source, R.id.fl_activity_campus_organization, "field 'mFlActivityCampusOrganization'", FrameLayout.class);
      target.mTvActivityCampusOrganizationName = finder.findRequiredViewAsType(source, R.id.tv_activity_campus_organization_name, "field 'mTvActivityCampusOrganizationName'", TextView.class);
      target.mRvActivityCampusOrganization = finder.findRequiredViewAsType(source, R.id.rv_activity_campus_organization, "field 'mRvActivityCampusOrganization'", RecyclerView.class);
      target.mTvActivityCampusOrganizationLogo = finder.findRequiredViewAsType(source, R.id.tv_activity_campus_organization_logo, "field 'mTvActivityCampusOrganizationLogo'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlActivityCampusOrganization = null;
      target.mTvActivityCampusOrganizationName = null;
      target.mRvActivityCampusOrganization = null;
      target.mTvActivityCampusOrganizationLogo = null;

      // Clearing target last is what makes the null check above reject any later call.
      this.target = null;
    }
  }
}
