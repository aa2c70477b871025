/*
 * Connects RealNameAuthenticationActivity's annotated fields to the views in its layout, wires
 * their click handling, and undoes both on request. bind returns an InnerUnbinder whose
 * constructor does every lookup at once. It assigns each widget into the target and attaches a
 * debouncing listener to the four photo rows and the submit button. Every one of those listeners
 * forwards to the single target.onClick(View), which tells the sources apart by view id. unbind
 * clears the target's fields and the listeners, and it can succeed only once per bind.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

// Generated code from Butter Knife. Do not modify!
public class RealNameAuthenticationActivity$$ViewBinder<T extends RealNameAuthenticationActivity> implements ViewBinder<T> {
  /**
   * All lookups happen in the InnerUnbinder constructor, so the returned Unbinder is the only
   * handle needed to release these bindings later.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RealNameAuthenticationActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as the sign that the
     * bindings were already released.
     */
    protected T target;

    /**
     * This field and the four after it keep the clickable views so unbind can detach their
     * listeners; the target's own fields are cleared separately.
     */
    private View rlIdView1;

    private View rlIdView2;

    private View rlRecordView1;

    private View rlRecordView2;

    private View submitView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mFlActivityRealNameAuthentication = finder.findRequiredViewAsType(source, R.id.fl_activity_real_name_authentication, "field 'mFlActivityRealNameAuthentication'", FrameLayout.class);
      target.mIvRealNameAuthenticationId1 = finder.findRequiredViewAsType(source, R.id.iv_real_name_authentication_id1, "field 'mIvRealNameAuthenticationId1'", ImageView.class);
      target.mTvRealNameAuthenticationId1 = finder.findRequiredViewAsType(source, R.id.tv_real_name_authentication_id1, "field 'mTvRealNameAuthenticationId1'", TextView.class);
      target.mIvRealNameAuthenticationIdShow = finder.findRequiredViewAsType(source, R.id.iv_real_name_authentication_id_show, "field 'mIvRealNameAuthenticationIdShow'", ImageView.class);
      // Fetched first as a plain View because the same view serves both the field binding and the
      // onClick binding; castView then checks that it is a RelativeLayout before storing it.
      View view = finder.findRequiredView(source, R.id.rl_real_name_authentication_id1, "field 'mRlRealNameAuthenticationId1' and method 'onClick'");
      target.mRlRealNameAuthenticationId1 = (RelativeLayout) finder.castView(view, R.id.rl_real_name_authentication_id1, "field 'mRlRealNameAuthenticationId1'");
      rlIdView1 = view;
      // The debouncing listener ignores a further click that arrives before the current one has
      // been handled, so one double tap does not run onClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mIvRealNameAuthenticationId2 = finder.findRequiredViewAsType(source, R.id.iv_real_name_authentication_id2, "field 'mIvRealNameAuthenticationId2'", ImageView.class);
      target.mTvRealNameAuthenticationId2 = finder.findRequiredViewAsType(source, R.id.tv_real_name_authentication_id2, "field 'mTvRealNameAuthenticationId2'", TextView.class);
      target.mIvRealNameAuthenticationIdShow2 = finder.findRequiredViewAsType(source, R.id.iv_real_name_authentication_id_show2, "field 'mIvRealNameAuthenticationIdShow2'", ImageView.class);
      // The local view variable is reused for each clickable; the previous view is already saved
      // in rlIdView1, so nothing is lost.
      view = finder.findRequiredView(source, R.id.rl_real_name_authentication_id2, "field 'mRlRealNameAuthenticationId2' and method 'onClick'");
      target.mRlRealNameAuthenticationId2 = (RelativeLayout) finder.castView(view, R.id.rl_real_name_authentication_id2, "field 'mRlRealNameAuthenticationId2'");
      rlIdView2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mIvRealNameAuthenticationRecord1 = finder.findRequiredViewAsType(source, R.id.iv_real_name_authentication_record1, "field 'mIvRealNameAuthenticationRecord1'", ImageView.class);
      target.mTvRealNameAuthenticationRecord1 = finder.findRequiredViewAsType(source, R.id.tv_real_name_authentication_record1, "field 'mTvRealNameAuthenticationRecord1'", TextView.class);
      target.mIvRealNameAuthenticationRecordShow1 = finder.findRequiredViewAsType(source, R.id.iv_real_name_authentication_record_show1, "field 'mIvRealNameAuthenticationRecordShow1'", ImageView.class);
      view = finder.findRequiredView(source, R.id.rl_real_name_authentication_record1, "field 'mRlRealNameAuthenticationRecord1' and method 'onClick'");
      target.mRlRealNameAuthenticationRecord1 = (RelativeLayout) finder.castView(view, R.id.rl_real_name_authentication_record1, "field 'mRlRealNameAuthenticationRecord1'");
      rlRecordView1 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mIvRealNameAuthenticationRecord2 = finder.findRequiredViewAsType(source, R.id.iv_real_name_authentication_record2, "field 'mIvRealNameAuthenticationRecord2'", ImageView.class);
      target.mTvRealNameAuthenticationRecord2 = finder.findRequiredViewAsType(source, R.id.tv_real_name_authentication_record2, "field 'mTvRealNameAuthenticationRecord2'", TextView.class);
      target.mIvRealNameAuthenticationRecordShow2 = finder.findRequiredViewAsType(source, R.id.iv_real_name_authentication_record_show2, "field 'mIvRealNameAuthenticationRecordShow2'", ImageView.class);
      view = finder.findRequiredView(source, R.id.rl_real_name_authentication_record2, "field 'mRlRealNameAuthenticationRecord2' and method 'onClick'");
      target.mRlRealNameAuthenticationRecord2 = (RelativeLayout) finder.castView(view, R.id.rl_real_name_authentication_record2, "field 'mRlRealNameAuthenticationRecord2'");
      rlRecordView2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The submit button goes through the same onClick, which checks the photo slots before
      // uploading.
      view = finder.findRequiredView(source, R.id.bt_real_name_authentication_submit, "field 'mBtRealNameAuthenticationSubmit' and method 'onClick'");
      target.mBtRealNameAuthenticationSubmit = (Button) finder.castView(view, R.id.bt_real_name_authentication_submit, "field 'mBtRealNameAuthenticationSubmit'");
      submitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call to unbind ends here with an exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the target's view fields stops the activity from holding on to views of a layout
      // it no longer uses.
      target.mFlActivityRealNameAuthentication = null;
      target.mIvRealNameAuthenticationId1 = null;
      target.mTvRealNameAuthenticationId1 = null;
      target.mIvRealNameAuthenticationIdShow = null;
      target.mRlRealNameAuthenticationId1 = null;
      target.mIvRealNameAuthenticationId2 = null;
      target.mTvRealNameAuthenticationId2 = null;
      target.mIvRealNameAuthenticationIdShow2 = null;
      target.mRlRealNameAuthenticationId2 = null;
      target.mIvRealNameAuthenticationRecord1 = null;
      target.mTvRealNameAuthenticationRecord1 = null;
      target.mIvRealNameAuthenticationRecordShow1 = null;
      target.mRlRealNameAuthenticationRecord1 = null;
      target.mIvRealNameAuthenticationRecord2 = null;
      target.mTvRealNameAuthenticationRecord2 = null;
      target.mIvRealNameAuthenticationRecordShow2 = null;
      target.mRlRealNameAuthenticationRecord2 = null;
      target.mBtRealNameAuthenticationSubmit = null;

      // Removing each listener drops the views' references to the anonymous listeners, which
      // themselves capture the target.
      rlIdView1.setOnClickListener(null);
      rlIdView1 = null;
      rlIdView2.setOnClickListener(null);
      rlIdView2 = null;
      rlRecordView1.setOnClickListener(null);
      rlRecordView1 = null;
      rlRecordView2.setOnClickListener(null);
      rlRecordView2 = null;
      submitView.setOnClickListener(null);
      submitView = null;

      // Clearing target last makes any later unbind fail at the check above.
      this.target = null;
    }
  }
}
