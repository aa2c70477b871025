/*
 * Binds MoreDataActivity's view fields to views found in a layout source, and later clears them
 * again. bind does no work itself: the InnerUnbinder constructor runs every lookup and hooks the
 * work text view's click to target.onClick. The returned Unbinder is the only handle for undoing
 * this. unbind can run once only, because it nulls its target at the end and a second call then
 * throws.
 */
package com.example.hasee.everyoneschool.ui.activity.station;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class MoreDataActivity$$ViewBinder<T extends MoreDataActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All lookups happen inside this constructor, so a missing view fails here, before any
    // Unbinder is returned.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MoreDataActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can remove the click listener. The target's field is nulled
     * separately.
     */
    private View workView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws when the id is absent from source or the view has another
      // type. The quoted text names the field in that error.
      target.mFlActivityMoreData = finder.findRequiredViewAsType(source, R.id.fl_activity_more_data, "field 'mFlActivityMoreData'", FrameLayout.class);
      target.mIvItemActivityMoreData = finder.findRequiredViewAsType(source, R.id.iv_item_activity_more_data, "field 'mIvItemActivityMoreData'", ImageView.class);
      target.mTvItemActivityMoreDataName = finder.findRequiredViewAsType(source, R.id.tv_item_activity_more_data_name, "field 'mTvItemActivityMoreDataName'", TextView.class);
      target.mTvItemActivityMoreDataCollege = finder.findRequiredViewAsType(source, R.id.tv_item_activity_more_data_college, "field 'mTvItemActivityMoreDataCollege'", TextView.class);
      target.mTvItemActivityMoreDataSex  = finder.findRequiredViewAsType(source, R.id.tv_item_activity_more_data_sex , "field 'mTvItemActivityMoreDataSex'", TextView.class);
      target.mTvActivityMoreDataProvince = finder.findRequiredViewAsType(source, R.id.tv_activity_more_data_province, "field 'mTvActivityMoreDataProvince'", TextView.class);
      target.mTvActivityMoreDataCollege = finder.findRequiredViewAsType(source, R.id.tv_activity_more_data_college, "field 'mTvActivityMoreDataCollege'", TextView.class);
      target.mTvActivityMoreDataDepartment = finder.findRequiredViewAsType(source, R.id.tv_activity_more_data_department, "field 'mTvActivityMoreDataDepartment'", TextView.class);
      target.mTvActivityMoreDataSection = finder.findRequiredViewAsType(source, R.id.tv_activity_more_data_section, "field 'mTvActivityMoreDataSection'", TextView.class);
      target.mTvActivityMoreDataTime = finder.findRequiredViewAsType(source, R.id.tv_activity_more_data_time, "field 'mTvActivityMoreDataTime'", TextView.class);
      // The work view is fetched once as a plain View, so the same instance serves both the cast
      // field and the click listener.
      View view = finder.findRequiredView(source, R.id.tv_activity_more_data_work, "field 'mTvActivityMoreDataWork' and method 'onClick'");
      target.mTvActivityMoreDataWork  = (TextView) finder.castView(view, R.id.tv_activity_more_data_work, "field 'mTvActivityMoreDataWork'");
      workView = view;
      // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a
      // quick double tap calls onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // This uses the final constructor parameter, not this.target, so it would still reach
          // the activity after unbind. Removing the listener in unbind prevents that.
          target.onClick();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Since target is nulled at the end of unbind, a repeated call fails here loudly rather than
      // dereferencing nulls.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mFlActivityMoreData = null;
      target.mIvItemActivityMoreData = null;
      target.mTvItemActivityMoreDataName = null;
      target.mTvItemActivityMoreDataCollege = null;
      target.mTvItemActivityMoreDataSex  = null;
      target.mTvActivityMoreDataProvince = null;
      target.mTvActivityMoreDataCollege = null;
      target.mTvActivityMoreDataDepartment = null;
      target.mTvActivityMoreDataSection = null;
      target.mTvActivityMoreDataTime = null;
      target.mTvActivityMoreDataWork  = null;

      // The listener is detached before workView is dropped. Otherwise the view would keep the
      // activity reachable through the anonymous listener.
      workView.setOnClickListener(null);
      workView = null;

      this.target = null;
    }
  }
}
