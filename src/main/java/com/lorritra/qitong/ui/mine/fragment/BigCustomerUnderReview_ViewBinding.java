/*
 * Binds BigCustomerUnderReview to its layout: it assigns the view field and sends back-button
 * clicks through a debouncing listener to onClickView. unbind undoes both steps.
 */
package com.lorritra.qitong.ui.mine.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;

public class BigCustomerUnderReview_ViewBinding<T extends BigCustomerUnderReview> implements Unbinder {
  protected T target;

  private View view2131231105;

  public BigCustomerUnderReview_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    view2131231105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;

    view2131231105.setOnClickListener(null);
    view2131231105 = null;

    this.target = null;
  }
}
