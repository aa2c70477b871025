/*
 * Binds the wallet screen's views to the fields of a MyWalletActivity and sends nine of those
 * views' clicks to the activity's single onClick. All lookups happen in InnerUnbinder's
 * constructor, which fills the target's fields by resource id in one pass. Each clickable view is
 * also kept in a private field so unbind can later detach its listener. The Unbinder returned by
 * bind is the only handle for releasing the bindings, and unbind may run only once.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

/**
 * bind delegates everything to a new InnerUnbinder; the caller must keep the returned Unbinder to
 * release the views and listeners later.
 */
public class MyWalletActivity$$ViewBinder<T extends MyWalletActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyWalletActivity> implements Unbinder {
    /**
     * Set in the constructor and nulled at the end of unbind; a null here is how a second unbind
     * call is detected.
     */
    protected T target;

    /**
     * This and the other viewNNN fields each hold one clickable view whose listener was installed,
     * so unbind can remove the listener even after the target's fields are cleared.
     */
    private View view2131624535;

    private View view2131624541;

    private View view2131624534;

    private View view2131624532;

    private View view2131624530;

    private View view2131624543;

    private View view2131624540;

    private View view2131624531;

    private View view2131624533;

    /**
     * Each findRequiredView call fails if the id is absent from the source, and the quoted
     * description names the field and method in that error, so the layout must contain every view
     * listed here.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mFlActivityMyWallet = finder.findRequiredViewAsType(source, R.id.fl_activity_my_wallet, "field 'mFlActivityMyWallet'", FrameLayout.class);
      target.mTvActivityMyWalletMoney = finder.findRequiredViewAsType(source, R.id.tv_activity_my_wallet_money, "field 'mTvActivityMyWalletMoney'", TextView.class);
      // The clickable views are looked up as plain Views first, so the same instance can be
      // stored, cast into the field's declared type by castView and given a listener.
      view = finder.findRequiredView(source, R.id.tv_activity_my_wallet_recharge, "field 'mTvActivityMyWalletRecharge' and method 'onClick'");
      target.mTvActivityMyWalletRecharge = finder.castView(view, R.id.tv_activity_my_wallet_recharge, "field 'mTvActivityMyWalletRecharge'");
      view2131624531 = view;
      // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a fast
      // double tap reaches onClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All nine listeners call the same target.onClick, which tells the views apart by their
          // id.
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_activity_my_wallet_withdrawals, "field 'mTvActivityMyWalletWithdrawals' and method 'onClick'");
      target.mTvActivityMyWalletWithdrawals = finder.castView(view, R.id.tv_activity_my_wallet_withdrawals, "field 'mTvActivityMyWalletWithdrawals'");
      view2131624533 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Views without click handling are fetched and cast in one step, with the target type given
      // explicitly.
      target.mLlActivityMyWallet = finder.findRequiredViewAsType(source, R.id.ll_activity_my_wallet, "field 'mLlActivityMyWallet'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.iv_activity_my_wallet_background, "field 'mIvActivityMyWalletBackground' and method 'onClick'");
      target.mIvActivityMyWalletBackground = finder.castView(view, R.id.iv_activity_my_wallet_background, "field 'mIvActivityMyWalletBackground'");
      view2131624534 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mEdActivityMyWalletCashMoney = finder.findRequiredViewAsType(source, R.id.ed_activity_my_wallet_cash_money, "field 'mEdActivityMyWalletCashMoney'", EditText.class);
      target.mEdActivityMyWalletCashCardNum = finder.findRequiredViewAsType(source, R.id.ed_activity_my_wallet_cash_card_num, "field 'mEdActivityMyWalletCashCardNum'", EditText.class);
      target.mTvActivityMyWalletCashCardBank = finder.findRequiredViewAsType(source, R.id.tv_activity_my_wallet_cash_card_bank, "field 'mTvActivityMyWalletCashCardBank'", TextView.class);
      target.mEdActivityMyWalletCashCardName = finder.findRequiredViewAsType(source, R.id.ed_activity_my_wallet_cash_card_name, "field 'mEdActivityMyWalletCashCardName'", EditText.class);
      view = finder.findRequiredView(source, R.id.ll_activity_my_wallet_cash_submit, "field 'mLlActivityMyWalletCashSubmit' and method 'onClick'");
      // castView infers the target type from the field, so this view is cast to Button, matching
      // the activity's declaration.
      target.mLlActivityMyWalletCashSubmit = finder.castView(view, R.id.ll_activity_my_wallet_cash_submit, "field 'mLlActivityMyWalletCashSubmit'");
      view2131624540 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_activity_my_wallet_cash_withdrawal, "field 'mLlActivityMyWalletCashWithdrawal' and method 'onClick'");
      target.mLlActivityMyWalletCashWithdrawal = finder.castView(view, R.id.ll_activity_my_wallet_cash_withdrawal, "field 'mLlActivityMyWalletCashWithdrawal'");
      view2131624535 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mEdActivityMyWalletRechargeMoney = finder.findRequiredViewAsType(source, R.id.ed_activity_my_wallet_recharge_money, "field 'mEdActivityMyWalletRechargeMoney'", EditText.class);
      view = finder.findRequiredView(source, R.id.ll_activity_my_wallet_recharge_submit, "field 'mLlActivityMyWalletRechargeSubmit' and method 'onClick'");
      target.mLlActivityMyWalletRechargeSubmit = finder.castView(view, R.id.ll_activity_my_wallet_recharge_submit, "field 'mLlActivityMyWalletRechargeSubmit'");
      view2131624543 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_activity_my_wallet_recharge_withdrawal, "field 'mLlActivityMyWalletRechargeWithdrawal' and method 'onClick'");
      target.mLlActivityMyWalletRechargeWithdrawal = finder.castView(view, R.id.ll_activity_my_wallet_recharge_withdrawal, "field 'mLlActivityMyWalletRechargeWithdrawal'");
      view2131624541 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_activity_my_wallet_recharge, "field 'mIvActivityMyWalletRecharge' and method 'onClick'");
      target.mIvActivityMyWalletRecharge = finder.castView(view, R.id.iv_activity_my_wallet_recharge, "field 'mIvActivityMyWalletRecharge'");
      view2131624530 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_activity_my_wallet_withdrawals, "field 'mIvActivityMyWalletWithdrawals' and method 'onClick'");
      target.mIvActivityMyWalletWithdrawals = finder.castView(view, R.id.iv_activity_my_wallet_withdrawals, "field 'mIvActivityMyWalletWithdrawals'");
      view2131624532 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    /**
     * Calling unbind a second time throws IllegalStateException, because this.target is already
     * null.
     */
    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing every bound field drops the activity's references to the views, including the
      // ones that never had listeners.
      target.mFlActivityMyWallet = null;
      target.mTvActivityMyWalletMoney = null;
      target.mTvActivityMyWalletRecharge = null;
      target.mTvActivityMyWalletWithdrawals = null;
      target.mLlActivityMyWallet = null;
      target.mIvActivityMyWalletBackground = null;
      target.mEdActivityMyWalletCashMoney = null;
      target.mEdActivityMyWalletCashCardNum = null;
      target.mTvActivityMyWalletCashCardBank = null;
      target.mEdActivityMyWalletCashCardName = null;
      target.mLlActivityMyWalletCashSubmit = null;
      target.mLlActivityMyWalletCashWithdrawal = null;
      target.mEdActivityMyWalletRechargeMoney = null;
      target.mLlActivityMyWalletRechargeSubmit = null;
      target.mLlActivityMyWalletRechargeWithdrawal = null;
      target.mIvActivityMyWalletRecharge = null;
      target.mIvActivityMyWalletWithdrawals = null;

      // The anonymous listeners capture target, so they are removed view by view; otherwise each
      // view would keep the activity reachable after it is unbound.
      view2131624531.setOnClickListener(null);
      view2131624531 = null;
      view2131624533.setOnClickListener(null);
      view2131624533 = null;
      view2131624534.setOnClickListener(null);
      view2131624534 = null;
      view2131624540.setOnClickListener(null);
      view2131624540 = null;
      view2131624535.setOnClickListener(null);
      view2131624535 = null;
      view2131624543.setOnClickListener(null);
      view2131624543 = null;
      view2131624541.setOnClickListener(null);
      view2131624541 = null;
      view2131624530.setOnClickListener(null);
      view2131624530 = null;
      view2131624532.setOnClickListener(null);
      view2131624532 = null;

      // Clearing target last marks the bindings as released and arms the double-unbind check.
      this.target = null;
    }
  }
}
