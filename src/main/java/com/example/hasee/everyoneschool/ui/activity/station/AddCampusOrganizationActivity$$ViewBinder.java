/*
 * Connects the four view fields of the add-organisation screen to views in the given source, and
 * disconnects them again. bind does no work itself: it builds an InnerUnbinder whose constructor
 * performs every lookup at once, and returns it. That object's unbind nulls the same fields and
 * then its own target, so the bindings can be cleared exactly once.
 */
package com.example.hasee.everyoneschool.ui.activity.station;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class AddCampusOrganizationActivity$$ViewBinder<T extends com.example.hasee.everyoneschool.ui.activity.station.AddCampusOrganizationActivity>
        implements ViewBinder<T>
{
    @Override
    public Unbinder bind(Finder finder, T target, Object source)
    {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends com.example.hasee.everyoneschool.ui.activity.station.AddCampusOrganizationActivity>
            implements Unbinder
    {
        /**
         * Non-null from construction until unbind. unbind sets it to null, and that null is what
         * the guard in unbind checks.
         */
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source)
        {
            this.target = target;

            // The description string names the field, so an error from this lookup says which
            // binding failed. A missing id or a view of the wrong class throws here, during bind.
            target.mFlActivityAddCampusOrganization = finder.findRequiredViewAsType(source, R.id.fl_activity_add_campus_organization, "field 'mFlActivityAddCampusOrganization'", FrameLayout.class);
            target.mTvActivityAddCampusOrganizationName = finder.findRequiredViewAsType(source, R.id.tv_activity_add_campus_organization_name, "field 'mTvActivityAddCampusOrganizationName'", TextView.class);
            target.mRvActivityAddCampusOrganization = finder.findRequiredViewAsType(source, R.id.rv_activity_add_campus_organization, "field 'mRvActivityAddCampusOrganization'", RecyclerView.class);
            target.mIvActivityAddCampusOrganizationLogo = finder.findRequiredViewAsType(source, R.id.iv_activity_add_campus_organization_logo, "field 'mIvActivityAddCampusOrganizationLogo'", ImageView.class);
        }

        @Override
        public void unbind()
        {
            T target = this.target;
            if (target == null)
            {
                throw new IllegalStateException("Bindings already cleared.");
            }

            target.mFlActivityAddCampusOrganization = null;
            target.mTvActivityAddCampusOrganizationName = null;
            target.mRvActivityAddCampusOrganization = null;
            target.mIvActivityAddCampusOrganizationLogo = null;

            // Cleared last, after the fields, so a second unbind call reaches the guard and
            // throws.
            this.target = null;
        }
    }
}
