/*
 * Connects ButterKnife to OrderChildNewFragment: bind builds an OrderChildNewFragment_ViewBinding,
 * which looks up the views at once and is returned as the Unbinder.
 */
package com.lorritra.qitong.ui.newretail.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderChildNewFragment_ViewBinder implements ViewBinder<OrderChildNewFragment> {
  @Override
  public Unbinder bind(Finder finder, OrderChildNewFragment target, Object source) {
    return new OrderChildNewFragment_ViewBinding<>(target, finder, source);
  }
}
