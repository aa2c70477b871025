/*
 * Connects the views of one express-order row to the fields of its holder, looked up by layout id,
 * and attaches click handling to the ten clickable views. bind hands all the work to an
 * InnerUnbinder, whose constructor fills the holder's fields in a fixed order. For each clickable
 * view it keeps a reference and installs a debounced listener that forwards to the holder's
 * onClick. unbind reverses this: it clears all 26 holder fields, removes the ten listeners and
 * drops the holder, and it throws if it is called a second time.
 */
package com.example.hasee.everyoneschool.ui.adapter.myown;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

/**
 * Only the holder type is generic, so one binder serves MyExpressViewHolder and any subclass of
 * it.
 */
public class MyExpressRecyclerViewAdapter$MyAdapter$MyExpressViewHolder$$ViewBinder<T extends MyExpressRecyclerViewAdapter.MyAdapter.MyExpressViewHolder> implements ViewBinder<T> {
  /**
   * The returned Unbinder is the only handle that can undo the binding, so a caller that discards
   * it can never release the views.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target for later clearing, plus one View reference for each view that received a
   * click listener.
   */
  protected static class InnerUnbinder<T extends MyExpressRecyclerViewAdapter.MyAdapter.MyExpressViewHolder> implements Unbinder {
    /**
     * Set to null at the end of unbind, so it also marks whether the bindings are still live.
     */
    protected T target;

    /**
     * Kept only so unbind can detach this view's listener. Each clickable view below has a
     * matching field of this kind.
     */
    private View ivActivityMyExpressHeadView;

    private View btActivityMyExpressDeleteView;

    private View btActivityMyExpressTakeView;

    private View btActivityMyExpressCancelView;

    private View ivActivityMyExpressCourierHeadView;

    private View tvActivityMyExpressCourierNameView;

    private View tvActivityMyExpressCourierDistanceView;

    private View ivActivityMyExpressSendMessageView;

    private View ivActivityMyExpressPhoneView;

    private View ivActivityMyExpressMoreView;

    /**
     * Each lookup throws if its id is missing from the source, using the description string to
     * name the field. A layout that lacks any one of these ids fails here, and no later field is
     * filled.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Looked up as a plain View first, so the same reference can be cast into the field and then
      // receive the listener.
      view = finder.findRequiredView(source, R.id.iv_activity_my_express_head, "field 'mIvActivityMyExpressHead' and method 'onClick'");
      // castView casts to the field's declared type, ImageView for this field, and fails if the
      // layout view is of another class.
      target.mIvActivityMyExpressHead = finder.castView(view, R.id.iv_activity_my_express_head, "field 'mIvActivityMyExpressHead'");
      ivActivityMyExpressHeadView = view;
      // The debouncing base class merges rapid repeat taps into one doClick call.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every listener here calls the same onClick, which then branches on the id of the
          // tapped view.
          target.onClick(p0);
        }
      });
      // These views get no listener, so lookup and cast happen in one step and no View reference
      // is kept.
      target.mTvActivityMyExpressName = finder.findRequiredViewAsType(source, R.id.tv_activity_my_express_name, "field 'mTvActivityMyExpressName'", TextView.class);
      target.mTvActivityMyExpressNum = finder.findRequiredViewAsType(source, R.id.tv_activity_my_express_num, "field 'mTvActivityMyExpressNum'", TextView.class);
      target.mTvActivityMyExpressMoney = finder.findRequiredViewAsType(source, R.id.tv_activity_my_express_money, "field 'mTvActivityMyExpressMoney'", TextView.class);
      target.mIvActivityMyExpressAddress = finder.findRequiredViewAsType(source, R.id.iv_activity_my_express_address, "field 'mIvActivityMyExpressAddress'", ImageView.class);
      target.mTvActivityMyExpressFetchAddress = finder.findRequiredViewAsType(source, R.id.tv_activity_my_express_fetch_address, "field 'mTvActivityMyExpressFetchAddress'", TextView.class);
      target.mTvActivityMyExpressServiceAddress = finder.findRequiredViewAsType(source, R.id.tv_activity_my_express_service_address, "field 'mTvActivityMyExpressServiceAddress'", TextView.class);
      target.mIvActivityMyExpressTime = finder.findRequiredViewAsType(source, R.id.iv_activity_my_express_time, "field 'mIvActivityMyExpressTime'", ImageView.class);
      target.mTvActivityMyExpressTime = finder.findRequiredViewAsType(source, R.id.tv_activity_my_express_time, "field 'mTvActivityMyExpressTime'", TextView.class);
      target.mTvActivityMyExpressRemainingTime = finder.findRequiredViewAsType(source, R.id.tv_activity_my_express_remaining_time, "field 'mTvActivityMyExpressRemainingTime'", TextView.class);
      // Bound as a TextView, the declared type of the holder field, so the view at this id must be
      // a TextView or a subclass of it.
      target.mIvActivityMyExpressState = finder.findRequiredViewAsType(source, R.id.iv_activity_my_express_state, "field 'mIvActivityMyExpressState'", TextView.class);
      // The delete, take and cancel buttons follow the same pattern of lookup, cast, keep and
      // listen.
      view = finder.findRequiredView(source, R.id.bt_activity_my_express_delete, "field 'mBtActivityMyExpressDelete' and method 'onClick'");
      target.mBtActivityMyExpressDelete = finder.castView(view, R.id.bt_activity_my_express_delete, "field 'mBtActivityMyExpressDelete'");
      btActivityMyExpressDeleteView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_activity_my_express_take, "field 'mBtActivityMyExpressTake' and method 'onClick'");
      target.mBtActivityMyExpressTake = finder.castView(view, R.id.bt_activity_my_express_take, "field 'mBtActivityMyExpressTake'");
      btActivityMyExpressTakeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_activity_my_express_cancel, "field 'mBtActivityMyExpressCancel' and method 'onClick'");
      target.mBtActivityMyExpressCancel = finder.castView(view, R.id.bt_activity_my_express_cancel, "field 'mBtActivityMyExpressCancel'");
      btActivityMyExpressCancelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The courier avatar, name and distance are all clickable and forward to the same handler.
      view = finder.findRequiredView(source, R.id.iv_activity_my_express_courier_head, "field 'mIvActivityMyExpressCourierHead' and method 'onClick'");
      target.mIvActivityMyExpressCourierHead = finder.castView(view, R.id.iv_activity_my_express_courier_head, "field 'mIvActivityMyExpressCourierHead'");
      ivActivityMyExpressCourierHeadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_activity_my_express_courier_name, "field 'mTvActivityMyExpressCourierName' and method 'onClick'");
      target.mTvActivityMyExpressCourierName = finder.castView(view, R.id.tv_activity_my_express_courier_name, "field 'mTvActivityMyExpressCourierName'");
      tvActivityMyExpressCourierNameView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_activity_my_express_courier_distance, "field 'mTvActivityMyExpressCourierDistance' and method 'onClick'");
      target.mTvActivityMyExpressCourierDistance = finder.castView(view, R.id.tv_activity_my_express_courier_distance, "field 'mTvActivityMyExpressCourierDistance'");
      tvActivityMyExpressCourierDistanceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // These two courier views are display-only, so they need no stored reference.
      target.mTvActivityMyExpressCourier = finder.findRequiredViewAsType(source, R.id.tv_activity_my_express_courier, "field 'mTvActivityMyExpressCourier'", TextView.class);
      target.mIvActivityMyExpressCourier = finder.findRequiredViewAsType(source, R.id.iv_activity_my_express_courier, "field 'mIvActivityMyExpressCourier'", ImageView.class);
      // The message, phone and "more" icons are the last three clickable views; "more" toggles the
      // row's expansion in the holder.
      view = finder.findRequiredView(source, R.id.iv_activity_my_express_send_message, "field 'mIvActivityMyExpressSendMessage' and method 'onClick'");
      target.mIvActivityMyExpressSendMessage = finder.castView(view, R.id.iv_activity_my_express_send_message, "field 'mIvActivityMyExpressSendMessage'");
      ivActivityMyExpressSendMessageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_activity_my_express_phone, "field 'mIvActivityMyExpressPhone' and method 'onClick'");
      target.mIvActivityMyExpressPhone = finder.castView(view, R.id.iv_activity_my_express_phone, "field 'mIvActivityMyExpressPhone'");
      ivActivityMyExpressPhoneView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_activity_my_express_more, "field 'mIvActivityMyExpressMore' and method 'onClick'");
      target.mIvActivityMyExpressMore = finder.castView(view, R.id.iv_activity_my_express_more, "field 'mIvActivityMyExpressMore'");
      ivActivityMyExpressMoreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The four containers are bound last. The adapter changes their visibility to show or hide
      // whole sections.
      target.mLlActivityMyExpressPhone = finder.findRequiredViewAsType(source, R.id.ll_activity_my_express_phone, "field 'mLlActivityMyExpressPhone'", LinearLayout.class);
      target.mLlActivityMyExpress = finder.findRequiredViewAsType(source, R.id.ll_activity_my_express, "field 'mLlActivityMyExpress'", LinearLayout.class);
      target.mRlActivityMyExpress = finder.findRequiredViewAsType(source, R.id.rl_activity_my_express, "field 'mRlActivityMyExpress'", RelativeLayout.class);
      target.mRlActivityMyExpressCourier = finder.findRequiredViewAsType(source, R.id.rl_activity_my_express_courier, "field 'mRlActivityMyExpressCourier'", RelativeLayout.class);
    }

    /**
     * Must run at most once per InnerUnbinder; the null check on target enforces this.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second call lands here because the final line of the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the holder's fields lets the holder stop referring to the views of the layout.
      target.mIvActivityMyExpressHead = null;
      target.mTvActivityMyExpressName = null;
      target.mTvActivityMyExpressNum = null;
      target.mTvActivityMyExpressMoney = null;
      target.mIvActivityMyExpressAddress = null;
      target.mTvActivityMyExpressFetchAddress = null;
      target.mTvActivityMyExpressServiceAddress = null;
      target.mIvActivityMyExpressTime = null;
      target.mTvActivityMyExpressTime = null;
      target.mTvActivityMyExpressRemainingTime = null;
      target.mIvActivityMyExpressState = null;
      target.mBtActivityMyExpressDelete = null;
      target.mBtActivityMyExpressTake = null;
      target.mBtActivityMyExpressCancel = null;
      target.mIvActivityMyExpressCourierHead = null;
      target.mTvActivityMyExpressCourierName = null;
      target.mTvActivityMyExpressCourierDistance = null;
      target.mTvActivityMyExpressCourier = null;
      target.mIvActivityMyExpressCourier = null;
      target.mIvActivityMyExpressSendMessage = null;
      target.mIvActivityMyExpressPhone = null;
      target.mIvActivityMyExpressMore = null;
      target.mLlActivityMyExpressPhone = null;
      target.mLlActivityMyExpress = null;
      target.mRlActivityMyExpress = null;
      target.mRlActivityMyExpressCourier = null;

      // Each listener is an anonymous class that captured the final target, so the views hold a
      // path back to the holder until the listener is removed.
      ivActivityMyExpressHeadView.setOnClickListener(null);
      ivActivityMyExpressHeadView = null;
      btActivityMyExpressDeleteView.setOnClickListener(null);
      btActivityMyExpressDeleteView = null;
      btActivityMyExpressTakeView.setOnClickListener(null);
      btActivityMyExpressTakeView = null;
      btActivityMyExpressCancelView.setOnClickListener(null);
      btActivityMyExpressCancelView = null;
      ivActivityMyExpressCourierHeadView.setOnClickListener(null);
      ivActivityMyExpressCourierHeadView = null;
      tvActivityMyExpressCourierNameView.setOnClickListener(null);
      tvActivityMyExpressCourierNameView = null;
      tvActivityMyExpressCourierDistanceView.setOnClickListener(null);
      tvActivityMyExpressCourierDistanceView = null;
      ivActivityMyExpressSendMessageView.setOnClickListener(null);
      ivActivityMyExpressSendMessageView = null;
      ivActivityMyExpressPhoneView.setOnClickListener(null);
      ivActivityMyExpressPhoneView = null;
      ivActivityMyExpressMoreView.setOnClickListener(null);
      ivActivityMyExpressMoreView = null;

      // Cleared last, so that a partial failure above leaves target set and unbind can report it
      // again.
      this.target = null;
    }
  }
}
