/*
 * Connects the pay-password screen's views to the activity's fields by resource id and routes taps
 * on the forget-password text to the activity's onClick method. bind creates an InnerUnbinder, and
 * its constructor does every lookup at once. That unbinder keeps the target and the one view that
 * has a listener, so unbind can clear the fields and detach the listener later. unbind may run
 * only once: a second call finds the target already null and throws IllegalStateException.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class SetPayPasswordActivity$$ViewBinder<T extends SetPayPasswordActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SetPayPasswordActivity> implements Unbinder {
    protected T target;

    /**
     * This is the only view given a listener, so it is kept here for unbind to detach.
     */
    private View view2131624750;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup throws, naming the field in its message, if the id is missing from the
      // layout or the view has another type.
      target.mFlActivitySetPayPassword = finder.findRequiredViewAsType(source, R.id.fl_activity_set_pay_password, "field 'mFlActivitySetPayPassword'", FrameLayout.class);
      target.mTvSetPayPassword1 = finder.findRequiredViewAsType(source, R.id.tv_set_pay_password1, "field 'mTvSetPayPassword1'", TextView.class);
      target.mTvSetPayPassword2 = finder.findRequiredViewAsType(source, R.id.tv_set_pay_password2, "field 'mTvSetPayPassword2'", TextView.class);
      target.mTvSetPayPassword3 = finder.findRequiredViewAsType(source, R.id.tv_set_pay_password3, "field 'mTvSetPayPassword3'", TextView.class);
      target.mTvSetPayPassword4 = finder.findRequiredViewAsType(source, R.id.tv_set_pay_password4, "field 'mTvSetPayPassword4'", TextView.class);
      target.mTvSetPayPassword5 = finder.findRequiredViewAsType(source, R.id.tv_set_pay_password5, "field 'mTvSetPayPassword5'", TextView.class);
      target.mTvSetPayPassword6 = finder.findRequiredViewAsType(source, R.id.tv_set_pay_password6, "field 'mTvSetPayPassword6'", TextView.class);
      // The view is fetched uncast first because the same view serves both as the field and as the
      // click source.
      view = finder.findRequiredView(source, R.id.tv_set_pay_password_forget, "field 'mTvSetPayPasswordForget' and method 'onClick'");
      target.mTvSetPayPasswordForget = finder.castView(view, R.id.tv_set_pay_password_forget, "field 'mTvSetPayPasswordForget'");
      view2131624750 = view;
      // The debouncing listener filters repeated clicks that arrive in quick succession before it
      // calls into the activity.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
      target.mLinearPass = finder.findRequiredViewAsType(source, R.id.linear_pass, "field 'mLinearPass'", LinearLayout.class);
      target.mGvSetPayPasswordKeyboard = finder.findRequiredViewAsType(source, R.id.gv_set_pay_password_keyboard, "field 'mGvSetPayPasswordKeyboard'", GridView.class);
      target.mTvSetPayPasswordReminder = finder.findRequiredViewAsType(source, R.id.tv_set_pay_password_reminder, "field 'mTvSetPayPasswordReminder'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlActivitySetPayPassword = null;
      target.mTvSetPayPassword1 = null;
      target.mTvSetPayPassword2 = null;
      target.mTvSetPayPassword3 = null;
      target.mTvSetPayPassword4 = null;
      target.mTvSetPayPassword5 = null;
      target.mTvSetPayPassword6 = null;
      target.mTvSetPayPasswordForget = null;
      target.mLinearPass = null;
      target.mGvSetPayPasswordKeyboard = null;
      target.mTvSetPayPasswordReminder = null;

      // Detaching the listener drops the anonymous listener's hold on the activity before the
      // reference itself is cleared.
      view2131624750.setOnClickListener(null);
      view2131624750 = null;

      this.target = null;
    }
  }
}
