/*
 * Binds the top list dialog holder: two entries, each with a text, an image, a clickable rl view
 * and a plain layout, plus a clickable third text. It also binds an outer layout and an outer
 * frame, both of which forward clicks. Five views route to target.onClick and are held so unbind
 * can detach them after it nulls the eleven fields. A repeated unbind throws.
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
import com.example.hasee.everyoneschool.ui.view.RatioLayout;

public class BaseActivity$AlertDialogTopViewHolder$$ViewBinder<T extends BaseActivity.AlertDialogTopViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BaseActivity.AlertDialogTopViewHolder> implements Unbinder {
    protected T target;

    /**
     * The held views are the third text, the two rl entries, and the outer layout and frame.
     */
    private View view2131165325;
    private View view2131165317;
    private View view2131165321;
    private View view2131165300;
    private View view2131165289;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The lookup order does not follow the entry numbers; it only decides which missing id a
      // failure names first.
      target.mTvListDialogTop2 = finder.findRequiredViewAsType(source, R.id.tv_list_dialog_top2, "field 'mTvListDialogTop2'", TextView.class);
      target.mIvListDialogTop1 = finder.findRequiredViewAsType(source, R.id.iv_list_dialog_top1, "field 'mIvListDialogTop1'", ImageView.class);
      target.mTvListDialogTop1 = finder.findRequiredViewAsType(source, R.id.tv_list_dialog_top1, "field 'mTvListDialogTop1'", TextView.class);
      target.mIvListDialogTop2 = finder.findRequiredViewAsType(source, R.id.iv_list_dialog_top2, "field 'mIvListDialogTop2'", ImageView.class);
      // Only the third entry is a text that takes clicks; entries 1 and 2 take clicks on their rl
      // views instead.
      view = finder.findRequiredView(source, R.id.tv_list_dialog_top3, "field 'mTvListDialogTop3' and method 'onClick'");
      target.mTvListDialogTop3 = finder.castView(view, R.id.tv_list_dialog_top3, "field 'mTvListDialogTop3'");
      view2131165325 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // castView takes its result type from the field it is assigned to, so if the layout's view
      // has a different type, the bind throws.
      view = finder.findRequiredView(source, R.id.rl_list_dialog_top1, "field 'mRlListDialogTop1' and method 'onClick'");
      target.mRlListDialogTop1 = finder.castView(view, R.id.rl_list_dialog_top1, "field 'mRlListDialogTop1'");
      view2131165317 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_list_dialog_top2, "field 'mRlListDialogTop2' and method 'onClick'");
      target.mRlListDialogTop2 = finder.castView(view, R.id.rl_list_dialog_top2, "field 'mRlListDialogTop2'");
      view2131165321 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The two entry layouts are display-only, so they have no held reference.
      target.mLlListDialogTop1 = finder.findRequiredViewAsType(source, R.id.ll_list_dialog_top1, "field 'mLlListDialogTop1'", LinearLayout.class);
      target.mLlListDialogTop2 = finder.findRequiredViewAsType(source, R.id.ll_list_dialog_top2, "field 'mLlListDialogTop2'", LinearLayout.class);
      // This reuses the outer item layout id that the right dialog holder also binds, but stores
      // the view under a Top field name, and the error text quotes that name.
      view = finder.findRequiredView(source, R.id.ll_item_dialong_i, "field 'mLlListDialogTop' and method 'onClick'");
      target.mLlListDialogTop = finder.castView(view, R.id.ll_item_dialong_i, "field 'mLlListDialogTop'");
      view2131165300 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The frame id is shared with both centered dialog holders; here it is stored as the top
      // holder's frame field.
      view = finder.findRequiredView(source, R.id.fl_item_dialong_i, "field 'mFlListDialogTop' and method 'onClick'");
      target.mFlListDialogTop = finder.castView(view, R.id.fl_item_dialong_i, "field 'mFlListDialogTop'");
      view2131165289 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // The guard makes a second unbind throw instead of calling methods on null held views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvListDialogTop2 = null;
      target.mIvListDialogTop1 = null;
      target.mTvListDialogTop1 = null;
      target.mIvListDialogTop2 = null;
      target.mTvListDialogTop3 = null;
      target.mRlListDialogTop1 = null;
      target.mRlListDialogTop2 = null;
      target.mLlListDialogTop1 = null;
      target.mLlListDialogTop2 = null;
      target.mLlListDialogTop = null;
      target.mFlListDialogTop = null;

      // Listeners are removed only from the five views that got one; the eleven fields were
      // already nulled above.
      view2131165325.setOnClickListener(null);
      view2131165325 = null;
      view2131165317.setOnClickListener(null);
      view2131165317 = null;
      view2131165321.setOnClickListener(null);
      view2131165321 = null;
      view2131165300.setOnClickListener(null);
      view2131165300 = null;
      view2131165289.setOnClickListener(null);
      view2131165289 = null;

      // With the target cleared, the unbinder cannot be reused.
      this.target = null;
    }
  }
}
