/*
 * Creates an OrderParentNewFragment_ViewBinding for the target, which fills the target's view
 * fields; the binding it returns is used to clear them later.
 */
package com.lorritra.qitong.ui.newretail.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderParentNewFragment_ViewBinder implements ViewBinder<OrderParentNewFragment> {
  @Override
  public Unbinder bind(Finder finder, OrderParentNewFragment target, Object source) {
    return new OrderParentNewFragment_ViewBinding<>(target, finder, source);
  }
}
