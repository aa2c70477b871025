/*
 * Binds ChangePhoneActivity's four views and sends taps on the next button to the activity's
 * no-argument onClick. Only that button is kept in its own field, so that unbind can remove its
 * listener. unbind then nulls the four fields and the target, and a second call throws.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class ChangePhoneActivity$$ViewBinder<T extends ChangePhoneActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ChangePhoneActivity> implements Unbinder {
    protected T target;

    /**
     * The next button, kept only so that unbind can detach its listener.
     */
    private View view2131230866;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // These are required lookups: a missing id or a wrong view class fails here, and the message
      // names the field.
      target.mFlActivityChangePhone = finder.findRequiredViewAsType(source, R.id.fl_activity_change_phone, "field 'mFlActivityChangePhone'", FrameLayout.class);
      target.mTvActivityChangePhoneNum = finder.findRequiredViewAsType(source, R.id.tv_activity_change_phone_num, "field 'mTvActivityChangePhoneNum'", TextView.class);
      target.mEtActivityChangePhonePwd = finder.findRequiredViewAsType(source, R.id.et_activity_change_phone_pwd, "field 'mEtActivityChangePhonePwd'", EditText.class);
      view = finder.findRequiredView(source, R.id.bt_activity_change_phone_next, "field 'mBtActivityChangePhoneNext' and method 'onClick'");
      target.mBtActivityChangePhoneNext = finder.castView(view, R.id.bt_activity_change_phone_next, "field 'mBtActivityChangePhoneNext'");
      view2131230866 = view;
      // The clicked View is dropped because onClick takes no argument; debouncing filters out
      // rapid repeat taps.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlActivityChangePhone = null;
      target.mTvActivityChangePhoneNum = null;
      target.mEtActivityChangePhonePwd = null;
      target.mBtActivityChangePhoneNext = null;

      // Removing the listener releases the target it captured before the reference is dropped.
      view2131230866.setOnClickListener(null);
      view2131230866 = null;

      this.target = null;
    }
  }
}
