/*
 * Looks up the thirteen views of DetailedDeliveryActivity by id and assigns each to the matching
 * field of the activity, then clears them all again on unbind. bind just creates an InnerUnbinder,
 * whose constructor performs the lookups against the given source. No click handlers are attached
 * here, so the unbinder keeps only the target and needs no view references of its own. unbind is
 * single-use: after it runs, the target is null and a second call throws IllegalStateException.
 */
package com.example.hasee.everyoneschool.ui.activity.delivery;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

// Generated code from Butter Knife. Do not modify!
public class DetailedDeliveryActivity$$ViewBinder<T extends DetailedDeliveryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder is the handle the caller keeps for clearing these fields later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DetailedDeliveryActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so a layout lacking one of these ids, or holding a different view
      // type under it, fails binding at that line.
      target.mFlDetailedDelivery = finder.findRequiredViewAsType(source, R.id.fl_detailed_delivery, "field 'mFlDetailedDelivery'", FrameLayout.class);
      // Bound as an ImageView, matching the field's declared type, even though the id and field
      // share the tv prefix of the text views.
      target.mTvDetailedDeliveryHead = finder.findRequiredViewAsType(source, R.id.tv_detailed_delivery_head, "field 'mTvDetailedDeliveryHead'", ImageView.class);
      target.mTvDetailedDeliveryName = finder.findRequiredViewAsType(source, R.id.tv_detailed_delivery_name, "field 'mTvDetailedDeliveryName'", TextView.class);
      target.mRlIssueDelivery = finder.findRequiredViewAsType(source, R.id.rl_issue_delivery, "field 'mRlIssueDelivery'", LinearLayout.class);
      target.mTvDetailedDeliveryConsignee = finder.findRequiredViewAsType(source, R.id.tv_detailed_delivery_consignee, "field 'mTvDetailedDeliveryConsignee'", TextView.class);
      target.mTvDetailedDeliveryReceivingPhone = finder.findRequiredViewAsType(source, R.id.tv_detailed_delivery_receiving_phone, "field 'mTvDetailedDeliveryReceivingPhone'", TextView.class);
      target.mTvDetailedDeliveryExpressName = finder.findRequiredViewAsType(source, R.id.tv_detailed_delivery_express_name, "field 'mTvDetailedDeliveryExpressName'", TextView.class);
      target.mTvDetailedDeliveryNum = finder.findRequiredViewAsType(source, R.id.tv_detailed_delivery_num, "field 'mTvDetailedDeliveryNum'", TextView.class);
      // These ids carry an issue_delivery prefix but are looked up in the same source, so the
      // activity's layout must define them too.
      target.mTvIssueDeliveryCollectAddress = finder.findRequiredViewAsType(source, R.id.tv_issue_delivery_collect_address, "field 'mTvIssueDeliveryCollectAddress'", TextView.class);
      target.mTvIssueDeliveryTime = finder.findRequiredViewAsType(source, R.id.tv_issue_delivery_time, "field 'mTvIssueDeliveryTime'", TextView.class);
      target.mTvDetailedDeliveryAddress = finder.findRequiredViewAsType(source, R.id.tv_detailed_delivery_address, "field 'mTvDetailedDeliveryAddress'", TextView.class);
      target.mTvIssueDeliveryName = finder.findRequiredViewAsType(source, R.id.tv_issue_delivery_name, "field 'mTvIssueDeliveryName'", TextView.class);
      target.mTvDetailedDeliveryComments = finder.findRequiredViewAsType(source, R.id.tv_detailed_delivery_comments, "field 'mTvDetailedDeliveryComments'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means bindings were already cleared; repeating unbind fails instead of doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every field drops the activity's references into a view hierarchy that is being
      // discarded.
      target.mFlDetailedDelivery = null;
      target.mTvDetailedDeliveryHead = null;
      target.mTvDetailedDeliveryName = null;
      target.mRlIssueDelivery = null;
      target.mTvDetailedDeliveryConsignee = null;
      target.mTvDetailedDeliveryReceivingPhone = null;
      target.mTvDetailedDeliveryExpressName = null;
      target.mTvDetailedDeliveryNum = null;
      target.mTvIssueDeliveryCollectAddress = null;
      target.mTvIssueDeliveryTime = null;
      target.mTvDetailedDeliveryAddress = null;
      target.mTvIssueDeliveryName = null;
      target.mTvDetailedDeliveryComments = null;

      // Cleared last so that a repeated unbind reaches the check above.
      this.target = null;
    }
  }
}
