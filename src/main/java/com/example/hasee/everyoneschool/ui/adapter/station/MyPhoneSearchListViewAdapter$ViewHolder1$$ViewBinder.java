/*
 * Looks up the six views of the adapter's header-row holder by resource id and stores them on its
 * fields, then can clear them again. bind hands the work to an InnerUnbinder: its constructor
 * fills each field with findRequiredViewAsType, and unbind nulls the same fields. It then drops
 * its target reference, so each InnerUnbinder can be unbound once. The quoted field names are
 * passed only so that a failed lookup can name the field.
 */
package com.example.hasee.everyoneschool.ui.adapter.station;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class MyPhoneSearchListViewAdapter$ViewHolder1$$ViewBinder<T extends MyPhoneSearchListViewAdapter.ViewHolder1> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned unbinder keeps the holder, and it is the only way to clear these fields again.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyPhoneSearchListViewAdapter.ViewHolder1> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A required lookup fails at bind time if the id is absent or the view has another type,
      // rather than leaving the field null.
      target.mIvItemFragmentAlumniSchoolfellow = finder.findRequiredViewAsType(source, R.id.iv_item_fragment_alumni_schoolfellow, "field 'mIvItemFragmentAlumniSchoolfellow'", ImageView.class);
      target.mTvItemFragmentAlumniSchoolfellow = finder.findRequiredViewAsType(source, R.id.tv_item_fragment_alumni_schoolfellow, "field 'mTvItemFragmentAlumniSchoolfellow'", TextView.class);
      target.mIvItemFragmentAlumniSchoolfellowArrow = finder.findRequiredViewAsType(source, R.id.iv_item_fragment_alumni_schoolfellow_arrow, "field 'mIvItemFragmentAlumniSchoolfellowArrow'", ImageView.class);
      target.mRlItemFragmentAlumniSchoolfellow = finder.findRequiredViewAsType(source, R.id.rl_item_fragment_alumni_schoolfellow, "field 'mRlItemFragmentAlumniSchoolfellow'", RelativeLayout.class);
      target.mLlItemFragmentAlumniSchoolfellow = finder.findRequiredViewAsType(source, R.id.ll_item_fragment_alumni_schoolfellow, "field 'mLlItemFragmentAlumniSchoolfellow'", LinearLayout.class);
      target.mLlActivityMyAlumniDirectoryName = finder.findRequiredViewAsType(source, R.id.ll_activity_my_alumni_directory_name, "field 'mLlActivityMyAlumniDirectoryName'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // This guard makes unbind one-shot, because the last step below sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mIvItemFragmentAlumniSchoolfellow = null;
      target.mTvItemFragmentAlumniSchoolfellow = null;
      target.mIvItemFragmentAlumniSchoolfellowArrow = null;
      target.mRlItemFragmentAlumniSchoolfellow = null;
      target.mLlItemFragmentAlumniSchoolfellow = null;
      target.mLlActivityMyAlumniDirectoryName = null;

      // Clearing the reference arms the guard above and lets go of the holder.
      this.target = null;
    }
  }
}
