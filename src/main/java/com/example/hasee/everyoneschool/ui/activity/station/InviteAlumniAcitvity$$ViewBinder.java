/*
 * Connects the six view fields of InviteAlumniAcitvity to its layout and routes submit-button
 * clicks to the activity's onClick. The constructor does the lookups and attaches the listener.
 * unbind nulls the fields, detaches the listener and drops the target, so each bind allows one
 * unbind.
 */
package com.example.hasee.everyoneschool.ui.activity.station;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.ui.view.QuickIndexBar;

public class InviteAlumniAcitvity$$ViewBinder<T extends InviteAlumniAcitvity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends InviteAlumniAcitvity> implements Unbinder {
    protected T target;

    /**
     * The submit button's view is kept here so that unbind can remove its click listener.
     */
    private View view2131624290;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mFlActivityInviteAlumni = finder.findRequiredViewAsType(source, R.id.fl_activity_invite_alumni, "field 'mFlActivityInviteAlumni'", FrameLayout.class);
      target.mTvActivityInviteAlumniName = finder.findRequiredViewAsType(source, R.id.tv_activity_invite_alumni_name, "field 'mTvActivityInviteAlumniName'", TextView.class);
      target.mLvActivityInviteAlumni = finder.findRequiredViewAsType(source, R.id.lv_activity_invite_alumni, "field 'mLvActivityInviteAlumni'", ListView.class);
      target.mTvActivityInviteAlumniShow = finder.findRequiredViewAsType(source, R.id.tv_activity_invite_alumni_show, "field 'mTvActivityInviteAlumniShow'", TextView.class);
      target.mQbActivityInviteAlumni = finder.findRequiredViewAsType(source, R.id.qb_activity_invite_alumni, "field 'mQbActivityInviteAlumni'", QuickIndexBar.class);
      // The submit button is found once as a plain View, which is then cast into the field and
      // given the click listener. The quoted text names both the field and the method in the error
      // raised if the id is missing.
      view2131624290 = finder.findRequiredView(source, R.id.bt_activity_invite_alumni_submit, "field 'mBtActivityInviteAlumniSubmit' and method 'onClick'");
      target.mBtActivityInviteAlumniSubmit = finder.castView(view2131624290, R.id.bt_activity_invite_alumni_submit, "field 'mBtActivityInviteAlumniSubmit'");
      // ButterKnife's debouncing listener filters rapid repeat clicks, so one tap calls
      // target.onClick() once.
      view2131624290.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // Calling unbind a second time throws instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlActivityInviteAlumni = null;
      target.mTvActivityInviteAlumniName = null;
      target.mLvActivityInviteAlumni = null;
      target.mTvActivityInviteAlumniShow = null;
      target.mQbActivityInviteAlumni = null;
      target.mBtActivityInviteAlumniSubmit = null;

      // The listener captures target, so clearing it releases that reference from the button.
      view2131624290.setOnClickListener(null);
      view2131624290 = null;

      this.target = null;
    }
  }
}
