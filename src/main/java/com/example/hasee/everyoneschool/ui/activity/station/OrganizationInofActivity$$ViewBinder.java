/*
 * Binds the views of the OrganizationInofActivity layout to that activity's fields, wires three
 * click handlers, and later undoes all of it. bind hands the work to an InnerUnbinder. Its
 * constructor looks up each required view in source through the Finder, casts it to the field's
 * type and stores it on target. The bow-out text and the share and send buttons also get a
 * DebouncingOnClickListener that forwards to target.onClick, and they are kept in fields so that
 * unbind can detach those listeners. unbind sets the target's fields, the listeners and the target
 * to null, so a second call throws IllegalStateException.
 */
package com.example.hasee.everyoneschool.ui.activity.station;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class OrganizationInofActivity$$ViewBinder<T extends OrganizationInofActivity>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, T target, Object source)
  {
    // All lookups happen in the InnerUnbinder constructor, and the caller keeps the returned
    // object so it can release the views later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OrganizationInofActivity>
    implements Unbinder
  {
    protected T target;
    /**
     * Kept only so unbind can remove this view's click listener, and the same holds for the next
     * two fields.
     */
    private View viewBowOut;
    private View viewShare;
    private View viewSend;

    protected InnerUnbinder(final T target, Finder finder, Object source)
    {
      this.target = target;
      // findRequiredViewAsType fails if source has no view with this id or the view is not of the
      // given class, and the description string names the field in that error.
      target.mFlActivityOrganizationInfo = finder.findRequiredViewAsType(source, R.id.fl_activity_organization_info, "field 'mFlActivityOrganizationInfo'", FrameLayout.class);
      target.mIvActivityOrganizationLogo = finder.findRequiredViewAsType(source, R.id.iv_activity_organization_logo, "field 'mIvActivityOrganizationLogo'", ImageView.class);
      target.mTvActivityOrganizationName = finder.findRequiredViewAsType(source, R.id.tv_activity_organization_name, "field 'mTvActivityOrganizationName'", TextView.class);
      // Fetched as a plain View first because the same view backs both a field and the onClick
      // method, and the cast follows on the next line.
      View view = finder.findRequiredView(source, R.id.tv_activity_organization_bow_out, "field 'mTvActivityOrganizationBowOut' and method 'onClick'");
      target.mTvActivityOrganizationBowOut = (TextView) finder.castView(view, R.id.tv_activity_organization_bow_out, "field 'mTvActivityOrganizationBowOut'");
      this.viewBowOut = view;
      // The listener goes through the library's debouncing wrapper and then hands the view to
      // target.onClick, which switches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener()
      {
        @Override
        public void doClick(View clicked)
        {
          target.onClick(clicked);
        }
      });
      // Cast to TextView, the type this field is declared with in the activity.
      target.mIvActivityOrganizationInof = finder.findRequiredViewAsType(source, R.id.iv_activity_organization_inof, "field 'mIvActivityOrganizationInof'", TextView.class);
      target.mRvActivityOrganizationPicture = finder.findRequiredViewAsType(source, R.id.rv_activity_organization_picture, "field 'mRvActivityOrganizationPicture'", RecyclerView.class);
      target.mTvItemActivityMyOrganizationTitle = finder.findRequiredViewAsType(source, R.id.tv_item_activity_my_organization_title, "field 'mTvItemActivityMyOrganizationTitle'", TextView.class);
      target.mRvActivityOrganizationDepartment = finder.findRequiredViewAsType(source, R.id.rv_activity_organization_department, "field 'mRvActivityOrganizationDepartment'", RecyclerView.class);
      // Reuses the local view variable for the share button, and viewShare keeps the reference for
      // unbind.
      view = finder.findRequiredView(source, R.id.bt_activity_organization_share, "field 'mBtActivityOrganizationShare' and method 'onClick'");
      target.mBtActivityOrganizationShare = (Button) finder.castView(view, R.id.bt_activity_organization_share, "field 'mBtActivityOrganizationShare'");
      this.viewShare = view;
      view.setOnClickListener(new DebouncingOnClickListener()
      {
        @Override
        public void doClick(View clicked)
        {
          target.onClick(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_activity_organization_send, "field 'mBtActivityOrganizationSend' and method 'onClick'");
      target.mBtActivityOrganizationSend = (Button) finder.castView(view, R.id.bt_activity_organization_send, "field 'mBtActivityOrganizationSend'");
      this.viewSend = view;
      view.setOnClickListener(new DebouncingOnClickListener()
      {
        @Override
        public void doClick(View clicked)
        {
          target.onClick(clicked);
        }
      });
    }

    @Override
    public void unbind()
    {
      T target = this.target;
      // A null target means unbind has already run, so a repeated call fails here instead of
      // reaching the listener fields, which are already null.
      if (target == null)
        throw new IllegalStateException("Bindings already cleared.");
      target.mFlActivityOrganizationInfo = null;
      target.mIvActivityOrganizationLogo = null;
      target.mTvActivityOrganizationName = null;
      target.mTvActivityOrganizationBowOut = null;
      target.mIvActivityOrganizationInof = null;
      target.mRvActivityOrganizationPicture = null;
      target.mTvItemActivityMyOrganizationTitle = null;
      target.mRvActivityOrganizationDepartment = null;
      target.mBtActivityOrganizationShare = null;
      target.mBtActivityOrganizationSend = null;
      // The anonymous listeners capture target, so removing them stops the views from keeping the
      // activity reachable after unbind.
      this.viewBowOut.setOnClickListener(null);
      this.viewBowOut = null;
      this.viewShare.setOnClickListener(null);
      this.viewShare = null;
      this.viewSend.setOnClickListener(null);
      this.viewSend = null;
      // target is cleared last, which is what lets the null check above catch a repeated call.
      this.target = null;
    }
  }
}
