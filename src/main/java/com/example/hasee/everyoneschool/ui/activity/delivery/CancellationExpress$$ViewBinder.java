/*
 * Binds the cancel-order screen's container and submit button to CancellationExpress fields and
 * sends submit clicks to its no-argument onClick. bind creates an InnerUnbinder that does the
 * lookups and attaches a debouncing listener, keeping the button in a private View field; unbind
 * clears both target fields, removes that listener and drops the target, and throws if called a
 * second time.
 */
package com.example.hasee.everyoneschool.ui.activity.delivery;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class CancellationExpress$$ViewBinder<T extends CancellationExpress> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CancellationExpress> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listener after the target's button field is nulled.
     */
    private View view2131230854;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mFlActivityCancellationExpress = finder.findRequiredViewAsType(source, R.id.fl_activity_cancellation_express, "field 'mFlActivityCancellationExpress'", FrameLayout.class);
      // The button is found once and used both for the field and for the listener, so both refer
      // to the same view.
      view = finder.findRequiredView(source, R.id.bt_activity_cancellation_express_submit, "field 'mBtActivityCancellationExpressSubmit' and method 'onClick'");
      target.mBtActivityCancellationExpressSubmit = finder.castView(view, R.id.bt_activity_cancellation_express_submit, "field 'mBtActivityCancellationExpressSubmit'");
      view2131230854 = view;
      // The debouncing listener drops clicks that come too quickly after one another, which keeps
      // a fast double tap from sending two cancel requests.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlActivityCancellationExpress = null;
      target.mBtActivityCancellationExpressSubmit = null;

      // The listener is removed before the reference is dropped, so the button stops calling into
      // the target.
      view2131230854.setOnClickListener(null);
      view2131230854 = null;

      this.target = null;
    }
  }
}
