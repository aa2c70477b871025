/*
 * Connects a CourierEvaluateActivity to the views in its content. bind hands the work to
 * InnerUnbinder, whose constructor finds every required view in source through the Finder and
 * stores it in the matching target field. The eight tag rows and the two buttons also get a click
 * listener that forwards to target.onClick. The unbinder keeps its own references to those ten
 * clickable views, so unbind can still remove their listeners after it has nulled the target's
 * fields. bind must run after the layout is in place, and unbind may succeed only once.
 */
package com.example.hasee.everyoneschool.ui.activity.express;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.ui.view.MyRatingBar;

public class CourierEvaluateActivity$$ViewBinder<T extends com.example.hasee.everyoneschool.ui.activity.express.CourierEvaluateActivity> implements ViewBinder<T> {
  /**
   * Each call returns a new unbinder. All lookups happen inside its constructor, so when this
   * returns, every listed field on target is either set or an exception has already been thrown.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target and the clickable views between bind and unbind. target is non-null
   * exactly while the bindings are live, and unbind uses that to reject a second call.
   */
  protected static class InnerUnbinder<T extends CourierEvaluateActivity> implements Unbinder {
    protected T target;

    /**
     * view2131624160 and each field like it keep one view that received a click listener. They are
     * separate from the target's fields, so unbind can still reach the view to clear its listener.
     */
    private View view2131624160;

    private View view2131624161;

    private View view2131624144;

    private View view2131624146;

    private View view2131624148;

    private View view2131624150;

    private View view2131624152;

    private View view2131624154;

    private View view2131624156;

    private View view2131624158;

    /**
     * Lookups run in a fixed order and stop at the first missing or mistyped view. The Finder
     * throws and names the field through the description string, so a layout without one of these
     * ids fails at bind time instead of leaving a null field.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // view is reused for each clickable lookup. Its value is copied into the matching viewNNNN
      // field before the next lookup overwrites it.
      View view;
      // findRequiredViewAsType finds the view by id and also casts it to the given class. A layout
      // element of another type therefore fails the bind here.
      target.mFlActivityCourierEvaluate = finder.findRequiredViewAsType(source, R.id.fl_activity_courier_evaluate, "field 'mFlActivityCourierEvaluate'", FrameLayout.class);
      target.mFlActivityCourierEvaluateOrderQuantity = finder.findRequiredViewAsType(source, R.id.fl_activity_courier_evaluate_order_quantity, "field 'mFlActivityCourierEvaluateOrderQuantity'", TextView.class);
      target.mFlActivityCourierEvaluateStarsQuantity = finder.findRequiredViewAsType(source, R.id.fl_activity_courier_evaluate_stars_quantity, "field 'mFlActivityCourierEvaluateStarsQuantity'", TextView.class);
      target.mTvActivityCourierEvaluateAdvantage1 = finder.findRequiredViewAsType(source, R.id.tv_activity_courier_evaluate_advantage1, "field 'mTvActivityCourierEvaluateAdvantage1'", TextView.class);
      target.mTvActivityCourierEvaluateAdvantage2 = finder.findRequiredViewAsType(source, R.id.tv_activity_courier_evaluate_advantage2, "field 'mTvActivityCourierEvaluateAdvantage2'", TextView.class);
      target.mTvActivityCourierEvaluateAdvantage3 = finder.findRequiredViewAsType(source, R.id.tv_activity_courier_evaluate_advantage3, "field 'mTvActivityCourierEvaluateAdvantage3'", TextView.class);
      target.mTvActivityCourierEvaluateAdvantage4 = finder.findRequiredViewAsType(source, R.id.tv_activity_courier_evaluate_advantage4, "field 'mTvActivityCourierEvaluateAdvantage4'", TextView.class);
      target.mTvActivityCourierEvaluateAdvantage5 = finder.findRequiredViewAsType(source, R.id.tv_activity_courier_evaluate_advantage5, "field 'mTvActivityCourierEvaluateAdvantage5'", TextView.class);
      target.mTvActivityCourierEvaluateOpinion1 = finder.findRequiredViewAsType(source, R.id.tv_activity_courier_evaluate_opinion1, "field 'mTvActivityCourierEvaluateOpinion1'", TextView.class);
      target.mTvActivityCourierEvaluateOpinion2 = finder.findRequiredViewAsType(source, R.id.tv_activity_courier_evaluate_opinion2, "field 'mTvActivityCourierEvaluateOpinion2'", TextView.class);
      target.mTvActivityCourierEvaluateOpinion3 = finder.findRequiredViewAsType(source, R.id.tv_activity_courier_evaluate_opinion3, "field 'mTvActivityCourierEvaluateOpinion3'", TextView.class);
      target.mAppDetailInfoRbStar = finder.findRequiredViewAsType(source, R.id.app_detail_info_rb_star, "field 'mAppDetailInfoRbStar'", MyRatingBar.class);
      // Clickable views are fetched untyped first, then castView converts them to the field's
      // declared type. The description names both the field and onClick, so an error points at
      // both bindings.
      view = finder.findRequiredView(source, R.id.ll_activity_courier_evaluate_advantage1, "field 'mLlActivityCourierEvaluateAdvantage1' and method 'onClick'");
      target.mLlActivityCourierEvaluateAdvantage1 = finder.castView(view, R.id.ll_activity_courier_evaluate_advantage1, "field 'mLlActivityCourierEvaluateAdvantage1'");
      view2131624144 = view;
      // ButterKnife's debouncing listener ignores rapid repeat clicks before doClick runs. Every
      // clickable view passes itself to target.onClick, so that method must tell the views apart
      // by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_activity_courier_evaluate_advantage2, "field 'mLlActivityCourierEvaluateAdvantage2' and method 'onClick'");
      target.mLlActivityCourierEvaluateAdvantage2 = finder.castView(view, R.id.ll_activity_courier_evaluate_advantage2, "field 'mLlActivityCourierEvaluateAdvantage2'");
      view2131624146 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_activity_courier_evaluate_advantage3, "field 'mLlActivityCourierEvaluateAdvantage3' and method 'onClick'");
      target.mLlActivityCourierEvaluateAdvantage3 = finder.castView(view, R.id.ll_activity_courier_evaluate_advantage3, "field 'mLlActivityCourierEvaluateAdvantage3'");
      view2131624148 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_activity_courier_evaluate_advantage4, "field 'mLlActivityCourierEvaluateAdvantage4' and method 'onClick'");
      target.mLlActivityCourierEvaluateAdvantage4 = finder.castView(view, R.id.ll_activity_courier_evaluate_advantage4, "field 'mLlActivityCourierEvaluateAdvantage4'");
      view2131624150 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The same pattern repeats for each tag row: look up, cast into the field, remember the
      // view, attach the forwarding listener.
      view = finder.findRequiredView(source, R.id.ll_activity_courier_evaluate_advantage5, "field 'mLlActivityCourierEvaluateAdvantage5' and method 'onClick'");
      target.mLlActivityCourierEvaluateAdvantage5 = finder.castView(view, R.id.ll_activity_courier_evaluate_advantage5, "field 'mLlActivityCourierEvaluateAdvantage5'");
      view2131624152 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_activity_courier_evaluate_opinion1, "field 'mLlActivityCourierEvaluateOpinion1' and method 'onClick'");
      target.mLlActivityCourierEvaluateOpinion1 = finder.castView(view, R.id.ll_activity_courier_evaluate_opinion1, "field 'mLlActivityCourierEvaluateOpinion1'");
      view2131624154 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_activity_courier_evaluate_opinion2, "field 'mLlActivityCourierEvaluateOpinion2' and method 'onClick'");
      target.mLlActivityCourierEvaluateOpinion2 = finder.castView(view, R.id.ll_activity_courier_evaluate_opinion2, "field 'mLlActivityCourierEvaluateOpinion2'");
      view2131624156 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_activity_courier_evaluate_opinion3, "field 'mLlActivityCourierEvaluateOpinion3' and method 'onClick'");
      target.mLlActivityCourierEvaluateOpinion3 = finder.castView(view, R.id.ll_activity_courier_evaluate_opinion3, "field 'mLlActivityCourierEvaluateOpinion3'");
      view2131624158 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // These three views have no listener, so this class keeps no separate reference to them.
      target.mRbActivityCourierToEvaluate = finder.findRequiredViewAsType(source, R.id.rb_activity_courier_to_evaluate, "field 'mRbActivityCourierToEvaluate'", MyRatingBar.class);
      target.mLlActivityCourierToEvaluate = finder.findRequiredViewAsType(source, R.id.ll_activity_courier_to_evaluate, "field 'mLlActivityCourierToEvaluate'", LinearLayout.class);
      target.mLlActivityCourierEvaluate = finder.findRequiredViewAsType(source, R.id.ll_activity_courier_evaluate, "field 'mLlActivityCourierEvaluate'", LinearLayout.class);
      // Both buttons forward to the same onClick as the tag rows. It branches on the button id.
      view = finder.findRequiredView(source, R.id.bt_activity_courier_evaluate_to_report, "field 'mBtActivityCourierEvaluateToReport' and method 'onClick'");
      target.mBtActivityCourierEvaluateToReport = finder.castView(view, R.id.bt_activity_courier_evaluate_to_report, "field 'mBtActivityCourierEvaluateToReport'");
      view2131624160 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_activity_courier_evaluate_submit, "field 'mBtActivityCourierEvaluateSubmit' and method 'onClick'");
      target.mBtActivityCourierEvaluateSubmit = finder.castView(view, R.id.bt_activity_courier_evaluate_submit, "field 'mBtActivityCourierEvaluateSubmit'");
      view2131624161 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    /**
     * Clears the target's fields, removes each listener through the held views, then drops target.
     * The held references must still be set when setOnClickListener(null) runs, which is why they
     * are nulled only after that call.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws here. It never reaches the held
      // views, which are null by then.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields stops the target from holding on to the views.
      target.mFlActivityCourierEvaluate = null;
      target.mFlActivityCourierEvaluateOrderQuantity = null;
      target.mFlActivityCourierEvaluateStarsQuantity = null;
      target.mTvActivityCourierEvaluateAdvantage1 = null;
      target.mTvActivityCourierEvaluateAdvantage2 = null;
      target.mTvActivityCourierEvaluateAdvantage3 = null;
      target.mTvActivityCourierEvaluateAdvantage4 = null;
      target.mTvActivityCourierEvaluateAdvantage5 = null;
      target.mTvActivityCourierEvaluateOpinion1 = null;
      target.mTvActivityCourierEvaluateOpinion2 = null;
      target.mTvActivityCourierEvaluateOpinion3 = null;
      target.mAppDetailInfoRbStar = null;
      target.mLlActivityCourierEvaluateAdvantage1 = null;
      target.mLlActivityCourierEvaluateAdvantage2 = null;
      target.mLlActivityCourierEvaluateAdvantage3 = null;
      target.mLlActivityCourierEvaluateAdvantage4 = null;
      target.mLlActivityCourierEvaluateAdvantage5 = null;
      target.mLlActivityCourierEvaluateOpinion1 = null;
      target.mLlActivityCourierEvaluateOpinion2 = null;
      target.mLlActivityCourierEvaluateOpinion3 = null;
      target.mRbActivityCourierToEvaluate = null;
      target.mLlActivityCourierToEvaluate = null;
      target.mLlActivityCourierEvaluate = null;
      target.mBtActivityCourierEvaluateToReport = null;
      target.mBtActivityCourierEvaluateSubmit = null;

      // The anonymous listener captures target. Clearing it keeps the view from holding the
      // activity through the listener.
      view2131624144.setOnClickListener(null);
      view2131624144 = null;
      view2131624146.setOnClickListener(null);
      view2131624146 = null;
      view2131624148.setOnClickListener(null);
      view2131624148 = null;
      view2131624150.setOnClickListener(null);
      view2131624150 = null;
      view2131624152.setOnClickListener(null);
      view2131624152 = null;
      view2131624154.setOnClickListener(null);
      view2131624154 = null;
      view2131624156.setOnClickListener(null);
      view2131624156 = null;
      view2131624158.setOnClickListener(null);
      view2131624158 = null;
      view2131624160.setOnClickListener(null);
      view2131624160 = null;
      view2131624161.setOnClickListener(null);
      view2131624161 = null;

      // Clearing target last is what makes the null check at the top reject any later call.
      this.target = null;
    }
  }
}
