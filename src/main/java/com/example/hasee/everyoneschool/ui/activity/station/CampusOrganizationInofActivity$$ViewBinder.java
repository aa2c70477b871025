/*
 * Binds the eight view fields of the organisation-detail screen and routes taps on its add button
 * to the activity's onClick; unbind later clears them. The lookups run one after another in the
 * constructor, and the first missing or mistyped view throws. The add button is found as a raw
 * View, cast into its field, and kept in a private field so its listener can be removed after the
 * activity's fields are nulled.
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

public class CampusOrganizationInofActivity$$ViewBinder<T extends com.example.hasee.everyoneschool.ui.activity.station.CampusOrganizationInofActivity>
        implements ViewBinder<T>
{
    @Override
    public Unbinder bind(Finder finder, T target, Object source)
    {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends com.example.hasee.everyoneschool.ui.activity.station.CampusOrganizationInofActivity>
            implements Unbinder
    {
        protected T target;

        /**
         * References the same view as mBtActivityCampusOrganizationInofAdd. Only this field is
         * used to detach the listener.
         */
        private View view2131624096;

        protected InnerUnbinder(final T target, Finder finder, Object source)
        {
            this.target = target;

            target.mFlActivityCampusOrganizationInof = finder.findRequiredViewAsType(source, R.id.fl_activity_campus_organization_inof, "field 'mFlActivityCampusOrganizationInof'", FrameLayout.class);
            target.mIvItemActivityCampusOrganizationInofHead = finder.findRequiredViewAsType(source, R.id.iv_item_activity_campus_organization_inof_head, "field 'mIvItemActivityCampusOrganizationInofHead'", ImageView.class);
            target.mTvItemActivityCampusOrganizationInofName = finder.findRequiredViewAsType(source, R.id.tv_item_activity_campus_organization_inof_name, "field 'mTvItemActivityCampusOrganizationInofName'", TextView.class);
            target.mTvItemActivityCampusOrganizationInofNum = finder.findRequiredViewAsType(source, R.id.tv_item_activity_campus_organization_inof_num, "field 'mTvItemActivityCampusOrganizationInofNum'", TextView.class);
            target.mTvItemActivityCampusOrganizationInofContent = finder.findRequiredViewAsType(source, R.id.tv_item_activity_campus_organization_inof_content, "field 'mTvItemActivityCampusOrganizationInofContent'", TextView.class);
            target.mRvActivityCampusOrganizationInof = finder.findRequiredViewAsType(source, R.id.rv_activity_campus_organization_inof, "field 'mRvActivityCampusOrganizationInof'", RecyclerView.class);
            View view;
            // findRequiredView returns a plain View, and castView on the next line converts it to
            // the Button type of the field.
            view = finder.findRequiredView(source, R.id.bt_activity_campus_organization_inof_add, "field 'mBtActivityCampusOrganizationInofAdd' and method 'onClick'");
            target.mBtActivityCampusOrganizationInofAdd = finder.castView(view, R.id.bt_activity_campus_organization_inof_add, "field 'mBtActivityCampusOrganizationInofAdd'");
            view2131624096 = view;
            view.setOnClickListener(new DebouncingOnClickListener()
            {
                @Override
                public void doClick(View p0)
                {
                    // Forwards each accepted tap to the activity without the view argument.
                    target.onClick();
                }
            });
            // This lookup runs after the listener is attached, so if textView2 is absent the
            // button already has a listener when the exception is thrown.
            target.mTextView2 = finder.findRequiredViewAsType(source, R.id.textView2, "field 'mTextView2'", TextView.class);
        }

        @Override
        public void unbind()
        {
            T target = this.target;
            // target is null only after a previous unbind, which is why a second call throws
            // instead of passing silently.
            if (target == null)
            {
                throw new IllegalStateException("Bindings already cleared.");
            }

            target.mFlActivityCampusOrganizationInof = null;
            target.mIvItemActivityCampusOrganizationInofHead = null;
            target.mTvItemActivityCampusOrganizationInofName = null;
            target.mTvItemActivityCampusOrganizationInofNum = null;
            target.mTvItemActivityCampusOrganizationInofContent = null;
            target.mRvActivityCampusOrganizationInof = null;
            target.mBtActivityCampusOrganizationInofAdd = null;
            target.mTextView2 = null;

            // This must come before the next line drops the only reference this binder keeps to
            // the button.
            view2131624096.setOnClickListener(null);
            view2131624096 = null;

            this.target = null;
        }
    }
}
