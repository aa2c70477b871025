/*
 * Attaches the five views of the single-wheel picker holder to its fields and detaches them again.
 * bind only builds an InnerUnbinder; its constructor does every lookup against source through the
 * Finder, and the Unbinder it returns is what the caller keeps to undo the binding later.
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

public class BaseActivity$WheelView1ViewHolder$$ViewBinder<T extends BaseActivity.WheelView1ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BaseActivity.WheelView1ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      // The target is kept so that unbind clears the same holder that was filled here.
      this.target = target;

      // Each lookup is required: a missing id or a view of another type fails here instead of
      // leaving the field null.
      target.mWtCommonWindowWheelCenter = finder.findRequiredViewAsType(source, R.id.wt_common_window_wheel_center, "field 'mWtCommonWindowWheelCenter'", TextView.class);
      target.mWtCommonWindowWheel = finder.findRequiredViewAsType(source, R.id.wt_common_window_wheel, "field 'mWtCommonWindowWheel'", WheelViewText.class);
      target.mWtCommonWindowWheelLeft = finder.findRequiredViewAsType(source, R.id.wt_common_window_wheel_left, "field 'mWtCommonWindowWheelLeft'", TextView.class);
      target.mTop = finder.findRequiredViewAsType(source, R.id.top, "field 'mTop'", RelativeLayout.class);
      target.mWtCommonWindowWheelRight = finder.findRequiredViewAsType(source, R.id.wt_common_window_wheel_right, "field 'mWtCommonWindowWheelRight'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // unbind works only once, because it ends by dropping target, so a second call finds null
      // and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields stops the holder from holding on to views of a layout that is gone.
      target.mWtCommonWindowWheelCenter = null;
      target.mWtCommonWindowWheel = null;
      target.mWtCommonWindowWheelLeft = null;
      target.mTop = null;
      target.mWtCommonWindowWheelRight = null;

      this.target = null;
    }
  }
}
