/*
 * Wires the courier-application screen's views into ToBeACourierActivity fields, and routes clicks
 * on the agreement checkbox, the agreement text and the main button to its onClick. bind hands off
 * to InnerUnbinder, whose constructor looks up each view by id in source and fails if a required
 * view is missing or has the wrong type. The three clickable views are also kept in InnerUnbinder
 * so that unbind can detach their listeners. unbind may run only once, and after it the target
 * fields and the kept views are null.
 */
package com.example.hasee.everyoneschool.ui.activity.express;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class ToBeACourierActivity$$ViewBinder<T extends com.example.hasee.everyoneschool.ui.activity.express.ToBeACourierActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the three clickable views for the life of one binding. The other bound
   * views get no listener, so only the target's fields refer to them.
   */
  protected static class InnerUnbinder<T extends com.example.hasee.everyoneschool.ui.activity.express.ToBeACourierActivity> implements Unbinder {
    protected T target;

    private View cbAgreementView;

    private View tvAgreementView;

    private View btView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mFlActivityActivityToBeACourier = finder.findRequiredViewAsType(source, R.id.fl_activity_activity_to_be_a_courier, "field 'mFlActivityActivityToBeACourier'", FrameLayout.class);
      target.mIvActivityActivityToBeACourier = finder.findRequiredViewAsType(source, R.id.iv_activity_activity_to_be_a_courier, "field 'mIvActivityActivityToBeACourier'", ImageView.class);
      target.mTvActivityToBeACourierResult = finder.findRequiredViewAsType(source, R.id.tv_activity_to_be_a_courier_result, "field 'mTvActivityToBeACourierResult'", TextView.class);
      target.mTvActivityToBeACourierReason = finder.findRequiredViewAsType(source, R.id.tv_activity_to_be_a_courier_reason, "field 'mTvActivityToBeACourierReason'", TextView.class);
      // findRequiredView followed by castView is used instead of findRequiredViewAsType because
      // the raw View is also needed, both to attach the listener and to keep for unbind.
      view = finder.findRequiredView(source, R.id.cb_activity_to_be_a_courier_agreement, "field 'mCbActivityToBeACourierAgreement' and method 'onClick'");
      target.mCbActivityToBeACourierAgreement = (CheckBox) finder.castView(view, R.id.cb_activity_to_be_a_courier_agreement, "field 'mCbActivityToBeACourierAgreement'");
      cbAgreementView = view;
      // DebouncingOnClickListener filters out rapid repeat taps before calling doClick, so a
      // double tap on the agreement or the submit button reaches onClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mTvActivityToBeACourierMethod = finder.findRequiredViewAsType(source, R.id.tv_activity_to_be_a_courier_method, "field 'mTvActivityToBeACourierMethod'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_activity_to_be_a_courier_agreement, "field 'mTvActivityToBeACourierAgreement' and method 'onClick'");
      target.mTvActivityToBeACourierAgreement = (TextView) finder.castView(view, R.id.tv_activity_to_be_a_courier_agreement, "field 'mTvActivityToBeACourierAgreement'");
      tvAgreementView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_activity_to_be_a_courier, "field 'mBtActivityToBeACourier' and method 'onClick'");
      target.mBtActivityToBeACourier = (Button) finder.castView(view, R.id.bt_activity_to_be_a_courier, "field 'mBtActivityToBeACourier'");
      btView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mLlActivityToBeACourierAgreement = finder.findRequiredViewAsType(source, R.id.ll_activity_to_be_a_courier_agreement, "field 'mLlActivityToBeACourierAgreement'", LinearLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws, so each bind must be paired with exactly one
      // unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlActivityActivityToBeACourier = null;
      target.mIvActivityActivityToBeACourier = null;
      target.mTvActivityToBeACourierResult = null;
      target.mTvActivityToBeACourierReason = null;
      target.mCbActivityToBeACourierAgreement = null;
      target.mTvActivityToBeACourierMethod = null;
      target.mTvActivityToBeACourierAgreement = null;
      target.mBtActivityToBeACourier = null;
      target.mLlActivityToBeACourierAgreement = null;

      // Clearing the listeners means the views no longer hold the anonymous listeners, which
      // capture target and would otherwise keep the activity reachable after unbinding.
      cbAgreementView.setOnClickListener(null);
      cbAgreementView = null;
      tvAgreementView.setOnClickListener(null);
      tvAgreementView = null;
      btView.setOnClickListener(null);
      btView = null;

      // target is cleared last; its null value is what the check at the top of unbind tests.
      this.target = null;
    }
  }
}
