/*
 * Connects ButterKnife to OrderDetailsNewFragment: bind returns an
 * OrderDetailsNewFragment_ViewBinding built from the target and source, which serves as its
 * Unbinder.
 */
package com.lorritra.qitong.ui.newretail.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderDetailsNewFragment_ViewBinder implements ViewBinder<OrderDetailsNewFragment> {
  @Override
  public Unbinder bind(Finder finder, OrderDetailsNewFragment target, Object source) {
    return new OrderDetailsNewFragment_ViewBinding<>(target, finder, source);
  }
}
