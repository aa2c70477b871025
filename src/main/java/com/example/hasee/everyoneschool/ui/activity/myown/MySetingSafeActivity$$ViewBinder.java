/*
 * Binds six view fields of MySetingSafeActivity to views found in a source by resource id, and
 * routes clicks on three of those views to the activity's onClick. bind only creates an
 * InnerUnbinder, whose constructor does every lookup in a fixed order. The three clickable rows
 * are also kept in the unbinder's own fields, so that unbind can detach their listeners. unbind
 * clears the activity's fields and those listeners, then drops the target, so a second call
 * throws.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class MySetingSafeActivity$$ViewBinder<T extends MySetingSafeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The caller must keep the returned unbinder, because it alone can later undo these bindings.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MySetingSafeActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the change-password row so unbind can remove its listener; the next two fields do the
     * same for the wallet and payment rows.
     */
    private View view2131624524;

    private View view2131624525;

    private View view2131624526;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names both the field and onClick, and a lookup that finds no view
      // fails with it rather than returning null.
      view = finder.findRequiredView(source, R.id.ll_activity_seting_safe_change_password, "field 'mLlActivitySetingSafeChangePassword' and method 'onClick'");
      target.mLlActivitySetingSafeChangePassword = finder.castView(view, R.id.ll_activity_seting_safe_change_password, "field 'mLlActivitySetingSafeChangePassword'");
      view2131624524 = view;
      // Each row's click reaches the activity's onClick with the clicked view, and onClick then
      // picks the screen to open by that view's id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Looks up and casts in one step; the image views and the frame get no listener, so they
      // need no saved reference.
      target.mIvActivitySetingMessage = finder.findRequiredViewAsType(source, R.id.iv_activity_seting_message, "field 'mIvActivitySetingMessage'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_activity_seting_safe_wallet_password, "field 'mLlActivitySetingSafeWalletPassword' and method 'onClick'");
      target.mLlActivitySetingSafeWalletPassword = finder.castView(view, R.id.ll_activity_seting_safe_wallet_password, "field 'mLlActivitySetingSafeWalletPassword'");
      view2131624525 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mIvActivitySetingAboutUs = finder.findRequiredViewAsType(source, R.id.iv_activity_seting_about_us, "field 'mIvActivitySetingAboutUs'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_activity_seting_safe_payment_password, "field 'mLlActivitySetingSafePaymentPassword' and method 'onClick'");
      target.mLlActivitySetingSafePaymentPassword = finder.castView(view, R.id.ll_activity_seting_safe_payment_password, "field 'mLlActivitySetingSafePaymentPassword'");
      view2131624526 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // After this line all six fields are set, which onCreate relies on when it passes this frame
      // to setHead.
      target.mFlActivitySetingSafe = finder.findRequiredViewAsType(source, R.id.fl_activity_seting_safe, "field 'mFlActivitySetingSafe'", FrameLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks bindings already cleared, so a repeated unbind fails loudly instead of
      // touching null views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLlActivitySetingSafeChangePassword = null;
      target.mIvActivitySetingMessage = null;
      target.mLlActivitySetingSafeWalletPassword = null;
      target.mIvActivitySetingAboutUs = null;
      target.mLlActivitySetingSafePaymentPassword = null;
      target.mFlActivitySetingSafe = null;

      // Listeners are removed before the references are dropped, so the rows stop holding
      // listeners that capture the activity.
      view2131624524.setOnClickListener(null);
      view2131624524 = null;
      view2131624525.setOnClickListener(null);
      view2131624525 = null;
      view2131624526.setOnClickListener(null);
      view2131624526 = null;

      // Clearing target last is what makes the null check above reject any later call.
      this.target = null;
    }
  }
}
