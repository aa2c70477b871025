/*
 * Binds the complaint screen's container, text box and submit button to ComplainDeliveryActivity
 * fields and forwards submit clicks to its no-argument onClick. bind creates an InnerUnbinder that
 * does the lookups, keeps the button in a private View field and attaches a debouncing listener;
 * unbind clears the three target fields, removes the listener, drops the target, and throws on a
 * second call.
 */
package com.example.hasee.everyoneschool.ui.activity.delivery;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class ComplainDeliveryActivity$$ViewBinder<T extends ComplainDeliveryActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ComplainDeliveryActivity> implements Unbinder {
    protected T target;

    /**
     * This reference outlives the nulled target field so unbind can still detach the listener.
     */
    private View view2131230876;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mFlActivityComplainDelivery = finder.findRequiredViewAsType(source, R.id.fl_activity_complain_delivery, "field 'mFlActivityComplainDelivery'", FrameLayout.class);
      // The EditText is bound without any listener; its text is read only when submit is clicked.
      target.mEtActivityComplainDelivery = finder.findRequiredViewAsType(source, R.id.et_activity_complain_delivery, "field 'mEtActivityComplainDelivery'", EditText.class);
      // Lookup fails if the layout lacks the button, so the screen cannot bind without it.
      view = finder.findRequiredView(source, R.id.bt_activity_complain_delivery_submit, "field 'mBtActivityComplainDeliverySubmit' and method 'onClick'");
      target.mBtActivityComplainDeliverySubmit = finder.castView(view, R.id.bt_activity_complain_delivery_submit, "field 'mBtActivityComplainDeliverySubmit'");
      view2131230876 = view;
      // Clicks arriving too soon after a previous one are ignored, so one tap sends one complaint.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlActivityComplainDelivery = null;
      target.mEtActivityComplainDelivery = null;
      target.mBtActivityComplainDeliverySubmit = null;

      // Removing the listener ensures the button no longer calls into the target after unbinding.
      view2131230876.setOnClickListener(null);
      view2131230876 = null;

      this.target = null;
    }
  }
}
