/*
 * Butter Knife binding entry for OrderManageFragment: bind creates an
 * OrderManageFragment_ViewBinding, which does all the lookups and is returned as the Unbinder.
 */
package com.lorritra.qitong.ui.order.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderManageFragment_ViewBinder implements ViewBinder<OrderManageFragment> {
  @Override
  public Unbinder bind(Finder finder, OrderManageFragment target, Object source) {
    return new OrderManageFragment_ViewBinding<>(target, finder, source);
  }
}
