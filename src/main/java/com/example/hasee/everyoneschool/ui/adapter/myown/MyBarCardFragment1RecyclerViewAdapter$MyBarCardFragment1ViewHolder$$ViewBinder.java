/*
 * Fills each view field of a MyBarCardFragment1ViewHolder from its item view, and later clears
 * those fields again. bind hands the finder, holder and source to a new InnerUnbinder, whose
 * constructor does every lookup at once and keeps the holder. Calling unbind on the returned
 * Unbinder sets the same eleven fields back to null and drops the holder, so each bind can be
 * undone only once.
 */
package com.example.hasee.everyoneschool.ui.adapter.myown;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class MyBarCardFragment1RecyclerViewAdapter$MyBarCardFragment1ViewHolder$$ViewBinder<T extends MyBarCardFragment1RecyclerViewAdapter.MyBarCardFragment1ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The lookups happen eagerly in the constructor, so by the time bind returns, every listed
    // field is set or an exception has already been thrown.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyBarCardFragment1RecyclerViewAdapter.MyBarCardFragment1ViewHolder> implements Unbinder {
    protected T target;

    /**
     * Each lookup finds a view by resource id inside source and casts it to the expected widget
     * class. The quoted field name only labels the error raised when a required view is absent or
     * has another type.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mIvItemFragmentMyBarCard1Head = finder.findRequiredViewAsType(source, R.id.iv_item_fragment_my_bar_card1_head, "field 'mIvItemFragmentMyBarCard1Head'", ImageView.class);
      target.mTvItemFragmentMyBarCard1Name = finder.findRequiredViewAsType(source, R.id.tv_item_fragment_my_bar_card1_name, "field 'mTvItemFragmentMyBarCard1Name'", TextView.class);
      target.mTvItemFragmentMyBarCard1Time = finder.findRequiredViewAsType(source, R.id.tv_item_fragment_my_bar_card1_time, "field 'mTvItemFragmentMyBarCard1Time'", TextView.class);
      target.mTvFragmentMyBarCadr1Laud = finder.findRequiredViewAsType(source, R.id.tv_fragment_my_bar_cadr1_laud, "field 'mTvFragmentMyBarCadr1Laud'", TextView.class);
      target.mIvFragmentMyBarCadr1Laud = finder.findRequiredViewAsType(source, R.id.iv_fragment_my_bar_cadr1_laud, "field 'mIvFragmentMyBarCadr1Laud'", ImageView.class);
      target.mTvItemFragmentMyBarCard1Title = finder.findRequiredViewAsType(source, R.id.tv_item_fragment_my_bar_card1_title, "field 'mTvItemFragmentMyBarCard1Title'", TextView.class);
      target.mTvItemFragmentMyBarCard1Content = finder.findRequiredViewAsType(source, R.id.tv_item_fragment_my_bar_card1_content, "field 'mTvItemFragmentMyBarCard1Content'", TextView.class);
      target.mIvItemFragmentMyBarCard1Comment = finder.findRequiredViewAsType(source, R.id.iv_item_fragment_my_bar_card1_comment, "field 'mIvItemFragmentMyBarCard1Comment'", ImageView.class);
      target.mTvItemFragmentMyBarCard1Comment = finder.findRequiredViewAsType(source, R.id.tv_item_fragment_my_bar_card1_comment, "field 'mTvItemFragmentMyBarCard1Comment'", TextView.class);
      target.mIvItemFragmentMyBarCard1Praise = finder.findRequiredViewAsType(source, R.id.iv_item_fragment_my_bar_card1_praise, "field 'mIvItemFragmentMyBarCard1Praise'", ImageView.class);
      target.mTvItemFragmentMyBarCard1Praise = finder.findRequiredViewAsType(source, R.id.tv_item_fragment_my_bar_card1_praise, "field 'mTvItemFragmentMyBarCard1Praise'", TextView.class);
    }

    @Override
    public void unbind() {
      // Copying the field into a local first makes the null check and the clearing below act on
      // the same holder.
      T target = this.target;
      // A second call finds target already null and throws, instead of quietly doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clears the fields in the same order the constructor set them; a field added to the
      // constructor must also be nulled here.
      target.mIvItemFragmentMyBarCard1Head = null;
      target.mTvItemFragmentMyBarCard1Name = null;
      target.mTvItemFragmentMyBarCard1Time = null;
      target.mTvFragmentMyBarCadr1Laud = null;
      target.mIvFragmentMyBarCadr1Laud = null;
      target.mTvItemFragmentMyBarCard1Title = null;
      target.mTvItemFragmentMyBarCard1Content = null;
      target.mIvItemFragmentMyBarCard1Comment = null;
      target.mTvItemFragmentMyBarCard1Comment = null;
      target.mIvItemFragmentMyBarCard1Praise = null;
      target.mTvItemFragmentMyBarCard1Praise = null;

      // Clearing target last is what makes the check above fire on any later call.
      this.target = null;
    }
  }
}
