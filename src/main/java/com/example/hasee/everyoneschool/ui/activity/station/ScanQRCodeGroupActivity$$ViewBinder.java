/*
 * Binds the scan activity's frame, text box and button from the layout into the target's fields
 * and wires the button to its onClick; unbind reverses both. bind only creates an InnerUnbinder,
 * whose constructor does every lookup. The returned Unbinder must be kept and called once to clear
 * the fields and detach the listener.
 */
package com.example.hasee.everyoneschool.ui.activity.station;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class ScanQRCodeGroupActivity$$ViewBinder<T extends ScanQRCodeGroupActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ScanQRCodeGroupActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the button so that unbind can still remove its click listener after the target's field
     * has been set to null.
     */
    private View view2131231241;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mFlActivityScanQrCodeGroup = finder.findRequiredViewAsType(source, R.id.fl_activity_scan_qr_code_group, "field 'mFlActivityScanQrCodeGroup'", FrameLayout.class);
      target.mEdActivityScanQrCodeGroup = finder.findRequiredViewAsType(source, R.id.ed_activity_scan_qr_code_group, "field 'mEdActivityScanQrCodeGroup'", EditText.class);
      // Required lookup: a missing id fails here with a message naming both the field and the
      // method, instead of leaving a null field behind.
      view = finder.findRequiredView(source, R.id.bt_activity_scan_qr_code_group, "field 'mBtActivityScanQrCodeGroup' and method 'onClick'");
      target.mBtActivityScanQrCodeGroup = finder.castView(view, R.id.bt_activity_scan_qr_code_group, "field 'mBtActivityScanQrCodeGroup'");
      view2131231241 = view;
      // The debounced listener ignores a click that arrives straight after the previous one, so a
      // quick double tap does not run onClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one set target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlActivityScanQrCodeGroup = null;
      target.mEdActivityScanQrCodeGroup = null;
      target.mBtActivityScanQrCodeGroup = null;

      view2131231241.setOnClickListener(null);
      view2131231241 = null;

      this.target = null;
    }
  }
}
