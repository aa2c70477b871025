/*
 * Fills the six view fields of a
 * CampusQrganizationRecyclerViewAdapter.CampusQrganizationViewHolder from an organization row and
 * clears them again. bind returns an InnerUnbinder whose constructor looks up each view by
 * resource id with a type check, failing if a view is missing or of another type. No listeners are
 * attached here, so unbind has only fields to clear.
 */
package com.example.hasee.everyoneschool.ui.adapter.station;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class CampusQrganizationRecyclerViewAdapter$CampusQrganizationViewHolder$$ViewBinder<T extends CampusQrganizationRecyclerViewAdapter.CampusQrganizationViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CampusQrganizationRecyclerViewAdapter.CampusQrganizationViewHolder> implements Unbinder {
    protected T target;

    /**
     * All lookups run at construction, so a holder is fully bound as soon as ButterKnife.bind
     * returns; the description strings name the field in error messages.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mIvItemActivityCampusQrganizationHead = finder.findRequiredViewAsType(source, R.id.iv_item_activity_campus_qrganization_head, "field 'mIvItemActivityCampusQrganizationHead'", ImageView.class);
      target.mTvItemActivityCampusQrganizationName = finder.findRequiredViewAsType(source, R.id.tv_item_activity_campus_qrganization_name, "field 'mTvItemActivityCampusQrganizationName'", TextView.class);
      target.mTvItemActivityCampusQrganizationNum = finder.findRequiredViewAsType(source, R.id.tv_item_activity_campus_qrganization_num, "field 'mTvItemActivityCampusQrganizationNum'", TextView.class);
      target.mTvItemActivityCampusQrganizationContent = finder.findRequiredViewAsType(source, R.id.tv_item_activity_campus_qrganization_content, "field 'mTvItemActivityCampusQrganizationContent'", TextView.class);
      target.mRvItemActivityCampusQrganization = finder.findRequiredViewAsType(source, R.id.rv_item_activity_campus_qrganization, "field 'mRvItemActivityCampusQrganization'", RecyclerView.class);
      target.mBtItemActivityCampusQrganization = finder.findRequiredViewAsType(source, R.id.bt_item_activity_campus_qrganization, "field 'mBtItemActivityCampusQrganization'", Button.class);
    }

    /**
     * Nulls the fields in the order they were set, then drops the target, which makes any later
     * unbind throw.
     */
    @Override public void unbind() {
      T target = this.target;
      // Guards against a second call, since target is null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mIvItemActivityCampusQrganizationHead = null;
      target.mTvItemActivityCampusQrganizationName = null;
      target.mTvItemActivityCampusQrganizationNum = null;
      target.mTvItemActivityCampusQrganizationContent = null;
      target.mRvItemActivityCampusQrganization = null;
      target.mBtItemActivityCampusQrganization = null;

      this.target = null;
    }
  }
}
