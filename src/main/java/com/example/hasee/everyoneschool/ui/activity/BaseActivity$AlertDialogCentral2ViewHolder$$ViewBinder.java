/*
 * Binds the two-button centered dialog holder. It has the same shape as the single-button variant
 * plus a retrieve view. Cancel, retrieve, the frame and the layout all forward clicks to
 * target.onClick, while the title and description are plain display fields. Four views are held so
 * that unbind can remove their listeners after it nulls the six target fields. Calling unbind
 * twice throws.
 */
package com.example.hasee.everyoneschool.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class BaseActivity$AlertDialogCentral2ViewHolder$$ViewBinder<T extends BaseActivity.AlertDialogCentral2ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BaseActivity.AlertDialogCentral2ViewHolder> implements Unbinder {
    protected T target;

    /**
     * The four held views are the cancel, retrieve, frame and layout views, in the order they are
     * bound.
     */
    private View view2131165292;
    private View view2131165293;
    private View view2131165289;
    private View view2131165288;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Cancel uses the same id as the single-button variant, so shared dialog code can find it in
      // either layout.
      view = finder.findRequiredView(source, R.id.tv_item_dialong_i_cancel, "field 'mTvItemDialongICancel' and method 'onClick'");
      target.mTvItemDialongICancel = finder.castView(view, R.id.tv_item_dialong_i_cancel, "field 'mTvItemDialongICancel'");
      view2131165292 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Retrieve is the only view this variant adds; onClick receives it as the clicked view and
      // must branch on its id.
      view = finder.findRequiredView(source, R.id.tv_item_dialong_i_retrieve, "field 'mTvItemDialongIRetrieve' and method 'onClick'");
      target.mTvItemDialongIRetrieve = finder.castView(view, R.id.tv_item_dialong_i_retrieve, "field 'mTvItemDialongIRetrieve'");
      view2131165293 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // These display-only views are looked up after the buttons; the lookup order only decides
      // which missing id is reported first.
      target.mTvListDialogITitle = finder.findRequiredViewAsType(source, R.id.tv_list_dialog_i_title, "field 'mTvListDialogITitle'", TextView.class);
      target.mTvListDialogIDescribe = finder.findRequiredViewAsType(source, R.id.tv_list_dialog_i_describe, "field 'mTvListDialogIDescribe'", TextView.class);
      // Clicks on the frame and on the layout both reach onClick, so a tap on a container behaves
      // like any other click the handler receives.
      view = finder.findRequiredView(source, R.id.fl_item_dialong_i, "field 'mFlItemDialongI' and method 'onClick'");
      target.mFlItemDialongI = finder.castView(view, R.id.fl_item_dialong_i, "field 'mFlItemDialongI'");
      view2131165289 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_item_dialong_i, "field 'mRlItemDialongI' and method 'onClick'");
      target.mRlItemDialongI = finder.castView(view, R.id.rl_item_dialong_i, "field 'mRlItemDialongI'");
      view2131165288 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    /**
     * unbind nulls six fields but removes only four listeners, one for each view that got one.
     */
    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvItemDialongICancel = null;
      target.mTvItemDialongIRetrieve = null;
      target.mTvListDialogITitle = null;
      target.mTvListDialogIDescribe = null;
      target.mFlItemDialongI = null;
      target.mRlItemDialongI = null;

      // Detaching the listeners drops the anonymous listeners, which capture the target, so the
      // dialog holder is no longer reachable through its views.
      view2131165292.setOnClickListener(null);
      view2131165292 = null;
      view2131165293.setOnClickListener(null);
      view2131165293 = null;
      view2131165289.setOnClickListener(null);
      view2131165289 = null;
      view2131165288.setOnClickListener(null);
      view2131165288 = null;

      // Clearing the target makes any later unbind throw at the guard.
      this.target = null;
    }
  }
}
