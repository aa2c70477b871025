/*
 * Binds the three footer text views and routes each click to target.onClick. bind creates the
 * unbinder, whose constructor does every lookup, and unbind detaches the three listeners and nulls
 * the fields exactly once.
 */
package com.example.hasee.everyoneschool.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hasee.everyoneschool.R;

public class BaseActivity$FooterViewHolder$$ViewBinder<T extends BaseActivity.FooterViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BaseActivity.FooterViewHolder> implements Unbinder {
    protected T target;

    /**
     * One held view per footer entry, kept so unbind can reach them after the fields are cleared.
     */
    private View view2131165326;
    private View view2131165327;
    private View view2131165328;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // If any of the three ids is missing from source, the bind throws and the target is left
      // partly filled.
      view = finder.findRequiredView(source, R.id.tv_item_booter1, "field 'mTvItemBooter1' and method 'onClick'");
      target.mTvItemBooter1 = finder.castView(view, R.id.tv_item_booter1, "field 'mTvItemBooter1'");
      view2131165326 = view;
      // Debounced so that a rapid second tap does not dispatch a second onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The second and third entries are bound the same way; onClick tells the three apart by the
      // clicked view.
      view = finder.findRequiredView(source, R.id.tv_item_booter2, "field 'mTvItemBooter2' and method 'onClick'");
      target.mTvItemBooter2 = finder.castView(view, R.id.tv_item_booter2, "field 'mTvItemBooter2'");
      view2131165327 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_item_booter3, "field 'mTvItemBooter3' and method 'onClick'");
      target.mTvItemBooter3 = finder.castView(view, R.id.tv_item_booter3, "field 'mTvItemBooter3'");
      view2131165328 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A repeated call throws here before touching the held views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvItemBooter1 = null;
      target.mTvItemBooter2 = null;
      target.mTvItemBooter3 = null;

      // Removing the listeners drops the references they hold to the target.
      view2131165326.setOnClickListener(null);
      view2131165326 = null;
      view2131165327.setOnClickListener(null);
      view2131165327 = null;
      view2131165328.setOnClickListener(null);
      view2131165328 = null;

      // Nulling the target is what makes the guard above fail on later calls.
      this.target = null;
    }
  }
}
