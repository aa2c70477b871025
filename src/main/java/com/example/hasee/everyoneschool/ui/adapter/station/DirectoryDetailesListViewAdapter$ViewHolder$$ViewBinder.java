/*
 * Fills the directory row holder's four fields (head image, name, school text and sex icon) from
 * the inflated row, and unbind nulls them again. No click listeners are attached, because the
 * adapter sets the row's click itself. The Unbinder returned by bind can be used once.
 */
package com.example.hasee.everyoneschool.ui.adapter.station;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class DirectoryDetailesListViewAdapter$ViewHolder$$ViewBinder<T extends DirectoryDetailesListViewAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DirectoryDetailesListViewAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mIvItemActivitySchoolfellowRecommendHead = finder.findRequiredViewAsType(source, R.id.iv_item_activity_schoolfellow_recommend_head, "field 'mIvItemActivitySchoolfellowRecommendHead'", ImageView.class);
      // Typed lookup: if the view under this id is not a TextView, binding fails here with the
      // field named in the message.
      target.mTvItemActivitySchoolfellowRecommendName = finder.findRequiredViewAsType(source, R.id.iv_item_activity_schoolfellow_recommend_name, "field 'mTvItemActivitySchoolfellowRecommendName'", TextView.class);
      target.mTvItemActivitySchoolfellowRecommendCollege = finder.findRequiredViewAsType(source, R.id.iv_item_activity_schoolfellow_recommend_college, "field 'mTvItemActivitySchoolfellowRecommendCollege'", TextView.class);
      target.mIvItemActivitySchoolfellowRecommendSex = finder.findRequiredViewAsType(source, R.id.iv_item_activity_schoolfellow_recommend_sex, "field 'mIvItemActivitySchoolfellowRecommendSex'", ImageView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Throws if unbind has already been called once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mIvItemActivitySchoolfellowRecommendHead = null;
      target.mTvItemActivitySchoolfellowRecommendName = null;
      target.mTvItemActivitySchoolfellowRecommendCollege = null;
      target.mIvItemActivitySchoolfellowRecommendSex = null;

      this.target = null;
    }
  }
}
