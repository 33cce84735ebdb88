/*
 * Connects ExpressOrderChildFragment to ButterKnife's ViewBinder interface by returning a new
 * ExpressOrderChildFragment_ViewBinding, which both binds and unbinds.
 */
package com.lorritra.qitong.ui.express.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExpressOrderChildFragment_ViewBinder
    implements ViewBinder<ExpressOrderChildFragment> {
  @Override
  public Unbinder bind(Finder finder, ExpressOrderChildFragment target, Object source) {
    return new ExpressOrderChildFragment_ViewBinding<>(target, finder, source);
  }
}
