/*
 * Binds the row views of the group-chat selection list to the ViewHolder's fields and sends taps
 * on the row container to the holder's onClick. bind creates an InnerUnbinder, and its constructor
 * does every lookup against the given source. Each id must therefore exist in the inflated row
 * layout, or the required lookups fail with an exception. The unbinder keeps the target and the
 * clickable view so that unbind can clear both.
 */
package com.example.hasee.everyoneschool.ui.adapter.station;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class GroupChatSendListViewAdapter$ViewHolder$$ViewBinder<T extends GroupChatSendListViewAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clickable view from bind until unbind, and unbind may run only once
   * per bind.
   */
  protected static class InnerUnbinder<T extends GroupChatSendListViewAdapter.ViewHolder> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can detach the click listener from the row container.
     */
    private View view2131625243;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mTvItemActivityCreateGroupChatIndex = finder.findRequiredViewAsType(source, R.id.tv_item_activity_create_group_chat_index, "field 'mTvItemActivityCreateGroupChatIndex'", TextView.class);
      target.mCbItemActivityCreateGroupChat = finder.findRequiredViewAsType(source, R.id.cb_item_activity_create_group_chat, "field 'mCbItemActivityCreateGroupChat'", CheckBox.class);
      target.mTvItemActivityCreateGroupChatHead = finder.findRequiredViewAsType(source, R.id.tv_item_activity_create_group_chat_head, "field 'mTvItemActivityCreateGroupChatHead'", ImageView.class);
      target.mTvItemActivityCreateGroupChatName = finder.findRequiredViewAsType(source, R.id.tv_item_activity_create_group_chat_name, "field 'mTvItemActivityCreateGroupChatName'", TextView.class);
      target.mTvItemActivityCreateGroupChatCollege = finder.findRequiredViewAsType(source, R.id.tv_item_activity_create_group_chat_college, "field 'mTvItemActivityCreateGroupChatCollege'", TextView.class);
      // The row container is fetched once as a plain View because it serves both the field and the
      // click handler. castView then assigns it to the LinearLayout field.
      View view = finder.findRequiredView(source, R.id.ll_item_activity_create_group_chat, "field 'mLlItemActivityCreateGroupChat' and method 'onClick'");
      target.mLlItemActivityCreateGroupChat = finder.castView(view, R.id.ll_item_activity_create_group_chat, "field 'mLlItemActivityCreateGroupChat'");
      view2131625243 = view;
      // The debouncing listener filters rapid repeated taps before it forwards to the holder's
      // onClick, which toggles the row and may start an activity.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws, so each bind must be matched by exactly one
      // unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvItemActivityCreateGroupChatIndex = null;
      target.mCbItemActivityCreateGroupChat = null;
      target.mTvItemActivityCreateGroupChatHead = null;
      target.mTvItemActivityCreateGroupChatName = null;
      target.mTvItemActivityCreateGroupChatCollege = null;
      target.mLlItemActivityCreateGroupChat = null;

      // Removing the listener drops its reference to the target holder before the view reference
      // is cleared.
      view2131625243.setOnClickListener(null);
      view2131625243 = null;

      this.target = null;
    }
  }
}
