/*
 * Binds the personal-data screen's views to the activity's fields and forwards clicks to its
 * onClick. bind creates an InnerUnbinder, whose constructor looks up each required view in the
 * source, casts it and assigns it to the target's field. Three of those views (head image, "more"
 * layout, add button) also get a debounced click listener that calls target.onClick. The unbinder
 * keeps those three views so that unbind can clear their listeners and then null every bound field
 * and its own target reference.
 */
package com.example.hasee.everyoneschool.ui.activity.station;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

/**
 * Each call to bind returns a new InnerUnbinder, so each binding can be released on its own.
 */
public class PersonalDataActivity$$ViewBinder<T extends PersonalDataActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target until unbind, which is the only place it is set to null.
   */
  protected static class InnerUnbinder<T extends PersonalDataActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove this view's click listener later. The target's own field is
     * nulled first.
     */
    private View view2131624601;

    private View view2131624605;

    private View view2131624606;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mFlActivityPersonalData = finder.findRequiredViewAsType(source, R.id.fl_activity_personal_data, "field 'mFlActivityPersonalData'", FrameLayout.class);
      View view;
      // The description names both the field and the method, so a lookup failure reports both
      // bindings that depend on this view.
      view = finder.findRequiredView(source, R.id.iv_activity_personal_data_head, "field 'mIvActivityPersonalDataHead' and method 'onClick'");
      target.mIvActivityPersonalDataHead = (ImageView) finder.castView(view, R.id.iv_activity_personal_data_head, "field 'mIvActivityPersonalDataHead'");
      view2131624601 = view;
      // The debounced listener drops rapid repeated clicks, then hands the clicked view to
      // target.onClick, which tells the sources apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mTvActivityPersonalDataName = finder.findRequiredViewAsType(source, R.id.tv_activity_personal_data_name, "field 'mTvActivityPersonalDataName'", TextView.class);
      target.mFlActivityPersonalDataCollege = finder.findRequiredViewAsType(source, R.id.fl_activity_personal_data_college, "field 'mFlActivityPersonalDataCollege'", TextView.class);
      target.mRvActivityPersonalData = finder.findRequiredViewAsType(source, R.id.rv_activity_personal_data, "field 'mRvActivityPersonalData'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.ll_activity_personal_data_more, "field 'mLlActivityPersonalDataMore' and method 'onClick'");
      target.mLlActivityPersonalDataMore = (LinearLayout) finder.castView(view, R.id.ll_activity_personal_data_more, "field 'mLlActivityPersonalDataMore'");
      view2131624605 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_activity_personal_data_add, "field 'mBtActivityPersonalDataAdd' and method 'onClick'");
      target.mBtActivityPersonalDataAdd = (Button) finder.castView(view, R.id.bt_activity_personal_data_add, "field 'mBtActivityPersonalDataAdd'");
      view2131624606 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mTvActivityPersonalData = finder.findRequiredViewAsType(source, R.id.tv_activity_personal_data, "field 'mTvActivityPersonalData'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and fails here instead of dereferencing the
      // cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlActivityPersonalData = null;
      target.mIvActivityPersonalDataHead = null;
      target.mTvActivityPersonalDataName = null;
      target.mFlActivityPersonalDataCollege = null;
      target.mRvActivityPersonalData = null;
      target.mLlActivityPersonalDataMore = null;
      target.mBtActivityPersonalDataAdd = null;
      target.mTvActivityPersonalData = null;

      // Removing the listeners matters because each anonymous listener captures the target, which
      // would keep the activity reachable from the views.
      view2131624601.setOnClickListener(null);
      view2131624601 = null;
      view2131624605.setOnClickListener(null);
      view2131624605 = null;
      view2131624606.setOnClickListener(null);
      view2131624606 = null;

      // Clearing target last makes any later unbind call hit the guard above.
      this.target = null;
    }
  }
}
