/*
 * Wires the cover row's views into its holder. The background and head images each get a debounced
 * listener that calls the holder's onClick(View), while the name text is bound without one. unbind
 * nulls the three fields, detaches both listeners and drops the holder, so it can be called only
 * once.
 */
package com.example.hasee.everyoneschool.ui.adapter.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class AlumniCircleRecyclerViewAdapter$BackgroundViewHolder$$ViewBinder<T extends AlumniCircleRecyclerViewAdapter.BackgroundViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AlumniCircleRecyclerViewAdapter.BackgroundViewHolder> implements Unbinder {
    protected T target;

    /**
     * Both clickable images are kept here so that unbind can detach their listeners.
     */
    private View view2131231405;
    private View view2131231406;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Required lookup that fails with the field and method names when the id is absent from the
      // row layout.
      view = finder.findRequiredView(source, R.id.iv_activity_alumni_circle_background, "field 'mIvActivityAlumniCircleBackground' and method 'onClick'");
      target.mIvActivityAlumniCircleBackground = finder.castView(view, R.id.iv_activity_alumni_circle_background, "field 'mIvActivityAlumniCircleBackground'");
      view2131231405 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // The clicked view is passed on, and the holder's onClick switches on its id to tell the
          // two images apart.
          target.onClick(p0);
        }
      });
      // The view local is reused once the first image has been stored in its own field.
      view = finder.findRequiredView(source, R.id.iv_activity_alumni_circle_head, "field 'mIvActivityAlumniCircleHead' and method 'onClick'");
      target.mIvActivityAlumniCircleHead = finder.castView(view, R.id.iv_activity_alumni_circle_head, "field 'mIvActivityAlumniCircleHead'");
      view2131231406 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mTvActivityAlumniCircleName = finder.findRequiredViewAsType(source, R.id.tv_activity_alumni_circle_name, "field 'mTvActivityAlumniCircleName'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Throws on a second call, because the first call cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mIvActivityAlumniCircleBackground = null;
      target.mIvActivityAlumniCircleHead = null;
      target.mTvActivityAlumniCircleName = null;

      // The listeners are removed so that the images no longer reference the holder after
      // unbinding.
      view2131231405.setOnClickListener(null);
      view2131231405 = null;
      view2131231406.setOnClickListener(null);
      view2131231406 = null;

      this.target = null;
    }
  }
}
