/*
 * Binds the delivery hall's container, order list, result button and become-courier text to
 * DeliveryActivity fields. bind creates an InnerUnbinder; only the become-courier view gets a
 * click listener, which calls the target's no-argument onClick and is stored in a private View
 * field. unbind clears all four target fields, detaches that listener, drops the target and throws
 * if it runs again.
 */
package com.example.hasee.everyoneschool.ui.activity.delivery;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class DeliveryActivity$$ViewBinder<T extends DeliveryActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DeliveryActivity> implements Unbinder {
    protected T target;

    /**
     * Only the become-courier view is kept here, since it is the one view with a listener to
     * remove.
     */
    private View view2131230909;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mFlDelivery = finder.findRequiredViewAsType(source, R.id.fl_delivery, "field 'mFlDelivery'", FrameLayout.class);
      // The RecyclerView is bound as a plain field; its layout manager and adapter are set by the
      // activity.
      target.mRvDelivery = finder.findRequiredViewAsType(source, R.id.rv_delivery, "field 'mRvDelivery'", RecyclerView.class);
      // The result button gets no listener here; it is only bound as a field.
      target.mBtDeliveryShow = finder.findRequiredViewAsType(source, R.id.bt_delivery_show, "field 'mBtDeliveryShow'", Button.class);
      view = finder.findRequiredView(source, R.id.tv_delivery_to_be_courier, "field 'mTvDeliveryToBeCourier' and method 'onClick'");
      target.mTvDeliveryToBeCourier = finder.castView(view, R.id.tv_delivery_to_be_courier, "field 'mTvDeliveryToBeCourier'");
      view2131230909 = view;
      // The debouncing listener ignores clicks that follow too closely, so a double tap opens the
      // courier screen only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlDelivery = null;
      target.mRvDelivery = null;
      target.mBtDeliveryShow = null;
      target.mTvDeliveryToBeCourier = null;

      // The listener is removed before the stored view is dropped so it no longer points at the
      // activity.
      view2131230909.setOnClickListener(null);
      view2131230909 = null;

      this.target = null;
    }
  }
}
