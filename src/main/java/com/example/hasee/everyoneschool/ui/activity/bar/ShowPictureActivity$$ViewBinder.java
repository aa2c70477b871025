/*
 * Connects ShowPictureActivity's view fields to the inflated layout and sends clicks on the
 * renewal button to its onClick method. bind returns an InnerUnbinder that performs every lookup
 * in its constructor. Its unbind clears the four fields and the button's listener, and can run
 * once per bind.
 */
package com.example.hasee.everyoneschool.ui.activity.bar;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.ui.view.MyViewPager;

public class ShowPictureActivity$$ViewBinder<T extends ShowPictureActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ShowPictureActivity> implements Unbinder {
        protected T target;

        /**
         * Keeps the renewal button so unbind can remove the listener it was given.
         */
        private View view;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            target.mFlActivityShowPicture = finder.findRequiredViewAsType(source, R.id.fl_activity_show_picture, "field 'mFlActivityShowPicture'", FrameLayout.class);
            target.mVpActivityShowPicture = finder.findRequiredViewAsType(source, R.id.vp_activity_show_picture, "field 'mVpActivityShowPicture'", MyViewPager.class);
            target.mTvActivityShowPicture = finder.findRequiredViewAsType(source, R.id.tv_activity_show_picture, "field 'mTvActivityShowPicture'", TextView.class);
            // Fetched as a plain View so the same object can be cast into the Button field and
            // also receive the click listener. The description string names both uses, for
            // ButterKnife's error if the id is missing.
            view = finder.findRequiredView(source, R.id.bt_activity_show_picture_renewal,
                    "field 'mBtActivityShowPictureRenewal' and method 'onClick'");
            target.mBtActivityShowPictureRenewal =  finder.castView(view,R.id.bt_activity_show_picture_renewal,"field 'mBtActivityShowPictureRenewal'");
            this.view = view;
            // The debouncing listener ignores a second click that arrives before the first has
            // been posted through, so a double tap calls onClick once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mFlActivityShowPicture = null;
            target.mVpActivityShowPicture = null;
            target.mTvActivityShowPicture = null;
            target.mBtActivityShowPictureRenewal = null;

            // The listener is removed before the reference is dropped, so the button no longer
            // calls back into the activity after unbinding.
            view.setOnClickListener(null);
            view = null;

            this.target = null;
        }
    }
}
