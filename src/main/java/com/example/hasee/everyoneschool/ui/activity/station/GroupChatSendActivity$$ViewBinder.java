/*
 * Connects the four view fields of GroupChatSendActivity to the views in its layout and clears
 * them again. bind returns an InnerUnbinder whose constructor does all the lookups at once. Its
 * unbind nulls the same fields and drops the target, so each bind allows one unbind.
 */
package com.example.hasee.everyoneschool.ui.activity.station;

import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.ui.view.QuickIndexBar;

public class GroupChatSendActivity$$ViewBinder<T extends GroupChatSendActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GroupChatSendActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so a layout missing one of these ids fails here at bind time
      // instead of leaving a null field. The quoted text names the field in that error.
      target.mFlActivitySendGroupChat = finder.findRequiredViewAsType(source, R.id.fl_activity_send_group_chat, "field 'mFlActivitySendGroupChat'", FrameLayout.class);
      target.mLvActivitySendGroupChat = finder.findRequiredViewAsType(source, R.id.lv_activity_send_group_chat, "field 'mLvActivitySendGroupChat'", ListView.class);
      target.mTvActivitySendGroupChat = finder.findRequiredViewAsType(source, R.id.tv_activity_send_group_chat, "field 'mTvActivitySendGroupChat'", TextView.class);
      target.mQbActivitySendGroupChat = finder.findRequiredViewAsType(source, R.id.qb_activity_send_group_chat, "field 'mQbActivitySendGroupChat'", QuickIndexBar.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Calling unbind a second time throws instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlActivitySendGroupChat = null;
      target.mLvActivitySendGroupChat = null;
      target.mTvActivitySendGroupChat = null;
      target.mQbActivitySendGroupChat = null;

      // Dropping the target is what lets the check above detect a repeated unbind.
      this.target = null;
    }
  }
}
