/*
 * Extends LoginActivity's binder. The superclass constructor binds the inherited login fields
 * first, then this one adds the registration-success views and sends the login button's clicks to
 * the no-argument onClick. unbind mirrors this order: the superclass unbinds first, then this
 * class clears its own fields and detaches the button's listener.
 */
package com.example.hasee.everyoneschool.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.hasee.everyoneschool.R;

public class RegisterSuccessActivity$$ViewBinder<T extends RegisterSuccessActivity> extends LoginActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RegisterSuccessActivity> extends LoginActivity$$ViewBinder.InnerUnbinder<T> {
    private View view2131624675;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      // The superclass binding must run first because this class is a LoginActivity and relies on
      // those inherited fields.
      super(target, finder, source);

      target.mFlRegisterSuccessWelcomeTitle = finder.findRequiredViewAsType(source, R.id.fl_register_success_welcome_title, "field 'mFlRegisterSuccessWelcomeTitle'", FrameLayout.class);
      target.mTvActivityRealNameAuthenticationFruit = finder.findRequiredViewAsType(source, R.id.tv_activity_real_name_authentication_fruit, "field 'mTvActivityRealNameAuthenticationFruit'", TextView.class);
      target.mTvRegisterSuccessWelcome = finder.findRequiredViewAsType(source, R.id.tv_register_success_welcome, "field 'mTvRegisterSuccessWelcome'", TextView.class);
      target.mFlRegisterSuccessWelcomeCoupon = finder.findRequiredViewAsType(source, R.id.fl_register_success_welcome_coupon, "field 'mFlRegisterSuccessWelcomeCoupon'", RelativeLayout.class);
      View view;
      view = finder.findRequiredView(source, R.id.bt_register_success_login, "field 'mBtRegisterSuccessLogin' and method 'onClick'");
      target.mBtRegisterSuccessLogin = finder.castView(view, R.id.bt_register_success_login, "field 'mBtRegisterSuccessLogin'");
      view2131624675 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // This calls the no-argument onClick. The clicked view is not passed on because the
          // handler needs only the stored registration data.
          target.onClick();
        }
      });
    }

    @Override
    public void unbind() {
      // The target is copied before super.unbind, which clears this.target, so the fields below
      // can still be nulled.
      T target = this.target;
      super.unbind();

      target.mFlRegisterSuccessWelcomeTitle = null;
      target.mTvActivityRealNameAuthenticationFruit = null;
      target.mTvRegisterSuccessWelcome = null;
      target.mFlRegisterSuccessWelcomeCoupon = null;
      target.mBtRegisterSuccessLogin = null;

      // The stored button view is used because the field on the target was nulled just above.
      view2131624675.setOnClickListener(null);
      view2131624675 = null;

    }
  }
}
