/*
 * Attaches the six views of the two-wheel picker holder to its fields and detaches them again.
 * bind hands the work to an InnerUnbinder, whose constructor looks up each id in source through
 * the Finder and writes it to the target; calling unbind on the returned object nulls the same six
 * fields and then its own target reference.
 */
package com.example.hasee.everyoneschool.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.ui.view.WheelViewText;

public class BaseActivity$WheelView2ViewHolder$$ViewBinder<T extends BaseActivity.WheelView2ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BaseActivity.WheelView2ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      // Storing the target is what lets unbind reach the holder later.
      this.target = target;

      target.mTvCommonWindowWheelCenter = finder.findRequiredViewAsType(source, R.id.tv_common_window_wheel_center, "field 'mTvCommonWindowWheelCenter'", TextView.class);
      // Both wheels are WheelViewText and are looked up by separate ids, so the layout must
      // contain both wt_common_window_wheel1 and wt_common_window_wheel2.
      target.mWtCommonWindowWheel1 = finder.findRequiredViewAsType(source, R.id.wt_common_window_wheel1, "field 'mWtCommonWindowWheel1'", WheelViewText.class);
      target.mWtCommonWindowWheel2 = finder.findRequiredViewAsType(source, R.id.wt_common_window_wheel2, "field 'mWtCommonWindowWheel2'", WheelViewText.class);
      target.mTvCommonWindowWheelLeft = finder.findRequiredViewAsType(source, R.id.tv_common_window_wheel_left, "field 'mTvCommonWindowWheelLeft'", TextView.class);
      target.mTop = finder.findRequiredViewAsType(source, R.id.top, "field 'mTop'", RelativeLayout.class);
      target.mTvCommonWindowWheelRight = finder.findRequiredViewAsType(source, R.id.tv_common_window_wheel_right, "field 'mTvCommonWindowWheelRight'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so the call throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvCommonWindowWheelCenter = null;
      target.mWtCommonWindowWheel1 = null;
      target.mWtCommonWindowWheel2 = null;
      target.mTvCommonWindowWheelLeft = null;
      target.mTop = null;
      target.mTvCommonWindowWheelRight = null;

      // Dropping the reference last is what makes the check above catch a repeated call.
      this.target = null;
    }
  }
}
