/*
 * Attaches RegisterActivity1's view fields to views found through a Finder, and sends clicks on
 * six of them to the activity's onClick. It also undoes all of this when asked. bind builds an
 * InnerUnbinder, whose constructor does every lookup at once, so the source's layout must already
 * be in place. The returned Unbinder's unbind clears the fields and listeners, and it can run only
 * once.
 */
package com.example.hasee.everyoneschool.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class RegisterActivity1$$ViewBinder<T extends RegisterActivity1> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call does a fresh set of lookups and returns its own unbinder, which the caller must
    // keep in order to release the views later.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the six clickable views, so that unbind can detach exactly the listeners
   * this constructor installed.
   */
  protected static class InnerUnbinder<T extends RegisterActivity1> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can remove the click listener. The activity reaches the same view
     * through its own typed field.
     */
    private View tvRegisterSexView;

    private View ivRegisterSexView;

    private View tvRegisterGetnumView;

    private View ivRegisterEye1View;

    private View ivRegisterEye2View;

    private View btRegisterNextView;

    /**
     * Lookups run in a fixed order. Any id that is missing from the source makes the Finder fail
     * with the quoted description, so the constructor either binds every view or none.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Views without a click handler use findRequiredViewAsType, which finds the view and casts
      // it to the given class in one call.
      target.mEtRegisterName = finder.findRequiredViewAsType(source, R.id.et_register_name, "field 'mEtRegisterName'", EditText.class);
      // The view is found once and then used three ways: cast into the activity field, kept in
      // this unbinder, and given the click listener. The description names both uses.
      view = finder.findRequiredView(source, R.id.tv_register_sex, "field 'mTvRegisterSex' and method 'onClick'");
      target.mTvRegisterSex = finder.castView(view, R.id.tv_register_sex, "field 'mTvRegisterSex'");
      tvRegisterSexView = view;
      // The debouncing listener drops a repeated click that arrives before the previous one has
      // been handled. Every one of the six listeners forwards to the same onClick, which tells
      // them apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_register_sex, "field 'mIvRegisterSex' and method 'onClick'");
      target.mIvRegisterSex = finder.castView(view, R.id.iv_register_sex, "field 'mIvRegisterSex'");
      ivRegisterSexView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mEtRegisterPhone = finder.findRequiredViewAsType(source, R.id.et_register_phone, "field 'mEtRegisterPhone'", EditText.class);
      target.mEtRegisterNum = finder.findRequiredViewAsType(source, R.id.et_register_num, "field 'mEtRegisterNum'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_register_getnum, "field 'mTvRegisterGetnum' and method 'onClick'");
      target.mTvRegisterGetnum = finder.castView(view, R.id.tv_register_getnum, "field 'mTvRegisterGetnum'");
      tvRegisterGetnumView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mEtRegisterPassword1 = finder.findRequiredViewAsType(source, R.id.et_register_password1, "field 'mEtRegisterPassword1'", EditText.class);
      view = finder.findRequiredView(source, R.id.iv_register_eye1, "field 'mIvRegisterEye1' and method 'onClick'");
      target.mIvRegisterEye1 = finder.castView(view, R.id.iv_register_eye1, "field 'mIvRegisterEye1'");
      ivRegisterEye1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mEtRegisterPassword2 = finder.findRequiredViewAsType(source, R.id.et_register_password2, "field 'mEtRegisterPassword2'", EditText.class);
      view = finder.findRequiredView(source, R.id.iv_register_eye2, "field 'mIvRegisterEye2' and method 'onClick'");
      target.mIvRegisterEye2 = finder.castView(view, R.id.iv_register_eye2, "field 'mIvRegisterEye2'");
      ivRegisterEye2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_register_next, "field 'mBtRegisterNext' and method 'onClick'");
      target.mBtRegisterNext = finder.castView(view, R.id.bt_register_next, "field 'mBtRegisterNext'");
      btRegisterNextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    /**
     * After this runs, the target no longer holds any bound view, and no view holds a listener
     * that captures the target.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulls every bound field, both the plain ones and the clickable ones.
      target.mEtRegisterName = null;
      target.mTvRegisterSex = null;
      target.mIvRegisterSex = null;
      target.mEtRegisterPhone = null;
      target.mEtRegisterNum = null;
      target.mTvRegisterGetnum = null;
      target.mEtRegisterPassword1 = null;
      target.mIvRegisterEye1 = null;
      target.mEtRegisterPassword2 = null;
      target.mIvRegisterEye2 = null;
      target.mBtRegisterNext = null;

      // Clears each listener before dropping the view reference. The listener's anonymous class
      // captures the target.
      tvRegisterSexView.setOnClickListener(null);
      tvRegisterSexView = null;
      ivRegisterSexView.setOnClickListener(null);
      ivRegisterSexView = null;
      tvRegisterGetnumView.setOnClickListener(null);
      tvRegisterGetnumView = null;
      ivRegisterEye1View.setOnClickListener(null);
      ivRegisterEye1View = null;
      ivRegisterEye2View.setOnClickListener(null);
      ivRegisterEye2View = null;
      btRegisterNextView.setOnClickListener(null);
      btRegisterNextView = null;

      // Marks the bindings as cleared for the check at the top of this method.
      this.target = null;
    }
  }
}
