/*
 * Connects the wallet gesture-password screen's five views to the activity's fields by resource
 * id, including the custom GestureLockView, and routes taps on the forget button to the activity's
 * onClick method. The InnerUnbinder constructor does all the lookups at once. It keeps the target
 * and the one view that has a listener, so unbind can clear them. unbind may run only once: a
 * second call throws IllegalStateException because the target is already null.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.ui.view.GestureLockView;

public class SetWalletPasswordActivity$$ViewBinder<T extends SetWalletPasswordActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SetWalletPasswordActivity> implements Unbinder {
    protected T target;

    /**
     * This is the only view given a listener, so it is kept here for unbind to detach.
     */
    private View view2131624758;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mFlActivitySetWalletPassword = finder.findRequiredViewAsType(source, R.id.fl_activity_set_wallet_password, "field 'mFlActivitySetWalletPassword'", FrameLayout.class);
      // The lookup fails with an exception if the id is missing or the view is not a
      // GestureLockView.
      target.mGvActivitySetWalletPassword = finder.findRequiredViewAsType(source, R.id.gv_activity_set_wallet_password, "field 'mGvActivitySetWalletPassword'", GestureLockView.class);
      view = finder.findRequiredView(source, R.id.bt_activity_set_wallet_forget_password, "field 'mBtActivitySetWalletForgetPassword' and method 'onClick'");
      // The view is cast to the field's declared type, Button, after it has been fetched uncast
      // for the listener.
      target.mBtActivitySetWalletForgetPassword = finder.castView(view, R.id.bt_activity_set_wallet_forget_password, "field 'mBtActivitySetWalletForgetPassword'");
      view2131624758 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
      target.mTvActivitySetWalletPassword = finder.findRequiredViewAsType(source, R.id.tv_activity_set_wallet_password, "field 'mTvActivitySetWalletPassword'", TextView.class);
      target.mIvActivitySetWalletHead = finder.findRequiredViewAsType(source, R.id.iv_activity_set_wallet_head, "field 'mIvActivitySetWalletHead'", ImageView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlActivitySetWalletPassword = null;
      target.mGvActivitySetWalletPassword = null;
      target.mBtActivitySetWalletForgetPassword = null;
      target.mTvActivitySetWalletPassword = null;
      target.mIvActivitySetWalletHead = null;

      // Detaching the listener drops the anonymous listener's hold on the activity.
      view2131624758.setOnClickListener(null);
      view2131624758 = null;

      // A null target marks the bindings as cleared, so a later unbind call throws.
      this.target = null;
    }
  }
}
