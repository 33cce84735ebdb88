/*
 * Connects ExpressCreateOrderFragment to ButterKnife's ViewBinder interface: bind returns a new
 * ExpressCreateOrderFragment_ViewBinding, which does the binding work and also serves as the
 * Unbinder.
 */
package com.lorritra.qitong.ui.express.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExpressCreateOrderFragment_ViewBinder
    implements ViewBinder<ExpressCreateOrderFragment> {
  @Override
  public Unbinder bind(Finder finder, ExpressCreateOrderFragment target, Object source) {
    return new ExpressCreateOrderFragment_ViewBinding<>(target, finder, source);
  }
}
