/*
 * Binds the three item views of an OrganizationDepartmentHolder with ButterKnife and clears them
 * again. bind creates an InnerUnbinder, whose constructor finds each view by id in the source and
 * assigns it to the holder's field. unbind later sets those fields back to null. The unbinder
 * keeps the holder in target, so a second unbind throws because target is by then null.
 */
package com.example.hasee.everyoneschool.ui.activity.holder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class OrganizationDepartmentHolder$$ViewBinder<T extends OrganizationDepartmentHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OrganizationDepartmentHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when the id is absent from the item layout or the view is not
      // of the given class, and the quoted field name appears in that failure's message.
      target.mTvItemActivityOrganizationDepartmentName = finder.findRequiredViewAsType(source, R.id.tv_item_activity_organization_department_name, "field 'mTvItemActivityOrganizationDepartmentName'", TextView.class);
      target.mTvItemActivityOrganizationDepartmentNum = finder.findRequiredViewAsType(source, R.id.tv_item_activity_organization_department_num, "field 'mTvItemActivityOrganizationDepartmentNum'", TextView.class);
      target.mBtItemActivityOrganizationDepartment = finder.findRequiredViewAsType(source, R.id.bt_item_activity_organization_department, "field 'mBtItemActivityOrganizationDepartment'", Button.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvItemActivityOrganizationDepartmentName = null;
      target.mTvItemActivityOrganizationDepartmentNum = null;
      target.mBtItemActivityOrganizationDepartment = null;

      // Clearing target last makes this unbinder single-use: the null check above rejects any
      // later call.
      this.target = null;
    }
  }
}
