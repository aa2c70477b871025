/*
 * Binds the password-change screen's header, two entry fields, their icons and containers, and the
 * submit button to ChangePhoneNumActivity. It sends taps on the two icons and the button to the
 * activity's handlers. The constructor performs every lookup against the source and keeps the
 * three clickable views. unbind nulls each field, detaches the three listeners and drops the
 * target, and a second call throws.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class ChangePhoneNumActivity$$ViewBinder<T extends ChangePhoneNumActivity> implements ViewBinder<T> {
  /**
   * A new InnerUnbinder per bind call keeps each binding's target and views separate.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ChangePhoneNumActivity> implements Unbinder {
    /**
     * Becomes null only after unbind, and that null is what the guard in unbind tests.
     */
    protected T target;

    /**
     * The three View fields hold the first-entry icon, the second-entry icon and the submit
     * button, so unbind can detach their listeners after the target's fields are nulled.
     */
    private View view2131624105;

    private View view2131624108;

    private View view2131624109;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Required lookups throw when the id is absent or the view is of another class, and the
      // message names the field.
      target.mFlChangPasswordHead = finder.findRequiredViewAsType(source, R.id.fl_chang_password_head, "field 'mFlChangPasswordHead'", FrameLayout.class);
      target.mEtChangPasswordNum = finder.findRequiredViewAsType(source, R.id.et_chang_password_num, "field 'mEtChangPasswordNum'", EditText.class);
      // Each clickable view is looked up once, cast into its field and kept. This way the same
      // instance that receives the listener is the one detached later.
      view = finder.findRequiredView(source, R.id.iv_chang_password_num, "field 'mIvChangPasswordNum' and method 'onClick'");
      target.mIvChangPasswordNum = finder.castView(view, R.id.iv_chang_password_num, "field 'mIvChangPasswordNum'");
      view2131624105 = view;
      // Both icon listeners forward to onClick(View), whose switch on the view id decides which
      // entry field to act on.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mLlChangPasswordNum = finder.findRequiredViewAsType(source, R.id.ll_chang_password_num, "field 'mLlChangPasswordNum'", LinearLayout.class);
      target.mEtChangPasswordNumAgain = finder.findRequiredViewAsType(source, R.id.et_chang_password_num_again, "field 'mEtChangPasswordNumAgain'", EditText.class);
      view = finder.findRequiredView(source, R.id.iv_chang_password_num_again, "field 'mIvChangPasswordNumAgain' and method 'onClick'");
      target.mIvChangPasswordNumAgain = finder.castView(view, R.id.iv_chang_password_num_again, "field 'mIvChangPasswordNumAgain'");
      view2131624108 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mLlChangPasswordNumAgain = finder.findRequiredViewAsType(source, R.id.ll_chang_password_num_again, "field 'mLlChangPasswordNumAgain'", LinearLayout.class);
      // The submit button has two handlers, so its description lists the onClick method twice.
      view = finder.findRequiredView(source, R.id.bt_chang_password_submit, "field 'mBtChangPasswordSubmit', method 'onClick', and method 'onClick'");
      target.mBtChangPasswordSubmit = finder.castView(view, R.id.bt_chang_password_submit, "field 'mBtChangPasswordSubmit'");
      view2131624109 = view;
      // One listener serves both handlers. On each tap, the no-argument onClick runs first, then
      // onClick(View) with the tapped view.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind fails fast rather than touching views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlChangPasswordHead = null;
      target.mEtChangPasswordNum = null;
      target.mIvChangPasswordNum = null;
      target.mLlChangPasswordNum = null;
      target.mEtChangPasswordNumAgain = null;
      target.mIvChangPasswordNumAgain = null;
      target.mLlChangPasswordNumAgain = null;
      target.mBtChangPasswordSubmit = null;

      // Each listener captures target, so detaching them lets the activity be released along with
      // its views.
      view2131624105.setOnClickListener(null);
      view2131624105 = null;
      view2131624108.setOnClickListener(null);
      view2131624108 = null;
      view2131624109.setOnClickListener(null);
      view2131624109 = null;

      // Cleared last so the guard at the top of this method catches any later unbind.
      this.target = null;
    }
  }
}
