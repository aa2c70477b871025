/*
 * Binds the pay dialog's inflated view into a ToPayViewHolder: six fields from the dialog layout,
 * plus a tap on the outer layout that calls the holder's no-argument onClick. The holder's
 * constructor binds before it sets any text, so every id must resolve or binding throws. unbind
 * nulls the six fields, removes the one listener and clears target.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.ui.view.PasswordInputView;

public class MyExpressActivity$ToPayViewHolder$$ViewBinder<T extends MyExpressActivity.ToPayViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyExpressActivity.ToPayViewHolder> implements Unbinder {
    protected T target;

    /**
     * The outer layout's view, held so unbind can clear its click listener.
     */
    private View view2131231533;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // One lookup supplies both the field and the click target. The message names both, so a
      // missing id reports which binding failed.
      view = finder.findRequiredView(source, R.id.rl_item_dialong_to_pay, "field 'mRlItemDialongToPay' and method 'onClick'");
      target.mRlItemDialongToPay = finder.castView(view, R.id.rl_item_dialong_to_pay, "field 'mRlItemDialongToPay'");
      view2131231533 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // The holder's onClick takes no View, so the tapped view p0 is ignored.
          target.onClick();
        }
      });
      target.mTvItemDialongToPayTitle = finder.findRequiredViewAsType(source, R.id.tv_item_dialong_to_pay_title, "field 'mTvItemDialongToPayTitle'", TextView.class);
      target.mTvItemDialongToPaySubtitle = finder.findRequiredViewAsType(source, R.id.tv_item_dialong_to_pay_subtitle, "field 'mTvItemDialongToPaySubtitle'", TextView.class);
      target.mTvItemDialongToPayMoney = finder.findRequiredViewAsType(source, R.id.tv_item_dialong_to_pay_money, "field 'mTvItemDialongToPayMoney'", TextView.class);
      // Cast to the app's PasswordInputView, so a layout with another view type at this id fails
      // here.
      target.mEtItemDialongToPayPwd = finder.findRequiredViewAsType(source, R.id.et_item_dialong_to_pay_pwd, "field 'mEtItemDialongToPayPwd'", PasswordInputView.class);
      target.mBtItemDialongToPay = finder.findRequiredViewAsType(source, R.id.bt_item_dialong_to_pay, "field 'mBtItemDialongToPay'", Button.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Throws on a second call. The holder's constructor discards the unbinder that bind returns.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRlItemDialongToPay = null;
      target.mTvItemDialongToPayTitle = null;
      target.mTvItemDialongToPaySubtitle = null;
      target.mTvItemDialongToPayMoney = null;
      target.mEtItemDialongToPayPwd = null;
      target.mBtItemDialongToPay = null;

      // Clearing the listener drops the holder reference that the anonymous listener captured.
      view2131231533.setOnClickListener(null);
      view2131231533 = null;

      this.target = null;
    }
  }
}
