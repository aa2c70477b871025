/*
 * Binds ForgetWalletActivity's header container, password field and submit button, and sends
 * submit taps to the activity's no-argument onClick. The submit button is also held in its own
 * field so that unbind can take its listener off. unbind then nulls the three fields and the
 * target, and throws if it is called again.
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

public class ForgetWalletActivity$$ViewBinder<T extends ForgetWalletActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ForgetWalletActivity> implements Unbinder {
    protected T target;

    /**
     * The submit button reference, used only by unbind.
     */
    private View view2131230960;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Required lookups fail if the id is absent or the view has a different class.
      target.mFlActivityForgetWallet = finder.findRequiredViewAsType(source, R.id.fl_activity_forget_wallet, "field 'mFlActivityForgetWallet'", FrameLayout.class);
      target.mEtActivityForgetWalletPwd = finder.findRequiredViewAsType(source, R.id.et_activity_forget_wallet_pwd, "field 'mEtActivityForgetWalletPwd'", EditText.class);
      view = finder.findRequiredView(source, R.id.bt_activity_forget_wallet_submit, "field 'mBtActivityForgetWalletSubmit' and method 'onClick'");
      target.mBtActivityForgetWalletSubmit = finder.castView(view, R.id.bt_activity_forget_wallet_submit, "field 'mBtActivityForgetWalletSubmit'");
      view2131230960 = view;
      // Debouncing filters out rapid repeat taps before they reach onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlActivityForgetWallet = null;
      target.mEtActivityForgetWalletPwd = null;
      target.mBtActivityForgetWalletSubmit = null;

      view2131230960.setOnClickListener(null);
      view2131230960 = null;

      this.target = null;
    }
  }
}
