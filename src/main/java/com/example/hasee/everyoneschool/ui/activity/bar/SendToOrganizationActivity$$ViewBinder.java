/*
 * Connects SendToOrganizationActivity's six view fields to the inflated layout by id and clears
 * them again on unbind. No click listeners are attached, so the unbinder keeps only the target and
 * holds no view of its own to release.
 */
package com.example.hasee.everyoneschool.ui.activity.bar;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class SendToOrganizationActivity$$ViewBinder<T extends SendToOrganizationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SendToOrganizationActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: ButterKnife raises an error naming the field if the id is absent
      // from the layout. A layout that drops any of these ids therefore fails at bind time instead
      // of leaving a null field.
      target.mFlSendToOrganization = finder.findRequiredViewAsType(source, R.id.fl_send_to_organization, "field 'mFlSendToOrganization'", FrameLayout.class);
      target.mRvSendToOrganization = finder.findRequiredViewAsType(source, R.id.rv_send_to_organization, "field 'mRvSendToOrganization'", RecyclerView.class);
      target.mLlSendToOrganization = finder.findRequiredViewAsType(source, R.id.ll_send_to_organization, "field 'mLlSendToOrganization'", LinearLayout.class);
      target.mRvSendToAssociation = finder.findRequiredViewAsType(source, R.id.rv_send_to_association, "field 'mRvSendToAssociation'", RecyclerView.class);
      target.mLlSendToAssociation = finder.findRequiredViewAsType(source, R.id.ll_send_to_association, "field 'mLlSendToAssociation'", LinearLayout.class);
      target.mLlSendToGroup = finder.findRequiredViewAsType(source, R.id.ll_send_to_group, "field 'mLlSendToGroup'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbinding twice without a new bind fails here, since the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlSendToOrganization = null;
      target.mRvSendToOrganization = null;
      target.mLlSendToOrganization = null;
      target.mRvSendToAssociation = null;
      target.mLlSendToAssociation = null;
      target.mLlSendToGroup = null;

      this.target = null;
    }
  }
}
