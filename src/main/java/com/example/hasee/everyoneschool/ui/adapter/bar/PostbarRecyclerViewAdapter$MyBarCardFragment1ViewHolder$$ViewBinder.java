/*
 * Binds the post-card view holder's fields to the views with matching resource ids in the item
 * layout, and sends clicks on eight of those views to the holder's onClick. bind only builds an
 * InnerUnbinder; its constructor does every lookup, cast and listener registration. unbind undoes
 * this: it nulls the holder's fields, detaches the eight click listeners and drops the target, so
 * each InnerUnbinder can be unbound once. A second unbind call throws an IllegalStateException.
 */
package com.example.hasee.everyoneschool.ui.adapter.bar;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class PostbarRecyclerViewAdapter$MyBarCardFragment1ViewHolder$$ViewBinder<T extends PostbarRecyclerViewAdapter.MyBarCardFragment1ViewHolder> implements ViewBinder<T> {
  /**
   * The returned Unbinder is the only handle that can later clear these bindings, so the caller
   * must keep it if it ever wants to unbind.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target and the eight clickable views, so that unbind can reach them again
   * after the holder's own fields have been set to null.
   */
  protected static class InnerUnbinder<T extends PostbarRecyclerViewAdapter.MyBarCardFragment1ViewHolder> implements Unbinder {
    protected T target;

    /**
     * Each of these eight fields keeps one view that got a click listener. unbind uses them to
     * clear those listeners independently of the target's fields.
     */
    private View view2131625469;

    private View view2131625454;

    private View view2131625463;

    private View view2131625456;

    private View view2131625452;

    private View view2131625453;

    private View view2131625455;

    private View view2131625468;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Reused as scratch for each clickable view, because that view has to be kept both as the
      // raw View and in the holder's typed field.
      View view;
      // findRequiredViewAsType finds and casts in one call. The quoted description names the field
      // in the error that ButterKnife raises when the view is absent or of the wrong type.
      target.mTvItemFragmentMyBarCard1From = finder.findRequiredViewAsType(source, R.id.tv_item_fragment_my_bar_card1_from, "field 'mTvItemFragmentMyBarCard1From'", TextView.class);
      target.mLlItemFragmentMyBarCard1From = finder.findRequiredViewAsType(source, R.id.ll_item_fragment_my_bar_card1_from, "field 'mLlItemFragmentMyBarCard1From'", LinearLayout.class);
      // Clickable views are found first and cast afterwards, because the raw view is also stored
      // for unbind and given a listener. The description names both the field and the onClick
      // method that depend on it.
      view = finder.findRequiredView(source, R.id.iv_item_fragment_my_bar_card1_head, "field 'mIvItemFragmentMyBarCard1Head' and method 'onClick'");
      target.mIvItemFragmentMyBarCard1Head = finder.castView(view, R.id.iv_item_fragment_my_bar_card1_head, "field 'mIvItemFragmentMyBarCard1Head'");
      view2131625452 = view;
      // ButterKnife's debouncing listener drops a click that arrives before an earlier click has
      // been handled. It then forwards the clicked view to target.onClick, which switches on the
      // view's id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The listener captures the constructor parameter target, not this.target. Clearing the
          // field in unbind therefore does not free the holder, and the listener must be removed
          // as well.
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_item_fragment_my_bar_card1_name, "field 'mTvItemFragmentMyBarCard1Name' and method 'onClick'");
      target.mTvItemFragmentMyBarCard1Name = finder.castView(view, R.id.tv_item_fragment_my_bar_card1_name, "field 'mTvItemFragmentMyBarCard1Name'");
      view2131625453 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_iv_item_fragment_my_bar_card1_head_collections, "field 'mIvIvItemFragmentMyBarCard1HeadCollections' and method 'onClick'");
      target.mIvIvItemFragmentMyBarCard1HeadCollections = finder.castView(view, R.id.iv_iv_item_fragment_my_bar_card1_head_collections, "field 'mIvIvItemFragmentMyBarCard1HeadCollections'");
      view2131625454 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_item_fragment_my_bar_card1_time, "field 'mTvItemFragmentMyBarCard1Time' and method 'onClick'");
      target.mTvItemFragmentMyBarCard1Time = finder.castView(view, R.id.tv_item_fragment_my_bar_card1_time, "field 'mTvItemFragmentMyBarCard1Time'");
      view2131625455 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_fragment_my_bar_cadr1_laud, "field 'mIvFragmentMyBarCadr1Laud' and method 'onClick'");
      target.mIvFragmentMyBarCadr1Laud = finder.castView(view, R.id.iv_fragment_my_bar_cadr1_laud, "field 'mIvFragmentMyBarCadr1Laud'");
      view2131625456 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The views bound from here to the comment container are only stored. They take no click
      // listener.
      target.mTvFragmentMyBarCadr1Laud = finder.findRequiredViewAsType(source, R.id.tv_fragment_my_bar_cadr1_laud, "field 'mTvFragmentMyBarCadr1Laud'", TextView.class);
      target.mTvFragmentMyBarCadr1Num = finder.findRequiredViewAsType(source, R.id.tv_fragment_my_bar_cadr1_num, "field 'mTvFragmentMyBarCadr1Num'", TextView.class);
      target.mTvItemFragmentMyBarCard1Title = finder.findRequiredViewAsType(source, R.id.tv_item_fragment_my_bar_card1_title, "field 'mTvItemFragmentMyBarCard1Title'", TextView.class);
      target.mTvItemFragmentMyBarCard1Content = finder.findRequiredViewAsType(source, R.id.tv_item_fragment_my_bar_card1_content, "field 'mTvItemFragmentMyBarCard1Content'", TextView.class);
      target.mRvItemFragmentMyBarCard1Content = finder.findRequiredViewAsType(source, R.id.rv_item_fragment_my_bar_card1_content, "field 'mRvItemFragmentMyBarCard1Content'", RecyclerView.class);
      target.mIvItemFragmentMyBarCard1Comment = finder.findRequiredViewAsType(source, R.id.iv_item_fragment_my_bar_card1_comment, "field 'mIvItemFragmentMyBarCard1Comment'", ImageView.class);
      target.mTvItemFragmentMyBarCard1Comment = finder.findRequiredViewAsType(source, R.id.tv_item_fragment_my_bar_card1_comment, "field 'mTvItemFragmentMyBarCard1Comment'", TextView.class);
      // The comment row's container is the clickable view here, not the icon or the count inside
      // it.
      view = finder.findRequiredView(source, R.id.ll_item_fragment_my_bar_card1_comment, "field 'mLlItemFragmentMyBarCard1Comment' and method 'onClick'");
      target.mLlItemFragmentMyBarCard1Comment = finder.castView(view, R.id.ll_item_fragment_my_bar_card1_comment, "field 'mLlItemFragmentMyBarCard1Comment'");
      view2131625463 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mIvItemFragmentMyBarCard1Praise = finder.findRequiredViewAsType(source, R.id.iv_item_fragment_my_bar_card1_praise, "field 'mIvItemFragmentMyBarCard1Praise'", ImageView.class);
      target.mTvItemFragmentMyBarCard1Praise = finder.findRequiredViewAsType(source, R.id.tv_item_fragment_my_bar_card1_praise, "field 'mTvItemFragmentMyBarCard1Praise'", TextView.class);
      target.mLlItemFragmentMyBarCard1Praise = finder.findRequiredViewAsType(source, R.id.ll_item_fragment_my_bar_card1_praise, "field 'mLlItemFragmentMyBarCard1Praise'", LinearLayout.class);
      target.mLlItemFragmentMyBarCard1 = finder.findRequiredViewAsType(source, R.id.ll_item_fragment_my_bar_card1, "field 'mLlItemFragmentMyBarCard1'", LinearLayout.class);
      // The expand/collapse arrow and the delete label are clickable. The arrow line beneath them
      // is bound only so that its visibility can be changed.
      view = finder.findRequiredView(source, R.id.iv_item_fragment_my_bar_card1_more, "field 'mIvItemFragmentMyBarCard1More' and method 'onClick'");
      target.mIvItemFragmentMyBarCard1More = finder.castView(view, R.id.iv_item_fragment_my_bar_card1_more, "field 'mIvItemFragmentMyBarCard1More'");
      view2131625468 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_item_fragment_my_bar_card1_delete, "field 'mTvItemFragmentMyBarCard1Delete' and method 'onClick'");
      target.mTvItemFragmentMyBarCard1Delete = finder.castView(view, R.id.tv_item_fragment_my_bar_card1_delete, "field 'mTvItemFragmentMyBarCard1Delete'");
      view2131625469 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mIvItemFragmentMyBarCard1MoreLine = finder.findRequiredViewAsType(source, R.id.iv_item_fragment_my_bar_card1_more_line, "field 'mIvItemFragmentMyBarCard1MoreLine'", ImageView.class);
    }

    @Override
    public void unbind() {
      // A null target means this unbinder has already run. The check turns a repeated unbind into
      // an explicit exception instead of a NullPointerException further down.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every bound field stops the holder from keeping views alive after unbinding. It
      // also makes any later access to these fields fail.
      target.mTvItemFragmentMyBarCard1From = null;
      target.mLlItemFragmentMyBarCard1From = null;
      target.mIvItemFragmentMyBarCard1Head = null;
      target.mTvItemFragmentMyBarCard1Name = null;
      target.mIvIvItemFragmentMyBarCard1HeadCollections = null;
      target.mTvItemFragmentMyBarCard1Time = null;
      target.mIvFragmentMyBarCadr1Laud = null;
      target.mTvFragmentMyBarCadr1Laud = null;
      target.mTvFragmentMyBarCadr1Num = null;
      target.mTvItemFragmentMyBarCard1Title = null;
      target.mTvItemFragmentMyBarCard1Content = null;
      target.mRvItemFragmentMyBarCard1Content = null;
      target.mIvItemFragmentMyBarCard1Comment = null;
      target.mTvItemFragmentMyBarCard1Comment = null;
      target.mLlItemFragmentMyBarCard1Comment = null;
      target.mIvItemFragmentMyBarCard1Praise = null;
      target.mTvItemFragmentMyBarCard1Praise = null;
      target.mLlItemFragmentMyBarCard1Praise = null;
      target.mLlItemFragmentMyBarCard1 = null;
      target.mIvItemFragmentMyBarCard1More = null;
      target.mTvItemFragmentMyBarCard1Delete = null;
      target.mIvItemFragmentMyBarCard1MoreLine = null;

      // Each listener is removed before its reference is dropped, because the view would otherwise
      // still hold a listener that captures the holder.
      view2131625452.setOnClickListener(null);
      view2131625452 = null;
      view2131625453.setOnClickListener(null);
      view2131625453 = null;
      view2131625454.setOnClickListener(null);
      view2131625454 = null;
      view2131625455.setOnClickListener(null);
      view2131625455 = null;
      view2131625456.setOnClickListener(null);
      view2131625456 = null;
      view2131625463.setOnClickListener(null);
      view2131625463 = null;
      view2131625468.setOnClickListener(null);
      view2131625468 = null;
      view2131625469.setOnClickListener(null);
      view2131625469 = null;

      // Clearing target last is what makes the null check above reject any further unbind call.
      this.target = null;
    }
  }
}
