package com.example.hasee.everyoneschool.ui.activity.message;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class SendMyState$MyAlertDialogViewHolderViewHolder$$ViewBinder<T extends SendMyState.MyAlertDialogViewHolderViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SendMyState.MyAlertDialogViewHolderViewHolder> implements Unbinder {
    protected T target;

    private View view2131231565;
    private View view2131231566;
    private View view2131231567;
    private View view2131231568;
    private View view2131231569;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.iv_item_dialog_positioning_again, "field 'mIvItemDialogPositioningAgain' and method 'onClick'");
      target.mIvItemDialogPositioningAgain = finder.castView(view, R.id.iv_item_dialog_positioning_again, "field 'mIvItemDialogPositioningAgain'");
      view2131231565 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_item_dialog_positioning_again, "field 'mTvItemDialogPositioningAgain' and method 'onClick'");
      target.mTvItemDialogPositioningAgain = finder.castView(view, R.id.tv_item_dialog_positioning_again, "field 'mTvItemDialogPositioningAgain'");
      view2131231566 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_item_dialog_positioning_close, "field 'mTvItemDialogPositioningClose' and method 'onClick'");
      target.mTvItemDialogPositioningClose = finder.castView(view, R.id.tv_item_dialog_positioning_close, "field 'mTvItemDialogPositioningClose'");
      view2131231567 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_item_dialog_positioning_submit, "field 'mTvItemDialogPositioningSubmit' and method 'onClick'");
      target.mTvItemDialogPositioningSubmit = finder.castView(view, R.id.tv_item_dialog_positioning_submit, "field 'mTvItemDialogPositioningSubmit'");
      view2131231568 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_item_dialong_i, "field 'mLlItemDialongI' and method 'onClick'");
      target.mLlItemDialongI = finder.castView(view, R.id.ll_item_dialong_i, "field 'mLlItemDialongI'");
      view2131231569 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mRvItemDialogPositioningAddress = finder.findRequiredViewAsType(source, R.id.rv_item_dialog_positioning_address, "field 'mRvItemDialogPositioningAddress'", RecyclerView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mIvItemDialogPositioningAgain = null;
      target.mTvItemDialogPositioningAgain = null;
      target.mTvItemDialogPositioningClose = null;
      target.mTvItemDialogPositioningSubmit = null;
      target.mLlItemDialongI = null;
      target.mRvItemDialogPositioningAddress = null;

      view2131231565.setOnClickListener(null);
      view2131231565 = null;
      view2131231566.setOnClickListener(null);
      view2131231566 = null;
      view2131231567.setOnClickListener(null);
      view2131231567 = null;
      view2131231568.setOnClickListener(null);
      view2131231568 = null;
      view2131231569.setOnClickListener(null);
      view2131231569 = null;

      this.target = null;
    }
  }
}
