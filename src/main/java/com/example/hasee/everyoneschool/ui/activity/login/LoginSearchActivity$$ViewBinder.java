/*
 * Wires LoginSearchActivity's six view fields and its no-argument onClick to the inflated layout,
 * and reverses that on unbind. bind returns an InnerUnbinder whose constructor finds each view by
 * id, failing if a required one is missing. Only the search view sv_register gets a click
 * listener. Because onClick takes no view, that listener drops the clicked view and calls onClick
 * directly. unbind may run once; it nulls the fields, detaches the listener and clears target.
 */
package com.example.hasee.everyoneschool.ui.activity.login;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.ui.view.QuickIndexBar;

@SuppressWarnings("ALL")
public class LoginSearchActivity$$ViewBinder<T extends LoginSearchActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source)
    {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends LoginSearchActivity> implements Unbinder
    {
        protected T target;

        /**
         * Keeps the search view so unbind can detach its listener after the activity's field is
         * nulled.
         */
        private View view2131624708;

        protected InnerUnbinder(final T target, Finder finder, Object source)
        {
            this.target = target;

            target.mFlRegister = finder.findRequiredViewAsType(source, R.id.fl_register,
                    "field 'mFlRegister'", FrameLayout.class);
            // Fetched untyped and then cast, so one lookup serves both the mSvRegister field and
            // the listener.
            view2131624708 = finder.findRequiredView(source, R.id.sv_register,
                    "field 'mSvRegister' and method 'onClick'");
            target.mSvRegister = (SearchView) finder.castView(view2131624708, R.id.sv_register,
                    "field 'mSvRegister'");
            view2131624708.setOnClickListener(new DebouncingOnClickListener()
            {
                @Override
                public void doClick(View p0)
                {
                    target.onClick();
                }
            });
            target.mLvSearch = finder.findRequiredViewAsType(source, R.id.lv_search,
                    "field 'mLvSearch'", ListView.class);
            target.mTvCenter = finder.findRequiredViewAsType(source, R.id.tv_center,
                    "field 'mTvCenter'", TextView.class);
            target.mBar = finder.findRequiredViewAsType(source, R.id.bar, "field 'mBar'",
                    QuickIndexBar.class);
            target.mLvSearchToSearch = finder.findRequiredViewAsType(source, R.id.lv_search_to_search,
                    "field 'mLvSearchToSearch'", ListView.class);
        }

        @Override
        public void unbind()
        {
            T target = this.target;
            // Guards against a second unbind, since view2131624708 is already null by then.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mFlRegister = null;
            target.mSvRegister = null;
            target.mLvSearch = null;
            target.mTvCenter = null;
            target.mBar = null;
            target.mLvSearchToSearch = null;

            // Detached before being dropped because the listener captures target.
            view2131624708.setOnClickListener(null);
            view2131624708 = null;

            this.target = null;
        }
    }
}
