/*
 * Creates the view binding for an ExpressOrderPayFragment. bind passes the finder, fragment and
 * source to ExpressOrderPayFragment_ViewBinding and returns it as the Unbinder.
 */
package com.lorritra.qitong.ui.express.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExpressOrderPayFragment_ViewBinder implements ViewBinder<ExpressOrderPayFragment> {
  @Override
  public Unbinder bind(Finder finder, ExpressOrderPayFragment target, Object source) {
    return new ExpressOrderPayFragment_ViewBinding<>(target, finder, source);
  }
}
