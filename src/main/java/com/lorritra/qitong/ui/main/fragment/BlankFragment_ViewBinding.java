/*
 * Looks up BlankFragment's views by id, assigns them to its fields and routes taps on img_back to
 * onClickView. The constructor does all the binding at once. unbind undoes it, and a second call
 * throws.
 */
package com.lorritra.qitong.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;

public class BlankFragment_ViewBinding<T extends BlankFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the back image only so that unbind can detach its click listener.
   */
  private View view2131231105;

  public BlankFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each findRequired* call throws if the id is absent from the source, so binding fails fast
    // when the layout lacks a view.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    view2131231105 = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    ((View) view2131231105).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.view = null;

    view2131231105.setOnClickListener(null);
    view2131231105 = null;

    // Cleared last so the binding no longer holds the fragment and any later unbind call hits the
    // check above.
    this.target = null;
  }
}
