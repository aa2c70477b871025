/*
 * Binds the title bar holder: a back icon, a middle image and a middle text, a right container
 * with its icon and text, and a divider line image. The back icon, the middle text, the right icon
 * and the right text forward clicks to target.onClick. The unbinder holds those four views so
 * unbind can detach them after it nulls the seven fields. A second unbind throws.
 */
package com.example.hasee.everyoneschool.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class BaseActivity$HeadViewHolder$$ViewBinder<T extends BaseActivity.HeadViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BaseActivity.HeadViewHolder> implements Unbinder {
    protected T target;

    /**
     * Four held views, one for each clickable view, in binding order.
     */
    private View view2131165329;
    private View view2131165331;
    private View view2131165333;
    private View view2131165334;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The back icon is the first lookup, so a source without it fails before anything else is
      // bound.
      view = finder.findRequiredView(source, R.id.iv_head_back, "field 'mIvHeadBack' and method 'onClick'");
      target.mIvHeadBack = finder.castView(view, R.id.iv_head_back, "field 'mIvHeadBack'");
      view2131165329 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // No listener is attached to the middle image here; only the middle text beside it takes
      // clicks.
      target.mIvHeadModdle = finder.findRequiredViewAsType(source, R.id.iv_head_moddle, "field 'mIvHeadModdle'", ImageView.class);
      // The middle text is clickable, so onClick must expect it as well as the side controls.
      view = finder.findRequiredView(source, R.id.tv_head_middle, "field 'mTvHeadMiddle' and method 'onClick'");
      target.mTvHeadMiddle = finder.castView(view, R.id.tv_head_middle, "field 'mTvHeadMiddle'");
      view2131165331 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The right container is bound for display only; its icon and text each get their own
      // listener below.
      target.mRlHeadRight = finder.findRequiredViewAsType(source, R.id.rl_head_right, "field 'mRlHeadRight'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.iv_head_right, "field 'mIvHeadRight' and method 'onClick'");
      target.mIvHeadRight = finder.castView(view, R.id.iv_head_right, "field 'mIvHeadRight'");
      view2131165333 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The right icon and the right text both route to onClick, so the handler must branch by
      // view to treat them differently.
      view = finder.findRequiredView(source, R.id.tv_head_right, "field 'mTvHeadRight' and method 'onClick'");
      target.mTvHeadRight = finder.castView(view, R.id.tv_head_right, "field 'mTvHeadRight'");
      view2131165334 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The divider line is display-only and bound last.
      target.mIvHeadLine = finder.findRequiredViewAsType(source, R.id.iv_head_line, "field 'mIvHeadLine'", ImageView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // The guard stops a double unbind, which would otherwise call methods on null held views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mIvHeadBack = null;
      target.mIvHeadModdle = null;
      target.mTvHeadMiddle = null;
      target.mRlHeadRight = null;
      target.mIvHeadRight = null;
      target.mTvHeadRight = null;
      target.mIvHeadLine = null;

      // Each held view is detached and then released, so none of them keeps its listener after
      // unbind.
      view2131165329.setOnClickListener(null);
      view2131165329 = null;
      view2131165331.setOnClickListener(null);
      view2131165331 = null;
      view2131165333.setOnClickListener(null);
      view2131165333 = null;
      view2131165334.setOnClickListener(null);
      view2131165334 = null;

      // Clearing the target ends this binding's life.
      this.target = null;
    }
  }
}
