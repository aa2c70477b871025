package com.example.hasee.everyoneschool.ui.activity.message;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class SendMyState$$ViewBinder<T extends SendMyState> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SendMyState> implements Unbinder {
    protected T target;

    private View view2131231314;
    private View view2131231315;
    private View view2131231316;
    private View view2131231321;
    private View view2131231322;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mCbSendState = finder.findRequiredViewAsType(source, R.id.cb_send_state, "field 'mCbSendState'", CheckBox.class);
      target.mTvSendStateImg = finder.findRequiredViewAsType(source, R.id.tv_send_state_img, "field 'mTvSendStateImg'", TextView.class);
      target.mTvSendStateHead = finder.findRequiredViewAsType(source, R.id.tv_send_state_head, "field 'mTvSendStateHead'", ImageView.class);
      target.mTvSendStateName = finder.findRequiredViewAsType(source, R.id.tv_send_state_name, "field 'mTvSendStateName'", TextView.class);
      target.mTvSendStateTime = finder.findRequiredViewAsType(source, R.id.tv_send_state_time, "field 'mTvSendStateTime'", TextView.class);
      target.mRlSendStateRetransmission = finder.findRequiredViewAsType(source, R.id.rl_send_state_retransmission, "field 'mRlSendStateRetransmission'", RelativeLayout.class);
      target.mLlSendStateAddress = finder.findRequiredViewAsType(source, R.id.ll_send_state_address, "field 'mLlSendStateAddress'", LinearLayout.class);
      target.mTvSendStateExplain = finder.findRequiredViewAsType(source, R.id.tv_send_state_explain, "field 'mTvSendStateExplain'", TextView.class);
      target.mRlSendState = finder.findRequiredViewAsType(source, R.id.rl_send_state, "field 'mRlSendState'", RelativeLayout.class);
      target.mLlSendStateTitle = finder.findRequiredViewAsType(source, R.id.ll_send_state_title, "field 'mLlSendStateTitle'", LinearLayout.class);
      target.mEtSendStateTitle = finder.findRequiredViewAsType(source, R.id.et_send_state_title, "field 'mEtSendStateTitle'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_send_state_myfriend, "field 'mTvSendStateMyfriend' and method 'onClick'");
      target.mTvSendStateMyfriend = finder.castView(view, R.id.tv_send_state_myfriend, "field 'mTvSendStateMyfriend'");
      view2131231314 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_send_state_address, "field 'mTvSendStateAddress' and method 'onClick'");
      target.mTvSendStateAddress = finder.castView(view, R.id.tv_send_state_address, "field 'mTvSendStateAddress'");
      view2131231315 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_send_state_submit, "field 'mTvSendStateSubmit' and method 'onClick'");
      target.mTvSendStateSubmit = finder.castView(view, R.id.tv_send_state_submit, "field 'mTvSendStateSubmit'");
      view2131231316 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
          target.onClick();
        }
      });
      target.mFlSendState = finder.findRequiredViewAsType(source, R.id.fl_send_state, "field 'mFlSendState'", FrameLayout.class);
      target.mEtSendState = finder.findRequiredViewAsType(source, R.id.et_send_state, "field 'mEtSendState'", EditText.class);
      target.mRvSendState = finder.findRequiredViewAsType(source, R.id.rv_send_state, "field 'mRvSendState'", RecyclerView.class);
      target.mTvSendState = finder.findRequiredViewAsType(source, R.id.tv_send_state, "field 'mTvSendState'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_send_state_myfriend, "field 'mIvSendStateMyfriend' and method 'onClick'");
      target.mIvSendStateMyfriend = finder.castView(view, R.id.iv_send_state_myfriend, "field 'mIvSendStateMyfriend'");
      view2131231321 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_send_state_address, "field 'mIvSendStateAddress' and method 'onClick'");
      target.mIvSendStateAddress = finder.castView(view, R.id.iv_send_state_address, "field 'mIvSendStateAddress'");
      view2131231322 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mCbSendState = null;
      target.mTvSendStateImg = null;
      target.mTvSendStateHead = null;
      target.mTvSendStateName = null;
      target.mTvSendStateTime = null;
      target.mRlSendStateRetransmission = null;
      target.mLlSendStateAddress = null;
      target.mTvSendStateExplain = null;
      target.mRlSendState = null;
      target.mLlSendStateTitle = null;
      target.mEtSendStateTitle = null;
      target.mTvSendStateMyfriend = null;
      target.mTvSendStateAddress = null;
      target.mTvSendStateSubmit = null;
      target.mFlSendState = null;
      target.mEtSendState = null;
      target.mRvSendState = null;
      target.mTvSendState = null;
      target.mIvSendStateMyfriend = null;
      target.mIvSendStateAddress = null;

      view2131231314.setOnClickListener(null);
      view2131231314 = null;
      view2131231315.setOnClickListener(null);
      view2131231315 = null;
      view2131231316.setOnClickListener(null);
      view2131231316 = null;
      view2131231321.setOnClickListener(null);
      view2131231321 = null;
      view2131231322.setOnClickListener(null);
      view2131231322 = null;

      this.target = null;
    }
  }
}
