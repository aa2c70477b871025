/*
 * Binds the item view holder's widget fields to the views with matching IDs in an inflated item
 * layout, and sends clicks on four of them (head image, submit button, more image, valid-delete
 * image) to the holder's single onClick. bind only creates an InnerUnbinder, whose constructor
 * does every lookup and listener setup. The caller keeps that unbinder, and its unbind later
 * undoes the bindings on the same holder. Calling unbind a second time throws.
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

public class IssueDeliveryRecyclerViewAdapter$MyAdpterViewHolder$$ViewBinder<T extends IssueDeliveryRecyclerViewAdapter.MyAdpterViewHolder>
        implements ViewBinder<T> {
  /**
   * The work happens in the unbinder's constructor, so the holder's fields are filled as soon as
   * this returns.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends IssueDeliveryRecyclerViewAdapter.MyAdpterViewHolder>
          implements Unbinder {
    /**
     * Stays non-null while bindings are live, and unbind clears it last. That makes it the guard
     * that stops a second unbind.
     */
    protected T target;

    /**
     * These four views are kept only so unbind can detach the click listeners set on them; views
     * without listeners are stored on the target alone.
     */
    private View viewHead;
    private View viewSubmit;
    private View viewMore;
    private View viewValidDelete;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names the field and method, and goes into the error the finder
      // raises when the ID is not in the layout or the view has the wrong type.
      view = finder.findRequiredView(source, R.id.iv_item_delivery_item_head, "field 'mIvItemDeliveryItemHead' and method 'onClick'");
      target.mIvItemDeliveryItemHead = (ImageView) finder.castView(view, R.id.iv_item_delivery_item_head, "field 'mIvItemDeliveryItemHead'");
      viewHead = view;
      // ButterKnife's debouncing listener ignores a rapid repeat click, so a double tap on this
      // image reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All four listeners call the same onClick with the clicked view, and the holder tells
          // them apart by view ID.
          target.onClick(p0);
        }
      });
      // Views without click handlers are looked up and cast in one call, so no local reference is
      // kept for unbind.
      target.mTvItemDeliveryItemName = finder.findRequiredViewAsType(source, R.id.tv_item_delivery_item_name, "field 'mTvItemDeliveryItemName'", TextView.class);
      target.mTvItemDeliveryItemMoney = finder.findRequiredViewAsType(source, R.id.tv_issue_delivery_money, "field 'mTvItemDeliveryItemMoney'", TextView.class);
      target.mTvItemDeliveryItemKind = finder.findRequiredViewAsType(source, R.id.tv_issue_delivery_kind, "field 'mTvItemDeliveryItemKind'", TextView.class);
      target.mRlItemDeliveryItem = finder.findRequiredViewAsType(source, R.id.rl_item_delivery_item, "field 'mRlItemDeliveryItem'", RelativeLayout.class);
      target.mTvItemDeliveryItemCollectAddress = finder.findRequiredViewAsType(source, R.id.tv_item_delivery_item_collect_address, "field 'mTvItemDeliveryItemCollectAddress'", TextView.class);
      target.mTvItemDeliveryItemReceivingAddress = finder.findRequiredViewAsType(source, R.id.tv_item_delivery_item_receiving_address, "field 'mTvItemDeliveryItemReceivingAddress'", TextView.class);
      target.mTvItemDeliveryItemValidTime = finder.findRequiredViewAsType(source, R.id.tv_item_delivery_item_valid_time, "field 'mTvItemDeliveryItemValidTime'", TextView.class);
      target.mTvItemDeliveryItemSurplusTime = finder.findRequiredViewAsType(source, R.id.tv_item_delivery_item_surplus_time, "field 'mTvItemDeliveryItemSurplusTime'", TextView.class);
      view = finder.findRequiredView(source, R.id.bt_item_delivery_item_submit, "field 'mBtItemDeliveryItemSubmit' and method 'onClick'");
      target.mBtItemDeliveryItemSubmit = (Button) finder.castView(view, R.id.bt_item_delivery_item_submit, "field 'mBtItemDeliveryItemSubmit'");
      viewSubmit = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_item_delivery_item_more, "field 'mIvItemDeliveryItemMore' and method 'onClick'");
      target.mIvItemDeliveryItemMore = (ImageView) finder.castView(view, R.id.iv_item_delivery_item_more, "field 'mIvItemDeliveryItemMore'");
      viewMore = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_item_delivery_item_valid_delete, "field 'mIvItemDeliveryItemValidDelete' and method 'onClick'");
      target.mIvItemDeliveryItemValidDelete = (ImageView) finder.castView(view, R.id.iv_item_delivery_item_valid_delete, "field 'mIvItemDeliveryItemValidDelete'");
      viewValidDelete = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The container is bound last. The adapter shows or hides it per row, so the lookup order
      // does not matter.
      target.mLlItemDeliveryItem = finder.findRequiredViewAsType(source, R.id.ll_item_delivery_item, "field 'mLlItemDeliveryItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      // A second call fails loudly here, since the listener views below would already be null.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");


      // Clearing every field stops the holder from keeping the views after unbinding, and any
      // later use of a field fails as a null access.
      this.target.mIvItemDeliveryItemHead = null;
      this.target.mTvItemDeliveryItemName = null;
      this.target.mTvItemDeliveryItemMoney = null;
      this.target.mTvItemDeliveryItemKind = null;
      this.target.mRlItemDeliveryItem = null;
      this.target.mTvItemDeliveryItemCollectAddress = null;
      this.target.mTvItemDeliveryItemReceivingAddress = null;
      this.target.mTvItemDeliveryItemValidTime = null;
      this.target.mTvItemDeliveryItemSurplusTime = null;
      this.target.mBtItemDeliveryItemSubmit = null;
      this.target.mIvItemDeliveryItemMore = null;
      this.target.mIvItemDeliveryItemValidDelete = null;
      this.target.mLlItemDeliveryItem = null;

      // Detaching the listeners stops the views from calling back into a holder that has been
      // unbound.
      viewHead.setOnClickListener(null);
      viewHead = null;
      viewSubmit.setOnClickListener(null);
      viewSubmit = null;
      viewMore.setOnClickListener(null);
      viewMore = null;
      viewValidDelete.setOnClickListener(null);
      viewValidDelete = null;

      // Cleared only after all the other steps, so the guard at the top trips on the next call.
      this.target = null;
    }
  }
}
