/*
 * Wires MyWorkInofActivity's layout views into its fields and sends clicks on five of them to its
 * onClick(View), then undoes both on unbind. bind builds an InnerUnbinder whose constructor looks
 * up every view from the given source. The five clickable views are also kept in the unbinder's
 * own fields, so unbind can still remove their listeners after the activity's fields are nulled.
 * Each binding can be unbound only once: unbind sets target to null, and a second call throws.
 */
package com.example.hasee.everyoneschool.ui.activity.myown;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class MyWorkInofActivity$$ViewBinder<T extends MyWorkInofActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }
  
  /**
   * The Unbinder handed back from bind; it holds the target and the clickable views from bind
   * until unbind.
   */
  protected static class InnerUnbinder<T extends MyWorkInofActivity> implements Unbinder {
    protected T target;
    
    /**
     * These references are separate from the target's fields because unbind nulls those fields
     * first and still needs the views to detach their listeners.
     */
    private View tvProvinceView;
    private View ivProvinceView;
    private View tvConurbationView;
    private View ivConurbationView;
    private View btSubmitView;
    
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;
      
      // A missing view makes ButterKnife throw, and the quoted description string goes into that
      // error message.
      target.mFlActivityMyWorkInof = finder.findRequiredViewAsType(source, R.id.fl_activity_my_work_inof, "field 'mFlActivityMyWorkInof'", FrameLayout.class);
      View view;
      // One lookup serves both the field and the click listener, so the description names both;
      // castView then casts the view to the field's declared type.
      view = finder.findRequiredView(source, R.id.tv_activity_my_work_inof_province, "field 'mTvActivityMyWorkInofProvince' and method 'onClick'");
      target.mTvActivityMyWorkInofProvince = finder.castView(view, R.id.tv_activity_my_work_inof_province, "field 'mTvActivityMyWorkInofProvince'");
      tvProvinceView = view;
      // The debouncing listener drops clicks that arrive while an earlier click is still being
      // dispatched, so a quick double tap calls onClick once. All five clickable views share
      // target.onClick, which branches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_activity_my_work_inof_province, "field 'mIvActivityMyWorkInofProvince' and method 'onClick'");
      target.mIvActivityMyWorkInofProvince = finder.castView(view, R.id.iv_activity_my_work_inof_province, "field 'mIvActivityMyWorkInofProvince'");
      ivProvinceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_activity_my_work_inof_conurbation, "field 'mTvActivityMyWorkInofConurbation' and method 'onClick'");
      target.mTvActivityMyWorkInofConurbation = finder.castView(view, R.id.tv_activity_my_work_inof_conurbation, "field 'mTvActivityMyWorkInofConurbation'");
      tvConurbationView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_activity_my_work_inof_conurbation, "field 'mIvActivityMyWorkInofConurbation' and method 'onClick'");
      target.mIvActivityMyWorkInofConurbation = finder.castView(view, R.id.iv_activity_my_work_inof_conurbation, "field 'mIvActivityMyWorkInofConurbation'");
      ivConurbationView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // These EditTexts and the containers get no listener, so the unbinder keeps no reference to
      // them and unbind only nulls their fields on the target.
      target.mEdActivityMyWorkInofCompany = finder.findRequiredViewAsType(source, R.id.ed_activity_my_work_inof_company, "field 'mEdActivityMyWorkInofCompany'", EditText.class);
      target.mEdActivityMoreDataDepartment = finder.findRequiredViewAsType(source, R.id.ed_activity_more_data_department, "field 'mEdActivityMoreDataDepartment'", EditText.class);
      view = finder.findRequiredView(source, R.id.bt_activity_more_data_submit, "field 'mBtActivityMoreDataSubmit' and method 'onClick'");
      target.mBtActivityMoreDataSubmit = finder.castView(view, R.id.bt_activity_more_data_submit, "field 'mBtActivityMoreDataSubmit'");
      btSubmitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mEdActivityMoreDataJob = finder.findRequiredViewAsType(source, R.id.ed_activity_more_data_job, "field 'mEdActivityMoreDataJob'", EditText.class);
      target.mLlActivityMyWorkInof = finder.findRequiredViewAsType(source, R.id.ll_activity_my_work_inof, "field 'mLlActivityMyWorkInof'", LinearLayout.class);
    }
    
    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, since target is null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      
      target.mFlActivityMyWorkInof = null;
      target.mTvActivityMyWorkInofProvince = null;
      target.mIvActivityMyWorkInofProvince = null;
      target.mTvActivityMyWorkInofConurbation = null;
      target.mIvActivityMyWorkInofConurbation = null;
      target.mEdActivityMyWorkInofCompany = null;
      target.mEdActivityMoreDataDepartment = null;
      target.mBtActivityMoreDataSubmit = null;
      target.mEdActivityMoreDataJob = null;
      target.mLlActivityMyWorkInof = null;
      
      // Removing the listeners means the views stop holding the anonymous listeners, which keep a
      // reference to target.
      tvProvinceView.setOnClickListener(null);
      tvProvinceView = null;
      ivProvinceView.setOnClickListener(null);
      ivProvinceView = null;
      tvConurbationView.setOnClickListener(null);
      tvConurbationView = null;
      ivConurbationView.setOnClickListener(null);
      ivConurbationView = null;
      btSubmitView.setOnClickListener(null);
      btSubmitView = null;
            
      this.target = null;
    }
  }
}
