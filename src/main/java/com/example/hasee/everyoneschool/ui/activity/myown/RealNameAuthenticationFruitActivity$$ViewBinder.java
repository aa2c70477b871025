/*
 * Binds RealNameAuthenticationFruitActivity's five view fields from its layout and routes its
 * button's clicks to the target's onClick(), which takes no arguments. unbind clears those fields
 * and detaches the listener, and it can succeed only once per bind.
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

// Generated code from Butter Knife. Do not modify!
public class RealNameAuthenticationFruitActivity$$ViewBinder<T extends RealNameAuthenticationFruitActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RealNameAuthenticationFruitActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the button so unbind can detach its listener after the target field is cleared.
     */
    private View submitView;

    /**
     * Each required lookup throws an exception naming the field if the id is missing or the view
     * has another type.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mFlActivityRealNameAuthenticationFruit = finder.findRequiredViewAsType(source, R.id.fl_activity_real_name_authentication_fruit, "field 'mFlActivityRealNameAuthenticationFruit'", FrameLayout.class);
      target.mIvActivityRealNameAuthenticationFruit = finder.findRequiredViewAsType(source, R.id.iv_activity_real_name_authentication_fruit, "field 'mIvActivityRealNameAuthenticationFruit'", ImageView.class);
      target.mTvActivityRealNameAuthenticationFruit = finder.findRequiredViewAsType(source, R.id.tv_activity_real_name_authentication_fruit, "field 'mTvActivityRealNameAuthenticationFruit'", TextView.class);
      target.mTvRegisterSuccessWelcome = finder.findRequiredViewAsType(source, R.id.tv_register_success_welcome, "field 'mTvRegisterSuccessWelcome'", TextView.class);
      View view = finder.findRequiredView(source, R.id.bt_activity_real_name_authentication_submit, "field 'mBtActivityRealNameAuthenticationSubmit' and method 'onClick'");
      target.mBtActivityRealNameAuthenticationSubmit = (Button) finder.castView(view, R.id.bt_activity_real_name_authentication_submit, "field 'mBtActivityRealNameAuthenticationSubmit'");
      submitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is not passed on, because the target's onClick takes no parameter and
          // only this one view is bound to it.
          target.onClick();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call to unbind ends here with an exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlActivityRealNameAuthenticationFruit = null;
      target.mIvActivityRealNameAuthenticationFruit = null;
      target.mTvActivityRealNameAuthenticationFruit = null;
      target.mTvRegisterSuccessWelcome = null;
      target.mBtActivityRealNameAuthenticationSubmit = null;

      submitView.setOnClickListener(null);
      submitView = null;

      // Clearing target last makes any later unbind fail at the check above.
      this.target = null;
    }
  }
}
