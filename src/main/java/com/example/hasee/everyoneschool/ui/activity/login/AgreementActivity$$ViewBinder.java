/*
 * Finds the header frame, title and content views of an AgreementActivity with ButterKnife and
 * assigns them to its fields. unbind nulls the same three fields and then clears target, so
 * calling unbind twice throws IllegalStateException.
 */
package com.example.hasee.everyoneschool.ui.activity.login;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class AgreementActivity$$ViewBinder<T extends AgreementActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AgreementActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup requires the view to exist with the given type; otherwise binding fails and
      // the message names the field.
      target.mFlAgreementHead = finder.findRequiredViewAsType(source, R.id.fl_agreement_head, "field 'mFlAgreementHead'", FrameLayout.class);
      target.mTvAgreementTitle = finder.findRequiredViewAsType(source, R.id.tv_agreement_title, "field 'mTvAgreementTitle'", TextView.class);
      target.mTvAgreementContent = finder.findRequiredViewAsType(source, R.id.tv_agreement_content, "field 'mTvAgreementContent'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlAgreementHead = null;
      target.mTvAgreementTitle = null;
      target.mTvAgreementContent = null;

      this.target = null;
    }
  }
}
