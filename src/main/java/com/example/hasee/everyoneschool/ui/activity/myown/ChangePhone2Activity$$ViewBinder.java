/*
 * Wires the change-phone screen's views into the activity's fields and sends taps on the submit
 * button and the get-code text to the activity's onClick(View). The constructor does all lookups
 * against the given source in one pass and keeps the two clickable views. unbind reverses this: it
 * nulls each field, detaches both listeners and drops the target, so it can run only once per
 * binding.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

/**
 * Each bind call returns a fresh InnerUnbinder that holds its own target and views, so two
 * bindings never share state.
 */
public class ChangePhone2Activity$$ViewBinder<T extends ChangePhone2Activity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ChangePhone2Activity> implements Unbinder {
    /**
     * Non-null from construction until unbind. A null value marks the binding as cleared.
     */
    protected T target;

    /**
     * Holds the submit button so unbind can still detach its listener after the target's field has
     * been nulled.
     */
    private View view2131624114;

    /**
     * Holds the get-code text view, kept for the same reason as the submit button.
     */
    private View view2131624120;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup throws if the id is missing from source or the view is not of the
      // given class. The quoted text names the field in that error.
      target.mFlActivityChangePhone = finder.findRequiredViewAsType(source, R.id.fl_activity_change_phone, "field 'mFlActivityChangePhone'", FrameLayout.class);
      target.mEtActivityChangePhoneNum = finder.findRequiredViewAsType(source, R.id.et_activity_change_phone_num, "field 'mEtActivityChangePhoneNum'", EditText.class);
      target.mLlRetriecePasswordNum = finder.findRequiredViewAsType(source, R.id.ll_retriece_password_num, "field 'mLlRetriecePasswordNum'", LinearLayout.class);
      // Views that have a click handler are first found untyped, so the same View instance can be
      // cast into the field, stored, and given a listener.
      view = finder.findRequiredView(source, R.id.bt_activity_change_phone_submit, "field 'mBtActivityChangePhoneSubmit' and method 'onClick'");
      target.mBtActivityChangePhoneSubmit = finder.castView(view, R.id.bt_activity_change_phone_submit, "field 'mBtActivityChangePhoneSubmit'");
      view2131624114 = view;
      // The debouncing listener forwards the tap to target.onClick, which switches on the view id.
      // The captured final target stays reachable from this view until unbind removes the
      // listener.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mTvActivityChangePhoneShow = finder.findRequiredViewAsType(source, R.id.tv_activity_change_phone_show, "field 'mTvActivityChangePhoneShow'", TextView.class);
      target.mEdActivityChangePhoneCode = finder.findRequiredViewAsType(source, R.id.ed_activity_change_phone_code, "field 'mEdActivityChangePhoneCode'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_activity_change_phone_get_code, "field 'mTvActivityChangePhoneGetCode' and method 'onClick'");
      target.mTvActivityChangePhoneGetCode = finder.castView(view, R.id.tv_activity_change_phone_get_code, "field 'mTvActivityChangePhoneGetCode'");
      view2131624120 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mLlRetriecePasswordCode = finder.findRequiredViewAsType(source, R.id.ll_retriece_password_code, "field 'mLlRetriecePasswordCode'", LinearLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind fails fast instead of dereferencing views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlActivityChangePhone = null;
      target.mEtActivityChangePhoneNum = null;
      target.mLlRetriecePasswordNum = null;
      target.mBtActivityChangePhoneSubmit = null;
      target.mTvActivityChangePhoneShow = null;
      target.mEdActivityChangePhoneCode = null;
      target.mTvActivityChangePhoneGetCode = null;
      target.mLlRetriecePasswordCode = null;

      // Listeners are removed because each one captures target. Leaving them attached would keep
      // the activity reachable from its views.
      view2131624114.setOnClickListener(null);
      view2131624114 = null;
      view2131624120.setOnClickListener(null);
      view2131624120 = null;

      // Clearing target last both releases the activity and arms the guard at the top of this
      // method.
      this.target = null;
    }
  }
}
