/*
 * Connects an AddAlumniViewHolder's four row views to its fields and sends clicks on the button
 * view to the holder's onClick. bind creates an InnerUnbinder, and its constructor does every
 * lookup at once, so the row layout must already exist in source. unbind later nulls the same
 * fields and detaches the listener, and it may run only once.
 */
package com.example.hasee.everyoneschool.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class AddAlumniRecyclerViewAdapter$AddAlumniViewHolder$$ViewBinder<T extends AddAlumniRecyclerViewAdapter.AddAlumniViewHolder> implements ViewBinder<T> {

  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the clicked view so that unbind can undo exactly what the constructor
   * set.
   */
  protected static class InnerUnbinder<T extends AddAlumniRecyclerViewAdapter.AddAlumniViewHolder> implements Unbinder {
    protected T target;

    private View clickedView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType fails if the id is absent from source; the quoted string names the
      // field in that error.
      target.mIvItemActivityAddAlumni = finder.findRequiredViewAsType(source, R.id.iv_item_activity_add_alumni, "field 'mIvItemActivityAddAlumni'", ImageView.class);
      target.mTvItemActivityAddAlumniName = finder.findRequiredViewAsType(source, R.id.tv_item_activity_add_alumni_name, "field 'mTvItemActivityAddAlumniName'", TextView.class);
      target.mTvItemActivityAddAlumniCollege = finder.findRequiredViewAsType(source, R.id.tv_item_activity_add_alumni_college, "field 'mTvItemActivityAddAlumniCollege'", TextView.class);
      // The button is fetched untyped first so one reference can be cast for the field and also
      // kept for removing the listener later.
      view = finder.findRequiredView(source, R.id.bt_item_activity_add_alumni_college, "field 'mBtItemActivityAddAlumniCollege' and method 'onClick'");
      target.mBtItemActivityAddAlumniCollege = (Button) finder.castView(view, R.id.bt_item_activity_add_alumni_college, "field 'mBtItemActivityAddAlumniCollege'");
      clickedView = view;
      // DebouncingOnClickListener drops rapid repeat taps before doClick runs; the view argument
      // is ignored because the holder's onClick takes none.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(
          );
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call fails instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mIvItemActivityAddAlumni = null;
      target.mTvItemActivityAddAlumniName = null;
      target.mTvItemActivityAddAlumniCollege = null;
      target.mBtItemActivityAddAlumniCollege = null;

      // The listener is removed before clickedView is cleared, so the anonymous listener no longer
      // reaches the target.
      clickedView.setOnClickListener(null);
      clickedView = null;

      this.target = null;
    }
  }
}
