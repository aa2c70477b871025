/*
 * Binds MoreDataActivity2's view fields, including a SwitchButton, to views in a layout source,
 * and clears them on unbind. bind hands all the work to the InnerUnbinder constructor. That
 * constructor looks up each required view by id, assigns it to the target field, and routes clicks
 * on the work text view to target.onClick. unbind nulls every field, removes that click listener
 * and then nulls its own target. Because of this, a second unbind throws IllegalStateException
 * rather than running again.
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
import com.suke.widget.SwitchButton;

public class MoreDataActivity2$$ViewBinder<T extends MoreDataActivity2> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Any missing or wrongly typed view makes this call throw, so a returned Unbinder means every
    // field was assigned.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MoreDataActivity2> implements Unbinder {
    protected T target;

    /**
     * Holds the clickable view, so that unbind can detach its listener after the target field is
     * gone.
     */
    private View workView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup throws when the id is missing or the view is not the requested class.
      // The quoted description names the field in the error.
      target.mFlActivityMoreData2 = finder.findRequiredViewAsType(source, R.id.fl_activity_more_data2, "field 'mFlActivityMoreData2'", FrameLayout.class);
      target.mIvItemActivityMoreData2 = finder.findRequiredViewAsType(source, R.id.iv_item_activity_more_data2, "field 'mIvItemActivityMoreData2'", ImageView.class);
      target.mTvItemActivityMoreData2Name = finder.findRequiredViewAsType(source, R.id.tv_item_activity_more_data2_name, "field 'mTvItemActivityMoreData2Name'", TextView.class);
      target.mTvItemActivityMoreData2College = finder.findRequiredViewAsType(source, R.id.tv_item_activity_more_data2_college, "field 'mTvItemActivityMoreData2College'", TextView.class);
      target.mTvItemActivityMoreData2Sex = finder.findRequiredViewAsType(source, R.id.tv_item_activity_more_data2_sex, "field 'mTvItemActivityMoreData2Sex'", TextView.class);
      // Only the reference is bound here. No listener is attached to this switch.
      target.mSbActivityMoreData2Visible = finder.findRequiredViewAsType(source, R.id.sb_activity_more_data2_visible, "field 'mSbActivityMoreData2Visible'", SwitchButton.class);
      target.mTvActivityMoreData2Province = finder.findRequiredViewAsType(source, R.id.tv_activity_more_data2_province, "field 'mTvActivityMoreData2Province'", TextView.class);
      target.mTvActivityMoreData2College = finder.findRequiredViewAsType(source, R.id.tv_activity_more_data2_college, "field 'mTvActivityMoreData2College'", TextView.class);
      target.mTvActivityMoreData2Department = finder.findRequiredViewAsType(source, R.id.tv_activity_more_data2_department, "field 'mTvActivityMoreData2Department'", TextView.class);
      target.mTvActivityMoreData2Section = finder.findRequiredViewAsType(source, R.id.tv_activity_more_data2_section, "field 'mTvActivityMoreData2Section'", TextView.class);
      target.mTvActivityMoreData2Time = finder.findRequiredViewAsType(source, R.id.tv_activity_more_data2_time, "field 'mTvActivityMoreData2Time'", TextView.class);
      target.mTvActivityMoreData2Major = finder.findRequiredViewAsType(source, R.id.tv_activity_more_data2_major, "field 'mTvActivityMoreData2Major'", TextView.class);
      target.mTvActivityMoreData2Class = finder.findRequiredViewAsType(source, R.id.tv_activity_more_data2_class, "field 'mTvActivityMoreData2Class'", TextView.class);
      // The work view is looked up as a View once, so that one instance is both cast into the
      // field and given the click listener.
      View view = finder.findRequiredView(source, R.id.tv_activity_more_data2_work, "field 'mTvActivityMoreData2Work' and method 'onClick'");
      target.mTvActivityMoreData2Work  = (TextView) finder.castView(view, R.id.tv_activity_more_data2_work, "field 'mTvActivityMoreData2Work'");
      workView = view;
      // The debouncing listener ignores repeat clicks until its posted re-enable has run.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // This calls through the captured constructor parameter, which unbind cannot null. That
          // is why unbind removes the listener.
          target.onClick();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran. This makes a second call fail instead of touching
      // cleared state.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mFlActivityMoreData2 = null;
      target.mIvItemActivityMoreData2 = null;
      target.mTvItemActivityMoreData2Name = null;
      target.mTvItemActivityMoreData2College = null;
      target.mTvItemActivityMoreData2Sex = null;
      target.mSbActivityMoreData2Visible = null;
      target.mTvActivityMoreData2Province = null;
      target.mTvActivityMoreData2College = null;
      target.mTvActivityMoreData2Department = null;
      target.mTvActivityMoreData2Section = null;
      target.mTvActivityMoreData2Time = null;
      target.mTvActivityMoreData2Major = null;
      target.mTvActivityMoreData2Class = null;
      target.mTvActivityMoreData2Work  = null;

      // The listener is cleared before the reference is dropped, so the view no longer keeps the
      // activity reachable.
      workView.setOnClickListener(null);
      workView = null;

      // Nulling this last is what arms the guard above for any later call.
      this.target = null;
    }
  }
}
