/*
 * Creates a RetailLogisticsFragment_ViewBinding for the target, which binds its views and click
 * listeners; the binding it returns is used to undo them later.
 */
package com.lorritra.qitong.ui.newretail.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RetailLogisticsFragment_ViewBinder implements ViewBinder<RetailLogisticsFragment> {
  @Override
  public Unbinder bind(Finder finder, RetailLogisticsFragment target, Object source) {
    return new RetailLogisticsFragment_ViewBinding<>(target, finder, source);
  }
}
