/*
 * Supplies ButterKnife with a factory for ErrandOrderSearchFragment: bind only constructs the
 * matching ViewBinding and returns it as the Unbinder.
 */
package com.lorritra.qitong.ui.errand.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ErrandOrderSearchFragment_ViewBinder implements ViewBinder<ErrandOrderSearchFragment> {
  @Override
  public Unbinder bind(Finder finder, ErrandOrderSearchFragment target, Object source) {
    return new ErrandOrderSearchFragment_ViewBinding<>(target, finder, source);
  }
}
