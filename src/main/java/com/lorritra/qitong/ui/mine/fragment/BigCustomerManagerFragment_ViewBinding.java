/*
 * Binds BigCustomerManagerFragment to its layout. The constructor finds the price, title and view
 * fields and assigns them to the fragment, then puts debouncing listeners on the back, recharge
 * and flow-record buttons, each calling onClickView. unbind reverses each of these steps.
 */
package com.lorritra.qitong.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;

public class BigCustomerManagerFragment_ViewBinding<T extends BigCustomerManagerFragment> implements Unbinder {
  protected T target;

  private View view2131232045;

  private View view2131231105;

  private View view2131231848;

  public BigCustomerManagerFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequired calls throw if the id is missing from the layout or, for the AsType variant,
    // the view has another class, so a layout mismatch fails at bind time.
    target.tvPriceValue = finder.findRequiredViewAsType(source, R.id.tv_price_value, "field 'tvPriceValue'", TextView.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    view2131231105 = view;
    // The debouncing listener ignores a second click that comes right after the first, so a quick
    // double tap does not start the same page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_recharge, "method 'onClickView'");
    view2131232045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_flowing_water, "method 'onClickView'");
    view2131231848 = view;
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
    // A second unbind throws, because target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPriceValue = null;
    target.tv_title = null;
    target.view = null;

    // Clearing the listeners drops the anonymous classes' reference to the target, so the views no
    // longer keep the fragment reachable.
    view2131231105.setOnClickListener(null);
    view2131231105 = null;
    view2131232045.setOnClickListener(null);
    view2131232045 = null;
    view2131231848.setOnClickListener(null);
    view2131231848 = null;

    this.target = null;
  }
}
