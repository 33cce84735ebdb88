/*
 * Creates the view binding for an ExpressOrderLogisticsFragment. bind passes the finder, fragment
 * and source to ExpressOrderLogisticsFragment_ViewBinding and returns that object as the Unbinder.
 */
package com.lorritra.qitong.ui.express.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExpressOrderLogisticsFragment_ViewBinder implements ViewBinder<ExpressOrderLogisticsFragment> {
  @Override
  public Unbinder bind(Finder finder, ExpressOrderLogisticsFragment target, Object source) {
    return new ExpressOrderLogisticsFragment_ViewBinding<>(target, finder, source);
  }
}
