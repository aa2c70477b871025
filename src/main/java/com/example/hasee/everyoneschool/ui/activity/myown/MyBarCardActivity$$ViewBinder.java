/*
 * Binds the header container, the ViewPager and its TabPageIndicator to MyBarCardActivity, and
 * clears them again on unbind. No listeners are set, so unbinding only nulls the three fields and
 * the target.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;
import com.viewpagerindicator.TabPageIndicator;

public class MyBarCardActivity$$ViewBinder<T extends MyBarCardActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyBarCardActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the id is missing or the view has another class, and the message
      // names the field.
      target.mFlActivityMyBarCard = finder.findRequiredViewAsType(source, R.id.fl_activity_my_bar_card, "field 'mFlActivityMyBarCard'", FrameLayout.class);
      target.mVpActivityMyBarCardInof = finder.findRequiredViewAsType(source, R.id.vp_activity_my_bar_card_inof, "field 'mVpActivityMyBarCardInof'", ViewPager.class);
      target.mTpActivityMyBarCardInof = finder.findRequiredViewAsType(source, R.id.tp_activity_my_bar_card_inof, "field 'mTpActivityMyBarCardInof'", TabPageIndicator.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind throws instead of running again on a target that is already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlActivityMyBarCard = null;
      target.mVpActivityMyBarCardInof = null;
      target.mTpActivityMyBarCardInof = null;

      this.target = null;
    }
  }
}
