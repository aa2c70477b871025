/*
 * Looks up the four views of one message row and stores them in the holder's fields, and unbind
 * sets them back to null. No listener is attached here, because the adapter sets up row clicks
 * itself. The returned Unbinder allows a single unbind.
 */
package com.example.hasee.everyoneschool.ui.adapter.myown;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class MyMessageRecyclerViewAdapter$MyMessageViewHolder$$ViewBinder<T extends MyMessageRecyclerViewAdapter.MyMessageViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyMessageRecyclerViewAdapter.MyMessageViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required and typed: a missing id, or a view of another class, fails at once
      // with an error naming the field.
      target.mIvItemFragmentMyMessageHead = finder.findRequiredViewAsType(source, R.id.iv_item_fragment_my_message_head, "field 'mIvItemFragmentMyMessageHead'", ImageView.class);
      target.mTvItemFragmentMyMessageName = finder.findRequiredViewAsType(source, R.id.tv_item_fragment_my_message_name, "field 'mTvItemFragmentMyMessageName'", TextView.class);
      target.mTvItemFragmentMyMessageContent = finder.findRequiredViewAsType(source, R.id.tv_item_fragment_my_message_content, "field 'mTvItemFragmentMyMessageContent'", TextView.class);
      target.mTvItemFragmentMyMessageTime = finder.findRequiredViewAsType(source, R.id.tv_item_fragment_my_message_time, "field 'mTvItemFragmentMyMessageTime'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second call throws, because the first call cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mIvItemFragmentMyMessageHead = null;
      target.mTvItemFragmentMyMessageName = null;
      target.mTvItemFragmentMyMessageContent = null;
      target.mTvItemFragmentMyMessageTime = null;

      // Clearing the reference means this unbinder no longer keeps the holder alive.
      this.target = null;
    }
  }
}
