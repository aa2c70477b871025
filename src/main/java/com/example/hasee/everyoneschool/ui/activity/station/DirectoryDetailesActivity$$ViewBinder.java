/*
 * Binds five views of the directory-details screen to the activity's fields, and routes clicks on
 * the search view to target.onClick. InnerUnbinder's constructor finds each required view by id.
 * It keeps the search view in its own field, so its listener can be removed later. unbind nulls
 * the fields, detaches that listener and clears target, after which another unbind throws
 * IllegalStateException.
 */
package com.example.hasee.everyoneschool.ui.activity.station;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class DirectoryDetailesActivity$$ViewBinder<T extends DirectoryDetailesActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DirectoryDetailesActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can reach the same view to remove the click listener after the target's
     * fields are nulled.
     */
    private View viewSvActivityAddAlumni;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mFlActivityAddAlumni = finder.findRequiredViewAsType(source, R.id.fl_activity_add_alumni, "field 'mFlActivityAddAlumni'", FrameLayout.class);
      // Fetched first as a plain View because it serves two bindings, the field and the click
      // method; castView then narrows it to the field's type.
      View view = finder.findRequiredView(source, R.id.sv_activity_add_alumni, "field 'mSvActivityAddAlumni' and method 'onClick'");
      target.mSvActivityAddAlumni = finder.castView(view, R.id.sv_activity_add_alumni, "field 'mSvActivityAddAlumni'");
      viewSvActivityAddAlumni = view;
      // The debouncing wrapper ignores a repeat click until its reset runs, so a quick double tap
      // starts one search instead of two.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
      target.mLvActivityMyAlumniDirectorySearch = finder.findRequiredViewAsType(source, R.id.lv_activity_my_alumni_directory_search, "field 'mLvActivityMyAlumniDirectorySearch'", ListView.class);
      target.mLvActivity = finder.findRequiredViewAsType(source, R.id.lv_activity, "field 'mLvActivity'", ListView.class);
      target.mRvActivityDirectoryAlumniSearch = finder.findRequiredViewAsType(source, R.id.rv_activity_directory_alumni_search, "field 'mRvActivityDirectoryAlumniSearch'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlActivityAddAlumni = null;
      target.mSvActivityAddAlumni = null;
      target.mLvActivityMyAlumniDirectorySearch = null;
      target.mLvActivity = null;
      target.mRvActivityDirectoryAlumniSearch = null;

      // Removing the listener drops the anonymous class that holds target, so the view no longer
      // references the activity.
      viewSvActivityAddAlumni.setOnClickListener(null);
      viewSvActivityAddAlumni = null;

      this.target = null;
    }
  }
}
