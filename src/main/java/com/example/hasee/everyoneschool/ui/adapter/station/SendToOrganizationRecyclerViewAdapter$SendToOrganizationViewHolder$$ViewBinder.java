/*
 * Binds the six views of an organization row to the matching fields of its view holder, and clears
 * those fields again. bind passes the work to InnerUnbinder: its constructor looks up each view by
 * id inside source and stores it on the holder, and its unbind sets each field back to null. The
 * holder reference is the unbinder's only state, so a single unbinder can undo its binding only
 * once, and a later call fails.
 */
package com.example.hasee.everyoneschool.ui.adapter.station;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class SendToOrganizationRecyclerViewAdapter$SendToOrganizationViewHolder$$ViewBinder<T extends SendToOrganizationRecyclerViewAdapter.SendToOrganizationViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The lookups all happen in the InnerUnbinder constructor; the returned object only serves to
    // undo them.
    return new InnerUnbinder<>(target, finder, source);
  }


  protected static class InnerUnbinder<T extends SendToOrganizationRecyclerViewAdapter.SendToOrganizationViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails if its id is absent from the row or the view is not of the requested
      // class; the quoted field name appears in that error.
      target.mTvItemActivityCreateGroupChatIndex = finder.findRequiredViewAsType(source, R.id.tv_item_activity_create_group_chat_index, "field 'mTvItemActivityCreateGroupChatIndex'", TextView.class);
      target.mCbItemActivityCreateGroupChat = finder.findRequiredViewAsType(source, R.id.cb_item_activity_create_group_chat, "field 'mCbItemActivityCreateGroupChat'", CheckBox.class);
      // Despite the tv prefix, this id is requested as an ImageView, so the layout must hold an
      // image view there.
      target.mTvItemActivityCreateGroupChatHead = finder.findRequiredViewAsType(source, R.id.tv_item_activity_create_group_chat_head, "field 'mTvItemActivityCreateGroupChatHead'", ImageView.class);
      target.mTvItemActivityCreateGroupChatName = finder.findRequiredViewAsType(source, R.id.tv_item_activity_create_group_chat_name, "field 'mTvItemActivityCreateGroupChatName'", TextView.class);
      target.mTvItemActivityCreateGroupChatCollege = finder.findRequiredViewAsType(source, R.id.tv_item_activity_create_group_chat_college, "field 'mTvItemActivityCreateGroupChatCollege'", TextView.class);
      target.mLlItemActivityCreateGroupChat = finder.findRequiredViewAsType(source, R.id.ll_item_activity_create_group_chat, "field 'mLlItemActivityCreateGroupChat'", LinearLayout.class);
    }

    @Override

    public void unbind() {
      T target = this.target;
      // target is nulled at the end of the first call, so a repeat call stops here with an error.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvItemActivityCreateGroupChatIndex = null;
      target.mCbItemActivityCreateGroupChat = null;
      target.mTvItemActivityCreateGroupChatHead = null;
      target.mTvItemActivityCreateGroupChatName = null;
      target.mTvItemActivityCreateGroupChatCollege = null;
      target.mLlItemActivityCreateGroupChat = null;

      // Clearing the reference marks the unbinder as spent and stops it holding the view holder.
      this.target = null;
    }
  }
}
