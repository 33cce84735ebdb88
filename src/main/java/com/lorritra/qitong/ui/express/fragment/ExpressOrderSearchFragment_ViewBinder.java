package com.lorritra.qitong.ui.express.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for the express order search screen; the returned Unbinder releases the
 * views later.
 */
public final class ExpressOrderSearchFragment_ViewBinder implements ViewBinder<ExpressOrderSearchFragment> {
  @Override
  public Unbinder bind(Finder finder, ExpressOrderSearchFragment target, Object source) {
    return new ExpressOrderSearchFragment_ViewBinding<>(target, finder, source);
  }
}
