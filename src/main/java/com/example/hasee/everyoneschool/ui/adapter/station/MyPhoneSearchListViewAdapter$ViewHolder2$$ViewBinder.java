/*
 * Fills the seven view fields of the adapter's person-row holder from a source view by resource
 * id, and empties them on unbind. bind returns an InnerUnbinder whose constructor does every
 * lookup with findRequiredViewAsType and keeps the holder. unbind nulls the same seven fields,
 * then forgets the holder, so a second unbind on the same object throws IllegalStateException. The
 * quoted names appear only in lookup-failure messages.
 */
package com.example.hasee.everyoneschool.ui.adapter.station;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class MyPhoneSearchListViewAdapter$ViewHolder2$$ViewBinder<T extends MyPhoneSearchListViewAdapter.ViewHolder2> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Lookups run at construction, so every field is set by the time bind returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyPhoneSearchListViewAdapter.ViewHolder2> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mTvItemActivityAddAlumniIndex = finder.findRequiredViewAsType(source, R.id.tv_item_activity_add_alumni_index, "field 'mTvItemActivityAddAlumniIndex'", TextView.class);
      // The delete control is looked up as a TextView, the type declared for this field in
      // ViewHolder2.
      target.mIvItemActivityDeleteAlumni = finder.findRequiredViewAsType(source, R.id.iv_item_activity_delete_alumni, "field 'mIvItemActivityDeleteAlumni'", TextView.class);
      target.mIvItemActivityAddAlumni = finder.findRequiredViewAsType(source, R.id.iv_item_activity_add_alumni, "field 'mIvItemActivityAddAlumni'", ImageView.class);
      target.mTvItemActivityAddAlumniName = finder.findRequiredViewAsType(source, R.id.tv_item_activity_add_alumni_name, "field 'mTvItemActivityAddAlumniName'", TextView.class);
      target.mTvItemActivityAddAlumniCollege = finder.findRequiredViewAsType(source, R.id.tv_item_activity_add_alumni_college, "field 'mTvItemActivityAddAlumniCollege'", TextView.class);
      target.mBtItemActivityAddAlumniCollege = finder.findRequiredViewAsType(source, R.id.bt_item_activity_add_alumni_college, "field 'mBtItemActivityAddAlumniCollege'", Button.class);
      target.mLlItemActivityAddAlumni = finder.findRequiredViewAsType(source, R.id.ll_item_activity_add_alumni, "field 'mLlItemActivityAddAlumni'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, because the last step below clears it.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvItemActivityAddAlumniIndex = null;
      target.mIvItemActivityDeleteAlumni = null;
      target.mIvItemActivityAddAlumni = null;
      target.mTvItemActivityAddAlumniName = null;
      target.mTvItemActivityAddAlumniCollege = null;
      target.mBtItemActivityAddAlumniCollege = null;
      target.mLlItemActivityAddAlumni = null;

      // Dropping the holder here is what makes a repeated call fail at the guard.
      this.target = null;
    }
  }
}
