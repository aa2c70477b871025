/*
 * Binds the six views of an organization row into the fields of MyOrganizationViewHolder, then
 * releases them. bind passes finder, target and source to InnerUnbinder, whose constructor does
 * every lookup at once. unbind nulls the same fields and the target, and any further unbind
 * throws.
 */
package com.example.hasee.everyoneschool.ui.adapter.station;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class MyOrganizationRecyclerViewAdapter$MyOrganizationViewHolder$$ViewBinder<T extends MyOrganizationRecyclerViewAdapter.MyOrganizationViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder(target, finder, source);
    }

    protected static class InnerUnbinder<T extends MyOrganizationRecyclerViewAdapter.MyOrganizationViewHolder> implements Unbinder {
        /**
         * Non-null from construction until unbind; that null is the only record of whether the
         * bindings are live.
         */
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // All lookups are required. A missing id, or a view of another class, throws with the
            // quoted field name, so the holder's layout must contain all six.
            target.mTvItemMyOraganizationType = finder.findRequiredViewAsType(source, R.id.tv_item_my_oraganization_type, "field 'mTvItemMyOraganizationType'", TextView.class);
            target.mIvItemMyOraganizationLogo = finder.findRequiredViewAsType(source, R.id.iv_item_my_oraganization_logo, "field 'mIvItemMyOraganizationLogo'", ImageView.class);
            target.mTvItemMyOraganizationName = finder.findRequiredViewAsType(source, R.id.tv_item_my_oraganization_name, "field 'mTvItemMyOraganizationName'", TextView.class);
            target.mTvItemMyOraganizationNum = finder.findRequiredViewAsType(source, R.id.tv_item_my_oraganization_num, "field 'mTvItemMyOraganizationNum'", TextView.class);
            target.mTvItemMyOrganizationIntroduction = finder.findRequiredViewAsType(source, R.id.tv_item_my_organization_introduction, "field 'mTvItemMyOrganizationIntroduction'", TextView.class);
            target.mBtItemMyOrganizationSend = finder.findRequiredViewAsType(source, R.id.bt_item_my_organization_send, "field 'mBtItemMyOrganizationSend'", Button.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A repeated unbind stops here without touching the fields.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mTvItemMyOraganizationType = null;
            target.mIvItemMyOraganizationLogo = null;
            target.mTvItemMyOraganizationName = null;
            target.mTvItemMyOraganizationNum = null;
            target.mTvItemMyOrganizationIntroduction = null;
            target.mBtItemMyOrganizationSend = null;

            // Setting target to null last makes the guard above reject any later call.
            this.target = null;
        }
    }
}
