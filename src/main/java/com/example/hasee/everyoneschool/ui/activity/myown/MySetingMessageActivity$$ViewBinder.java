/*
 * Binds the header frame and the app's MyToggleButton from the message-reminder layout into
 * MySetingMessageActivity. No listeners are set here, since the activity attaches its own after
 * binding. unbind only nulls the two fields and target, and a repeated call throws.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.ui.view.MyToggleButton;

public class MySetingMessageActivity$$ViewBinder<T extends MySetingMessageActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MySetingMessageActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mFlActivityMySetingMessage = finder.findRequiredViewAsType(source, R.id.fl_activity_my_seting_message, "field 'mFlActivityMySetingMessage'", FrameLayout.class);
      // Cast to MyToggleButton, so the layout must use that view type at this id.
      target.mTbActivityMySetingMessage = finder.findRequiredViewAsType(source, R.id.tb_activity_my_seting_message, "field 'mTbActivityMySetingMessage'", MyToggleButton.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlActivityMySetingMessage = null;
      target.mTbActivityMySetingMessage = null;

      this.target = null;
    }
  }
}
