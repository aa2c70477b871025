/*
 * Binds MyCollectionActivity's header container and collection RecyclerView by id; it binds no
 * clicks. unbind nulls both fields and the target, and throws on a second call.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class MyCollectionActivity$$ViewBinder<T extends MyCollectionActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyCollectionActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Both lookups are required; each fails if the id is absent from the layout or the view
      // class differs.
      target.mFlActivityMyCollection = finder.findRequiredViewAsType(source, R.id.fl_activity_my_collection, "field 'mFlActivityMyCollection'", FrameLayout.class);
      target.mRvActivityMyCollection = finder.findRequiredViewAsType(source, R.id.rv_activity_my_collection, "field 'mRvActivityMyCollection'", RecyclerView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlActivityMyCollection = null;
      target.mRvActivityMyCollection = null;

      this.target = null;
    }
  }
}
