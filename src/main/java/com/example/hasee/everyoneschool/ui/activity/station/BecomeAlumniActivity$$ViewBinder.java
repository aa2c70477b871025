/*
 * Binds the seven view fields of the add-friend screen and routes taps on its submit button to the
 * activity's no-argument onClick, then undoes both on unbind. The constructor finds each required
 * view in turn. The button alone is found as a plain View, cast into its Button field and also
 * kept in a private field, because unbind clears the activity's fields before it removes the
 * listener. After unbind the target is null, and a repeat call throws.
 */
package com.example.hasee.everyoneschool.ui.activity.station;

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

public class BecomeAlumniActivity$$ViewBinder<T extends com.example.hasee.everyoneschool.ui.activity.station.BecomeAlumniActivity>
        implements ViewBinder<T>
{
    @Override
    public Unbinder bind(Finder finder, T target, Object source)
    {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends com.example.hasee.everyoneschool.ui.activity.station.BecomeAlumniActivity>
            implements Unbinder
    {
        protected T target;

        /**
         * The same view as mBtActivityBecomeAlumniSubmit, held here so the listener can still be
         * removed after that field is nulled.
         */
        private View view2131624084;

        protected InnerUnbinder(final T target, Finder finder, Object source)
        {
            this.target = target;

            target.mLlActivityBecomeAlumniShow = finder.findRequiredViewAsType(source, R.id.ll_activity_become_alumni_show, "field 'mLlActivityBecomeAlumniShow'", LinearLayout.class);
            target.mFlActivityBecomeAlumni = finder.findRequiredViewAsType(source, R.id.fl_activity_become_alumni, "field 'mFlActivityBecomeAlumni'", FrameLayout.class);
            target.mIvActivityBecomeAlumniHead = finder.findRequiredViewAsType(source, R.id.iv_activity_become_alumni_head, "field 'mIvActivityBecomeAlumniHead'", ImageView.class);
            target.mTvActivityBecomeAlumniName = finder.findRequiredViewAsType(source, R.id.tv_activity_become_alumni_name, "field 'mTvActivityBecomeAlumniName'", TextView.class);
            target.mTvActivityBecomeAlumniCollege = finder.findRequiredViewAsType(source, R.id.tv_activity_become_alumni_college, "field 'mTvActivityBecomeAlumniCollege'", TextView.class);
            target.mEdActivityBecomeAlumnSay = finder.findRequiredViewAsType(source, R.id.ed_activity_become_alumn_say, "field 'mEdActivityBecomeAlumnSay'", EditText.class);
            View view;
            // The description names both the field and the click method, so a missing button is
            // reported against both bindings.
            view = finder.findRequiredView(source, R.id.bt_activity_become_alumni_submit, "field 'mBtActivityBecomeAlumniSubmit' and method 'onClick'");
            target.mBtActivityBecomeAlumniSubmit = finder.castView(view, R.id.bt_activity_become_alumni_submit, "field 'mBtActivityBecomeAlumniSubmit'");
            view2131624084 = view;
            // DebouncingOnClickListener drops further taps that arrive before the current one has
            // finished dispatching, which keeps a rapid double tap from reaching onClick twice.
            view.setOnClickListener(new DebouncingOnClickListener()
            {
                @Override
                public void doClick(View p0)
                {
                    // The target parameter is final so this anonymous class can capture it. The
                    // tapped view p0 is not passed on.
                    target.onClick();
                }
            });
        }

        @Override
        public void unbind()
        {
            T target = this.target;
            if (target == null)
            {
                throw new IllegalStateException("Bindings already cleared.");
            }

            target.mLlActivityBecomeAlumniShow = null;
            target.mFlActivityBecomeAlumni = null;
            target.mIvActivityBecomeAlumniHead = null;
            target.mTvActivityBecomeAlumniName = null;
            target.mTvActivityBecomeAlumniCollege = null;
            target.mEdActivityBecomeAlumnSay = null;
            target.mBtActivityBecomeAlumniSubmit = null;

            // This must run before the reference is dropped on the next line; otherwise the
            // listener, which holds the target, would stay on the button.
            view2131624084.setOnClickListener(null);
            view2131624084 = null;

            this.target = null;
        }
    }
}
