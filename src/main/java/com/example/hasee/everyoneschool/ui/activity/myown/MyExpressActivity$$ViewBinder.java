/*
 * Wires the views of MyExpressActivity's layout into its fields and sends taps on both tabs to its
 * onClick(View). bind creates an InnerUnbinder, and its constructor does every lookup at once.
 * unbind later nulls the fields, detaches the two tab listeners and clears target, so it can run
 * only once.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class MyExpressActivity$$ViewBinder<T extends MyExpressActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyExpressActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the issue tab's view so unbind can remove its click listener; the next field does the
     * same for the send tab.
     */
    private View view2131231094;
    private View view2131231095;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mFlActivityMyExpress = finder.findRequiredViewAsType(source, R.id.fl_activity_my_express, "field 'mFlActivityMyExpress'", FrameLayout.class);
      // findRequiredView throws if the id is absent from source, so a layout missing either tab
      // fails at bind time rather than on the first tap.
      view = finder.findRequiredView(source, R.id.tv_activity_my_express_issue, "field 'mTvActivityMyExpressIssue' and method 'onClick'");
      target.mTvActivityMyExpressIssue = finder.castView(view, R.id.tv_activity_my_express_issue, "field 'mTvActivityMyExpressIssue'");
      view2131231094 = view;
      // DebouncingOnClickListener drops taps that arrive before clicks are re-enabled on the main
      // thread, so a fast double tap on a tab normally reloads once. Both tabs call the same
      // onClick, which switches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_activity_my_express_send, "field 'mTvActivityMyExpressSend' and method 'onClick'");
      target.mTvActivityMyExpressSend = finder.castView(view, R.id.tv_activity_my_express_send, "field 'mTvActivityMyExpressSend'");
      view2131231095 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mRvActivityMyExpress = finder.findRequiredViewAsType(source, R.id.rv_activity_my_express, "field 'mRvActivityMyExpress'", RecyclerView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws here, before it can call setOnClickListener
      // on the already cleared view fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlActivityMyExpress = null;
      target.mTvActivityMyExpressIssue = null;
      target.mTvActivityMyExpressSend = null;
      target.mRvActivityMyExpress = null;

      // Removing the listeners means the views no longer hold the anonymous listeners, which
      // captured target.
      view2131231094.setOnClickListener(null);
      view2131231094 = null;
      view2131231095.setOnClickListener(null);
      view2131231095 = null;

      this.target = null;
    }
  }
}
