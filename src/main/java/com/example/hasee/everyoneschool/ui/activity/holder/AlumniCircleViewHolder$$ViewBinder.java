/*
 * Binds each view field of an AlumniCircleViewHolder by looking up its resource id in the source
 * through the Finder, and returns an Unbinder that later clears those fields. All lookups run in
 * the InnerUnbinder constructor, so the fields are filled by the time bind returns. Two of the
 * views, the comment row and the praise-count row, also get click listeners that forward to the
 * target's onClick. The Unbinder keeps those two views so that unbind can detach their listeners.
 * unbind may run only once; a second call throws IllegalStateException.
 */
package com.example.hasee.everyoneschool.ui.activity.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;
import com.example.hasee.everyoneschool.ui.view.MyRecvclerView;

/**
 * Entry point the binding library calls with a target holder and a source; it simply delegates to
 * InnerUnbinder, whose constructor does every lookup at once.
 */
public class AlumniCircleViewHolder$$ViewBinder<T extends AlumniCircleViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target and the two clickable views so unbind can undo exactly what the
   * constructor set up.
   */
  protected static class InnerUnbinder<T extends AlumniCircleViewHolder> implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the click listener attached to the comment row.
     */
    private View viewComment;

    /**
     * Kept only so unbind can remove the click listener attached to the praise-count row.
     */
    private View viewPraiseNum;

    /**
     * Each findRequiredViewAsType throws if the id is absent from the source or the view has a
     * different type; the quoted description names the field in that error. A layout missing any
     * of these ids therefore fails here rather than later with a null field.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mTvItemActivityAlumniCircleYear = finder.findRequiredViewAsType(source, R.id.tv_item_activity_alumni_circle_year, "field 'mTvItemActivityAlumniCircleYear'", TextView.class);
      target.mIvItemActivityAlumniCircleHead = finder.findRequiredViewAsType(source, R.id.iv_item_activity_alumni_circle_head, "field 'mIvItemActivityAlumniCircleHead'", ImageView.class);
      target.mTvItemActivityAlumniCircleHead = finder.findRequiredViewAsType(source, R.id.tv_item_activity_alumni_circle_head, "field 'mTvItemActivityAlumniCircleHead'", TextView.class);
      target.mTvItemActivityAlumniCircleDelete = finder.findRequiredViewAsType(source, R.id.tv_item_activity_alumni_circle_delete, "field 'mTvItemActivityAlumniCircleDelete'", ImageView.class);
      target.mTvItemActivityAlumniCircleTime = finder.findRequiredViewAsType(source, R.id.tv_item_activity_alumni_circle_time, "field 'mTvItemActivityAlumniCircleTime'", TextView.class);
      target.mTvItemActivityAlumniCircleContent = finder.findRequiredViewAsType(source, R.id.tv_item_activity_alumni_circle_content, "field 'mTvItemActivityAlumniCircleContent'", TextView.class);
      target.mRvItemActivityAlumniCirclePraiseContent = finder.findRequiredViewAsType(source, R.id.rv_item_activity_alumni_circle_praise_content, "field 'mRvItemActivityAlumniCirclePraiseContent'", RecyclerView.class);
      target.mIvItemActivityAlumniCircleOtherHead = finder.findRequiredViewAsType(source, R.id.iv_item_activity_alumni_circle_other_head, "field 'mIvItemActivityAlumniCircleOtherHead'", ImageView.class);
      target.mTvItemActivityAlumniCircleOtherName = finder.findRequiredViewAsType(source, R.id.tv_item_activity_alumni_circle_other_name, "field 'mTvItemActivityAlumniCircleOtherName'", TextView.class);
      target.mTvItemActivityAlumniCircleOtherTime = finder.findRequiredViewAsType(source, R.id.tv_item_activity_alumni_circle_other_time, "field 'mTvItemActivityAlumniCircleOtherTime'", TextView.class);
      target.mRlSendStateRetransmission = finder.findRequiredViewAsType(source, R.id.rl_send_state_retransmission, "field 'mRlSendStateRetransmission'", RelativeLayout.class);
      target.mTvItemActivityAlumniCircleOtherComment = finder.findRequiredViewAsType(source, R.id.tv_item_activity_alumni_circle_other_comment, "field 'mTvItemActivityAlumniCircleOtherComment'", TextView.class);
      target.mLlItemActivityAlumniCircleOtherHead = finder.findRequiredViewAsType(source, R.id.ll_item_activity_alumni_circle_other_head, "field 'mLlItemActivityAlumniCircleOtherHead'", LinearLayout.class);
      target.mIvItemActivityAlumniCirclePraise = finder.findRequiredViewAsType(source, R.id.iv_item_activity_alumni_circle_praise, "field 'mIvItemActivityAlumniCirclePraise'", ImageView.class);
      target.mRvItemActivityAlumniCirclePraiseHead = finder.findRequiredViewAsType(source, R.id.rv_item_activity_alumni_circle_praise_head, "field 'mRvItemActivityAlumniCirclePraiseHead'", RecyclerView.class);
      target.mLlItemActivityAlumniCirclePraise = finder.findRequiredViewAsType(source, R.id.ll_item_activity_alumni_circle_praise, "field 'mLlItemActivityAlumniCirclePraise'", LinearLayout.class);
      target.mTvItemActivityAlumniCircleComment = finder.findRequiredViewAsType(source, R.id.tv_item_activity_alumni_circle_comment, "field 'mTvItemActivityAlumniCircleComment'", TextView.class);
      // findRequiredView followed by castView is used because this view is needed both as a typed
      // field and as a raw View for the listener; the description names both uses.
      view = finder.findRequiredView(source, R.id.ll_item_activity_alumni_circle_comment, "field 'mLlItemActivityAlumniCircleComment' and method 'onClick'");
      target.mLlItemActivityAlumniCircleComment = finder.castView(view, R.id.ll_item_activity_alumni_circle_comment, "field 'mLlItemActivityAlumniCircleComment'");
      viewComment = view;
      // DebouncingOnClickListener drops rapid repeated clicks. Both clickable rows forward to the
      // same target.onClick, which tells them apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mTvItemActivityAlumniCirclePraise = finder.findRequiredViewAsType(source, R.id.tv_item_activity_alumni_circle_praise, "field 'mTvItemActivityAlumniCirclePraise'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_item_activity_alumni_circle_praise_num, "field 'mLlItemActivityAlumniCirclePraiseNum' and method 'onClick'");
      target.mLlItemActivityAlumniCirclePraiseNum = finder.castView(view, R.id.ll_item_activity_alumni_circle_praise_num, "field 'mLlItemActivityAlumniCirclePraiseNum'");
      viewPraiseNum = view;
      // Same forwarding as the comment row; the target's switch on getId decides that this is a
      // like.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Typed as the custom MyRecvclerView rather than a plain RecyclerView, matching the field's
      // declared type.
      target.mRvItemActivityAlumniCirclePraiseMessage = finder.findRequiredViewAsType(source, R.id.rv_item_activity_alumni_circle_praise_message, "field 'mRvItemActivityAlumniCirclePraiseMessage'", MyRecvclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Reading target into a local first lets this check catch a repeated unbind before any field
      // is touched.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every field drops the holder's references to views from the bound layout.
      target.mTvItemActivityAlumniCircleYear = null;
      target.mIvItemActivityAlumniCircleHead = null;
      target.mTvItemActivityAlumniCircleHead = null;
      target.mTvItemActivityAlumniCircleDelete = null;
      target.mTvItemActivityAlumniCircleTime = null;
      target.mTvItemActivityAlumniCircleContent = null;
      target.mRvItemActivityAlumniCirclePraiseContent = null;
      target.mIvItemActivityAlumniCircleOtherHead = null;
      target.mTvItemActivityAlumniCircleOtherName = null;
      target.mTvItemActivityAlumniCircleOtherTime = null;
      target.mRlSendStateRetransmission = null;
      target.mTvItemActivityAlumniCircleOtherComment = null;
      target.mLlItemActivityAlumniCircleOtherHead = null;
      target.mIvItemActivityAlumniCirclePraise = null;
      target.mRvItemActivityAlumniCirclePraiseHead = null;
      target.mLlItemActivityAlumniCirclePraise = null;
      target.mTvItemActivityAlumniCircleComment = null;
      target.mLlItemActivityAlumniCircleComment = null;
      target.mTvItemActivityAlumniCirclePraise = null;
      target.mLlItemActivityAlumniCirclePraiseNum = null;
      target.mRvItemActivityAlumniCirclePraiseMessage = null;

      // Removing the listeners breaks the path from the views back to the target through the
      // anonymous listener classes.
      viewComment.setOnClickListener(null);
      viewComment = null;
      viewPraiseNum.setOnClickListener(null);
      viewPraiseNum = null;

      // Clearing target last makes any later unbind call hit the IllegalStateException above.
      this.target = null;
    }
  }
}
