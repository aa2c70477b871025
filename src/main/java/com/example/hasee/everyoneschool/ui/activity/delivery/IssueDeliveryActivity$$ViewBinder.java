/*
 * Connects the delivery-posting activity to its layout: each field of the activity is filled with
 * the view that has the matching id. Five of those views also get a click listener that forwards
 * to the activity's onClick. The binder keeps the target and those five views so that unbind can
 * later null the fields, detach the listeners and drop the target. A second unbind call throws
 * instead of running again.
 */
package com.example.hasee.everyoneschool.ui.activity.delivery;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.ui.view.Marquee_TextView;

/**
 * bind does no lookups itself; the InnerUnbinder constructor does them all. The caller must keep
 * the returned Unbinder, because it is the only handle that can release the bindings.
 */
public class IssueDeliveryActivity$$ViewBinder<T extends com.example.hasee.everyoneschool.ui.activity.delivery.IssueDeliveryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity plus every view that was given a listener, so that unbind can detach
   * exactly those listeners.
   */
  protected static class InnerUnbinder<T extends com.example.hasee.everyoneschool.ui.activity.delivery.IssueDeliveryActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these five fields is assigned in the constructor just before its view gets a click
     * listener, and unbind reads it back to clear that listener.
     */
    private View view2131624304;

    private View view2131624305;

    private View view2131624310;

    private View view2131624182;

    private View view2131624311;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType looks the id up in source and casts the result to the given class;
      // the quoted text names the field in the error reported when the view is missing or has
      // another type.
      target.mFlIssueDelivery = finder.findRequiredViewAsType(source, R.id.fl_issue_delivery, "field 'mFlIssueDelivery'", FrameLayout.class);
      target.mRvIssueDelivery = finder.findRequiredViewAsType(source, R.id.rv_issue_delivery, "field 'mRvIssueDelivery'", RecyclerView.class);
      target.mTvIssueDeliveryMoneyInof = finder.findRequiredViewAsType(source, R.id.tv_issue_delivery_money_inof, "field 'mTvIssueDeliveryMoneyInof'", TextView.class);
      target.mTvIssueDeliveryMoney = finder.findRequiredViewAsType(source, R.id.tv_issue_delivery_money, "field 'mTvIssueDeliveryMoney'", TextView.class);
      target.mTvIssueDeliveryKind = finder.findRequiredViewAsType(source, R.id.tv_issue_delivery_kind, "field 'mTvIssueDeliveryKind'", TextView.class);
      target.mEdIssueDeliveryMoney = finder.findRequiredViewAsType(source, R.id.ed_issue_delivery_money, "field 'mEdIssueDeliveryMoney'", TextView.class);
      target.mRlIssueDelivery = finder.findRequiredViewAsType(source, R.id.rl_issue_delivery, "field 'mRlIssueDelivery'", RelativeLayout.class);
      target.mEtIssueDeliveryConsignee = finder.findRequiredViewAsType(source, R.id.et_issue_delivery_consignee, "field 'mEtIssueDeliveryConsignee'", EditText.class);
      target.mEtIssueDeliveryReceivingPhone = finder.findRequiredViewAsType(source, R.id.et_issue_delivery_receiving_phone, "field 'mEtIssueDeliveryReceivingPhone'", EditText.class);
      // For clickable views the lookup and the cast are separate steps, so the same View object
      // can be stored in the activity field, kept in a binder field, and given a listener.
      view = finder.findRequiredView(source, R.id.et_issue_delivery_express_name, "field 'mEtIssueDeliveryExpressName' and method 'onClick'");
      target.mEtIssueDeliveryExpressName = finder.castView(view, R.id.et_issue_delivery_express_name, "field 'mEtIssueDeliveryExpressName'");
      view2131624304 = view;
      // The debouncing listener filters rapid repeat clicks and passes the clicked view on, so the
      // switch in the activity's onClick can tell the five views apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The image beside the express-name field forwards to the same onClick, so tapping either
      // view opens the same picker.
      view = finder.findRequiredView(source, R.id.iv_issue_delivery_express_name, "field 'mIvIssueDeliveryExpressName' and method 'onClick'");
      target.mIvIssueDeliveryExpressName = finder.castView(view, R.id.iv_issue_delivery_express_name, "field 'mIvIssueDeliveryExpressName'");
      view2131624305 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mEtIssueDeliveryNum = finder.findRequiredViewAsType(source, R.id.et_issue_delivery_num, "field 'mEtIssueDeliveryNum'", EditText.class);
      target.mTvIssueDeliveryCollectAddress = finder.findRequiredViewAsType(source, R.id.tv_issue_delivery_collect_address, "field 'mTvIssueDeliveryCollectAddress'", EditText.class);
      // The time label is clickable; the separate day label bound at the end of the constructor is
      // only read, never clicked.
      view = finder.findRequiredView(source, R.id.tv_issue_delivery_time, "field 'mTvIssueDeliveryTime' and method 'onClick'");
      target.mTvIssueDeliveryTime = finder.castView(view, R.id.tv_issue_delivery_time, "field 'mTvIssueDeliveryTime'");
      view2131624182 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mEtIssueDeliveryAddress = finder.findRequiredViewAsType(source, R.id.et_issue_delivery_address, "field 'mEtIssueDeliveryAddress'", EditText.class);
      target.mTvIssueDeliveryName = finder.findRequiredViewAsType(source, R.id.tv_issue_delivery_name, "field 'mTvIssueDeliveryName'", TextView.class);
      target.mEtIssueDeliveryComments = finder.findRequiredViewAsType(source, R.id.et_issue_delivery_comments, "field 'mEtIssueDeliveryComments'", EditText.class);
      target.mTvIssueDeliveryCommentNum = finder.findRequiredViewAsType(source, R.id.tv_issue_delivery_comment_num, "field 'mTvIssueDeliveryCommentNum'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_issue_delivery_add_more, "field 'mLlIssueDeliveryAddMore' and method 'onClick'");
      target.mLlIssueDeliveryAddMore = finder.castView(view, R.id.ll_issue_delivery_add_more, "field 'mLlIssueDeliveryAddMore'");
      view2131624310 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_issue_delivery_issue, "field 'mBtIssueDeliveryIssue' and method 'onClick'");
      target.mBtIssueDeliveryIssue = finder.castView(view, R.id.bt_issue_delivery_issue, "field 'mBtIssueDeliveryIssue'");
      view2131624311 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mTvIssueDeliveryTishi = finder.findRequiredViewAsType(source, R.id.tv_issue_delivery_tishi, "field 'mTvIssueDeliveryTishi'", Marquee_TextView.class);
      target.mTvIssueDeliveryTimeData = finder.findRequiredViewAsType(source, R.id.tv_issue_delivery_time_data, "field 'mTvIssueDeliveryTimeData'", TextView.class);
    }

    @Override
    public void unbind() {
      // The target is copied to a local and checked for null, so a second unbind fails with an
      // IllegalStateException instead of running the clean-up twice.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After this block, every view field of the activity is null; any activity code that runs
      // after unbind and touches these fields will get null.
      target.mFlIssueDelivery = null;
      target.mRvIssueDelivery = null;
      target.mTvIssueDeliveryMoneyInof = null;
      target.mTvIssueDeliveryMoney = null;
      target.mTvIssueDeliveryKind = null;
      target.mEdIssueDeliveryMoney = null;
      target.mRlIssueDelivery = null;
      target.mEtIssueDeliveryConsignee = null;
      target.mEtIssueDeliveryReceivingPhone = null;
      target.mEtIssueDeliveryExpressName = null;
      target.mIvIssueDeliveryExpressName = null;
      target.mEtIssueDeliveryNum = null;
      target.mTvIssueDeliveryCollectAddress = null;
      target.mTvIssueDeliveryTime = null;
      target.mEtIssueDeliveryAddress = null;
      target.mTvIssueDeliveryName = null;
      target.mEtIssueDeliveryComments = null;
      target.mTvIssueDeliveryCommentNum = null;
      target.mLlIssueDeliveryAddMore = null;
      target.mBtIssueDeliveryIssue = null;
      target.mTvIssueDeliveryTishi = null;
      target.mTvIssueDeliveryTimeData = null;

      // Removing the listeners stops the views from holding anonymous listeners that reference the
      // target.
      view2131624304.setOnClickListener(null);
      view2131624304 = null;
      view2131624305.setOnClickListener(null);
      view2131624305 = null;
      view2131624182.setOnClickListener(null);
      view2131624182 = null;
      view2131624310.setOnClickListener(null);
      view2131624310 = null;
      view2131624311.setOnClickListener(null);
      view2131624311 = null;

      // Clearing target last leaves the binder spent; this is the state that the null check at the
      // top of unbind tests.
      this.target = null;
    }
  }
}
