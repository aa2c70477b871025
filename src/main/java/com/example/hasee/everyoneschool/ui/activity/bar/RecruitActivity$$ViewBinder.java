/*
 * Connects RecruitActivity's view fields to the inflated layout and routes clicks on the submit
 * button to its onClick method. bind returns an InnerUnbinder whose constructor does every lookup
 * at once, so the fields are usable as soon as ButterKnife.bind returns. unbind later clears those
 * fields and the click listener, and can run only once per bind.
 */
package com.example.hasee.everyoneschool.ui.activity.bar;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.andview.refreshview.XRefreshView;
import com.example.hasee.everyoneschool.R;

public class RecruitActivity$$ViewBinder<T extends RecruitActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends RecruitActivity> implements Unbinder {
        protected T target;

        /**
         * Holds the submit button so unbind can detach the listener set on it. The other three
         * views get no listener and are not kept.
         */
        private View view;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            target.mFlActivityRecruitTitle = finder.findRequiredViewAsType(source, R.id.fl_activity_recruit_title, "field 'mFlActivityRecruitTitle'", FrameLayout.class);
            target.mRvActivityRecruitInof = finder.findRequiredViewAsType(source, R.id.rv_activity_recruit_inof, "field 'mRvActivityRecruitInof'", RecyclerView.class);
            // The submit button is fetched as a plain View first because the same object is both
            // cast into the field and given the click listener.
            view = finder.findRequiredView(source, R.id.bt_activity_recruit_submit, "field 'mBtActivityRecruitSubmit' and method 'onClick'");
            target.mBtActivityRecruitSubmit = finder.castView(view, R.id.bt_activity_recruit_submit, "field 'mBtActivityRecruitSubmit'");
            this.view = view;
            // ButterKnife's debouncing listener drops a second click that arrives before the first
            // has been posted through, so a quick double tap runs onClick once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick();
                }
            });
            target.mXrvActivityRecruitInof = finder.findRequiredViewAsType(source, R.id.xrv_activity_recruit_inof, "field 'mXrvActivityRecruitInof'", XRefreshView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind with no bind in between fails here instead of touching the view
            // field that was already cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mFlActivityRecruitTitle = null;
            target.mRvActivityRecruitInof = null;
            target.mBtActivityRecruitSubmit = null;
            target.mXrvActivityRecruitInof = null;

            view.setOnClickListener(null);
            view = null;

            this.target = null;
        }
    }
}
