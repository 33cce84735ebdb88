/*
 * ButterKnife entry point; bind only creates the ViewBinding, which does the view lookups and
 * click wiring.
 */
package com.lorritra.qitong.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BigCustomerSubmitFragment_ViewBinder implements ViewBinder<BigCustomerSubmitFragment> {
  @Override
  public Unbinder bind(Finder finder, BigCustomerSubmitFragment target, Object source) {
    return new BigCustomerSubmitFragment_ViewBinding<>(target, finder, source);
  }
}
