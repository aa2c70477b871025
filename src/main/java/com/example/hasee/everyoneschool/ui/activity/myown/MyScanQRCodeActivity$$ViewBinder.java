package com.example.hasee.everyoneschool.ui.activity.myown;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

/**
 * Binds the eight annotated views of MyScanQRCodeActivity; bind returns the Unbinder that later
 * clears them.
 */
public class MyScanQRCodeActivity$$ViewBinder<T extends com.example.hasee.everyoneschool.ui.activity.myown.MyScanQRCodeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.example.hasee.everyoneschool.ui.activity.myown.MyScanQRCodeActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws when the id is missing from source or the view has another
      // type, so the layout must contain all eight views with these types.
      target.mFlActivityMyScanQrCode = finder.findRequiredViewAsType(source, R.id.fl_activity_my_scan_qr_code, "field 'mFlActivityMyScanQrCode'", FrameLayout.class);
      target.mIvMyScanQrCodeHead = finder.findRequiredViewAsType(source, R.id.iv_my_scan_qr_code_head, "field 'mIvMyScanQrCodeHead'", ImageView.class);
      target.mTvMyScanQrCodeFrom = finder.findRequiredViewAsType(source, R.id.tv_my_scan_qr_code_from, "field 'mTvMyScanQrCodeFrom'", TextView.class);
      target.mTvMyScanQrCodeData = finder.findRequiredViewAsType(source, R.id.tv_my_scan_qr_code_data, "field 'mTvMyScanQrCodeData'", TextView.class);
      target.mIvMyScanQrCodeCode = finder.findRequiredViewAsType(source, R.id.iv_my_scan_qr_code_code, "field 'mIvMyScanQrCodeCode'", ImageView.class);
      target.mTvMyScanQrCodeCodeAdd = finder.findRequiredViewAsType(source, R.id.tv_my_scan_qr_code_code_add, "field 'mTvMyScanQrCodeCodeAdd'", TextView.class);
      target.mFlActivityMyScanQrCodeFoot = finder.findRequiredViewAsType(source, R.id.fl_activity_my_scan_qr_code_foot, "field 'mFlActivityMyScanQrCodeFoot'", FrameLayout.class);
      // This id is bound as an ImageView to match the field's declared type, whatever its name
      // suggests.
      target.mTvMyScanQrCodeSex = finder.findRequiredViewAsType(source, R.id.tv_my_scan_qr_code_sex, "field 'mTvMyScanQrCodeSex'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call throws, since target is nulled at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFlActivityMyScanQrCode = null;
      target.mIvMyScanQrCodeHead = null;
      target.mTvMyScanQrCodeFrom = null;
      target.mTvMyScanQrCodeData = null;
      target.mIvMyScanQrCodeCode = null;
      target.mTvMyScanQrCodeCodeAdd = null;
      target.mFlActivityMyScanQrCodeFoot = null;
      target.mTvMyScanQrCodeSex = null;

      // Clearing the reference releases the activity and marks this unbinder as used.
      this.target = null;
    }
  }
}
