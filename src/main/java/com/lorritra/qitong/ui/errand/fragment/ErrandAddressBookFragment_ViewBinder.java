/*
 * Creates the binding object for ErrandAddressBookFragment from a Finder, the fragment and its
 * source, and returns it as the Unbinder.
 */
package com.lorritra.qitong.ui.errand.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ErrandAddressBookFragment_ViewBinder implements ViewBinder<ErrandAddressBookFragment> {
  @Override
  public Unbinder bind(Finder finder, ErrandAddressBookFragment target, Object source) {
    return new ErrandAddressBookFragment_ViewBinding<>(target, finder, source);
  }
}
