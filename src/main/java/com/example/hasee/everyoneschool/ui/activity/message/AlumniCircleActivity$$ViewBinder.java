/*
 * Generated ButterKnife binder that assigns AlumniCircleActivity's three view fields from the
 * layout by id and clears them again. bind creates an InnerUnbinder, whose constructor performs
 * the lookups. Its unbind sets the fields and its own target to null.
 */
package com.example.hasee.everyoneschool.ui.activity.message;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.ui.view.refreshlayout.CustomSwipeRefreshLayout;

public class AlumniCircleActivity$$ViewBinder<T extends AlumniCircleActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AlumniCircleActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails with the quoted field name in its message if the id is
      // missing or the view has another type.
      target.mFlActivityAlumni = finder.findRequiredViewAsType(source, R.id.fl_activity_alumni, "field 'mFlActivityAlumni'", FrameLayout.class);
      target.mRvActivityAlumniCircle = finder.findRequiredViewAsType(source, R.id.rv_activity_alumni_circle, "field 'mRvActivityAlumniCircle'", RecyclerView.class);
      target.mClActivityAlumniCircle = finder.findRequiredViewAsType(source, R.id.cl_activity_alumni_circle, "field 'mClActivityAlumniCircle'", CustomSwipeRefreshLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind call finds target already null and throws instead of silently succeeding.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlActivityAlumni = null;
      target.mRvActivityAlumniCircle = null;
      target.mClActivityAlumniCircle = null;

      this.target = null;
    }
  }
}
