/*
 * Binds the views of the organization management screen to the activity's fields and sends clicks
 * on five of them to its onClick method, using ButterKnife's binder contract. bind hands the work
 * to InnerUnbinder, whose constructor does every lookup, cast and listener registration in one
 * pass and keeps the clickable views it touched. The returned unbinder must later be called once:
 * it clears the same ten fields, detaches the five listeners and drops the activity reference.
 */
package com.example.hasee.everyoneschool.ui.activity.station;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class OrganizationManageActivity$$ViewBinder<T extends OrganizationManageActivity> implements ViewBinder<T> {
  /**
   * Each call builds a fresh InnerUnbinder, so the lookups run again against whatever source is
   * passed; the caller owns the returned object and needs it to undo the bindings.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clickable views between bind and unbind; the view fields exist so
   * unbind can find those views again and detach their listeners.
   */
  protected static class InnerUnbinder<T extends OrganizationManageActivity> implements Unbinder {
    protected T target;

    private View view2131624588;

    private View view2131624590;

    private View view2131624595;

    private View view2131624596;

    private View view2131624593;

    /**
     * Fields are assigned in the order written; a required view that is absent makes
     * findRequiredView fail with a message built from the quoted description, and the constructor
     * stops there with the later fields unset.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mFlActivityOrganizationManage = finder.findRequiredViewAsType(source, R.id.fl_activity_organization_manage, "field 'mFlActivityOrganizationManage'", FrameLayout.class);
      // Views that also take clicks are found untyped first and cast separately, so the same View
      // reference can be stored and given a listener; castView fails if the element is not an
      // ImageView.
      View view = finder.findRequiredView(source, R.id.iv_activity_organization_manage_logo, "field 'mIvActivityOrganizationManageLogo' and method 'onClick'");
      target.mIvActivityOrganizationManageLogo = (ImageView) finder.castView(view, R.id.iv_activity_organization_manage_logo, "field 'mIvActivityOrganizationManageLogo'");
      view2131624588 = view;
      // The debouncing listener collapses rapid repeat taps into one click, so a double tap on the
      // logo does not open the photo picker twice; every clickable view forwards to the same
      // target.onClick, which tells them apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mTvActivityOrganizationManageName = finder.findRequiredViewAsType(source, R.id.tv_activity_organization_manage_name, "field 'mTvActivityOrganizationManageName'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_activity_organization_manage_introduction, "field 'mTvActivityOrganizationManageIntroduction' and method 'onClick'");
      target.mTvActivityOrganizationManageIntroduction = (TextView) finder.castView(view, R.id.tv_activity_organization_manage_introduction, "field 'mTvActivityOrganizationManageIntroduction'");
      view2131624590 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mRvActivityOrganizationManagePicture = finder.findRequiredViewAsType(source, R.id.rv_activity_organization_manage_picture, "field 'mRvActivityOrganizationManagePicture'", RecyclerView.class);
      target.mRvActivityOrganizationManageDepartment = finder.findRequiredViewAsType(source, R.id.rv_activity_organization_manage_department, "field 'mRvActivityOrganizationManageDepartment'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.tv_activity_organization_manage_seting, "field 'mTvActivityOrganizationManageSeting' and method 'onClick'");
      target.mTvActivityOrganizationManageSeting = (TextView) finder.castView(view, R.id.tv_activity_organization_manage_seting, "field 'mTvActivityOrganizationManageSeting'");
      view2131624595 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_activity_organization_manage_delete, "field 'mBtActivityOrganizationManageDelete' and method 'onClick'");
      target.mBtActivityOrganizationManageDelete = (Button) finder.castView(view, R.id.bt_activity_organization_manage_delete, "field 'mBtActivityOrganizationManageDelete'");
      view2131624596 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mTvActivityOrganizationManageShow = finder.findRequiredViewAsType(source, R.id.tv_activity_organization_manage_show, "field 'mTvActivityOrganizationManageShow'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_activity_organization_manage_add_department, "field 'mLlActivityOrganizationManageAddDepartment' and method 'onClick'");
      target.mLlActivityOrganizationManageAddDepartment = (LinearLayout) finder.castView(view, R.id.ll_activity_organization_manage_add_department, "field 'mLlActivityOrganizationManageAddDepartment'");
      view2131624593 = view;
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
      // A second unbind finds target already null and throws, so each bind allows exactly one
      // unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlActivityOrganizationManage = null;
      target.mIvActivityOrganizationManageLogo = null;
      target.mTvActivityOrganizationManageName = null;
      target.mTvActivityOrganizationManageIntroduction = null;
      target.mRvActivityOrganizationManagePicture = null;
      target.mRvActivityOrganizationManageDepartment = null;
      target.mTvActivityOrganizationManageSeting = null;
      target.mBtActivityOrganizationManageDelete = null;
      target.mTvActivityOrganizationManageShow = null;
      target.mLlActivityOrganizationManageAddDepartment = null;

      // Listeners are removed before the view references are dropped because each anonymous
      // listener captures the target; left on views that outlive the activity, they would keep it
      // reachable.
      view2131624588.setOnClickListener(null);
      view2131624588 = null;
      view2131624590.setOnClickListener(null);
      view2131624590 = null;
      view2131624595.setOnClickListener(null);
      view2131624595 = null;
      view2131624596.setOnClickListener(null);
      view2131624596 = null;
      view2131624593.setOnClickListener(null);
      view2131624593 = null;

      // Clearing the target last is what makes the already-cleared check above fire on a repeated
      // call.
      this.target = null;
    }
  }
}
