/*
 * Binds the feedback page's header frame, text box and submit button into
 * MySetingFeedbackActivity, and sends submit taps to its no-argument onClick. unbind nulls the
 * three fields, removes the submit listener and clears target, so a second call throws.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class MySetingFeedbackActivity$$ViewBinder<T extends MySetingFeedbackActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MySetingFeedbackActivity> implements Unbinder {
    protected T target;

    /**
     * The submit button's view, held so unbind can clear its listener.
     */
    private View view2131231133;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mFlActivityMySetingFeedback = finder.findRequiredViewAsType(source, R.id.fl_activity_my_seting_feedback, "field 'mFlActivityMySetingFeedback'", FrameLayout.class);
      target.mEtActivityMySetingFeedback = finder.findRequiredViewAsType(source, R.id.et_activity_my_seting_feedback, "field 'mEtActivityMySetingFeedback'", EditText.class);
      // One lookup supplies both the field and the click target. A missing id throws with a
      // message naming both.
      view = finder.findRequiredView(source, R.id.bt_activity_my_seting_feedback_submit, "field 'mBtActivityMySetingFeedbackSubmit' and method 'onClick'");
      target.mBtActivityMySetingFeedbackSubmit = finder.castView(view, R.id.bt_activity_my_seting_feedback_submit, "field 'mBtActivityMySetingFeedbackSubmit'");
      view2131231133 = view;
      // Debouncing drops taps that arrive before clicks are re-enabled on the main thread, so a
      // fast double tap normally submits once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // Guards against a second unbind, whose cleared view field would fail below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlActivityMySetingFeedback = null;
      target.mEtActivityMySetingFeedback = null;
      target.mBtActivityMySetingFeedbackSubmit = null;

      view2131231133.setOnClickListener(null);
      view2131231133 = null;

      this.target = null;
    }
  }
}
