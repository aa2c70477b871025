/*
 * Binds four views of CueMessageActivity by id into the activity's fields and routes taps on the
 * button to target.onClick through a debouncing listener. bind only creates an InnerUnbinder, and
 * that constructor does every lookup, so the returned object alone is needed to undo the bindings.
 * unbind reverses them by nulling each field and detaching the listener, and a second call to it
 * throws.
 */
package com.example.hasee.everyoneschool.ui.activity.cue;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

// Generated code from Butter Knife. Do not modify!
public class CueMessageActivity$$ViewBinder<T extends CueMessageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The caller keeps this Unbinder to clear the bindings later; no lookups happen in bind
    // itself.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CueMessageActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the listener from the same view that received it, even after the
     * activity's field is nulled.
     */
    private View mBtActivityCueMessageView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: a missing id or wrong view type in the layout fails binding here
      // instead of leaving a null field.
      target.mFlActivityCueMessage = finder.findRequiredViewAsType(source, R.id.fl_activity_cue_message, "field 'mFlActivityCueMessage'", FrameLayout.class);
      target.mIvActivityCueMessage = finder.findRequiredViewAsType(source, R.id.iv_activity_cue_message, "field 'mIvActivityCueMessage'", ImageView.class);
      target.mTvActivityCueMessage = finder.findRequiredViewAsType(source, R.id.tv_activity_cue_message, "field 'mTvActivityCueMessage'", TextView.class);
      View view;
      // The button is found once as a plain View and then cast for the field, so the field and the
      // listener share one instance.
      view = finder.findRequiredView(source, R.id.bt_activity_cue_message, "field 'mBtActivityCueMessage' and method 'onClick'");
      target.mBtActivityCueMessage = finder.castView(view, R.id.bt_activity_cue_message, "field 'mBtActivityCueMessage'");
      mBtActivityCueMessageView = view;
      // Debouncing ignores a second tap that arrives before the first is handled, so a quick
      // double tap calls onClick only once.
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
      // A null target means unbind already ran, so a repeat call fails loudly.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlActivityCueMessage = null;
      target.mIvActivityCueMessage = null;
      target.mTvActivityCueMessage = null;
      target.mBtActivityCueMessage = null;

      // Detaching the listener drops the anonymous class's hold on target, so the button no longer
      // keeps the activity reachable.
      mBtActivityCueMessageView.setOnClickListener(null);
      mBtActivityCueMessageView = null;

      // Cleared last, which is what makes a repeated unbind hit the check above.
      this.target = null;
    }
  }
}
