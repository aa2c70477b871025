/*
 * Connects the BarCardDetails activity to its inflated layout. bind creates an InnerUnbinder whose
 * constructor looks up each view by resource id and stores it in the activity's field. Nine of
 * those views also get a debounced click listener that forwards to the activity's onClick. The
 * unbinder keeps its own references to those nine views so that unbind can later clear their
 * listeners, null every bound field on the activity and drop the target. Binding has to run after
 * the layout is set, because every lookup is required and a missing view fails at bind time.
 */
package com.example.hasee.everyoneschool.ui.activity.bar;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;
import com.hyphenate.easeui.widget.EaseChatInputMenu;

public class BarCardDetails$$ViewBinder<T extends BarCardDetails> implements ViewBinder<T> {
  /**
   * Each call builds a new InnerUnbinder, so binding the same activity twice leaves two unbinders
   * that both write into the same activity fields.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target activity plus the clickable views; the target field also acts as the marker
   * that tells unbind whether it has already run.
   */
  protected static class InnerUnbinder<T extends BarCardDetails> implements Unbinder {
    protected T target;

    /**
     * These nine fields exist only so unbind can reach the views that received listeners; views
     * bound without a listener need no such reference.
     */
    private View ivHeadView;
    private View tvHeadView;
    private View tvTimeView;
    private View tvNameView;
    private View tvContentView;
    private View llCommentView;
    private View llPraiseView;
    private View llPraiseSendView;
    private View headCollectionsView;

    /**
     * Lookups run in the order of the activity's field list. Each required lookup throws if its id
     * is absent, and the quoted description, naming the field and the method, goes into that
     * error. If a later lookup fails, the earlier fields stay assigned.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.iv_activity_bar_card_details_head, "field 'mIvActivityBarCardDetailsHead' and method 'onClick'");
      // castView converts the found View to the field's declared type, inferred from the
      // assignment; the id and description are used only for the error raised when the type does
      // not match.
      target.mIvActivityBarCardDetailsHead = finder.castView(view, R.id.iv_activity_bar_card_details_head, "field 'mIvActivityBarCardDetailsHead'");
      ivHeadView = view;
      // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
      // fast double tap reaches onClick once. Every handler here calls the same onClick, which
      // switches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_activity_bar_card_details_head, "field 'mTvActivityBarCardDetailsHead' and method 'onClick'");
      target.mTvActivityBarCardDetailsHead = finder.castView(view, R.id.tv_activity_bar_card_details_head, "field 'mTvActivityBarCardDetailsHead'");
      tvHeadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_activity_bar_card_details_time, "field 'mTvActivityBarCardDetailsTime' and method 'onClick'");
      target.mTvActivityBarCardDetailsTime = finder.castView(view, R.id.tv_activity_bar_card_details_time, "field 'mTvActivityBarCardDetailsTime'");
      tvTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_activity_bar_card_details_name, "field 'mTvActivityBarCardDetailsName' and method 'onClick'");
      target.mTvActivityBarCardDetailsName = finder.castView(view, R.id.tv_activity_bar_card_details_name, "field 'mTvActivityBarCardDetailsName'");
      tvNameView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_activity_bar_card_details_content, "field 'mTvActivityBarCardDetailsContent' and method 'onClick'");
      target.mTvActivityBarCardDetailsContent = finder.castView(view, R.id.tv_activity_bar_card_details_content, "field 'mTvActivityBarCardDetailsContent'");
      tvContentView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Views with no click handler are fetched with findRequiredViewAsType, which finds and casts
      // in one step and keeps no separate reference, since unbind has no listener to clear on
      // them.
      target.mIvActivityBarCardDetailsComment = finder.findRequiredViewAsType(source, R.id.iv_activity_bar_card_details_comment, "field 'mIvActivityBarCardDetailsComment'", ImageView.class);
      target.mTvActivityBarCardDetailsComment = finder.findRequiredViewAsType(source, R.id.tv_activity_bar_card_details_comment, "field 'mTvActivityBarCardDetailsComment'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_activity_bar_card_details_comment, "field 'mLlActivityBarCardDetailsComment' and method 'onClick'");
      target.mLlActivityBarCardDetailsComment = finder.castView(view, R.id.ll_activity_bar_card_details_comment, "field 'mLlActivityBarCardDetailsComment'");
      llCommentView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The praise count TextView bound here is the one the activity rewrites after a successful
      // praise request.
      target.mIvItemFragmentMyBarCard1Praise = finder.findRequiredViewAsType(source, R.id.iv_item_fragment_my_bar_card1_praise, "field 'mIvItemFragmentMyBarCard1Praise'", ImageView.class);
      target.mTvItemActivityAlumniCirclePraise = finder.findRequiredViewAsType(source, R.id.tv_item_activity_alumni_circle_praise, "field 'mTvItemActivityAlumniCirclePraise'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_activity_bar_card_details_praise, "field 'mLlActivityBarCardDetailsPraise' and method 'onClick'");
      target.mLlActivityBarCardDetailsPraise = finder.castView(view, R.id.ll_activity_bar_card_details_praise, "field 'mLlActivityBarCardDetailsPraise'");
      llPraiseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mRvActivityBarCardDetailsPraiseMessage = finder.findRequiredViewAsType(source, R.id.rv_activity_bar_card_details_praise_message, "field 'mRvActivityBarCardDetailsPraiseMessage'", RecyclerView.class);
      target.mFlActivityBarCardDetails = finder.findRequiredViewAsType(source, R.id.fl_activity_bar_card_details, "field 'mFlActivityBarCardDetails'", FrameLayout.class);
      target.mLlActivityBarCardDetails = finder.findRequiredViewAsType(source, R.id.ll_activity_bar_card_details, "field 'mLlActivityBarCardDetails'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.ll_activity_bar_card_details_praise_send, "field 'mLlActivityBarCardDetailsPraiseSend' and method 'onClick'");
      target.mLlActivityBarCardDetailsPraiseSend = finder.castView(view, R.id.ll_activity_bar_card_details_praise_send, "field 'mLlActivityBarCardDetailsPraiseSend'");
      llPraiseSendView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_activity_bar_card_details_head_collections, "field 'mIvActivityBarCardDetailsHeadCollections' and method 'onClick'");
      target.mIvActivityBarCardDetailsHeadCollections = finder.castView(view, R.id.iv_activity_bar_card_details_head_collections, "field 'mIvActivityBarCardDetailsHeadCollections'");
      headCollectionsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mRvActivityBarCardDetails = finder.findRequiredViewAsType(source, R.id.rv_activity_bar_card_details, "field 'mRvActivityBarCardDetails'", RecyclerView.class);
      target.mTvActivityBarCardDetailsAddress = finder.findRequiredViewAsType(source, R.id.tv_activity_bar_card_details_address, "field 'mTvActivityBarCardDetailsAddress'", TextView.class);
      target.mTvActivityBarCardDetailsAt = finder.findRequiredViewAsType(source, R.id.tv_activity_bar_card_details_at, "field 'mTvActivityBarCardDetailsAt'", TextView.class);
      // The input menu is the last required lookup, so a layout without input_menu fails only
      // after every other field has been filled.
      target.mInputMenu = finder.findRequiredViewAsType(source, R.id.input_menu, "field 'mInputMenu'", EaseChatInputMenu.class);
    }

    /**
     * Meant to be called once; a second call finds target already null and throws instead of
     * silently doing nothing.
     */
    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields lets the views be collected even if the activity object outlives its
      // layout; activity code that touches these fields after unbind gets a NullPointerException.
      target.mIvActivityBarCardDetailsHead = null;
      target.mTvActivityBarCardDetailsHead = null;
      target.mTvActivityBarCardDetailsTime = null;
      target.mTvActivityBarCardDetailsName = null;
      target.mTvActivityBarCardDetailsContent = null;
      target.mIvActivityBarCardDetailsComment = null;
      target.mTvActivityBarCardDetailsComment = null;
      target.mLlActivityBarCardDetailsComment = null;
      target.mIvItemFragmentMyBarCard1Praise = null;
      target.mTvItemActivityAlumniCirclePraise = null;
      target.mLlActivityBarCardDetailsPraise = null;
      target.mRvActivityBarCardDetailsPraiseMessage = null;
      target.mFlActivityBarCardDetails = null;
      target.mLlActivityBarCardDetails = null;
      target.mLlActivityBarCardDetailsPraiseSend = null;
      target.mIvActivityBarCardDetailsHeadCollections = null;
      target.mRvActivityBarCardDetails = null;
      target.mTvActivityBarCardDetailsAddress = null;
      target.mTvActivityBarCardDetailsAt = null;
      target.mInputMenu = null;

      // Removing each listener breaks the reference from the view to the anonymous listener, which
      // captures target; without it, a view held elsewhere would keep the activity reachable.
      ivHeadView.setOnClickListener(null);
      ivHeadView = null;
      tvHeadView.setOnClickListener(null);
      tvHeadView = null;
      tvTimeView.setOnClickListener(null);
      tvTimeView = null;
      tvNameView.setOnClickListener(null);
      tvNameView = null;
      tvContentView.setOnClickListener(null);
      tvContentView = null;
      llCommentView.setOnClickListener(null);
      llCommentView = null;
      llPraiseView.setOnClickListener(null);
      llPraiseView = null;
      llPraiseSendView.setOnClickListener(null);
      llPraiseSendView = null;
      headCollectionsView.setOnClickListener(null);
      headCollectionsView = null;

      // Clearing target last marks this unbinder as used, which the check at the top of unbind
      // depends on.
      this.target = null;
    }
  }
}
