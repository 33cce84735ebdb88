/*
 * Lets ButterKnife bind RealNameDistinguishFragment by creating a
 * RealNameDistinguishFragment_ViewBinding for the given target and view source.
 */
package com.lorritra.qitong.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RealNameDistinguishFragment_ViewBinder implements ViewBinder<RealNameDistinguishFragment> {
  @Override
  public Unbinder bind(Finder finder, RealNameDistinguishFragment target, Object source) {
    return new RealNameDistinguishFragment_ViewBinding<>(target, finder, source);
  }
}
