/*
 * ButterKnife binder that fills the five view fields of AlumniStationFragment from the view passed
 * as source and clears them again on unbind. bind returns an InnerUnbinder that holds the target.
 * unbind sets each field to null and then drops the target reference.
 */
package com.example.hasee.everyoneschool.ui.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class AlumniStationFragment$$ViewBinder<T extends AlumniStationFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AlumniStationFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the id is missing or the view has a different type, and
      // the quoted field text appears in that error.
      target.mFlFragmentStation = finder.findRequiredViewAsType(source, R.id.fl_fragment_station, "field 'mFlFragmentStation'", FrameLayout.class);
      target.mVpFragmentStation = finder.findRequiredViewAsType(source, R.id.vp_fragment_station, "field 'mVpFragmentStation'", ViewPager.class);
      target.mRgFragmentStation = finder.findRequiredViewAsType(source, R.id.rg_fragment_station, "field 'mRgFragmentStation'", RadioGroup.class);
      target.mLvFragmentStation = finder.findRequiredViewAsType(source, R.id.lv_fragment_station, "field 'mLvFragmentStation'", ListView.class);
      target.mRvFragmentStation = finder.findRequiredViewAsType(source, R.id.rv_fragment_station, "field 'mRvFragmentStation'", RecyclerView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each unbinder can be cleared only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlFragmentStation = null;
      target.mVpFragmentStation = null;
      target.mRgFragmentStation = null;
      target.mLvFragmentStation = null;
      target.mRvFragmentStation = null;

      this.target = null;
    }
  }
}
