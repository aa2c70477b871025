package com.example.hasee.everyoneschool.ui.activity.myown;

import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.ui.view.NoScrollViewPager;
import com.viewpagerindicator.TabPageIndicator;

/**
 * Binds the five annotated views of MyMessageActivity; the returned Unbinder clears them again.
 */
public class MyMessageActivity$$ViewBinder<T extends com.example.hasee.everyoneschool.ui.activity.myown.MyMessageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.example.hasee.everyoneschool.ui.activity.myown.MyMessageActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the id is absent from source or the view is not of the given type,
      // so the layout must contain all five views with these types.
      target.mFlActivityMyMessage = finder.findRequiredViewAsType(source, R.id.fl_activity_my_message, "field 'mFlActivityMyMessage'", FrameLayout.class);
      target.mTpActivityMyMessageInof = finder.findRequiredViewAsType(source, R.id.tp_activity_my_message_inof, "field 'mTpActivityMyMessageInof'", TabPageIndicator.class);
      target.mVpActivityMyMessageInof = finder.findRequiredViewAsType(source, R.id.vp_activity_my_message_inof, "field 'mVpActivityMyMessageInof'", NoScrollViewPager.class);
      target.mIvActivityMyMessageAlumni = finder.findRequiredViewAsType(source, R.id.iv_activity_my_message_alumni, "field 'mIvActivityMyMessageAlumni'", ImageView.class);
      target.mIvActivityMyMessageBar = finder.findRequiredViewAsType(source, R.id.iv_activity_my_message_bar, "field 'mIvActivityMyMessageBar'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbind is one-shot: a second call throws because the target reference is cleared at the
      // end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlActivityMyMessage = null;
      target.mTpActivityMyMessageInof = null;
      target.mVpActivityMyMessageInof = null;
      target.mIvActivityMyMessageAlumni = null;
      target.mIvActivityMyMessageBar = null;

      this.target = null;
    }
  }
}
