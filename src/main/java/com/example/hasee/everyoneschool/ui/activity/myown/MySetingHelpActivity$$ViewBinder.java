/*
 * Binds the help page's header frame, and the LinearLayout that receives the help rows, into
 * MySetingHelpActivity. There are no click bindings, so unbind only nulls the two fields and
 * target, and a repeated call throws.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class MySetingHelpActivity$$ViewBinder<T extends MySetingHelpActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MySetingHelpActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mFlActivityMySetingHelp = finder.findRequiredViewAsType(source, R.id.fl_activity_my_seting_help, "field 'mFlActivityMySetingHelp'", FrameLayout.class);
      // addHelp later adds every help row to this layout, so the id must exist or binding throws.
      target.mLlActivityMySetingHelp = finder.findRequiredViewAsType(source, R.id.ll_activity_my_seting_help, "field 'mLlActivityMySetingHelp'", LinearLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlActivityMySetingHelp = null;
      target.mLlActivityMySetingHelp = null;

      this.target = null;
    }
  }
}
