/*
 * Binds the share popup holder: a report text, friends, alumni circle, WeChat, QQ and Weibo
 * entries, and a cancel text. Every one of the seven bound views forwards clicks to
 * target.onClick, so the handler chooses the share channel from the clicked view. The unbinder
 * holds all seven views so unbind can detach their listeners after it nulls the fields. A repeated
 * unbind throws.
 */
package com.example.hasee.everyoneschool.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class BaseActivity$ShareViewHolder$$ViewBinder<T extends BaseActivity.ShareViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BaseActivity.ShareViewHolder> implements Unbinder {
    protected T target;

    /**
     * Seven held views, one for each entry, because every bound view here takes a click.
     */
    private View view2131165286;
    private View view2131165281;
    private View view2131165282;
    private View view2131165283;
    private View view2131165284;
    private View view2131165285;
    private View view2131165287;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Report is bound first, and its held view is also the first one released in unbind.
      view = finder.findRequiredView(source, R.id.tv_popupwindow_share_report, "field 'mTvPopupwindowShareReport' and method 'onClick'");
      target.mTvPopupwindowShareReport = finder.castView(view, R.id.tv_popupwindow_share_report, "field 'mTvPopupwindowShareReport'");
      view2131165286 = view;
      // Debounced, so a quick double tap on a share entry dispatches one onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The friends entry and the alumni circle entry below are separate click targets that share
      // the same handler.
      view = finder.findRequiredView(source, R.id.ll_popupwindow_share_friends, "field 'mLlPopupwindowShareFriends' and method 'onClick'");
      target.mLlPopupwindowShareFriends = finder.castView(view, R.id.ll_popupwindow_share_friends, "field 'mLlPopupwindowShareFriends'");
      view2131165281 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_popupwindow_share_alumni_circle, "field 'mLlPopupwindowShareAlumniCircle' and method 'onClick'");
      target.mLlPopupwindowShareAlumniCircle = finder.castView(view, R.id.ll_popupwindow_share_alumni_circle, "field 'mLlPopupwindowShareAlumniCircle'");
      view2131165282 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The WeChat, QQ and Weibo entries follow the same pattern, each with its own held view.
      view = finder.findRequiredView(source, R.id.ll_popupwindow_share_alumni_weixin, "field 'mLlPopupwindowShareAlumniWeixin' and method 'onClick'");
      target.mLlPopupwindowShareAlumniWeixin = finder.castView(view, R.id.ll_popupwindow_share_alumni_weixin, "field 'mLlPopupwindowShareAlumniWeixin'");
      view2131165283 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_popupwindow_share_alumni_qq, "field 'mLlPopupwindowShareAlumniQq' and method 'onClick'");
      target.mLlPopupwindowShareAlumniQq = finder.castView(view, R.id.ll_popupwindow_share_alumni_qq, "field 'mLlPopupwindowShareAlumniQq'");
      view2131165284 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_popupwindow_share_alumni_weibo, "field 'mLlPopupwindowShareAlumniWeibo' and method 'onClick'");
      target.mLlPopupwindowShareAlumniWeibo = finder.castView(view, R.id.ll_popupwindow_share_alumni_weibo, "field 'mLlPopupwindowShareAlumniWeibo'");
      view2131165285 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Cancel is the last lookup, so a missing cancel id fails only after the other six views
      // have been bound.
      view = finder.findRequiredView(source, R.id.tv_popupwindow_share_cancel, "field 'mTvPopupwindowShareCancel' and method 'onClick'");
      target.mTvPopupwindowShareCancel = finder.castView(view, R.id.tv_popupwindow_share_cancel, "field 'mTvPopupwindowShareCancel'");
      view2131165287 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A second call throws here before any held view is used.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // All seven fields are cleared, matching the seven assigned in the constructor.
      target.mTvPopupwindowShareReport = null;
      target.mLlPopupwindowShareFriends = null;
      target.mLlPopupwindowShareAlumniCircle = null;
      target.mLlPopupwindowShareAlumniWeixin = null;
      target.mLlPopupwindowShareAlumniQq = null;
      target.mLlPopupwindowShareAlumniWeibo = null;
      target.mTvPopupwindowShareCancel = null;

      // Removing the seven listeners in binding order drops the references they hold to the
      // target.
      view2131165286.setOnClickListener(null);
      view2131165286 = null;
      view2131165281.setOnClickListener(null);
      view2131165281 = null;
      view2131165282.setOnClickListener(null);
      view2131165282 = null;
      view2131165283.setOnClickListener(null);
      view2131165283 = null;
      view2131165284.setOnClickListener(null);
      view2131165284 = null;
      view2131165285.setOnClickListener(null);
      view2131165285 = null;
      view2131165287.setOnClickListener(null);
      view2131165287 = null;

      // With the target null, the guard rejects any further unbind.
      this.target = null;
    }
  }
}
