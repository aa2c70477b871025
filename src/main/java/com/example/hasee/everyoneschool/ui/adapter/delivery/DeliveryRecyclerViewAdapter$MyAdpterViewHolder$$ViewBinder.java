/*
 * Binds the fields of a delivery item view holder to the views in its row layout, and routes
 * clicks on three of them (head image, more arrow, submit button) to the holder's onClick through
 * debouncing listeners. bind returns a new InnerUnbinder, and all the lookups run in that
 * constructor. The unbinder keeps the three clickable views so that unbind can detach their
 * listeners. unbind nulls every bound field and its own references, so a second call throws
 * IllegalStateException.
 */
package com.example.hasee.everyoneschool.ui.adapter.delivery;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class DeliveryRecyclerViewAdapter$MyAdpterViewHolder$$ViewBinder<T extends DeliveryRecyclerViewAdapter.MyAdpterViewHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // A fresh unbinder is made per call, so a required id missing from source fails during bind
    // rather than on later use.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DeliveryRecyclerViewAdapter.MyAdpterViewHolder> implements Unbinder {
    protected T target;
    /**
     * These three views are kept only so unbind can remove the listeners; the matching target
     * fields are nulled separately.
     */
    private View headView;
    private View moreView;
    private View submitView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names the field and the method, and it appears in the error raised
      // when the id is not found in source.
      view = finder.findRequiredView(source, R.id.iv_item_delivery_item_head, "field 'mIvItemDeliveryItemHead' and method 'onClick'");
      target.mIvItemDeliveryItemHead = (ImageView) finder.castView(view, R.id.iv_item_delivery_item_head, "field 'mIvItemDeliveryItemHead'");
      headView = view;
      // The debouncing listener drops rapid repeat clicks before target.onClick runs, and onClick
      // tells the three views apart by their id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Views without a click handler are looked up and cast in one step, with the expected class
      // passed in.
      target.mTvItemDeliveryItemName = finder.findRequiredViewAsType(source, R.id.tv_item_delivery_item_name, "field 'mTvItemDeliveryItemName'", TextView.class);
      target.mTvIssueDeliveryMoney = finder.findRequiredViewAsType(source, R.id.tv_issue_delivery_money, "field 'mTvIssueDeliveryMoney'", TextView.class);
      target.mTvIssueDeliveryKind = finder.findRequiredViewAsType(source, R.id.tv_issue_delivery_kind, "field 'mTvIssueDeliveryKind'", TextView.class);
      target.mRlItemDeliveryItem = finder.findRequiredViewAsType(source, R.id.rl_item_delivery_item, "field 'mRlItemDeliveryItem'", RelativeLayout.class);
      target.mTvItemDeliveryItemCollectAddress = finder.findRequiredViewAsType(source, R.id.tv_item_delivery_item_collect_address, "field 'mTvItemDeliveryItemCollectAddress'", TextView.class);
      target.mTvItemDeliveryItemReceivingAddress = finder.findRequiredViewAsType(source, R.id.tv_item_delivery_item_receiving_address, "field 'mTvItemDeliveryItemReceivingAddress'", TextView.class);
      target.mTvItemDeliveryItemValidTime = finder.findRequiredViewAsType(source, R.id.tv_item_delivery_item_valid_time, "field 'mTvItemDeliveryItemValidTime'", TextView.class);
      target.mIvItemDeliveryItemValidDelete = finder.findRequiredViewAsType(source, R.id.iv_item_delivery_item_valid_delete, "field 'mIvItemDeliveryItemValidDelete'", ImageView.class);
      target.mTvItemDeliveryItemSurplusTime = finder.findRequiredViewAsType(source, R.id.tv_item_delivery_item_surplus_time, "field 'mTvItemDeliveryItemSurplusTime'", TextView.class);
      // Same pattern as the head image: find, cast, remember, then attach a debounced listener to
      // the same target.onClick.
      view = finder.findRequiredView(source, R.id.iv_item_delivery_item_more, "field 'mIvItemDeliveryItemMore' and method 'onClick'");
      target.mIvItemDeliveryItemMore = (ImageView) finder.castView(view, R.id.iv_item_delivery_item_more, "field 'mIvItemDeliveryItemMore'");
      moreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_item_delivery_item_submit, "field 'mBtItemDeliveryItemSubmit' and method 'onClick'");
      target.mBtItemDeliveryItemSubmit = (Button) finder.castView(view, R.id.bt_item_delivery_item_submit, "field 'mBtItemDeliveryItemSubmit'");
      submitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mLlItemDeliveryItem = finder.findRequiredViewAsType(source, R.id.ll_item_delivery_item, "field 'mLlItemDeliveryItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is cleared at the end of unbind, so this guard rejects a second unbind on the same
      // instance.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields lets the holder stop referring to views of a layout that may be
      // discarded.
      target.mIvItemDeliveryItemHead = null;
      target.mTvItemDeliveryItemName = null;
      target.mTvIssueDeliveryMoney = null;
      target.mTvIssueDeliveryKind = null;
      target.mRlItemDeliveryItem = null;
      target.mTvItemDeliveryItemCollectAddress = null;
      target.mTvItemDeliveryItemReceivingAddress = null;
      target.mTvItemDeliveryItemValidTime = null;
      target.mIvItemDeliveryItemValidDelete = null;
      target.mTvItemDeliveryItemSurplusTime = null;
      target.mIvItemDeliveryItemMore = null;
      target.mBtItemDeliveryItemSubmit = null;
      target.mLlItemDeliveryItem = null;

      // The saved view references are used here because the target fields were already set to null
      // above.
      headView.setOnClickListener(null);
      headView = null;
      moreView.setOnClickListener(null);
      moreView = null;
      submitView.setOnClickListener(null);
      submitView = null;

      // Clearing target is what makes any later unbind hit the guard at the top.
      this.target = null;
    }
  }
}
