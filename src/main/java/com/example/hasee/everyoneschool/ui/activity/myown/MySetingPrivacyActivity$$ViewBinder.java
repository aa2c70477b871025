/*
 * Binds MySetingPrivacyActivity's frame and three check boxes with ButterKnife. It attaches no
 * listeners, so unbind() only has to null the four fields and mark itself cleared.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.widget.CheckBox;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class MySetingPrivacyActivity$$ViewBinder<T extends com.example.hasee.everyoneschool.ui.activity.myown.MySetingPrivacyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds nothing but the target, because no view here needs a listener removed later.
   */
  protected static class InnerUnbinder<T extends com.example.hasee.everyoneschool.ui.activity.myown.MySetingPrivacyActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails at once if its id is missing from the layout; the description string
      // names the field in the error.
      target.mFlActivitySetingPrivacy = finder.findRequiredViewAsType(source, R.id.fl_activity_seting_privacy, "field 'mFlActivitySetingPrivacy'", FrameLayout.class);
      target.mCbMySetingPrivacyAll = finder.findRequiredViewAsType(source, R.id.cb_my_seting_privacy_all, "field 'mCbMySetingPrivacyAll'", CheckBox.class);
      target.mCbMySetingPrivacyFriend = finder.findRequiredViewAsType(source, R.id.cb_my_seting_privacy_friend, "field 'mCbMySetingPrivacyFriend'", CheckBox.class);
      target.mCbMySetingPrivacyOwn = finder.findRequiredViewAsType(source, R.id.cb_my_seting_privacy_own, "field 'mCbMySetingPrivacyOwn'", CheckBox.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as the "bound" flag, so a second unbind() throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlActivitySetingPrivacy = null;
      target.mCbMySetingPrivacyAll = null;
      target.mCbMySetingPrivacyFriend = null;
      target.mCbMySetingPrivacyOwn = null;

      this.target = null;
    }
  }
}
