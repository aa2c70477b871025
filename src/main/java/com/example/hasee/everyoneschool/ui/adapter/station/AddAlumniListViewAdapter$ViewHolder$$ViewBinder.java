/*
 * Fills the seven view fields of an AddAlumniListViewAdapter.ViewHolder from a row layout and
 * later clears them again. bind creates an InnerUnbinder whose constructor looks up every view by
 * resource id, failing if one is missing, and routes clicks on the college button to the holder's
 * onClick. unbind reverses this in the same field order and may run only once, since it nulls its
 * target at the end.
 */
package com.example.hasee.everyoneschool.ui.adapter.station;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class AddAlumniListViewAdapter$ViewHolder$$ViewBinder<T extends AddAlumniListViewAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AddAlumniListViewAdapter.ViewHolder> implements Unbinder {
    protected T target;

    /**
     * Keeps the button view after its field is set, so unbind can still detach the click listener
     * once the holder field has been nulled.
     */
    private View view2131625201;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mTvItemActivityAddAlumniIndex = finder.findRequiredViewAsType(source, R.id.tv_item_activity_add_alumni_index, "field 'mTvItemActivityAddAlumniIndex'", TextView.class);
      target.mIvItemActivityDeleteAlumni = finder.findRequiredViewAsType(source, R.id.iv_item_activity_delete_alumni, "field 'mIvItemActivityDeleteAlumni'", TextView.class);
      target.mIvItemActivityAddAlumni = finder.findRequiredViewAsType(source, R.id.iv_item_activity_add_alumni, "field 'mIvItemActivityAddAlumni'", ImageView.class);
      target.mTvItemActivityAddAlumniName = finder.findRequiredViewAsType(source, R.id.tv_item_activity_add_alumni_name, "field 'mTvItemActivityAddAlumniName'", TextView.class);
      target.mTvItemActivityAddAlumniCollege = finder.findRequiredViewAsType(source, R.id.tv_item_activity_add_alumni_college, "field 'mTvItemActivityAddAlumniCollege'", TextView.class);
      // The button is fetched as a plain View first because the same view is needed both for the
      // field cast and for the listener; the description names both the field and the method so a
      // missing id reports each of them.
      view = finder.findRequiredView(source, R.id.bt_item_activity_add_alumni_college, "field 'mBtItemActivityAddAlumniCollege' and method 'onClick'");
      target.mBtItemActivityAddAlumniCollege = finder.castView(view, R.id.bt_item_activity_add_alumni_college, "field 'mBtItemActivityAddAlumniCollege'");
      view2131625201 = view;
      // Clicks are forwarded through ButterKnife's debouncing listener, which drops a second click
      // that arrives before the first has been handled.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mLlItemActivityAddAlumni = finder.findRequiredViewAsType(source, R.id.ll_item_activity_add_alumni, "field 'mLlItemActivityAddAlumni'", LinearLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind throws, because target is set to null at the end of the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvItemActivityAddAlumniIndex = null;
      target.mIvItemActivityDeleteAlumni = null;
      target.mIvItemActivityAddAlumni = null;
      target.mTvItemActivityAddAlumniName = null;
      target.mTvItemActivityAddAlumniCollege = null;
      target.mBtItemActivityAddAlumniCollege = null;
      target.mLlItemActivityAddAlumni = null;

      // Detaching the listener removes the view's reference back to the holder through the
      // anonymous class.
      view2131625201.setOnClickListener(null);
      view2131625201 = null;

      this.target = null;
    }
  }
}
