/*
 * Binds the four views of a schoolfellow recommendation row to the matching fields of its view
 * holder, and clears those fields again. bind passes the work to InnerUnbinder: its constructor
 * looks up each view by id inside source and stores it on the holder, and its unbind sets the same
 * fields back to null. The unbinder keeps the holder as its only state, so each unbinder can undo
 * its binding just once.
 */
package com.example.hasee.everyoneschool.ui.adapter.station;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class SchoolfellowRecommendAdapter$SchoolfellowRecommendViewHolder$$ViewBinder<T extends SchoolfellowRecommendAdapter.SchoolfellowRecommendViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The lookups run right away in the constructor; the returned object is kept only to undo them
    // later.
    return new InnerUnbinder<>(target, finder, source);
  }


  protected static class InnerUnbinder<T extends SchoolfellowRecommendAdapter.SchoolfellowRecommendViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails if the id is missing from the row or the view has a different
      // class; the quoted field name is used in that error message.
      target.mIvItemActivitySchoolfellowRecommendHead = finder.findRequiredViewAsType(source, R.id.iv_item_activity_schoolfellow_recommend_head, "field 'mIvItemActivitySchoolfellowRecommendHead'", ImageView.class);
      target.mIvItemActivitySchoolfellowRecommendName = finder.findRequiredViewAsType(source, R.id.iv_item_activity_schoolfellow_recommend_name, "field 'mIvItemActivitySchoolfellowRecommendName'", TextView.class);
      target.mIvItemActivitySchoolfellowRecommendCollege = finder.findRequiredViewAsType(source, R.id.iv_item_activity_schoolfellow_recommend_college, "field 'mIvItemActivitySchoolfellowRecommendCollege'", TextView.class);
      target.mIvItemActivitySchoolfellowRecommendSex = finder.findRequiredViewAsType(source, R.id.iv_item_activity_schoolfellow_recommend_sex, "field 'mIvItemActivitySchoolfellowRecommendSex'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Because target is cleared at the end, a second call fails here instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mIvItemActivitySchoolfellowRecommendHead = null;
      target.mIvItemActivitySchoolfellowRecommendName = null;
      target.mIvItemActivitySchoolfellowRecommendCollege = null;
      target.mIvItemActivitySchoolfellowRecommendSex = null;

      // Dropping the reference marks this unbinder as used and no longer keeps the holder
      // reachable.
      this.target = null;
    }
  }
}
