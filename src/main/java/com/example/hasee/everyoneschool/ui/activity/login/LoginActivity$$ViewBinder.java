/*
 * Binds the eight views of a LoginActivity with ButterKnife and sends clicks on five of them to
 * the activity's single onClick(View). For each clickable view, the found view is cast into its
 * field, kept in one of the five view fields, and given a debouncing listener that passes the
 * clicked view on, so onClick can tell the sources apart by id. unbind nulls all eight fields,
 * detaches the five listeners and clears target; a second call throws IllegalStateException.
 */
package com.example.hasee.everyoneschool.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these five fields holds one clickable view from the constructor so unbind can remove
     * its listener; they are set only in the constructor and read only in unbind.
     */
    private View view2131231025;
    private View view2131231026;
    private View view2131231027;
    private View view2131231028;
    private View view2131231029;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mFlLoginHead = finder.findRequiredViewAsType(source, R.id.fl_login_head, "field 'mFlLoginHead'", FrameLayout.class);
      target.mEtLoginPhone = finder.findRequiredViewAsType(source, R.id.et_login_phone, "field 'mEtLoginPhone'", EditText.class);
      target.mEtLoginPassword = finder.findRequiredViewAsType(source, R.id.et_login_password, "field 'mEtLoginPassword'", EditText.class);
      // findRequiredView followed by castView gives the same typed field as findRequiredViewAsType
      // but keeps the untyped view for the listener; the description names both the field and the
      // method, so a missing view reports both.
      view = finder.findRequiredView(source, R.id.iv_login_eye, "field 'mIvLoginEye' and method 'onClick'");
      target.mIvLoginEye = finder.castView(view, R.id.iv_login_eye, "field 'mIvLoginEye'");
      view2131231025 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // p0 is the clicked view, and the activity switches on its id to decide what to do.
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_login, "field 'mBtLogin' and method 'onClick'");
      target.mBtLogin = finder.castView(view, R.id.bt_login, "field 'mBtLogin'");
      view2131231026 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_login_register_student, "field 'mTvLoginRegisterStudent' and method 'onClick'");
      target.mTvLoginRegisterStudent = finder.castView(view, R.id.tv_login_register_student, "field 'mTvLoginRegisterStudent'");
      view2131231027 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_login_register_graduate, "field 'mTvLoginRegisterGraduate' and method 'onClick'");
      target.mTvLoginRegisterGraduate = finder.castView(view, R.id.tv_login_register_graduate, "field 'mTvLoginRegisterGraduate'");
      view2131231028 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_login_forget, "field 'mTvLoginForget' and method 'onClick'");
      target.mTvLoginForget = finder.castView(view, R.id.tv_login_forget, "field 'mTvLoginForget'");
      view2131231029 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlLoginHead = null;
      target.mEtLoginPhone = null;
      target.mEtLoginPassword = null;
      target.mIvLoginEye = null;
      target.mBtLogin = null;
      target.mTvLoginRegisterStudent = null;
      target.mTvLoginRegisterGraduate = null;
      target.mTvLoginForget = null;

      // Listeners are detached so a late click no longer calls into a target whose fields have
      // just been nulled.
      view2131231025.setOnClickListener(null);
      view2131231025 = null;
      view2131231026.setOnClickListener(null);
      view2131231026 = null;
      view2131231027.setOnClickListener(null);
      view2131231027 = null;
      view2131231028.setOnClickListener(null);
      view2131231028 = null;
      view2131231029.setOnClickListener(null);
      view2131231029 = null;

      this.target = null;
    }
  }
}
