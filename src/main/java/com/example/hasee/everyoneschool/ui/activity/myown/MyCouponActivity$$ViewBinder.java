/*
 * Binds MyCouponActivity's header container and coupon layout by id, with no click handling.
 * unbind nulls both fields and the target, and throws if it is called a second time.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class MyCouponActivity$$ViewBinder<T extends MyCouponActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyCouponActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Required lookups: a missing id or a different view class makes binding fail.
      target.mFlActivityMyCoupon = finder.findRequiredViewAsType(source, R.id.fl_activity_my_coupon, "field 'mFlActivityMyCoupon'", FrameLayout.class);
      target.mLlActivityMyCoupon = finder.findRequiredViewAsType(source, R.id.ll_activity_my_coupon, "field 'mLlActivityMyCoupon'", LinearLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlActivityMyCoupon = null;
      target.mLlActivityMyCoupon = null;

      this.target = null;
    }
  }
}
