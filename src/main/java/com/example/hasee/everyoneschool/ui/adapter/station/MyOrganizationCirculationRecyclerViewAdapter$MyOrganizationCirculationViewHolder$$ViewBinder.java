/*
 * Binds the six views of a department row into the fields of MyOrganizationCirculationViewHolder,
 * then releases them. bind hands the work to InnerUnbinder, whose constructor finds each view by
 * id in source and casts it to the field's type. unbind nulls those same fields and the stored
 * target, so each bind can be undone only once.
 */
package com.example.hasee.everyoneschool.ui.adapter.station;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class MyOrganizationCirculationRecyclerViewAdapter$MyOrganizationCirculationViewHolder$$ViewBinder<T extends MyOrganizationCirculationRecyclerViewAdapter.MyOrganizationCirculationViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder(target, finder, source);
    }

    /**
     * Keeps the holder between bind and unbind; a null target means the bindings are already
     * cleared.
     */
    protected static class InnerUnbinder<T extends MyOrganizationCirculationRecyclerViewAdapter.MyOrganizationCirculationViewHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup throws, naming the quoted field, when source has no view with that id or
            // the view is of another class. The row layout must therefore contain all six ids.
            target.mIvItemGreateMyOraganizationInofName1 = finder.findRequiredViewAsType(source, R.id.iv_item_greate_my_oraganization_inof_name1, "field 'mIvItemGreateMyOraganizationInofName1'", ImageView.class);
            target.mEdItemGreateMyOraganizationInofName = finder.findRequiredViewAsType(source, R.id.ed_item_greate_my_oraganization_inof_name, "field 'mEdItemGreateMyOraganizationInofName'", EditText.class);
            target.mIvItemGreateMyOraganizationInofName2 = finder.findRequiredViewAsType(source, R.id.iv_item_greate_my_oraganization_inof_name2, "field 'mIvItemGreateMyOraganizationInofName2'", ImageView.class);
            target.mIvActivityGreateMyOrganizationInfoAdd = finder.findRequiredViewAsType(source, R.id.iv_activity_greate_my_organization_info_add, "field 'mIvActivityGreateMyOrganizationInfoAdd'", ImageView.class);
            target.mTvActivityGreateMyOrganizationInfoAdd = finder.findRequiredViewAsType(source, R.id.tv_activity_greate_my_organization_info_add, "field 'mTvActivityGreateMyOrganizationInfoAdd'", TextView.class);
            target.mLlActivityGreateMyOrganizationInfoAdd = finder.findRequiredViewAsType(source, R.id.ll_activity_greate_my_organization_info_add, "field 'mLlActivityGreateMyOrganizationInfoAdd'", LinearLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind on the same object throws here instead of nulling the fields again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Nulling the fields drops the holder's references to the row's views once the
            // bindings end.
            target.mIvItemGreateMyOraganizationInofName1 = null;
            target.mEdItemGreateMyOraganizationInofName = null;
            target.mIvItemGreateMyOraganizationInofName2 = null;
            target.mIvActivityGreateMyOrganizationInfoAdd = null;
            target.mTvActivityGreateMyOrganizationInfoAdd = null;
            target.mLlActivityGreateMyOrganizationInfoAdd = null;

            // Clearing target last is what arms the guard above for any later call.
            this.target = null;
        }
    }
}
