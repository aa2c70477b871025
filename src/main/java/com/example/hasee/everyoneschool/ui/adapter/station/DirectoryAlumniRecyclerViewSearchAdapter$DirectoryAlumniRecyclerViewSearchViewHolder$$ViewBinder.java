/*
 * Connects the search-result row holder's four view fields to the views in an inflated row, and
 * later clears them again. bind hands the work to InnerUnbinder, whose constructor looks up each
 * view by id in source and stores it on the target. unbind then sets those fields back to null.
 * The two steps must run in that order, and unbind may run only once per binding.
 */
package com.example.hasee.everyoneschool.ui.adapter.station;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class DirectoryAlumniRecyclerViewSearchAdapter$DirectoryAlumniRecyclerViewSearchViewHolder$$ViewBinder<T extends DirectoryAlumniRecyclerViewSearchAdapter.DirectoryAlumniRecyclerViewSearchViewHolder>
  implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DirectoryAlumniRecyclerViewSearchAdapter.DirectoryAlumniRecyclerViewSearchViewHolder> implements
      Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails at once if source has no view with that id or the view is not of the
      // given class; the quoted field name is used in that error.
      target.mIvItemActivitySchoolfellowRecommendHead = finder.findRequiredViewAsType(source, R.id.iv_item_activity_schoolfellow_recommend_head, "field 'mIvItemActivitySchoolfellowRecommendHead'", ImageView.class);
      target.mTvItemActivitySchoolfellowRecommendName = finder.findRequiredViewAsType(source, R.id.iv_item_activity_schoolfellow_recommend_name, "field 'mTvItemActivitySchoolfellowRecommendName'", TextView.class);
      target.mTvItemActivitySchoolfellowRecommendCollege = finder.findRequiredViewAsType(source, R.id.iv_item_activity_schoolfellow_recommend_college, "field 'mTvItemActivitySchoolfellowRecommendCollege'", TextView.class);
      target.mIvItemActivitySchoolfellowRecommendSex = finder.findRequiredViewAsType(source, R.id.iv_item_activity_schoolfellow_recommend_sex, "field 'mIvItemActivitySchoolfellowRecommendSex'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each binding can be released only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mIvItemActivitySchoolfellowRecommendHead = null;
      target.mTvItemActivitySchoolfellowRecommendName = null;
      target.mTvItemActivitySchoolfellowRecommendCollege = null;
      target.mIvItemActivitySchoolfellowRecommendSex = null;

      this.target = null;
    }
  }
}
