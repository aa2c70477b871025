/*
 * Looks up the nine views of the retrieve-password layout by resource id and stores them in the
 * activity's fields. It also sends clicks on the get-code text, the submit button and the clear
 * image to the activity's single onClick method. bind creates an InnerUnbinder, and its
 * constructor does all the lookups. The unbinder keeps the three clickable views so that unbind
 * can detach their listeners, then clears every field and its own target reference. Each binding
 * can be unbound once; a second call finds target null and throws.
 */
package com.example.hasee.everyoneschool.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class RetrievePasswordActivity$$ViewBinder<T extends com.example.hasee.everyoneschool.ui.activity.login.RetrievePasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity and the clickable views between bind and unbind; a null target marks
   * a binding that has already been released.
   */
  protected static class InnerUnbinder<T extends com.example.hasee.everyoneschool.ui.activity.login.RetrievePasswordActivity> implements Unbinder {
    protected T target;

    private View tvRetrieceGetnumView;

    private View btRetrieceSubmitView;

    private View etRetrieceCleanView;

    /**
     * Each required lookup throws if the id is missing from source or the view has the wrong type,
     * and the quoted description goes into the message. A layout change that drops or retypes one
     * of these views therefore stops the activity at bind time.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mEtRetriecePhone = finder.findRequiredViewAsType(source, R.id.et_retriece_phone, "field 'mEtRetriecePhone'", EditText.class);
      target.mLlRetriecePasswordNum = finder.findRequiredViewAsType(source, R.id.ll_retriece_password_num, "field 'mLlRetriecePasswordNum'", LinearLayout.class);
      target.mEtRetrieceNum = finder.findRequiredViewAsType(source, R.id.et_retriece_num, "field 'mEtRetrieceNum'", EditText.class);
      View view = finder.findRequiredView(source, R.id.tv_retriece_getnum, "field 'mTvRetrieceGetnum' and method 'onClick'");
      target.mTvRetrieceGetnum = finder.castView(view, R.id.tv_retriece_getnum, "field 'mTvRetrieceGetnum'");
      tvRetrieceGetnumView = view;
      // DebouncingOnClickListener drops a click that follows too closely on the previous one, so a
      // fast double tap on get-code or submit reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mLlRetriecePasswordCode = finder.findRequiredViewAsType(source, R.id.ll_retriece_password_code, "field 'mLlRetriecePasswordCode'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.bt_retriece_submit, "field 'mBtRetrieceSubmit' and method 'onClick'");
      target.mBtRetrieceSubmit = finder.castView(view, R.id.bt_retriece_submit, "field 'mBtRetrieceSubmit'");
      btRetrieceSubmitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mTvRetrieceHassent = finder.findRequiredViewAsType(source, R.id.tv_retriece_hassent, "field 'mTvRetrieceHassent'", TextView.class);
      target.mFlRetriecePasswordHead = finder.findRequiredViewAsType(source, R.id.fl_retriece_password_head, "field 'mFlRetriecePasswordHead'", FrameLayout.class);
      view = finder.findRequiredView(source, R.id.et_retriece_clean, "field 'mEtRetrieceClean' and method 'onClick'");
      target.mEtRetrieceClean = finder.castView(view, R.id.et_retriece_clean, "field 'mEtRetrieceClean'");
      etRetrieceCleanView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // Copied to a local so that the null check and the clearing below work on a single value.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mEtRetriecePhone = null;
      target.mLlRetriecePasswordNum = null;
      target.mEtRetrieceNum = null;
      target.mTvRetrieceGetnum = null;
      target.mLlRetriecePasswordCode = null;
      target.mBtRetrieceSubmit = null;
      target.mTvRetrieceHassent = null;
      target.mFlRetriecePasswordHead = null;
      target.mEtRetrieceClean = null;

      // Listeners are removed before the view references are dropped, so the views no longer hold
      // the anonymous listeners that capture the activity.
      tvRetrieceGetnumView.setOnClickListener(null);
      tvRetrieceGetnumView = null;
      btRetrieceSubmitView.setOnClickListener(null);
      btRetrieceSubmitView = null;
      etRetrieceCleanView.setOnClickListener(null);
      etRetrieceCleanView = null;

      this.target = null;
    }
  }
}
