/*
 * Creates the view binding for an ExpressOrderParentFragment. bind passes the finder, fragment and
 * source to ExpressOrderParentFragment_ViewBinding and returns it as the Unbinder.
 */
package com.lorritra.qitong.ui.express.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExpressOrderParentFragment_ViewBinder implements ViewBinder<ExpressOrderParentFragment> {
  @Override
  public Unbinder bind(Finder finder, ExpressOrderParentFragment target, Object source) {
    return new ExpressOrderParentFragment_ViewBinding<>(target, finder, source);
  }
}
