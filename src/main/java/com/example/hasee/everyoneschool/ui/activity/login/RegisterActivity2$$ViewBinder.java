/*
 * Connects the views of RegisterActivity2 to its fields and sends clicks on eight of them to the
 * activity's onClick. It also undoes this wiring later. bind only creates an InnerUnbinder, and
 * that constructor does all the lookups, casts and listener setup in one pass over the source. The
 * unbinder keeps the target and each clickable view, so unbind can clear the activity's fields and
 * detach listeners. unbind may run only once per binding, because it nulls the target at the end
 * and a second call throws IllegalStateException.
 */
package com.example.hasee.everyoneschool.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

/**
 * The view fields are filled while the Unbinder is being built, so the activity's fields are set
 * by the time bind returns.
 */
public class RegisterActivity2$$ViewBinder<T extends RegisterActivity2> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * The target field doubles as the bound flag. It is non-null from construction until unbind
   * finishes.
   */
  protected static class InnerUnbinder<T extends RegisterActivity2> implements Unbinder {
    protected T target;

    /**
     * These eight fields keep the clickable views so unbind can remove their listeners after the
     * activity's own fields have already been nulled.
     */
    private View view2131624650;

    private View view2131624652;

    private View view2131624654;

    private View view2131624656;

    private View view2131624658;

    private View view2131624660;

    private View view2131624662;

    private View view2131624436;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Finds the view and casts it to TextView. The quoted description names the field in the
      // exception thrown when the id is missing or the type does not match.
      target.mTvRegisterProvince = finder.findRequiredViewAsType(source, R.id.tv_register_province, "field 'mTvRegisterProvince'", TextView.class);
      // One local is reused for every clickable view. Each view is stored in its own field before
      // the local is overwritten.
      View view;
      // The description names both the field and the onClick method, because this view feeds both
      // and a missing id would break both.
      view = finder.findRequiredView(source, R.id.ll_register_province, "field 'mLlRegisterProvince' and method 'onClick'");
      // castView takes its target type from the field being assigned, here LinearLayout.
      target.mLlRegisterProvince = finder.castView(view, R.id.ll_register_province, "field 'mLlRegisterProvince'");
      view2131624650 = view;
      // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
      // clicks, so a fast double tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All eight listeners call the same onClick. The activity tells them apart by the
          // clicked view's id.
          target.onClick(p0);
        }
      });
      target.mTvRegisterCollege = finder.findRequiredViewAsType(source, R.id.tv_register_college, "field 'mTvRegisterCollege'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_register_college, "field 'mLlRegisterCollege' and method 'onClick'");
      target.mLlRegisterCollege = finder.castView(view, R.id.ll_register_college, "field 'mLlRegisterCollege'");
      view2131624652 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mTvRegisterDepartment = finder.findRequiredViewAsType(source, R.id.tv_register_department, "field 'mTvRegisterDepartment'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_register_department, "field 'mLlRegisterDepartment' and method 'onClick'");
      target.mLlRegisterDepartment = finder.castView(view, R.id.ll_register_department, "field 'mLlRegisterDepartment'");
      view2131624654 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mTvRegisterSection = finder.findRequiredViewAsType(source, R.id.tv_register_section, "field 'mTvRegisterSection'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_register_section, "field 'mLlRegisterSection' and method 'onClick'");
      target.mLlRegisterSection = finder.castView(view, R.id.ll_register_section, "field 'mLlRegisterSection'");
      view2131624656 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mTvRegisterTime = finder.findRequiredViewAsType(source, R.id.tv_register_time, "field 'mTvRegisterTime'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_register_time, "field 'mLlRegisterTime' and method 'onClick'");
      target.mLlRegisterTime = finder.castView(view, R.id.ll_register_time, "field 'mLlRegisterTime'");
      view2131624658 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mTvRegisterGrade = finder.findRequiredViewAsType(source, R.id.tv_register_grade, "field 'mTvRegisterGrade'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_register_grade, "field 'mLlRegisterGrade' and method 'onClick'");
      target.mLlRegisterGrade = finder.castView(view, R.id.ll_register_grade, "field 'mLlRegisterGrade'");
      view2131624660 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The correction TextView is itself the click target. No row container is bound for it,
      // unlike the six pickers above.
      view = finder.findRequiredView(source, R.id.tv_register_correction, "field 'mTvRegisterCorrection' and method 'onClick'");
      target.mTvRegisterCorrection = finder.castView(view, R.id.tv_register_correction, "field 'mTvRegisterCorrection'");
      view2131624662 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_register2_submit, "field 'mBtRegister2Submit' and method 'onClick'");
      target.mBtRegister2Submit = finder.castView(view, R.id.bt_register2_submit, "field 'mBtRegister2Submit'");
      view2131624436 = view;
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
      // Guards against a second unbind on a binder that has already been cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Dropping these references lets the views be freed even if the activity object lives on.
      target.mTvRegisterProvince = null;
      target.mLlRegisterProvince = null;
      target.mTvRegisterCollege = null;
      target.mLlRegisterCollege = null;
      target.mTvRegisterDepartment = null;
      target.mLlRegisterDepartment = null;
      target.mTvRegisterSection = null;
      target.mLlRegisterSection = null;
      target.mTvRegisterTime = null;
      target.mLlRegisterTime = null;
      target.mTvRegisterGrade = null;
      target.mLlRegisterGrade = null;
      target.mTvRegisterCorrection = null;
      target.mBtRegister2Submit = null;

      // Each listener is removed through the stored view, since the target's fields were nulled
      // above.
      view2131624650.setOnClickListener(null);
      view2131624650 = null;
      view2131624652.setOnClickListener(null);
      view2131624652 = null;
      view2131624654.setOnClickListener(null);
      view2131624654 = null;
      view2131624656.setOnClickListener(null);
      view2131624656 = null;
      view2131624658.setOnClickListener(null);
      view2131624658 = null;
      view2131624660.setOnClickListener(null);
      view2131624660 = null;
      view2131624662.setOnClickListener(null);
      view2131624662 = null;
      view2131624436.setOnClickListener(null);
      view2131624436 = null;

      this.target = null;
    }
  }
}
