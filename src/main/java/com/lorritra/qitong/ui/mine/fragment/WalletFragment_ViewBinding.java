/*
 * Fills WalletFragment's balance text, title and status-bar view from source. Clicks on the back,
 * recharge and history views are routed to onClickView, which switches on the view id. Each
 * clicked view is kept in a field so that unbind can detach its listener.
 */
package com.lorritra.qitong.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;

public class WalletFragment_ViewBinding<T extends WalletFragment> implements Unbinder {
  protected T target;

  private View view2131231105;

  private View view2131232045;

  private View view2131231848;

  public WalletFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or, for typed lookups, the view has
    // another class, so binding stops at the first absent view.
    target.tvPriceValue = finder.findRequiredViewAsType(source, R.id.tv_price_value, "field 'tvPriceValue'", TextView.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    view2131231105 = view;
    // DebouncingOnClickListener filters out rapid repeat taps; all three listeners forward the
    // tapped view to the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_recharge, "method 'onClickView'");
    view2131232045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_flowing_water, "method 'onClickView'");
    view2131231848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws because target was cleared the first time; otherwise
    // fields and listeners are cleared before target is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPriceValue = null;
    target.tv_title = null;
    target.view = null;

    view2131231105.setOnClickListener(null);
    view2131231105 = null;
    view2131232045.setOnClickListener(null);
    view2131232045 = null;
    view2131231848.setOnClickListener(null);
    view2131231848 = null;

    this.target = null;
  }
}
