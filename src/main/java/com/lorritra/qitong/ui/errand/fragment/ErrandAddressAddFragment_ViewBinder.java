/*
 * Creates the binding for ErrandAddressAddFragment from a Finder, the fragment and its source, and
 * returns it as the Unbinder.
 */
package com.lorritra.qitong.ui.errand.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ErrandAddressAddFragment_ViewBinder implements ViewBinder<ErrandAddressAddFragment> {
  @Override
  public Unbinder bind(Finder finder, ErrandAddressAddFragment target, Object source) {
    return new ErrandAddressAddFragment_ViewBinding<>(target, finder, source);
  }
}
