/*
 * Binds the views of the centered text dialog holder to its fields. bind builds an InnerUnbinder,
 * and its constructor looks up each view by id in source, stores the view on the target, and
 * routes clicks on the cancel and retrieve views to target.onClick. The unbinder keeps those two
 * clicked views so that unbind can detach their listeners later. unbind may run only once per
 * bind.
 */
package com.example.hasee.everyoneschool.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class BaseActivity$AlertDialogCentraTextViewHolder$$ViewBinder<T extends BaseActivity.AlertDialogCentraTextViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups happen when the unbinder is constructed, so one missing required view makes the
    // whole bind throw instead of leaving a single field null.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BaseActivity.AlertDialogCentraTextViewHolder> implements Unbinder {
    protected T target;

    /**
     * These two held views exist so unbind can still reach the clickable views after the target
     * fields have been nulled.
     */
    private View view2131165298;
    private View view2131165299;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws when the id is absent or the view has the wrong type; the
      // quoted text names the field in that error.
      target.mTvListDialogTextTitle = finder.findRequiredViewAsType(source, R.id.tv_list_dialog_text_title, "field 'mTvListDialogTextTitle'", TextView.class);
      // The view is found once and then used for both the field and the listener, which is why the
      // lookup and castView are separate steps.
      view = finder.findRequiredView(source, R.id.tv_item_dialong_text_cancel, "field 'mTvItemDialongTextCancel' and method 'onClick'");
      target.mTvItemDialongTextCancel = finder.castView(view, R.id.tv_item_dialong_text_cancel, "field 'mTvItemDialongTextCancel'");
      view2131165298 = view;
      // Debounced so that a quick double tap dispatches once; cancel and retrieve share
      // target.onClick, which must tell them apart by the view it receives.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_item_dialong_text_retrieve, "field 'mTvItemDialongTextRetrieve' and method 'onClick'");
      target.mTvItemDialongTextRetrieve = finder.castView(view, R.id.tv_item_dialong_text_retrieve, "field 'mTvItemDialongTextRetrieve'");
      view2131165299 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Bound as EditText, so the layout's view with this id must be an EditText or the bind
      // throws.
      target.mEdListDialogTextDescribe = finder.findRequiredViewAsType(source, R.id.tv_list_dialog_text_describe, "field 'mEdListDialogTextDescribe'", EditText.class);
      target.mFlItemDialongText = finder.findRequiredViewAsType(source, R.id.fl_item_dialong_text, "field 'mFlItemDialongText'", FrameLayout.class);
      target.mRlItemDialongText = finder.findRequiredViewAsType(source, R.id.rl_item_dialong_text, "field 'mRlItemDialongText'", RelativeLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind throws instead of quietly doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Fields are cleared first, and the listeners are removed afterward through the held views.
      target.mTvListDialogTextTitle = null;
      target.mTvItemDialongTextCancel = null;
      target.mTvItemDialongTextRetrieve = null;
      target.mEdListDialogTextDescribe = null;
      target.mFlItemDialongText = null;
      target.mRlItemDialongText = null;

      view2131165298.setOnClickListener(null);
      view2131165298 = null;
      view2131165299.setOnClickListener(null);
      view2131165299 = null;

      // Clearing the target marks this unbinder as spent, which the guard above checks.
      this.target = null;
    }
  }
}
