/*
 * Binds the header, type label, content field and submit button of a RegisterActivity3 with
 * ButterKnife, and sends clicks on the label and the button to the activity's onClick(View). The
 * two clickable views are kept in their own fields, so unbind can detach their listeners after
 * nulling the four view fields. target is cleared last, so a second unbind throws.
 */
package com.example.hasee.everyoneschool.ui.activity.login;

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

public class RegisterActivity3$$ViewBinder<T extends RegisterActivity3> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RegisterActivity3> implements Unbinder {
    protected T target;

    private View view2131231248;
    private View view2131231250;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mFlRegister3Head = finder.findRequiredViewAsType(source, R.id.fl_register3_head, "field 'mFlRegister3Head'", FrameLayout.class);
      // The type label is clickable as well as bound, because tapping it opens the type picker.
      view = finder.findRequiredView(source, R.id.tv_register3_topy, "field 'mTvRegister3Topy' and method 'onClick'");
      target.mTvRegister3Topy = finder.castView(view, R.id.tv_register3_topy, "field 'mTvRegister3Topy'");
      view2131231248 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The content field is bound without a listener; its text is read only when submit is
      // clicked.
      target.mEtRegister3Content = finder.findRequiredViewAsType(source, R.id.et_register3_content, "field 'mEtRegister3Content'", EditText.class);
      view = finder.findRequiredView(source, R.id.bt_register3_submit, "field 'mBtRegister3Submit' and method 'onClick'");
      target.mBtRegister3Submit = finder.castView(view, R.id.bt_register3_submit, "field 'mBtRegister3Submit'");
      view2131231250 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlRegister3Head = null;
      target.mTvRegister3Topy = null;
      target.mEtRegister3Content = null;
      target.mBtRegister3Submit = null;

      // Both listeners are removed so a click after unbind cannot call onClick on a target whose
      // fields are null.
      view2131231248.setOnClickListener(null);
      view2131231248 = null;
      view2131231250.setOnClickListener(null);
      view2131231250 = null;

      this.target = null;
    }
  }
}
