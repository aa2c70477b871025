/*
 * Binds the five bottom tab views of the main screen to MainActivity fields and routes all their
 * clicks to the single onClick(View). bind creates an InnerUnbinder; its constructor finds each
 * view in source, casts it into the matching field, remembers it in a private View field and
 * attaches a debouncing click listener. unbind later nulls the target fields, removes each stored
 * listener and drops the target, so it must follow bind and runs only once.
 */
package com.example.hasee.everyoneschool.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
    protected T target;

    /**
     * These private View fields keep the clicked views so unbind can detach their listeners after
     * the target's own fields are already nulled.
     */
    private View view2131231031;
    private View view2131231032;
    private View view2131231033;
    private View view2131231034;
    private View view2131231048;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is missing, so every tab must exist in the layout.
      view = finder.findRequiredView(source, R.id.tv_main_station, "field 'mTvMainStation' and method 'onClick'");
      // castView converts the found View to the field's TextView type.
      target.mTvMainStation = finder.castView(view, R.id.tv_main_station, "field 'mTvMainStation'");
      view2131231031 = view;
      // DebouncingOnClickListener ignores clicks that arrive too soon after a previous one, so
      // quick double taps do not run onClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // All five listeners call the same method with the clicked view; MainActivity.onClick
          // tells them apart by view id.
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_main_circle, "field 'mTvMainCircle' and method 'onClick'");
      target.mTvMainCircle = finder.castView(view, R.id.tv_main_circle, "field 'mTvMainCircle'");
      view2131231032 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_main_bar, "field 'mTvMainBar' and method 'onClick'");
      target.mTvMainBar = finder.castView(view, R.id.tv_main_bar, "field 'mTvMainBar'");
      view2131231048 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_main_delivery, "field 'mTvMainDelivery' and method 'onClick'");
      target.mTvMainDelivery = finder.castView(view, R.id.tv_main_delivery, "field 'mTvMainDelivery'");
      view2131231033 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_main_myown, "field 'mTvMainMyown' and method 'onClick'");
      target.mTvMainMyown = finder.castView(view, R.id.tv_main_myown, "field 'mTvMainMyown'");
      view2131231034 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // unbind throws if it has already run, since target is nulled at the end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvMainStation = null;
      target.mTvMainCircle = null;
      target.mTvMainBar = null;
      target.mTvMainDelivery = null;
      target.mTvMainMyown = null;

      // Each listener is removed before its stored view is dropped, so the views no longer
      // reference the target after unbinding.
      view2131231031.setOnClickListener(null);
      view2131231031 = null;
      view2131231032.setOnClickListener(null);
      view2131231032 = null;
      view2131231033.setOnClickListener(null);
      view2131231033 = null;
      view2131231034.setOnClickListener(null);
      view2131231034 = null;
      view2131231048.setOnClickListener(null);
      view2131231048 = null;

      // Clearing the target last is what makes a later unbind throw.
      this.target = null;
    }
  }
}
