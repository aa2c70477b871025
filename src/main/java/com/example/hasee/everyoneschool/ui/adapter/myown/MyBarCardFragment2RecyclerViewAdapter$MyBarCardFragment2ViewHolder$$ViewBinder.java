/*
 * Binds every view field of the row holder to its view in a card layout, looking each id up
 * through a Finder against the given source, and clears the same fields again on unbind. bind
 * hands the work to InnerUnbinder, whose constructor does all the lookups at once and keeps the
 * target so that unbind can later null its fields. Order matters: unbind may run only once per
 * bind, because it clears target and a second call throws.
 */
package com.example.hasee.everyoneschool.ui.adapter.myown;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

/**
 * Parameterised on the holder type so the same binder serves any subclass of
 * MyBarCardFragment2ViewHolder; it keeps no state itself, and each bind call makes a fresh
 * InnerUnbinder.
 */
public class MyBarCardFragment2RecyclerViewAdapter$MyBarCardFragment2ViewHolder$$ViewBinder<T extends MyBarCardFragment2RecyclerViewAdapter.MyBarCardFragment2ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder is the only handle that can later release these bindings; the lookups
    // run inside its constructor, so a lookup problem surfaces during bind, not later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyBarCardFragment2RecyclerViewAdapter.MyBarCardFragment2ViewHolder> implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as already released.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted description names the field so that a failed lookup can be reported against it;
      // each class argument must match the field's declared type in the holder.
      target.mTvItemFragmentMyBarCard2Name = finder.findRequiredViewAsType(source, R.id.tv_item_fragment_my_bar_card2_name, "field 'mTvItemFragmentMyBarCard2Name'", TextView.class);
      target.mTvItemFragmentMyBarCard2Time = finder.findRequiredViewAsType(source, R.id.tv_item_fragment_my_bar_card2_time, "field 'mTvItemFragmentMyBarCard2Time'", TextView.class);
      target.mIvItemFragmentMyBarCard2Head = finder.findRequiredViewAsType(source, R.id.iv_item_fragment_my_bar_card2_head, "field 'mIvItemFragmentMyBarCard2Head'", ImageView.class);
      target.mIvItemFragmentMyBarCard2Company = finder.findRequiredViewAsType(source, R.id.iv_item_fragment_my_bar_card2_company, "field 'mIvItemFragmentMyBarCard2Company'", ImageView.class);
      target.mTvItemFragmentMyBarCardCompany = finder.findRequiredViewAsType(source, R.id.tv_item_fragment_my_bar_card_company, "field 'mTvItemFragmentMyBarCardCompany'", TextView.class);
      // Looked up as a RelativeLayout because that is the declared type of this holder field.
      target.mLlItemFragmentMyBarCard2Company = finder.findRequiredViewAsType(source, R.id.ll_item_fragment_my_bar_card2_company, "field 'mLlItemFragmentMyBarCard2Company'", RelativeLayout.class);
      target.mIvItemFragmentMyBarCard2CompanyMessage = finder.findRequiredViewAsType(source, R.id.iv_item_fragment_my_bar_card2_company_message, "field 'mIvItemFragmentMyBarCard2CompanyMessage'", ImageView.class);
      target.mTvItemFragmentMyBarCard2CompanyMessage = finder.findRequiredViewAsType(source, R.id.tv_item_fragment_my_bar_card2_company_message, "field 'mTvItemFragmentMyBarCard2CompanyMessage'", TextView.class);
      target.mIvItemFragmentMyBarCard2Salary = finder.findRequiredViewAsType(source, R.id.iv_item_fragment_my_bar_card2_salary, "field 'mIvItemFragmentMyBarCard2Salary'", ImageView.class);
      target.mTvItemFragmentMyBarCard2Salary = finder.findRequiredViewAsType(source, R.id.tv_item_fragment_my_bar_card2_salary, "field 'mTvItemFragmentMyBarCard2Salary'", TextView.class);
      target.mImageView3 = finder.findRequiredViewAsType(source, R.id.imageView3, "field 'mImageView3'", ImageView.class);
      target.mIvItemFragmentMyBarCard2Message = finder.findRequiredViewAsType(source, R.id.iv_item_fragment_my_bar_card2_message, "field 'mIvItemFragmentMyBarCard2Message'", ImageView.class);
      target.mIvItemFragmentMyBarCard2Call = finder.findRequiredViewAsType(source, R.id.iv_item_fragment_my_bar_card2_call, "field 'mIvItemFragmentMyBarCard2Call'", ImageView.class);
      target.mLlItemFragmentMyBarCard2 = finder.findRequiredViewAsType(source, R.id.ll_item_fragment_my_bar_card2, "field 'mLlItemFragmentMyBarCard2'", LinearLayout.class);
      // Looked up as a TextView to match the holder's declared field type.
      target.mIvItemFragmentMyBarCard2Delete = finder.findRequiredViewAsType(source, R.id.iv_item_fragment_my_bar_card2_delete, "field 'mIvItemFragmentMyBarCard2Delete'", TextView.class);
      target.mLlItemFragmentMyBarCard2Delete = finder.findRequiredViewAsType(source, R.id.ll_item_fragment_my_bar_card2_delete, "field 'mLlItemFragmentMyBarCard2Delete'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind: the first call nulls this.target, so any later call throws
      // instead of touching a holder that was already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Every field set in the constructor is reset here, so adding a binding above also means
      // adding its reset below.
      target.mTvItemFragmentMyBarCard2Name = null;
      target.mTvItemFragmentMyBarCard2Time = null;
      target.mIvItemFragmentMyBarCard2Head = null;
      target.mIvItemFragmentMyBarCard2Company = null;
      target.mTvItemFragmentMyBarCardCompany = null;
      target.mLlItemFragmentMyBarCard2Company = null;
      target.mIvItemFragmentMyBarCard2CompanyMessage = null;
      target.mTvItemFragmentMyBarCard2CompanyMessage = null;
      target.mIvItemFragmentMyBarCard2Salary = null;
      target.mTvItemFragmentMyBarCard2Salary = null;
      target.mImageView3 = null;
      target.mIvItemFragmentMyBarCard2Message = null;
      target.mIvItemFragmentMyBarCard2Call = null;
      target.mLlItemFragmentMyBarCard2 = null;
      target.mIvItemFragmentMyBarCard2Delete = null;
      target.mLlItemFragmentMyBarCard2Delete = null;

      // Cleared last, after the fields, so the guard above trips on any later call.
      this.target = null;
    }
  }
}
