/*
 * Binds the alumni page's header frame and ListView into AddAlumniActivity. There are no click
 * bindings, so unbind only nulls the two fields and target, and a second call throws.
 */
package com.example.hasee.everyoneschool.ui.activity.station;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class AddAlumniActivity$$ViewBinder<T extends AddAlumniActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AddAlumniActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mFlActivityAddAlumni = finder.findRequiredViewAsType(source, R.id.fl_activity_add_alumni, "field 'mFlActivityAddAlumni'", FrameLayout.class);
      // The activity later sets its adapter on this ListView, so the id must resolve here.
      target.mLvActivityAddAlumni = finder.findRequiredViewAsType(source, R.id.lv_activity_add_alumni, "field 'mLvActivityAddAlumni'", ListView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlActivityAddAlumni = null;
      target.mLvActivityAddAlumni = null;

      this.target = null;
    }
  }
}
