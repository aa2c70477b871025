/*
 * Binds a MyChatActivity's header frame, message list and EaseChatInputMenu to its fields with
 * ButterKnife and sets up no click listeners. unbind nulls the three fields and then target, so a
 * second call throws IllegalStateException.
 */
package com.example.hasee.everyoneschool.ui.activity.message;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;
import com.hyphenate.easeui.widget.EaseChatInputMenu;

public class MyChatActivity$$ViewBinder<T extends MyChatActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyChatActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mFlMyChatHead = finder.findRequiredViewAsType(source, R.id.fl_my_chat_head, "field 'mFlMyChatHead'", FrameLayout.class);
      target.mLvMyChat = finder.findRequiredViewAsType(source, R.id.lv_my_chat, "field 'mLvMyChat'", ListView.class);
      // The input menu must be an EaseChatInputMenu from the EaseUI library; a view of another
      // type under that id makes the bind fail.
      target.mInputMenu = finder.findRequiredViewAsType(source, R.id.input_menu, "field 'mInputMenu'", EaseChatInputMenu.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlMyChatHead = null;
      target.mLvMyChat = null;
      target.mInputMenu = null;

      this.target = null;
    }
  }
}
