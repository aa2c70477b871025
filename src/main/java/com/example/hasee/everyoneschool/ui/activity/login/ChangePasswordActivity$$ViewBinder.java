/*
 * Connects ChangePasswordActivity's annotated view fields and click handler to its inflated
 * layout, then undoes that. bind hands the work to an InnerUnbinder, whose constructor finds eight
 * views by id and writes them into the activity's fields. It also keeps the three clickable views
 * so their listeners can be removed later. All three forward clicks to the activity's single
 * onClick(View), which branches on the view id. unbind may run once after bind; it clears the
 * fields and listeners so the views no longer reach the activity.
 */
package com.example.hasee.everyoneschool.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

@SuppressWarnings("ALL")
public class ChangePasswordActivity$$ViewBinder<T extends
        ChangePasswordActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source)
    {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the target and the three clickable views between bind and unbind; a null target marks
     * it as already unbound.
     */
    protected static class InnerUnbinder<T extends ChangePasswordActivity> implements Unbinder
    {
        protected T target;

        /**
         * These three keep the clickable views (the two iv_ icons and the submit button) so unbind
         * can still reach them after the activity's own fields are nulled.
         */
        private View view2131624105;
        private View view2131624108;
        private View view2131624109;

        protected InnerUnbinder(final T target, Finder finder, Object source)
        {
            this.target = target;

            target.mFlChangPasswordHead = finder.findRequiredViewAsType(source,
                    R.id.fl_chang_password_head, "field 'mFlChangPasswordHead'",
                    FrameLayout.class);
            target.mEtChangPasswordNum = finder.findRequiredViewAsType(source,
                    R.id.et_chang_password_num, "field 'mEtChangPasswordNum'",
                    EditText.class);
            // Clickable views are fetched untyped and then cast, so one lookup serves both the
            // field and the listener; the quoted text names the field and method in the failure
            // message if the id is missing.
            view2131624105 = finder.findRequiredView(source, R.id.iv_chang_password_num,
                    "field 'mIvChangPasswordNum' and method 'onClick'");
            target.mIvChangPasswordNum = (ImageView) finder.castView(view2131624105,
                    R.id.iv_chang_password_num, "field 'mIvChangPasswordNum'");
            // Passing the clicked view through lets onClick tell the three sources apart by id;
            // clicks reach it through doClick rather than onClick.
            view2131624105.setOnClickListener(new DebouncingOnClickListener()
            {
                @Override
                public void doClick(View p0)
                {
                    target.onClick(p0);
                }
            });
            target.mLlChangPasswordNum = finder.findRequiredViewAsType(source,
                    R.id.ll_chang_password_num, "field 'mLlChangPasswordNum'",
                    LinearLayout.class);
            target.mEtChangPasswordNumAgain = finder.findRequiredViewAsType(source,
                    R.id.et_chang_password_num_again, "field 'mEtChangPasswordNumAgain'",
                    EditText.class);
            view2131624108 = finder.findRequiredView(source, R.id.iv_chang_password_num_again,
                    "field 'mIvChangPasswordNumAgain' and method 'onClick'");
            target.mIvChangPasswordNumAgain = (ImageView) finder.castView(view2131624108,
                    R.id.iv_chang_password_num_again, "field " +
                            "'mIvChangPasswordNumAgain'");
            view2131624108.setOnClickListener(new DebouncingOnClickListener()
            {
                @Override
                public void doClick(View p0)
                {
                    target.onClick(p0);
                }
            });
            target.mLlChangPasswordNumAgain = finder.findRequiredViewAsType(source,
                    R.id.ll_chang_password_num_again, "field 'mLlChangPasswordNumAgain'",
                    LinearLayout.class);
            view2131624109 = finder.findRequiredView(source, R.id.bt_chang_password_submit,
                    "field 'mBtChangPasswordSubmit' and method 'onClick'");
            target.mBtChangPasswordSubmit = (Button) finder.castView(view2131624109,
                    R.id.bt_chang_password_submit, "field 'mBtChangPasswordSubmit'");
            view2131624109.setOnClickListener(new DebouncingOnClickListener()
            {
                @Override
                public void doClick(View p0)
                {
                    target.onClick(p0);
                }
            });
        }

        @Override
        public void unbind()
        {
            T target = this.target;
            // A second unbind call fails here instead of dereferencing the views that were already
            // set to null below.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mFlChangPasswordHead = null;
            target.mEtChangPasswordNum = null;
            target.mIvChangPasswordNum = null;
            target.mLlChangPasswordNum = null;
            target.mEtChangPasswordNumAgain = null;
            target.mIvChangPasswordNumAgain = null;
            target.mLlChangPasswordNumAgain = null;
            target.mBtChangPasswordSubmit = null;

            // Listeners are removed before the references are dropped, because each anonymous
            // listener captures target and would otherwise keep the activity reachable from the
            // views.
            view2131624105.setOnClickListener(null);
            view2131624105 = null;
            view2131624108.setOnClickListener(null);
            view2131624108 = null;
            view2131624109.setOnClickListener(null);
            view2131624109 = null;

            // Nulling target last is what arms the guard at the top of this method.
            this.target = null;
        }
    }
}
