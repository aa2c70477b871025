/*
 * Attaches the five views of an organization notice row to the holder's fields and later detaches
 * them: a time, a message, a comments text, and refuse and agree buttons. bind creates an
 * InnerUnbinder, whose constructor does the lookups against source. unbind nulls the same fields
 * and drops the target reference, and it works only once per binding.
 */
package com.example.hasee.everyoneschool.ui.adapter.station;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class GreageMyOraganizationRecyclerViewAdapter$GreageMyOraganizationRecyclerViewHolder$$ViewBinder<T extends GreageMyOraganizationRecyclerViewAdapter.GreageMyOraganizationRecyclerViewHolder>
  implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GreageMyOraganizationRecyclerViewAdapter.GreageMyOraganizationRecyclerViewHolder> implements
      Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each call fails if source has no view with that id or the view is not of the requested
      // class, so the row layout must contain all five ids.
      target.mTvItemMyOrganizationCirculationTime = finder.findRequiredViewAsType(source, R.id.tv_item_my_organization_circulation_time, "field 'mTvItemMyOrganizationCirculationTime'", TextView.class);
      target.mTvItemMyOrganizationCirculationMessage = finder.findRequiredViewAsType(source, R.id.tv_item_my_organization_circulation_message, "field 'mTvItemMyOrganizationCirculationMessage'", TextView.class);
      target.mTvItemMyOrganizationCirculationComments = finder.findRequiredViewAsType(source, R.id.tv_item_my_organization_circulation_comments, "field 'mTvItemMyOrganizationCirculationComments'", TextView.class);
      target.mBtItemMyOrganizationCirculationRefuse = finder.findRequiredViewAsType(source, R.id.bt_item_my_organization_circulation_refuse, "field 'mBtItemMyOrganizationCirculationRefuse'", Button.class);
      target.mBtItemMyOrganizationCirculationAgree = finder.findRequiredViewAsType(source, R.id.bt_item_my_organization_circulation_agree, "field 'mBtItemMyOrganizationCirculationAgree'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind after the bindings are cleared throws instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvItemMyOrganizationCirculationTime = null;
      target.mTvItemMyOrganizationCirculationMessage = null;
      target.mTvItemMyOrganizationCirculationComments = null;
      target.mBtItemMyOrganizationCirculationRefuse = null;
      target.mBtItemMyOrganizationCirculationAgree = null;

      // Clearing target last is what makes a later unbind fail the null check above.
      this.target = null;
    }
  }
}
