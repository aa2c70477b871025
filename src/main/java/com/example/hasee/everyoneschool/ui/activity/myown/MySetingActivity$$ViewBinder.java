/*
 * Binds MySetingActivity's views and click handling with ButterKnife. bind() builds an
 * InnerUnbinder whose constructor looks up each required view in source, casts it and writes it
 * straight into the activity's fields. It gives nine views a debouncing click listener, and every
 * one of them forwards to the activity's single onClick. The unbinder keeps its own references to
 * those nine views so that unbind() can later null the activity's fields, detach the listeners and
 * mark itself cleared. Calling unbind() a second time throws.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

/**
 * Binder for MySetingActivity and its subclasses; the bounded type parameter lets the same code
 * fill the fields declared on MySetingActivity.
 */
public class MySetingActivity$$ViewBinder<T extends com.example.hasee.everyoneschool.ui.activity.myown.MySetingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookup and listener wiring happens inside the InnerUnbinder constructor, so the returned
    // Unbinder is the only handle for undoing it.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target plus the nine clickable views, which is all the state unbind() needs to
   * reverse the binding.
   */
  protected static class InnerUnbinder<T extends com.example.hasee.everyoneschool.ui.activity.myown.MySetingActivity> implements Unbinder {
    /**
     * Set to null by unbind(), and unbind() uses that null as its "already cleared" signal.
     */
    protected T target;

    /**
     * These fields hold only views that received a click listener, so unbind() can remove each
     * listener again without a fresh lookup.
     */
    private View view2131624483;

    private View view2131624487;

    private View view2131624490;

    private View view2131624492;

    private View view2131624495;

    private View view2131624497;

    private View view2131624499;

    private View view2131624501;

    private View view2131624503;

    /**
     * Each findRequired* call fails at once if its id is absent from source, and the quoted
     * description string names the field in that failure, so a layout missing any of these ids
     * cannot be half-bound.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Plain field bindings use findRequiredViewAsType, which looks up and casts in one step;
      // views that also take a click listener go through findRequiredView plus castView instead.
      target.mFlActivitySeting = finder.findRequiredViewAsType(source, R.id.fl_activity_seting, "field 'mFlActivitySeting'", FrameLayout.class);
      target.mIvActivitySetingSafeState = finder.findRequiredViewAsType(source, R.id.iv_activity_seting_safe_state, "field 'mIvActivitySetingSafeState'", ImageView.class);
      target.mTvActivitySetingSafe = finder.findRequiredViewAsType(source, R.id.tv_activity_seting_safe, "field 'mTvActivitySetingSafe'", TextView.class);
      target.mIvActivitySetingChangeSafe = finder.findRequiredViewAsType(source, R.id.iv_activity_seting_change_safe, "field 'mIvActivitySetingChangeSafe'", ImageView.class);
      // The view is fetched untyped first because it is needed both as the field value and as a
      // generic View to attach the listener to.
      view = finder.findRequiredView(source, R.id.ll_activity_seting_change_safe, "field 'mLlActivitySetingChangeSafe' and method 'onClick'");
      target.mLlActivitySetingChangeSafe = finder.castView(view, R.id.ll_activity_seting_change_safe, "field 'mLlActivitySetingChangeSafe'");
      // Kept so unbind() can later call setOnClickListener(null) on this exact view.
      view2131624483 = view;
      // DebouncingOnClickListener passes a click on to doClick only when no earlier click is still
      // being handled, so a quick double tap on a row opens its screen once rather than twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every bound row and the button share this one handler; the activity tells them apart
          // by view id.
          target.onClick(p0);
        }
      });
      target.mIvActivitySetingPrivacy = finder.findRequiredViewAsType(source, R.id.iv_activity_seting_privacy, "field 'mIvActivitySetingPrivacy'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_activity_seting_privacy, "field 'mLlActivitySetingPrivacy' and method 'onClick'");
      target.mLlActivitySetingPrivacy = finder.castView(view, R.id.ll_activity_seting_privacy, "field 'mLlActivitySetingPrivacy'");
      view2131624487 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mIvActivitySetingMessage = finder.findRequiredViewAsType(source, R.id.iv_activity_seting_message, "field 'mIvActivitySetingMessage'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_activity_seting_message, "field 'mLlActivitySetingMessage' and method 'onClick'");
      target.mLlActivitySetingMessage = finder.castView(view, R.id.ll_activity_seting_message, "field 'mLlActivitySetingMessage'");
      view2131624490 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mIvActivitySetingMemory = finder.findRequiredViewAsType(source, R.id.iv_activity_seting_memory, "field 'mIvActivitySetingMemory'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_activity_seting_memory, "field 'mLlActivitySetingMemory' and method 'onClick'");
      target.mLlActivitySetingMemory = finder.castView(view, R.id.ll_activity_seting_memory, "field 'mLlActivitySetingMemory'");
      view2131624492 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mIvActivitySetingHelp = finder.findRequiredViewAsType(source, R.id.iv_activity_seting_help, "field 'mIvActivitySetingHelp'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_activity_seting_help, "field 'mLlActivitySetingHelp' and method 'onClick'");
      target.mLlActivitySetingHelp = finder.castView(view, R.id.ll_activity_seting_help, "field 'mLlActivitySetingHelp'");
      view2131624495 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mIvActivitySetingFeedback = finder.findRequiredViewAsType(source, R.id.iv_activity_seting_feedback, "field 'mIvActivitySetingFeedback'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_activity_seting_feedback, "field 'mLlActivitySetingFeedback' and method 'onClick'");
      target.mLlActivitySetingFeedback = finder.castView(view, R.id.ll_activity_seting_feedback, "field 'mLlActivitySetingFeedback'");
      view2131624497 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mIvActivitySetingServe = finder.findRequiredViewAsType(source, R.id.iv_activity_seting_serve, "field 'mIvActivitySetingServe'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_activity_seting_serve, "field 'mLlActivitySetingServe' and method 'onClick'");
      target.mLlActivitySetingServe = finder.castView(view, R.id.ll_activity_seting_serve, "field 'mLlActivitySetingServe'");
      view2131624499 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mIvActivitySetingAboutUs = finder.findRequiredViewAsType(source, R.id.iv_activity_seting_about_us, "field 'mIvActivitySetingAboutUs'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_activity_seting_about_us, "field 'mLlActivitySetingAboutUs' and method 'onClick'");
      target.mLlActivitySetingAboutUs = finder.castView(view, R.id.ll_activity_seting_about_us, "field 'mLlActivitySetingAboutUs'");
      view2131624501 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The submit button has no matching icon view, unlike the eight rows above it, so it is
      // bound and wired on its own.
      view = finder.findRequiredView(source, R.id.bt_activity_seting_submit, "field 'mBtActivitySetingSubmit' and method 'onClick'");
      target.mBtActivitySetingSubmit = finder.castView(view, R.id.bt_activity_seting_submit, "field 'mBtActivitySetingSubmit'");
      view2131624503 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The cache-size label takes no click, so it is bound as a plain typed field.
      target.mTvActivitySetingMemory = finder.findRequiredViewAsType(source, R.id.tv_activity_seting_memory, "field 'mTvActivitySetingMemory'", TextView.class);
    }

    /**
     * Releases the activity's view references and the listeners, whose anonymous classes capture
     * target.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind() reaches this check with target already null and throws rather than
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // The fields are cleared before the listeners, but the two steps are independent; both must
      // run for the activity to drop every view reference.
      target.mFlActivitySeting = null;
      target.mIvActivitySetingSafeState = null;
      target.mTvActivitySetingSafe = null;
      target.mIvActivitySetingChangeSafe = null;
      target.mLlActivitySetingChangeSafe = null;
      target.mIvActivitySetingPrivacy = null;
      target.mLlActivitySetingPrivacy = null;
      target.mIvActivitySetingMessage = null;
      target.mLlActivitySetingMessage = null;
      target.mIvActivitySetingMemory = null;
      target.mLlActivitySetingMemory = null;
      target.mIvActivitySetingHelp = null;
      target.mLlActivitySetingHelp = null;
      target.mIvActivitySetingFeedback = null;
      target.mLlActivitySetingFeedback = null;
      target.mIvActivitySetingServe = null;
      target.mLlActivitySetingServe = null;
      target.mIvActivitySetingAboutUs = null;
      target.mLlActivitySetingAboutUs = null;
      target.mBtActivitySetingSubmit = null;
      target.mTvActivitySetingMemory = null;

      // Removing the listener breaks the link from each view back to target, because the anonymous
      // listener holds target.
      view2131624483.setOnClickListener(null);
      view2131624483 = null;
      view2131624487.setOnClickListener(null);
      view2131624487 = null;
      view2131624490.setOnClickListener(null);
      view2131624490 = null;
      view2131624492.setOnClickListener(null);
      view2131624492 = null;
      view2131624495.setOnClickListener(null);
      view2131624495 = null;
      view2131624497.setOnClickListener(null);
      view2131624497 = null;
      view2131624499.setOnClickListener(null);
      view2131624499 = null;
      view2131624501.setOnClickListener(null);
      view2131624501 = null;
      view2131624503.setOnClickListener(null);
      view2131624503 = null;

      // Marks this unbinder as used so the guard above trips on any later call.
      this.target = null;
    }
  }
}
