/*
 * Binds OpenWalletActivity's five views into its fields and sends clicks on the forget-password
 * TextView to the activity's no-argument onClick(). bind returns an InnerUnbinder whose
 * constructor does all the lookups. unbind nulls the fields, removes the single listener and
 * clears target, so calling it a second time throws.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.ui.view.GestureLockView;

public class OpenWalletActivity$$ViewBinder<T extends OpenWalletActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }
  
  protected static class InnerUnbinder<T extends OpenWalletActivity> implements Unbinder {
    protected T target;
    
    /**
     * Kept here so unbind can still remove the listener after the target's field has been nulled.
     */
    private View forgetView;
    
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;
      
      target.mFlActivityOpenWallet = finder.findRequiredViewAsType(source, R.id.fl_activity_open_wallet, "field 'mFlActivityOpenWallet'", FrameLayout.class);
      target.mTvActivityOpenWallet = finder.findRequiredViewAsType(source, R.id.tv_activity_open_wallet, "field 'mTvActivityOpenWallet'", TextView.class);
      target.mGvActivityOpenWallet = finder.findRequiredViewAsType(source, R.id.gv_activity_open_wallet, "field 'mGvActivityOpenWallet'", GestureLockView.class);
      View view;
      // The description names both the field and the method because one lookup serves both.
      view = finder.findRequiredView(source, R.id.tv_activity_open_wallet_forget, "field 'mTvActivityOpenWalletForget' and method 'onClick'");
      target.mTvActivityOpenWalletForget = finder.castView(view, R.id.tv_activity_open_wallet_forget, "field 'mTvActivityOpenWalletForget'");
      forgetView = view;
      // The debouncing listener drops clicks that arrive while an earlier one is still being
      // handled. The clicked view is discarded because the target's onClick takes no argument.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
      target.mIvActivityOpenWalletHead = finder.findRequiredViewAsType(source, R.id.iv_activity_open_wallet_head, "field 'mIvActivityOpenWalletHead'", ImageView.class);
    }
    
    @Override
    public void unbind() {
      T target = this.target;
      // After the first unbind target is null, so a repeat call ends here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      
      target.mFlActivityOpenWallet = null;
      target.mTvActivityOpenWallet = null;
      target.mGvActivityOpenWallet = null;
      target.mTvActivityOpenWalletForget = null;
      target.mIvActivityOpenWalletHead = null;
      
      forgetView.setOnClickListener(null);
      forgetView = null;
            
      this.target = null;
    }
  }
}
