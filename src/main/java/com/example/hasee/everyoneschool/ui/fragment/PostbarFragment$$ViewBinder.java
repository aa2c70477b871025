/*
 * ButterKnife binder for PostbarFragment. bind returns an InnerUnbinder whose constructor looks up
 * the two annotated fields and the four clickable views in source, failing if any is missing. It
 * routes every click to target.onClick through a DebouncingOnClickListener. The unbinder keeps the
 * click views so unbind can detach their listeners and null the fields, and unbind may run only
 * once.
 */
package com.example.hasee.everyoneschool.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class PostbarFragment$$ViewBinder<T extends PostbarFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the four click views between bind and unbind; clearing target marks the
   * bindings as released.
   */
  protected static class InnerUnbinder<T extends PostbarFragment> implements Unbinder {
    protected T target;

    private View view2131231413;
    private View view2131231414;
    private View view2131231415;
    private View view2131231416;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
      // the quoted text names the field in that error.
      target.mFlFragmentPostbar = finder.findRequiredViewAsType(source, R.id.fl_fragment_postbar, "field 'mFlFragmentPostbar'", FrameLayout.class);
      target.mRvFragmentPostbar = finder.findRequiredViewAsType(source, R.id.rv_fragment_postbar, "field 'mRvFragmentPostbar'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.tv_fragment_postbar_send, "method 'onClick'");
      view2131231413 = view;
      // DebouncingOnClickListener ignores further clicks until the main thread has finished
      // handling the current one, so rapid taps open one screen.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_fragment_postbar_full, "method 'onClick'");
      view2131231414 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_fragment_postbar_nofull, "method 'onClick'");
      view2131231415 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_fragment_postbar_wanted, "method 'onClick'");
      view2131231416 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws, so each bind must be paired with exactly one
      // unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlFragmentPostbar = null;
      target.mRvFragmentPostbar = null;

      // Removing each listener drops its reference to target, so these views no longer hold on to
      // the fragment.
      view2131231413.setOnClickListener(null);
      view2131231413 = null;
      view2131231414.setOnClickListener(null);
      view2131231414 = null;
      view2131231415.setOnClickListener(null);
      view2131231415 = null;
      view2131231416.setOnClickListener(null);
      view2131231416 = null;

      this.target = null;
    }
  }
}
