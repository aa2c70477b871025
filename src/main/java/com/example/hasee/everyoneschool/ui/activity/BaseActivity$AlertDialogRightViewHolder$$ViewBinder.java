/*
 * Binds the right-side list dialog holder. It has three numbered rows of text views, image views
 * under rl ids, clickable row layouts and frames, plus two iv image views for rows 1 and 2. It
 * also binds an outer clickable layout with a clickable icon and an outer list layout. Five views
 * forward clicks to target.onClick, and the unbinder holds them so unbind can detach their
 * listeners. unbind nulls all seventeen fields and may run only once.
 */
package com.example.hasee.everyoneschool.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class BaseActivity$AlertDialogRightViewHolder$$ViewBinder<T extends BaseActivity.AlertDialogRightViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BaseActivity.AlertDialogRightViewHolder> implements Unbinder {
    protected T target;

    /**
     * The five held views are the outer item layout, its icon and the three row layouts, in
     * binding order.
     */
    private View view2131165300;
    private View view2131165301;
    private View view2131165303;
    private View view2131165308;
    private View view2131165313;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The row texts are display-only; clicks land on the row layouts instead.
      target.mTvListDialogRight1 = finder.findRequiredViewAsType(source, R.id.tv_list_dialog_right1, "field 'mTvListDialogRight1'", TextView.class);
      target.mTvListDialogRight2 = finder.findRequiredViewAsType(source, R.id.tv_list_dialog_right2, "field 'mTvListDialogRight2'", TextView.class);
      target.mTvListDialogRight3 = finder.findRequiredViewAsType(source, R.id.tv_list_dialog_right3, "field 'mTvListDialogRight3'", TextView.class);
      // The id of this outer layout is also bound by the top dialog holder under another field
      // name, so both layouts share the id.
      view = finder.findRequiredView(source, R.id.ll_item_dialong_i, "field 'mLlItemDialongI' and method 'onClick'");
      target.mLlItemDialongI = finder.castView(view, R.id.ll_item_dialong_i, "field 'mLlItemDialongI'");
      view2131165300 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The icon gets its own listener, so onClick can receive the icon itself as the clicked view
      // instead of the outer layout.
      view = finder.findRequiredView(source, R.id.iv_item_dialong_i, "field 'mIvItemDialongI' and method 'onClick'");
      target.mIvItemDialongI = finder.castView(view, R.id.iv_item_dialong_i, "field 'mIvItemDialongI'");
      view2131165301 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The rl fields are bound as ImageView, so the layout's views under these ids must be
      // ImageViews or the bind throws.
      target.mRlListDialogRight1 = finder.findRequiredViewAsType(source, R.id.rl_list_dialog_right1, "field 'mRlListDialogRight1'", ImageView.class);
      target.mRlListDialogRight2 = finder.findRequiredViewAsType(source, R.id.rl_list_dialog_right2, "field 'mRlListDialogRight2'", ImageView.class);
      target.mRlListDialogRight3 = finder.findRequiredViewAsType(source, R.id.rl_list_dialog_right3, "field 'mRlListDialogRight3'", ImageView.class);
      // Each row layout forwards to the same onClick, so the handler tells rows 1, 2 and 3 apart
      // by the passed view's id.
      view = finder.findRequiredView(source, R.id.ll_list_dialog_right1, "field 'mLlListDialogRight1' and method 'onClick'");
      target.mLlListDialogRight1 = finder.castView(view, R.id.ll_list_dialog_right1, "field 'mLlListDialogRight1'");
      view2131165303 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Row 2 is bound exactly like row 1; only the id and the target field change.
      view = finder.findRequiredView(source, R.id.ll_list_dialog_right2, "field 'mLlListDialogRight2' and method 'onClick'");
      target.mLlListDialogRight2 = finder.castView(view, R.id.ll_list_dialog_right2, "field 'mLlListDialogRight2'");
      view2131165308 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Row 3 is the last clickable view; every lookup after it is display-only.
      view = finder.findRequiredView(source, R.id.ll_list_dialog_right3, "field 'mLlListDialogRight3' and method 'onClick'");
      target.mLlListDialogRight3 = finder.castView(view, R.id.ll_list_dialog_right3, "field 'mLlListDialogRight3'");
      view2131165313 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Only rows 1 and 2 have an iv image; row 3 has none in this holder.
      target.mIvListDialogRight1 = finder.findRequiredViewAsType(source, R.id.iv_list_dialog_right1, "field 'mIvListDialogRight1'", ImageView.class);
      target.mIvListDialogRight2 = finder.findRequiredViewAsType(source, R.id.iv_list_dialog_right2, "field 'mIvListDialogRight2'", ImageView.class);
      // There is a frame for each of the three rows, with no listeners.
      target.mFlListDialogRight1 = finder.findRequiredViewAsType(source, R.id.fl_list_dialog_right1, "field 'mFlListDialogRight1'", FrameLayout.class);
      target.mFlListDialogRight2 = finder.findRequiredViewAsType(source, R.id.fl_list_dialog_right2, "field 'mFlListDialogRight2'", FrameLayout.class);
      target.mFlListDialogRight3 = finder.findRequiredViewAsType(source, R.id.fl_list_dialog_right3, "field 'mFlListDialogRight3'", FrameLayout.class);
      // The outer list layout is bound last; if it is missing, that error shows up only after
      // every other lookup has succeeded.
      target.mLlListDialog = finder.findRequiredViewAsType(source, R.id.ll_list_dialog, "field 'mLlListDialog'", LinearLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // The guard rejects a repeated unbind before any held view is used.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Seventeen fields are cleared, matching the seventeen assigned in the constructor.
      target.mTvListDialogRight1 = null;
      target.mTvListDialogRight2 = null;
      target.mTvListDialogRight3 = null;
      target.mLlItemDialongI = null;
      target.mIvItemDialongI = null;
      target.mRlListDialogRight1 = null;
      target.mRlListDialogRight2 = null;
      target.mRlListDialogRight3 = null;
      target.mLlListDialogRight1 = null;
      target.mLlListDialogRight2 = null;
      target.mLlListDialogRight3 = null;
      target.mIvListDialogRight1 = null;
      target.mIvListDialogRight2 = null;
      target.mFlListDialogRight1 = null;
      target.mFlListDialogRight2 = null;
      target.mFlListDialogRight3 = null;
      target.mLlListDialog = null;

      // Listener removal covers exactly the five views that got one, in the order they were bound.
      view2131165300.setOnClickListener(null);
      view2131165300 = null;
      view2131165301.setOnClickListener(null);
      view2131165301 = null;
      view2131165303.setOnClickListener(null);
      view2131165303 = null;
      view2131165308.setOnClickListener(null);
      view2131165308 = null;
      view2131165313.setOnClickListener(null);
      view2131165313 = null;

      // Nulling the target last means a failure partway through leaves the guard still passable.
      this.target = null;
    }
  }
}
