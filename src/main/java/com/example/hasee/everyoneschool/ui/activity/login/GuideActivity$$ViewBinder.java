/*
 * Binds a GuideActivity's pager and enter button with ButterKnife and routes clicks on the button
 * to the activity's onClick. The button view is also kept in view2131230970, so unbind can remove
 * its listener after nulling the two fields; a second unbind throws.
 */
package com.example.hasee.everyoneschool.ui.activity.login;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GuideActivity> implements Unbinder {
    protected T target;

    private View view2131230970;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mVpGuide = finder.findRequiredViewAsType(source, R.id.vp_guide, "field 'mVpGuide'", ViewPager.class);
      view = finder.findRequiredView(source, R.id.bt_guide_enter, "field 'mBtGuideEnter' and method 'onClick'");
      target.mBtGuideEnter = finder.castView(view, R.id.bt_guide_enter, "field 'mBtGuideEnter'");
      view2131230970 = view;
      // DebouncingOnClickListener filters out rapid repeat clicks, which keeps the button from
      // starting the next screen twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mVpGuide = null;
      target.mBtGuideEnter = null;

      view2131230970.setOnClickListener(null);
      view2131230970 = null;

      this.target = null;
    }
  }
}
