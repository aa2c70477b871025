/*
 * Binds the alumni row views to the ViewHolder of InviteAlumniListViewAdapter. Taps on both the
 * avatar image and the button go to the holder's shared onClick(View), which tells them apart by
 * id. The InnerUnbinder constructor does every lookup, and it keeps the two clickable views in
 * fields so that unbind can detach their listeners.
 */
package com.example.hasee.everyoneschool.ui.adapter.station;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class InviteAlumniListViewAdapter$ViewHolder$$ViewBinder<T extends InviteAlumniListViewAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends InviteAlumniListViewAdapter.ViewHolder> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can clear the avatar's click listener; the next field does the same for
     * the button.
     */
    private View view2131625198;

    private View view2131625201;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mTvItemActivityAddAlumniIndex = finder.findRequiredViewAsType(source, R.id.tv_item_activity_add_alumni_index, "field 'mTvItemActivityAddAlumniIndex'", TextView.class);
      // Each clickable view is looked up once and used for both its field and its listener.
      View view = finder.findRequiredView(source, R.id.iv_item_activity_add_alumni, "field 'mIvItemActivityAddAlumni' and method 'onClick'");
      target.mIvItemActivityAddAlumni = finder.castView(view, R.id.iv_item_activity_add_alumni, "field 'mIvItemActivityAddAlumni'");
      view2131625198 = view;
      // Debouncing filters rapid repeated taps, and p0 is forwarded so that onClick can switch on
      // its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mTvItemActivityAddAlumniName = finder.findRequiredViewAsType(source, R.id.tv_item_activity_add_alumni_name, "field 'mTvItemActivityAddAlumniName'", TextView.class);
      target.mTvItemActivityAddAlumniCollege = finder.findRequiredViewAsType(source, R.id.tv_item_activity_add_alumni_college, "field 'mTvItemActivityAddAlumniCollege'", TextView.class);
      view = finder.findRequiredView(source, R.id.bt_item_activity_add_alumni_college, "field 'mBtItemActivityAddAlumniCollege' and method 'onClick'");
      target.mBtItemActivityAddAlumniCollege = finder.castView(view, R.id.bt_item_activity_add_alumni_college, "field 'mBtItemActivityAddAlumniCollege'");
      view2131625201 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbinding twice throws, since the first call clears target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvItemActivityAddAlumniIndex = null;
      target.mIvItemActivityAddAlumni = null;
      target.mTvItemActivityAddAlumniName = null;
      target.mTvItemActivityAddAlumniCollege = null;
      target.mBtItemActivityAddAlumniCollege = null;

      // Detaching both listeners releases their references to the holder before the view fields
      // are cleared.
      view2131625198.setOnClickListener(null);
      view2131625198 = null;
      view2131625201.setOnClickListener(null);
      view2131625201 = null;

      this.target = null;
    }
  }
}
